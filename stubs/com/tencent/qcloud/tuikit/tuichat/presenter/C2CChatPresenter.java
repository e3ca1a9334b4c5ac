// Stand-in for TUIKit's C2CChatPresenter: loads a C2C conversation's messages from the IM
// stand-in (reloading when the peer sends), marks it read and sends text.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.view.Gravity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class C2CChatPresenter {
    private ChatInfo chatInfo;
    private Consumer<List<V2TIMMessage>> onMessages;
    private final V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) { received(sender); }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) { received(sender); }
    };

    public void initListener() { V2TIMManager.getInstance().addSimpleMsgListener(listener); }

    public void removeListener() { V2TIMManager.getInstance().removeSimpleMsgListener(listener); }

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }

    /** Receives the whole conversation, oldest first, after each load. */
    public void setOnMessages(Consumer<List<V2TIMMessage>> onMessages) { this.onMessages = onMessages; }

    private void received(V2TIMUserInfo sender) {
        if (sender != null && sender.getUserID().equals(chatInfo.getId())) loadMessages();
    }

    public void loadMessages() {
        // This stub requests the whole history at once and reverses it to oldest first, while
        // TUIKit loads it in pages.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<V2TIMMessage> list = new ArrayList<>(messages);
                        Collections.reverse(list);
                        if (onMessages != null) onMessages.accept(list);
                    }

                    @Override
                    public void onError(int code, String desc) { ToastUtil.show(desc, false, Gravity.CENTER); }
                });
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + chatInfo.getId(), 0, 0, null);
    }

    public void sendMessage(String text) {
        // The sent message appears only after the send succeeds and the whole list reloads. TUIKit
        // shows it at once as sending.
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) { loadMessages(); }

            @Override
            public void onError(int code, String desc) { ToastUtil.show(desc, false, Gravity.CENTER); }
        });
    }
}
