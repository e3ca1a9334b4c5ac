/*
 * Wraps the activity_main layout for typed access. It inflates the layout, or takes a tree that is
 * already inflated, then finds fifteen child views by id and keeps them in final public fields
 * beside a RelativeLayout root. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so a returned instance never holds a null view. The first id that
 * cannot be found stops binding with a NullPointerException that names the resource.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.MarqueeMustView;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type matches the cast that bind applies
   * to the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView controllerHome;

  @NonNull
  public final ImageView controllerMine;

  @NonNull
  public final ImageView controllerNews;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final AnimView playerfull;

  @NonNull
  public final RelativeLayout reButtom;

  @NonNull
  public final RelativeLayout reFullPlayer;

  @NonNull
  public final LinearLayout reMine;

  @NonNull
  public final LinearLayout reNew;

  @NonNull
  public final RelativeLayout rePoint;

  @NonNull
  public final RelativeLayout reRemove;

  @NonNull
  public final MarqueeMustView tvFull;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final ImageView unreadMsg;

  /**
   * Copies each found view into the field of the same name, in field order. Several parameters
   * share a type (five ImageViews, four RelativeLayouts), so swapping two of them would still
   * compile but store the wrong view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView controllerHome, @NonNull ImageView controllerMine,
      @NonNull ImageView controllerNews, @NonNull ImageView ivGiftPic,
      @NonNull AnimView playerfull, @NonNull RelativeLayout reButtom,
      @NonNull RelativeLayout reFullPlayer, @NonNull LinearLayout reMine,
      @NonNull LinearLayout reNew, @NonNull RelativeLayout rePoint,
      @NonNull RelativeLayout reRemove, @NonNull MarqueeMustView tvFull,
      @NonNull TextView tvSendNum, @NonNull ImageView unreadMsg) {
    this.rootView = rootView;
    this.container = container;
    this.controllerHome = controllerHome;
    this.controllerMine = controllerMine;
    this.controllerNews = controllerNews;
    this.ivGiftPic = ivGiftPic;
    this.playerfull = playerfull;
    this.reButtom = reButtom;
    this.reFullPlayer = reFullPlayer;
    this.reMine = reMine;
    this.reNew = reNew;
    this.rePoint = rePoint;
    this.reRemove = reRemove;
    this.tvFull = tvFull;
    this.tvSendNum = tvSendNum;
    this.unreadMsg = unreadMsg;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to LayoutInflater with attachToRoot false so parent can supply layout parameters
   * for the root, then adds the root to parent only when attachToParent is true. bind then runs on
   * the new tree, so a layout missing a required id throws here rather than later.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up under rootView in a fixed sequence and returns a binding only when all
   * fifteen are found. If both re_mine and unread_msg were absent, the block would break at
   * re_mine, which is checked earlier, and only that name would reach the message.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.controller_home;
      ImageView controllerHome = ViewBindings.findChildViewById(rootView, id);
      if (controllerHome == null) {
        break missingId;
      }

      id = R.id.controller_mine;
      ImageView controllerMine = ViewBindings.findChildViewById(rootView, id);
      if (controllerMine == null) {
        break missingId;
      }

      id = R.id.controller_news;
      ImageView controllerNews = ViewBindings.findChildViewById(rootView, id);
      if (controllerNews == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.playerfull;
      AnimView playerfull = ViewBindings.findChildViewById(rootView, id);
      if (playerfull == null) {
        break missingId;
      }

      id = R.id.re_buttom;
      RelativeLayout reButtom = ViewBindings.findChildViewById(rootView, id);
      if (reButtom == null) {
        break missingId;
      }

      id = R.id.re_full_player;
      RelativeLayout reFullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (reFullPlayer == null) {
        break missingId;
      }

      id = R.id.re_mine;
      LinearLayout reMine = ViewBindings.findChildViewById(rootView, id);
      if (reMine == null) {
        break missingId;
      }

      id = R.id.re_new;
      LinearLayout reNew = ViewBindings.findChildViewById(rootView, id);
      if (reNew == null) {
        break missingId;
      }

      id = R.id.re_point;
      RelativeLayout rePoint = ViewBindings.findChildViewById(rootView, id);
      if (rePoint == null) {
        break missingId;
      }

      id = R.id.re_remove;
      RelativeLayout reRemove = ViewBindings.findChildViewById(rootView, id);
      if (reRemove == null) {
        break missingId;
      }

      id = R.id.tv_full;
      MarqueeMustView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.unread_msg;
      ImageView unreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, container, controllerHome,
          controllerMine, controllerNews, ivGiftPic, playerfull, reButtom, reFullPlayer, reMine,
          reNew, rePoint, reRemove, tvFull, tvSendNum, unreadMsg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
