/*
 * Holds typed references to the views of the item_sign_sacale layout. inflate builds the view tree
 * and passes its root to bind, which looks up four required child views by id and stores them in
 * final fields with the RelativeLayout root. Callers use these fields directly and getRoot returns
 * the root for insertion into a container.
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

import com.pridatra.talk.R;

public final class ItemSignSacaleBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenterLine;

  @NonNull
  public final ImageView ivLeftOvel;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvSignDate;

  private ItemSignSacaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenterLine, @NonNull ImageView ivLeftOvel,
      @NonNull RelativeLayout reTop, @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.ivCenterLine = ivCenterLine;
    this.ivLeftOvel = ivLeftOvel;
    this.reTop = reTop;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSacaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSacaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_sacale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSacaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; when one returns null the break skips the constructor and
    // the id is reported below. Views are checked in the order iv_center_line, iv_left_ovel,
    // re_top, tv_sign_date.
    missingId: {
      id = R.id.iv_center_line;
      ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLine == null) {
        break missingId;
      }

      id = R.id.iv_left_ovel;
      ImageView ivLeftOvel = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOvel == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // All four views were found, so the binding never holds a null field.
      return new ItemSignSacaleBinding((RelativeLayout) rootView, ivCenterLine, ivLeftOvel, reTop,
          tvSignDate);
    }
    // getResourceName turns the stored id into a full name such as package:id/re_top for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
