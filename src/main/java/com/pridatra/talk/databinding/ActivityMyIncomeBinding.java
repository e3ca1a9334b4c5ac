/*
 * Binds the activity_my_income layout. It inflates the layout, or takes a tree that is already
 * inflated, then finds seventeen child views by id and keeps them in final public fields beside a
 * LinearLayout root. All held views are platform widgets: one ImageButton, eight TextViews, four
 * ImageViews and four RelativeLayouts. Both inflate overloads lead to bind, which alone calls the
 * private constructor, so a returned binding has every field set. The first missing id throws a
 * NullPointerException naming it.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyIncomeBinding implements ViewBinding {
  /**
   * Unlike the other two bindings' roots, this root is a LinearLayout, and bind's cast requires
   * the view it gets to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnToolbarLeft;

  /**
   * btnToolbarRight and btnWithdraw are typed TextView, so callers reach only TextView methods on
   * them without a cast.
   */
  @NonNull
  public final TextView btnToolbarRight;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView ivCurrentMonthTeenager;

  @NonNull
  public final ImageView ivLastMonthTeenager;

  @NonNull
  public final ImageView ivWeekTeenager;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final RelativeLayout reCurrentMonthIncome;

  @NonNull
  public final RelativeLayout reLastMonthIncome;

  @NonNull
  public final RelativeLayout reWeekIncome;

  @NonNull
  public final RelativeLayout reWelfare;

  @NonNull
  public final TextView tvCurrentMonthIncome;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLastMonthIncome;

  @NonNull
  public final TextView tvPresidentIncome;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWeekIncome;

  /**
   * Assigns the seventeen views in field order. Eight parameters are TextView, four ImageView and
   * four RelativeLayout, so two same-typed arguments could trade places without a compile error.
   */
  private ActivityMyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnToolbarLeft, @NonNull TextView btnToolbarRight,
      @NonNull TextView btnWithdraw, @NonNull ImageView ivCurrentMonthTeenager,
      @NonNull ImageView ivLastMonthTeenager, @NonNull ImageView ivWeekTeenager,
      @NonNull ImageView ivWelfare, @NonNull RelativeLayout reCurrentMonthIncome,
      @NonNull RelativeLayout reLastMonthIncome, @NonNull RelativeLayout reWeekIncome,
      @NonNull RelativeLayout reWelfare, @NonNull TextView tvCurrentMonthIncome,
      @NonNull TextView tvIncome, @NonNull TextView tvLastMonthIncome,
      @NonNull TextView tvPresidentIncome, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWeekIncome) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.btnWithdraw = btnWithdraw;
    this.ivCurrentMonthTeenager = ivCurrentMonthTeenager;
    this.ivLastMonthTeenager = ivLastMonthTeenager;
    this.ivWeekTeenager = ivWeekTeenager;
    this.ivWelfare = ivWelfare;
    this.reCurrentMonthIncome = reCurrentMonthIncome;
    this.reLastMonthIncome = reLastMonthIncome;
    this.reWeekIncome = reWeekIncome;
    this.reWelfare = reWelfare;
    this.tvCurrentMonthIncome = tvCurrentMonthIncome;
    this.tvIncome = tvIncome;
    this.tvLastMonthIncome = tvLastMonthIncome;
    this.tvPresidentIncome = tvPresidentIncome;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWeekIncome = tvWeekIncome;
  }

  /**
   * Returns the view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument call with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to LayoutInflater only for layout parameters, then adds the root to parent itself
   * if attachToParent is true. bind runs on the result either way.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen ids in a fixed sequence and returns a binding only when every one is
   * found. If tv_income and tv_week_income were both absent, the block would break at tv_income,
   * so tv_week_income would go unchecked and unreported.
   */
  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id before the lookup keeps the failing id available to the message once the
      // block is left.
      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right;
      // The lookup result is cast to this local's type, so a view of another class under
      // btn_toolbar_right throws ClassCastException here.
      TextView btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_current_month_teenager;
      ImageView ivCurrentMonthTeenager = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentMonthTeenager == null) {
        break missingId;
      }

      id = R.id.iv_last_month_teenager;
      ImageView ivLastMonthTeenager = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonthTeenager == null) {
        break missingId;
      }

      id = R.id.iv_week_teenager;
      ImageView ivWeekTeenager = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTeenager == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.re_current_month_income;
      RelativeLayout reCurrentMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (reCurrentMonthIncome == null) {
        break missingId;
      }

      id = R.id.re_last_month_income;
      RelativeLayout reLastMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (reLastMonthIncome == null) {
        break missingId;
      }

      id = R.id.re_week_income;
      RelativeLayout reWeekIncome = ViewBindings.findChildViewById(rootView, id);
      if (reWeekIncome == null) {
        break missingId;
      }

      id = R.id.re_welfare;
      RelativeLayout reWelfare = ViewBindings.findChildViewById(rootView, id);
      if (reWelfare == null) {
        break missingId;
      }

      id = R.id.tv_current_month_income;
      TextView tvCurrentMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_last_month_income;
      TextView tvLastMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_president_income;
      TextView tvPresidentIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPresidentIncome == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_income;
      TextView tvWeekIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekIncome == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root of any class but LinearLayout throws
      // ClassCastException here.
      return new ActivityMyIncomeBinding((LinearLayout) rootView, btnToolbarLeft, btnToolbarRight,
          btnWithdraw, ivCurrentMonthTeenager, ivLastMonthTeenager, ivWeekTeenager, ivWelfare,
          reCurrentMonthIncome, reLastMonthIncome, reWeekIncome, reWelfare, tvCurrentMonthIncome,
          tvIncome, tvLastMonthIncome, tvPresidentIncome, tvToolbarTitle, tvWeekIncome);
    }
    // Resolves the missing id to its package:type/entry resource name. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
