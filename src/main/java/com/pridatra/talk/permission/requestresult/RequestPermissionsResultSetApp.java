/*
 * Reads the results of a runtime permission request. It returns true when every entry is granted,
 * and false otherwise. On false, any denied permission for which the system would no longer show a
 * rationale is collected, and the readable names from PermissionUtils are passed to
 * SetPermissions.openAppDetails.
 */
package com.pridatra.talk.permission.requestresult;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.pridatra.talk.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionsResultSetApp implements IRequestPermissionsResult {

    private static RequestPermissionsResultSetApp requestPermissionsResult;

    public static RequestPermissionsResultSetApp getInstance() {
        if (requestPermissionsResult == null)
            requestPermissionsResult = new RequestPermissionsResultSetApp();
        return requestPermissionsResult;
    }

    @Override
    public boolean doRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        boolean isGranted = true;
        // An empty grantResults array leaves isGranted true, so it is reported as granted.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }

        if (isGranted) {
            return true;
        } else {
            List<String> set = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) { //循环查找是否永久拒绝的权限，去提示用户到应用设置界面授权
                // This is read after the request, so false here for a denied entry counts as a
                // refusal the dialog can no longer reverse.
                boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                // Index i pairs each permission with its result, so both arrays are read in the
                // same order.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !showRequestPermission) {
                    set.add(permissions[i]);
                }
            }
            // Nothing is opened when every denied permission can still be asked again.
            if (set.size() > 0) {
                SetPermissions.openAppDetails(activity, PermissionUtils.getInstance().getPermissionNames(set));
            }
            return false;
        }
    }
}
