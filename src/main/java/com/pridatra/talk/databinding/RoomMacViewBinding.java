/*
 * Turns the room_mac_view layout into one object that holds typed references to its root
 * LinearLayout and eighty child views, arranged as ten groups of eight. The inflate overloads
 * inflate the layout, attach it to a parent if asked, and pass the inflated root to bind. bind
 * finds each child by its R.id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. When every lookup succeeds, bind passes all
 * eighty views to the private constructor, which stores them in final fields. Nothing else is
 * stored, and no field changes after construction, so an instance stays valid for as long as its
 * view hierarchy does.
 */
package com.pridatra.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pridatra.talk.R;
import com.pridatra.talk.view.RippleView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class RoomMacViewBinding implements ViewBinding {
  /**
   * This is the very view bind received, cast to LinearLayout. It is private and read only through
   * getRoot, so the child fields are the public way to reach views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of ten groups of eight fields. Each group is keyed by a word suffix from One to Eight
   * and is declared in alphabetical order of that suffix (Eight, Five, Four, One, Seven, Six,
   * Three, Two), not in numeric order. These fields come from R.id.imgGifOne through
   * R.id.imgGifEight, the only ids here written in the same camel case as their fields.
   */
  @NonNull
  public final ImageView imgGifEight;

  @NonNull
  public final ImageView imgGifFive;

  @NonNull
  public final ImageView imgGifFour;

  @NonNull
  public final ImageView imgGifOne;

  @NonNull
  public final ImageView imgGifSeven;

  @NonNull
  public final ImageView imgGifSix;

  @NonNull
  public final ImageView imgGifThree;

  @NonNull
  public final ImageView imgGifTwo;

  /**
   * The field imgHouseOwnerOne is bound from R.id.img_house_owner_one, and the other seven follow
   * the same pattern. Each snake-case id maps to a camel-case field name.
   */
  @NonNull
  public final ImageView imgHouseOwnerEight;

  @NonNull
  public final ImageView imgHouseOwnerFive;

  @NonNull
  public final ImageView imgHouseOwnerFour;

  @NonNull
  public final ImageView imgHouseOwnerOne;

  @NonNull
  public final ImageView imgHouseOwnerSeven;

  @NonNull
  public final ImageView imgHouseOwnerSix;

  @NonNull
  public final ImageView imgHouseOwnerThree;

  @NonNull
  public final ImageView imgHouseOwnerTwo;

  /**
   * The field ivSoundOne is bound from R.id.iv_sound_one, and so on through Eight. The type is the
   * plain ImageView, so none of these lookups depends on a subclass.
   */
  @NonNull
  public final ImageView ivSoundEight;

  @NonNull
  public final ImageView ivSoundFive;

  @NonNull
  public final ImageView ivSoundFour;

  @NonNull
  public final ImageView ivSoundOne;

  @NonNull
  public final ImageView ivSoundSeven;

  @NonNull
  public final ImageView ivSoundSix;

  @NonNull
  public final ImageView ivSoundThree;

  @NonNull
  public final ImageView ivSoundTwo;

  /**
   * Unlike the other nine groups, this one uses digit suffixes 1 to 8, matching ll_charm1 through
   * ll_charm8. Code that builds field or id names from a slot number must therefore treat this
   * group separately.
   */
  @NonNull
  public final LinearLayout llCharm1;

  @NonNull
  public final LinearLayout llCharm2;

  @NonNull
  public final LinearLayout llCharm3;

  @NonNull
  public final LinearLayout llCharm4;

  @NonNull
  public final LinearLayout llCharm5;

  @NonNull
  public final LinearLayout llCharm6;

  @NonNull
  public final LinearLayout llCharm7;

  @NonNull
  public final LinearLayout llCharm8;

  /**
   * These eight LinearLayout slots use word suffixes and are bound from ll_one through ll_eight.
   * They are separate views from the llCharm group and from rootView, even though all three have
   * the same type.
   */
  @NonNull
  public final LinearLayout llEight;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSeven;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * AnimView slots. The sixth is named playerFlySex and comes from R.id.player_fly_sex, so code
   * that reaches slot six must use exactly that name. Every other field in this group follows the
   * usual word suffix.
   */
  @NonNull
  public final AnimView playerFlyEight;

  @NonNull
  public final AnimView playerFlyFive;

  @NonNull
  public final AnimView playerFlyFour;

  @NonNull
  public final AnimView playerFlyOne;

  @NonNull
  public final AnimView playerFlySeven;

  @NonNull
  public final AnimView playerFlySex;

  @NonNull
  public final AnimView playerFlyThree;

  @NonNull
  public final AnimView playerFlyTwo;

  /**
   * SVGAImageView slots, bound from svgframeImage_one through svgframeImage_eight. The field names
   * drop the underscore found in the ids.
   */
  @NonNull
  public final SVGAImageView svgframeImageEight;

  @NonNull
  public final SVGAImageView svgframeImageFive;

  @NonNull
  public final SVGAImageView svgframeImageFour;

  @NonNull
  public final SVGAImageView svgframeImageOne;

  @NonNull
  public final SVGAImageView svgframeImageSeven;

  @NonNull
  public final SVGAImageView svgframeImageSix;

  @NonNull
  public final SVGAImageView svgframeImageThree;

  @NonNull
  public final SVGAImageView svgframeImageTwo;

  /**
   * The field tvDigitPlayNumOne is bound from R.id.tv_digit_play_num_one, and so on. Being
   * TextViews, these can be given text directly once the binding exists.
   */
  @NonNull
  public final TextView tvDigitPlayNumEight;

  @NonNull
  public final TextView tvDigitPlayNumFive;

  @NonNull
  public final TextView tvDigitPlayNumFour;

  @NonNull
  public final TextView tvDigitPlayNumOne;

  @NonNull
  public final TextView tvDigitPlayNumSeven;

  @NonNull
  public final TextView tvDigitPlayNumSix;

  @NonNull
  public final TextView tvDigitPlayNumThree;

  @NonNull
  public final TextView tvDigitPlayNumTwo;

  /**
   * In this group the slot word sits in the middle of the name: tvRoomOneName comes from
   * R.id.tv_room_one_name. Searches by suffix alone will therefore not find these fields.
   */
  @NonNull
  public final TextView tvRoomEightName;

  @NonNull
  public final TextView tvRoomFiveName;

  @NonNull
  public final TextView tvRoomFourName;

  @NonNull
  public final TextView tvRoomOneName;

  @NonNull
  public final TextView tvRoomSevenName;

  @NonNull
  public final TextView tvRoomSixName;

  @NonNull
  public final TextView tvRoomThreeName;

  @NonNull
  public final TextView tvRoomTwoName;

  /**
   * The last group is RippleView, a view class from this app's own view package. It is bound from
   * wave_one through wave_eight and is the final group that bind checks.
   */
  @NonNull
  public final RippleView waveEight;

  @NonNull
  public final RippleView waveFive;

  @NonNull
  public final RippleView waveFour;

  @NonNull
  public final RippleView waveOne;

  @NonNull
  public final RippleView waveSeven;

  @NonNull
  public final RippleView waveSix;

  @NonNull
  public final RippleView waveThree;

  @NonNull
  public final RippleView waveTwo;

  private RoomMacViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGifEight,
      @NonNull ImageView imgGifFive, @NonNull ImageView imgGifFour, @NonNull ImageView imgGifOne,
      @NonNull ImageView imgGifSeven, @NonNull ImageView imgGifSix, @NonNull ImageView imgGifThree,
      @NonNull ImageView imgGifTwo, @NonNull ImageView imgHouseOwnerEight,
      @NonNull ImageView imgHouseOwnerFive, @NonNull ImageView imgHouseOwnerFour,
      @NonNull ImageView imgHouseOwnerOne, @NonNull ImageView imgHouseOwnerSeven,
      @NonNull ImageView imgHouseOwnerSix, @NonNull ImageView imgHouseOwnerThree,
      @NonNull ImageView imgHouseOwnerTwo, @NonNull ImageView ivSoundEight,
      @NonNull ImageView ivSoundFive, @NonNull ImageView ivSoundFour, @NonNull ImageView ivSoundOne,
      @NonNull ImageView ivSoundSeven, @NonNull ImageView ivSoundSix,
      @NonNull ImageView ivSoundThree, @NonNull ImageView ivSoundTwo, @NonNull LinearLayout llCharm1,
      @NonNull LinearLayout llCharm2, @NonNull LinearLayout llCharm3, @NonNull LinearLayout llCharm4,
      @NonNull LinearLayout llCharm5, @NonNull LinearLayout llCharm6, @NonNull LinearLayout llCharm7,
      @NonNull LinearLayout llCharm8, @NonNull LinearLayout llEight, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llSeven,
      @NonNull LinearLayout llSix, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull AnimView playerFlyEight, @NonNull AnimView playerFlyFive,
      @NonNull AnimView playerFlyFour, @NonNull AnimView playerFlyOne,
      @NonNull AnimView playerFlySeven, @NonNull AnimView playerFlySex,
      @NonNull AnimView playerFlyThree, @NonNull AnimView playerFlyTwo,
      @NonNull SVGAImageView svgframeImageEight, @NonNull SVGAImageView svgframeImageFive,
      @NonNull SVGAImageView svgframeImageFour, @NonNull SVGAImageView svgframeImageOne,
      @NonNull SVGAImageView svgframeImageSeven, @NonNull SVGAImageView svgframeImageSix,
      @NonNull SVGAImageView svgframeImageThree, @NonNull SVGAImageView svgframeImageTwo,
      @NonNull TextView tvDigitPlayNumEight, @NonNull TextView tvDigitPlayNumFive,
      @NonNull TextView tvDigitPlayNumFour, @NonNull TextView tvDigitPlayNumOne,
      @NonNull TextView tvDigitPlayNumSeven, @NonNull TextView tvDigitPlayNumSix,
      @NonNull TextView tvDigitPlayNumThree, @NonNull TextView tvDigitPlayNumTwo,
      @NonNull TextView tvRoomEightName, @NonNull TextView tvRoomFiveName,
      @NonNull TextView tvRoomFourName, @NonNull TextView tvRoomOneName,
      @NonNull TextView tvRoomSevenName, @NonNull TextView tvRoomSixName,
      @NonNull TextView tvRoomThreeName, @NonNull TextView tvRoomTwoName,
      @NonNull RippleView waveEight, @NonNull RippleView waveFive, @NonNull RippleView waveFour,
      @NonNull RippleView waveOne, @NonNull RippleView waveSeven, @NonNull RippleView waveSix,
      @NonNull RippleView waveThree, @NonNull RippleView waveTwo) {
    this.rootView = rootView;
    this.imgGifEight = imgGifEight;
    this.imgGifFive = imgGifFive;
    this.imgGifFour = imgGifFour;
    this.imgGifOne = imgGifOne;
    this.imgGifSeven = imgGifSeven;
    this.imgGifSix = imgGifSix;
    this.imgGifThree = imgGifThree;
    this.imgGifTwo = imgGifTwo;
    this.imgHouseOwnerEight = imgHouseOwnerEight;
    this.imgHouseOwnerFive = imgHouseOwnerFive;
    this.imgHouseOwnerFour = imgHouseOwnerFour;
    this.imgHouseOwnerOne = imgHouseOwnerOne;
    this.imgHouseOwnerSeven = imgHouseOwnerSeven;
    this.imgHouseOwnerSix = imgHouseOwnerSix;
    this.imgHouseOwnerThree = imgHouseOwnerThree;
    this.imgHouseOwnerTwo = imgHouseOwnerTwo;
    this.ivSoundEight = ivSoundEight;
    this.ivSoundFive = ivSoundFive;
    this.ivSoundFour = ivSoundFour;
    this.ivSoundOne = ivSoundOne;
    this.ivSoundSeven = ivSoundSeven;
    this.ivSoundSix = ivSoundSix;
    this.ivSoundThree = ivSoundThree;
    this.ivSoundTwo = ivSoundTwo;
    this.llCharm1 = llCharm1;
    this.llCharm2 = llCharm2;
    this.llCharm3 = llCharm3;
    this.llCharm4 = llCharm4;
    this.llCharm5 = llCharm5;
    this.llCharm6 = llCharm6;
    this.llCharm7 = llCharm7;
    this.llCharm8 = llCharm8;
    this.llEight = llEight;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSeven = llSeven;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.playerFlyEight = playerFlyEight;
    this.playerFlyFive = playerFlyFive;
    this.playerFlyFour = playerFlyFour;
    this.playerFlyOne = playerFlyOne;
    this.playerFlySeven = playerFlySeven;
    this.playerFlySex = playerFlySex;
    this.playerFlyThree = playerFlyThree;
    this.playerFlyTwo = playerFlyTwo;
    this.svgframeImageEight = svgframeImageEight;
    this.svgframeImageFive = svgframeImageFive;
    this.svgframeImageFour = svgframeImageFour;
    this.svgframeImageOne = svgframeImageOne;
    this.svgframeImageSeven = svgframeImageSeven;
    this.svgframeImageSix = svgframeImageSix;
    this.svgframeImageThree = svgframeImageThree;
    this.svgframeImageTwo = svgframeImageTwo;
    this.tvDigitPlayNumEight = tvDigitPlayNumEight;
    this.tvDigitPlayNumFive = tvDigitPlayNumFive;
    this.tvDigitPlayNumFour = tvDigitPlayNumFour;
    this.tvDigitPlayNumOne = tvDigitPlayNumOne;
    this.tvDigitPlayNumSeven = tvDigitPlayNumSeven;
    this.tvDigitPlayNumSix = tvDigitPlayNumSix;
    this.tvDigitPlayNumThree = tvDigitPlayNumThree;
    this.tvDigitPlayNumTwo = tvDigitPlayNumTwo;
    this.tvRoomEightName = tvRoomEightName;
    this.tvRoomFiveName = tvRoomFiveName;
    this.tvRoomFourName = tvRoomFourName;
    this.tvRoomOneName = tvRoomOneName;
    this.tvRoomSevenName = tvRoomSevenName;
    this.tvRoomSixName = tvRoomSixName;
    this.tvRoomThreeName = tvRoomThreeName;
    this.tvRoomTwoName = tvRoomTwoName;
    this.waveEight = waveEight;
    this.waveFive = waveFive;
    this.waveFour = waveFour;
    this.waveOne = waveOne;
    this.waveSeven = waveSeven;
    this.waveSix = waveSix;
    this.waveThree = waveThree;
    this.waveTwo = waveTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. For a binding built by inflate, this is the
    // freshly inflated layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static RoomMacViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a parent and is not attached
    // anywhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMacViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated view, so bind would search the wrong tree and cast the parent. The parent is
    // still passed so it can supply LayoutParams for the new root.
    View root = inflater.inflate(R.layout.room_mac_view, parent, false);
    // Attaching happens only after inflation and before binding. Because parent.addView is called
    // directly, a true attachToParent requires a non-null parent, otherwise a NullPointerException
    // is thrown here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ends here as the NullPointerException from bind. By then the root may
    // already have been added to the parent, because attachment comes first.
    return bind(root);
  }

  /**
   * This method works on any view, whether inflated here or obtained elsewhere. It needs all
   * eighty ids somewhere beneath rootView, and it needs rootView itself to be a LinearLayout for
   * the cast at the end. Lookups run in a fixed order, so if two views are missing, only the first
   * in that order is reported. For example, if both img_house_owner_one and wave_two are absent,
   * the exception names img_house_owner_one.
   */
  @NonNull
  public static RoomMacViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's ID.
    int id;
    // This is a labelled block. Every break jumps to just past its closing brace, which skips the
    // return and leads straight to the throw. The label can share the name of the String local
    // declared after the block because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the view that was
      // not found. findChildViewById searches under rootView and returns null on a miss. If an id
      // appears more than once, whichever match the search reaches first is bound.
      id = R.id.imgGifEight;
      ImageView imgGifEight = ViewBindings.findChildViewById(rootView, id);
      if (imgGifEight == null) {
        break missingId;
      }

      id = R.id.imgGifFive;
      ImageView imgGifFive = ViewBindings.findChildViewById(rootView, id);
      if (imgGifFive == null) {
        break missingId;
      }

      id = R.id.imgGifFour;
      ImageView imgGifFour = ViewBindings.findChildViewById(rootView, id);
      if (imgGifFour == null) {
        break missingId;
      }

      id = R.id.imgGifOne;
      ImageView imgGifOne = ViewBindings.findChildViewById(rootView, id);
      if (imgGifOne == null) {
        break missingId;
      }

      id = R.id.imgGifSeven;
      ImageView imgGifSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgGifSeven == null) {
        break missingId;
      }

      id = R.id.imgGifSix;
      ImageView imgGifSix = ViewBindings.findChildViewById(rootView, id);
      if (imgGifSix == null) {
        break missingId;
      }

      id = R.id.imgGifThree;
      ImageView imgGifThree = ViewBindings.findChildViewById(rootView, id);
      if (imgGifThree == null) {
        break missingId;
      }

      id = R.id.imgGifTwo;
      ImageView imgGifTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgGifTwo == null) {
        break missingId;
      }

      // The house-owner group comes next. Each lookup repeats the same three steps: set id,
      // search, then break on null.
      id = R.id.img_house_owner_eight;
      ImageView imgHouseOwnerEight = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerEight == null) {
        break missingId;
      }

      id = R.id.img_house_owner_five;
      ImageView imgHouseOwnerFive = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerFive == null) {
        break missingId;
      }

      id = R.id.img_house_owner_four;
      ImageView imgHouseOwnerFour = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerFour == null) {
        break missingId;
      }

      id = R.id.img_house_owner_one;
      ImageView imgHouseOwnerOne = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerOne == null) {
        break missingId;
      }

      id = R.id.img_house_owner_seven;
      ImageView imgHouseOwnerSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerSeven == null) {
        break missingId;
      }

      id = R.id.img_house_owner_six;
      ImageView imgHouseOwnerSix = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerSix == null) {
        break missingId;
      }

      id = R.id.img_house_owner_three;
      ImageView imgHouseOwnerThree = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerThree == null) {
        break missingId;
      }

      id = R.id.img_house_owner_two;
      ImageView imgHouseOwnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseOwnerTwo == null) {
        break missingId;
      }

      // Sound-icon lookups. The type argument of findChildViewById is inferred from the local's
      // type, so a view whose class differs from the declared type fails with a ClassCastException
      // here, not with the missing-view error.
      id = R.id.iv_sound_eight;
      ImageView ivSoundEight = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundEight == null) {
        break missingId;
      }

      id = R.id.iv_sound_five;
      ImageView ivSoundFive = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundFive == null) {
        break missingId;
      }

      id = R.id.iv_sound_four;
      ImageView ivSoundFour = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundFour == null) {
        break missingId;
      }

      id = R.id.iv_sound_one;
      ImageView ivSoundOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundOne == null) {
        break missingId;
      }

      id = R.id.iv_sound_seven;
      ImageView ivSoundSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSeven == null) {
        break missingId;
      }

      id = R.id.iv_sound_six;
      ImageView ivSoundSix = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSix == null) {
        break missingId;
      }

      id = R.id.iv_sound_three;
      ImageView ivSoundThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundThree == null) {
        break missingId;
      }

      id = R.id.iv_sound_two;
      ImageView ivSoundTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundTwo == null) {
        break missingId;
      }

      // The llCharm group is checked in numeric order, 1 through 8, because its digit suffixes
      // sort that way. The other groups are checked in the alphabetical order of their word
      // suffixes.
      id = R.id.ll_charm1;
      LinearLayout llCharm1 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm1 == null) {
        break missingId;
      }

      id = R.id.ll_charm2;
      LinearLayout llCharm2 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm2 == null) {
        break missingId;
      }

      id = R.id.ll_charm3;
      LinearLayout llCharm3 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm3 == null) {
        break missingId;
      }

      id = R.id.ll_charm4;
      LinearLayout llCharm4 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm4 == null) {
        break missingId;
      }

      id = R.id.ll_charm5;
      LinearLayout llCharm5 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm5 == null) {
        break missingId;
      }

      id = R.id.ll_charm6;
      LinearLayout llCharm6 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm6 == null) {
        break missingId;
      }

      id = R.id.ll_charm7;
      LinearLayout llCharm7 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm7 == null) {
        break missingId;
      }

      id = R.id.ll_charm8;
      LinearLayout llCharm8 = ViewBindings.findChildViewById(rootView, id);
      if (llCharm8 == null) {
        break missingId;
      }

      // These are searched by the whole-tree lookup like the rest, so a LinearLayout with one of
      // these ids is found even when it sits inside another group's container.
      id = R.id.ll_eight;
      LinearLayout llEight = ViewBindings.findChildViewById(rootView, id);
      if (llEight == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayout llSeven = ViewBindings.findChildViewById(rootView, id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayout llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // The sixth AnimView is looked up by R.id.player_fly_sex, so the layout must use that exact
      // id name for bind to succeed.
      id = R.id.player_fly_eight;
      AnimView playerFlyEight = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyEight == null) {
        break missingId;
      }

      id = R.id.player_fly_five;
      AnimView playerFlyFive = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyFive == null) {
        break missingId;
      }

      id = R.id.player_fly_four;
      AnimView playerFlyFour = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyFour == null) {
        break missingId;
      }

      id = R.id.player_fly_one;
      AnimView playerFlyOne = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyOne == null) {
        break missingId;
      }

      id = R.id.player_fly_seven;
      AnimView playerFlySeven = ViewBindings.findChildViewById(rootView, id);
      if (playerFlySeven == null) {
        break missingId;
      }

      id = R.id.player_fly_sex;
      AnimView playerFlySex = ViewBindings.findChildViewById(rootView, id);
      if (playerFlySex == null) {
        break missingId;
      }

      id = R.id.player_fly_three;
      AnimView playerFlyThree = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyThree == null) {
        break missingId;
      }

      id = R.id.player_fly_two;
      AnimView playerFlyTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerFlyTwo == null) {
        break missingId;
      }

      // SVGAImageView lookups. A failure here means all the lookups in the earlier groups have
      // already succeeded.
      id = R.id.svgframeImage_eight;
      SVGAImageView svgframeImageEight = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageEight == null) {
        break missingId;
      }

      id = R.id.svgframeImage_five;
      SVGAImageView svgframeImageFive = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageFive == null) {
        break missingId;
      }

      id = R.id.svgframeImage_four;
      SVGAImageView svgframeImageFour = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageFour == null) {
        break missingId;
      }

      id = R.id.svgframeImage_one;
      SVGAImageView svgframeImageOne = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageOne == null) {
        break missingId;
      }

      id = R.id.svgframeImage_seven;
      SVGAImageView svgframeImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageSeven == null) {
        break missingId;
      }

      id = R.id.svgframeImage_six;
      SVGAImageView svgframeImageSix = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageSix == null) {
        break missingId;
      }

      id = R.id.svgframeImage_three;
      SVGAImageView svgframeImageThree = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageThree == null) {
        break missingId;
      }

      id = R.id.svgframeImage_two;
      SVGAImageView svgframeImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (svgframeImageTwo == null) {
        break missingId;
      }

      // Digit TextView lookups, checked in the same alphabetical order of suffixes as the fields
      // are declared.
      id = R.id.tv_digit_play_num_eight;
      TextView tvDigitPlayNumEight = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumEight == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_five;
      TextView tvDigitPlayNumFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumFive == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_four;
      TextView tvDigitPlayNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumFour == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_one;
      TextView tvDigitPlayNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumOne == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_seven;
      TextView tvDigitPlayNumSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumSeven == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_six;
      TextView tvDigitPlayNumSix = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumSix == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_three;
      TextView tvDigitPlayNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumThree == null) {
        break missingId;
      }

      id = R.id.tv_digit_play_num_two;
      TextView tvDigitPlayNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitPlayNumTwo == null) {
        break missingId;
      }

      // Room-name TextView lookups. The ids keep the slot word in the middle, for example
      // tv_room_five_name.
      id = R.id.tv_room_eight_name;
      TextView tvRoomEightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomEightName == null) {
        break missingId;
      }

      id = R.id.tv_room_five_name;
      TextView tvRoomFiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFiveName == null) {
        break missingId;
      }

      id = R.id.tv_room_four_name;
      TextView tvRoomFourName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFourName == null) {
        break missingId;
      }

      id = R.id.tv_room_one_name;
      TextView tvRoomOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOneName == null) {
        break missingId;
      }

      id = R.id.tv_room_seven_name;
      TextView tvRoomSevenName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSevenName == null) {
        break missingId;
      }

      id = R.id.tv_room_six_name;
      TextView tvRoomSixName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSixName == null) {
        break missingId;
      }

      id = R.id.tv_room_three_name;
      TextView tvRoomThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomThreeName == null) {
        break missingId;
      }

      id = R.id.tv_room_two_name;
      TextView tvRoomTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTwoName == null) {
        break missingId;
      }

      // The wave group is the last to be checked. Once wave_two is found, every required view is
      // present and control falls through to the return.
      id = R.id.wave_eight;
      RippleView waveEight = ViewBindings.findChildViewById(rootView, id);
      if (waveEight == null) {
        break missingId;
      }

      id = R.id.wave_five;
      RippleView waveFive = ViewBindings.findChildViewById(rootView, id);
      if (waveFive == null) {
        break missingId;
      }

      id = R.id.wave_four;
      RippleView waveFour = ViewBindings.findChildViewById(rootView, id);
      if (waveFour == null) {
        break missingId;
      }

      id = R.id.wave_one;
      RippleView waveOne = ViewBindings.findChildViewById(rootView, id);
      if (waveOne == null) {
        break missingId;
      }

      id = R.id.wave_seven;
      RippleView waveSeven = ViewBindings.findChildViewById(rootView, id);
      if (waveSeven == null) {
        break missingId;
      }

      id = R.id.wave_six;
      RippleView waveSix = ViewBindings.findChildViewById(rootView, id);
      if (waveSix == null) {
        break missingId;
      }

      id = R.id.wave_three;
      RippleView waveThree = ViewBindings.findChildViewById(rootView, id);
      if (waveThree == null) {
        break missingId;
      }

      id = R.id.wave_two;
      RippleView waveTwo = ViewBindings.findChildViewById(rootView, id);
      if (waveTwo == null) {
        break missingId;
      }

      // This line is reached only when all eighty locals are non-null. The cast of rootView
      // happens here, after every lookup, so a layout whose root is not a LinearLayout fails with
      // a ClassCastException rather than a missing-view error. Arguments must stay in the same
      // order as the constructor's parameters, because many share a type and a swap would compile
      // without complaint.
      return new RoomMacViewBinding((LinearLayout) rootView, imgGifEight, imgGifFive, imgGifFour,
          imgGifOne, imgGifSeven, imgGifSix, imgGifThree, imgGifTwo, imgHouseOwnerEight,
          imgHouseOwnerFive, imgHouseOwnerFour, imgHouseOwnerOne, imgHouseOwnerSeven,
          imgHouseOwnerSix, imgHouseOwnerThree, imgHouseOwnerTwo, ivSoundEight, ivSoundFive,
          ivSoundFour, ivSoundOne, ivSoundSeven, ivSoundSix, ivSoundThree, ivSoundTwo, llCharm1,
          llCharm2, llCharm3, llCharm4, llCharm5, llCharm6, llCharm7, llCharm8, llEight, llFive,
          llFour, llOne, llSeven, llSix, llThree, llTwo, playerFlyEight, playerFlyFive,
          playerFlyFour, playerFlyOne, playerFlySeven, playerFlySex, playerFlyThree, playerFlyTwo,
          svgframeImageEight, svgframeImageFive, svgframeImageFour, svgframeImageOne,
          svgframeImageSeven, svgframeImageSix, svgframeImageThree, svgframeImageTwo,
          tvDigitPlayNumEight, tvDigitPlayNumFive, tvDigitPlayNumFour, tvDigitPlayNumOne,
          tvDigitPlayNumSeven, tvDigitPlayNumSix, tvDigitPlayNumThree, tvDigitPlayNumTwo,
          tvRoomEightName, tvRoomFiveName, tvRoomFourName, tvRoomOneName, tvRoomSevenName,
          tvRoomSixName, tvRoomThreeName, tvRoomTwoName, waveEight, waveFive, waveFour, waveOne,
          waveSeven, waveSix, waveThree, waveTwo);
    }
    // Reached only through a break, so id always holds an R.id value declared in this class.
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.pridatra.talk:id/wave_two", which names the layout entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception, so callers need no try block and never
    // receive a partly filled binding. The message is the fixed prefix joined to the resource name
    // from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
