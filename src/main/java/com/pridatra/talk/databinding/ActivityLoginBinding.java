/*
 * Binds the activity_login layout to fifteen typed child views plus its LinearLayout root. The
 * views include an edit button, a login text button, three btnLogin* image views with three
 * matching iv*Last image views, a CheckBox, an AnimView player, the reCheck layout and three text
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * ids in declaration order and builds the binding only when every one is found. On the first miss
 * it throws a NullPointerException naming that id.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView btnLogin;

  /**
   * First of the three btnLogin* image views, which are looked up consecutively in bind.
   */
  @NonNull
  public final ImageView btnLoginDouyin;

  @NonNull
  public final ImageView btnLoginQq;

  @NonNull
  public final ImageView btnLoginWeixin;

  /**
   * First of the three iv*Last image views; each is bound separately, with no link between them
   * and the btnLogin* views in this class.
   */
  @NonNull
  public final ImageView ivDouyinLast;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQqLast;

  @NonNull
  public final ImageView ivWeixinLast;

  /**
   * Typed as CheckBox, so the view at login_ck must be a CheckBox for the typed lookup to succeed.
   */
  @NonNull
  public final CheckBox loginCk;

  /**
   * Typed as AnimView, a library view class; the layout must declare that class at player_video.
   */
  @NonNull
  public final AnimView playerVideo;

  /**
   * A RelativeLayout container inside the login layout, bound by id like the other children.
   */
  @NonNull
  public final RelativeLayout reCheck;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  /**
   * Private constructor called only from bind after all fifteen lookups succeeded, so every field
   * is non-null; many parameters share a type, so their order must match the call in bind exactly.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEdit,
      @NonNull TextView btnLogin, @NonNull ImageView btnLoginDouyin,
      @NonNull ImageView btnLoginQq, @NonNull ImageView btnLoginWeixin,
      @NonNull ImageView ivDouyinLast, @NonNull ImageView ivIcon, @NonNull ImageView ivQqLast,
      @NonNull ImageView ivWeixinLast, @NonNull CheckBox loginCk, @NonNull AnimView playerVideo,
      @NonNull RelativeLayout reCheck, @NonNull TextView tvPhone, @NonNull TextView tvPrivacy,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnLogin = btnLogin;
    this.btnLoginDouyin = btnLoginDouyin;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWeixin = btnLoginWeixin;
    this.ivDouyinLast = ivDouyinLast;
    this.ivIcon = ivIcon;
    this.ivQqLast = ivQqLast;
    this.ivWeixinLast = ivWeixinLast;
    this.loginCk = loginCk;
    this.playerVideo = playerVideo;
    this.reCheck = reCheck;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only contributes layout params; addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id being searched, so a break leaves the missing view's
    // id for the message; checks stop at the first absent view.
    missingId: {
      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_douyin;
      // findChildViewById returns its result as the declared type, so a view of another class at
      // this id raises ClassCastException on assignment rather than the missing-id message.
      ImageView btnLoginDouyin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDouyin == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      ImageView btnLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_weixin;
      ImageView btnLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWeixin == null) {
        break missingId;
      }

      id = R.id.iv_douyin_last;
      ImageView ivDouyinLast = ViewBindings.findChildViewById(rootView, id);
      if (ivDouyinLast == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq_last;
      ImageView ivQqLast = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLast == null) {
        break missingId;
      }

      id = R.id.iv_weixin_last;
      ImageView ivWeixinLast = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinLast == null) {
        break missingId;
      }

      id = R.id.login_ck;
      CheckBox loginCk = ViewBindings.findChildViewById(rootView, id);
      if (loginCk == null) {
        break missingId;
      }

      id = R.id.player_video;
      // A view at player_video that is not an AnimView fails here with ClassCastException instead
      // of the missing-id message.
      AnimView playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      id = R.id.re_check;
      RelativeLayout reCheck = ViewBindings.findChildViewById(rootView, id);
      if (reCheck == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Five ImageView arguments sit next to each other here, so their order alone decides which
      // view each field holds; the root is also cast to LinearLayout, which fails for another root
      // type.
      return new ActivityLoginBinding((LinearLayout) rootView, btnEdit, btnLogin, btnLoginDouyin,
          btnLoginQq, btnLoginWeixin, ivDouyinLast, ivIcon, ivQqLast, ivWeixinLast, loginCk,
          playerVideo, reCheck, tvPhone, tvPrivacy, tvService);
    }
    // If both login_ck and tv_service are missing, login_ck is reported because it is checked
    // earlier; with only tv_service missing, the message ends in id/tv_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
