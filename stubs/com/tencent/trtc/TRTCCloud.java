// Stand-in for TRTC's TRTCCloud (a native audio engine and media server, not rebuilt): keeps the
// state the room code sets, read by tests, and calls the listener back on the main looper when a
// room is entered or left.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class TRTCCloud {
    private static TRTCCloud shared;
    private TRTCCloudListener listener;
    public TRTCCloudDef.TRTCParams params;
    public boolean inRoom, localAudio, localMuted, remoteMuted;
    public int role = TRTCCloudDef.TRTCRoleAnchor, volumeInterval;
    public final Set<String> mutedRemote = new HashSet<>();
    public final Map<String, Integer> remoteVolume = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) shared = new TRTCCloud();
        return shared;
    }

    public static synchronized void destroySharedInstance() { shared = null; }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        role = params.role;
        inRoom = true;
        callBack(l -> l.onEnterRoom(1));
    }

    public void exitRoom() {
        inRoom = false;
        localAudio = false;
        callBack(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) { this.role = role; }

    public void startLocalAudio(int quality) { localAudio = true; }

    public void stopLocalAudio() { localAudio = false; }

    public void muteLocalAudio(boolean mute) { localMuted = mute; }

    public void muteAllRemoteAudio(boolean mute) { remoteMuted = mute; }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) mutedRemote.add(userId);
        else mutedRemote.remove(userId);
    }

    public void setRemoteAudioVolume(String userId, int volume) { remoteVolume.put(userId, volume); }

    public void enableAudioVolumeEvaluation(int intervalMs) { volumeInterval = intervalMs; }

    private void callBack(Consumer<TRTCCloudListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) event.accept(l);
        });
    }
}
