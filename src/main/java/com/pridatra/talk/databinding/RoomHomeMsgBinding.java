/*
 * Binds the room_home_msg layout, a LinearLayout root holding a ListView, to typed fields. Both
 * inflate overloads hand the inflated tree to bind, which looks up the list and throws a
 * NullPointerException naming the id if the list is absent.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class RoomHomeMsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView roomMsgList;

  private RoomHomeMsgBinding(LinearLayout rootView, ListView roomMsgList) {
    this.rootView = rootView;
    this.roomMsgList = roomMsgList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoomHomeMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomHomeMsgBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only lends layout params, and the explicit addView
    // below does the attaching; that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_home_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomHomeMsgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.room_msg_list;
      ListView roomMsgList = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and any other root type raises
      // ClassCastException.
      return new RoomHomeMsgBinding((LinearLayout) rootView, roomMsgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
