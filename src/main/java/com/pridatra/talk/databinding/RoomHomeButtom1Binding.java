/*
 * Holds typed references to the views of the room_home_buttom1 layout, whose root is a
 * RelativeLayout, so callers reach eleven child views through final fields instead of repeated
 * findViewById calls. An instance can only come from inflate or bind: inflate builds the view tree
 * from the layout and hands it to bind, and bind looks up each required child by ID, throwing if
 * any one is absent. The fields are set once in the private constructor and never reassigned.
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

import com.pridatra.talk.R;

public final class RoomHomeButtom1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final ImageView btnMoreTool;

  @NonNull
  public final TextView etSendMsg;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivMac;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout reChat;

  @NonNull
  public final RelativeLayout reMicrophone;

  @NonNull
  public final RelativeLayout reSendMsg;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final ImageView unreadMsg;

  private RoomHomeButtom1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGift,
      @NonNull ImageView btnMoreTool, @NonNull TextView etSendMsg, @NonNull ImageView ivFace,
      @NonNull ImageView ivMac, @NonNull ImageView ivMsg, @NonNull RelativeLayout reChat,
      @NonNull RelativeLayout reMicrophone, @NonNull RelativeLayout reSendMsg,
      @NonNull TextView tvMicrophone, @NonNull ImageView unreadMsg) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnMoreTool = btnMoreTool;
    this.etSendMsg = etSendMsg;
    this.ivFace = ivFace;
    this.ivMac = ivMac;
    this.ivMsg = ivMsg;
    this.reChat = reChat;
    this.reMicrophone = reMicrophone;
    this.reSendMsg = reSendMsg;
    this.tvMicrophone = tvMicrophone;
    this.unreadMsg = unreadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHomeButtom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHomeButtom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies the root's layout params and
    // the attach happens through addView below. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.room_home_buttom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHomeButtom1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it still knows which lookup
    // failed.
    int id;
    // Any null lookup breaks out of this block and skips the return. Checks run top to bottom and
    // stop at the first miss, so only one missing ID is reported. For example, if btn_gift is
    // found but btn_more_tool is not, id still holds R.id.btn_more_tool when control reaches the
    // error path.
    missingId: {
      id = R.id.btn_gift;
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more_tool;
      ImageView btnMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTool == null) {
        break missingId;
      }

      id = R.id.et_send_msg;
      TextView etSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (etSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_mac;
      ImageView ivMac = ViewBindings.findChildViewById(rootView, id);
      if (ivMac == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.re_chat;
      RelativeLayout reChat = ViewBindings.findChildViewById(rootView, id);
      if (reChat == null) {
        break missingId;
      }

      id = R.id.re_microphone;
      RelativeLayout reMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (reMicrophone == null) {
        break missingId;
      }

      id = R.id.re_send_msg;
      RelativeLayout reSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (reSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.unread_msg;
      ImageView unreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RoomHomeButtom1Binding((RelativeLayout) rootView, btnGift, btnMoreTool, etSendMsg,
          ivFace, ivMac, ivMsg, reChat, reMicrophone, reSendMsg, tvMicrophone, unreadMsg);
    }
    // getResourceName gives a package:id/entry name, so the message names the missing view, for
    // example one ending in id/btn_more_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
