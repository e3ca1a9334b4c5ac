// Stand-in for the carrier one-key login SDK's callback (com.rich.oauth.callback.PressBackListener).
package com.rich.oauth.callback;

public interface PressBackListener {
    void onPressBackListener();
}
