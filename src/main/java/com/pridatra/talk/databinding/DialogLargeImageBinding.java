/*
 * Binds the dialog_large_image layout: a LinearLayout root containing an ImageView, a TextView and
 * an AndroidX ViewPager. Both inflate overloads lead into bind, which finds the three children by
 * id in order. It either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.talk.R;

public final class DialogLargeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownIv;

  @NonNull
  public final TextView imgNumIv;

  /**
   * The AndroidX ViewPager class; bind casts the view found under img_vp to this type on
   * assignment.
   */
  @NonNull
  public final ViewPager imgVp;

  private DialogLargeImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownIv,
      @NonNull TextView imgNumIv, @NonNull ViewPager imgVp) {
    this.rootView = rootView;
    this.imgDownIv = imgDownIv;
    this.imgNumIv = imgNumIv;
    this.imgVp = imgVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root is returned; attaching happens
    // only through the flag check below.
    View root = inflater.inflate(R.layout.dialog_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If img_num_iv is missing, img_down_iv is found first, id
    // becomes R.id.img_num_iv, the break fires, and img_vp is never searched.
    int id;
    missingId: {
      id = R.id.img_down_iv;
      ImageView imgDownIv = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIv == null) {
        break missingId;
      }

      id = R.id.img_num_iv;
      TextView imgNumIv = ViewBindings.findChildViewById(rootView, id);
      if (imgNumIv == null) {
        break missingId;
      }

      id = R.id.img_vp;
      ViewPager imgVp = ViewBindings.findChildViewById(rootView, id);
      if (imgVp == null) {
        break missingId;
      }

      return new DialogLargeImageBinding((LinearLayout) rootView, imgDownIv, imgNumIv, imgVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
