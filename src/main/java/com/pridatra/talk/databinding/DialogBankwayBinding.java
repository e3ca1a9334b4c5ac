/*
 * Binds the dialog_bankway layout: bind fetches seven required children by id under a LinearLayout
 * root (four EditTexts, two TextViews and one ImageView) and stores them in public fields. Both
 * inflate overloads build the tree and hand it to bind, which stops at the first id it cannot find
 * and throws with that id's name. A returned binding therefore always has every field non-null.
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

public final class DialogBankwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText coadedit;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editBankNum;

  @NonNull
  public final EditText editBranch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private; bind calls it only after all seven lookups succeed.
   */
  private DialogBankwayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText coadedit, @NonNull EditText editAccount, @NonNull EditText editBankNum,
      @NonNull EditText editBranch, @NonNull ImageView ivClose, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.coadedit = coadedit;
    this.editAccount = editAccount;
    this.editBankNum = editBankNum;
    this.editBranch = editBranch;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root itself, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bankway, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankwayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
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

      id = R.id.edit_bank_num;
      // A view with this id that is not an EditText throws ClassCastException at this assignment,
      // before any missing-view check.
      EditText editBankNum = ViewBindings.findChildViewById(rootView, id);
      if (editBankNum == null) {
        break missingId;
      }

      id = R.id.edit_branch;
      EditText editBranch = ViewBindings.findChildViewById(rootView, id);
      if (editBranch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root throws ClassCastException.
      return new DialogBankwayBinding((LinearLayout) rootView, btnOk, coadedit, editAccount,
          editBankNum, editBranch, ivClose, tvCountdown);
    }
    // Example: if edit_branch and iv_close are both absent, the search stops at edit_branch, so
    // only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
