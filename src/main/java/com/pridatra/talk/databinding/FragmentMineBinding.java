/*
 * Inflates or wraps the fragment_mine layout and exposes thirty-one typed child views alongside
 * its LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each id in a fixed order and builds the binding only when all of them were found;
 * otherwise it throws, naming the first missing id. Field types must match the view classes in the
 * layout, because each lookup's result is cast to the declared type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's root must be a LinearLayout; bind casts to it, and getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBackpack;

  /**
   * The only field whose type comes from the roundedimageview library. The lookup for iv_head
   * fails with ClassCastException if that view is a different class.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHz;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final ImageView ivLaborunion;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTeenager;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llEarnings;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llIdCopy;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llUserfeedback;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Despite the re prefix this is a LinearLayout, as are reBackpack, reGuild, reSet and
   * reTeenager. Only reEarnings and reWallet are RelativeLayout, so the prefix says nothing about
   * the type.
   */
  @NonNull
  public final LinearLayout reAuth;

  @NonNull
  public final LinearLayout reBackpack;

  @NonNull
  public final RelativeLayout reEarnings;

  @NonNull
  public final LinearLayout reGuild;

  @NonNull
  public final LinearLayout reSet;

  @NonNull
  public final LinearLayout reTeenager;

  @NonNull
  public final RelativeLayout reWallet;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvWallet;

  /**
   * Arguments are stored in parameter order. Because many parameters share a type, the positional
   * call in bind must list them in exactly this order; swapping two ImageViews would still compile
   * but would wire the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView ivAuth, @NonNull ImageView ivBackpack, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivHz, @NonNull ImageView ivIncome, @NonNull ImageView ivLaborunion,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSet, @NonNull ImageView ivSex,
      @NonNull ImageView ivTeenager, @NonNull ImageView ivWallet, @NonNull LinearLayout llEarnings,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llIdCopy, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llUserfeedback, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout reAuth, @NonNull LinearLayout reBackpack,
      @NonNull RelativeLayout reEarnings, @NonNull LinearLayout reGuild,
      @NonNull LinearLayout reSet, @NonNull LinearLayout reTeenager,
      @NonNull RelativeLayout reWallet, @NonNull TextView tvEarnings, @NonNull TextView tvFansNum,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvRoomNum,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivAuth = ivAuth;
    this.ivBackpack = ivBackpack;
    this.ivHead = ivHead;
    this.ivHz = ivHz;
    this.ivIncome = ivIncome;
    this.ivLaborunion = ivLaborunion;
    this.ivLevel = ivLevel;
    this.ivSet = ivSet;
    this.ivSex = ivSex;
    this.ivTeenager = ivTeenager;
    this.ivWallet = ivWallet;
    this.llEarnings = llEarnings;
    this.llFans = llFans;
    this.llIdCopy = llIdCopy;
    this.llRoom = llRoom;
    this.llUserfeedback = llUserfeedback;
    this.llWallet = llWallet;
    this.reAuth = reAuth;
    this.reBackpack = reBackpack;
    this.reEarnings = reEarnings;
    this.reGuild = reGuild;
    this.reSet = reSet;
    this.reTeenager = reTeenager;
    this.reWallet = reWallet;
    this.tvEarnings = tvEarnings;
    this.tvFansNum = tvFansNum;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRoomNum = tvRoomNum;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams built from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root; with true it would
    // return the parent, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the same view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the return and reaches the throw below. The lookups that follow are never
    // made, so only the first missing id is reported.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches beneath rootView and yields null when no view has the id. A
      // view of another class triggers ClassCastException here rather than the null path.
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_backpack;
      ImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hz;
      ImageView ivHz = ViewBindings.findChildViewById(rootView, id);
      if (ivHz == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.iv_laborunion;
      ImageView ivLaborunion = ViewBindings.findChildViewById(rootView, id);
      if (ivLaborunion == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_teenager;
      ImageView ivTeenager = ViewBindings.findChildViewById(rootView, id);
      if (ivTeenager == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ll_earnings;
      LinearLayout llEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llEarnings == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_id_copy;
      LinearLayout llIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (llIdCopy == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_userfeedback;
      LinearLayout llUserfeedback = ViewBindings.findChildViewById(rootView, id);
      if (llUserfeedback == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.re_auth;
      LinearLayout reAuth = ViewBindings.findChildViewById(rootView, id);
      if (reAuth == null) {
        break missingId;
      }

      id = R.id.re_backpack;
      LinearLayout reBackpack = ViewBindings.findChildViewById(rootView, id);
      if (reBackpack == null) {
        break missingId;
      }

      id = R.id.re_earnings;
      RelativeLayout reEarnings = ViewBindings.findChildViewById(rootView, id);
      if (reEarnings == null) {
        break missingId;
      }

      id = R.id.re_guild;
      LinearLayout reGuild = ViewBindings.findChildViewById(rootView, id);
      if (reGuild == null) {
        break missingId;
      }

      id = R.id.re_set;
      LinearLayout reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.re_teenager;
      LinearLayout reTeenager = ViewBindings.findChildViewById(rootView, id);
      if (reTeenager == null) {
        break missingId;
      }

      id = R.id.re_wallet;
      RelativeLayout reWallet = ViewBindings.findChildViewById(rootView, id);
      if (reWallet == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      // The id resource is named tv_Id with a capital I. Resource names are case-sensitive, so
      // renaming it in the layout must keep this reference in step.
      id = R.id.tv_Id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentMineBinding((LinearLayout) rootView, btnCopy, ivAuth, ivBackpack, ivHead,
          ivHz, ivIncome, ivLaborunion, ivLevel, ivSet, ivSex, ivTeenager, ivWallet, llEarnings,
          llFans, llIdCopy, llRoom, llUserfeedback, llWallet, reAuth, reBackpack, reEarnings,
          reGuild, reSet, reTeenager, reWallet, tvEarnings, tvFansNum, tvId, tvName, tvRoomNum,
          tvWallet);
    }
    // id holds the first failed id. For example, if iv_set is absent, the ninth lookup breaks out
    // and the message ends with id/iv_set.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
