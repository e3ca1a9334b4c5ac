/*
 * Wraps the dialog_room_tool layout, whose LinearLayout root must contain a GridView with id
 * grid_room_tool. inflate builds the layout and hands it to bind, which looks the grid up once and
 * throws at once if it is absent.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogRoomToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridRoomTool;

  private DialogRoomToolBinding(@NonNull LinearLayout rootView, @NonNull GridView gridRoomTool) {
    this.rootView = rootView;
    this.gridRoomTool = gridRoomTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_room_tool, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomToolBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_room_tool;
      GridView gridRoomTool = ViewBindings.findChildViewById(rootView, id);
      if (gridRoomTool == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRoomToolBinding((LinearLayout) rootView, gridRoomTool);
    }
    // id still holds R.id.grid_room_tool, the only lookup made, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
