/*
 * Connects Java code to the views of the item_admin_user_set layout: inflate builds the view tree
 * and passes its root to bind. bind looks up seven child views by id and stops at the first one
 * that is absent. Only when every lookup succeeds does it call the private constructor, which
 * stores the views in final public fields. Callers then read those fields, and getRoot returns the
 * LinearLayout at the top of the tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ItemAdminUserSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdmin;

  @NonNull
  public final TextView btnClearManage;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout reItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * fields never change after this point.
   */
  private ItemAdminUserSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdmin,
      @NonNull TextView btnClearManage, @NonNull RoundedImageView ivHead, @NonNull ImageView ivSex,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout reItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdmin = btnAdmin;
    this.btnClearManage = btnClearManage;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llBtn = llBtn;
    this.reItem = reItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped until a parent later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when the caller asks to attach, because parent is used here
    // only to build suitable layout params and the add happens below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_admin_user_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminUserSetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id set, so the error below names the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both iv_sex and tv_name are
      // absent the error names iv_sex, not tv_name.
      id = R.id.btn_admin;
      TextView btnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.btn_clear_manage;
      TextView btnClearManage = ViewBindings.findChildViewById(rootView, id);
      if (btnClearManage == null) {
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

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.re_item;
      RelativeLayout reItem = ViewBindings.findChildViewById(rootView, id);
      if (reItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAdminUserSetBinding((LinearLayout) rootView, btnAdmin, btnClearManage, ivHead,
          ivSex, llBtn, reItem, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
