/*
 * Binds the activity_real_name layout: two EditTexts, two TextViews, a CheckBox, a ShapeTextView,
 * two RelativeLayouts and a title bar included as a nested TitleBarBinding. bind walks the ids in
 * field order and wraps the included view with TitleBarBinding.bind as soon as it is found. It
 * then passes everything to the private constructor. The first absent id ends the walk with a
 * NullPointerException naming it.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtName;

  /**
   * Holds a nested binding for the included title bar, not the included view itself. Its children
   * are reached through TitleBarBinding's fields.
   */
  @NonNull
  public final TitleBarBinding includedLayout;

  @NonNull
  public final RelativeLayout reCheck;

  @NonNull
  public final RelativeLayout reHeader;

  @NonNull
  public final CheckBox realnameCk;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the custom ShapeTextView, so the view under tv_submit must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so bind is the only entry point. Each argument is stored unchecked, since bind has
   * already rejected nulls.
   */
  private ActivityRealNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtCard,
      @NonNull EditText edtName, @NonNull TitleBarBinding includedLayout,
      @NonNull RelativeLayout reCheck, @NonNull RelativeLayout reHeader,
      @NonNull CheckBox realnameCk, @NonNull TextView tvCard, @NonNull TextView tvName,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.edtCard = edtCard;
    this.edtName = edtName;
    this.includedLayout = includedLayout;
    this.reCheck = reCheck;
    this.reHeader = reHeader;
    this.realnameCk = realnameCk;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the parent only informs layout params, and adds the view
    // afterwards if asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Order matters for the message. If edt_name and tv_submit are both absent, edt_name is
    // reported because its check comes first.
    missingId: {
      id = R.id.edt_card;
      EditText edtCard = ViewBindings.findChildViewById(rootView, id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Fetched as a plain View, because it only becomes typed once wrapped by
      // TitleBarBinding.bind below.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs before re_check is checked, so any exception from TitleBarBinding.bind surfaces ahead
      // of the later lookups.
      TitleBarBinding binding_includedLayout = TitleBarBinding.bind(includedLayout);

      id = R.id.re_check;
      RelativeLayout reCheck = ViewBindings.findChildViewById(rootView, id);
      if (reCheck == null) {
        break missingId;
      }

      id = R.id.re_header;
      RelativeLayout reHeader = ViewBindings.findChildViewById(rootView, id);
      if (reHeader == null) {
        break missingId;
      }

      id = R.id.realname_ck;
      CheckBox realnameCk = ViewBindings.findChildViewById(rootView, id);
      if (realnameCk == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // The generic lookup is cast to ShapeTextView here, so a view of another class gives
      // ClassCastException rather than the missing-view message.
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRealNameBinding((RelativeLayout) rootView, edtCard, edtName,
          binding_includedLayout, reCheck, reHeader, realnameCk, tvCard, tvName, tvSubmit);
    }
    // getResourceName yields a name such as com.pridatra.talk:id/realname_ck for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
