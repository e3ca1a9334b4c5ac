// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.AuthPageInListener).
package com.rich.oauth.callback;

import org.json.JSONObject;

public interface AuthPageInListener {
    void onAuthPageInSuccess(JSONObject jsonObj);

    void onAuthPageInFailure(JSONObject jsonObj);
}
