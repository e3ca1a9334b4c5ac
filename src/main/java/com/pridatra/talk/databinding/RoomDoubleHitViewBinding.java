/*
 * Gives typed access to the twenty-five views of the room_double_hit_view layout under a
 * LinearLayout root. Apart from btnDouble, countdownProgess, llProressView and reDouble, the views
 * come in three parallel sets (one, two, three), and each set holds a CircleProgress, a
 * RoundedImageView, two ImageViews, a LinearLayout, a RecyclerView and a TextView. The inflate
 * methods build the tree and pass its root to bind. Bind resolves the ids one by one and
 * constructs the binding only when all twenty-five succeed, so every public field of an existing
 * binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.progress.CircleProgress;

public final class RoomDoubleHitViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as TextView, so any TextView subclass under btn_double is accepted.
   */
  @NonNull
  public final TextView btnDouble;

  /**
   * Declared as the project's CircleProgress class, so the view under circle_progress_one must be
   * a CircleProgress or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgress circleProgressOne;

  @NonNull
  public final CircleProgress circleProgressThree;

  @NonNull
  public final CircleProgress circleProgressTwo;

  /**
   * Uses the same CircleProgress class as the three per-set progress views, but is filled from its
   * own id, countdown_progess.
   */
  @NonNull
  public final CircleProgress countdownProgess;

  /**
   * The head images of all three sets are RoundedImageView, while the gift and rank images are
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgHeadOne;

  @NonNull
  public final RoundedImageView imgHeadThree;

  @NonNull
  public final RoundedImageView imgHeadTwo;

  @NonNull
  public final ImageView ivGiftOne;

  @NonNull
  public final ImageView ivGiftThree;

  @NonNull
  public final ImageView ivGiftTwo;

  @NonNull
  public final ImageView ivRankOne;

  @NonNull
  public final ImageView ivRankThree;

  @NonNull
  public final ImageView ivRankTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llProressView;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The only RelativeLayout here; the other containers are all LinearLayout.
   */
  @NonNull
  public final RelativeLayout reDouble;

  /**
   * Bind only locates the three RecyclerViews and attaches no adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView recyclerviewGiftOne;

  @NonNull
  public final RecyclerView recyclerviewGiftThree;

  @NonNull
  public final RecyclerView recyclerviewGiftTwo;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  /**
   * Private, so bind is the only creator, and it supplies its twenty-five lookups in exactly this
   * parameter order.
   */
  private RoomDoubleHitViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDouble,
      @NonNull CircleProgress circleProgressOne, @NonNull CircleProgress circleProgressThree,
      @NonNull CircleProgress circleProgressTwo, @NonNull CircleProgress countdownProgess,
      @NonNull RoundedImageView imgHeadOne, @NonNull RoundedImageView imgHeadThree,
      @NonNull RoundedImageView imgHeadTwo, @NonNull ImageView ivGiftOne,
      @NonNull ImageView ivGiftThree, @NonNull ImageView ivGiftTwo, @NonNull ImageView ivRankOne,
      @NonNull ImageView ivRankThree, @NonNull ImageView ivRankTwo, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llProressView, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull RelativeLayout reDouble,
      @NonNull RecyclerView recyclerviewGiftOne, @NonNull RecyclerView recyclerviewGiftThree,
      @NonNull RecyclerView recyclerviewGiftTwo, @NonNull TextView tvNameOne,
      @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo) {
    // Several parameters share a class, so swapping two of them in the call from bind, e.g.
    // circleProgressThree and circleProgressTwo, would still compile but would fill the wrong
    // fields.
    this.rootView = rootView;
    this.btnDouble = btnDouble;
    this.circleProgressOne = circleProgressOne;
    this.circleProgressThree = circleProgressThree;
    this.circleProgressTwo = circleProgressTwo;
    this.countdownProgess = countdownProgess;
    this.imgHeadOne = imgHeadOne;
    this.imgHeadThree = imgHeadThree;
    this.imgHeadTwo = imgHeadTwo;
    this.ivGiftOne = ivGiftOne;
    this.ivGiftThree = ivGiftThree;
    this.ivGiftTwo = ivGiftTwo;
    this.ivRankOne = ivRankOne;
    this.ivRankThree = ivRankThree;
    this.ivRankTwo = ivRankTwo;
    this.llOne = llOne;
    this.llProressView = llProressView;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.reDouble = reDouble;
    this.recyclerviewGiftOne = recyclerviewGiftOne;
    this.recyclerviewGiftThree = recyclerviewGiftThree;
    this.recyclerviewGiftTwo = recyclerviewGiftTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDoubleHitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static RoomDoubleHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; with attachToRoot false, inflate
    // returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.room_double_hit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Resolves the ids in alphabetical order of their names, so each "three" is checked before its
   * "two"; if iv_gift_two and ll_one are both missing, the message names iv_gift_two.
   */
  @NonNull
  public static RoomDoubleHitViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup result is cast to the local's declared class, so a view of the wrong class
      // throws ClassCastException here instead of taking the break.
      id = R.id.btn_double;
      TextView btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.circle_progress_one;
      CircleProgress circleProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressOne == null) {
        break missingId;
      }

      id = R.id.circle_progress_three;
      CircleProgress circleProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressThree == null) {
        break missingId;
      }

      id = R.id.circle_progress_two;
      CircleProgress circleProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressTwo == null) {
        break missingId;
      }

      // The id name is countdown_progess, and the layout must define exactly that id or bind stops
      // here.
      id = R.id.countdown_progess;
      CircleProgress countdownProgess = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgess == null) {
        break missingId;
      }

      id = R.id.img_head_one;
      RoundedImageView imgHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadOne == null) {
        break missingId;
      }

      id = R.id.img_head_three;
      RoundedImageView imgHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadThree == null) {
        break missingId;
      }

      id = R.id.img_head_two;
      RoundedImageView imgHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_gift_one;
      ImageView ivGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_three;
      ImageView ivGiftThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftThree == null) {
        break missingId;
      }

      id = R.id.iv_gift_two;
      ImageView ivGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTwo == null) {
        break missingId;
      }

      id = R.id.iv_rank_one;
      ImageView ivRankOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOne == null) {
        break missingId;
      }

      id = R.id.iv_rank_three;
      ImageView ivRankThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThree == null) {
        break missingId;
      }

      id = R.id.iv_rank_two;
      ImageView ivRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // Like every other id, ll_proress_view has to match the layout's id exactly or the block is
      // left at this point.
      id = R.id.ll_proress_view;
      LinearLayout llProressView = ViewBindings.findChildViewById(rootView, id);
      if (llProressView == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.re_double;
      RelativeLayout reDouble = ViewBindings.findChildViewById(rootView, id);
      if (reDouble == null) {
        break missingId;
      }

      // These three lookups only need a RecyclerView of some kind; nothing about its contents is
      // checked.
      id = R.id.recyclerview_gift_one;
      RecyclerView recyclerviewGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGiftOne == null) {
        break missingId;
      }

      id = R.id.recyclerview_gift_three;
      RecyclerView recyclerviewGiftThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGiftThree == null) {
        break missingId;
      }

      id = R.id.recyclerview_gift_two;
      RecyclerView recyclerviewGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGiftTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups pass; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new RoomDoubleHitViewBinding((LinearLayout) rootView, btnDouble, circleProgressOne,
          circleProgressThree, circleProgressTwo, countdownProgess, imgHeadOne, imgHeadThree,
          imgHeadTwo, ivGiftOne, ivGiftThree, ivGiftTwo, ivRankOne, ivRankThree, ivRankTwo, llOne,
          llProressView, llThree, llTwo, reDouble, recyclerviewGiftOne, recyclerviewGiftThree,
          recyclerviewGiftTwo, tvNameOne, tvNameThree, tvNameTwo);
    }
    // The block is left only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, e.g. "Missing required view
    // with ID: com.pridatra.talk:id/btn_double".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
