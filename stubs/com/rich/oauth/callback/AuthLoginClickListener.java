// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.AuthLoginClickListener).
package com.rich.oauth.callback;

import android.content.Context;
import org.json.JSONObject;

public interface AuthLoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObj);

    void onLoginClickComplete(Context context, JSONObject jsonObj);
}
