/*
 * Builds a typed holder for the oauth_root_view1 layout: its RelativeLayout root plus twelve child
 * views, among them an ImageButton, six ImageViews, a CheckBox, a nested RelativeLayout and three
 * TextViews. inflate creates the view tree and passes it to bind, and bind may also be called
 * directly on a tree inflated elsewhere. bind looks the twelve ids up in the order the fields are
 * declared and stops at the first one it cannot find, so either every field is filled or no
 * binding is built.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views
 * found at bind time even if the tree is changed later.
 */
public final class OauthRootView1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the RelativeLayout type rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final ImageView btnLoginQq;

  @NonNull
  public final ImageView btnLoginWeixin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQqLast;

  @NonNull
  public final ImageView ivWeixinLast;

  @NonNull
  public final CheckBox loginCk;

  @NonNull
  public final RelativeLayout reCheck;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  /**
   * The argument order must match the order of the lookups in bind, which passes the found views
   * positionally.
   */
  private OauthRootView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnEdit,
      @NonNull ImageView btnLogin, @NonNull ImageView btnLoginQq, @NonNull ImageView btnLoginWeixin,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQqLast, @NonNull ImageView ivWeixinLast,
      @NonNull CheckBox loginCk, @NonNull RelativeLayout reCheck, @NonNull TextView tvPhone,
      @NonNull TextView tvPrivacy, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnLogin = btnLogin;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWeixin = btnLoginWeixin;
    this.ivIcon = ivIcon;
    this.ivQqLast = ivQqLast;
    this.ivWeixinLast = ivWeixinLast;
    this.loginCk = loginCk;
    this.reCheck = reCheck;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthRootView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent is given, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment is done below by addView, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.oauth_root_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootView1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the missing
      // child; if only tv_privacy were absent, the first ten lookups would succeed and the
      // eleventh would break with id equal to R.id.tv_privacy.
      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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
      // findChildViewById returns a generic type, so a view with this id that is not a CheckBox
      // fails with a ClassCastException at this assignment rather than returning null.
      CheckBox loginCk = ViewBindings.findChildViewById(rootView, id);
      if (loginCk == null) {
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

      // Reached only when all twelve lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout.
      return new OauthRootView1Binding((RelativeLayout) rootView, btnEdit, btnLogin, btnLoginQq,
          btnLoginWeixin, ivIcon, ivQqLast, ivWeixinLast, loginCk, reCheck, tvPhone, tvPrivacy,
          tvService);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
