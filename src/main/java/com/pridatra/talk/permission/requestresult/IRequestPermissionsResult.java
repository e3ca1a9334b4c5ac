/*
 * Contract for handling the arrays an Activity receives after a permission request.
 */
package com.pridatra.talk.permission.requestresult;

import android.app.Activity;

public interface IRequestPermissionsResult {

    /**
     * 处理权限结果
     */
    boolean doRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults);

}
