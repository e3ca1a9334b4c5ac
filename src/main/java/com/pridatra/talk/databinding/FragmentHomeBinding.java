/*
 * Inflates or wraps the fragment_home layout and keeps typed references to fourteen of its child
 * views, so callers avoid repeated lookups. Both inflate overloads end in bind, which finds every
 * id beneath the root in a fixed order and only then calls the private constructor. A binding
 * therefore either has every field set or is never created. The layout's root must be a
 * RelativeLayout, and getRoot returns it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it as RelativeLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final GifImageView btnSign;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout reCreateRoom;

  @NonNull
  public final RelativeLayout reRank;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  /**
   * Private so that bind is the only way in; bind has already checked every argument for null, so
   * the constructor just stores the references.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnRecommend, @NonNull ImageView btnSearch,
      @NonNull GifImageView btnSign, @NonNull CardView cardBanner, @NonNull Banner homeBanner,
      @NonNull ImageView imgHeader, @NonNull ListView listview, @NonNull LinearLayout llTool,
      @NonNull RelativeLayout re1, @NonNull RelativeLayout reCreateRoom,
      @NonNull RelativeLayout reRank, @NonNull RelativeLayout reTop,
      @NonNull BGARefreshLayout rlRefresh) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnRecommend = btnRecommend;
    this.btnSearch = btnSearch;
    this.btnSign = btnSign;
    this.cardBanner = cardBanner;
    this.homeBanner = homeBanner;
    this.imgHeader = imgHeader;
    this.listview = listview;
    this.llTool = llTool;
    this.re1 = re1;
    this.reCreateRoom = reCreateRoom;
    this.reRank = reRank;
    this.reTop = reTop;
    this.rlRefresh = rlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams built from its layout_* attributes, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated view, and bind needs the inflated root. The parent is still
    // passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the same view that bind then receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left normally only through the return below. Any break falls through to the
    // throw, so later views are not looked up and only the first missing id is reported.
    missingId: {
      id = R.id.btn_all;
      // findChildViewById searches the views beneath rootView and yields null when none has the
      // id. Its result is cast to the declared type, so an id on a different view class fails with
      // ClassCastException.
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      TextView btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      GifImageView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.card_banner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.re_1;
      RelativeLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re_create_room;
      RelativeLayout reCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (reCreateRoom == null) {
        break missingId;
      }

      id = R.id.re_rank;
      RelativeLayout reRank = ViewBindings.findChildViewById(rootView, id);
      if (reRank == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast needs the layout's root
      // itself to be a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnAll, btnRecommend, btnSearch,
          btnSign, cardBanner, homeBanner, imgHeader, listview, llTool, re1, reCreateRoom, reRank,
          reTop, rlRefresh);
    }
    // id still holds the id that failed. For example, if btn_search is absent, the third lookup
    // breaks out and the message ends with id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
