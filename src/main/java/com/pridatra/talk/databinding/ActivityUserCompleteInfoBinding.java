/*
 * Binds the activity_user_complete_info layout to typed references. The RelativeLayout root holds
 * an included title bar, a DatePicker, two EditTexts, a RoundedImageView, paired man and woman
 * views, and their containers. inflate builds the tree and hands it to bind. bind checks twelve
 * children in a fixed order and creates the object only if every one exists. The first id not
 * found is converted to its resource name and thrown as a NullPointerException.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityUserCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnOpen;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText edtCipher;

  /**
   * Wraps the included title bar so its inner views are reached through this binding's fields.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivManOn;

  @NonNull
  public final ImageView ivWomanOn;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final RelativeLayout reEtCipher;

  @NonNull
  public final RelativeLayout rePic;

  @NonNull
  public final EditText tvNickname;

  private ActivityUserCompleteInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnOpen, @NonNull DatePicker datePicker, @NonNull EditText edtCipher,
      @NonNull TitleBarBinding includedLayout, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivManOn, @NonNull ImageView ivWomanOn, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llWoman, @NonNull RelativeLayout reEtCipher,
      @NonNull RelativeLayout rePic, @NonNull EditText tvNickname) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.datePicker = datePicker;
    this.edtCipher = edtCipher;
    this.includedLayout = includedLayout;
    this.ivHead = ivHead;
    this.ivManOn = ivManOn;
    this.ivWomanOn = ivWomanOn;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.reEtCipher = reEtCipher;
    this.rePic = rePic;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_user_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCompleteInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id.
    int id;
    // Because each lookup sets id first, a break leaves id naming the first missing view. For
    // example, if both iv_man_on and ll_woman are absent, iv_man_on is reported, since it is
    // checked earlier.
    missingId: {
      id = R.id.btn_open;
      ShapeTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edt_cipher;
      EditText edtCipher = ViewBindings.findChildViewById(rootView, id);
      if (edtCipher == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included title bar's view is wrapped here, before iv_head and the later ids are looked
      // up.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_man_on;
      ImageView ivManOn = ViewBindings.findChildViewById(rootView, id);
      if (ivManOn == null) {
        break missingId;
      }

      id = R.id.iv_woman_on;
      ImageView ivWomanOn = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanOn == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.re_et_cipher;
      RelativeLayout reEtCipher = ViewBindings.findChildViewById(rootView, id);
      if (reEtCipher == null) {
        break missingId;
      }

      id = R.id.re_pic;
      RelativeLayout rePic = ViewBindings.findChildViewById(rootView, id);
      if (rePic == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, and must match the layout's id
      // exactly or this lookup breaks out.
      id = R.id.tvNickname;
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // All twelve children were found. The root is cast to RelativeLayout, which throws if the
      // layout's top element is another type.
      return new ActivityUserCompleteInfoBinding((RelativeLayout) rootView, btnOpen, datePicker,
          edtCipher, binding_includedLayout, ivHead, ivManOn, ivWomanOn, llMan, llWoman, reEtCipher,
          rePic, tvNickname);
    }
    // getResourceName turns the stored int into a name of the form package:id/date_picker for the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
