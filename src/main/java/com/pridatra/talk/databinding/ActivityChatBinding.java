package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pridatra.talk.R;

/**
 * A view binding class for the {@code activity_chat.xml} layout file. This class contains
 * references to the views in the layout for easy access.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field. The trailing underscore avoids a clash
   * with that field, which comes from the layout's root ID.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final ImageButton btnToolbarRight;

  @NonNull
  public final RecyclerView chatRecyclerview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final GridView gridviewFace;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final RelativeLayout reFace;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  /**
   * Always the same instance as getRoot(), because bind passes rootView_ for both arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  /**
   * rootView_ and rootView are separate parameters but always receive the same object from bind.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnFace,
      @NonNull ImageButton btnSend, @NonNull ImageButton btnToolbarLeft,
      @NonNull ImageButton btnToolbarRight, @NonNull RecyclerView chatRecyclerview,
      @NonNull FrameLayout container, @NonNull EditText etSend, @NonNull GridView gridviewFace,
      @NonNull LinearLayout llButtom, @NonNull RelativeLayout reFace,
      @NonNull BGARefreshLayout rlRefresh, @NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvOnline) {
    this.rootView_ = rootView_;
    this.btnFace = btnFace;
    this.btnSend = btnSend;
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.chatRecyclerview = chatRecyclerview;
    this.container = container;
    this.etSend = etSend;
    this.gridviewFace = gridviewFace;
    this.llButtom = llButtom;
    this.reFace = reFace;
    this.rlRefresh = rlRefresh;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates {@link ActivityChatBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
   * with {@code root == null} and {@code attachToRoot == false}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityChatBinding} by {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The layout inflater used to inflate the XML layout.
   * @param root The optional root view that the inflated layout should be attached to.
   *     {@code attachToRoot} must be set to {@code true} if root is not {@code null}.
   * @param attachToRoot {@code true} to attach the inflated layout to {@code root} right away.
   *     If {@code false}, the caller is responsible for attaching the layout to the root view.
   * @return The new instance of {@link ActivityChatBinding}.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used only for layout params. Attaching happens below, and a null root with
    // attachToRoot true throws NullPointerException there.
    View view = inflater.inflate(R.layout.activity_chat, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@link View}s to the XML layout.
   *
   * @param rootView The root view provided by the layout file.
   * @return The new instance of {@link ActivityChatBinding}.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Split up binding calls so that the runtime can point to the correct field on failure.
    int id;
    // Every failed lookup jumps past the return to the throw, with id naming the view that was
    // missing.
    missingId:
    {
      // A found view of a different class than the declared type throws ClassCastException on
      // assignment, not the missing-view error.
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

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right;
      ImageButton btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.chat_recyclerview;
      RecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.gridview_face;
      GridView gridviewFace = ViewBindings.findChildViewById(rootView, id);
      if (gridviewFace == null) {
        break missingId;
      }

      id = R.id.ll_buttom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.re_face;
      RelativeLayout reFace = ViewBindings.findChildViewById(rootView, id);
      if (reFace == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A non-RelativeLayout root throws
      // ClassCastException only after the earlier lookups have succeeded.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivityChatBinding(rootView_, btnFace, btnSend, btnToolbarLeft,
          btnToolbarRight, chatRecyclerview, container, etSend, gridviewFace, llButtom, reFace,
          rlRefresh, rootView_, tvName, tvOnline);
    }
    // Reached only through break, so id is always the last ID that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
