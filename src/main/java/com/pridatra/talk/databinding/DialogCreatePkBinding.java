/*
 * Binds the dialog_create_pk layout into typed fields, including two nested bindings for included
 * sub-layouts. inflate inflates the layout and passes the root to bind. bind searches for each ID
 * in order and throws a NullPointerException naming the first one it cannot find. The two include
 * roots are found by ID like any other view and then wrapped by PkLeftLayoutBinding.bind and
 * PkRightLayoutBinding.bind. This happens before the lookups that follow them run.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ClearEditText;
import com.pridatra.talk.view.NoneSrollGridView;

/**
 * A view binding class for the layout 'R.layout.dialog_create_pk'.
 */
public final class DialogCreatePkBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText blueName;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final NoneSrollGridView gridWheat;

  /**
   * Holds a nested binding object rather than a View, so the included layout's children are
   * reached as includedLeft.<field>; includedRight works the same way.
   */
  @NonNull
  public final PkLeftLayoutBinding includedLeft;

  @NonNull
  public final PkRightLayoutBinding includedRight;

  @NonNull
  public final ClearEditText pkThemeContent;

  @NonNull
  public final RelativeLayout reFiveM;

  @NonNull
  public final LinearLayout reLeft;

  @NonNull
  public final LinearLayout reRight;

  @NonNull
  public final RelativeLayout reTenM;

  @NonNull
  public final RelativeLayout reThirtyM;

  @NonNull
  public final ClearEditText redName;

  /**
   * Only bind calls this, passing the nested bindings it built in place of the raw include views.
   */
  private DialogCreatePkBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText blueName,
      @NonNull TextView btnOk, @NonNull EditText etCustom, @NonNull NoneSrollGridView gridWheat,
      @NonNull PkLeftLayoutBinding includedLeft, @NonNull PkRightLayoutBinding includedRight,
      @NonNull ClearEditText pkThemeContent, @NonNull RelativeLayout reFiveM,
      @NonNull LinearLayout reLeft, @NonNull LinearLayout reRight,
      @NonNull RelativeLayout reTenM, @NonNull RelativeLayout reThirtyM,
      @NonNull ClearEditText redName) {
    this.rootView = rootView;
    this.blueName = blueName;
    this.btnOk = btnOk;
    this.etCustom = etCustom;
    this.gridWheat = gridWheat;
    this.includedLeft = includedLeft;
    this.includedRight = includedRight;
    this.pkThemeContent = pkThemeContent;
    this.reFiveM = reFiveM;
    this.reLeft = reLeft;
    this.reRight = reRight;
    this.reTenM = reTenM;
    this.reThirtyM = reThirtyM;
    this.redName = redName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind gets the right view; the parent
    // only supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_create_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the ID that
    // failed.
    missingId: {
      id = R.id.blue_name;
      ClearEditText blueName = ViewBindings.findChildViewById(rootView, id);
      if (blueName == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.grid_wheat;
      NoneSrollGridView gridWheat = ViewBindings.findChildViewById(rootView, id);
      if (gridWheat == null) {
        break missingId;
      }

      // An include is looked up by the ID set on the include tag, which becomes the ID of the
      // included layout's root view.
      id = R.id.included_left;
      View includedLeft = ViewBindings.findChildViewById(rootView, id);
      if (includedLeft == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so any checks inside PkLeftLayoutBinding.bind happen
      // before pk_theme_content and the views after it are searched.
      PkLeftLayoutBinding binding_includedLeft = PkLeftLayoutBinding.bind(includedLeft);

      id = R.id.included_right;
      View includedRight = ViewBindings.findChildViewById(rootView, id);
      if (includedRight == null) {
        break missingId;
      }
      PkRightLayoutBinding binding_includedRight = PkRightLayoutBinding.bind(includedRight);

      id = R.id.pk_theme_content;
      ClearEditText pkThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (pkThemeContent == null) {
        break missingId;
      }

      id = R.id.re_five_m;
      RelativeLayout reFiveM = ViewBindings.findChildViewById(rootView, id);
      if (reFiveM == null) {
        break missingId;
      }

      id = R.id.re_left;
      LinearLayout reLeft = ViewBindings.findChildViewById(rootView, id);
      if (reLeft == null) {
        break missingId;
      }

      id = R.id.re_right;
      LinearLayout reRight = ViewBindings.findChildViewById(rootView, id);
      if (reRight == null) {
        break missingId;
      }

      id = R.id.re_ten_m;
      RelativeLayout reTenM = ViewBindings.findChildViewById(rootView, id);
      if (reTenM == null) {
        break missingId;
      }

      id = R.id.re_thirty_m;
      RelativeLayout reThirtyM = ViewBindings.findChildViewById(rootView, id);
      if (reThirtyM == null) {
        break missingId;
      }

      id = R.id.red_name;
      ClearEditText redName = ViewBindings.findChildViewById(rootView, id);
      if (redName == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new DialogCreatePkBinding((LinearLayout) rootView, blueName, btnOk, etCustom,
          gridWheat, binding_includedLeft, binding_includedRight, pkThemeContent, reFiveM, reLeft,
          reRight, reTenM, reThirtyM, redName);
    }
    // Turns the failed numeric ID into its resource name for the message; a missing red_name gives
    // a name ending in "id/red_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
