/*
 * Binds the dialog_report layout: a LinearLayout root holding a TextView and a ListView. Callers
 * either inflate a fresh tree or pass an existing one to bind, and both paths produce the same
 * fully checked object. A missing child stops construction with a NullPointerException that names
 * its ID.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Only the reference is held; nothing in this class sets an adapter on the list.
   */
  @NonNull
  public final ListView listview;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build the root's LayoutParams in the
    // parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // The id variable doubles as the error report: each step assigns it before searching, so after
    // a break it names the view not found. For example, it holds R.id.listview when only
    // btn_cancel exists.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, btnCancel, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
