/*
 * Binds the activity_my_backpack layout. It inflates the layout, or accepts a tree that is already
 * inflated, then finds nineteen child views by id and holds them in final public fields beside a
 * RelativeLayout root. Besides platform widgets it holds AnimView from
 * com.tencent.qgame.animplayer, SVGAImageView from com.opensource.svgaplayer, MagicIndicator from
 * net.lucode.hackware.magicindicator and an androidx ViewPager. Both inflate overloads end in
 * bind, the only caller of the private constructor, so no built instance has a null field. The
 * first absent id ends binding with a NullPointerException naming that resource.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.tencent.qgame.animplayer.AnimView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyBackpackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnToolbarLeft;

  @NonNull
  public final ImageView ivHead;

  /**
   * playerItemImage, playerMianHead and playerMount share the AnimView type, so only the id each
   * is looked up under tells them apart.
   */
  @NonNull
  public final AnimView playerItemImage;

  @NonNull
  public final AnimView playerMianHead;

  @NonNull
  public final AnimView playerMount;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final RelativeLayout reHeadD;

  @NonNull
  public final RelativeLayout reHeadView;

  @NonNull
  public final RelativeLayout reMainHead;

  @NonNull
  public final RelativeLayout reStrip;

  @NonNull
  public final RelativeLayout reTitle;

  /**
   * The four SVGAImageView fields carry the exact spelling and case of their ids, such as
   * svgframeImage for R.id.svgframeImage. Most other fields are camel-cased from snake_case ids,
   * such as reHeadD from re_head_d.
   */
  @NonNull
  public final SVGAImageView svgMianHeadImage;

  @NonNull
  public final SVGAImageView svgframeImage;

  @NonNull
  public final SVGAImageView svgmountImage;

  @NonNull
  public final SVGAImageView svgstripImage;

  /**
   * tablayout is a MagicIndicator, not a platform tab widget. It and viewPager are only stored
   * here, and nothing in this class links one to the other.
   */
  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the nineteen views in field order. The parameters include three AnimViews, four
   * SVGAImageViews and six RelativeLayouts, so two same-typed arguments could be swapped without a
   * compile error.
   */
  private ActivityMyBackpackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnToolbarLeft, @NonNull ImageView ivHead,
      @NonNull AnimView playerItemImage, @NonNull AnimView playerMianHead,
      @NonNull AnimView playerMount, @NonNull RelativeLayout reHead, @NonNull RelativeLayout reHeadD,
      @NonNull RelativeLayout reHeadView, @NonNull RelativeLayout reMainHead,
      @NonNull RelativeLayout reStrip, @NonNull RelativeLayout reTitle,
      @NonNull SVGAImageView svgMianHeadImage, @NonNull SVGAImageView svgframeImage,
      @NonNull SVGAImageView svgmountImage, @NonNull SVGAImageView svgstripImage,
      @NonNull MagicIndicator tablayout, @NonNull TextView tvName, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.ivHead = ivHead;
    this.playerItemImage = playerItemImage;
    this.playerMianHead = playerMianHead;
    this.playerMount = playerMount;
    this.reHead = reHead;
    this.reHeadD = reHeadD;
    this.reHeadView = reHeadView;
    this.reMainHead = reMainHead;
    this.reStrip = reStrip;
    this.reTitle = reTitle;
    this.svgMianHeadImage = svgMianHeadImage;
    this.svgframeImage = svgframeImage;
    this.svgmountImage = svgmountImage;
    this.svgstripImage = svgstripImage;
    this.tablayout = tablayout;
    this.tvName = tvName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view bind received, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only for layout parameters, with attachToRoot false, and adds
   * the root to parent itself when attachToParent is true. The new tree then goes through bind, so
   * missing ids surface at inflate time.
   */
  @NonNull
  public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nineteen ids one after another and builds the binding only if all exist. With
   * both svgframeImage and viewPager missing, the block breaks at svgframeImage, the earlier
   * check, so viewPager is never looked up and never reported.
   */
  @NonNull
  public static ActivityMyBackpackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id in id, which is what the exception message reads after a
      // break.
      id = R.id.btn_toolbar_left;
      // The generic lookup is typed by this local, so a view of another class under
      // btn_toolbar_left throws ClassCastException at this assignment rather than returning null.
      ImageButton btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.playerItemImage;
      AnimView playerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (playerItemImage == null) {
        break missingId;
      }

      id = R.id.playerMianHead;
      AnimView playerMianHead = ViewBindings.findChildViewById(rootView, id);
      if (playerMianHead == null) {
        break missingId;
      }

      id = R.id.playerMount;
      AnimView playerMount = ViewBindings.findChildViewById(rootView, id);
      if (playerMount == null) {
        break missingId;
      }

      id = R.id.re_head;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.re_head_d;
      RelativeLayout reHeadD = ViewBindings.findChildViewById(rootView, id);
      if (reHeadD == null) {
        break missingId;
      }

      id = R.id.re_head_view;
      RelativeLayout reHeadView = ViewBindings.findChildViewById(rootView, id);
      if (reHeadView == null) {
        break missingId;
      }

      id = R.id.re_main_head;
      RelativeLayout reMainHead = ViewBindings.findChildViewById(rootView, id);
      if (reMainHead == null) {
        break missingId;
      }

      id = R.id.re_strip;
      RelativeLayout reStrip = ViewBindings.findChildViewById(rootView, id);
      if (reStrip == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.svgMianHeadImage;
      SVGAImageView svgMianHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (svgMianHeadImage == null) {
        break missingId;
      }

      id = R.id.svgframeImage;
      SVGAImageView svgframeImage = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImage == null) {
        break missingId;
      }

      id = R.id.svgmountImage;
      SVGAImageView svgmountImage = ViewBindings.findChildViewById(rootView, id);
      if (svgmountImage == null) {
        break missingId;
      }

      id = R.id.svgstripImage;
      SVGAImageView svgstripImage = ViewBindings.findChildViewById(rootView, id);
      if (svgstripImage == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a RelativeLayout still fails
      // with ClassCastException at this cast.
      return new ActivityMyBackpackBinding((RelativeLayout) rootView, btnToolbarLeft, ivHead,
          playerItemImage, playerMianHead, playerMount, reHead, reHeadD, reHeadView, reMainHead,
          reStrip, reTitle, svgMianHeadImage, svgframeImage, svgmountImage, svgstripImage, tablayout,
          tvName, tvToolbarTitle, viewPager);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
