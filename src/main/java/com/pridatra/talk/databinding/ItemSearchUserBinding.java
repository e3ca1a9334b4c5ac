/*
 * Holds typed references to the views of the item_search_user layout. inflate builds the view tree
 * and passes its root to bind, which resolves seven required child views by id and keeps them in
 * final fields with the root. The resulting object lets callers reach each view directly, and
 * getRoot hands back the LinearLayout to insert into a list or parent.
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
import com.pridatra.talk.view.ShapeTextView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAddFriend;

  @NonNull
  public final ImageView ivHead;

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

  private ItemSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAddFriend, @NonNull ImageView ivHead, @NonNull ImageView ivSex,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout reHead, @NonNull TextView tvIdNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.ivHead = ivHead;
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
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off during inflation and done by the addView below instead; parent is
    // still passed so the root gets layout parameters for that container. A true attachToParent
    // with a null parent cannot be added.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out of this block carries the id of the first
    // view not found down to the exception; later views are not checked once one is missing.
    missingId: {
      id = R.id.btn_add_friend;
      ShapeTextView btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Ids such as iv_head and ll_right also occur in other item layouts; the lookup only
      // searches under this rootView, so the shared names do not clash.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_right;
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

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemSearchUserBinding((LinearLayout) rootView, btnAddFriend, ivHead, ivSex, llRight,
          reHead, tvIdNum, tvName);
    }
    // Turns the numeric id into its full resource name, e.g. package:id/iv_sex, so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
