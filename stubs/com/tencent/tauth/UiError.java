// Stand-in for the QQ open SDK's error value (com.tencent.tauth.UiError).
package com.tencent.tauth;

public class UiError {
    /**
     * The SDK exposes these, plus errorDetail, as public fields.
     */
    private final int errorCode;
    private final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage;
    }
}
