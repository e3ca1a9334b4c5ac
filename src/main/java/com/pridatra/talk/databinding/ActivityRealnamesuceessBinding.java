/*
 * Binds the activity_realnamesuceess layout: a ShapeTextView, a RelativeLayout and an included
 * title bar wrapped as a TitleBarBinding. Both inflate overloads end in bind. bind checks
 * btn_exit, included_layout and re_head in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityRealnamesuceessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnExit;

  /**
   * Nested binding for the included title bar. Its children are reached through TitleBarBinding's
   * fields.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final RelativeLayout reHead;

  private ActivityRealnamesuceessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnExit, @NonNull TitleBarBinding includedLayout,
      @NonNull RelativeLayout reHead) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.includedLayout = includedLayout;
    this.reHead = reHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnamesuceessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnamesuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The view is added to parent by hand only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_realnamesuceess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnamesuceessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btn_exit;
      ShapeTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Wraps the included view as soon as it is found, so any exception from TitleBarBinding.bind
      // comes before re_head is checked.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRealnamesuceessBinding((RelativeLayout) rootView, btnExit,
          binding_includedLayout, reHead);
    }
    // Produces a name such as com.pridatra.talk:id/re_head for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
