/*
 * Inflates or wraps the dialog_privacy_tips layout and exposes its root RelativeLayout plus four
 * TextView children as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, the single place where the views are resolved and checked. A binding
 * object is therefore only built when every field is non-null.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogPrivacyTipsBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, the ViewBinding contract method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfrim;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  private DialogPrivacyTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfrim,
      @NonNull TextView btnRefuse, @NonNull TextView tvPrivacy, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnConfrim = btnConfrim;
    this.btnRefuse = btnRefuse;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent LayoutParams type to be
    // turned into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is used for the root; the inflater never
    // attaches here, addView below does. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_privacy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTipsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // Lookups run in field order, and on the first null, id still holds that view's ID. Example:
    // if tv_privacy is absent, both buttons are found, the break leaves id as R.id.tv_privacy, and
    // the message names that entry.
    missingId: {
      id = R.id.btn_confrim;
      TextView btnConfrim = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrim == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout, even when all four
      // children exist.
      return new DialogPrivacyTipsBinding((RelativeLayout) rootView, btnConfrim, btnRefuse,
          tvPrivacy, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
