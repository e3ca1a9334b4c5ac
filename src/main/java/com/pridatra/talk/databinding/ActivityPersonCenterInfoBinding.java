/*
 * Binds the activity_person_center_info layout to typed fields. inflate builds the view tree, bind
 * finds each required descendant and throws on the first absent one, and the private constructor
 * stores the results. Unlike the other fields, itemRoot is not looked up: bind fills it with the
 * root itself, so itemRoot and getRoot() return the same RelativeLayout. tvSignature and
 * svgHeadImage use the custom ExpandTextView and the SVGA player's SVGAImageView, so those ids
 * must hold views of those classes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.ExpandTextView;

public final class ActivityPersonCenterInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChangeCover;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final RecyclerView giftRecyclerview;

  /**
   * Same object as rootView, so any change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgHeadImage;

  @NonNull
  public final TextView tvPicName;

  /**
   * Typed as ExpandTextView. A plain TextView under tv_signature makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvSignature;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes itemRoot and rootView as separate parameters, but bind passes the same view for both.
   */
  private ActivityPersonCenterInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnChangeCover, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnToolbarLeft, @NonNull RecyclerView giftRecyclerview,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout llContent,
      @NonNull RecyclerView picRecyclerview, @NonNull RelativeLayout reContent,
      @NonNull RelativeLayout reHead, @NonNull RelativeLayout reTitle,
      @NonNull com.opensource.svgaplayer.SVGAImageView svgHeadImage, @NonNull TextView tvPicName,
      @NonNull ExpandTextView tvSignature, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChangeCover = btnChangeCover;
    this.btnEdit = btnEdit;
    this.btnToolbarLeft = btnToolbarLeft;
    this.giftRecyclerview = giftRecyclerview;
    this.itemRoot = itemRoot;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.picRecyclerview = picRecyclerview;
    this.reContent = reContent;
    this.reHead = reHead;
    this.reTitle = reTitle;
    this.svgHeadImage = svgHeadImage;
    this.tvPicName = tvPicName;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new view and not the parent. The view
    // is added by hand only on request, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_person_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Lookups follow field order. If iv_sex and tv_user_name are both absent, the message names
    // iv_sex, because the block stops at the first failure.
    missingId: {
      id = R.id.btn_change_cover;
      ImageView btnChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCover == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      // The root is taken directly rather than searched, because findChildViewById looks only
      // among descendants and would never return rootView. The cast runs after the first four
      // lookups, so a root that is not a RelativeLayout throws ClassCastException here, before
      // iv_back is checked.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = ViewBindings.findChildViewById(rootView, id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.svgHeadImage;
      // The generic lookup is cast to SVGAImageView at this assignment, so a view of another class
      // under svgHeadImage throws ClassCastException.
      com.opensource.svgaplayer.SVGAImageView svgHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (svgHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      ExpandTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as itemRoot. The cast repeats the
      // one done earlier for itemRoot.
      return new ActivityPersonCenterInfoBinding((RelativeLayout) rootView, btnChangeCover,
          btnEdit, btnToolbarLeft, giftRecyclerview, itemRoot, ivBack, ivHead, ivSex, llContent,
          picRecyclerview, reContent, reHead, reTitle, svgHeadImage, tvPicName, tvSignature,
          tvUserName);
    }
    // getResourceName expands the id into a name such as com.pridatra.talk:id/re_title, so the
    // exception identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
