/*
 * Checks the runtime permission state of a list of permission names through ContextCompat. It
 * either gives one all-granted answer or returns the sublist that is still not granted.
 */
package com.pridatra.talk.permission.request;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermission {

    /**
     * 检查权限
     */
    public static boolean checkPermissionAllGranted(Context context, String[] permissions) {
        // An empty array skips the loop and returns true.
        for (String permission : permissions) {
            //遍历检查权限
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                //包含没有授予的权限
                return false;
            }
        }
        //所有权限都授予了
        return true;
    }



    /**
     * 检查权限是否获取
     *
     * @param permissions
     * @return 没授予的权限
     */
    public static List<String> checkPermissionDenied(Context context, String[] permissions) {
        // Input order is kept, and a name listed twice in the input appears twice here if it is
        // denied.
        List<String> requestList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(permission);
            }
        }
        // Never null. An empty list means nothing is missing.
        return requestList;
    }
}
