/*
 * Binds the activity_signtask layout to typed view references. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks
 * up each required child by id, and only when all ten are found does it call the private
 * constructor, so every public field is non-null once an instance exists. A missing child stops
 * the lookups and is reported as a NullPointerException that names that child's resource.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivitySigntaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final GridView dailySign;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AnimView playerVideo;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvRight;

  private ActivitySigntaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageButton btnToolbarLeft, @NonNull GridView dailySign, @NonNull ImageView ivIcon,
      @NonNull AnimView playerVideo, @NonNull RelativeLayout reTitle,
      @NonNull TextView tvDayNum, @NonNull TextView tvIntegral, @NonNull TextView tvMineIntegral,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnToolbarLeft = btnToolbarLeft;
    this.dailySign = dailySign;
    this.ivIcon = ivIcon;
    this.playerVideo = playerVideo;
    this.reTitle = reTitle;
    this.tvDayNum = tvDayNum;
    this.tvIntegral = tvIntegral;
    this.tvMineIntegral = tvMineIntegral;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, typed as RelativeLayout, so callers get the
    // layout's top view without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySigntaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigntaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters
    // and the add is done in the next step. If attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_signtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigntaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in the order below, and if several views are absent only the first one listed is
    // reported.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the views below the root, not the root itself.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.daily_sign;
      GridView dailySign = ViewBindings.findChildViewById(rootView, id);
      if (dailySign == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.player_video;
      AnimView playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mine_integral;
      TextView tvMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMineIntegral == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ActivitySigntaskBinding((RelativeLayout) rootView, btnOk, btnToolbarLeft,
          dailySign, ivIcon, playerVideo, reTitle, tvDayNum, tvIntegral, tvMineIntegral, tvRight);
    }
    // Turns the int id into a readable name. For example, if tv_day_num is absent, id holds
    // R.id.tv_day_num and the message ends with a name of the form package:id/tv_day_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
