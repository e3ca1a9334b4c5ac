/*
 * Binds the activity_userfeedback layout to typed references, including a TitleBarBinding for the
 * included title bar and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * checks the children in a fixed order and builds the object only if all are found. The root
 * itself is also exposed as itemRoot. A missing child ends in a NullPointerException that names
 * its resource.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityUserfeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnExit;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TitleBarBinding includedLayout;

  /**
   * Not a separate child. bind assigns the root itself here, so itemRoot and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final RelativeLayout reHeader;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImg;

  private ActivityUserfeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnExit, @NonNull EditText etIntro,
      @NonNull TitleBarBinding includedLayout, @NonNull RelativeLayout itemRoot,
      @NonNull TextView numText, @NonNull RecyclerView picRecyclerview,
      @NonNull RelativeLayout reHeader, @NonNull TextView tvHint, @NonNull TextView tvImg) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.etIntro = etIntro;
    this.includedLayout = includedLayout;
    this.itemRoot = itemRoot;
    this.numText = numText;
    this.picRecyclerview = picRecyclerview;
    this.reHeader = reHeader;
    this.tvHint = tvHint;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, parent must be non-null since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_userfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserfeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id.
    int id;
    // id always holds the id of the lookup just made, so after a break it identifies the missing
    // view.
    missingId: {
      id = R.id.btn_exit;
      ShapeTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included title bar is wrapped before num_text and the later ids are checked.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      // Taken by cast rather than looked up, because findChildViewById searches only below the
      // root. This step sets no id and never breaks out.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.re_header;
      RelativeLayout reHeader = ViewBindings.findChildViewById(rootView, id);
      if (reHeader == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as itemRoot.
      return new ActivityUserfeedbackBinding((RelativeLayout) rootView, btnExit, etIntro,
          binding_includedLayout, itemRoot, numText, picRecyclerview, reHeader, tvHint, tvImg);
    }
    // For example, if pic_recyclerview is absent, the message ends with a name of the form
    // package:id/pic_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
