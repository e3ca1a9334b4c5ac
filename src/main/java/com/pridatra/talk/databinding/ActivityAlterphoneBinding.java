/*
 * Holds typed references to the views of the activity_alterphone layout. inflate builds the layout
 * and passes the root to bind. bind resolves eleven required ids in order and wraps the included
 * title bar in a TitleBarBinding. It either returns a fully filled binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * since bind casts it.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAlterphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  /**
   * Nested binding for the included title bar, built by TitleBarBinding.bind from the view under
   * included_layout.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOldPhone;

  @NonNull
  public final RelativeLayout reEtCode;

  @NonNull
  public final RelativeLayout reEtPhone;

  @NonNull
  public final TextView tvFailCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that bind, which checks each view for null first, is the only way to create an
   * instance.
   */
  private ActivityAlterphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull TitleBarBinding includedLayout,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llOldPhone, @NonNull RelativeLayout reEtCode,
      @NonNull RelativeLayout reEtPhone, @NonNull TextView tvFailCode, @NonNull TextView tvPhone,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.includedLayout = includedLayout;
    this.ivIcon = ivIcon;
    this.llOldPhone = llOldPhone;
    this.reEtCode = reEtCode;
    this.reEtPhone = reEtPhone;
    this.tvFailCode = tvFailCode;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so inflate returns the layout root that bind needs;
    // attachment, if requested, happens on the next step via addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_alterphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result from any lookup breaks out of this block with id still holding the failed id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.btnSend;
      // The generic lookup is assigned to TextView; a different widget type at btnSend would throw
      // a ClassCastException here rather than reach the missing-view error.
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The include is checked for null first, so TitleBarBinding.bind always gets a non-null
      // view.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_old_phone;
      LinearLayout llOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (llOldPhone == null) {
        break missingId;
      }

      id = R.id.re_et_code;
      RelativeLayout reEtCode = ViewBindings.findChildViewById(rootView, id);
      if (reEtCode == null) {
        break missingId;
      }

      id = R.id.re_et_phone;
      RelativeLayout reEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (reEtPhone == null) {
        break missingId;
      }

      id = R.id.tv_fail_code;
      TextView tvFailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFailCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityAlterphoneBinding((LinearLayout) rootView, btnSend, edtCode, edtPhone,
          binding_includedLayout, ivIcon, llOldPhone, reEtCode, reEtPhone, tvFailCode, tvPhone,
          tvSave);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
