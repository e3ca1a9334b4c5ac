/*
 * Binds the views of the activity_room_set layout, whose root is a LinearLayout holding two
 * RecyclerViews, a RoundedImageView, two EditTexts and three TextViews. inflate builds the tree
 * and passes its root to bind, which finds each child by id in a fixed order and then hands all of
 * them to the private constructor; the first missing view ends the bind with an exception naming
 * it.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ActivityRoomSetBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView classRecyclerview;

    @NonNull
    public final RoundedImageView imgRoomCover;

    @NonNull
    public final TextView noticeNum;

    @NonNull
    public final TextView numText;

    /**
     * classRecyclerview and recyclerview are two distinct RecyclerViews with separate ids.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final EditText roomName;

    @NonNull
    public final EditText roomNotice;

    @NonNull
    public final TextView tvSave;

    private ActivityRoomSetBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView classRecyclerview, @NonNull RoundedImageView imgRoomCover,
            @NonNull TextView noticeNum, @NonNull TextView numText,
            @NonNull RecyclerView recyclerview, @NonNull EditText roomName,
            @NonNull EditText roomNotice, @NonNull TextView tvSave) {
        // Reached only from bind after all eight lookups found their view, so no field is null.
        this.rootView = rootView;
        this.classRecyclerview = classRecyclerview;
        this.imgRoomCover = imgRoomCover;
        this.noticeNum = noticeNum;
        this.numText = numText;
        this.recyclerview = recyclerview;
        this.roomName = roomName;
        this.roomNotice = roomNotice;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root is returned detached
        // and gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards keeps the returned binding rooted at this
        // layout rather than at the parent.
        View root = inflater.inflate(R.layout.activity_room_set, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomSetBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Falling out of this block happens only on a failed lookup; the success path returns from
        // inside it.
        missingId: {
            id = R.id.class_recyclerview;
            RecyclerView classRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (classRecyclerview == null) {
                break missingId;
            }

            id = R.id.img_room_cover;
            RoundedImageView imgRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (imgRoomCover == null) {
                break missingId;
            }

            id = R.id.notice_num;
            TextView noticeNum = ViewBindings.findChildViewById(rootView, id);
            if (noticeNum == null) {
                break missingId;
            }

            id = R.id.num_text;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.room_name;
            EditText roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.room_notice;
            EditText roomNotice = ViewBindings.findChildViewById(rootView, id);
            if (roomNotice == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout.
            return new ActivityRoomSetBinding((LinearLayout) rootView, classRecyclerview,
                    imgRoomCover, noticeNum, numText, recyclerview, roomName, roomNotice, tvSave);
        }
        // For a missing tv_save, getResourceName yields a package:type/entry name ending in
        // id/tv_save, which the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
