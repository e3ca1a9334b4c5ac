/*
 * Wraps the activity_person_center_info1 layout so callers reach its fourteen child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * resolves every required id below the root, casts the root to RelativeLayout and hands all views
 * to the private constructor. A binding therefore exists only when every view was found. Fields
 * are set once and never reassigned, so one instance can be kept for as long as its view tree
 * lives.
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

import com.pridatra.talk.R;
import com.pridatra.talk.view.CircularImage;
import com.pridatra.talk.view.MarqueeMustView;

public final class ActivityPersonCenterInfo1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final CircularImage imgHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPanda;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvPicName;

  /**
   * Typed as the custom MarqueeMustView, so the view under tv_room_name must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeMustView tvRoomName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given,
   * without checks, because bind has already rejected every null.
   */
  private ActivityPersonCenterInfo1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEdit, @NonNull ImageButton btnToolbarLeft,
      @NonNull RecyclerView giftRecyclerview, @NonNull CircularImage imgHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivPanda,
      @NonNull LinearLayout llContent, @NonNull RecyclerView picRecyclerview,
      @NonNull TextView tvFans, @NonNull TextView tvPicName, @NonNull MarqueeMustView tvRoomName,
      @NonNull TextView tvSignature, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnToolbarLeft = btnToolbarLeft;
    this.giftRecyclerview = giftRecyclerview;
    this.imgHeader = imgHeader;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivPanda = ivPanda;
    this.llContent = llContent;
    this.picRecyclerview = picRecyclerview;
    this.tvFans = tvFans;
    this.tvPicName = tvPicName;
    this.tvRoomName = tvRoomName;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the parent only shapes the layout params and
    // inflate returns the inflated view rather than the parent. Attachment is then done by hand. A
    // null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_person_center_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterInfo1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Lookups run in field order, and findChildViewById searches only below rootView. If both
    // btn_edit and tv_fans are absent, the exception names btn_edit, because the first failed
    // check ends the block.
    missingId: {
      id = R.id.btn_edit;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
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

      id = R.id.imgHeader;
      CircularImage imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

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

      id = R.id.iv_panda;
      ImageView ivPanda = ViewBindings.findChildViewById(rootView, id);
      if (ivPanda == null) {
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

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      MarqueeMustView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityPersonCenterInfo1Binding((RelativeLayout) rootView, btnEdit,
          btnToolbarLeft, giftRecyclerview, imgHeader, ivBack, ivHead, ivPanda, llContent,
          picRecyclerview, tvFans, tvPicName, tvRoomName, tvSignature, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // com.pridatra.talk:id/tv_fans, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
