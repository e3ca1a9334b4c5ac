/*
 * Binds the dialog_room_chat layout, the largest in this package: a LinearLayout root with
 * buttons, an EditText, a GridView, two recycler lists (one a SwipeRecyclerView), a
 * BGARefreshLayout and several containers. inflate builds the tree and passes it to bind. bind
 * looks up fifteen children by ID in field order and stops at the first one absent. The public
 * rootView field and the private rootView_ both get the same root object, so any change to the
 * layout's IDs or element types must be mirrored in the field types here.
 */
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogRoomChatBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field;
   * getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnFace;

  /**
   * btnFace is declared as ImageView but btnSend and btnToolbarLeft as ImageButton, so the
   * layout's element types must be assignable to each.
   */
  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnToolbarLeft;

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
  public final SwipeRecyclerView newsListview;

  @NonNull
  public final RelativeLayout reChat;

  @NonNull
  public final RelativeLayout reConversion;

  @NonNull
  public final RelativeLayout reFace;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final BGARefreshLayout rlRefresh;

  /**
   * The same object as rootView_ and getRoot(), exposed publicly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in field order, with rootView_ first and rootView near the end; bind passes
   * the root for both.
   */
  private DialogRoomChatBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnFace,
      @NonNull ImageButton btnSend, @NonNull ImageButton btnToolbarLeft,
      @NonNull RecyclerView chatRecyclerview, @NonNull FrameLayout container,
      @NonNull EditText etSend, @NonNull GridView gridviewFace, @NonNull LinearLayout llButtom,
      @NonNull SwipeRecyclerView newsListview, @NonNull RelativeLayout reChat,
      @NonNull RelativeLayout reConversion, @NonNull RelativeLayout reFace,
      @NonNull RelativeLayout reHead, @NonNull BGARefreshLayout rlRefresh,
      @NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.btnFace = btnFace;
    this.btnSend = btnSend;
    this.btnToolbarLeft = btnToolbarLeft;
    this.chatRecyclerview = chatRecyclerview;
    this.container = container;
    this.etSend = etSend;
    this.gridviewFace = gridviewFace;
    this.llButtom = llButtom;
    this.newsListview = newsListview;
    this.reChat = reChat;
    this.reConversion = reConversion;
    this.reFace = reFace;
    this.reHead = reHead;
    this.rlRefresh = rlRefresh;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; the root is attached through addView when asked, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChatBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // The id assignment before each search is what the exception reports. Example: if only
    // news_Listview is absent, the first eight lookups succeed, the break leaves id as
    // R.id.news_Listview, and re_chat onward are never searched.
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

      id = R.id.btn_toolbar_left;
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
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

      // The ID keeps its capital L; the field name drops the underscore, giving newsListview.
      id = R.id.news_Listview;
      SwipeRecyclerView newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.re_chat;
      RelativeLayout reChat = ViewBindings.findChildViewById(rootView, id);
      if (reChat == null) {
        break missingId;
      }

      id = R.id.re_conversion;
      RelativeLayout reConversion = ViewBindings.findChildViewById(rootView, id);
      if (reConversion == null) {
        break missingId;
      }

      id = R.id.re_face;
      RelativeLayout reFace = ViewBindings.findChildViewById(rootView, id);
      if (reFace == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      BGARefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The public rootView field is the root itself, not a looked-up child, so it is taken by
      // cast. A non-LinearLayout root throws ClassCastException here, before tv_name is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, so both root arguments are the same object as
      // rootLayout.
      return new DialogRoomChatBinding((LinearLayout) rootView, btnFace, btnSend, btnToolbarLeft,
          chatRecyclerview, container, etSend, gridviewFace, llButtom, newsListview, reChat,
          reConversion, reFace, reHead, rlRefresh, rootLayout, tvName);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
