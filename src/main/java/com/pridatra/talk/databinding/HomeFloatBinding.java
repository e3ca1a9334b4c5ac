/*
 * Binds the home_float layout, a RelativeLayout holding two image views and a circular header
 * image, to typed fields. inflate creates the layout and hands the root to bind. bind finds the
 * three children by id and throws a NullPointerException naming the first missing id. The root is
 * exposed both through getRoot and as the public item field.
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
import com.pridatra.talk.view.CircularImage;

public final class HomeFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final CircularImage imgHeader;

  /**
   * Not looked up by id: bind assigns the root itself, so item and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout item;

  private HomeFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull CircularImage imgHeader,
      @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgHeader = imgHeader;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; a true attachToParent needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.home_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // First failed lookup exits the block with its id kept; for example, a missing imgHeader
    // leaves id set to R.id.imgHeader.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      CircularImage imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all three lookups succeeded.
      RelativeLayout item = (RelativeLayout) rootView;

      // The root object is passed both as the private root and as item.
      return new HomeFloatBinding((RelativeLayout) rootView, img1, img2, imgHeader, item);
    }
    // Turns the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
