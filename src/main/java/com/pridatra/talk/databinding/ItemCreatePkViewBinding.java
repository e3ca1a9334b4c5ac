/*
 * Binds the item_create_pk_view layout, a RelativeLayout root holding a rounded head image and a
 * name TextView. inflate builds the tree and passes the root to bind. bind finds the two children
 * by id and fails on the first one missing. The root serves both as getRoot's result and as the
 * itemView field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ItemCreatePkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgHead;

  /**
   * The same RelativeLayout object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvName;

  private ItemCreatePkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgHead, @NonNull RelativeLayout itemView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.itemView = itemView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params for parent; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_create_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePkViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id set, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.img_head;
      RoundedImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root needs no id lookup because findChildViewById searches only its descendants; the
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when img_head and tv_name were both found; rootView and itemView refer to the
      // same object.
      return new ItemCreatePkViewBinding((RelativeLayout) rootView, imgHead, itemView, tvName);
    }
    // id holds img_head's or tv_name's value, whichever lookup broke out first, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
