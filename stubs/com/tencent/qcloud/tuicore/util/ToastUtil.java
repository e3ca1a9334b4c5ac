// Stand-in for TUIKit's ToastUtil: shows a Toast from any thread.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void show(String message, boolean isLong, int gravity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context;
            try {
                // The application context comes by reflection. If that fails, no toast appears.
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return;
            }
            if (context == null) return;
            Toast toast = Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }
}
