/*
 * Binds the room_home_location layout, whose root is a LinearLayout, and exposes seventeen child
 * views as final typed fields. Several are specialised classes: a RecyclerView, an SVGAImageView,
 * an AnimView from the qgame animplayer library, and the app's own RoomMacView, PkView and
 * RippleView. inflate creates the tree and passes it to bind. bind then resolves every child by ID
 * in the order declared, returning a complete binding or throwing on the first ID it cannot find.
 * Because each field is final and set once, the binding always refers to the single tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.PkView;
import com.pridatra.talk.view.RippleView;
import com.pridatra.talk.view.RoomMacView;
import com.tencent.qgame.animplayer.AnimView;

public final class RoomHomeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  /**
   * Typed as the app's RoomMacView; the grid_mac_view entry in the layout must be that class for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final RoomMacView gridMacView;

  /**
   * A RecyclerView reference only; an adapter or layout manager, if any, must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView gridOnlineList;

  /**
   * Its ID, hoserSvgframeImage, is written in camel case unlike most IDs here, and the field takes
   * the same spelling.
   */
  @NonNull
  public final SVGAImageView hoserSvgframeImage;

  @NonNull
  public final ImageView imgGifHouser;

  @NonNull
  public final ImageView imgHouseOwner;

  @NonNull
  public final PkView inPkView;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final ImageView ivSoundHoser;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * The player_fly_five lookup must yield this AnimView class; any other view type under that ID
   * fails the cast in bind.
   */
  @NonNull
  public final AnimView playerFlyFive;

  @NonNull
  public final RelativeLayout reMainHead;

  @NonNull
  public final TextView tvDigitPlayNumZhu;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomMianName;

  @NonNull
  public final RippleView waveSeven;

  /**
   * Private and reached only from bind, after all seventeen lookups have returned non-null views.
   */
  private RoomHomeLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull RoomMacView gridMacView, @NonNull RecyclerView gridOnlineList,
      @NonNull SVGAImageView hoserSvgframeImage, @NonNull ImageView imgGifHouser,
      @NonNull ImageView imgHouseOwner, @NonNull PkView inPkView,
      @NonNull ImageView ivCenterLocation, @NonNull ImageView ivSoundHoser,
      @NonNull LinearLayout llCharm, @NonNull LinearLayout llMainLayout,
      @NonNull AnimView playerFlyFive, @NonNull RelativeLayout reMainHead,
      @NonNull TextView tvDigitPlayNumZhu, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvRoomMianName, @NonNull RippleView waveSeven) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.gridMacView = gridMacView;
    this.gridOnlineList = gridOnlineList;
    this.hoserSvgframeImage = hoserSvgframeImage;
    this.imgGifHouser = imgGifHouser;
    this.imgHouseOwner = imgHouseOwner;
    this.inPkView = inPkView;
    this.ivCenterLocation = ivCenterLocation;
    this.ivSoundHoser = ivSoundHoser;
    this.llCharm = llCharm;
    this.llMainLayout = llMainLayout;
    this.playerFlyFive = playerFlyFive;
    this.reMainHead = reMainHead;
    this.tvDigitPlayNumZhu = tvDigitPlayNumZhu;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomMianName = tvRoomMianName;
    this.waveSeven = waveSeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent, if any, only shapes the root's layout params, and attaching is
    // done by the explicit addView. A null parent together with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.room_home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHomeLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each null lookup breaks to the code after this block, skipping the return. For example, if
    // btn_all and grid_mac_view resolve but grid_online_list does not, id is
    // R.id.grid_online_list. The remaining fourteen lookups are then never attempted.
    missingId: {
      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.grid_mac_view;
      RoomMacView gridMacView = ViewBindings.findChildViewById(rootView, id);
      if (gridMacView == null) {
        break missingId;
      }

      id = R.id.grid_online_list;
      RecyclerView gridOnlineList = ViewBindings.findChildViewById(rootView, id);
      if (gridOnlineList == null) {
        break missingId;
      }

      id = R.id.hoserSvgframeImage;
      // The generic lookup infers SVGAImageView from this declaration, so a view of another class
      // under this ID throws ClassCastException at this assignment, not the missing-view error.
      SVGAImageView hoserSvgframeImage = ViewBindings.findChildViewById(rootView, id);
      if (hoserSvgframeImage == null) {
        break missingId;
      }

      id = R.id.imgGifHouser;
      ImageView imgGifHouser = ViewBindings.findChildViewById(rootView, id);
      if (imgGifHouser == null) {
        break missingId;
      }

      id = R.id.img_house_owner;
      ImageView imgHouseOwner = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwner == null) {
        break missingId;
      }

      id = R.id.in_pk_view;
      PkView inPkView = ViewBindings.findChildViewById(rootView, id);
      if (inPkView == null) {
        break missingId;
      }

      id = R.id.iv_center_location;
      ImageView ivCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = R.id.iv_sound_hoser;
      ImageView ivSoundHoser = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundHoser == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.player_fly_five;
      AnimView playerFlyFive = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyFive == null) {
        break missingId;
      }

      id = R.id.re_main_head;
      RelativeLayout reMainHead = ViewBindings.findChildViewById(rootView, id);
      if (reMainHead == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_zhu;
      TextView tvDigitPlayNumZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumZhu == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_mian_name;
      TextView tvRoomMianName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMianName == null) {
        break missingId;
      }

      id = R.id.wave_seven;
      RippleView waveSeven = ViewBindings.findChildViewById(rootView, id);
      if (waveSeven == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayout; a root of any other class throws here, after all the
      // child lookups have already succeeded.
      return new RoomHomeLocationBinding((LinearLayout) rootView, btnAll, gridMacView,
          gridOnlineList, hoserSvgframeImage, imgGifHouser, imgHouseOwner, inPkView,
          ivCenterLocation, ivSoundHoser, llCharm, llMainLayout, playerFlyFive, reMainHead,
          tvDigitPlayNumZhu, tvOnlineNum, tvRoomMianName, waveSeven);
    }
    // Converts the failing numeric ID into its package:id/entry name, for example one ending in
    // id/grid_online_list, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
