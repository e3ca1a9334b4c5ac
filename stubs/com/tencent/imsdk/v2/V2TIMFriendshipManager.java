// Stand-in for Tencent IM's V2TIMFriendshipManager: the device user's friends, applications and blacklist in IMService.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    public void setFriendListener(V2TIMFriendshipListener listener) { IMService.friendListener = listener; }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && IMService.friendListener == listener) IMService.friendListener = null;
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // Only the application's user ID reaches IMService in this stub. The real SDK also sends
        // the wording, remark, source and add type set on the application.
        IMService.call(callback, () -> IMService.addFriend(IMService.me(), application.getUserID()));
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        IMService.call(callback, () -> IMService.applications(IMService.me()));
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        IMService.call(callback, () -> IMService.accept(IMService.me(), application.getUserID(), responseType));
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        IMService.call(callback, () -> IMService.refuse(IMService.me(), application.getUserID()));
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        IMService.call(callback, () -> IMService.friends(IMService.me()));
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        IMService.call(callback, () -> IMService.deleteFriends(IMService.me(), userIDList, deleteType));
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        IMService.call(callback, () -> IMService.checkFriends(IMService.me(), userIDList, checkType));
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        IMService.call(callback, () -> IMService.addToBlackList(IMService.me(), userIDList));
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        IMService.call(callback, () -> IMService.deleteFromBlackList(IMService.me(), userIDList));
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        IMService.call(callback, () -> IMService.blackList(IMService.me()));
    }
}
