/*
 * Holds typed references to the ten views of the rank_header layout under a LinearLayout root: one
 * ImageButton plus a LinearLayout, an ImageView and a TextView each for charm, contribution and
 * room. Both inflate methods end in bind, which resolves the ids one after another and builds the
 * binding only when every one exists. Otherwise bind throws, naming the first id that could not be
 * found.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class RankHeaderBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a lookup cast to ImageButton, so a different view class under btn_toolbar_left
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivContribution;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llContribution;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvRoom;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes its ten non-null lookups
   * in this parameter order.
   */
  private RankHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnToolbarLeft, @NonNull ImageView ivCharm,
      @NonNull ImageView ivContribution, @NonNull ImageView ivRoom, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llContribution, @NonNull LinearLayout llRoom, @NonNull TextView tvCharm,
      @NonNull TextView tvContribution, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.ivCharm = ivCharm;
    this.ivContribution = ivContribution;
    this.ivRoom = ivRoom;
    this.llCharm = llCharm;
    this.llContribution = llContribution;
    this.llRoom = llRoom;
    this.tvCharm = tvCharm;
    this.tvContribution = tvContribution;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it without a
   * check.
   */
  @NonNull
  public static RankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflate returns the layout's root, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_toolbar_left first, then the iv_, ll_ and tv_ ids in name order; with iv_room and
   * tv_room both missing, the message names iv_room because the block is left at the first
   * failure.
   */
  @NonNull
  public static RankHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_contribution;
      ImageView ivContribution = ViewBindings.findChildViewById(rootView, id);
      if (ivContribution == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_contribution;
      LinearLayout llContribution = ViewBindings.findChildViewById(rootView, id);
      if (llContribution == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new RankHeaderBinding((LinearLayout) rootView, btnToolbarLeft, ivCharm,
          ivContribution, ivRoom, llCharm, llContribution, llRoom, tvCharm, tvContribution, tvRoom);
    }
    // Reached only through a break, so id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
