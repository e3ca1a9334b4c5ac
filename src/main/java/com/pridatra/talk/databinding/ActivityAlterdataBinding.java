/*
 * Holds typed references to the views of the activity_alterdata layout, so callers need no
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and calls the private constructor only if all of them are
 * found. The first absent id stops the lookups and ends in a NullPointerException. The included
 * title bar is wrapped in its own TitleBarBinding, and the root must be a LinearLayout because
 * bind casts it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pridatra.talk.R;

public final class ActivityAlterdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  /**
   * A nested binding, not a raw view: callers reach the title bar's inner views through it.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final RelativeLayout reBirthday;

  @NonNull
  public final RelativeLayout reNickname;

  @NonNull
  public final LinearLayout rePic;

  @NonNull
  public final RelativeLayout reSex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  /**
   * Declared as an EditText, so the nickname here is editable text even though the field name
   * starts with tv.
   */
  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  /**
   * Private: instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityAlterdataBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull TitleBarBinding includedLayout, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow5,
      @NonNull RoundedImageView ivBg, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout reBack, @NonNull RelativeLayout reBirthday,
      @NonNull RelativeLayout reNickname, @NonNull LinearLayout rePic,
      @NonNull RelativeLayout reSex, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBirthday, @NonNull TextView tvConstellation, @NonNull EditText tvNickname,
      @NonNull TextView tvSave, @NonNull TextView tvSex, @NonNull TextView tvSexMan,
      @NonNull TextView tvSexWoman) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.includedLayout = includedLayout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow5 = ivArrow5;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.reBack = reBack;
    this.reBirthday = reBirthday;
    this.reNickname = reNickname;
    this.rePic = rePic;
    this.reSex = reSex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterdataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because inflating with true would
    // return the parent instead of the layout root and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_alterdata, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any null lookup breaks out with id still set to the id that failed, so the
    // single throw below serves every lookup.
    missingId: {
      id = R.id.et_intro;
      // findChildViewById is generic, so if the layout puts another widget type at this id, the
      // assignment fails with a ClassCastException instead of breaking to missingId.
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Fetched as a plain View because the include is wrapped by TitleBarBinding.bind on the next
      // line, not stored directly.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      // Lookups run in declaration order, so when several views are absent the error names the
      // first one in this sequence.
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.re_back;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, id);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.re_birthday;
      RelativeLayout reBirthday = ViewBindings.findChildViewById(rootView, id);
      if (reBirthday == null) {
        break missingId;
      }

      id = R.id.re_nickname;
      RelativeLayout reNickname = ViewBindings.findChildViewById(rootView, id);
      if (reNickname == null) {
        break missingId;
      }

      id = R.id.re_pic;
      LinearLayout rePic = ViewBindings.findChildViewById(rootView, id);
      if (rePic == null) {
        break missingId;
      }

      id = R.id.re_sex;
      RelativeLayout reSex = ViewBindings.findChildViewById(rootView, id);
      if (reSex == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      // Must resolve to an EditText in the layout, matching the field type.
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout, which matches the return type of getRoot.
      return new ActivityAlterdataBinding((LinearLayout) rootView, etIntro, binding_includedLayout,
          ivArrow1, ivArrow2, ivArrow3, ivArrow5, ivBg, ivHead, reBack, reBirthday, reNickname,
          rePic, reSex, tv1, tv2, tv3, tv4, tv5, tvBirthday, tvConstellation, tvNickname, tvSave,
          tvSex, tvSexMan, tvSexWoman);
    }
    // Turns the numeric id into its resource name, e.g. "com.pridatra.talk:id/iv_head", so the error
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: either every field is set or this exception propagates
    // out of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
