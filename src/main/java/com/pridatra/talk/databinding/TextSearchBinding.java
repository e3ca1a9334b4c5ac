/*
 * Binds the text_search layout, whose root is a single TextView, so the root and tv are the same
 * view.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pridatra.talk.R;

public final class TextSearchBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tv;

  private TextSearchBinding(TextView rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextSearchBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextSearchBinding bind(View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding with null fields from
    // being built; a root that is not a TextView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new TextSearchBinding((TextView) rootView, tv);
  }
}
