/*
 * Binds the verification_code layout, a RelativeLayout root, and exposes its ll_code_content
 * LinearLayout. The inflate overloads inflate the layout detached, optionally add the root to the
 * parent, and pass it to bind, which throws an exception naming ll_code_content if that child is
 * missing.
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

public final class VerificationCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llCodeContent;

  private VerificationCodeBinding(RelativeLayout rootView, LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VerificationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerificationCodeBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView afterwards does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerificationCodeBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup share one error path, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.ll_code_content;
      LinearLayout llCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContent == null) {
        break missingId;
      }

      return new VerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
