// Stand-in for the QQ open SDK's user-info request (com.tencent.connect.UserInfo): QQ's service
// is not reachable, so the request reports an error.
package com.tencent.connect;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ service is not available"));
    }
}
