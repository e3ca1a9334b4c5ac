/*
 * Holds typed references to the twelve views of the rank_head_ranking layout, whose root must be a
 * LinearLayout. Both inflate methods create the view tree and pass its root to bind, which looks
 * up every required id in turn and calls the private constructor only after all of them resolve. A
 * binding therefore exists only when all twelve views were found with the expected classes, and
 * its final fields never change afterwards.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class RankHeadRankingBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout; it stays private so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRankOne;

  @NonNull
  public final LinearLayout llRankThree;

  @NonNull
  public final LinearLayout llRankTwo;

  @NonNull
  public final ImageView rankOneCover;

  /**
   * This is the only cover looked up as a RoundedImageView; a plain ImageView under
   * rank_three_cover makes bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final RoundedImageView rankThreeCover;

  @NonNull
  public final ImageView rankTwoCover;

  @NonNull
  public final TextView tvRankOneName;

  @NonNull
  public final TextView tvRankOneNum;

  @NonNull
  public final TextView tvRankThreeName;

  @NonNull
  public final TextView tvRankThreeNum;

  @NonNull
  public final TextView tvRankTwoName;

  @NonNull
  public final TextView tvRankTwoNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private RankHeadRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRankOne,
      @NonNull LinearLayout llRankThree, @NonNull LinearLayout llRankTwo,
      @NonNull ImageView rankOneCover, @NonNull RoundedImageView rankThreeCover,
      @NonNull ImageView rankTwoCover, @NonNull TextView tvRankOneName,
      @NonNull TextView tvRankOneNum, @NonNull TextView tvRankThreeName,
      @NonNull TextView tvRankThreeNum, @NonNull TextView tvRankTwoName,
      @NonNull TextView tvRankTwoNum) {
    this.rootView = rootView;
    this.llRankOne = llRankOne;
    this.llRankThree = llRankThree;
    this.llRankTwo = llRankTwo;
    this.rankOneCover = rankOneCover;
    this.rankThreeCover = rankThreeCover;
    this.rankTwoCover = rankTwoCover;
    this.tvRankOneName = tvRankOneName;
    this.tvRankOneNum = tvRankOneNum;
    this.tvRankThreeName = tvRankThreeName;
    this.tvRankThreeNum = tvRankThreeNum;
    this.tvRankTwoName = tvRankTwoName;
    this.tvRankTwoNum = tvRankTwoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static RankHeadRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView directly.
   */
  @NonNull
  public static RankHeadRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that container; attachToRoot
    // stays false so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rank_head_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of their names, so "three" comes before "two"; if
   * ll_rank_three and tv_rank_two_num are both absent, the message names ll_rank_three, and the
   * views found before the gap are dropped.
   */
  @NonNull
  public static RankHeadRankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ll_rank_one;
      // The lookup result is cast to the local's declared class, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      LinearLayout llRankOne = ViewBindings.findChildViewById(rootView, id);
      if (llRankOne == null) {
        break missingId;
      }

      id = R.id.ll_rank_three;
      LinearLayout llRankThree = ViewBindings.findChildViewById(rootView, id);
      if (llRankThree == null) {
        break missingId;
      }

      id = R.id.ll_rank_two;
      LinearLayout llRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (llRankTwo == null) {
        break missingId;
      }

      id = R.id.rank_one_cover;
      ImageView rankOneCover = ViewBindings.findChildViewById(rootView, id);
      if (rankOneCover == null) {
        break missingId;
      }

      id = R.id.rank_three_cover;
      RoundedImageView rankThreeCover = ViewBindings.findChildViewById(rootView, id);
      if (rankThreeCover == null) {
        break missingId;
      }

      id = R.id.rank_two_cover;
      ImageView rankTwoCover = ViewBindings.findChildViewById(rootView, id);
      if (rankTwoCover == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_name;
      TextView tvRankOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneName == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_num;
      TextView tvRankOneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_name;
      TextView tvRankThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeName == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_num;
      TextView tvRankThreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_two_name;
      TextView tvRankTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoName == null) {
        break missingId;
      }

      id = R.id.tv_rank_two_num;
      TextView tvRankTwoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoNum == null) {
        break missingId;
      }

      // This cast runs only once all twelve lookups have passed; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new RankHeadRankingBinding((LinearLayout) rootView, llRankOne, llRankThree, llRankTwo,
          rankOneCover, rankThreeCover, rankTwoCover, tvRankOneName, tvRankOneNum, tvRankThreeName,
          tvRankThreeNum, tvRankTwoName, tvRankTwoNum);
    }
    // Turns the numeric id into its resource name so the message reads like
    // "com.pridatra.talk:id/ll_rank_one" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to recover from a layout
    // without one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
