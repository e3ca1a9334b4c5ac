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

/**
 * A view binding class for the {@code activity_concern.xml} layout file. This class contains
 * references to the views in the layout for easy access.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityConcernBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title bar, built from the view found under included_layout.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  private ActivityConcernBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates {@link ActivityConcernBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
   * with {@code root == null} and {@code attachToRoot == false}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   */
  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view hierarchy with default layout params from the XML root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityConcernBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   * @param root The optional root view that the inflated layout should be attached to.
   *     {@code attachToRoot} must be set to {@code true} if root is not {@code null}.
   * @param attachToRoot {@code true} to attach the inflated layout to {@code root} right away.
   *     If {@code false}, the caller is responsible for attaching the layout to the root view.
   * @return The new instance of {@link ActivityConcernBinding}.
   */
  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflated unattached, and attached manually when requested. root must be non-null if
    // attachToRoot is true.
    View view = inflater.inflate(R.layout.activity_concern, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@link View}s to the XML layout.
   *
   * @param rootView The root view provided by the layout file.
   * @return The new instance of {@link ActivityConcernBinding}.
   */
  @NonNull
  public static ActivityConcernBinding bind(@NonNull View rootView) {
    // Split up binding calls so that the runtime can point to the correct field on failure.
    int id;
    // A failed lookup leaves this block with id set to the missing view's ID.
    missingId:
    {
      // The include tag's ID names the included layout's root, so this lookup finds the title bar
      // container.
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Any missing view inside the title bar makes TitleBarBinding.bind throw its own exception,
      // naming that view's ID.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityConcernBinding((LinearLayout) rootView, binding_includedLayout, listview,
          rlRefresh);
    }
    // Only reached through break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
