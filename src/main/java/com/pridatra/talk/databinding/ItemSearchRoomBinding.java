/*
 * Holds typed references to the views of the item_search_room layout. inflate builds the view tree
 * and passes its root to bind, which finds six required child views by id and stores them in final
 * fields along with the root. Callers then use the public fields instead of repeated lookups, and
 * getRoot returns the LinearLayout to place in a list or container.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

public final class ItemSearchRoomBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts whatever view it is given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnEnterRoom;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  private ItemSearchRoomBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnEnterRoom,
      @NonNull ImageView ivHead, @NonNull LinearLayout llRight, @NonNull RelativeLayout reHead,
      @NonNull TextView tvIdNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEnterRoom = btnEnterRoom;
    this.ivHead = ivHead;
    this.llRight = llRight;
    this.reHead = reHead;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only lets it build matching layout parameters.
    // The addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that came back null.
    // Lookups run in field order and only the first missing view is reported.
    missingId: {
      id = R.id.btn_enter_room;
      ShapeTextView btnEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemSearchRoomBinding((LinearLayout) rootView, btnEnterRoom, ivHead, llRight,
          reHead, tvIdNum, tvName);
    }
    // getResourceName gives the full name, so a missing tv_name produces a message ending in the
    // form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
