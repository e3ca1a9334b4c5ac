/*
 * Binds the activity_my_wallt layout. inflate builds the view tree from that resource and passes
 * its root to bind. bind resolves thirteen child views by id and stores them, with the root, in
 * one immutable binding object. Callers reach widgets through the public final fields and hand
 * getRoot to the window or a parent. Any absent id stops bind with a NullPointerException, so a
 * binding never holds a null view.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ActivityMyWalltBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final TextView btnToolbarRight;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final GridView gridRecharge;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout reAliay;

  @NonNull
  public final RelativeLayout reWechat;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field has been
   * checked non-null before it is stored.
   */
  private ActivityMyWalltBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecharge,
      @NonNull ImageButton btnToolbarLeft, @NonNull TextView btnToolbarRight,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat, @NonNull GridView gridRecharge,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull RelativeLayout reAliay,
      @NonNull RelativeLayout reWechat, @NonNull TextView tvIncome, @NonNull TextView tvService,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.gridRecharge = gridRecharge;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.reAliay = reAliay;
    this.reWechat = reWechat;
    this.tvIncome = tvIncome;
    this.tvService = tvService;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container.
   */
  @NonNull
  public static ActivityMyWalltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without attaching. Attachment happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.activity_my_wallt, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view. The lookups search below rootView through its children,
   * not rootView itself.
   */
  @NonNull
  public static ActivityMyWalltBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if only tv_income is absent, the first ten lookups succeed, the
      // eleventh breaks out, and the error names tv_income.
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right;
      TextView btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.grid_recharge;
      GridView gridRecharge = ViewBindings.findChildViewById(rootView, id);
      if (gridRecharge == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.re_aliay;
      RelativeLayout reAliay = ViewBindings.findChildViewById(rootView, id);
      if (reAliay == null) {
        break missingId;
      }

      id = R.id.re_wechat;
      RelativeLayout reWechat = ViewBindings.findChildViewById(rootView, id);
      if (reWechat == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMyWalltBinding((LinearLayout) rootView, btnRecharge, btnToolbarLeft,
          btnToolbarRight, cbAlipay, cbWechat, gridRecharge, ivAlipay, ivWechat, reAliay, reWechat,
          tvIncome, tvService, tvToolbarTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
