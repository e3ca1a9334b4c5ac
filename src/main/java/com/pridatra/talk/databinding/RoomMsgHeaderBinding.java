/*
 * Binds the room_msg_header layout, a LinearLayout root with two TextViews, to typed fields. The
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then call bind, which requires both text views.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class RoomMsgHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView roomNoticeHint;

  public final TextView tvWelcomeToRoom;

  private RoomMsgHeaderBinding(
          LinearLayout rootView, TextView roomNoticeHint, TextView tvWelcomeToRoom) {
    this.rootView = rootView;
    this.roomNoticeHint = roomNoticeHint;
    this.tvWelcomeToRoom = tvWelcomeToRoom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params.
   */
  public static RoomMsgHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomMsgHeaderBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_msg_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomMsgHeaderBinding bind(View rootView) {
    int id;
    // Lookups run in order and stop at the first missing view, so if both are absent, id still
    // holds room_notice_hint and the error names only that one.
    missingId: {
      id = R.id.room_notice_hint;
      TextView roomNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (roomNoticeHint == null) {
        break missingId;
      }

      id = R.id.tv_welcome_to_room;
      TextView tvWelcomeToRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeToRoom == null) {
        break missingId;
      }

      return new RoomMsgHeaderBinding((LinearLayout) rootView, roomNoticeHint, tvWelcomeToRoom);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
