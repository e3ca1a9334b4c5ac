/*
 * Inflates or wraps pk_left_layout and exposes twelve children of its LinearLayout root as four
 * numbered groups: an ImageView, a RoundedImageView from the makeramen library and a LinearLayout
 * for each index 1 to 4. bind resolves the ids in a fixed order, minus views first, then heads,
 * then the four layouts, and throws on the first id it cannot find, so callers receive either a
 * fully populated binding or an exception naming the missing view.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

/**
 * Each index n ties ivMinusN, ivPkHeadN and llPkN to the same numbered group in the layout; the
 * fields share nothing else.
 */
public final class PkLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinus1;

  @NonNull
  public final ImageView ivMinus2;

  @NonNull
  public final ImageView ivMinus3;

  @NonNull
  public final ImageView ivMinus4;

  /**
   * RoundedImageView is a third-party ImageView subclass, so the layout must declare this id with
   * that class or the lookup in bind fails its cast.
   */
  @NonNull
  public final RoundedImageView ivPkHead1;

  @NonNull
  public final RoundedImageView ivPkHead2;

  @NonNull
  public final RoundedImageView ivPkHead3;

  @NonNull
  public final RoundedImageView ivPkHead4;

  @NonNull
  public final LinearLayout llPk1;

  @NonNull
  public final LinearLayout llPk2;

  @NonNull
  public final LinearLayout llPk3;

  @NonNull
  public final LinearLayout llPk4;

  /**
   * Private and positional: bind must pass the views in exactly this parameter order.
   */
  private PkLeftLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinus1,
      @NonNull ImageView ivMinus2, @NonNull ImageView ivMinus3, @NonNull ImageView ivMinus4,
      @NonNull RoundedImageView ivPkHead1, @NonNull RoundedImageView ivPkHead2,
      @NonNull RoundedImageView ivPkHead3, @NonNull RoundedImageView ivPkHead4,
      @NonNull LinearLayout llPk1, @NonNull LinearLayout llPk2, @NonNull LinearLayout llPk3,
      @NonNull LinearLayout llPk4) {
    this.rootView = rootView;
    this.ivMinus1 = ivMinus1;
    this.ivMinus2 = ivMinus2;
    this.ivMinus3 = ivMinus3;
    this.ivMinus4 = ivMinus4;
    this.ivPkHead1 = ivPkHead1;
    this.ivPkHead2 = ivPkHead2;
    this.ivPkHead3 = ivPkHead3;
    this.ivPkHead4 = ivPkHead4;
    this.llPk1 = llPk1;
    this.llPk2 = llPk2;
    this.llPk3 = llPk3;
    this.llPk4 = llPk4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the view to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the manual addView below runs only when it
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkLeftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing id before every lookup keeps the failing id available after the break; e.g. if
      // iv_pk_head3 is missing, the four minus lookups and heads 1 and 2 succeed, the seventh
      // breaks, and the message names iv_pk_head3.
      id = R.id.iv_minus1;
      ImageView ivMinus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus1 == null) {
        break missingId;
      }

      id = R.id.iv_minus2;
      ImageView ivMinus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus2 == null) {
        break missingId;
      }

      id = R.id.iv_minus3;
      ImageView ivMinus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus3 == null) {
        break missingId;
      }

      id = R.id.iv_minus4;
      ImageView ivMinus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus4 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head1;
      // findChildViewById is generic, so a view with this id of another class throws a
      // ClassCastException at this assignment instead of returning null.
      RoundedImageView ivPkHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead1 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head2;
      RoundedImageView ivPkHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead2 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head3;
      RoundedImageView ivPkHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead3 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head4;
      RoundedImageView ivPkHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead4 == null) {
        break missingId;
      }

      id = R.id.ll_pk_1;
      LinearLayout llPk1 = ViewBindings.findChildViewById(rootView, id);
      if (llPk1 == null) {
        break missingId;
      }

      id = R.id.ll_pk_2;
      LinearLayout llPk2 = ViewBindings.findChildViewById(rootView, id);
      if (llPk2 == null) {
        break missingId;
      }

      id = R.id.ll_pk_3;
      LinearLayout llPk3 = ViewBindings.findChildViewById(rootView, id);
      if (llPk3 == null) {
        break missingId;
      }

      id = R.id.ll_pk_4;
      LinearLayout llPk4 = ViewBindings.findChildViewById(rootView, id);
      if (llPk4 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new PkLeftLayoutBinding((LinearLayout) rootView, ivMinus1, ivMinus2, ivMinus3, ivMinus4,
          ivPkHead1, ivPkHead2, ivPkHead3, ivPkHead4, llPk1, llPk2, llPk3, llPk4);
    }
    // getResourceName renders the failing numeric id as its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
