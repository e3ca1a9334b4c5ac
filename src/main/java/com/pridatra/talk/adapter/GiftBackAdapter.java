/*
 * Shows one page of gift items as a grid of cells, each with an icon, name and count, and lets the
 * user pick one item per page with a radio button. A click on an unchecked item first clears this
 * page's current pick, or, if this page had none, asks the listener to clear the pick elsewhere.
 * It then marks the item, pulses its icon with a repeating scale animation and reports the item
 * with its page-local position. Each model keeps its bound icon view, so the pulse can be started
 * and stopped from the model alone, and check changes rebind with a payload so only the radio
 * state is refreshed.
 */
package com.pridatra.talk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridatra.talk.R;
import com.pridatra.talk.network.model.GiftBackListModel;
import com.pridatra.talk.view.MyRadioButton;

import java.util.List;

public class GiftBackAdapter extends RecyclerView.Adapter<GiftBackAdapter.Vh> {

    private LayoutInflater mInflater;
    private List<GiftBackListModel> mList;
    private View.OnClickListener mOnClickListener;
    /**
     * 点击动画
     */
    private ScaleAnimation mAnimation;
    /**
     * Index of the checked item within this page, or -1 when none; cancelChecked resets it to -1.
     */
    private int mCheckedPosition = -1;
    /**
     * The icon view currently pulsing, kept so cancelChecked and release can stop it.
     */
    private View mAnimView;
    private ActionListener mActionListener;
    private String mCoinName;

    private Context context;

    public GiftBackAdapter(Context context, LayoutInflater inflater, List<GiftBackListModel> list) {
        this.context = context;
        mInflater = inflater;
        mList = list;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the adapter position written by Vh.setData; a view not yet bound has
                // no tag and the click is ignored.
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                GiftBackListModel bean = mList.get(position);
                // Clicking an item that is already checked does nothing, so a pick only changes
                // when another item is chosen.
                if (!bean.getChecked()) {
                    // nothing was checked on this page, so let the pager clear the other page
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }
                    }
                    bean.setChecked(true);
                    // The "payload" argument sends onBindViewHolder down the partial path that
                    // only updates the radio button and tag, without reloading the image.
                    notifyItemChanged(position, "payload");
                    // getMView is the icon stored during the last full bind; it stays null if the
                    // item was never fully bound, and then no pulse starts.
                    final View animView = bean.getMView();
                    if (animView != null) {
                        animView.startAnimation(mAnimation);
                        mAnimView = animView;
                    }
                    mCheckedPosition = position;
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(bean, position);
                    }
                }
            }
        };
        // Scales between 90% and 110% about the view's centre; with REVERSE and INFINITE repeats
        // it grows for 400 ms, shrinks for 400 ms and keeps pulsing until clearAnimation is
        // called.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    public List<GiftBackListModel> getData() {
        return mList;
    }


    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_gift, parent, false));
    }

    /**
     * Left empty because the payload overload below does all binding, and RecyclerView calls that
     * overload.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read: any non-null payload means a partial rebind, and null
        // means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Unchecks this page's current pick, stops its pulse and rebinds it. Returns true whenever an
     * in-range position was recorded, even if that item was already unchecked, and false when
     * nothing on this page was picked. Example: with mCheckedPosition 2 on a 5-item page it clears
     * item 2, sets the field to -1 and returns true.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
            GiftBackListModel checkedItem = mList.get(mCheckedPosition);
            if (checkedItem.getChecked()) {
                View viewInItem = checkedItem.getMView();
                // The pulsing view and the item's icon are normally the same view; when they
                // differ, the item's own icon is cleared instead.
                if (mAnimView == viewInItem) {
                    mAnimView.clearAnimation();
                } else {
                    if (viewInItem != null) {
                        viewInItem.clearAnimation();
                    }
                }
                mAnimView = null;
                checkedItem.setChecked(false);
                notifyItemChanged(mCheckedPosition, "payload");
            }
            mCheckedPosition = -1;
            return true;
        }
        return false;
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        ImageView mStone;
        TextView mShuliang;

        MyRadioButton mRadioButton;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.item_img);
            mName = itemView.findViewById(R.id.tv);
            mPrice = itemView.findViewById(R.id.tvPrice);
            mStone = itemView.findViewById(R.id.stone);

            mRadioButton = itemView.findViewById(R.id.radioButton);
            mRadioButton.setOnClickListener(mOnClickListener);

        }

        void setData(GiftBackListModel bean, int position, Object payload) {
            if (payload == null) {

                Glide.with(context).load(bean.getImage()).into(mIcon);

                // Hands the icon to the model so the click listener and cancelChecked can animate
                // it without looking up a view holder.
                bean.setMView(mIcon);

                mName.setText(bean.getName());
                mPrice.setText("x" + bean.getNum());
            }
            // Rewritten on every bind, payload binds included, so a recycled radio button always
            // reports its current position.
            mRadioButton.setTag(position);
            mRadioButton.doChecked(bean.getChecked());
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onCancel();

        void onItemChecked(GiftBackListModel bean, int position);
    }

    /**
     * Stops any pulse, empties this page's list so the adapter then reports zero items, and drops
     * both listeners.
     */
    public void release() {
        if (mAnimView != null) {
            mAnimView.clearAnimation();
        }
        if (mList != null) {
            mList.clear();
        }
        mOnClickListener = null;
        mActionListener = null;
    }
}
