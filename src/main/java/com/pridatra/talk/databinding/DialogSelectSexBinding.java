/*
 * Binds the dialog_select_sex layout. Its LinearLayout root must hold three LinearLayout children
 * with ids ll_man, ll_woman and re_close. inflate creates the view tree and delegates to bind,
 * which checks those ids in that order and returns a binding only when all three are present.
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

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final LinearLayout reClose;

  private DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llWoman, @NonNull LinearLayout reClose) {
    this.rootView = rootView;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.reClose = reClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_man;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.re_close;
      LinearLayout reClose = ViewBindings.findChildViewById(rootView, id);
      if (reClose == null) {
        break missingId;
      }

      // Both the root and the three children must be LinearLayouts. Only the root is cast here;
      // the children are typed by their declarations above.
      return new DialogSelectSexBinding((LinearLayout) rootView, llMan, llWoman, reClose);
    }
    // If ll_man and ll_woman are found but re_close is not, id holds R.id.re_close and the message
    // names re_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
