/*
 * Binds the title_bar layout, a RelativeLayout root with a left ImageButton, a right TextView, a
 * right ImageView and a title TextView, to typed fields. inflate creates the tree detached,
 * optionally adds it to the parent, and delegates to bind, which requires all four children and
 * throws an exception naming the first one it cannot find.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class TitleBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnToolbarLeft;

  public final TextView btnToolbarRight;

  public final ImageView btnToolbarRightImage;

  public final TextView tvToolbarTitle;

  private TitleBarBinding(
          RelativeLayout rootView,
          ImageButton btnToolbarLeft,
          TextView btnToolbarRight,
          ImageView btnToolbarRightImage,
          TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.btnToolbarRightImage = btnToolbarRightImage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately so that
    // inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarBinding bind(View rootView) {
    int id;
    // Each lookup reassigns id before searching, so if tv_toolbar_title is the only one missing,
    // the three earlier checks pass and the error names tv_toolbar_title.
    missingId: {
      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right;
      TextView btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right_image;
      ImageView btnToolbarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRightImage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This assumes the root is a RelativeLayout, and the cast throws ClassCastException
      // otherwise.
      return new TitleBarBinding(
              (RelativeLayout) rootView,
              btnToolbarLeft,
              btnToolbarRight,
              btnToolbarRightImage,
              tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
