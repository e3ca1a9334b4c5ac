/*
 * Binds the item_friend layout, whose root is a MyItemLayout, to eleven typed, final fields.
 * inflate builds the tree from that layout and passes the root to bind, which finds nine children
 * by ID. bind also exposes the root itself as itemLayout, then constructs the binding. If any
 * required child is missing, no binding is made and an exception names the first ID that failed.
 * getRoot and itemLayout return the same object.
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
import com.pridatra.talk.view.MyItemLayout;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final MyItemLayout rootView;

  @NonNull
  public final TextView btnBlack;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final MyItemLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadNum;

  private ItemFriendBinding(@NonNull MyItemLayout rootView, @NonNull TextView btnBlack,
      @NonNull TextView btnDel, @NonNull MyItemLayout itemLayout, @NonNull ImageView ivHead,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout reLeft, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnDel = btnDel;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.llRight = llRight;
    this.reLeft = reLeft;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public MyItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; if attachToParent is true, addView
    // attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters for the report: btn_black is checked first and tv_unread_num last, so with
      // both missing the message names btn_black.
      id = R.id.btn_black;
      TextView btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      // The root is excluded from findChildViewById's search, so itemLayout comes from casting
      // rootView; this throws ClassCastException if the layout's top element is not a
      // MyItemLayout.
      MyItemLayout itemLayout = (MyItemLayout) rootView;

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // ll_right and re_left can be matched at any depth below the root, not just as direct
      // children.
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.re_left;
      RelativeLayout reLeft = ViewBindings.findChildViewById(rootView, id);
      if (reLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      // tv_unread_num is the last required view; reaching the return means all nine lookups
      // succeeded.
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      // rootView and itemLayout are the same view, passed once as the root and once as a field.
      return new ItemFriendBinding((MyItemLayout) rootView, btnBlack, btnDel, itemLayout, ivHead,
          llRight, reLeft, tvContent, tvName, tvTime, tvUnreadNum);
    }
    // The ID left in id from the failed lookup is turned into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
