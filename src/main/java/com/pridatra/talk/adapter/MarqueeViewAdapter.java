/*
 * Fills the rows of a scrolling marquee with broadcast messages. Each row shows the sender's
 * nickname, a line naming the room and the recipient, the gift image and the gift count. Rows are
 * created by onCreateView and filled by onBindView for each position in the list passed to the
 * superclass.
 */
package com.pridatra.talk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridatra.talk.R;
import com.pridatra.talk.broadcastulltask.BroadcastInFullTask;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<BroadcastInFullTask> {

    private Context mContext;

    public MarqueeViewAdapter(List<BroadcastInFullTask> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
        return view;
    }

    @Override
    public void onBindView(View parent, View itemView, int position) {
        TextView sendname = itemView.findViewById(R.id.tv_send_name);
        TextView roomName = itemView.findViewById(R.id.tv_room_name);
        ImageView getIcon = itemView.findViewById(R.id.iv_get_name);
        TextView quanfuNum = itemView.findViewById(R.id.tv_quanfu_num);

        // mDatas is the list handed to the superclass constructor.
        BroadcastInFullTask data = mDatas.get(position);

        sendname.setText(data.getMessageBean().getSend().getNickname());
        // Puts the room name in angle brackets and the recipient's nickname into one line of text.
        roomName.setText("在<" + data.getMessageBean().getRoom_name() + ">  " + "献给 " + data.getMessageBean().getGet().getNickname());

        Glide.with(mContext).load(data.getMessageBean().getImage()).into(getIcon);

        // The count is prefixed with "X", so a number of 5 shows as "X5".
        quanfuNum.setText("X" + data.getMessageBean().getNumber());

    }

}
