// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.InitCallback).
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String errorMsg);
}
