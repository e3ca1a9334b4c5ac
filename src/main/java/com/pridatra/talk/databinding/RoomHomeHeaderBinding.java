/*
 * Binds the room_home_header layout, whose root is a LinearLayout, and exposes sixteen child views
 * as final typed fields. Among them are a RoundedImageView from the makeramen library and the
 * app's MarqueeMustView. Instances come only from inflate, which builds the tree from the layout
 * and passes it to bind, or from bind on a tree the caller already has. bind resolves each child
 * by ID in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first ID it could not find. After construction all fields are final, so the binding
 * stays tied to the one tree it was built from.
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
import com.pridatra.talk.view.MarqueeMustView;

public final class RoomHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNotice;

  @NonNull
  public final ImageView btnTopRightClose;

  @NonNull
  public final ImageView btnTopRightMinimize;

  @NonNull
  public final ImageView btnTopRightShare;

  /**
   * Declared as RoundedImageView rather than ImageView. The view with ID img_mian_cover must be
   * that class, because the generic lookup in bind casts its result to the declared type.
   */
  @NonNull
  public final RoundedImageView imgMianCover;

  @NonNull
  public final ImageView ivRankFrist;

  @NonNull
  public final ImageView ivRankThree;

  @NonNull
  public final ImageView ivRankTwo;

  @NonNull
  public final LinearLayout llRoomRank;

  @NonNull
  public final RelativeLayout roomRankNumOne;

  @NonNull
  public final RelativeLayout roomRankNumThree;

  @NonNull
  public final RelativeLayout roomRankNumTwo;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRoomid;

  /**
   * Typed as the app's MarqueeMustView, so the tv_roomname view must be that class or a subclass
   * of it; a plain TextView with that ID would fail the cast in bind.
   */
  @NonNull
  public final MarqueeMustView tvRoomname;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RoomHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNotice,
      @NonNull ImageView btnTopRightClose, @NonNull ImageView btnTopRightMinimize,
      @NonNull ImageView btnTopRightShare, @NonNull RoundedImageView imgMianCover,
      @NonNull ImageView ivRankFrist, @NonNull ImageView ivRankThree, @NonNull ImageView ivRankTwo,
      @NonNull LinearLayout llRoomRank, @NonNull RelativeLayout roomRankNumOne,
      @NonNull RelativeLayout roomRankNumThree, @NonNull RelativeLayout roomRankNumTwo,
      @NonNull TextView tvFollow, @NonNull TextView tvHotNum, @NonNull TextView tvRoomid,
      @NonNull MarqueeMustView tvRoomname) {
    this.rootView = rootView;
    this.btnNotice = btnNotice;
    this.btnTopRightClose = btnTopRightClose;
    this.btnTopRightMinimize = btnTopRightMinimize;
    this.btnTopRightShare = btnTopRightShare;
    this.imgMianCover = imgMianCover;
    this.ivRankFrist = ivRankFrist;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.llRoomRank = llRoomRank;
    this.roomRankNumOne = roomRankNumOne;
    this.roomRankNumThree = roomRankNumThree;
    this.roomRankNumTwo = roomRankNumTwo;
    this.tvFollow = tvFollow;
    this.tvHotNum = tvHotNum;
    this.tvRoomid = tvRoomid;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where getRoot() goes and the
    // root's own layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params are built from the XML; then
    // it attaches manually when asked. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.room_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHomeHeaderBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block so the exception can name the lookup that failed.
    int id;
    // Lookups run in alphabetical ID order, not screen order. For example, iv_rank_three is
    // checked before iv_rank_two, and room_rank_num_three before room_rank_num_two. When more than
    // one view is missing, the one earliest in this order is the one reported.
    missingId: {
      id = R.id.btn_notice;
      ImageView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_top_right_close;
      ImageView btnTopRightClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRightClose == null) {
        break missingId;
      }

      id = R.id.btn_top_right_minimize;
      ImageView btnTopRightMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRightMinimize == null) {
        break missingId;
      }

      id = R.id.btn_top_right_share;
      ImageView btnTopRightShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRightShare == null) {
        break missingId;
      }

      id = R.id.img_mian_cover;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of the wrong class under this ID throws ClassCastException here rather than the
      // missing-view error.
      RoundedImageView imgMianCover = ViewBindings.findChildViewById(rootView, id);
      if (imgMianCover == null) {
        break missingId;
      }

      id = R.id.iv_rank_frist;
      ImageView ivRankFrist = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFrist == null) {
        break missingId;
      }

      id = R.id.iv_rank_three;
      ImageView ivRankThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThree == null) {
        break missingId;
      }

      id = R.id.iv_rank_two;
      ImageView ivRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTwo == null) {
        break missingId;
      }

      id = R.id.ll_room_rank;
      LinearLayout llRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (llRoomRank == null) {
        break missingId;
      }

      id = R.id.room_rank_num_one;
      RelativeLayout roomRankNumOne = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNumOne == null) {
        break missingId;
      }

      id = R.id.room_rank_num_three;
      RelativeLayout roomRankNumThree = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNumThree == null) {
        break missingId;
      }

      id = R.id.room_rank_num_two;
      RelativeLayout roomRankNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_roomid;
      TextView tvRoomid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomid == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      MarqueeMustView tvRoomname = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomname == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; a different root class fails this cast.
      return new RoomHomeHeaderBinding((LinearLayout) rootView, btnNotice, btnTopRightClose,
          btnTopRightMinimize, btnTopRightShare, imgMianCover, ivRankFrist, ivRankThree, ivRankTwo,
          llRoomRank, roomRankNumOne, roomRankNumThree, roomRankNumTwo, tvFollow, tvHotNum, tvRoomid,
          tvRoomname);
    }
    // Builds a package:id/entry name from the last ID tried, for example one ending in
    // id/tv_roomname, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
