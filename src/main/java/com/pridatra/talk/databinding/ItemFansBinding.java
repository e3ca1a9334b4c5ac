/*
 * Binds the item_fans layout to nine typed, final view fields. inflate builds the tree from that
 * layout and hands the root to bind. bind looks up eight children by ID, including the containers
 * llRight and reHead as well as the views inside them. The first child it cannot find ends the
 * lookup with an exception, so a binding never holds a missing view. Unlike the room rows, the
 * root LinearLayout has no field of its own and is reached only through getRoot.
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

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConcern;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  private ItemFansBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConcern,
      @NonNull ImageView ivHead, @NonNull ImageView ivOnline, @NonNull ImageView ivSex,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout reHead, @NonNull TextView tvIdNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConcern = btnConcern;
    this.ivHead = ivHead;
    this.ivOnline = ivOnline;
    this.ivSex = ivSex;
    this.llRight = llRight;
    this.reHead = reHead;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its XML layout params are not applied and it
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives; a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Eight lookups run in the order btn_concern, iv_head, iv_online, iv_sex, ll_right, re_head,
      // tv_id_num, tv_name, and the first absent one is the ID reported.
      id = R.id.btn_concern;
      TextView btnConcern = ViewBindings.findChildViewById(rootView, id);
      if (btnConcern == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // findChildViewById matches any descendant, so ll_right and re_head are found even though
      // they are containers rather than leaves.
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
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

      // The cast needs a LinearLayout at the top of item_fans; any other root type throws
      // ClassCastException.
      return new ItemFansBinding((LinearLayout) rootView, btnConcern, ivHead, ivOnline, ivSex,
          llRight, reHead, tvIdNum, tvName);
    }
    // id still holds the ID of the first lookup that returned null, and it is reported by its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
