/*
 * Binds the item_chat_message layout, which holds separate send and receive groups, each with its
 * own image views, container RelativeLayouts and message text, plus a shared time TextView.
 * inflate builds the tree and hands it to bind. bind finds all eleven children in a fixed order
 * and throws on the first missing id. Success yields a binding whose final public fields let
 * callers fill either side of a message row.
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

import com.pridatra.talk.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveFace;

  @NonNull
  public final ImageView ivReceiveHeader;

  @NonNull
  public final ImageView ivSendFace;

  @NonNull
  public final ImageView ivSendHeader;

  @NonNull
  public final RelativeLayout reReceive;

  @NonNull
  public final RelativeLayout reReceiveMsg;

  @NonNull
  public final RelativeLayout reSend;

  @NonNull
  public final RelativeLayout reSendMsg;

  @NonNull
  public final TextView tvReceiveMsg;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the eleven views arrive only through bind after each passed its null check; the
   * binding holds them until it is discarded.
   */
  private ItemChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReceiveFace,
      @NonNull ImageView ivReceiveHeader, @NonNull ImageView ivSendFace,
      @NonNull ImageView ivSendHeader, @NonNull RelativeLayout reReceive,
      @NonNull RelativeLayout reReceiveMsg, @NonNull RelativeLayout reSend,
      @NonNull RelativeLayout reSendMsg, @NonNull TextView tvReceiveMsg,
      @NonNull TextView tvSendMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReceiveFace = ivReceiveFace;
    this.ivReceiveHeader = ivReceiveHeader;
    this.ivSendFace = ivSendFace;
    this.ivSendHeader = ivSendHeader;
    this.reReceive = reReceive;
    this.reReceiveMsg = reReceiveMsg;
    this.reSend = reSend;
    this.reSendMsg = reSendMsg;
    this.tvReceiveMsg = tvReceiveMsg;
    this.tvSendMsg = tvSendMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root whose layout_
    // attributes produced no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false picks up layout params suited to parent; attaching is
    // then done by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id set, so the error below names the missing view.
    int id;
    missingId: {
      // Receive-side views are checked before send-side ones, and tv_time comes last; the first
      // absent id in this order is the one named in the error.
      id = R.id.iv_receive_face;
      ImageView ivReceiveFace = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveFace == null) {
        break missingId;
      }

      id = R.id.iv_receive_header;
      ImageView ivReceiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveHeader == null) {
        break missingId;
      }

      id = R.id.iv_send_face;
      ImageView ivSendFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFace == null) {
        break missingId;
      }

      id = R.id.iv_send_header;
      ImageView ivSendHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHeader == null) {
        break missingId;
      }

      id = R.id.re_receive;
      RelativeLayout reReceive = ViewBindings.findChildViewById(rootView, id);
      if (reReceive == null) {
        break missingId;
      }

      id = R.id.re_receive_msg;
      RelativeLayout reReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (reReceiveMsg == null) {
        break missingId;
      }

      id = R.id.re_send;
      RelativeLayout reSend = ViewBindings.findChildViewById(rootView, id);
      if (reSend == null) {
        break missingId;
      }

      id = R.id.re_send_msg;
      RelativeLayout reSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (reSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg;
      TextView tvReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new ItemChatMessageBinding((LinearLayout) rootView, ivReceiveFace, ivReceiveHeader,
          ivSendFace, ivSendHeader, reReceive, reReceiveMsg, reSend, reSendMsg, tvReceiveMsg,
          tvSendMsg, tvTime);
    }
    // The break leaves id set to the failed lookup, and getResourceName turns it into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
