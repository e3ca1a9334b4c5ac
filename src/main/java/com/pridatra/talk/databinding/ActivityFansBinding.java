package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;

/**
 * A view binding class for the {@code activity_fans.xml} layout file. This class contains
 * references to the views in the layout for easy access.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityFansBinding implements ViewBinding {
  /**
   * Layout root; bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title bar, built from the view under included_layout.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  @NonNull
  public final TextView tvAllFans;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ActivityFansBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includedLayout, @NonNull ListView listview,
      @NonNull BGARefreshLayout rlRefresh, @NonNull TextView tvAllFans) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.listview = listview;
    this.rlRefresh = rlRefresh;
    this.tvAllFans = tvAllFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityFansBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
   * with {@code root == null} and {@code attachToRoot == false}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached hierarchy, and the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityFansBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   * @param root The optional root view that the inflated layout should be attached to.
   *     {@code attachToRoot} must be set to {@code true} if root is not {@code null}.
   * @param attachToRoot {@code true} to attach the inflated layout to {@code root} right away.
   *     If {@code false}, the caller is responsible for attaching the layout to the root view.
   * @return The new instance of {@link ActivityFansBinding}.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed only for layout params, and attaching is done explicitly. A null root with
    // attachToRoot true throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_fans, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@link View}s to the XML layout.
   *
   * @param rootView The root view provided by the layout file.
   * @return The new instance of {@link ActivityFansBinding}.
   */
  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Split up binding calls so that the runtime can point to the correct field on failure.
    int id;
    // Each failed lookup jumps to the throw, and id names the missing view.
    missingId:
    {
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault in the included layout shows up first.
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

      id = R.id.tv_all_fans;
      TextView tvAllFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFans == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFansBinding((LinearLayout) rootView, binding_includedLayout, listview,
          rlRefresh, tvAllFans);
    }
    // Reached only after a break, so id is the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
