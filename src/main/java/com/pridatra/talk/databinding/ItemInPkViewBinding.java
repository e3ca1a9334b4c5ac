/*
 * Keeps typed references for the item_in_pk_view layout: a RelativeLayout root and a rounded head
 * image inside it. bind requires img_head among the root's children and throws, naming it, if it
 * is absent. itemView is the root itself, so itemView and getRoot() return the same view.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ItemInPkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final RelativeLayout itemView;

  private ItemInPkViewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgHead,
      @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInPkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInPkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item root; when asked, the addView call on
    // the parent below does the attaching.
    View root = inflater.inflate(R.layout.item_in_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInPkViewBinding bind(@NonNull View rootView) {
    RoundedImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.img_head);
    if (imgHead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_head);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This view is taken straight from the root because the child lookup does not consider the
    // root's own id. A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout itemView = (RelativeLayout) rootView;

    return new ItemInPkViewBinding((RelativeLayout) rootView, imgHead, itemView);
  }
}
