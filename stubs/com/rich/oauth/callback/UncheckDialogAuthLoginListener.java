// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.UncheckDialogAuthLoginListener).
package com.rich.oauth.callback;

import android.content.Context;
import org.json.JSONObject;

public interface UncheckDialogAuthLoginListener {
    void onAuthLogin(Context context, JSONObject jsonObj);
}
