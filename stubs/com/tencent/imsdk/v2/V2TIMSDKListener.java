// Stand-in for Tencent IM's V2TIMSDKListener: told when the session is kicked offline.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {}
}
