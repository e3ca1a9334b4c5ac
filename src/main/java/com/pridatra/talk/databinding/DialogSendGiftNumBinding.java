/*
 * Binds the dialog_send_gift_num layout. Its LinearLayout root must hold a ShapeTextView with id
 * btn_send, an EditText with id editnum, and a LinearLayout with id ll_keybord. inflate builds the
 * tree and calls bind, which checks the ids in that order and fails on the first one missing. The
 * binding only holds references; reading or changing the text in editnum is left to the code using
 * it.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class DialogSendGiftNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's ShapeTextView, not a plain TextView, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView btnSend;

  @NonNull
  public final EditText editnum;

  @NonNull
  public final LinearLayout llKeybord;

  private DialogSendGiftNumBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSend, @NonNull EditText editnum,
      @NonNull LinearLayout llKeybord) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editnum = editnum;
    this.llKeybord = llKeybord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only sets layout params and nothing is
    // attached yet.
    View root = inflater.inflate(R.layout.dialog_send_gift_num, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftNumBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_send;
      // The type of this local fixes what the found view must be. A btn_send that is not a
      // ShapeTextView throws ClassCastException here.
      ShapeTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editnum;
      EditText editnum = ViewBindings.findChildViewById(rootView, id);
      if (editnum == null) {
        break missingId;
      }

      id = R.id.ll_keybord;
      LinearLayout llKeybord = ViewBindings.findChildViewById(rootView, id);
      if (llKeybord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new DialogSendGiftNumBinding((LinearLayout) rootView, btnSend, editnum, llKeybord);
    }
    // For example, with btn_send present and editnum absent, id still holds R.id.editnum, so the
    // message names editnum and ll_keybord is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
