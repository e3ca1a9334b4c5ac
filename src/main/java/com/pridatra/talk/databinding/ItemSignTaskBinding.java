/*
 * Holds typed references to the views of the item_sign_task layout. inflate builds the view tree
 * and passes its root to bind, which finds four required child views by id, one of them a
 * CircularImage and one a ShapeTextView, and keeps them in final fields with the LinearLayout
 * root. Callers then reach the views through these fields, and getRoot returns the root.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.CircularImage;
import com.pridatra.talk.view.ShapeTextView;

public final class ItemSignTaskBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, so the layout must have a LinearLayout at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage imageView;

  @NonNull
  public final ShapeTextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemSignTaskBinding(@NonNull LinearLayout rootView, @NonNull CircularImage imageView,
      @NonNull ShapeTextView tvTaskBtn, @NonNull TextView tvTaskGold,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskGold = tvTaskGold;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; passing parent here only lets the inflater set
    // layout parameters for it. attachToParent true with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_sign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block name whichever view was
    // missing; the first null ends the search.
    missingId: {
      // Unlike the other ids here, this one is named imageView, matching the field name.
      id = R.id.imageView;
      CircularImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_task_btn;
      ShapeTextView tvTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all fields are non-null.
      return new ItemSignTaskBinding((LinearLayout) rootView, imageView, tvTaskBtn, tvTaskGold,
          tvTaskTitle);
    }
    // The id left by the failed lookup becomes a full resource name, such as
    // package:id/tv_task_gold, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
