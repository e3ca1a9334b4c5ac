/*
 * Binds the activity_teenager_mode layout to typed references, including a nested TitleBarBinding
 * for the included title bar. inflate builds the tree and calls bind. bind resolves each child by
 * id in a fixed order, wraps the include's view in its own binding, and constructs the object only
 * when all lookups succeed. The first missing id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpen;

  /**
   * Holds a binding for the included title bar rather than a plain view, so the title bar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout reDotOne;

  @NonNull
  public final RelativeLayout reDotTwo;

  @NonNull
  public final TextView tvAlterPass;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOpenPass;

  @NonNull
  public final ShapeTextView txtWay;

  @NonNull
  public final ShapeTextView txtWayOn;

  private ActivityTeenagerModeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOpen, @NonNull TitleBarBinding includedLayout,
      @NonNull ImageView ivImg, @NonNull RelativeLayout reDotOne,
      @NonNull RelativeLayout reDotTwo, @NonNull TextView tvAlterPass, @NonNull TextView tvHint,
      @NonNull TextView tvOpenPass, @NonNull ShapeTextView txtWay,
      @NonNull ShapeTextView txtWayOn) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.includedLayout = includedLayout;
    this.ivImg = ivImg;
    this.reDotOne = reDotOne;
    this.reDotTwo = reDotTwo;
    this.tvAlterPass = tvAlterPass;
    this.tvHint = tvHint;
    this.tvOpenPass = tvOpenPass;
    this.txtWay = txtWay;
    this.txtWayOn = txtWayOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the non-null parent receives the
    // root through addView.
    View root = inflater.inflate(R.layout.activity_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerModeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // The include is looked up as a plain View, because its concrete type comes from the
      // included layout, and is then wrapped.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs before the remaining lookups, so anything it raises surfaces
      // before iv_img and the later ids are checked.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.re_dot_one;
      RelativeLayout reDotOne = ViewBindings.findChildViewById(rootView, id);
      if (reDotOne == null) {
        break missingId;
      }

      id = R.id.re_dot_two;
      RelativeLayout reDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (reDotTwo == null) {
        break missingId;
      }

      id = R.id.tv_alter_pass;
      TextView tvAlterPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterPass == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_open_pass;
      TextView tvOpenPass = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPass == null) {
        break missingId;
      }

      id = R.id.txt_way;
      ShapeTextView txtWay = ViewBindings.findChildViewById(rootView, id);
      if (txtWay == null) {
        break missingId;
      }

      id = R.id.txt_way_on;
      ShapeTextView txtWayOn = ViewBindings.findChildViewById(rootView, id);
      if (txtWayOn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Only the binding for the include, not its raw view, is
      // stored.
      return new ActivityTeenagerModeBinding((RelativeLayout) rootView, btnOpen,
          binding_includedLayout, ivImg, reDotOne, reDotTwo, tvAlterPass, tvHint, tvOpenPass, txtWay,
          txtWayOn);
    }
    // Example: with tv_hint absent but the views before it present, id equals R.id.tv_hint and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
