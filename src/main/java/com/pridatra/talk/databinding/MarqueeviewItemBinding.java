/*
 * Inflates or wraps the marqueeview_item layout and returns its LinearLayout root with one
 * ImageView and three TextViews resolved once by id. Both inflate overloads end in bind, which
 * does every lookup and rejects a view tree that lacks any of the four children, so a returned
 * binding never holds a null view.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class MarqueeviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGetName;

  @NonNull
  public final TextView tvQuanfuNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSendName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private MarqueeviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGetName,
      @NonNull TextView tvQuanfuNum, @NonNull TextView tvRoomName, @NonNull TextView tvSendName) {
    this.rootView = rootView;
    this.ivGetName = ivGetName;
    this.tvQuanfuNum = tvQuanfuNum;
    this.tvRoomName = tvRoomName;
    this.tvSendName = tvSendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view, which happens only below; parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.marqueeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the child that was not
      // found; e.g. if tv_room_name is absent, the first two lookups succeed and the message names
      // tv_room_name.
      id = R.id.iv_get_name;
      ImageView ivGetName = ViewBindings.findChildViewById(rootView, id);
      if (ivGetName == null) {
        break missingId;
      }

      id = R.id.tv_quanfu_num;
      TextView tvQuanfuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanfuNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new MarqueeviewItemBinding((LinearLayout) rootView, ivGetName, tvQuanfuNum,
          tvRoomName, tvSendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
