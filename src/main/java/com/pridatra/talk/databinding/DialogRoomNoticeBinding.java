/*
 * Binds the dialog_room_notice layout, exposing a RelativeLayout root and the single TextView
 * tv_notice. Both inflate forms build the tree and call bind. bind either returns the binding or
 * throws when tv_notice is absent.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogRoomNoticeBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root type is RelativeLayout; getRoot and the cast in bind rely
   * on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNotice;

  private DialogRoomNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomNoticeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // There is only one child, so any break reports tv_notice.
    missingId: {
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new DialogRoomNoticeBinding((RelativeLayout) rootView, tvNotice);
    }
    // Resources.getResourceName gives the package:type/entry form, for example ending in
    // id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
