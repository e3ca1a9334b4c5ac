/*
 * Binds the dialog_input_enter_room layout: a LinearLayout root with an ImageView and a
 * PasswordEditText from the app's inputbox package. The two inflate overloads lead into bind,
 * which checks for both children in order before calling the private constructor, and throws
 * naming the first id not found.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.inputbox.PasswordEditText;

public final class DialogInputEnterRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final PasswordEditText verificationPass;

  private DialogInputEnterRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headImage, @NonNull PasswordEditText verificationPass) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.verificationPass = verificationPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root. Attaching is left to the flag
    // check, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputEnterRoomBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. If verification_pass is absent, the exception names it rather
    // than head_image, which was already found.
    int id;
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.verification_pass;
      PasswordEditText verificationPass = ViewBindings.findChildViewById(rootView, id);
      if (verificationPass == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a tree with any other root class fails here.
      return new DialogInputEnterRoomBinding((LinearLayout) rootView, headImage, verificationPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
