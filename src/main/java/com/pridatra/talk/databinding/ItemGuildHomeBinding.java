/*
 * Keeps typed references to the views of the item_guild_home layout: a LinearLayout root with a
 * ShapeTextView, a rounded head image, a sex icon, a right-hand LinearLayout and two text views.
 * Inflation goes through the inflate methods into bind, or a caller passes its own root to bind.
 * bind resolves six child ids in declaration order and returns a binding only when all of them
 * exist, so callers can use every field without null checks.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ItemGuildHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnExit;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ItemGuildHomeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnExit,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivSex, @NonNull LinearLayout llRight,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llRight = llRight;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_guild_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // btn_exit is looked up first, so a root lacking both btn_exit and iv_head reports btn_exit,
    // and the later ids are left unchecked.
    missingId: {
      id = R.id.btn_exit;
      // findChildViewById searches below rootView, so a root that itself carried one of these ids
      // would not satisfy the lookup.
      ShapeTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemGuildHomeBinding((LinearLayout) rootView, btnExit, ivHead, ivSex, llRight,
          tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
