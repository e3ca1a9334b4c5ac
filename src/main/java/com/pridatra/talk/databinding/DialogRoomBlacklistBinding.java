/*
 * Binds the dialog_room_blacklist layout, exposing its LinearLayout root and one ListView. inflate
 * creates the view tree and passes it to bind. bind either returns a binding with the list found
 * or throws a NullPointerException naming listviewblacklist's resource.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogRoomBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewblacklist;

  private DialogRoomBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewblacklist) {
    this.rootView = rootView;
    this.listviewblacklist = listviewblacklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams to map into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws.
    View root = inflater.inflate(R.layout.dialog_room_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBlacklistBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // With a single child, a break here always leaves id equal to R.id.listviewblacklist.
    missingId: {
      id = R.id.listviewblacklist;
      ListView listviewblacklist = ViewBindings.findChildViewById(rootView, id);
      if (listviewblacklist == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRoomBlacklistBinding((LinearLayout) rootView, listviewblacklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
