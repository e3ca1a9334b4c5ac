/*
 * Binds the views of the home_add_head_view layout, a LinearLayout root holding buttons, a banner
 * card and tool rows, to typed fields. inflate creates the layout and passes its root to bind.
 * bind looks up the seven children by id in order and throws a NullPointerException naming the
 * first id it cannot find. When all are found, it wraps them together with the root in a new
 * instance.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.youth.banner.Banner;

public final class HomeAddHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RelativeLayout reCreateRoom;

  @NonNull
  public final RelativeLayout reRank;

  /**
   * Private, so callers must go through inflate or bind, and an instance only exists once every
   * child view has been found.
   */
  private HomeAddHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnRecommend, @NonNull CardView cardBanner, @NonNull Banner homeBanner,
      @NonNull LinearLayout llTool, @NonNull RelativeLayout reCreateRoom,
      @NonNull RelativeLayout reRank) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnRecommend = btnRecommend;
    this.cardBanner = cardBanner;
    this.homeBanner = homeBanner;
    this.llTool = llTool;
    this.reCreateRoom = reCreateRoom;
    this.reRank = reRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.home_add_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddHeadViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // The block exits at the first null lookup, keeping that view's id for the message; later ids
    // are not checked.
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      TextView btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.card_banner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // Banner is a view type from an outside library; the assignment fails with
      // ClassCastException if the view with this id is of another class.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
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

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new HomeAddHeadViewBinding((LinearLayout) rootView, btnAll, btnRecommend, cardBanner,
          homeBanner, llTool, reCreateRoom, reRank);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
