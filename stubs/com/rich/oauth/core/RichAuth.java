// Stand-in for the carrier one-key login SDK (com.rich.oauth.core.RichAuth). It answers as a phone
// without carrier sign-in: init and pre-login fail, no token is ever issued, no page is opened.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final String UNAVAILABLE = "carrier sign-in is not available";
    private static final RichAuth INSTANCE = new RichAuth();

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        callback.onInitFailure(UNAVAILABLE);
    }

    public void setDebugMode(boolean debug) {
    }

    public void setOverTime(long millis) {
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginFailure(UNAVAILABLE);
    }

    public void login(Activity activity, UIConfigBuild config, TokenCallback callback) {
        callback.onTokenFailureResult(UNAVAILABLE);
    }

    public void closeOauthPage() {
    }
}
