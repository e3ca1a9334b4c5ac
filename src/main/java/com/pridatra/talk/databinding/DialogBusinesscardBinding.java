/*
 * Collects typed references to the views of the dialog_businesscard layout, so callers use fields
 * instead of repeated lookups. A caller either calls inflate, which inflates
 * R.layout.dialog_businesscard and hands the result to bind, or calls bind directly on a view tree
 * it already holds. bind searches for the thirty-one child IDs in a fixed order and builds the
 * object only when every one is found. The first missing ID ends the search with a
 * NullPointerException that names it. Every field is final and set once by the private
 * constructor, so a built binding never changes which views it points to.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.ShapeTextView;

/**
 * A view binding class for the layout 'R.layout.dialog_businesscard'.
 */
public final class DialogBusinesscardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below comes from the bind lookup of the matching R.id entry and is non-null
   * once construction succeeds. Its declared type is the type bind asks findChildViewById for, so
   * a layout view of another class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final ShapeTextView btnAddBlack;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnEit;

  @NonNull
  public final ShapeTextView btnFallWeat;

  @NonNull
  public final TextView btnPm;

  @NonNull
  public final ShapeTextView btnSetAdmin;

  @NonNull
  public final ShapeTextView btnSetSuperAdmin;

  @NonNull
  public final TextView btnUpMac;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHz;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The line1 to line3 fields are typed as plain View, so a view of any class with these IDs
   * satisfies the binding.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llBio;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llGiveGift;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RelativeLayout reFallWeat;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final RelativeLayout reSetAdmin;

  @NonNull
  public final RelativeLayout reSetSpuerAdmin;

  @NonNull
  public final RelativeLayout reSex;

  /**
   * Typed as the svgaplayer library's SVGAImageView; the layout view with this ID must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SVGAImageView svgframeImage;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRoomid;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so bind is the only way to get an instance, and no instance can exist with a missing
   * view; the arguments come in the same order bind finds them.
   */
  private DialogBusinesscardBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnAddBlack, @NonNull ImageView btnCopy, @NonNull TextView btnEit,
      @NonNull ShapeTextView btnFallWeat, @NonNull TextView btnPm,
      @NonNull ShapeTextView btnSetAdmin, @NonNull ShapeTextView btnSetSuperAdmin,
      @NonNull TextView btnUpMac, @NonNull ImageView ivHead, @NonNull ImageView ivHz,
      @NonNull ImageView ivLevel, @NonNull ImageView ivVoice, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llBio,
      @NonNull LinearLayout llButtom, @NonNull LinearLayout llGiveGift,
      @NonNull LinearLayout llTool, @NonNull RelativeLayout reFallWeat,
      @NonNull RelativeLayout reHead, @NonNull RelativeLayout reSetAdmin,
      @NonNull RelativeLayout reSetSpuerAdmin, @NonNull RelativeLayout reSex,
      @NonNull SVGAImageView svgframeImage, @NonNull TextView tvFansNum,
      @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull TextView tvRoomid, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnAddBlack = btnAddBlack;
    this.btnCopy = btnCopy;
    this.btnEit = btnEit;
    this.btnFallWeat = btnFallWeat;
    this.btnPm = btnPm;
    this.btnSetAdmin = btnSetAdmin;
    this.btnSetSuperAdmin = btnSetSuperAdmin;
    this.btnUpMac = btnUpMac;
    this.ivHead = ivHead;
    this.ivHz = ivHz;
    this.ivLevel = ivLevel;
    this.ivVoice = ivVoice;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llBio = llBio;
    this.llButtom = llButtom;
    this.llGiveGift = llGiveGift;
    this.llTool = llTool;
    this.reFallWeat = reFallWeat;
    this.reHead = reHead;
    this.reSetAdmin = reSetAdmin;
    this.reSetSpuerAdmin = reSetSpuerAdmin;
    this.reSex = reSex;
    this.svgframeImage = svgframeImage;
    this.tvFansNum = tvFansNum;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvRoomid = tvRoomid;
    this.tvSex = tvSex;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root's
   * layout-specific API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, so they are dropped.
   */
  @NonNull
  public static DialogBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; the parent, if any, still supplies the root's layout params. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_businesscard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBusinesscardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below. Because id is assigned before each search, it holds the ID of
    // the lookup that failed.
    missingId: {
      // Lookups follow field order. For example, if btn_add_black is found but btn_copy is not,
      // the block exits with id set to R.id.btn_copy, and the lookups from btn_eit onward never
      // run.
      id = R.id.btn_add_black;
      ShapeTextView btnAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBlack == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_eit;
      TextView btnEit = ViewBindings.findChildViewById(rootView, id);
      if (btnEit == null) {
        break missingId;
      }

      id = R.id.btn_fall_weat;
      ShapeTextView btnFallWeat = ViewBindings.findChildViewById(rootView, id);
      if (btnFallWeat == null) {
        break missingId;
      }

      id = R.id.btn_pm;
      TextView btnPm = ViewBindings.findChildViewById(rootView, id);
      if (btnPm == null) {
        break missingId;
      }

      id = R.id.btn_set_admin;
      ShapeTextView btnSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAdmin == null) {
        break missingId;
      }

      id = R.id.btn_set_super_admin;
      ShapeTextView btnSetSuperAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSuperAdmin == null) {
        break missingId;
      }

      id = R.id.btn_up_mac;
      TextView btnUpMac = ViewBindings.findChildViewById(rootView, id);
      if (btnUpMac == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hz;
      ImageView ivHz = ViewBindings.findChildViewById(rootView, id);
      if (ivHz == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_bio;
      LinearLayout llBio = ViewBindings.findChildViewById(rootView, id);
      if (llBio == null) {
        break missingId;
      }

      id = R.id.ll_buttom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.ll_give_gift;
      LinearLayout llGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (llGiveGift == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.re_fall_weat;
      RelativeLayout reFallWeat = ViewBindings.findChildViewById(rootView, id);
      if (reFallWeat == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.re_set_admin;
      RelativeLayout reSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (reSetAdmin == null) {
        break missingId;
      }

      id = R.id.re_set_spuer_admin;
      RelativeLayout reSetSpuerAdmin = ViewBindings.findChildViewById(rootView, id);
      if (reSetSpuerAdmin == null) {
        break missingId;
      }

      id = R.id.re_sex;
      RelativeLayout reSex = ViewBindings.findChildViewById(rootView, id);
      if (reSex == null) {
        break missingId;
      }

      id = R.id.svgframeImage;
      SVGAImageView svgframeImage = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImage == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_roomid;
      TextView tvRoomid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomid == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast only after all thirty-one lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view message.
      return new DialogBusinesscardBinding((RelativeLayout) rootView, btnAddBlack, btnCopy, btnEit,
          btnFallWeat, btnPm, btnSetAdmin, btnSetSuperAdmin, btnUpMac, ivHead, ivHz, ivLevel,
          ivVoice, line1, line2, line3, llBio, llButtom, llGiveGift, llTool, reFallWeat, reHead,
          reSetAdmin, reSetSpuerAdmin, reSex, svgframeImage, tvFansNum, tvIntro, tvName, tvReport,
          tvRoomid, tvSex);
    }
    // getResourceName turns the numeric ID into its full resource name. A missing btn_copy, for
    // instance, yields a name ending in "id/btn_copy", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
