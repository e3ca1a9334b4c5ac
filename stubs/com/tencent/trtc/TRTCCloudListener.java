// Stand-in for TRTC's TRTCCloudListener: told when a room is entered and left.
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {}

    public void onExitRoom(int reason) {}
}
