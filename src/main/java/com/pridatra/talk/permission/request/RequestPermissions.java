/*
 * Asks Android for runtime permissions on behalf of an Activity. It returns true at once when
 * every permission is already granted. Otherwise it starts the system request for only the missing
 * ones and returns false. The answer arrives later in the Activity's permission callback with the
 * same request code. One lazily created instance is shared.
 */
package com.pridatra.talk.permission.request;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class RequestPermissions implements IRequestPermissions {

    private static RequestPermissions requestPermissions;
    public static RequestPermissions getInstance() {
        if (requestPermissions == null)
            requestPermissions = new RequestPermissions();
        return requestPermissions;
    }

    @Override
    public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
        /**********请求权限到底是全部权限，还是需要的权限***********/
        return requestNeedPermission(activity, permissions, requestCode);
    }

    /**
     * 请求权限
     *
     * @param activity
     * @param requestCode
     * @return boolean 是否获取
     */
    private boolean requestAllPermission(Activity activity, String[] permissions, int requestCode) {
        if (CheckPermission.checkPermissionAllGranted(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }

    /**
     * 请求权限
     *
     * @param activity
     * @param requestCode
     * @return boolean 是否获取
     */
    private boolean requestNeedPermission(Activity activity, String[] permissions, int requestCode) {
        // The denied sublist keeps the input order, so the request shows the permissions in the
        // order the caller gave them.
        List<String> requestList = CheckPermission.checkPermissionDenied(activity, permissions);
        if (requestList.size() == 0) {
            return true;
        } else {
            // toArray fills the exactly sized array it is given and returns that array.
            String[] requestPermissions = requestList.toArray(new String[requestList.size()]);
            ActivityCompat.requestPermissions(activity, requestPermissions, requestCode);
            // False means the request is pending, not that it was refused.
            return false;
        }
    }
}
