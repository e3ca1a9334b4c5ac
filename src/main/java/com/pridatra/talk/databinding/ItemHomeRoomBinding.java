/*
 * Keeps typed references to the views of the home room item: a RelativeLayout root holding a
 * rounded cover image, a state icon, three text views and a nested RecyclerView. The inflate
 * methods end in bind, which can also wrap a root inflated elsewhere. bind checks the five image
 * and text children and then the RecyclerView in order, throwing on the first one that is absent.
 * reItem is the root itself, so getRoot() and reItem return the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ItemHomeRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout reItem;

  @NonNull
  public final TextView tvHotnum;

  @NonNull
  public final TextView tvRoomid;

  @NonNull
  public final TextView tvRoomname;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
   */
  @NonNull
  public final RecyclerView userRecyclerview;

  private ItemHomeRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivState,
      @NonNull RelativeLayout reItem, @NonNull TextView tvHotnum, @NonNull TextView tvRoomid,
      @NonNull TextView tvRoomname, @NonNull RecyclerView userRecyclerview) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivState = ivState;
    this.reItem = reItem;
    this.tvHotnum = tvHotnum;
    this.tvRoomid = tvRoomid;
    this.tvRoomname = tvRoomname;
    this.userRecyclerview = userRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below keeps the item root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.item_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_state and tv_roomid are both absent, the break comes at iv_state and that id is
    // reported.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because the child search does not match the
      // root's own id. This step leaves id unchanged, so a later break still reports the lookup
      // that failed, and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout reItem = (RelativeLayout) rootView;

      id = R.id.tv_hotnum;
      TextView tvHotnum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotnum == null) {
        break missingId;
      }

      id = R.id.tv_roomid;
      TextView tvRoomid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomid == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      return new ItemHomeRoomBinding((RelativeLayout) rootView, ivCover, ivState, reItem, tvHotnum,
          tvRoomid, tvRoomname, userRecyclerview);
    }
    // This code runs only after a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
