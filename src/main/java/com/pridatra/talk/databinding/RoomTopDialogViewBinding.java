/*
 * Binds the room_top_dialog_view layout, a RelativeLayout root holding four LinearLayout buttons
 * and a RelativeLayout child, to typed fields. bind checks the five children in a fixed order and
 * stops at the first missing one by breaking out of the labeled block, so the exception names only
 * that view's id. The root itself is exposed twice, once through getRoot and once as reExitDialog.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class RoomTopDialogViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout btnExitRoom;

  public final LinearLayout btnMinimize;

  public final LinearLayout btnReport;

  public final LinearLayout btnShare;

  public final RelativeLayout reBlank;

  /**
   * This is the same object as rootView, not a child view.
   */
  public final RelativeLayout reExitDialog;

  private RoomTopDialogViewBinding(
          RelativeLayout rootView,
          LinearLayout btnExitRoom,
          LinearLayout btnMinimize,
          LinearLayout btnReport,
          LinearLayout btnShare,
          RelativeLayout reBlank,
          RelativeLayout reExitDialog) {
    this.rootView = rootView;
    this.btnExitRoom = btnExitRoom;
    this.btnMinimize = btnMinimize;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.reBlank = reBlank;
    this.reExitDialog = reExitDialog;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RoomTopDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomTopDialogViewBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only supplies layout params; addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.room_top_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomTopDialogViewBinding bind(View rootView) {
    int id;
    // For example, if btn_report is absent, btn_exit_room and btn_minimize are found, the third
    // lookup fails, and the break leaves id set to btn_report for the message below.
    missingId: {
      id = R.id.btn_exit_room;
      LinearLayout btnExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnExitRoom == null) {
        break missingId;
      }

      id = R.id.btn_minimize;
      LinearLayout btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.re_blank;
      RelativeLayout reBlank = ViewBindings.findChildViewById(rootView, id);
      if (reBlank == null) {
        break missingId;
      }

      // The root layout itself carries the re_exit_dialog id.
      RelativeLayout reExitDialog = (RelativeLayout) rootView;

      // The root argument and reExitDialog refer to the same RelativeLayout, so changes through
      // either field affect one view.
      return new RoomTopDialogViewBinding(
              (RelativeLayout) rootView,
              btnExitRoom,
              btnMinimize,
              btnReport,
              btnShare,
              reBlank,
              reExitDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
