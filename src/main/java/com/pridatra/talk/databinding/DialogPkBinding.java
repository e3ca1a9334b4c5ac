/*
 * Binds the dialog_pk layout's twenty-nine required children to final, typed fields under a
 * RelativeLayout root: four SVGAImageView slots, the right grid, several header ImageViews per
 * side with their RelativeLayout containers, a progress bar and the text views. inflate builds the
 * tree detached and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up every id in a fixed order and throws NullPointerException with the resource name
 * of the first one absent, so the private constructor only ever runs with a full set. Every public
 * field is therefore non-null for the binding's lifetime, and getRoot returns the same root each
 * time.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.RightToLeftGridView;

public final class DialogPkBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four slots typed as SVGAImageView from the svgaplayer library; the layout must declare
   * that class at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView SvgframeImageLeftOne;

  @NonNull
  public final SVGAImageView SvgframeImageLeftTwo;

  @NonNull
  public final SVGAImageView SvgframeImageRightOne;

  @NonNull
  public final SVGAImageView SvgframeImageRightTwo;

  @NonNull
  public final TextView btnCancel;

  /**
   * Only the right side has a grid field in this layout, typed as the app's RightToLeftGridView;
   * there is no left grid here, unlike DialogPk1Binding.
   */
  @NonNull
  public final RightToLeftGridView gridRight;

  /**
   * A plain ImageView here, while DialogPk1Binding types the same id as RoundedImageView, so the
   * same id maps to different classes in the two layouts.
   */
  @NonNull
  public final ImageView ivPkLeftHeader;

  @NonNull
  public final ImageView ivPkLeftHeaderFour;

  @NonNull
  public final ImageView ivPkLeftHeaderThree;

  @NonNull
  public final ImageView ivPkLeftHeaderTwo;

  @NonNull
  public final ImageView ivPkLeftTwoHeader;

  @NonNull
  public final ImageView ivPkRightHeader;

  @NonNull
  public final ImageView ivPkRightHeaderFour;

  @NonNull
  public final ImageView ivPkRightHeaderThree;

  @NonNull
  public final ImageView ivPkRightHeaderTwo;

  @NonNull
  public final ImageView ivPkRightTwoHeader;

  @NonNull
  public final ProgressBar pkProgressBar;

  /**
   * This RelativeLayout and the other re-prefixed containers are bound as layouts, so their
   * children are reached through the separate ImageView fields rather than through them.
   */
  @NonNull
  public final RelativeLayout reLeftTwoHead;

  @NonNull
  public final RelativeLayout reMainHead;

  @NonNull
  public final RelativeLayout rePr;

  @NonNull
  public final RelativeLayout reRightMainHead;

  @NonNull
  public final RelativeLayout reRightTwoHead;

  /**
   * Typed as a plain ImageView, not SVGAImageView, so the SVGA player methods are not reachable
   * through this field without a cast.
   */
  @NonNull
  public final ImageView svgView;

  @NonNull
  public final TextView tv1;

  /**
   * Despite its tv prefix this field is an ImageView, not a TextView as in DialogPk1Binding, so
   * code shared between the two bindings cannot call setText on it.
   */
  @NonNull
  public final ImageView tvCdText;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRightNum;

  /**
   * Arguments follow the field order; because many parameters share the ImageView or
   * RelativeLayout type, a swapped argument would still compile, so bind's call must stay aligned
   * with this list.
   */
  private DialogPkBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView SvgframeImageLeftOne, @NonNull SVGAImageView SvgframeImageLeftTwo,
      @NonNull SVGAImageView SvgframeImageRightOne,
      @NonNull SVGAImageView SvgframeImageRightTwo, @NonNull TextView btnCancel,
      @NonNull RightToLeftGridView gridRight, @NonNull ImageView ivPkLeftHeader,
      @NonNull ImageView ivPkLeftHeaderFour, @NonNull ImageView ivPkLeftHeaderThree,
      @NonNull ImageView ivPkLeftHeaderTwo, @NonNull ImageView ivPkLeftTwoHeader,
      @NonNull ImageView ivPkRightHeader, @NonNull ImageView ivPkRightHeaderFour,
      @NonNull ImageView ivPkRightHeaderThree, @NonNull ImageView ivPkRightHeaderTwo,
      @NonNull ImageView ivPkRightTwoHeader, @NonNull ProgressBar pkProgressBar,
      @NonNull RelativeLayout reLeftTwoHead, @NonNull RelativeLayout reMainHead,
      @NonNull RelativeLayout rePr, @NonNull RelativeLayout reRightMainHead,
      @NonNull RelativeLayout reRightTwoHead, @NonNull ImageView svgView, @NonNull TextView tv1,
      @NonNull ImageView tvCdText, @NonNull TextView tvCountdown, @NonNull TextView tvGap,
      @NonNull TextView tvLeftNum, @NonNull TextView tvRightNum) {
    this.rootView = rootView;
    this.SvgframeImageLeftOne = SvgframeImageLeftOne;
    this.SvgframeImageLeftTwo = SvgframeImageLeftTwo;
    this.SvgframeImageRightOne = SvgframeImageRightOne;
    this.SvgframeImageRightTwo = SvgframeImageRightTwo;
    this.btnCancel = btnCancel;
    this.gridRight = gridRight;
    this.ivPkLeftHeader = ivPkLeftHeader;
    this.ivPkLeftHeaderFour = ivPkLeftHeaderFour;
    this.ivPkLeftHeaderThree = ivPkLeftHeaderThree;
    this.ivPkLeftHeaderTwo = ivPkLeftHeaderTwo;
    this.ivPkLeftTwoHeader = ivPkLeftTwoHeader;
    this.ivPkRightHeader = ivPkRightHeader;
    this.ivPkRightHeaderFour = ivPkRightHeaderFour;
    this.ivPkRightHeaderThree = ivPkRightHeaderThree;
    this.ivPkRightHeaderTwo = ivPkRightHeaderTwo;
    this.ivPkRightTwoHeader = ivPkRightTwoHeader;
    this.pkProgressBar = pkProgressBar;
    this.reLeftTwoHead = reLeftTwoHead;
    this.reMainHead = reMainHead;
    this.rePr = rePr;
    this.reRightMainHead = reRightMainHead;
    this.reRightTwoHead = reRightTwoHead;
    this.svgView = svgView;
    this.tv1 = tv1;
    this.tvCdText = tvCdText;
    this.tvCountdown = tvCountdown;
    this.tvGap = tvGap;
    this.tvLeftNum = tvLeftNum;
    this.tvRightNum = tvRightNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs to find the children and to cast.
    View root = inflater.inflate(R.layout.dialog_pk, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all twenty-nine ids; the ids are
   * resolved among the root's descendants.
   */
  @NonNull
  public static DialogPkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The four SVGA slots are checked first, so if one of them and a later view are both
      // missing, the exception reports the SVGA slot.
      id = R.id.SvgframeImage_left_one;
      SVGAImageView SvgframeImageLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (SvgframeImageLeftOne == null) {
        break missingId;
      }

      id = R.id.SvgframeImage_left_two;
      SVGAImageView SvgframeImageLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (SvgframeImageLeftTwo == null) {
        break missingId;
      }

      id = R.id.SvgframeImage_right_one;
      SVGAImageView SvgframeImageRightOne = ViewBindings.findChildViewById(rootView, id);
      if (SvgframeImageRightOne == null) {
        break missingId;
      }

      id = R.id.SvgframeImage_right_two;
      SVGAImageView SvgframeImageRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (SvgframeImageRightTwo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.grid_right;
      RightToLeftGridView gridRight = ViewBindings.findChildViewById(rootView, id);
      if (gridRight == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_header;
      ImageView ivPkLeftHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_header_four;
      ImageView ivPkLeftHeaderFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftHeaderFour == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_header_three;
      ImageView ivPkLeftHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftHeaderThree == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_header_two;
      ImageView ivPkLeftHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftHeaderTwo == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_two_header;
      ImageView ivPkLeftTwoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPkLeftTwoHeader == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_header;
      ImageView ivPkRightHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightHeader == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_header_four;
      ImageView ivPkRightHeaderFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightHeaderFour == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_header_three;
      ImageView ivPkRightHeaderThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightHeaderThree == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_header_two;
      ImageView ivPkRightHeaderTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightHeaderTwo == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_two_header;
      ImageView ivPkRightTwoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRightTwoHeader == null) {
        break missingId;
      }

      id = R.id.pk_progressBar;
      ProgressBar pkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressBar == null) {
        break missingId;
      }

      id = R.id.re_left_two_head;
      RelativeLayout reLeftTwoHead = ViewBindings.findChildViewById(rootView, id);
      if (reLeftTwoHead == null) {
        break missingId;
      }

      id = R.id.re_main_head;
      RelativeLayout reMainHead = ViewBindings.findChildViewById(rootView, id);
      if (reMainHead == null) {
        break missingId;
      }

      id = R.id.re_pr;
      RelativeLayout rePr = ViewBindings.findChildViewById(rootView, id);
      if (rePr == null) {
        break missingId;
      }

      id = R.id.re_right_main_head;
      RelativeLayout reRightMainHead = ViewBindings.findChildViewById(rootView, id);
      if (reRightMainHead == null) {
        break missingId;
      }

      id = R.id.re_right_two_head;
      RelativeLayout reRightTwoHead = ViewBindings.findChildViewById(rootView, id);
      if (reRightTwoHead == null) {
        break missingId;
      }

      id = R.id.svg_view;
      // The svg_view id is found as a plain ImageView; if the layout declares an SVGAImageView
      // there, it still binds, because that class is assigned to an ImageView field.
      ImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cd_text;
      // tv_cd_text is read as an ImageView here; a TextView at this id in the layout would make
      // this assignment throw ClassCastException rather than reach the missing-id path.
      ImageView tvCdText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      // All twenty-nine children are passed by position in field order, and the unchecked root
      // cast throws ClassCastException when the root is not a RelativeLayout.
      return new DialogPkBinding((RelativeLayout) rootView, SvgframeImageLeftOne,
          SvgframeImageLeftTwo, SvgframeImageRightOne, SvgframeImageRightTwo, btnCancel, gridRight,
          ivPkLeftHeader, ivPkLeftHeaderFour, ivPkLeftHeaderThree, ivPkLeftHeaderTwo,
          ivPkLeftTwoHeader, ivPkRightHeader, ivPkRightHeaderFour, ivPkRightHeaderThree,
          ivPkRightHeaderTwo, ivPkRightTwoHeader, pkProgressBar, reLeftTwoHead, reMainHead, rePr,
          reRightMainHead, reRightTwoHead, svgView, tv1, tvCdText, tvCountdown, tvGap, tvLeftNum,
          tvRightNum);
    }
    // id still holds the failing lookup's value when control arrives here, since each step assigns
    // id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
