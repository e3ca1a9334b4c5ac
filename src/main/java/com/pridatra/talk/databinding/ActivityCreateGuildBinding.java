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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

/**
 * A view binding class for the {@code activity_create_guild.xml} layout file. This class contains
 * references to the views in the layout for easy access.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityCreateGuildBinding implements ViewBinding {
  /**
   * Root of the layout, and also the object getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSave;

  /**
   * Wraps the included title bar. Its views are reached through this binding, not through fields
   * here.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  /**
   * Typed as the library's RoundedImageView, so the XML element must be that class or a subclass
   * of it.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLeftIntroIcon;

  @NonNull
  public final ImageView ivLeftNameIcon;

  @NonNull
  public final ImageView ivLeftPhoneIcon;

  @NonNull
  public final ImageView ivLeftWeixinIcon;

  @NonNull
  public final RelativeLayout reIntroduction;

  @NonNull
  public final RelativeLayout reNickname;

  @NonNull
  public final RelativeLayout rePic;

  /**
   * Declared as EditText although the name starts with tv. The XML element must be an EditText, or
   * the assignment in bind fails.
   */
  @NonNull
  public final EditText tvIntroduction;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvWeixin;

  /**
   * Only bind calls this, after checking that all fifteen views exist.
   */
  private ActivityCreateGuildBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSave,
      @NonNull TitleBarBinding includedLayout, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLeftIntroIcon, @NonNull ImageView ivLeftNameIcon,
      @NonNull ImageView ivLeftPhoneIcon, @NonNull ImageView ivLeftWeixinIcon,
      @NonNull RelativeLayout reIntroduction, @NonNull RelativeLayout reNickname,
      @NonNull RelativeLayout rePic, @NonNull EditText tvIntroduction,
      @NonNull EditText tvNickname, @NonNull EditText tvPhone, @NonNull TextView tvSave,
      @NonNull EditText tvWeixin) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.includedLayout = includedLayout;
    this.ivHead = ivHead;
    this.ivLeftIntroIcon = ivLeftIntroIcon;
    this.ivLeftNameIcon = ivLeftNameIcon;
    this.ivLeftPhoneIcon = ivLeftPhoneIcon;
    this.ivLeftWeixinIcon = ivLeftWeixinIcon;
    this.reIntroduction = reIntroduction;
    this.reNickname = reNickname;
    this.rePic = rePic;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityCreateGuildBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
   * with {@code root == null} and {@code attachToRoot == false}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   */
  @NonNull
  public static ActivityCreateGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityCreateGuildBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   * @param root The optional root view that the inflated layout should be attached to.
   *     {@code attachToRoot} must be set to {@code true} if root is not {@code null}.
   * @param attachToRoot {@code true} to attach the inflated layout to {@code root} right away.
   *     If {@code false}, the caller is responsible for attaching the layout to the root view.
   * @return The new instance of {@link ActivityCreateGuildBinding}.
   */
  @NonNull
  public static ActivityCreateGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes false so that attaching is done explicitly below. Passing true with a null root
    // throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.activity_create_guild, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@link View}s to the XML layout.
   *
   * @param rootView The root view provided by the layout file.
   * @return The new instance of {@link ActivityCreateGuildBinding}.
   */
  @NonNull
  public static ActivityCreateGuildBinding bind(@NonNull View rootView) {
    // Split up binding calls so that the runtime can point to the correct field on failure.
    int id;
    // Lookups run in field order, and the first missing one breaks out with id set to its ID.
    missingId:
    {
      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups continue with the included title bar, which is checked before TitleBarBinding.bind
      // is given the view.
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Exceptions thrown inside the included binding propagate as they are and do not reach the
      // throw at the end of this method.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      // A view with this ID but the wrong class throws ClassCastException here, not the
      // missing-view error.
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_left_intro_icon;
      ImageView ivLeftIntroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIntroIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_name_icon;
      ImageView ivLeftNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_phone_icon;
      ImageView ivLeftPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_weixin_icon;
      ImageView ivLeftWeixinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWeixinIcon == null) {
        break missingId;
      }

      id = R.id.re_introduction;
      RelativeLayout reIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (reIntroduction == null) {
        break missingId;
      }

      id = R.id.re_nickname;
      RelativeLayout reNickname = ViewBindings.findChildViewById(rootView, id);
      if (reNickname == null) {
        break missingId;
      }

      id = R.id.re_pic;
      RelativeLayout rePic = ViewBindings.findChildViewById(rootView, id);
      if (rePic == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      EditText tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      EditText tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order must match the constructor's
      // parameter order.
      return new ActivityCreateGuildBinding((LinearLayout) rootView, btnSave, binding_includedLayout,
          ivHead, ivLeftIntroIcon, ivLeftNameIcon, ivLeftPhoneIcon, ivLeftWeixinIcon,
          reIntroduction, reNickname, rePic, tvIntroduction, tvNickname, tvPhone, tvSave, tvWeixin);
    }
    // Reached only through break, and id holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
