/*
 * Binds the activity_income_record layout to typed fields: the included title bar, a ListView and
 * a BGARefreshLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * checks three ids in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ListView listview;

  /**
   * Typed as BGARefreshLayout, so the view at rl_refresh must be that class for the typed lookup
   * to succeed.
   */
  @NonNull
  public final BGARefreshLayout rlRefresh;

  private ActivityIncomeRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params; addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the missing view's id; the title bar is
    // checked first, then listview, then rl_refresh.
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

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; casting the root to LinearLayout throws
      // ClassCastException for another root type.
      return new ActivityIncomeRecordBinding((LinearLayout) rootView, binding_includedLayout,
          listview, rlRefresh);
    }
    // With rl_refresh absent, id equals R.id.rl_refresh and the message ends in id/rl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
