/*
 * Binds the view_gift_indicator layout, whose root is a single RadioButton with no named children,
 * so getRoot is the only instance accessor.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.pridatra.talk.R;

public final class ViewGiftIndicatorBinding implements ViewBinding {
  private final RadioButton rootView;

  private ViewGiftIndicatorBinding(RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  public static ViewGiftIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGiftIndicatorBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGiftIndicatorBinding bind(View rootView) {
    // An explicit null check is needed because casting null would not throw and would give a
    // binding around no view; a root that is not a RadioButton fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGiftIndicatorBinding((RadioButton) rootView);
  }
}
