/*
 * Binds the view_gift_page layout, whose root is a RecyclerView with no named children, exposed
 * only through getRoot.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridatra.talk.R;

public final class ViewGiftPageBinding implements ViewBinding {
  private final RecyclerView rootView;

  private ViewGiftPageBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ViewGiftPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGiftPageBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the RecyclerView itself,
    // which bind casts.
    View root = inflater.inflate(R.layout.view_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGiftPageBinding bind(View rootView) {
    // This guards against null because the cast below would let null through; a root of any other
    // type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGiftPageBinding((RecyclerView) rootView);
  }
}
