/*
 * Binds the item_daily_sign_task layout, a LinearLayout root with three images, a background
 * RelativeLayout and two TextViews. inflate builds the tree and passes the root to bind, the only
 * route to the private constructor. bind looks up the six children in a fixed order and stops at
 * the first one missing, reporting it by resource name. After that, callers fill the row through
 * the final public fields.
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

public final class ItemDailySignTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenterOvel;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final ImageView ivRightLine;

  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvSignDate;

  /**
   * Private, so every binding comes from bind with six non-null views; the root is stored
   * separately and returned by getRoot.
   */
  private ItemDailySignTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCenterOvel,
      @NonNull ImageView ivLeftLine, @NonNull ImageView ivRightLine, @NonNull RelativeLayout reBg,
      @NonNull TextView tvCoinNum, @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.ivCenterOvel = ivCenterOvel;
    this.ivLeftLine = ivLeftLine;
    this.ivRightLine = ivRightLine;
    this.reBg = reBg;
    this.tvCoinNum = tvCoinNum;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching is requested: parent supplies layout params
    // here, and the addView below attaches the view, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_daily_sign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignTaskBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id set, so the error below names the missing view.
    int id;
    missingId: {
      // Checked first, so if iv_center_ovel and re_bg are both missing, the error names
      // iv_center_ovel.
      id = R.id.iv_center_ovel;
      ImageView ivCenterOvel = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterOvel == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      ImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_right_line;
      ImageView ivRightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.re_bg;
      RelativeLayout reBg = ViewBindings.findChildViewById(rootView, id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a LinearLayout, or a
      // ClassCastException is thrown in place of the missing-view error.
      return new ItemDailySignTaskBinding((LinearLayout) rootView, ivCenterOvel, ivLeftLine,
          ivRightLine, reBg, tvCoinNum, tvSignDate);
    }
    // Only a break reaches this point, with id left at the failed lookup's value; getResourceName
    // turns it into the name shown in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
