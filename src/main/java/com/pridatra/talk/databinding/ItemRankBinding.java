/*
 * Binds item_rank, a LinearLayout root for one ranking row. The row holds head, sex and svp
 * images, a right-hand LinearLayout, three RelativeLayouts for the data, head and no-data areas,
 * and concern, id-number, name, no-data and rank-number texts. Both inflate overloads create the
 * root and delegate to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves the twelve children by id in a fixed order and builds the holder only when all are
 * present, so every public field is non-null for the life of the binding.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSvp;

  @NonNull
  public final LinearLayout llRight;

  /**
   * reData and reNoData are both required by bind, so a layout that holds only one of them fails
   * to bind.
   */
  @NonNull
  public final RelativeLayout reData;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final RelativeLayout reNoData;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvRankNum;

  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSex, @NonNull ImageView ivSvp, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout reData, @NonNull RelativeLayout reHead,
      @NonNull RelativeLayout reNoData, @NonNull TextView tvConcern, @NonNull TextView tvIdNum,
      @NonNull TextView tvName, @NonNull TextView tvNodata, @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivSvp = ivSvp;
    this.llRight = llRight;
    this.reData = reData;
    this.reHead = reHead;
    this.reNoData = reNoData;
    this.tvConcern = tvConcern;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvRankNum = tvRankNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root, so layout_ attributes
    // on it are not applied, and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the row itself; attaching, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_svp;
      ImageView ivSvp = ViewBindings.findChildViewById(rootView, id);
      if (ivSvp == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.re_data;
      RelativeLayout reData = ViewBindings.findChildViewById(rootView, id);
      if (reData == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.re_no_data;
      RelativeLayout reNoData = ViewBindings.findChildViewById(rootView, id);
      if (reNoData == null) {
        break missingId;
      }

      id = R.id.tv_concern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // All twelve lookups succeeded at this point. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRankBinding((LinearLayout) rootView, ivHead, ivSex, ivSvp, llRight, reData,
          reHead, reNoData, tvConcern, tvIdNum, tvName, tvNodata, tvRankNum);
    }
    // Only the first missing id is reported. If tv_concern and tv_rank_num are both absent, the
    // message names tv_concern, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
