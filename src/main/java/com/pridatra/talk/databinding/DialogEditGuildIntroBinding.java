/*
 * Binds the three child views of the dialog_edit_guild_intro layout, a save button, an EditText
 * and a close image, to final fields. inflate builds the layout and passes it to bind. bind
 * searches for the IDs in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

/**
 * A view binding class for the layout 'R.layout.dialog_edit_guild_intro'.
 */
public final class DialogEditGuildIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivClose;

  /**
   * Reached only from bind, after all three views are found, so no field is ever null.
   */
  private DialogEditGuildIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etIntro, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etIntro = etIntro;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGuildIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGuildIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attaching, if asked, is done by hand with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_guild_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGuildIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each search, so breaking out leaves it on the failed ID. If et_intro is
    // missing, iv_close is never searched and the message names et_intro.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException after the lookups
      // succeed.
      return new DialogEditGuildIntroBinding((LinearLayout) rootView, btnSave, etIntro, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
