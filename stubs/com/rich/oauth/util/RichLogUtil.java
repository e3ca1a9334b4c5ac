// Stand-in for the carrier one-key login SDK's logger (com.rich.oauth.util.RichLogUtil).
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {
    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
