/*
 * Binds the item_gift_bestow layout to typed, final view fields. Its root is a RelativeLayout that
 * is also exposed as reItem, while reHome is a separate RelativeLayout inside it. inflate builds
 * the tree from the layout and passes the root to bind. bind finds btnSelect, imgCover, reHome and
 * tvSerial by ID, then builds the binding, or throws naming the first ID it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ItemGiftBestowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView btnSelect;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RelativeLayout reHome;

  @NonNull
  public final RelativeLayout reItem;

  @NonNull
  public final TextView tvSerial;

  private ItemGiftBestowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView btnSelect, @NonNull ImageView imgCover,
      @NonNull RelativeLayout reHome, @NonNull RelativeLayout reItem, @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgCover = imgCover;
    this.reHome = reHome;
    this.reItem = reItem;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBestowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBestowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; attaching is left to addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_bestow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBestowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_select;
      // btnSelect is declared as a RoundedImageView, so a view with this ID of another type throws
      // ClassCastException at this assignment instead of the missing-view error.
      RoundedImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.re_home;
      RelativeLayout reHome = ViewBindings.findChildViewById(rootView, id);
      if (reHome == null) {
        break missingId;
      }

      // reItem is the root itself, taken by casting because child lookups never match the root; it
      // is the same object as rootView.
      RelativeLayout reItem = (RelativeLayout) rootView;

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // The same root appears twice in the constructor, as the private root and as the public
      // reItem field.
      return new ItemGiftBestowBinding((RelativeLayout) rootView, btnSelect, imgCover, reHome,
          reItem, tvSerial);
    }
    // Only a null lookup reaches this point, with id holding the failed ID, reported by its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
