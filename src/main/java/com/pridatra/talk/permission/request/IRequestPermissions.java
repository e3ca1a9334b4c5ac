package com.pridatra.talk.permission.request;

import android.app.Activity;

/**
 * Returns true when nothing needs requesting; false means a request was started and the result
 * arrives later via the activity callback.
 */
public interface IRequestPermissions {

    /**
     * 请求权限
     *
     * @param activity
     * @param permissions
     * @param requestCode
     * @return
     */
    boolean requestPermissions(Activity activity, String[] permissions,int requestCode);

}
