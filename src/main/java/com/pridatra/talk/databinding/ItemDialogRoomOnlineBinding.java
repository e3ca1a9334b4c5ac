/*
 * Binds the item_dialog_room_online layout to typed, final view fields, including the ivOnLine
 * image that the blacklist row lacks. inflate builds the tree from that layout, and bind collects
 * the seven children and passes them to the private constructor. The first child that cannot be
 * found aborts the binding with an exception. The root LinearLayout doubles as reItem.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.MarqueeMustView;

public final class ItemDialogRoomOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHz;

  @NonNull
  public final ImageView ivOnLine;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout reItem;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final MarqueeMustView tvName;

  private ItemDialogRoomOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHz, @NonNull ImageView ivOnLine, @NonNull ImageView ivSex,
      @NonNull LinearLayout reItem, @NonNull TextView tvIdNum, @NonNull MarqueeMustView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHz = ivHz;
    this.ivOnLine = ivOnLine;
    this.ivSex = ivSex;
    this.reItem = reItem;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied, and nothing attaches the
    // view; the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that bind always receives the inflated root itself. Attaching
    // is done separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRoomOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Because checks go iv_head, iv_hz, iv_on_line, iv_sex, tv_id_num, tv_name, a layout missing
      // both iv_hz and tv_name reports iv_hz.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hz;
      ImageView ivHz = ViewBindings.findChildViewById(rootView, id);
      if (ivHz == null) {
        break missingId;
      }

      id = R.id.iv_on_line;
      ImageView ivOnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLine == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so reItem is the root view cast directly;
      // it and rootView are the same object.
      LinearLayout reItem = (LinearLayout) rootView;

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeMustView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDialogRoomOnlineBinding((LinearLayout) rootView, ivHead, ivHz, ivOnLine, ivSex,
          reItem, tvIdNum, tvName);
    }
    // getResourceName gives the full package:id/entry name for the ID held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
