/*
 * Binds the dialog_pk1 layout's fifteen required children to typed, final fields so callers can
 * reach each one without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or they call bind directly on a tree inflated elsewhere. bind
 * resolves every child by id and only then runs the private constructor, so no instance ever
 * exists with a child missing; a missing child raises NullPointerException naming its id instead.
 * All fields are set once, so the binding stays tied to the one view tree it was built from.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.RightToLeftGridView;

public final class DialogPk1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, held privately and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final GridView gridLeft;

  /**
   * Typed as the app's RightToLeftGridView rather than GridView, so the layout must declare that
   * class at this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RightToLeftGridView gridRight;

  /**
   * Typed as RoundedImageView, whereas DialogPkBinding types the same id as a plain ImageView;
   * code shared between the two bindings cannot rely on the rounded type.
   */
  @NonNull
  public final RoundedImageView ivPkLeftHeader;

  @NonNull
  public final RoundedImageView ivPkRightHeader;

  @NonNull
  public final ProgressBar pkProgressBar;

  @NonNull
  public final RelativeLayout rePr;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCdText;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvPkLeftName;

  @NonNull
  public final TextView tvPkRightName;

  @NonNull
  public final TextView tvRightNum;

  /**
   * Only reached from bind after every lookup has succeeded, which is what keeps each field
   * non-null.
   */
  private DialogPk1Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull GridView gridLeft, @NonNull RightToLeftGridView gridRight,
      @NonNull RoundedImageView ivPkLeftHeader, @NonNull RoundedImageView ivPkRightHeader,
      @NonNull ProgressBar pkProgressBar, @NonNull RelativeLayout rePr, @NonNull TextView tv1,
      @NonNull TextView tvCdText, @NonNull TextView tvCountdown, @NonNull TextView tvGap,
      @NonNull TextView tvLeftNum, @NonNull TextView tvPkLeftName, @NonNull TextView tvPkRightName,
      @NonNull TextView tvRightNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.gridLeft = gridLeft;
    this.gridRight = gridRight;
    this.ivPkLeftHeader = ivPkLeftHeader;
    this.ivPkRightHeader = ivPkRightHeader;
    this.pkProgressBar = pkProgressBar;
    this.rePr = rePr;
    this.tv1 = tv1;
    this.tvCdText = tvCdText;
    this.tvCountdown = tvCountdown;
    this.tvGap = tvGap;
    this.tvLeftNum = tvLeftNum;
    this.tvPkLeftName = tvPkLeftName;
    this.tvPkRightName = tvPkRightName;
    this.tvRightNum = tvRightNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and parent
    // is used only to build the root's layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_pk1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a RelativeLayout containing all
   * fifteen ids.
   */
  @NonNull
  public static DialogPk1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing the exception names the
      // first in this sequence, for example btn_cancel before grid_left.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.grid_left;
      GridView gridLeft = ViewBindings.findChildViewById(rootView, id);
      if (gridLeft == null) {
        break missingId;
      }

      id = R.id.grid_right;
      RightToLeftGridView gridRight = ViewBindings.findChildViewById(rootView, id);
      if (gridRight == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_header;
      RoundedImageView ivPkLeftHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_header;
      RoundedImageView ivPkRightHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightHeader == null) {
        break missingId;
      }

      id = R.id.pk_progressBar;
      ProgressBar pkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressBar == null) {
        break missingId;
      }

      id = R.id.re_pr;
      RelativeLayout rePr = ViewBindings.findChildViewById(rootView, id);
      if (rePr == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cd_text;
      TextView tvCdText = ViewBindings.findChildViewById(rootView, id);
      if (tvCdText == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_pk_left_name;
      TextView tvPkLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLeftName == null) {
        break missingId;
      }

      id = R.id.tv_pk_right_name;
      TextView tvPkRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException here instead
      // of the NullPointerException below.
      return new DialogPk1Binding((RelativeLayout) rootView, btnCancel, gridLeft, gridRight,
          ivPkLeftHeader, ivPkRightHeader, pkProgressBar, rePr, tv1, tvCdText, tvCountdown, tvGap,
          tvLeftNum, tvPkLeftName, tvPkRightName, tvRightNum);
    }
    // Reached only through a break, so id still holds the failing lookup's resource id;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
