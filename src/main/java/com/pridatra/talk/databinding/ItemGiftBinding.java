/*
 * Binds the item_gift layout, whose root is a MyFrameLayout2, to typed, final view fields. inflate
 * builds the tree and hands the root to bind. bind finds five children by ID: two images, a
 * MyRadioButton and two texts, tv and tvPrice. If any is missing, no binding is returned and an
 * exception names the first absent ID. The root has no public field and is reached through
 * getRoot.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridatra.talk.R;
import com.pridatra.talk.view.MyFrameLayout2;
import com.pridatra.talk.view.MyRadioButton;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MyRadioButton radioButton;

  @NonNull
  public final ImageView stone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrice;

  private ItemGiftBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView itemImg,
      @NonNull MyRadioButton radioButton, @NonNull ImageView stone, @NonNull TextView tv,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.radioButton = radioButton;
    this.stone = stone;
    this.tv = tv;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The IDs radioButton and tvPrice are camel-case entries and are looked up exactly as
      // written; the resulting field names match them.
      id = R.id.radioButton;
      // The view under this ID must be a MyRadioButton, or this assignment throws
      // ClassCastException instead of the missing-view error.
      MyRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.stone;
      ImageView stone = ViewBindings.findChildViewById(rootView, id);
      if (stone == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MyFrameLayout2.
      return new ItemGiftBinding((MyFrameLayout2) rootView, itemImg, radioButton, stone, tv,
          tvPrice);
    }
    // id holds the first ID whose lookup returned null, in the check order item_img, radioButton,
    // stone, tv, tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
