/*
 * Binds the activity_other_person_center_info layout, whose root is a RelativeLayout. inflate
 * builds the view tree and passes its root to bind. bind resolves twenty-six child views by id in
 * a fixed order and gives them, with the root, to the private constructor. Every public field is
 * final and checked non-null, so screen code can use the widgets directly. A layout lacking any of
 * these ids makes bind throw a NullPointerException naming the first absent id in lookup order,
 * rather than yielding a partial binding.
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
import com.pridatra.talk.view.CircularImage;
import com.pridatra.talk.view.ExpandTextView;
import com.pridatra.talk.view.MarqueeMustView;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityOtherPersonCenterInfoBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's type must match the view class bind looks it up as. Changing a widget's class in
   * the layout means changing its type here and in bind.
   */
  @NonNull
  public final ShapeTextView btnAddFriend;

  @NonNull
  public final ImageView btnAddPic;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView btnEditPic;

  @NonNull
  public final ShapeTextView btnEnterRoom;

  @NonNull
  public final ImageButton btnToolbarLeft;

  /**
   * bind only finds this view; it sets neither an adapter nor a layout manager on it or on
   * picRecyclerview.
   */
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
  public final RelativeLayout rePicEdit;

  @NonNull
  public final RelativeLayout reRoomInfo;

  @NonNull
  public final RelativeLayout reTitle;

  /**
   * View class from the svgaplayer library. This binding only holds the reference and starts no
   * animation.
   */
  @NonNull
  public final SVGAImageView svgHeadImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final MarqueeMustView tvRoomName;

  @NonNull
  public final TextView tvRoomid;

  @NonNull
  public final ExpandTextView tvSignature;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments must arrive in this exact order. Several neighbours share a type (btnAddPic, ivBack,
   * ivHead, ivPanda and ivSex are all ImageView), so a swapped argument would still compile but
   * bind the wrong widget.
   */
  private ActivityOtherPersonCenterInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnAddFriend, @NonNull ImageView btnAddPic,
      @NonNull ImageButton btnEdit, @NonNull TextView btnEditPic,
      @NonNull ShapeTextView btnEnterRoom, @NonNull ImageButton btnToolbarLeft,
      @NonNull RecyclerView giftRecyclerview, @NonNull CircularImage imgHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivPanda,
      @NonNull ImageView ivSex, @NonNull LinearLayout llContent,
      @NonNull RecyclerView picRecyclerview, @NonNull RelativeLayout reContent,
      @NonNull RelativeLayout reHead, @NonNull RelativeLayout rePicEdit,
      @NonNull RelativeLayout reRoomInfo, @NonNull RelativeLayout reTitle,
      @NonNull SVGAImageView svgHeadImage, @NonNull TextView tvHint, @NonNull TextView tvPicName,
      @NonNull MarqueeMustView tvRoomName, @NonNull TextView tvRoomid,
      @NonNull ExpandTextView tvSignature, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnAddPic = btnAddPic;
    this.btnEdit = btnEdit;
    this.btnEditPic = btnEditPic;
    this.btnEnterRoom = btnEnterRoom;
    this.btnToolbarLeft = btnToolbarLeft;
    this.giftRecyclerview = giftRecyclerview;
    this.imgHeader = imgHeader;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivPanda = ivPanda;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.picRecyclerview = picRecyclerview;
    this.reContent = reContent;
    this.reHead = reHead;
    this.rePicEdit = rePicEdit;
    this.reRoomInfo = reRoomInfo;
    this.reTitle = reTitle;
    this.svgHeadImage = svgHeadImage;
    this.tvHint = tvHint;
    this.tvPicName = tvPicName;
    this.tvRoomName = tvRoomName;
    this.tvRoomid = tvRoomid;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the RelativeLayout root, the view to hand to setContentView or to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPersonCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPersonCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so layout params come from it. The addView below attaches
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_other_person_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPersonCenterInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup so the code after the block can name the failing id. For
      // example, with iv_panda absent, ten lookups pass, the eleventh breaks out, and the message
      // names iv_panda.
      id = R.id.btn_add_friend;
      ShapeTextView btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        // Each failure breaks out at once, so later lookups are skipped and one id is reported
        // even if several are absent.
        break missingId;
      }

      id = R.id.btn_add_pic;
      ImageView btnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPic == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_pic;
      TextView btnEditPic = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPic == null) {
        break missingId;
      }

      id = R.id.btn_enter_room;
      ShapeTextView btnEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterRoom == null) {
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

      // R.id names are used exactly as declared in the layout, including camelCase ones such as
      // imgHeader and svgHeadImage. Renaming an id in the layout requires the same change here.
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

      id = R.id.re_pic_edit;
      RelativeLayout rePicEdit = ViewBindings.findChildViewById(rootView, id);
      if (rePicEdit == null) {
        break missingId;
      }

      id = R.id.re_room_info;
      RelativeLayout reRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (reRoomInfo == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.svgHeadImage;
      SVGAImageView svgHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (svgHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tv_roomid;
      TextView tvRoomid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomid == null) {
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

      // Reached only after all twenty-six lookups return non-null. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the NullPointerException
      // below.
      return new ActivityOtherPersonCenterInfoBinding((RelativeLayout) rootView, btnAddFriend,
          btnAddPic, btnEdit, btnEditPic, btnEnterRoom, btnToolbarLeft, giftRecyclerview, imgHeader,
          ivBack, ivHead, ivPanda, ivSex, llContent, picRecyclerview, reContent, reHead, rePicEdit,
          reRoomInfo, reTitle, svgHeadImage, tvHint, tvPicName, tvRoomName, tvRoomid, tvSignature,
          tvUserName);
    }
    // getResourceName yields the package:type/entry form, so the message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the binding's non-null fields true by construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
