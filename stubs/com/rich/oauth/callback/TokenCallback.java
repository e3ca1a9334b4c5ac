// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.TokenCallback).
package com.rich.oauth.callback;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);
}
