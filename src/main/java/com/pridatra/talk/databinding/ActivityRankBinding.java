/*
 * Binds the activity_rank layout, whose header is an included layout. bind finds the include's
 * view by id and hands it to RankHeaderBinding.bind, so includedHeaderLayout holds a nested
 * binding rather than a plain view. The other three children are looked up directly. If any
 * required view is absent, bind stops with a NullPointerException that names its id.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pridatra.talk.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included header. The header's own children are reached through its
   * fields.
   */
  @NonNull
  public final RankHeaderBinding includedHeaderLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView roomRankBg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRankBinding(@NonNull RelativeLayout rootView,
      @NonNull RankHeaderBinding includedHeaderLayout, @NonNull LinearLayout llTop,
      @NonNull ImageView roomRankBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includedHeaderLayout = includedHeaderLayout;
    this.llTop = llTop;
    this.roomRankBg = roomRankBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.included_header_layout;
      // Fetched as a plain View, because here it only needs to exist; typed access comes from the
      // nested binding.
      View includedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderLayout == null) {
        break missingId;
      }
      // Called before ll_top is checked, so anything RankHeaderBinding.bind throws surfaces before
      // the remaining lookups run.
      RankHeaderBinding binding_includedHeaderLayout = RankHeaderBinding.bind(includedHeaderLayout);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.room_rank_bg;
      ImageView roomRankBg = ViewBindings.findChildViewById(rootView, id);
      if (roomRankBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRankBinding((RelativeLayout) rootView, binding_includedHeaderLayout,
          llTop, roomRankBg, viewPager);
    }
    // Produces a name such as com.pridatra.talk:id/viewPager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
