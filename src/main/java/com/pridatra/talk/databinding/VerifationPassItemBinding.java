/*
 * Binds the verifation_pass_item layout, a LinearLayout root holding a MyEditText under tv_code,
 * to typed fields. Both inflate paths end in bind, which fails with a NullPointerException naming
 * tv_code when that view is missing.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.inputbox.MyEditText;

public final class VerifationPassItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The found view is cast to MyEditText, so any other view type under tv_code raises
   * ClassCastException.
   */
  public final MyEditText tvCode;

  private VerifationPassItemBinding(LinearLayout rootView, MyEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VerifationPassItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VerifationPassItemBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the new root, which bind relies
    // on to find tv_code.
    View root = inflater.inflate(R.layout.verifation_pass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerifationPassItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_code;
      MyEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VerifationPassItemBinding((LinearLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
