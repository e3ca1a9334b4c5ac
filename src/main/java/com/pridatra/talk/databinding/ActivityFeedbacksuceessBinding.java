/*
 * Binds the activity_feedbacksuceess layout to typed fields so callers can reach its exit button,
 * its included title bar and the reHead layout without repeated id lookups. Both inflate overloads
 * build the view tree from that layout and then hand the root to bind. Callers that already hold
 * an inflated root can call bind directly. bind looks up each required view below the root, and
 * the private constructor stores the results in final fields, so a layout missing any of the three
 * ids fails in the same place.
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

public final class ActivityFeedbacksuceessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnExit;

  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final RelativeLayout reHead;

  private ActivityFeedbacksuceessBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFeedbacksuceessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbacksuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedbacksuceess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbacksuceessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves the
    // missing view's id for the message below; lookups run in a fixed order and only the first
    // missing one is reported.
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
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      return new ActivityFeedbacksuceessBinding((RelativeLayout) rootView, btnExit,
          binding_includedLayout, reHead);
    }
    // getResourceName gives the id's full resource name, so a missing btn_exit yields a message
    // ending in id/btn_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
