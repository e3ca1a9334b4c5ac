/*
 * Binds the activity_guild_home layout to typed fields covering a leave button, the included title
 * bar, several image views, a rounded head image, a NoneScrollListView inside a BGARefreshLayout,
 * two text views and unreadMsg. Both inflate overloads inflate that layout and pass the root to
 * bind, which checks eleven ids in the order they are declared. When every id is found, the
 * private constructor stores the views in final fields. Otherwise the first missing id is turned
 * into a NullPointerException message. Callers get the root back through getRoot, cast to
 * LinearLayout.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.NoneScrollListView;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityGuildHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnOutGuild;

  /**
   * Holds a nested binding built from the included title bar view, so the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as RoundedImageView, so the view at iv_head must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivInform;

  /**
   * Typed as NoneScrollListView rather than a plain ListView, so the layout must declare that
   * class at the listview id.
   */
  @NonNull
  public final NoneScrollListView listview;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView unreadMsg;

  /**
   * Private constructor called only from bind after every lookup has returned non-null, so each
   * field is non-null once the binding exists.
   */
  private ActivityGuildHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnOutGuild, @NonNull TitleBarBinding includedLayout,
      @NonNull ImageView ivChart, @NonNull ImageView ivEdit, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivInform, @NonNull NoneScrollListView listview,
      @NonNull BGARefreshLayout rlRefresh, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull ImageView unreadMsg) {
    this.rootView = rootView;
    this.btnOutGuild = btnOutGuild;
    this.includedLayout = includedLayout;
    this.ivChart = ivChart;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivInform = ivInform;
    this.listview = listview;
    this.rlRefresh = rlRefresh;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.unreadMsg = unreadMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so parent only supplies layout params; the addView
    // below attaches the view instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guild_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found;
    // checks stop at the first missing view.
    missingId: {
      id = R.id.btn_out_guild;
      ShapeTextView btnOutGuild = ViewBindings.findChildViewById(rootView, id);
      if (btnOutGuild == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs immediately after the include is found, so its checks happen
      // before iv_chart and the later ids.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById returns its result as the declared type, so a view of another class at
      // iv_head fails with ClassCastException here, not with the missing-id message.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_inform;
      ImageView ivInform = ViewBindings.findChildViewById(rootView, id);
      if (ivInform == null) {
        break missingId;
      }

      id = R.id.listview;
      NoneScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unread_msg;
      ImageView unreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsg == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; several are ImageView, so swapping
      // two of them would still compile yet wire the wrong views.
      return new ActivityGuildHomeBinding((LinearLayout) rootView, btnOutGuild,
          binding_includedLayout, ivChart, ivEdit, ivHead, ivInform, listview, rlRefresh,
          tvContent, tvName, unreadMsg);
    }
    // If only unread_msg is absent, all ten earlier checks pass, id ends at R.id.unread_msg, and
    // the message ends in id/unread_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
