/*
 * Binds the title_layout layout, a RelativeLayout root, and exposes its returnId ImageView; bind
 * throws a NullPointerException naming the id when that child is missing.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class TitleLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView returnId;

  private TitleLayoutBinding(RelativeLayout rootView, ImageView returnId) {
    this.rootView = rootView;
    this.returnId = returnId;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TitleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleLayoutBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.returnId;
      ImageView returnId = ViewBindings.findChildViewById(rootView, id);
      if (returnId == null) {
        break missingId;
      }

      // The ImageView is searched for among the root's children, and the root itself is cast to
      // RelativeLayout.
      return new TitleLayoutBinding((RelativeLayout) rootView, returnId);
    }
    // This is reached only through the break, with id still set to the returnId resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
