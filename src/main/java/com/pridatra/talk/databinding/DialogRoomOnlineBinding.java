/*
 * Binds the dialog_room_online layout: a LinearLayout root with a ListView and a BGARefreshLayout
 * from the cn.bingoogolapple refresh library. inflate builds the tree and hands it to bind. bind
 * checks listviewonline before rl_refresh and throws a NullPointerException naming the first one
 * not found.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;

public final class DialogRoomOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewonline;

  /**
   * The element with ID rl_refresh must be a BGARefreshLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BGARefreshLayout rlRefresh;

  private DialogRoomOnlineBinding(@NonNull LinearLayout rootView, @NonNull ListView listviewonline,
      @NonNull BGARefreshLayout rlRefresh) {
    this.rootView = rootView;
    this.listviewonline = listviewonline;
    this.rlRefresh = rlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds LayoutParams from parent but does not attach the root; addView does that
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomOnlineBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // Example: with listviewonline present and rl_refresh missing, id ends as R.id.rl_refresh and
    // that name is reported.
    missingId: {
      id = R.id.listviewonline;
      ListView listviewonline = ViewBindings.findChildViewById(rootView, id);
      if (listviewonline == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRoomOnlineBinding((LinearLayout) rootView, listviewonline, rlRefresh);
    }
    // On the missing-view path, the message is the fixed prefix joined to the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
