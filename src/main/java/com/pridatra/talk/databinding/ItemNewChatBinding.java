/*
 * Binds the views of the item_new_chat layout, whose root is a MyItemLayout holding a delete
 * TextView, content, menu and right-hand LinearLayouts, a head ImageView, and content, name, time
 * and unread-count TextViews. Both inflate methods funnel into bind. bind checks the children by
 * id in declaration order and throws a NullPointerException naming the first one that is absent.
 * The root is exposed twice, through getRoot and through the itemLayout field, and both refer to
 * the same object.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.MyItemLayout;

public final class ItemNewChatBinding implements ViewBinding {
  @NonNull
  private final MyItemLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final LinearLayout content;

  /**
   * Same instance as rootView: bind fills this field by casting the root, not by an id lookup.
   */
  @NonNull
  public final MyItemLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadNum;

  private ItemNewChatBinding(@NonNull MyItemLayout rootView, @NonNull TextView btnDel,
      @NonNull LinearLayout content, @NonNull MyItemLayout itemLayout, @NonNull ImageView ivHead,
      @NonNull LinearLayout llRight, @NonNull LinearLayout menu, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.content = content;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.llRight = llRight;
    this.menu = menu;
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
  public static ItemNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root carries no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item root that bind needs rather than the
    // parent. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_new_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChatBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is taken directly rather than through findChildViewById, which searches only
      // below the root. The cast throws ClassCastException if the root is not a MyItemLayout, and
      // that happens before any later id is checked.
      MyItemLayout itemLayout = (MyItemLayout) rootView;

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      // rootView is cast a second time here. The same cast already succeeded at the itemLayout
      // step, so this one cannot fail.
      return new ItemNewChatBinding((MyItemLayout) rootView, btnDel, content, itemLayout, ivHead,
          llRight, menu, tvContent, tvName, tvTime, tvUnreadNum);
    }
    // id holds the first absent view. For example, if content and menu are both missing, only
    // content is named, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
