/*
 * Binds the thirteen required children of the dialog_pk_compelete layout, made up of three
 * GridViews, four LinearLayouts, two ImageViews and four TextViews, to final fields under a
 * RelativeLayout root. inflate builds the tree detached and passes it to bind; bind looks up every
 * id in a fixed order and throws NullPointerException naming the first one absent, so the
 * constructor runs only with a full set. Unlike the other pk bindings shown, every grid here is a
 * plain GridView.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogPkCompeleteBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopVictory;

  /**
   * leftGridView, pkGrid and rightGridView are all plain GridView, so the layout may use any
   * GridView subclass at these ids without breaking the assignments in bind.
   */
  @NonNull
  public final GridView leftGridView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWinPkValue;

  @NonNull
  public final GridView pkGrid;

  @NonNull
  public final GridView rightGridView;

  @NonNull
  public final TextView tvLeftPkValue;

  @NonNull
  public final TextView tvRightPkValue;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWinPkValue;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments follow the field order, and
   * several share a type, so a swap would still compile.
   */
  private DialogPkCompeleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopVictory, @NonNull GridView leftGridView, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTwo, @NonNull LinearLayout llWinPkValue,
      @NonNull GridView pkGrid, @NonNull GridView rightGridView, @NonNull TextView tvLeftPkValue,
      @NonNull TextView tvRightPkValue, @NonNull TextView tvTeam, @NonNull TextView tvWinPkValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopVictory = ivTopVictory;
    this.leftGridView = leftGridView;
    this.llOne = llOne;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.llWinPkValue = llWinPkValue;
    this.pkGrid = pkGrid;
    this.rightGridView = rightGridView;
    this.tvLeftPkValue = tvLeftPkValue;
    this.tvRightPkValue = tvRightPkValue;
    this.tvTeam = tvTeam;
    this.tvWinPkValue = tvWinPkValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static DialogPkCompeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkCompeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // always receives the RelativeLayout it casts.
    View root = inflater.inflate(R.layout.dialog_pk_compelete, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided its root is a RelativeLayout that contains all
   * thirteen ids.
   */
  @NonNull
  public static DialogPkCompeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing; iv_close
      // is checked first and tv_win_pk_value last.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_victory;
      ImageView ivTopVictory = ViewBindings.findChildViewById(rootView, id);
      if (ivTopVictory == null) {
        break missingId;
      }

      id = R.id.left_gridView;
      GridView leftGridView = ViewBindings.findChildViewById(rootView, id);
      if (leftGridView == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_win_pk_value;
      LinearLayout llWinPkValue = ViewBindings.findChildViewById(rootView, id);
      if (llWinPkValue == null) {
        break missingId;
      }

      id = R.id.pk_grid;
      GridView pkGrid = ViewBindings.findChildViewById(rootView, id);
      if (pkGrid == null) {
        break missingId;
      }

      id = R.id.right_gridView;
      GridView rightGridView = ViewBindings.findChildViewById(rootView, id);
      if (rightGridView == null) {
        break missingId;
      }

      id = R.id.tv_left_pk_value;
      TextView tvLeftPkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPkValue == null) {
        break missingId;
      }

      id = R.id.tv_right_pk_value;
      TextView tvRightPkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPkValue == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_win_pk_value;
      TextView tvWinPkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPkValue == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException for any other root type before a
      // binding is built.
      return new DialogPkCompeleteBinding((RelativeLayout) rootView, ivClose, ivTopVictory,
          leftGridView, llOne, llTop, llTwo, llWinPkValue, pkGrid, rightGridView, tvLeftPkValue,
          tvRightPkValue, tvTeam, tvWinPkValue);
    }
    // id still holds the resource id whose lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
