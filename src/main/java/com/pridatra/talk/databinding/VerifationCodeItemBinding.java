/*
 * Binds the verifation_code_item layout, a RelativeLayout root around a MyEditText, to typed
 * fields. Inflation goes through bind, which requires the tv_code child and reports its resource
 * name if it is absent.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.inputbox.MyEditText;

public final class VerifationCodeItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is typed as MyEditText, so the view under tv_code must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final MyEditText tvCode;

  private VerifationCodeItemBinding(RelativeLayout rootView, MyEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VerifationCodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerifationCodeItemBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; the addView below does the attaching and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerifationCodeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_code;
      MyEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
