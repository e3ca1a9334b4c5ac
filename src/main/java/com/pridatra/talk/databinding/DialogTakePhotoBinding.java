/*
 * Binds the dialog_take_photo layout. Its LinearLayout root must contain three LinearLayouts with
 * ids chose_pic, re_close and take_photo. inflate creates the tree and delegates to bind, which
 * looks the ids up in that order. bind returns a binding only when all three exist and otherwise
 * throws naming the first one missing.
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

public final class DialogTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chosePic;

  @NonNull
  public final LinearLayout reClose;

  @NonNull
  public final LinearLayout takePhoto;

  private DialogTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chosePic,
      @NonNull LinearLayout reClose, @NonNull LinearLayout takePhoto) {
    this.rootView = rootView;
    this.chosePic = chosePic;
    this.reClose = reClose;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater never attaches the root. A given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_take_photo, parent, false);
    // parent must be non-null if attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chose_pic;
      // A chose_pic view that is not a LinearLayout throws ClassCastException here rather than
      // taking the break.
      LinearLayout chosePic = ViewBindings.findChildViewById(rootView, id);
      if (chosePic == null) {
        break missingId;
      }

      id = R.id.re_close;
      LinearLayout reClose = ViewBindings.findChildViewById(rootView, id);
      if (reClose == null) {
        break missingId;
      }

      id = R.id.take_photo;
      LinearLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Both the root and the three children must be LinearLayouts. The root cast throws
      // ClassCastException otherwise.
      return new DialogTakePhotoBinding((LinearLayout) rootView, chosePic, reClose, takePhoto);
    }
    // For example, if chose_pic is present but re_close is absent, id holds R.id.re_close and the
    // message names it; take_photo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
