/*
 * Gives typed access to the dialog_share layout. It has a TextView btn_cancel and three
 * ImageViews, btn_share_douyin, btn_share_qq and btn_share_weixin, under a LinearLayout root.
 * inflate builds the layout and passes it to bind. bind looks the four ids up in that order,
 * builds the binding only when all are present, and otherwise throws naming the first missing one.
 * The binding sets no listeners; the code holding it must wire up clicks on these fields.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnShareDouyin;

  @NonNull
  public final ImageView btnShareQq;

  @NonNull
  public final ImageView btnShareWeixin;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnShareDouyin, @NonNull ImageView btnShareQq,
      @NonNull ImageView btnShareWeixin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareDouyin = btnShareDouyin;
    this.btnShareQq = btnShareQq;
    this.btnShareWeixin = btnShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_douyin;
      // The three share ids are all ImageViews. A view with one of these ids but another type
      // throws ClassCastException at the assignment.
      ImageView btnShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDouyin == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      ImageView btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_weixin;
      ImageView btnShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWeixin == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, btnCancel, btnShareDouyin, btnShareQq,
          btnShareWeixin);
    }
    // If btn_cancel and btn_share_douyin are found but btn_share_qq is not, id holds
    // R.id.btn_share_qq and the message names that view; btn_share_weixin is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
