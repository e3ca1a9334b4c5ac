/*
 * Gives typed access to the views of the dialog_gift layout: a RelativeLayout root plus nineteen
 * child views, including text labels, linear containers, a radio group, a list, a recycler and a
 * custom pager. Callers either inflate the layout through one of the two inflate methods or wrap
 * an already inflated tree with bind. Both paths end in bind, which resolves every id and hands
 * the views to the private constructor. The resulting object holds only final view references and
 * no other state.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.MyViewPager;

public final class DialogGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView imgFei;

  @NonNull
  public final LinearLayout llBackpack;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ListView rvList;

  @NonNull
  public final TextView textNum;

  /**
   * Declared as an ImageView even though its name starts with tv, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvAllGive;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final RecyclerView userRecyclerview;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Only bind calls this, after every argument has passed its null check; it just stores each
   * reference in the matching field.
   */
  private DialogGiftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnRecharge,
      @NonNull TextView btnSend, @NonNull ImageView imgFei, @NonNull LinearLayout llBackpack,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftNum,
      @NonNull LinearLayout llSpecial, @NonNull LinearLayout llTop, @NonNull RadioGroup radioGroup,
      @NonNull ListView rvList, @NonNull TextView textNum, @NonNull ImageView tvAllGive,
      @NonNull TextView tvBackpack, @NonNull TextView tvGift, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGive, @NonNull TextView tvSpecial, @NonNull RecyclerView userRecyclerview,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnSend = btnSend;
    this.imgFei = imgFei;
    this.llBackpack = llBackpack;
    this.llGift = llGift;
    this.llGiftNum = llGiftNum;
    this.llSpecial = llSpecial;
    this.llTop = llTop;
    this.radioGroup = radioGroup;
    this.rvList = rvList;
    this.textNum = textNum;
    this.tvAllGive = tvAllGive;
    this.tvBackpack = tvBackpack;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvGive = tvGive;
    this.tvSpecial = tvSpecial;
    this.userRecyclerview = userRecyclerview;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root is attached nowhere and gets no layout params
   * from a parent.
   */
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced below to add the view.
   */
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested, so the inflater returns the layout root
    // itself; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // Attachment is done by hand after inflation, so the binding always wraps the layout root
    // whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a dialog_gift tree. The final cast requires a RelativeLayout, and any
   * other root class throws a ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup it still names the missing
    // view for the error below.
    int id;
    // Lookups run in field order, and the first null jumps out of this labeled block, so only the
    // first missing view is reported. For example, if btn_recharge is found but btn_send is not,
    // id stays R.id.btn_send and the later views are never searched.
    missingId: {
      id = R.id.btn_recharge;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws a ClassCastException here instead of counting
      // as missing.
      LinearLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.imgFei;
      ImageView imgFei = ViewBindings.findChildViewById(rootView, id);
      if (imgFei == null) {
        break missingId;
      }

      id = R.id.ll_backpack;
      LinearLayout llBackpack = ViewBindings.findChildViewById(rootView, id);
      if (llBackpack == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_num;
      LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_list;
      ListView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_all_give;
      ImageView tvAllGive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGive == null) {
        break missingId;
      }

      id = R.id.tv_backpack;
      TextView tvBackpack = ViewBindings.findChildViewById(rootView, id);
      if (tvBackpack == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.user_recyclerview;
      RecyclerView userRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new DialogGiftBinding((RelativeLayout) rootView, btnRecharge, btnSend, imgFei,
          llBackpack, llGift, llGiftNum, llSpecial, llTop, radioGroup, rvList, textNum, tvAllGive,
          tvBackpack, tvGift, tvGiftNum, tvGive, tvSpecial, userRecyclerview, viewPager);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a view tree that does not match this binding, such as one inflated from a different
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
