/*
 * Binds the home_main_float layout, a RelativeLayout with one image view and a circular header
 * image, to typed fields. inflate creates the layout and passes its root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first missing one. The root
 * serves both getRoot and the public item field.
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

public final class HomeMainFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final CircularImage imgHeader;

  /**
   * Holds the root view itself, not a looked-up child, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout item;

  private HomeMainFloatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull CircularImage imgHeader, @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgHeader = imgHeader;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.home_main_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainFloatBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // img1 is checked before imgHeader, so if both are absent the error names img1.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      CircularImage imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The root is cast here, after both children were found; a root of another class throws
      // ClassCastException.
      RelativeLayout item = (RelativeLayout) rootView;

      return new HomeMainFloatBinding((RelativeLayout) rootView, img1, imgHeader, item);
    }
    // id holds the resource id of the view that was not found, converted here to its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
