/*
 * Holds typed references to the item_user_pic layout: a RelativeLayout root, a RoundedImageView
 * from the roundedimageview library and a nested RelativeLayout. inflate builds the tree and
 * passes the root to bind, which finds both children by id and stores them with the root.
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

public final class ItemUserPicBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView headimg;

  @NonNull
  public final RelativeLayout ivDel;

  private ItemUserPicBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView headimg,
      @NonNull RelativeLayout ivDel) {
    this.rootView = rootView;
    this.headimg = headimg;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress so the exception below can name the first view not found;
    // headimg is checked before iv_del.
    missingId: {
      id = R.id.headimg;
      RoundedImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.iv_del;
      // Despite the iv prefix, this view is found and stored as a RelativeLayout.
      RelativeLayout ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null.
      return new ItemUserPicBinding((RelativeLayout) rootView, headimg, ivDel);
    }
    // The failed id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
