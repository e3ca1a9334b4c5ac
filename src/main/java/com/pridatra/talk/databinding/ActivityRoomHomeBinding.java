/*
 * Binds the views of the activity_room_home layout. inflate builds the view tree and hands its
 * root to bind, which looks up every required child by id, wraps the five included layouts in
 * their own binding objects, and passes everything to the private constructor. Lookups run in a
 * fixed order, and the first absent view stops the process with an exception naming it, so an
 * instance exists only when all of its fields were found. The RelativeLayout root is exposed
 * twice, through getRoot and the public rootView field, and both hold the same object.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.DoubleHitView;
import com.pridatra.talk.view.MarqueeMustView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Holds plain views for the animation players and overlays, plus nested bindings for the included
 * layouts; fields are final and set once, so a changed layout needs a fresh bind.
 */
public final class ActivityRoomHomeBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root here and to the public rootView field, so the
     * two always refer to one object.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final DoubleHitView doubleHit;

    @NonNull
    public final ImageView imgFei;

    /**
     * Each included_* field holds a binding built from the included layout's root, so its inner
     * views are reached through that binding's fields rather than directly here.
     */
    @NonNull
    public final RoomHomeButtomBinding includedButtomLayout;

    @NonNull
    public final RoomHomeHeaderBinding includedHeaderLayout;

    @NonNull
    public final RoomHomeLocationBinding includedLocationLayout;

    @NonNull
    public final RoomHomeMsgBinding includedMsgLayout;

    @NonNull
    public final RoomTopDialogViewBinding includedTopExitLayout;

    @NonNull
    public final ImageView ivGiftPic;

    /**
     * The AnimView fields are each looked up by their own id; playerFullView and playerfull come
     * from two different ids, so they are two separate views.
     */
    @NonNull
    public final AnimView playerFullView;

    @NonNull
    public final AnimView playerGiftBoxImage;

    @NonNull
    public final AnimView playerItemImage;

    @NonNull
    public final AnimView playerMianHead;

    @NonNull
    public final AnimView playerMountImage;

    @NonNull
    public final AnimView playerfull;

    @NonNull
    public final RelativeLayout reFullPlayer;

    @NonNull
    public final RelativeLayout reMainHead;

    @NonNull
    public final ImageView roomBg;

    /**
     * Not found by id: bind fills it with the root itself, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The SVGAImageView fields are separate views from the AnimView fields with similar names,
     * each with its own id.
     */
    @NonNull
    public final SVGAImageView svgFullImage;

    @NonNull
    public final SVGAImageView svgItemImage;

    @NonNull
    public final SVGAImageView svgMianHead;

    @NonNull
    public final SVGAImageView svgMountImage;

    @NonNull
    public final MarqueeMustView tvFull;

    @NonNull
    public final TextView tvSendNum;

    private ActivityRoomHomeBinding(@NonNull RelativeLayout rootView_,
            @NonNull DoubleHitView doubleHit, @NonNull ImageView imgFei,
            @NonNull RoomHomeButtomBinding includedButtomLayout,
            @NonNull RoomHomeHeaderBinding includedHeaderLayout,
            @NonNull RoomHomeLocationBinding includedLocationLayout,
            @NonNull RoomHomeMsgBinding includedMsgLayout,
            @NonNull RoomTopDialogViewBinding includedTopExitLayout,
            @NonNull ImageView ivGiftPic, @NonNull AnimView playerFullView,
            @NonNull AnimView playerGiftBoxImage, @NonNull AnimView playerItemImage,
            @NonNull AnimView playerMianHead, @NonNull AnimView playerMountImage,
            @NonNull AnimView playerfull, @NonNull RelativeLayout reFullPlayer,
            @NonNull RelativeLayout reMainHead, @NonNull ImageView roomBg,
            @NonNull RelativeLayout rootView, @NonNull SVGAImageView svgFullImage,
            @NonNull SVGAImageView svgItemImage, @NonNull SVGAImageView svgMianHead,
            @NonNull SVGAImageView svgMountImage, @NonNull MarqueeMustView tvFull,
            @NonNull TextView tvSendNum) {
        // Only bind calls this private constructor, and only after every lookup returned non-null,
        // which is what makes the @NonNull annotations hold.
        this.rootView_ = rootView_;
        this.doubleHit = doubleHit;
        this.imgFei = imgFei;
        this.includedButtomLayout = includedButtomLayout;
        this.includedHeaderLayout = includedHeaderLayout;
        this.includedLocationLayout = includedLocationLayout;
        this.includedMsgLayout = includedMsgLayout;
        this.includedTopExitLayout = includedTopExitLayout;
        this.ivGiftPic = ivGiftPic;
        this.playerFullView = playerFullView;
        this.playerGiftBoxImage = playerGiftBoxImage;
        this.playerItemImage = playerItemImage;
        this.playerMianHead = playerMianHead;
        this.playerMountImage = playerMountImage;
        this.playerfull = playerfull;
        this.reFullPlayer = reFullPlayer;
        this.reMainHead = reMainHead;
        this.roomBg = roomBg;
        this.rootView = rootView;
        this.svgFullImage = svgFullImage;
        this.svgItemImage = svgItemImage;
        this.svgMianHead = svgMianHead;
        this.svgMountImage = svgMountImage;
        this.tvFull = tvFull;
        this.tvSendNum = tvSendNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored at construction; the declared type is RelativeLayout, narrower
        // than the View that ViewBinding requires.
        return rootView_;
    }

    @NonNull
    public static ActivityRoomHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so its layout_
        // attributes apply only once a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here; attaching is done separately so
        // the returned tree is this layout's root and not the parent, which the inflater returns
        // when it attaches by itself.
        View root = inflater.inflate(R.layout.activity_room_home, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // The return at the end of this block runs only when every lookup succeeded; reaching the
        // code after the block means id holds the first missing view's id.
        missingId: {
            id = R.id.double_hit;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when no child carries the id.
            DoubleHitView doubleHit = ViewBindings.findChildViewById(rootView, id);
            if (doubleHit == null) {
                break missingId;
            }

            id = R.id.imgFei;
            ImageView imgFei = ViewBindings.findChildViewById(rootView, id);
            if (imgFei == null) {
                break missingId;
            }

            id = R.id.included_buttom_layout;
            View includedButtomLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedButtomLayout == null) {
                break missingId;
            }
            // The included binding is built at once, so a view missing inside the included layout
            // throws from its own bind before any later id here is checked.
            RoomHomeButtomBinding binding_includedButtomLayout = RoomHomeButtomBinding.bind(includedButtomLayout);

            id = R.id.included_header_layout;
            View includedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedHeaderLayout == null) {
                break missingId;
            }
            RoomHomeHeaderBinding binding_includedHeaderLayout = RoomHomeHeaderBinding.bind(includedHeaderLayout);

            id = R.id.included_location_layout;
            View includedLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLocationLayout == null) {
                break missingId;
            }
            RoomHomeLocationBinding binding_includedLocationLayout = RoomHomeLocationBinding.bind(includedLocationLayout);

            id = R.id.included_msg_layout;
            View includedMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedMsgLayout == null) {
                break missingId;
            }
            RoomHomeMsgBinding binding_includedMsgLayout = RoomHomeMsgBinding.bind(includedMsgLayout);

            id = R.id.included_top_exit_layout;
            View includedTopExitLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedTopExitLayout == null) {
                break missingId;
            }
            RoomTopDialogViewBinding binding_includedTopExitLayout = RoomTopDialogViewBinding.bind(includedTopExitLayout);

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.playerFullView;
            AnimView playerFullView = ViewBindings.findChildViewById(rootView, id);
            if (playerFullView == null) {
                break missingId;
            }

            id = R.id.playerGiftBoxImage;
            AnimView playerGiftBoxImage = ViewBindings.findChildViewById(rootView, id);
            if (playerGiftBoxImage == null) {
                break missingId;
            }

            id = R.id.playerItemImage;
            AnimView playerItemImage = ViewBindings.findChildViewById(rootView, id);
            if (playerItemImage == null) {
                break missingId;
            }

            id = R.id.playerMianHead;
            AnimView playerMianHead = ViewBindings.findChildViewById(rootView, id);
            if (playerMianHead == null) {
                break missingId;
            }

            id = R.id.playerMountImage;
            AnimView playerMountImage = ViewBindings.findChildViewById(rootView, id);
            if (playerMountImage == null) {
                break missingId;
            }

            id = R.id.playerfull;
            AnimView playerfull = ViewBindings.findChildViewById(rootView, id);
            if (playerfull == null) {
                break missingId;
            }

            id = R.id.re_full_player;
            RelativeLayout reFullPlayer = ViewBindings.findChildViewById(rootView, id);
            if (reFullPlayer == null) {
                break missingId;
            }

            id = R.id.re_main_head;
            RelativeLayout reMainHead = ViewBindings.findChildViewById(rootView, id);
            if (reMainHead == null) {
                break missingId;
            }

            id = R.id.room_bg;
            ImageView roomBg = ViewBindings.findChildViewById(rootView, id);
            if (roomBg == null) {
                break missingId;
            }

            // The root is not looked up; it is cast, which throws ClassCastException if the
            // layout's root is not a RelativeLayout.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.svgFullImage;
            SVGAImageView svgFullImage = ViewBindings.findChildViewById(rootView, id);
            if (svgFullImage == null) {
                break missingId;
            }

            id = R.id.svgItemImage;
            SVGAImageView svgItemImage = ViewBindings.findChildViewById(rootView, id);
            if (svgItemImage == null) {
                break missingId;
            }

            id = R.id.svgMianHead;
            SVGAImageView svgMianHead = ViewBindings.findChildViewById(rootView, id);
            if (svgMianHead == null) {
                break missingId;
            }

            id = R.id.svgMountImage;
            SVGAImageView svgMountImage = ViewBindings.findChildViewById(rootView, id);
            if (svgMountImage == null) {
                break missingId;
            }

            id = R.id.tv_full;
            MarqueeMustView tvFull = ViewBindings.findChildViewById(rootView, id);
            if (tvFull == null) {
                break missingId;
            }

            id = R.id.tv_send_num;
            TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSendNum == null) {
                break missingId;
            }

            // The same root goes in twice: as rootView_ for getRoot and as rootView1 for the
            // public rootView field.
            return new ActivityRoomHomeBinding((RelativeLayout) rootView, doubleHit, imgFei,
                    binding_includedButtomLayout, binding_includedHeaderLayout,
                    binding_includedLocationLayout, binding_includedMsgLayout,
                    binding_includedTopExitLayout, ivGiftPic, playerFullView, playerGiftBoxImage,
                    playerItemImage, playerMianHead, playerMountImage, playerfull, reFullPlayer,
                    reMainHead, roomBg, rootView1, svgFullImage, svgItemImage, svgMianHead,
                    svgMountImage, tvFull, tvSendNum);
        }
        // getResourceName gives a package:type/entry string, so a missing tv_send_num is reported
        // with a name ending in id/tv_send_num.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the message names only the first missing view in lookup
        // order, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
