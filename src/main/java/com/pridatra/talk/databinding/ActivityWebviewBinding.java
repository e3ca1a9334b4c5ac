/*
 * Binds the activity_webview layout: both inflate overloads build the tree and hand it to bind,
 * which finds the included title bar and wraps it in a TitleBarBinding. The root is stored twice,
 * as rootView_ behind getRoot() and as the public rootView field.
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final LinearLayout rootView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView_,
      @NonNull TitleBarBinding includedLayout, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.includedLayout = includedLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      // This is the same object as the root, so getRoot() and rootView return one view. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityWebviewBinding((LinearLayout) rootView, binding_includedLayout, rootView1);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
