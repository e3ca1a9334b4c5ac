/*
 * Binds the dialog_aliway layout: bind fetches seven required children by id under a LinearLayout
 * root (four EditTexts, two TextViews and one ImageView) and stores them in public fields. inflate
 * builds the tree and ends in bind, so a returned binding always has every field set. The first id
 * that bind cannot find stops the lookups and is named in the thrown exception.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogAliwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText coadedit;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editAccount2;

  @NonNull
  public final EditText editRealname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private; callers get instances only through bind or inflate.
   */
  private DialogAliwayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText coadedit, @NonNull EditText editAccount, @NonNull EditText editAccount2,
      @NonNull EditText editRealname, @NonNull ImageView ivClose, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.coadedit = coadedit;
    this.editAccount = editAccount;
    this.editAccount2 = editAccount2;
    this.editRealname = editRealname;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAliwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAliwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog's root, which bind needs. The parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_aliway, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and no parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAliwayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // id is written before each lookup so that a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.coadedit;
      EditText coadedit = ViewBindings.findChildViewById(rootView, id);
      if (coadedit == null) {
        break missingId;
      }

      id = R.id.editAccount;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editAccount2;
      EditText editAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (editAccount2 == null) {
        break missingId;
      }

      id = R.id.editRealname;
      EditText editRealname = ViewBindings.findChildViewById(rootView, id);
      if (editRealname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // A view with this id of another type fails the ImageView cast here with ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new DialogAliwayBinding((LinearLayout) rootView, btnOk, coadedit, editAccount,
          editAccount2, editRealname, ivClose, tvCountdown);
    }
    // Example: a layout lacking both editRealname and tvCountdown fails at editRealname, the
    // earlier of the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
