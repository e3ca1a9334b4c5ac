/*
 * Binds the activity_guild layout to typed fields: a create button, an id input, the included
 * title bar, a list inside a BGARefreshLayout, and an image view. Both inflate overloads build the
 * tree from that layout and then delegate to bind. bind looks up six required views in a fixed
 * order and passes them to the private constructor. Because of that order, the exception for a
 * broken layout always names the earliest missing id. Fields are final and set once, so a binding
 * stays tied to the root it was built from.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;

public final class ActivityGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText edtGuildId;

  /**
   * Holds a nested binding for the included title bar, not the included view itself.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  /**
   * Looked up by R.id.tv_name but declared as ImageView, so that id must sit on an ImageView in
   * the layout.
   */
  @NonNull
  public final ImageView tvName;

  private ActivityGuildBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate,
      @NonNull EditText edtGuildId, @NonNull TitleBarBinding includedLayout,
      @NonNull ListView listview, @NonNull BGARefreshLayout rlRefresh, @NonNull ImageView tvName) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edtGuildId = edtGuildId;
    this.includedLayout = includedLayout;
    this.listview = listview;
    this.rlRefresh = rlRefresh;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies parent's layout params without adding the view;
    // attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the missing view for
    // the exception message below.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edt_guild_id;
      // findChildViewById returns its result as the declared type, so a view of another class at
      // this id fails with ClassCastException on assignment rather than with the missing-id
      // message.
      EditText edtGuildId = ViewBindings.findChildViewById(rootView, id);
      if (edtGuildId == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The title bar is bound as soon as its view is found, so any failure inside
      // TitleBarBinding.bind happens before listview, rl_refresh and tv_name are checked.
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

      id = R.id.tv_name;
      ImageView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new ActivityGuildBinding((LinearLayout) rootView, btnCreate, edtGuildId,
          binding_includedLayout, listview, rlRefresh, tvName);
    }
    // For example, if edt_guild_id is absent but btn_create exists, id still equals
    // R.id.edt_guild_id and the message ends in id/edt_guild_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
