/*
 * Keeps typed references for the home cover item: the RelativeLayout root and an image view inside
 * it. bind checks for iv_head alone and builds the binding only when it is found. relayout is the
 * root itself, so rootView and relayout refer to the same view.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ItemHomeCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout relayout;

  private ItemHomeCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_home_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCoverBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws directly instead of using a labelled break.
    ImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
    if (ivHead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_head);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This view is taken from the root rather than searched for, because the child search does not
    // examine the root's own id.
    RelativeLayout relayout = (RelativeLayout) rootView;

    return new ItemHomeCoverBinding((RelativeLayout) rootView, ivHead, relayout);
  }
}
