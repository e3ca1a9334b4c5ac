// Stand-in for TRTC's TRTCCloudDef: roles, scene, audio quality, room parameters and volume info.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static class TRTCParams {
        public int sdkAppId, roomId, role = TRTCRoleAnchor;
        public String userId, userSig, strRoomId;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
