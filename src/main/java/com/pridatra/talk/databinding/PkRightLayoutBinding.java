/*
 * Mirrors the left PK holder for pk_right_layout, binding groups 5 to 8: four ImageViews, four
 * RoundedImageViews and four LinearLayouts under a LinearLayout root. Both inflate overloads
 * funnel into bind, which resolves the twelve ids in order, minus views, then heads, then layouts,
 * and aborts with a NullPointerException naming the first missing id, so a returned binding has
 * every field set.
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
 * Field numbering continues from 5 rather than restarting at 1, so code that handles both sides
 * can address groups 1 to 8 without overlap.
 */
public final class PkRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinus5;

  @NonNull
  public final ImageView ivMinus6;

  @NonNull
  public final ImageView ivMinus7;

  @NonNull
  public final ImageView ivMinus8;

  /**
   * Declared with the makeramen RoundedImageView type; the view with this id in the layout must be
   * of that class for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView ivPkHead5;

  @NonNull
  public final RoundedImageView ivPkHead6;

  @NonNull
  public final RoundedImageView ivPkHead7;

  @NonNull
  public final RoundedImageView ivPkHead8;

  @NonNull
  public final LinearLayout llPk5;

  @NonNull
  public final LinearLayout llPk6;

  @NonNull
  public final LinearLayout llPk7;

  @NonNull
  public final LinearLayout llPk8;

  /**
   * bind passes the found views positionally, so any reordering here must be matched there.
   */
  private PkRightLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinus5,
      @NonNull ImageView ivMinus6, @NonNull ImageView ivMinus7, @NonNull ImageView ivMinus8,
      @NonNull RoundedImageView ivPkHead5, @NonNull RoundedImageView ivPkHead6,
      @NonNull RoundedImageView ivPkHead7, @NonNull RoundedImageView ivPkHead8,
      @NonNull LinearLayout llPk5, @NonNull LinearLayout llPk6, @NonNull LinearLayout llPk7,
      @NonNull LinearLayout llPk8) {
    this.rootView = rootView;
    this.ivMinus5 = ivMinus5;
    this.ivMinus6 = ivMinus6;
    this.ivMinus7 = ivMinus7;
    this.ivMinus8 = ivMinus8;
    this.ivPkHead5 = ivPkHead5;
    this.ivPkHead6 = ivPkHead6;
    this.ivPkHead7 = ivPkHead7;
    this.ivPkHead8 = ivPkHead8;
    this.llPk5 = llPk5;
    this.llPk6 = llPk6;
    this.llPk7 = llPk7;
    this.llPk8 = llPk8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; with a null parent no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; the view joins parent through the explicit
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pk_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id assigned just before each lookup is what the exception reports; if ll_pk_6 alone
      // were missing, eight lookups succeed, ll_pk_5 is found, and the tenth breaks with id equal
      // to R.id.ll_pk_6.
      id = R.id.iv_minus5;
      ImageView ivMinus5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus5 == null) {
        break missingId;
      }

      id = R.id.iv_minus6;
      ImageView ivMinus6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus6 == null) {
        break missingId;
      }

      id = R.id.iv_minus7;
      ImageView ivMinus7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus7 == null) {
        break missingId;
      }

      id = R.id.iv_minus8;
      ImageView ivMinus8 = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus8 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head5;
      // A view with this id that is not a RoundedImageView causes a ClassCastException here,
      // because the generic lookup's result is cast at the assignment.
      RoundedImageView ivPkHead5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead5 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head6;
      RoundedImageView ivPkHead6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead6 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head7;
      RoundedImageView ivPkHead7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead7 == null) {
        break missingId;
      }

      id = R.id.iv_pk_head8;
      RoundedImageView ivPkHead8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHead8 == null) {
        break missingId;
      }

      id = R.id.ll_pk_5;
      LinearLayout llPk5 = ViewBindings.findChildViewById(rootView, id);
      if (llPk5 == null) {
        break missingId;
      }

      id = R.id.ll_pk_6;
      LinearLayout llPk6 = ViewBindings.findChildViewById(rootView, id);
      if (llPk6 == null) {
        break missingId;
      }

      id = R.id.ll_pk_7;
      LinearLayout llPk7 = ViewBindings.findChildViewById(rootView, id);
      if (llPk7 == null) {
        break missingId;
      }

      id = R.id.ll_pk_8;
      LinearLayout llPk8 = ViewBindings.findChildViewById(rootView, id);
      if (llPk8 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the root must be a LinearLayout or this cast
      // throws.
      return new PkRightLayoutBinding((LinearLayout) rootView, ivMinus5, ivMinus6, ivMinus7,
          ivMinus8, ivPkHead5, ivPkHead6, ivPkHead7, ivPkHead8, llPk5, llPk6, llPk7, llPk8);
    }
    // getResourceName converts the failing id into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
