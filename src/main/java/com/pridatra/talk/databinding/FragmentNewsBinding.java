/*
 * Binds the views of the fragment_news layout to typed fields so callers need no id lookups of
 * their own. Either inflate overload builds the layout and hands the root to bind, which looks up
 * each required child by id in a fixed order inside a labeled block. bind builds an instance only
 * after every lookup succeeds. On the first failed lookup it leaves the block and throws a
 * NullPointerException naming that id's resource name. The root LinearLayout is stored twice:
 * privately for getRoot and publicly as rootView.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;
import com.pridatra.talk.view.HorizontalListViewLe;
import com.pridatra.talk.view.MyListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same cast root object that it also passes for the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MyListView friendListview;

  @NonNull
  public final ListView friendNewListview;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivNewFriend;

  @NonNull
  public final ImageView ivNewst;

  @NonNull
  public final ImageView ivSreach;

  @NonNull
  public final SwipeRecyclerView newsListview;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final HorizontalListViewLe onlineListview;

  @NonNull
  public final RelativeLayout reFriend;

  @NonNull
  public final RelativeLayout reNewFriend;

  @NonNull
  public final RelativeLayout reNewest;

  @NonNull
  public final RelativeLayout reNoData;

  @NonNull
  public final RelativeLayout reSearch;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  /**
   * Not found by id: bind passes the root layout itself here, so this field and getRoot() always
   * refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNewFriend;

  @NonNull
  public final TextView tvNewst;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final ImageView unreadNewFriendMsg;

  @NonNull
  public final ImageView unreadNewMsg;

  /**
   * Private, so the only way in is bind, which calls this after every lookup has returned
   * non-null; every field is therefore set and non-null for the life of the instance.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView_, @NonNull ImageButton btnClear,
      @NonNull EditText etSearch, @NonNull MyListView friendListview,
      @NonNull ListView friendNewListview, @NonNull ImageView ivFriend,
      @NonNull ImageView ivNewFriend, @NonNull ImageView ivNewst, @NonNull ImageView ivSreach,
      @NonNull SwipeRecyclerView newsListview, @NonNull ImageView noDataImage,
      @NonNull HorizontalListViewLe onlineListview, @NonNull RelativeLayout reFriend,
      @NonNull RelativeLayout reNewFriend, @NonNull RelativeLayout reNewest,
      @NonNull RelativeLayout reNoData, @NonNull RelativeLayout reSearch,
      @NonNull BGARefreshLayout rlRefresh, @NonNull LinearLayout rootView, @NonNull TextView tvFriend,
      @NonNull TextView tvNewFriend, @NonNull TextView tvNewst, @NonNull TextView tvNoContent,
      @NonNull ImageView unreadNewFriendMsg, @NonNull ImageView unreadNewMsg) {
    this.rootView_ = rootView_;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.friendListview = friendListview;
    this.friendNewListview = friendNewListview;
    this.ivFriend = ivFriend;
    this.ivNewFriend = ivNewFriend;
    this.ivNewst = ivNewst;
    this.ivSreach = ivSreach;
    this.newsListview = newsListview;
    this.noDataImage = noDataImage;
    this.onlineListview = onlineListview;
    this.reFriend = reFriend;
    this.reNewFriend = reNewFriend;
    this.reNewest = reNewest;
    this.reNoData = reNoData;
    this.reSearch = reSearch;
    this.rlRefresh = rlRefresh;
    this.rootView = rootView;
    this.tvFriend = tvFriend;
    this.tvNewFriend = tvNewFriend;
    this.tvNewst = tvNewst;
    this.tvNoContent = tvNoContent;
    this.unreadNewFriendMsg = unreadNewFriendMsg;
    this.unreadNewMsg = unreadNewMsg;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true; a non-null parent
    // still lets the inflater derive layout params for the root. Attaching is then done by hand
    // below, so the same bind path runs in every case.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly; the root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    // The lookups run in this order, and the first missing view breaks out with id still holding
    // its resource id. For example, if et_search is absent, btn_clear is found, id is set to
    // R.id.et_search, and the code after the block reports that id.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches the descendants of rootView, and the assignment narrows the
      // result to the declared widget type. A view with this id but of another class fails with
      // ClassCastException rather than the missing-view error.
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.friend_Listview;
      MyListView friendListview = ViewBindings.findChildViewById(rootView, id);
      if (friendListview == null) {
        break missingId;
      }

      id = R.id.friend_new_Listview;
      ListView friendNewListview = ViewBindings.findChildViewById(rootView, id);
      if (friendNewListview == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_new_friend;
      ImageView ivNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFriend == null) {
        break missingId;
      }

      id = R.id.iv_newst;
      ImageView ivNewst = ViewBindings.findChildViewById(rootView, id);
      if (ivNewst == null) {
        break missingId;
      }

      id = R.id.iv_sreach;
      ImageView ivSreach = ViewBindings.findChildViewById(rootView, id);
      if (ivSreach == null) {
        break missingId;
      }

      id = R.id.news_Listview;
      SwipeRecyclerView newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.online_listview;
      HorizontalListViewLe onlineListview = ViewBindings.findChildViewById(rootView, id);
      if (onlineListview == null) {
        break missingId;
      }

      id = R.id.re_friend;
      RelativeLayout reFriend = ViewBindings.findChildViewById(rootView, id);
      if (reFriend == null) {
        break missingId;
      }

      id = R.id.re_new_friend;
      RelativeLayout reNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (reNewFriend == null) {
        break missingId;
      }

      id = R.id.re_newest;
      RelativeLayout reNewest = ViewBindings.findChildViewById(rootView, id);
      if (reNewest == null) {
        break missingId;
      }

      id = R.id.re_no_data;
      RelativeLayout reNoData = ViewBindings.findChildViewById(rootView, id);
      if (reNoData == null) {
        break missingId;
      }

      id = R.id.re_search;
      RelativeLayout reSearch = ViewBindings.findChildViewById(rootView, id);
      if (reSearch == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if it is not, this cast throws ClassCastException partway
      // through. The lookups above have already been checked by then, and the ones below never
      // run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_new_friend;
      TextView tvNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriend == null) {
        break missingId;
      }

      id = R.id.tv_newst;
      TextView tvNewst = ViewBindings.findChildViewById(rootView, id);
      if (tvNewst == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.unread_new_friend_msg;
      ImageView unreadNewFriendMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadNewFriendMsg == null) {
        break missingId;
      }

      id = R.id.unread_new_msg;
      ImageView unreadNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadNewMsg == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor order exactly; rootLayout appears
      // twice, once for the private root and once for the public rootView field.
      return new FragmentNewsBinding(rootLayout, btnClear, etSearch, friendListview,
          friendNewListview, ivFriend, ivNewFriend, ivNewst, ivSreach, newsListview, noDataImage,
          onlineListview, reFriend, reNewFriend, reNewest, reNoData, reSearch, rlRefresh, rootLayout,
          tvFriend, tvNewFriend, tvNewst, tvNoContent, unreadNewFriendMsg, unreadNewMsg);
    }
    // Reached only by a break, with id holding the first missing view; getResourceName turns the
    // number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; callers see a
    // NullPointerException, not a custom type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
