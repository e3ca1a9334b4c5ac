// Stand-in for TRTC's TRTCCloud (a native audio engine and media server, not rebuilt): keeps the
// room, role, local audio and remote mute state the room code sets, read by tests, and calls the
// listener back on the main looper when a room is entered or left; remote volume and volume
// evaluation calls are accepted and do nothing, as there is no audio.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class TRTCCloud {
    private static TRTCCloud shared;
    private TRTCCloudListener listener;
    public TRTCCloudDef.TRTCParams params;
    public boolean localAudio, remoteMuted;
    public int role = TRTCCloudDef.TRTCRoleAnchor;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) shared = new TRTCCloud();
        return shared;
    }

    public static synchronized void destroySharedInstance() { shared = null; }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        role = params.role;
        // Always 1 here; TRTC passes the milliseconds taken to enter on success and a negative
        // error code on failure.
        callBack(l -> l.onEnterRoom(1));
    }

    public void exitRoom() {
        localAudio = false;
        callBack(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) { this.role = role; }

    public void startLocalAudio(int quality) { localAudio = true; }

    public void stopLocalAudio() { localAudio = false; }

    public void muteAllRemoteAudio(boolean mute) { remoteMuted = mute; }

    public void muteRemoteAudio(String userId, boolean mute) {}

    public void setRemoteAudioVolume(String userId, int volume) {}

    public void enableAudioVolumeEvaluation(int intervalMs) {}

    private void callBack(Consumer<TRTCCloudListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) event.accept(l);
        });
    }
}
