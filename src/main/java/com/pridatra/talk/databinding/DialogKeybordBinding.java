/*
 * Binds the dialog_keybord layout, giving typed references to a message EditText, a send
 * ImageButton, a btn_face ImageView, a GridView and two containers under a LinearLayout root. The
 * inflate overloads build the view tree and hand it to bind. bind resolves the six ids in
 * declaration order and stops at the first one not found, reporting it by resource name. Otherwise
 * it passes all the views to the private constructor.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;

public final class DialogKeybordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  /**
   * Uses the same btn_send id as DialogGiftBinding but is typed ImageButton here, because each
   * binding casts the view found in its own layout to its own type.
   */
  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final GridView gridviewFace;

  @NonNull
  public final LinearLayout llKeybord;

  @NonNull
  public final RelativeLayout reFace;

  /**
   * Invoked only from bind, with views already checked for null.
   */
  private DialogKeybordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull ImageButton btnSend, @NonNull EditText editMessage, @NonNull GridView gridviewFace,
      @NonNull LinearLayout llKeybord, @NonNull RelativeLayout reFace) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnSend = btnSend;
    this.editMessage = editMessage;
    this.gridviewFace = gridviewFace;
    this.llKeybord = llKeybord;
    this.reFace = reFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned, and parent only provides layout params
    // until the manual addView below.
    View root = inflater.inflate(R.layout.dialog_keybord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeybordBinding bind(@NonNull View rootView) {
    // Assigned before every null check, so after a break it is always the id that failed. If only
    // re_face were missing, all five earlier lookups would succeed and the message would name
    // re_face.
    int id;
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editMessage;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.gridview_face;
      GridView gridviewFace = ViewBindings.findChildViewById(rootView, id);
      if (gridviewFace == null) {
        break missingId;
      }

      id = R.id.ll_keybord;
      LinearLayout llKeybord = ViewBindings.findChildViewById(rootView, id);
      if (llKeybord == null) {
        break missingId;
      }

      id = R.id.re_face;
      RelativeLayout reFace = ViewBindings.findChildViewById(rootView, id);
      if (reFace == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last step, so it runs only once every child
      // has been found.
      return new DialogKeybordBinding((LinearLayout) rootView, btnFace, btnSend, editMessage,
          gridviewFace, llKeybord, reFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
