/*
 * Holds typed references for the dialog_room_admin_set layout: a LinearLayout root, two nested
 * LinearLayouts, two NoneScrollListView lists and two TextViews. inflate builds the tree and
 * delegates to bind. bind resolves the six children one after another and constructs the binding
 * only once all are present. Each generic lookup result is assigned to its declared type, so the
 * layout's element types must match these fields or a ClassCastException follows.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.NoneScrollListView;

public final class DialogRoomAdminSetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the view whose descendants bind searches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llSuperAdmin;

  /**
   * myList1 and myList2 keep the layout's own ID spelling, so the field names match R.id.myList1
   * and R.id.myList2 directly.
   */
  @NonNull
  public final NoneScrollListView myList1;

  @NonNull
  public final NoneScrollListView myList2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private DialogRoomAdminSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdmin,
      @NonNull LinearLayout llSuperAdmin, @NonNull NoneScrollListView myList1,
      @NonNull NoneScrollListView myList2, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.llAdmin = llAdmin;
    this.llSuperAdmin = llSuperAdmin;
    this.myList1 = myList1;
    this.myList2 = myList2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomAdminSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomAdminSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when attachToParent is true, addView does, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_room_admin_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomAdminSetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // The six lookups go in a fixed order: ll_admin, ll_super_admin, myList1, myList2, text1,
    // text2. If text1 and text2 are both absent, the first four succeed, the break leaves id as
    // R.id.text1, and text2 is never checked.
    missingId: {
      id = R.id.ll_admin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.ll_super_admin;
      LinearLayout llSuperAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llSuperAdmin == null) {
        break missingId;
      }

      id = R.id.myList1;
      NoneScrollListView myList1 = ViewBindings.findChildViewById(rootView, id);
      if (myList1 == null) {
        break missingId;
      }

      id = R.id.myList2;
      NoneScrollListView myList2 = ViewBindings.findChildViewById(rootView, id);
      if (myList2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException if the layout's root
      // type differs.
      return new DialogRoomAdminSetBinding((LinearLayout) rootView, llAdmin, llSuperAdmin, myList1,
          myList2, text1, text2);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
