/*
 * Gives typed, direct access to the views of the layout_user_details_info layout, so callers read
 * fields instead of searching the view tree themselves. An instance comes from one of two routes.
 * The inflate overloads inflate the layout and pass its root to bind, or a caller can call bind
 * directly on a root that is already inflated. bind looks up each id in a fixed order and stops at
 * the first one it cannot find, naming that id in the exception it throws. The view with id level
 * is not stored as a plain view but wrapped in a ComponentFamilyLevelBinding, and the root must be
 * a ConstraintLayout.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;
import com.zy.pelsatec.feature.profile.R;

/**
 * Every field is final and set once in the private constructor, so one binding stays tied to the
 * single view tree it was built from. Inflating again produces a new instance rather than
 * refreshing this one.
 */
public final class LayoutUserDetailsInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; storing it as a ConstraintLayout lets
   * getRoot return the narrower type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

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

  @NonNull
  public final RadiusTextView goLiveRoomBtn;

  @NonNull
  public final RadiusTextView goVoiceRoomBtn;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivDrillSmallIcon;

  @NonNull
  public final ImageView ivFamilyBg;

  @NonNull
  public final ImageView ivGuardHead;

  @NonNull
  public final ImageView ivGuardTag;

  /**
   * ivMadel and ivMedal are two separate views, bound from the ids ivMadel and iv_medal
   * respectively, so edits meant for one must not be applied to the other.
   */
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

  /**
   * Despite its prefix, this field is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivVoiceRoomName;

  @NonNull
  public final LinearLayout layout;

  /**
   * A nested binding rather than a view: the views inside the level include are reached through
   * this object's own fields.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  /**
   * A ConstraintLayout Group, so changing its visibility or elevation applies to every view it
   * references, not just to itself; voiceGroup works the same way.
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
  public final ConstraintLayout medalWallLl;

  @NonNull
  public final TextView onlineStateTv;

  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final ConstraintLayout richLevelLl;

  @NonNull
  public final TextView richLevelTv;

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
  public final TextView tvMedalWall;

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
   * Typed as plain View, so the layout may use any view class for view1 without breaking bind,
   * unlike view2 and view3, which must be RadiusTextView.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final RadiusTextView view2;

  @NonNull
  public final RadiusTextView view3;

  @NonNull
  public final Group voiceGroup;

  @NonNull
  public final SVGAImageView voiceSvga;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing and only stores the references it receives.
   */
  private LayoutUserDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView beCoupleIv,
      @NonNull ConstraintLayout charmLevelLl, @NonNull TextView charmLevelTv,
      @NonNull AppCompatTextView content, @NonNull ImageView coupleIv,
      @NonNull TextView coupleLevelTv, @NonNull RelativeLayout coupleRl,
      @NonNull ShapeableImageView familyAvatarDecorate,
      @NonNull LinearLayoutCompat familyContainer, @NonNull AppCompatTextView familyLabel,
      @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl,
      @NonNull TextView giftWallTitle, @NonNull RadiusTextView goLiveRoomBtn,
      @NonNull RadiusTextView goVoiceRoomBtn, @NonNull ConstraintLayout guardLayout,
      @NonNull ImageView imageView2, @NonNull ImageView ivAge, @NonNull ImageView ivDrillSmallIcon,
      @NonNull ImageView ivFamilyBg, @NonNull ImageView ivGuardHead, @NonNull ImageView ivGuardTag,
      @NonNull ImageView ivMadel, @NonNull ImageView ivMedal, @NonNull ImageView ivStealth,
      @NonNull ImageView ivVip, @NonNull ImageView ivVoiceCover, @NonNull TextView ivVoiceRoomName,
      @NonNull LinearLayout layout, @NonNull ComponentFamilyLevelBinding level,
      @NonNull Group liveGroup, @NonNull TextView liveLevelTv, @NonNull LinearLayout llAge,
      @NonNull ConstraintLayout llDynamic, @NonNull ConstraintLayout lvLl,
      @NonNull ConstraintLayout medalWallLl, @NonNull TextView onlineStateTv,
      @NonNull RecyclerView rcvDynamic, @NonNull ConstraintLayout richLevelLl,
      @NonNull TextView richLevelTv, @NonNull ImageView targetUserHeadIv, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull AppCompatTextView title,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvCopy,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvFansNum, @NonNull TextView tvGiftWallNum,
      @NonNull TextView tvMedalWall, @NonNull TextView tvOfficial, @NonNull TextView tvRealPerson,
      @NonNull TextView tvZodiac, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull TextView verifyTipTv, @NonNull View view1, @NonNull RadiusTextView view2,
      @NonNull RadiusTextView view3, @NonNull Group voiceGroup, @NonNull SVGAImageView voiceSvga) {
    this.rootView = rootView;
    this.avatar = avatar;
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
    this.ivAge = ivAge;
    this.ivDrillSmallIcon = ivDrillSmallIcon;
    this.ivFamilyBg = ivFamilyBg;
    this.ivGuardHead = ivGuardHead;
    this.ivGuardTag = ivGuardTag;
    this.ivMadel = ivMadel;
    this.ivMedal = ivMedal;
    this.ivStealth = ivStealth;
    this.ivVip = ivVip;
    this.ivVoiceCover = ivVoiceCover;
    this.ivVoiceRoomName = ivVoiceRoomName;
    this.layout = layout;
    // Stores the wrapper that bind built around the included view, not the view found by id.
    this.level = level;
    this.liveGroup = liveGroup;
    this.liveLevelTv = liveLevelTv;
    this.llAge = llAge;
    this.llDynamic = llDynamic;
    this.lvLl = lvLl;
    this.medalWallLl = medalWallLl;
    this.onlineStateTv = onlineStateTv;
    this.rcvDynamic = rcvDynamic;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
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
    this.tvMedalWall = tvMedalWall;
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
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to generate LayoutParams from; the caller must add the root to a container itself.
   */
  @NonNull
  public static LayoutUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the method
   * calls parent.addView directly in that case.
   */
  @NonNull
  public static LayoutUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build LayoutParams
    // suited to that parent without adding the view yet; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_user_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes end here, so a freshly inflated root is checked exactly like a root
    // passed to bind by a caller.
    return bind(root);
  }

  /**
   * Accepts only a root whose descendants carry every required id with a matching view type; the
   * result holds references to that same tree, and nothing is copied.
   */
  @NonNull
  public static LayoutUserDetailsInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last attempted id is still readable after a break
    // leaves the block.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, while a complete
    // set of lookups returns from inside it; falling off the end of the block only happens through
    // a break.
    missingId: {
      // id is assigned before every lookup so that, at a break, it names exactly the view that
      // failed. For example, if avatar is found but be_couple_iv is not, id equals
      // R.id.be_couple_iv and none of the later ids are looked up.
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView and returns a generic type. If the
      // layout gives this id to a view of another class, the assignment throws ClassCastException
      // instead of reaching the missing-id path.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      // Every required view is checked in this same way, so only the first missing id in this
      // order is ever reported, even if several are absent.
      if (avatar == null) {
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

      id = R.id.ivFamilyBg;
      ImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBg == null) {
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

      // ivMadel is looked up just before iv_medal; with both missing, the report names ivMadel.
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

      id = R.id.level;
      // Looked up as a plain View because this id marks the root of an included layout, whose
      // views are bound separately below.
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null view; its
      // own lookups happen within that included subtree.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      id = R.id.liveGroup;
      // A Group is a helper object in ConstraintLayout rather than a drawn view, but it still
      // carries an id and is found by the same lookup.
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

      id = R.id.medal_wall_ll;
      ConstraintLayout medalWallLl = ViewBindings.findChildViewById(rootView, id);
      if (medalWallLl == null) {
        break missingId;
      }

      id = R.id.online_state_tv;
      TextView onlineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateTv == null) {
        break missingId;
      }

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

      id = R.id.tv_medal_wall;
      TextView tvMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalWall == null) {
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

      id = R.id.view1;
      // Any view class satisfies this lookup, so only the absence of the id can fail here.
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

      id = R.id.voiceGroup;
      Group voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voiceSvga;
      SVGAImageView voiceSvga = ViewBindings.findChildViewById(rootView, id);
      if (voiceSvga == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout only at
      // this point, so a root of another class fails with ClassCastException after all ids have
      // been found.
      return new LayoutUserDetailsInfoBinding((ConstraintLayout) rootView, avatar, beCoupleIv,
          charmLevelLl, charmLevelTv, content, coupleIv, coupleLevelTv, coupleRl,
          familyAvatarDecorate, familyContainer, familyLabel, fansNumLl, giftWallLl, giftWallTitle,
          goLiveRoomBtn, goVoiceRoomBtn, guardLayout, imageView2, ivAge, ivDrillSmallIcon,
          ivFamilyBg, ivGuardHead, ivGuardTag, ivMadel, ivMedal, ivStealth, ivVip, ivVoiceCover,
          ivVoiceRoomName, layout, binding_level, liveGroup, liveLevelTv, llAge, llDynamic, lvLl,
          medalWallLl, onlineStateTv, rcvDynamic, richLevelLl, richLevelTv, targetUserHeadIv, text1,
          text2, text3, title, tvAddress, tvAge, tvCopy, tvDynamicNum, tvFansNum, tvGiftWallNum,
          tvMedalWall, tvOfficial, tvRealPerson, tvZodiac, userId, userName, verifyTipTv, view1,
          view2, view3, voiceGroup, voiceSvga);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full package:type/name form, e.g. a string ending in id/avatar when avatar was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException carrying that name, so a caller
    // that does not catch it crashes with the missing view identified in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
