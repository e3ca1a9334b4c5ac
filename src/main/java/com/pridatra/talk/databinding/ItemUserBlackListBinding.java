/*
 * Holds typed references to the views of the item_user_black_list layout. inflate builds the view
 * tree and passes its root to bind, which resolves seven required child views by id and keeps them
 * in final fields with the LinearLayout root. Callers use the fields instead of looking views up
 * again, and getRoot returns the root for a list or parent.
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

public final class ItemUserBlackListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView, found by the btn_remove id.
   */
  @NonNull
  public final TextView btnRemove;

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

  private ItemUserBlackListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemove,
      @NonNull ImageView ivHead, @NonNull ImageView ivSex, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout reHead, @NonNull TextView tvIdNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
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
  public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout parameters. The addView below
    // attaches when requested and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_user_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so on a null result the break carries that id to the
    // exception below. Checks stop at the first missing view, in the order the fields are
    // declared.
    missingId: {
      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // iv_head, ll_right, re_head, tv_id_num and tv_name also appear in other item layouts; the
      // search is limited to this rootView, so the shared names do not collide.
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

      // Every lookup succeeded, so each field of the new binding is non-null.
      return new ItemUserBlackListBinding((LinearLayout) rootView, btnRemove, ivHead, ivSex, llRight,
          reHead, tvIdNum, tvName);
    }
    // Converts the recorded id into its resource name, e.g. package:id/btn_remove, so the error
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
