/*
 * Binds the item_pk_complete layout: a RelativeLayout root containing a RoundedImageView from the
 * roundedimageview library. Both inflate methods go through bind, which requires the img_head
 * child. bind exposes the root both through getRoot and as the itemView field.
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

public final class ItemPkCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgHead;

  /**
   * Refers to the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  private ItemPkCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgHead, @NonNull RelativeLayout itemView) {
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
  public static ItemPkCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkCompleteBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path can report it. Only img_head is ever looked
    // up.
    int id;
    missingId: {
      id = R.id.img_head;
      RoundedImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root itself, obtained by a cast rather than an id lookup. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemPkCompleteBinding((RelativeLayout) rootView, imgHead, itemView);
    }
    // Only the img_head lookup can break to this point, so the message always names img_head's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
