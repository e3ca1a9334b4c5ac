/*
 * Holds typed references to the views of the dialog_room_set layout, so callers can reach them
 * without doing their own id lookups. A caller gets an instance from inflate, which builds the
 * layout and passes it to bind, or by calling bind directly on a view tree it already has. bind
 * checks each required child in a fixed order and then either fills every field or throws. All
 * fields are final and are set only in the private constructor.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

/**
 * The layout's top element must be a LinearLayout, because bind casts to it and getRoot returns
 * that type.
 */
public final class DialogRoomSetBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind; getRoot is the only way out for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView backrecyclerview;

  @NonNull
  public final GridView classGrid;

  @NonNull
  public final RoundedImageView imgRoomCover;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final EditText roomName;

  @NonNull
  public final EditText roomNotice;

  @NonNull
  public final EditText roomPass;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, and only after every lookup has come back non-null; that is what backs
   * the NonNull marks on the public fields.
   */
  private DialogRoomSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backrecyclerview, @NonNull GridView classGrid,
      @NonNull RoundedImageView imgRoomCover, @NonNull TextView noticeNum,
      @NonNull TextView numText, @NonNull TextView passText, @NonNull EditText roomName,
      @NonNull EditText roomNotice, @NonNull EditText roomPass, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.backrecyclerview = backrecyclerview;
    this.classGrid = classGrid;
    this.imgRoomCover = imgRoomCover;
    this.noticeNum = noticeNum;
    this.numText = numText;
    this.passText = passText;
    this.roomName = roomName;
    this.roomNotice = roomNotice;
    this.roomPass = roomPass;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done separately by addView below.
    View root = inflater.inflate(R.layout.dialog_room_set, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several views are missing, the exception names only
   * the earliest one in that order.
   */
  @NonNull
  public static DialogRoomSetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backrecyclerview;
      RecyclerView backrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (backrecyclerview == null) {
        break missingId;
      }

      id = R.id.class_grid;
      GridView classGrid = ViewBindings.findChildViewById(rootView, id);
      if (classGrid == null) {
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

      id = R.id.pass_text;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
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

      id = R.id.room_pass;
      EditText roomPass = ViewBindings.findChildViewById(rootView, id);
      if (roomPass == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogRoomSetBinding((LinearLayout) rootView, backrecyclerview, classGrid,
          imgRoomCover, noticeNum, numText, passText, roomName, roomNotice, roomPass, tvSave);
    }
    // Reached only through a break. For example, if backrecyclerview is found but class_grid is
    // not, id still holds R.id.class_grid, and getResourceName turns it into a package:type/entry
    // name ending in id/class_grid for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
