/*
 * Binds the dialog_room_exit layout: a LinearLayout root and one LinearLayout child found by ID.
 * The llTopDialogView field is the root itself, so only a missing btn_report can make bind throw
 * its NullPointerException.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogRoomExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReport;

  /**
   * The same object as rootView; bind passes the root for both constructor slots.
   */
  @NonNull
  public final LinearLayout llTopDialogView;

  private DialogRoomExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnReport,
      @NonNull LinearLayout llTopDialogView) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.llTopDialogView = llTopDialogView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes LayoutParams; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomExitBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    missingId: {
      // This is the only lookup, so a missing btn_report leaves id as R.id.btn_report for the
      // message.
      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout llTopDialogView = (LinearLayout) rootView;

      return new DialogRoomExitBinding((LinearLayout) rootView, btnReport, llTopDialogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
