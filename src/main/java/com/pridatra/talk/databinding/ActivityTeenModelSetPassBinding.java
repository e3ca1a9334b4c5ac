/*
 * Binds the activity_teen_model_set_pass layout, whose LinearLayout root holds a toolbar button, a
 * bottom container, three text views and a PasswordEditText, to typed fields. inflate produces the
 * view tree and passes its root to bind. bind resolves the six children in a fixed order and
 * builds the object only when none is missing. Otherwise it throws a NullPointerException carrying
 * the missing child's resource name.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.inputbox.PasswordEditText;

public final class ActivityTeenModelSetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassHint;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * If the view under verification_pass is not a PasswordEditText, the assignment in bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PasswordEditText verificationPass;

  private ActivityTeenModelSetPassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnToolbarLeft, @NonNull LinearLayout llButtom, @NonNull TextView tvPass,
      @NonNull TextView tvPassHint, @NonNull TextView tvToolbarTitle,
      @NonNull PasswordEditText verificationPass) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.llButtom = llButtom;
    this.tvPass = tvPass;
    this.tvPassHint = tvPassHint;
    this.tvToolbarTitle = tvToolbarTitle;
    this.verificationPass = verificationPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModelSetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModelSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached first. With attachToParent true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_teen_model_set_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModelSetPassBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id.
    int id;
    // After a break, id still holds the id just looked up, so the error names the first missing
    // view in this order. For example, if both ll_buttom and tv_pass are absent, ll_buttom is
    // reported.
    missingId: {
      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_buttom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_hint;
      TextView tvPassHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPassHint == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.verification_pass;
      PasswordEditText verificationPass = ViewBindings.findChildViewById(rootView, id);
      if (verificationPass == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. getRoot later returns this same
      // object.
      return new ActivityTeenModelSetPassBinding((LinearLayout) rootView, btnToolbarLeft, llButtom,
          tvPass, tvPassHint, tvToolbarTitle, verificationPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, such as one of the form
    // package:id/tv_pass_hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
