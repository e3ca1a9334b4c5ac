/*
 * Binds the room_home_buttom layout, whose root is a RelativeLayout, exposing ten child views as
 * final typed fields. It differs from the buttom1 binding in two ways: btn_gift is looked up as a
 * RelativeLayout rather than an ImageView, and there is no re_send_msg view. inflate creates the
 * tree and delegates to bind; bind resolves every child by ID and either returns a fully populated
 * instance or throws naming the first ID it could not find.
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

public final class RoomHomeButtomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout here, so the view with ID btn_gift in this layout must be a
   * RelativeLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnGift;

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
  public final TextView tvMicrophone;

  @NonNull
  public final ImageView unreadMsg;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private RoomHomeButtomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnGift,
      @NonNull ImageView btnMoreTool, @NonNull TextView etSendMsg, @NonNull ImageView ivFace,
      @NonNull ImageView ivMac, @NonNull ImageView ivMsg, @NonNull RelativeLayout reChat,
      @NonNull RelativeLayout reMicrophone, @NonNull TextView tvMicrophone,
      @NonNull ImageView unreadMsg) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnMoreTool = btnMoreTool;
    this.etSendMsg = etSendMsg;
    this.ivFace = ivFace;
    this.ivMac = ivMac;
    this.ivMsg = ivMsg;
    this.reChat = reChat;
    this.reMicrophone = reMicrophone;
    this.tvMicrophone = tvMicrophone;
    this.unreadMsg = unreadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHomeButtomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHomeButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the root's layout attributes become real layout
    // params; attaching is deferred to addView. A true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.room_home_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHomeButtomBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, with id left at the failing ID.
    // Lookups that come after the first miss are never attempted.
    missingId: {
      id = R.id.btn_gift;
      RelativeLayout btnGift = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new RoomHomeButtomBinding((RelativeLayout) rootView, btnGift, btnMoreTool, etSendMsg,
          ivFace, ivMac, ivMsg, reChat, reMicrophone, tvMicrophone, unreadMsg);
    }
    // Turns the numeric ID into its package:id/entry name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
