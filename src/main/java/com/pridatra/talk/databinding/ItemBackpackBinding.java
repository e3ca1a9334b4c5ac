/*
 * Binds the item_backpack layout, a LinearLayout root with ten child views: icons, text fields, a
 * RelativeLayout and two LinearLayouts. inflate builds the tree and passes its root to bind, the
 * only path to the private constructor. bind looks up the children one by one in a fixed order and
 * stops at the first missing id, which it reports by resource name. On success every public field
 * holds a non-null view for the life of the binding.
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

public final class ItemBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEntryTrip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOtherItem;

  @NonNull
  public final LinearLayout reColorItem;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView textColorName;

  @NonNull
  public final TextView textColorNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView tvDayNum;

  /**
   * Private, so a binding with any null field cannot be built from outside; bind is the only
   * caller and passes views it has already checked.
   */
  private ItemBackpackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEntryTrip,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llOtherItem,
      @NonNull LinearLayout reColorItem, @NonNull RelativeLayout rlBg,
      @NonNull TextView textColorName, @NonNull TextView textColorNum, @NonNull TextView textName,
      @NonNull TextView textNum, @NonNull TextView tvDayNum) {
    this.rootView = rootView;
    this.ivEntryTrip = ivEntryTrip;
    this.ivIcon = ivIcon;
    this.llOtherItem = llOtherItem;
    this.reColorItem = reColorItem;
    this.rlBg = rlBg;
    this.textColorName = textColorName;
    this.textColorNum = textColorNum;
    this.textName = textName;
    this.textNum = textNum;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's layout_ attributes produce no layout
    // params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit parent without adding it
    // yet; the addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id set, so the error below names the missing view.
    int id;
    missingId: {
      // Ids are checked in declaration order; if iv_icon and tv_day_num are both missing, only
      // iv_icon is reported because the block exits at the first null.
      id = R.id.iv_entry_trip;
      ImageView ivEntryTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryTrip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_other_item;
      LinearLayout llOtherItem = ViewBindings.findChildViewById(rootView, id);
      if (llOtherItem == null) {
        break missingId;
      }

      id = R.id.re_color_item;
      LinearLayout reColorItem = ViewBindings.findChildViewById(rootView, id);
      if (reColorItem == null) {
        break missingId;
      }

      // Several ids in this layout use camelCase names such as rlBg and textName; the R.id
      // constant must match the layout's id exactly, or the lookup returns null.
      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.textColorName;
      TextView textColorName = ViewBindings.findChildViewById(rootView, id);
      if (textColorName == null) {
        break missingId;
      }

      id = R.id.textColorNum;
      TextView textColorNum = ViewBindings.findChildViewById(rootView, id);
      if (textColorNum == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      // The root itself is not one of the ten looked-up views; it is cast to LinearLayout here, so
      // a layout with a different root type throws ClassCastException.
      return new ItemBackpackBinding((LinearLayout) rootView, ivEntryTrip, ivIcon, llOtherItem,
          reColorItem, rlBg, textColorName, textColorNum, textName, textNum, tvDayNum);
    }
    // id still holds the value of the lookup that failed, so the message names that view, for
    // example the name for re_color_item if that was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
