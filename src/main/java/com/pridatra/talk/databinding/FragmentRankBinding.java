/*
 * Binds the views of the fragment_rank layout to typed fields, including two included layouts that
 * are wrapped in their own binding classes. inflate builds the layout and passes the root to bind.
 * bind resolves each id in order and delegates each included subtree to that binding's own bind.
 * It constructs the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view: its own fields give typed access to the views
   * inside the included item layout.
   */
  @NonNull
  public final ItemRankBinding currentInclude;

  /**
   * Nested binding for the included header layout, built in bind from the view found under
   * included_ranking_layout.
   */
  @NonNull
  public final RankHeadRankingBinding includedRankingLayout;

  @NonNull
  public final ImageView listImgBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView rankList;

  @NonNull
  public final RelativeLayout reButtomBg;

  @NonNull
  public final ImageView roomPaihang;

  @NonNull
  public final TextView textRi;

  @NonNull
  public final TextView textYue;

  @NonNull
  public final TextView textZhou;

  private FragmentRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemRankBinding currentInclude,
      @NonNull RankHeadRankingBinding includedRankingLayout, @NonNull ImageView listImgBg,
      @NonNull LinearLayout llTop, @NonNull ListView rankList, @NonNull RelativeLayout reButtomBg,
      @NonNull ImageView roomPaihang, @NonNull TextView textRi, @NonNull TextView textYue,
      @NonNull TextView textZhou) {
    this.rootView = rootView;
    this.currentInclude = currentInclude;
    this.includedRankingLayout = includedRankingLayout;
    this.listImgBg = listImgBg;
    this.llTop = llTop;
    this.rankList = rankList;
    this.reButtomBg = reButtomBg;
    this.roomPaihang = roomPaihang;
    this.textRi = textRi;
    this.textYue = textYue;
    this.textZhou = textZhou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // Breaking out with id still set to the failed lookup lets the single throw after the block
    // report which view was absent.
    missingId: {
      id = R.id.currentInclude;
      // Included layouts are first found as plain Views by their include id, then bound by their
      // own class.
      View currentInclude = ViewBindings.findChildViewById(rootView, id);
      if (currentInclude == null) {
        break missingId;
      }
      // A failure inside the included layout is raised by ItemRankBinding.bind itself. It names an
      // id from that inner layout and never reaches this method's missingId block.
      ItemRankBinding binding_currentInclude = ItemRankBinding.bind(currentInclude);

      id = R.id.included_ranking_layout;
      View includedRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedRankingLayout == null) {
        break missingId;
      }
      // Same delegation for the header include: a missing view inside it surfaces as that
      // binding's exception, not this one's.
      RankHeadRankingBinding binding_includedRankingLayout = RankHeadRankingBinding.bind(includedRankingLayout);

      id = R.id.list_img_bg;
      ImageView listImgBg = ViewBindings.findChildViewById(rootView, id);
      if (listImgBg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rank_list;
      ListView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.re_buttom_bg;
      RelativeLayout reButtomBg = ViewBindings.findChildViewById(rootView, id);
      if (reButtomBg == null) {
        break missingId;
      }

      id = R.id.room_paihang;
      ImageView roomPaihang = ViewBindings.findChildViewById(rootView, id);
      if (roomPaihang == null) {
        break missingId;
      }

      id = R.id.textRi;
      TextView textRi = ViewBindings.findChildViewById(rootView, id);
      if (textRi == null) {
        break missingId;
      }

      id = R.id.textYue;
      TextView textYue = ViewBindings.findChildViewById(rootView, id);
      if (textYue == null) {
        break missingId;
      }

      id = R.id.textZhou;
      TextView textZhou = ViewBindings.findChildViewById(rootView, id);
      if (textZhou == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all lookups have passed before
      // it is tried.
      return new FragmentRankBinding((RelativeLayout) rootView, binding_currentInclude,
          binding_includedRankingLayout, listImgBg, llTop, rankList, reButtomBg, roomPaihang,
          textRi, textYue, textZhou);
    }
    // Only the break paths reach here, so id always holds the resource id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
