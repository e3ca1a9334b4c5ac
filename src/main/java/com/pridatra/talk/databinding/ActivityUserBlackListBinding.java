/*
 * Binds the activity_user_black_list layout, a LinearLayout root holding an included title bar, a
 * ListView and a BGARefreshLayout. inflate creates the tree and defers to bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one it cannot find.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;

public final class ActivityUserBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  private ActivityUserBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includedLayout, @NonNull ListView listview,
      @NonNull BGARefreshLayout rlRefresh) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.listview = listview;
    this.rlRefresh = rlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_user_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBlackListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id.
    int id;
    // id is reassigned before every lookup so the error after the block names exactly the view
    // that broke out.
    missingId: {
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the list and refresh layout are
      // checked.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityUserBlackListBinding((LinearLayout) rootView, binding_includedLayout,
          listview, rlRefresh);
    }
    // For example, if rl_refresh is absent, the message ends with a name of the form
    // package:id/rl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
