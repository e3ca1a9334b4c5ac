/*
 * Binds item_recharge, a LinearLayout root with an icon ImageView, two RelativeLayouts and two
 * number TextViews. The inflate methods produce the root and hand it to bind. bind resolves all
 * five children by id before constructing the holder, and otherwise throws a NullPointerException
 * naming the first id it did not find.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound from the re_1 id, while rlBg, textNum1 and textNum2 come from ids spelled the same as
   * their field names.
   */
  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout re1, @NonNull RelativeLayout rlBg, @NonNull TextView textNum1,
      @NonNull TextView textNum2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.re1 = re1;
    this.rlBg = rlBg;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent because attachToRoot is false; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.re_1;
      RelativeLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.textNum1;
      TextView textNum1 = ViewBindings.findChildViewById(rootView, id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.textNum2;
      TextView textNum2 = ViewBindings.findChildViewById(rootView, id);
      if (textNum2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRechargeBinding((LinearLayout) rootView, ivIcon, re1, rlBg, textNum1,
          textNum2);
    }
    // For example, a root with iv_icon and re_1 but no rlBg ends here with id set to rlBg, and the
    // message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
