/*
 * Binds the dialog_teenager layout, whose root is a RelativeLayout. It must contain TextViews
 * btn_open, tv_content and tv_submit and ImageViews iv_backpack and iv_close. inflate builds the
 * tree and calls bind, which looks up the five ids in that order. bind fills all fields at once or
 * throws naming the first one missing, so a returned binding never has a null field.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

/**
 * Unlike the LinearLayout-rooted bindings, this one is typed on a RelativeLayout root. getRoot and
 * the cast in bind both depend on it.
 */
public final class DialogTeenagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivBackpack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  private DialogTeenagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOpen,
      @NonNull ImageView ivBackpack, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivBackpack = ivBackpack;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent, if given, only sets the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_teenager, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_open;
      // A btn_open view of a type other than TextView throws ClassCastException at this
      // assignment, not through the missing-view path.
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_backpack;
      ImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // five children were found.
      return new DialogTeenagerBinding((RelativeLayout) rootView, btnOpen, ivBackpack, ivClose,
          tvContent, tvSubmit);
    }
    // For example, if btn_open, iv_backpack and iv_close are found but tv_content is not, id holds
    // R.id.tv_content and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
