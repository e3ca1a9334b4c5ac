/*
 * Binds the item_concern layout, whose LinearLayout root holds head and sex images, online and
 * right-side containers and three TextViews. inflate builds the tree and passes its root to bind.
 * bind finds eight children by id and stops at the first one absent. reItem is not looked up; it
 * is the root itself. The private constructor stores all the views in final public fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ItemConcernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout reHead;

  /**
   * Holds the same LinearLayout object that getRoot returns, so changes made through reItem and
   * through getRoot act on the same view.
   */
  @NonNull
  public final LinearLayout reItem;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind is the only caller and passes views it has already checked, so no field is ever
   * null.
   */
  private ItemConcernBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout llOnline, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout reHead, @NonNull LinearLayout reItem, @NonNull TextView tvIdNum,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llOnline = llOnline;
    this.llRight = llRight;
    this.reHead = reHead;
    this.reItem = reItem;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params and attaches by hand below; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcernBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id set, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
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

      // ViewBindings.findChildViewById searches only below the root, so a view whose id sits on
      // the root itself is taken by casting rootView, with no lookup and no chance to break.
      LinearLayout reItem = (LinearLayout) rootView;

      // id moves on from re_head's value; since the root cast cannot fail with a break, the next
      // reported id can only come from tv_id_num or a later lookup.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once as the root and once earlier as reItem; both
      // casts need the layout root to be a LinearLayout.
      return new ItemConcernBinding((LinearLayout) rootView, ivHead, ivSex, llOnline, llRight,
          reHead, reItem, tvIdNum, tvName, tvNum);
    }
    // Only a break reaches here, and id then names the first absent view in lookup order, for
    // example iv_sex if iv_head was found but iv_sex was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
