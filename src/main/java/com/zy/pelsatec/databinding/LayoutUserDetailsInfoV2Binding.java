/*
 * Binds the user details info layout to typed references, so callers reach each child view without
 * searching the tree again. A binding is created either through inflate, which builds the layout
 * resource and passes its root to bind, or directly through bind when the view tree already
 * exists. bind looks up each required child id under the root in a fixed sequence and stops at the
 * first id that finds nothing. In that case it throws an exception naming that id's resource;
 * otherwise it passes every found view to the private constructor, which stores them in final
 * fields. The area under the level id is wrapped in its own nested binding instead of being kept
 * as a plain view. An instance only holds references and never looks views up again, so it stays
 * tied to the one view tree it was built from.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;

/**
 * Holds one final reference for each required child of the layout, plus the root. None of them is
 * reassigned after construction, so a layout inflated a second time needs a new instance from
 * inflate or bind to reach its views. The class sets no listeners, text or adapters; callers do
 * all of that through the public fields.
 */
public final class LayoutUserDetailsInfoV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root it is given to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once construction succeeds, because bind refuses to build
   * an instance while any of these lookups returns null.
   */
  @NonNull
  public final ConstraintLayout authImageLayout;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final ConstraintLayout authNameLayout;

  @NonNull
  public final AppCompatTextView authTextTitle;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarAuthImage;

  @NonNull
  public final AppCompatImageView avatarAuthStatusImage;

  @NonNull
  public final AppCompatTextView avatarAuthText;

  @NonNull
  public final ImageView beCoupleIv;

  @NonNull
  public final ConstraintLayout charmLevelLl;

  @NonNull
  public final TextView charmLevelTv;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ImageView coupleIv;

  @NonNull
  public final TextView coupleLevelTv;

  @NonNull
  public final RelativeLayout coupleRl;

  @NonNull
  public final ShapeableImageView familyAvatarDecorate;

  @NonNull
  public final LinearLayoutCompat familyContainer;

  @NonNull
  public final AppCompatTextView familyLabel;

  @NonNull
  public final ConstraintLayout fansNumLl;

  @NonNull
  public final ConstraintLayout giftWallLl;

  @NonNull
  public final TextView giftWallTitle;

  /**
   * Only the reference is held here; click handling for this and goVoiceRoomBtn is not attached by
   * this class and must be set by the caller.
   */
  @NonNull
  public final RadiusTextView goLiveRoomBtn;

  @NonNull
  public final RadiusTextView goVoiceRoomBtn;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView introduceContentTv;

  @NonNull
  public final AppCompatImageView introduceIv;

  @NonNull
  public final ConstraintLayout introduceLayout;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivDrillSmallIcon;

  @NonNull
  public final ImageView ivGuardHead;

  @NonNull
  public final ImageView ivGuardTag;

  @NonNull
  public final ImageView ivMadel;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivStealth;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoiceCover;

  @NonNull
  public final TextView ivVoiceRoomName;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds a nested binding rather than a View. It is built by calling
   * ComponentFamilyLevelBinding.bind on the child found under the level id, so views inside that
   * area are reached through level's own fields, not through this class.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  /**
   * A ConstraintLayout Group references other views by id, and changing the Group's visibility
   * applies to each referenced view. Here it is only looked up and stored, the same as voiceGroup.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final TextView liveLevelTv;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final ConstraintLayout llDynamic;

  @NonNull
  public final ConstraintLayout lvLl;

  @NonNull
  public final AppCompatImageView mobileAuthImage;

  @NonNull
  public final AppCompatImageView mobileAuthStatusImage;

  @NonNull
  public final AppCompatTextView mobileAuthText;

  @NonNull
  public final ConstraintLayout mobileNameLayout;

  @NonNull
  public final AppCompatImageView nameAuthImage;

  @NonNull
  public final AppCompatImageView nameAuthStatusImage;

  @NonNull
  public final AppCompatTextView nameAuthText;

  @NonNull
  public final TextView onlineStateTv;

  /**
   * Only the reference is stored; bind attaches no adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final ConstraintLayout richLevelLl;

  @NonNull
  public final TextView richLevelTv;

  @NonNull
  public final ShapeableImageView strokeIv;

  @NonNull
  public final ImageView targetUserHeadIv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGiftWallNum;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvRealPerson;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView verifyTipTv;

  /**
   * Declared as plain View, so only View methods are available without a cast. Its lookup in bind
   * accepts a view of any class.
   */
  @NonNull
  public final View view1;

  /**
   * Unlike view1, this field and view3 are RadiusTextView. bind's lookups cast to the declared
   * type, so the view in the layout must be that class or a subclass, or binding fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final RadiusTextView view2;

  @NonNull
  public final RadiusTextView view3;

  @NonNull
  public final Group voiceGroup;

  /**
   * Only held here; bind does not load or start any animation on this view.
   */
  @NonNull
  public final SVGAImageView voiceSvga;

  /**
   * Private, so instances come only from bind. The parameters follow the field order one to one.
   * Adding a view therefore means adding a field, a parameter, an assignment, a lookup in bind and
   * an argument in the matching position.
   */
  private LayoutUserDetailsInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authImageLayout, @NonNull ConstraintLayout authLayout,
      @NonNull ConstraintLayout authNameLayout, @NonNull AppCompatTextView authTextTitle,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarAuthImage,
      @NonNull AppCompatImageView avatarAuthStatusImage, @NonNull AppCompatTextView avatarAuthText,
      @NonNull ImageView beCoupleIv, @NonNull ConstraintLayout charmLevelLl,
      @NonNull TextView charmLevelTv, @NonNull AppCompatTextView content, @NonNull ImageView coupleIv,
      @NonNull TextView coupleLevelTv, @NonNull RelativeLayout coupleRl,
      @NonNull ShapeableImageView familyAvatarDecorate,
      @NonNull LinearLayoutCompat familyContainer, @NonNull AppCompatTextView familyLabel,
      @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl,
      @NonNull TextView giftWallTitle, @NonNull RadiusTextView goLiveRoomBtn,
      @NonNull RadiusTextView goVoiceRoomBtn, @NonNull ConstraintLayout guardLayout,
      @NonNull ImageView imageView2, @NonNull TextView introduceContentTv,
      @NonNull AppCompatImageView introduceIv, @NonNull ConstraintLayout introduceLayout,
      @NonNull TextView introduceTitleTv, @NonNull ImageView ivAge,
      @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivGuardHead,
      @NonNull ImageView ivGuardTag, @NonNull ImageView ivMadel, @NonNull ImageView ivMedal,
      @NonNull ImageView ivStealth, @NonNull ImageView ivVip, @NonNull ImageView ivVoiceCover,
      @NonNull TextView ivVoiceRoomName, @NonNull LinearLayout layout,
      @NonNull ComponentFamilyLevelBinding level, @NonNull Group liveGroup,
      @NonNull TextView liveLevelTv, @NonNull LinearLayout llAge,
      @NonNull ConstraintLayout llDynamic, @NonNull ConstraintLayout lvLl,
      @NonNull AppCompatImageView mobileAuthImage,
      @NonNull AppCompatImageView mobileAuthStatusImage,
      @NonNull AppCompatTextView mobileAuthText, @NonNull ConstraintLayout mobileNameLayout,
      @NonNull AppCompatImageView nameAuthImage, @NonNull AppCompatImageView nameAuthStatusImage,
      @NonNull AppCompatTextView nameAuthText, @NonNull TextView onlineStateTv,
      @NonNull RecyclerView rcvDynamic, @NonNull ConstraintLayout richLevelLl,
      @NonNull TextView richLevelTv, @NonNull ShapeableImageView strokeIv,
      @NonNull ImageView targetUserHeadIv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull AppCompatTextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvCopy, @NonNull TextView tvDynamicNum,
      @NonNull TextView tvFansNum, @NonNull TextView tvGiftWallNum,
      @NonNull AppCompatTextView tvHeight, @NonNull TextView tvOfficial,
      @NonNull TextView tvRealPerson, @NonNull TextView tvZodiac, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull TextView verifyTipTv, @NonNull View view1,
      @NonNull RadiusTextView view2, @NonNull RadiusTextView view3, @NonNull Group voiceGroup,
      @NonNull SVGAImageView voiceSvga) {
    // No null checks are made here; bind has already stopped on any missing child before reaching
    // the constructor, so each argument is known to be non-null.
    this.rootView = rootView;
    this.authImageLayout = authImageLayout;
    this.authLayout = authLayout;
    this.authNameLayout = authNameLayout;
    this.authTextTitle = authTextTitle;
    this.avatar = avatar;
    this.avatarAuthImage = avatarAuthImage;
    this.avatarAuthStatusImage = avatarAuthStatusImage;
    this.avatarAuthText = avatarAuthText;
    this.beCoupleIv = beCoupleIv;
    this.charmLevelLl = charmLevelLl;
    this.charmLevelTv = charmLevelTv;
    this.content = content;
    this.coupleIv = coupleIv;
    this.coupleLevelTv = coupleLevelTv;
    this.coupleRl = coupleRl;
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.familyContainer = familyContainer;
    this.familyLabel = familyLabel;
    this.fansNumLl = fansNumLl;
    this.giftWallLl = giftWallLl;
    this.giftWallTitle = giftWallTitle;
    this.goLiveRoomBtn = goLiveRoomBtn;
    this.goVoiceRoomBtn = goVoiceRoomBtn;
    this.guardLayout = guardLayout;
    this.imageView2 = imageView2;
    this.introduceContentTv = introduceContentTv;
    this.introduceIv = introduceIv;
    this.introduceLayout = introduceLayout;
    this.introduceTitleTv = introduceTitleTv;
    this.ivAge = ivAge;
    this.ivDrillSmallIcon = ivDrillSmallIcon;
    this.ivGuardHead = ivGuardHead;
    this.ivGuardTag = ivGuardTag;
    this.ivMadel = ivMadel;
    this.ivMedal = ivMedal;
    this.ivStealth = ivStealth;
    this.ivVip = ivVip;
    this.ivVoiceCover = ivVoiceCover;
    this.ivVoiceRoomName = ivVoiceRoomName;
    this.layout = layout;
    // Stores the nested binding built in bind, not the raw view found under the level id; that
    // view stays reachable as level's own root.
    this.level = level;
    this.liveGroup = liveGroup;
    this.liveLevelTv = liveLevelTv;
    this.llAge = llAge;
    this.llDynamic = llDynamic;
    this.lvLl = lvLl;
    this.mobileAuthImage = mobileAuthImage;
    this.mobileAuthStatusImage = mobileAuthStatusImage;
    this.mobileAuthText = mobileAuthText;
    this.mobileNameLayout = mobileNameLayout;
    this.nameAuthImage = nameAuthImage;
    this.nameAuthStatusImage = nameAuthStatusImage;
    this.nameAuthText = nameAuthText;
    this.onlineStateTv = onlineStateTv;
    this.rcvDynamic = rcvDynamic;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
    this.strokeIv = strokeIv;
    this.targetUserHeadIv = targetUserHeadIv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCopy = tvCopy;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansNum = tvFansNum;
    this.tvGiftWallNum = tvGiftWallNum;
    this.tvHeight = tvHeight;
    this.tvOfficial = tvOfficial;
    this.tvRealPerson = tvRealPerson;
    this.tvZodiac = tvZodiac;
    this.userId = userId;
    this.userName = userName;
    this.verifyTipTv = verifyTipTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.voiceGroup = voiceGroup;
    this.voiceSvga = voiceSvga;
  }

  /**
   * Returns the same object that was passed to bind, after the cast to ConstraintLayout. This is
   * the view a caller attaches to a hierarchy or sets as screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent, and the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static LayoutUserDetailsInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is passed, the inflater can give the root layout params suited to that parent's
   * class, even if the root is not attached. A caller that passes true for attachToParent must
   * also pass a non-null parent.
   */
  @NonNull
  public static LayoutUserDetailsInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when the caller asked to attach. This way the inflater
    // returns the layout's own root rather than the parent, and the parent only supplies layout
    // params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_user_details_info_v2, parent, false);
    // With attachToParent true, the root is added as the last child of parent through addView,
    // using the layout params produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, the exception is thrown while
    // the root stays added to the parent.
    return bind(root);
  }

  /**
   * Used directly when the view tree already exists, for example a root inflated elsewhere.
   * rootView must be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException. Each id must be present somewhere below rootView and resolve to a view of
   * its field's declared type. findChildViewById searches below the root, not the root itself.
   */
  @NonNull
  public static LayoutUserDetailsInfoV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block, which skips the return and lands on the
    // exception code after the block. The only way to finish normally is the return at the end.
    // For example, if both authImageLayout and avatar are missing, the first check breaks out, the
    // message names authImageLayout, and avatar is never looked up.
    missingId: {
      // The lookups are independent of one another. Their sequence only decides which id is
      // reported when more than one is missing, because the first failure ends the search.
      id = R.id.authImageLayout;
      ConstraintLayout authImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authImageLayout == null) {
        break missingId;
      }

      id = R.id.authLayout;
      ConstraintLayout authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.authNameLayout;
      ConstraintLayout authNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (authNameLayout == null) {
        break missingId;
      }

      id = R.id.authTextTitle;
      AppCompatTextView authTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTextTitle == null) {
        break missingId;
      }

      // Declared as ShapeableImageView, so the view under this id must be that class or a
      // subclass, or the cast inside this assignment fails.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarAuthImage;
      AppCompatImageView avatarAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthImage == null) {
        break missingId;
      }

      id = R.id.avatarAuthStatusImage;
      AppCompatImageView avatarAuthStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.avatarAuthText;
      AppCompatTextView avatarAuthText = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthText == null) {
        break missingId;
      }

      id = R.id.be_couple_iv;
      ImageView beCoupleIv = ViewBindings.findChildViewById(rootView, id);
      if (beCoupleIv == null) {
        break missingId;
      }

      id = R.id.charm_level_ll;
      ConstraintLayout charmLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelLl == null) {
        break missingId;
      }

      id = R.id.charm_level_tv;
      TextView charmLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelTv == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.couple_iv;
      ImageView coupleIv = ViewBindings.findChildViewById(rootView, id);
      if (coupleIv == null) {
        break missingId;
      }

      id = R.id.couple_level_tv;
      TextView coupleLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelTv == null) {
        break missingId;
      }

      id = R.id.couple_rl;
      RelativeLayout coupleRl = ViewBindings.findChildViewById(rootView, id);
      if (coupleRl == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.familyContainer;
      LinearLayoutCompat familyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer == null) {
        break missingId;
      }

      id = R.id.familyLabel;
      AppCompatTextView familyLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyLabel == null) {
        break missingId;
      }

      id = R.id.fans_num_ll;
      ConstraintLayout fansNumLl = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLl == null) {
        break missingId;
      }

      id = R.id.gift_wall_ll;
      ConstraintLayout giftWallLl = ViewBindings.findChildViewById(rootView, id);
      if (giftWallLl == null) {
        break missingId;
      }

      id = R.id.giftWallTitle;
      TextView giftWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftWallTitle == null) {
        break missingId;
      }

      // goLiveRoomBtn and goVoiceRoomBtn are both RadiusTextView and are looked up separately. A
      // layout that renames either id fails here with that id in the message.
      id = R.id.goLiveRoomBtn;
      RadiusTextView goLiveRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLiveRoomBtn == null) {
        break missingId;
      }

      id = R.id.goVoiceRoomBtn;
      RadiusTextView goVoiceRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (goVoiceRoomBtn == null) {
        break missingId;
      }

      id = R.id.guardLayout;
      ConstraintLayout guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.introduceContentTv;
      TextView introduceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceContentTv == null) {
        break missingId;
      }

      id = R.id.introduceIv;
      AppCompatImageView introduceIv = ViewBindings.findChildViewById(rootView, id);
      if (introduceIv == null) {
        break missingId;
      }

      id = R.id.introduceLayout;
      ConstraintLayout introduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.introduceTitleTv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_drill_small_icon;
      ImageView ivDrillSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.ivGuardHead;
      ImageView ivGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardHead == null) {
        break missingId;
      }

      id = R.id.ivGuardTag;
      ImageView ivGuardTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTag == null) {
        break missingId;
      }

      // ivMadel and the next lookup, ivMedal, use different ids and fill separate fields, so each
      // must exist in the layout on its own.
      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_stealth;
      ImageView ivStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVoiceCover;
      ImageView ivVoiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCover == null) {
        break missingId;
      }

      id = R.id.ivVoiceRoomName;
      TextView ivVoiceRoomName = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRoomName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Fetched as a plain View because the nested binding below needs only a root to work from,
      // not a specific class.
      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // exception it throws, for example for a missing child of its own, propagates unchanged out
      // of this method and skips the message built at the end.
      ComponentFamilyLevelBinding levelBinding = ComponentFamilyLevelBinding.bind(level);

      // Lookups resume here after the nested binding. If the nested bind succeeds, a failure from
      // this point on still reports through the shared message below.
      id = R.id.liveGroup;
      Group liveGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.liveLevelTv;
      TextView liveLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (liveLevelTv == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      ConstraintLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.lv_ll;
      ConstraintLayout lvLl = ViewBindings.findChildViewById(rootView, id);
      if (lvLl == null) {
        break missingId;
      }

      id = R.id.mobileAuthImage;
      AppCompatImageView mobileAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileAuthImage == null) {
        break missingId;
      }

      id = R.id.mobileAuthStatusImage;
      AppCompatImageView mobileAuthStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.mobileAuthText;
      AppCompatTextView mobileAuthText = ViewBindings.findChildViewById(rootView, id);
      if (mobileAuthText == null) {
        break missingId;
      }

      id = R.id.mobileNameLayout;
      ConstraintLayout mobileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNameLayout == null) {
        break missingId;
      }

      id = R.id.nameAuthImage;
      AppCompatImageView nameAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthImage == null) {
        break missingId;
      }

      id = R.id.nameAuthStatusImage;
      AppCompatImageView nameAuthStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.nameAuthText;
      AppCompatTextView nameAuthText = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthText == null) {
        break missingId;
      }

      id = R.id.online_state_tv;
      TextView onlineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateTv == null) {
        break missingId;
      }

      // Looked up like any other child. The RecyclerView must be inside rootView, and its adapter
      // is set up by the caller.
      id = R.id.rcvDynamic;
      RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rcvDynamic == null) {
        break missingId;
      }

      id = R.id.rich_level_ll;
      ConstraintLayout richLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (richLevelLl == null) {
        break missingId;
      }

      id = R.id.rich_level_tv;
      TextView richLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (richLevelTv == null) {
        break missingId;
      }

      // Declared as ShapeableImageView, like avatar and familyAvatarDecorate, so all three must be
      // that class or a subclass in the layout.
      id = R.id.stroke_iv;
      ShapeableImageView strokeIv = ViewBindings.findChildViewById(rootView, id);
      if (strokeIv == null) {
        break missingId;
      }

      id = R.id.target_user_head_iv;
      ImageView targetUserHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (targetUserHeadIv == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDynamicNum;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvGiftWallNum;
      TextView tvGiftWallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallNum == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_real_person;
      TextView tvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPerson == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verify_tip_tv;
      TextView verifyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTipTv == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so any view class under this id is accepted; only its
      // absence can fail the bind.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RadiusTextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The second Group in the layout. Like liveGroup, it must be declared inside rootView to be
      // found.
      id = R.id.voiceGroup;
      Group voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      // The final lookup. Getting past its check means every required id was found, and control
      // reaches the return below.
      id = R.id.voiceSvga;
      SVGAImageView voiceSvga = ViewBindings.findChildViewById(rootView, id);
      if (voiceSvga == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only on success, so a missing child is reported
      // before a wrong root class would be. Arguments must follow the constructor's parameter
      // order exactly. Several neighbours share a type, such as text1, text2 and text3, so
      // swapping them would still compile but would store the wrong views.
      return new LayoutUserDetailsInfoV2Binding((ConstraintLayout) rootView, authImageLayout,
          authLayout, authNameLayout, authTextTitle, avatar, avatarAuthImage, avatarAuthStatusImage,
          avatarAuthText, beCoupleIv, charmLevelLl, charmLevelTv, content, coupleIv, coupleLevelTv,
          coupleRl, familyAvatarDecorate, familyContainer, familyLabel, fansNumLl, giftWallLl,
          giftWallTitle, goLiveRoomBtn, goVoiceRoomBtn, guardLayout, imageView2, introduceContentTv,
          introduceIv, introduceLayout, introduceTitleTv, ivAge, ivDrillSmallIcon, ivGuardHead,
          ivGuardTag, ivMadel, ivMedal, ivStealth, ivVip, ivVoiceCover, ivVoiceRoomName, layout,
          levelBinding, liveGroup, liveLevelTv, llAge, llDynamic, lvLl, mobileAuthImage,
          mobileAuthStatusImage, mobileAuthText, mobileNameLayout, nameAuthImage,
          nameAuthStatusImage, nameAuthText, onlineStateTv, rcvDynamic, richLevelLl, richLevelTv,
          strokeIv, targetUserHeadIv, text1, text2, text3, title, tvAddress, tvAge, tvCopy,
          tvDynamicNum, tvFansNum, tvGiftWallNum, tvHeight, tvOfficial, tvRealPerson, tvZodiac,
          userId, userName, verifyTipTv, view1, view2, view3, voiceGroup, voiceSvga);
    }
    // Reached only by a break, so id still holds the id of the lookup that failed. getResourceName
    // turns that number into a name of the form package:type/entry, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix. No partial
    // binding is returned, so a caller either gets every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
