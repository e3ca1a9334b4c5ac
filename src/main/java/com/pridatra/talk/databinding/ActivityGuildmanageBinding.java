/*
 * Binds the activity_guildmanage layout to two fields: the included title bar and a ListView. Both
 * inflate overloads inflate that layout and delegate to bind. bind checks the two ids in order and
 * builds the binding only when both are found.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ActivityGuildmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding created from the included title bar view rather than the view itself.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ListView listview;

  private ActivityGuildmanageBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includedLayout, @NonNull ListView listview) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params because attachToParent is false here; the addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guildmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildmanageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message below names whichever view was missing; if both
    // are absent, included_layout is reported because it is checked first.
    missingId: {
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityGuildmanageBinding((LinearLayout) rootView, binding_includedLayout,
          listview);
    }
    // For a missing listview, id equals R.id.listview and the message ends in id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
