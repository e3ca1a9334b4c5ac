/*
 * Binds the fragment_head_frame layout. Its LinearLayout root must hold a TextView btn_save, a
 * GridView with the camel-case id gridView, and a BGARefreshLayout with id rl_refresh. inflate
 * builds the tree and calls bind, which looks up those ids in that order. bind returns a binding
 * with every field set, or throws naming the first id it could not find.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;

public final class FragmentHeadFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final GridView gridView;

  /**
   * The pull-to-refresh container comes from the BGARefreshLayout library. bind requires the view
   * with this id to be that type.
   */
  @NonNull
  public final BGARefreshLayout rlRefresh;

  private FragmentHeadFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull GridView gridView, @NonNull BGARefreshLayout rlRefresh) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.gridView = gridView;
    this.rlRefresh = rlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so nothing is attached here. The parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_head_frame, parent, false);
    // attachToParent true with a null parent throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadFrameBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The resource id here is gridView, not grid_view, so renaming it in the layout means
      // changing this reference too.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      // A view with id rl_refresh that is not a BGARefreshLayout throws ClassCastException at this
      // assignment.
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentHeadFrameBinding((LinearLayout) rootView, btnSave, gridView, rlRefresh);
    }
    // For example, if btn_save and gridView are found but rl_refresh is not, id holds
    // R.id.rl_refresh and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
