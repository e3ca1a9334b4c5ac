/*
 * Binds the activity_otherphone layout. inflate builds the views, and bind resolves three children
 * (a TextView, an ImageButton and an EditText) and wraps them with the LinearLayout root in an
 * immutable object. A missing id makes bind throw instead of returning a partial binding.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ActivityOtherphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final EditText etPhone;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ActivityOtherphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull ImageButton btnToolbarLeft, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnToolbarLeft = btnToolbarLeft;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus the manual addView keeps attachment optional while still deriving layout
    // params from parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_otherphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherphoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // With et_phone absent, the first two lookups pass, the third breaks out while id still
      // equals R.id.et_phone, and the message names that entry.
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; anything else throws
      // ClassCastException here.
      return new ActivityOtherphoneBinding((LinearLayout) rootView, btnGetCode, btnToolbarLeft,
          etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
