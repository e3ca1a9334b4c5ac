/*
 * Maps Android permission constants to the short Chinese labels shown to users, and joins them
 * into one line. All three storage permissions share a single label, and the result holds each
 * label once, in the order it first appears. A single eagerly created instance serves every
 * caller, and it keeps no state between calls.
 */
package com.pridatra.talk.permission;

import android.Manifest;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtils {
    private static final PermissionUtils instance = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return instance;
    }

    /**
     * The names users know the permissions by, each once, joined with "、".
     */
    public String getPermissionNames(List<String> permissions) {
        // LinkedHashSet drops repeats but keeps first-seen order, so READ_EXTERNAL_STORAGE plus
        // WRITE_EXTERNAL_STORAGE give a single 存储.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.CAMERA: names.add("相机"); break;
                case Manifest.permission.RECORD_AUDIO: names.add("麦克风"); break;
                case Manifest.permission.POST_NOTIFICATIONS: names.add("通知"); break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_MEDIA_IMAGES: names.add("存储"); break;
                // A permission with no label is shown by its raw constant text, e.g.
                // android.permission.CALL_PHONE.
                default: names.add(permission);
            }
        }
        // An empty list gives an empty string.
        return TextUtils.join("、", names);
    }
}
