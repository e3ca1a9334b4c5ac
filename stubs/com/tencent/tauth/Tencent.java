// Stand-in for the QQ open SDK entry point (com.tencent.tauth.Tencent). It answers as a phone
// without QQ: no session, login and share report an error, no result ever comes back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.connect.auth.QQToken;

public class Tencent {
    static final UiError NOT_INSTALLED = new UiError(-1, "QQ is not installed");
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static String getAuthorities(String authorities) {
        return authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return token.accessToken != null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(NOT_INSTALLED);
        return -1;
    }

    public void logout(Context context) {
        token.openId = null;
        token.accessToken = null;
    }

    public void setOpenId(String openId) {
        token.openId = openId;
    }

    /**
     * This stub ignores expiresIn, so isSessionValid checks only that a token is set, not its
     * expiry.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(NOT_INSTALLED);
    }
}
