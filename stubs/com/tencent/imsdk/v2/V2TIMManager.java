// Stand-in for Tencent IM's V2TIMManager: the IM client session of the user logged in on this
// device, backed by the in-process IMService (init, login/logout, listeners, groups, messages).
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    public static V2TIMManager getInstance() { return instance; }

    public static V2TIMConversationManager getConversationManager() { return conversationManager; }

    public static V2TIMFriendshipManager getFriendshipManager() { return friendshipManager; }

    public static V2TIMMessageManager getMessageManager() { return messageManager; }

    /**
     * This stub ignores the context and sdkAppID and always returns true, while the real SDK can
     * report failure.
     */
    public boolean initSDK(Context context, int sdkAppID) {
        IMService.init();
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMService.call(callback, () -> IMService.login(userID, userSig));
    }

    public void logout(V2TIMCallback callback) { IMService.call(callback, IMService::logout); }

    public String getLoginUser() { return IMService.me; }

    public void addIMSDKListener(V2TIMSDKListener listener) { IMService.add(IMService.sdkListeners, listener); }

    public void removeIMSDKListener(V2TIMSDKListener listener) { IMService.sdkListeners.remove(listener); }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) { IMService.add(IMService.msgListeners, listener); }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) { IMService.msgListeners.remove(listener); }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // The join message is dropped in this stub.
        IMService.call(callback, () -> IMService.joinGroup(IMService.me(), groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        IMService.call(callback, () -> IMService.quitGroup(IMService.me(), groupID));
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        IMService.call(callback, () -> IMService.sendC2CMessage(IMService.me(), userID, text, null));
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // This stub does not pass on priority, which the real SDK uses to rank group messages.
        IMService.call(callback, () -> IMService.sendGroupMessage(IMService.me(), groupID, null, customData));
    }
}
