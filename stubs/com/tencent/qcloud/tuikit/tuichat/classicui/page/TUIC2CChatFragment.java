// Stand-in for TUIKit's C2C chat page: a plain fragment (views built in code) listing the
// conversation with the peer named by the "chatInfo" argument and sending the text typed into it.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatFragment extends Fragment {
    private C2CChatPresenter presenter;

    public void setPresenter(C2CChatPresenter presenter) { this.presenter = presenter; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = requireContext();
        if (presenter == null) presenter = new C2CChatPresenter();
        presenter.setChatInfo((ChatInfo) requireArguments().getSerializable("chatInfo"));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1);
        ListView list = new ListView(c);
        list.setAdapter(adapter);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        EditText input = new EditText(c);
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            presenter.sendMessage(text);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(c);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        // Each load replaces every line in the list, with no paging.
        presenter.setOnMessages(messages -> {
            adapter.clear();
            for (V2TIMMessage m : messages) adapter.add(line(m));
        });
        presenter.initListener();
        presenter.loadMessages();
        return root;
    }

    private static String line(V2TIMMessage m) {
        String who = m.isSelf() ? "我" : m.getNickName().isEmpty() ? m.getUserID() : m.getNickName();
        // This stub shows any message without text as a fixed placeholder, while TUIKit renders
        // each message type with its own view.
        return who + ": " + (m.getTextElem() != null ? m.getTextElem().getText() : "[自定义消息]");
    }

    @Override
    public void onDestroyView() {
        presenter.removeListener();
        super.onDestroyView();
    }
}
