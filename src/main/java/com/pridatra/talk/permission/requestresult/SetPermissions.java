package com.pridatra.talk.permission.requestresult;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SetPermissions {
    /**
     * Asks the user to grant the named permissions in the app's system settings page, and opens it
     * on consent.
     */
    public static void openAppDetails(Activity activity, String names) {
        // The dialog only explains; the user still grants the permission in settings. Cancel just
        // dismisses it.
        new AlertDialog.Builder(activity)
                .setMessage("需要" + names + "权限，请到\"应用信息 -> 权限\"中授予")
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton("取消", null)
                .show();
    }
}
