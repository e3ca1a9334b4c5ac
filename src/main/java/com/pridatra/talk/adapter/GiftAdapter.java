/*
 * Shows prop gifts from a shared list and keeps the user's pick in the models' checked flags
 * together with mCheckedPosition and mAnimView, so these three must change together. A tap on a
 * row's radio button reaches the constructor's click listener, which finds the row through the
 * position stored as the button's tag. The listener unchecks the previous pick with cancelChecked,
 * marks the new model checked, starts the pulse on the icon view that model remembers, and tells
 * the ActionListener. Rows are then redrawn through partial binds that carry a "payload" marker
 * and refresh only the radio button.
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
import com.pridatra.talk.network.model.GiftPropListModel;
import com.pridatra.talk.view.MyRadioButton;

import java.util.List;

/**
 * One page of prop gifts in the gift panel, as GiftBackAdapter is for backpack gifts: one item per
 * page is checked, and its icon pulses until unchecked.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Vh> {

    private LayoutInflater mInflater;
    private List<GiftPropListModel> mList;
    private View.OnClickListener mOnClickListener;
    private ScaleAnimation mAnimation;
    /**
     * Index of the checked item, or -1 when none; the click listener sets it and cancelChecked
     * resets it.
     */
    private int mCheckedPosition = -1;
    /**
     * Icon view now running mAnimation, kept so cancelChecked and release can stop it.
     */
    private View mAnimView;
    private ActionListener mActionListener;

    private Context context;

    public GiftAdapter(Context context, LayoutInflater inflater, List<GiftPropListModel> list) {
        this.context = context;
        mInflater = inflater;
        mList = list;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag is the position written in Vh.setData on every bind, so it follows
                // rebinds.
                int position = (int) tag;
                GiftPropListModel bean = mList.get(position);
                // Tapping an item that is already checked does nothing; there is no toggle-off
                // here.
                if (!bean.getChecked()) {
                    // cancelChecked returns false only when no valid position was stored, so
                    // onCancel is sent when nothing was picked before, not when a previous pick is
                    // replaced.
                    if (!cancelChecked()) {
                        if (mActionListener != null) {
                            mActionListener.onCancel();
                        }
                    }
                    bean.setChecked(true);
                    // The payload makes onBindViewHolder skip reloading the image and texts and
                    // only update the radio button.
                    notifyItemChanged(position, "payload");
                    // mView is the icon set on this model in setData; it stays null if the row was
                    // never bound.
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
        // Scales between 90% and 110% around the icon's centre; with 400 ms, reverse mode and
        // infinite repeats, one pulse in and out takes 800 ms and never stops by itself.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_gift, parent, false));
    }

    /**
     * Left empty: RecyclerView calls the three-argument overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload counts; a full bind passes null, and setData then reloads
        // everything.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Unchecks the item at mCheckedPosition, stops its pulse and redraws its row. Returns true
     * whenever the stored position lies inside the list, even if that item was already unchecked,
     * and false when it is -1 or out of range, for example after the list shrank.
     */
    public boolean cancelChecked() {
        if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
            GiftPropListModel checkedItem = mList.get(mCheckedPosition);
            if (checkedItem.getChecked()) {
                View viewInItem = checkedItem.getMView();
                // Stops the pulse on whichever view is known: the one last animated, or else the
                // one the model holds.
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
            // Reset even when the item was already unchecked, so a stale index is not used again.
            mCheckedPosition = -1;
            return true;
        }
        return false;
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView mName;
        TextView mPrice;
        MyRadioButton mRadioButton;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.item_img);
            mName = itemView.findViewById(R.id.tv);
            mPrice = itemView.findViewById(R.id.tvPrice);

            mRadioButton = itemView.findViewById(R.id.radioButton);
            // One listener is shared by all rows; the button's tag tells which row was tapped.
            mRadioButton.setOnClickListener(mOnClickListener);
        }

        void setData(GiftPropListModel bean, int position, Object payload) {
            // A partial bind keeps the loaded image and texts and only refreshes the tag and the
            // checked state.
            if (payload == null) {
                Glide.with(context).load(bean.getImage()).into(mIcon);
                // Lets the click listener and cancelChecked animate this icon; because views are
                // recycled, it is the view that last showed this item.
                bean.setMView(mIcon);
                mName.setText(bean.getName());
                // For example, num "3" shows as "x3".
                mPrice.setText("x" + bean.getNum());
            }
            mRadioButton.setTag(position);
            mRadioButton.doChecked(bean.getChecked());
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onCancel();

        void onItemChecked(GiftPropListModel bean, int position);
    }

    /**
     * Stops the pulse and drops both listeners; the list passed to the constructor is cleared in
     * place, so any other holder of it sees it empty too.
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
