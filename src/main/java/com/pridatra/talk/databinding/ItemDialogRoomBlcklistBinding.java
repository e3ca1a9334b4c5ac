/*
 * Binds the item_dialog_room_blcklist layout to typed, final view fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each required child by ID and passes
 * them all to the private constructor, so a binding is only made when every child is present. The
 * outer LinearLayout is returned by getRoot and also held as reItem.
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

public final class ItemDialogRoomBlcklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHz;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout reItem;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final MarqueeMustView tvName;

  private ItemDialogRoomBlcklistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemove,
      @NonNull ImageView ivHead, @NonNull ImageView ivHz, @NonNull ImageView ivSex,
      @NonNull LinearLayout reItem, @NonNull TextView tvIdNum, @NonNull MarqueeMustView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivHead = ivHead;
    this.ivHz = ivHz;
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
  public static ItemDialogRoomBlcklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not applied, and the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRoomBlcklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_room_blcklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRoomBlcklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several IDs are absent the exception names the first
      // one, btn_remove before iv_head and so on.
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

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

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so reItem is the root
      // cast to LinearLayout; a root of another type throws ClassCastException instead of the
      // missing-view error.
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

      return new ItemDialogRoomBlcklistBinding((LinearLayout) rootView, btnRemove, ivHead, ivHz,
          ivSex, reItem, tvIdNum, tvName);
    }
    // The numeric ID is turned into its package:id/entry resource name, so the message shows the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
