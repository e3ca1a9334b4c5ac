package com.pridatra.talk.network;

/**
 * Envelope of every server answer: {"code": 1, "msg": "...", "data": ...}. Code 1 means success.
 */
public class CommonResp<T> {
    /**
     * Public so Gson can fill the fields. data may be null even when code is 1.
     */
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
