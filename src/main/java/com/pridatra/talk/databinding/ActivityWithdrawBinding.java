/*
 * Binds the activity_withdraw layout to typed fields: inflate builds the tree and bind fetches
 * nineteen children by id, wrapping the included title bar in its own TitleBarBinding. Each lookup
 * must succeed, so a returned binding has every field non-null, and the root must be a
 * RelativeLayout. bind checks the ids one after another. The first missing one ends the search and
 * is named in the exception. Callers use the public fields directly and getRoot() for the view to
 * show.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAliAdd;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnBankAdd;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox ckAli;

  @NonNull
  public final CheckBox ckBank;

  @NonNull
  public final EditText coadedit;

  @NonNull
  public final TextView coadsend;

  @NonNull
  public final EditText editMoney;

  /**
   * Holds a binding rather than a View, so code reaches the title bar's children through this
   * object's fields.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final LinearLayout llAliNoBind;

  @NonNull
  public final LinearLayout llBankNoBind;

  @NonNull
  public final RelativeLayout reAliay;

  @NonNull
  public final RelativeLayout reBankpay;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvBankName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAliAdd,
      @NonNull TextView btnAll, @NonNull TextView btnBankAdd, @NonNull TextView btnOk,
      @NonNull CheckBox ckAli, @NonNull CheckBox ckBank, @NonNull EditText coadedit,
      @NonNull TextView coadsend, @NonNull EditText editMoney, @NonNull TitleBarBinding includedLayout,
      @NonNull ImageView ivArrow2, @NonNull LinearLayout llAliNoBind,
      @NonNull LinearLayout llBankNoBind, @NonNull RelativeLayout reAliay,
      @NonNull RelativeLayout reBankpay, @NonNull RelativeLayout reTitle,
      @NonNull TextView textNum, @NonNull TextView tvAlipayName, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.btnAliAdd = btnAliAdd;
    this.btnAll = btnAll;
    this.btnBankAdd = btnBankAdd;
    this.btnOk = btnOk;
    this.ckAli = ckAli;
    this.ckBank = ckBank;
    this.coadedit = coadedit;
    this.coadsend = coadsend;
    this.editMoney = editMoney;
    this.includedLayout = includedLayout;
    this.ivArrow2 = ivArrow2;
    this.llAliNoBind = llAliNoBind;
    this.llBankNoBind = llBankNoBind;
    this.reAliay = reAliay;
    this.reBankpay = reBankpay;
    this.reTitle = reTitle;
    this.textNum = textNum;
    this.tvAlipayName = tvAlipayName;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, so it can also wrap a tree built elsewhere, provided that tree holds every
   * id below.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Each lookup writes id before searching, so on a break id names the view that was not found.
    missingId: {
      id = R.id.btn_ali_add;
      // The assignment casts the found view to TextView. A view with this id but another type
      // throws ClassCastException here, not the missing-view error.
      TextView btnAliAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAliAdd == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_bank_add;
      TextView btnBankAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBankAdd == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ck_ali;
      CheckBox ckAli = ViewBindings.findChildViewById(rootView, id);
      if (ckAli == null) {
        break missingId;
      }

      id = R.id.ck_bank;
      CheckBox ckBank = ViewBindings.findChildViewById(rootView, id);
      if (ckBank == null) {
        break missingId;
      }

      id = R.id.coadedit;
      EditText coadedit = ViewBindings.findChildViewById(rootView, id);
      if (coadedit == null) {
        break missingId;
      }

      id = R.id.coadsend;
      TextView coadsend = ViewBindings.findChildViewById(rootView, id);
      if (coadsend == null) {
        break missingId;
      }

      id = R.id.editMoney;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Looked up as a plain View because it is wrapped next instead of stored directly.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Wrapped right away so the constructor receives the binding, not the raw included view.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ll_ali_no_bind;
      LinearLayout llAliNoBind = ViewBindings.findChildViewById(rootView, id);
      if (llAliNoBind == null) {
        break missingId;
      }

      id = R.id.ll_bank_no_bind;
      LinearLayout llBankNoBind = ViewBindings.findChildViewById(rootView, id);
      if (llBankNoBind == null) {
        break missingId;
      }

      id = R.id.re_aliay;
      RelativeLayout reAliay = ViewBindings.findChildViewById(rootView, id);
      if (reAliay == null) {
        break missingId;
      }

      id = R.id.re_bankpay;
      RelativeLayout reBankpay = ViewBindings.findChildViewById(rootView, id);
      if (reBankpay == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView tvAlipayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, btnAliAdd, btnAll, btnBankAdd,
          btnOk, ckAli, ckBank, coadedit, coadsend, editMoney, binding_includedLayout, ivArrow2,
          llAliNoBind, llBankNoBind, reAliay, reBankpay, reTitle, textNum, tvAlipayName,
          tvBankName);
    }
    // Example: if btn_ok and ck_ali are both absent, the search breaks at btn_ok, so only btn_ok
    // is named. getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a required view missing from the layout, not a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
