/*
 * Connects the layout R.layout.layout_user_details_info_v2 to typed references. It either inflates
 * that layout or takes a root that is already inflated, then looks up every view listed in the
 * fields by its id and keeps each one in a final public field. Callers get an instance through one
 * of the two static inflate methods or through bind. Both inflate methods end in bind, and bind is
 * the only caller of the private constructor, so every instance has all of its fields set. The
 * lookup is all-or-nothing: the first id in bind's sequence that finds no view stops the build
 * with a NullPointerException naming that id's resource, and no partial binding is returned. The
 * instance holds nothing but these references and never reads data or sets view content itself.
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
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;
import com.zy.pelsatec.feature.profile.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The override narrows
 * the declared return type from View to ConstraintLayout, so callers of this class get the
 * concrete type without casting.
 */
public final class LayoutUserDetailsInfoV2Binding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object that was passed to bind,
     * cast to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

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

    /**
     * Field names follow the layout ids. Snake_case ids such as charm_level_tv become camelCase
     * fields such as charmLevelTv, and ids already in camelCase keep their spelling. Only the R.id
     * constant in bind ties a field to its view.
     */
    @NonNull
    public final TextView charmLevelTv;

    /**
     * Filled from this feature module's R.id.content, imported from
     * com.zy.pelsatec.feature.profile.R, not from android.R.id.content, which is a different id.
     */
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
    public final ImageView ivFamilyBg;

    @NonNull
    public final ImageView ivGuardHead;

    @NonNull
    public final ImageView ivGuardTag;

    /**
     * Separate from ivMedal below. This field comes from id ivMadel while ivMedal comes from id
     * iv_medal, so the two refer to different views.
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
     * Typed TextView, so bind requires a TextView (or subclass) under id ivVoiceRoomName. Any
     * other view class there fails the assignment in bind.
     */
    @NonNull
    public final TextView ivVoiceRoomName;

    /**
     * Refers to the view whose id is layout, not to the layout resource
     * R.layout.layout_user_details_info_v2 that inflate loads.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Holds a nested binding object rather than a view. bind builds it from the view found under
     * id level, and the raw view itself is not kept as a field here.
     */
    @NonNull
    public final ComponentFamilyLevelBinding level;

    /**
     * A ConstraintLayout Group. Setting its visibility applies that visibility to all the views it
     * references, so a whole block can be shown or hidden through this one reference.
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
     * A RecyclerView shows no items until a layout manager and an adapter are attached. This
     * binding sets neither, so the caller must.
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
     * Typed as plain View, so bind accepts any view class under id view1, and only View methods
     * are reachable through this field without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final RadiusTextView view2;

    @NonNull
    public final RadiusTextView view3;

    /**
     * Another Group, working like liveGroup: its visibility is applied to the views it references.
     */
    @NonNull
    public final Group voiceGroup;

    /**
     * An SVGAImageView from the SVGA player library. The binding only holds the reference; it does
     * not load or start any animation.
     */
    @NonNull
    public final SVGAImageView voiceSvga;

    /**
     * Private, so the only way to build an instance is bind, which passes only non-null views. The
     * parameter order matches the argument list in bind. Many parameters share a type (dozens are
     * TextView), so swapping two of them would still compile but would silently bind the wrong
     * views.
     */
    private LayoutUserDetailsInfoV2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout authImageLayout,
            @NonNull ConstraintLayout authLayout, @NonNull ConstraintLayout authNameLayout,
            @NonNull AppCompatTextView authTextTitle, @NonNull ShapeableImageView avatar,
            @NonNull AppCompatImageView avatarAuthImage, @NonNull AppCompatImageView avatarAuthStatusImage,
            @NonNull AppCompatTextView avatarAuthText, @NonNull ImageView beCoupleIv,
            @NonNull ConstraintLayout charmLevelLl, @NonNull TextView charmLevelTv,
            @NonNull AppCompatTextView content, @NonNull ImageView coupleIv, @NonNull TextView coupleLevelTv,
            @NonNull RelativeLayout coupleRl, @NonNull ShapeableImageView familyAvatarDecorate,
            @NonNull LinearLayoutCompat familyContainer, @NonNull AppCompatTextView familyLabel,
            @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl, @NonNull TextView giftWallTitle,
            @NonNull RadiusTextView goLiveRoomBtn, @NonNull RadiusTextView goVoiceRoomBtn,
            @NonNull ConstraintLayout guardLayout, @NonNull ImageView imageView2,
            @NonNull TextView introduceContentTv, @NonNull AppCompatImageView introduceIv,
            @NonNull ConstraintLayout introduceLayout, @NonNull TextView introduceTitleTv, @NonNull ImageView ivAge,
            @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivFamilyBg, @NonNull ImageView ivGuardHead,
            @NonNull ImageView ivGuardTag, @NonNull ImageView ivMadel, @NonNull ImageView ivMedal,
            @NonNull ImageView ivStealth, @NonNull ImageView ivVip, @NonNull ImageView ivVoiceCover,
            @NonNull TextView ivVoiceRoomName, @NonNull LinearLayout layout,
            @NonNull ComponentFamilyLevelBinding level, @NonNull Group liveGroup, @NonNull TextView liveLevelTv,
            @NonNull LinearLayout llAge, @NonNull ConstraintLayout llDynamic, @NonNull ConstraintLayout lvLl,
            @NonNull ConstraintLayout medalWallLl, @NonNull AppCompatImageView mobileAuthImage,
            @NonNull AppCompatImageView mobileAuthStatusImage, @NonNull AppCompatTextView mobileAuthText,
            @NonNull ConstraintLayout mobileNameLayout, @NonNull AppCompatImageView nameAuthImage,
            @NonNull AppCompatImageView nameAuthStatusImage, @NonNull AppCompatTextView nameAuthText,
            @NonNull TextView onlineStateTv, @NonNull RecyclerView rcvDynamic,
            @NonNull ConstraintLayout richLevelLl, @NonNull TextView richLevelTv,
            @NonNull ShapeableImageView strokeIv, @NonNull ImageView targetUserHeadIv, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull AppCompatTextView title,
            @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvCopy,
            @NonNull TextView tvDynamicNum, @NonNull TextView tvFansNum, @NonNull TextView tvGiftWallNum,
            @NonNull AppCompatTextView tvHeight, @NonNull TextView tvMedalWall, @NonNull TextView tvOfficial,
            @NonNull TextView tvRealPerson, @NonNull TextView tvZodiac, @NonNull TextView userId,
            @NonNull TextView userName, @NonNull TextView verifyTipTv, @NonNull View view1,
            @NonNull RadiusTextView view2, @NonNull RadiusTextView view3, @NonNull Group voiceGroup,
            @NonNull SVGAImageView voiceSvga) {
        // Plain assignments only. Nothing here touches the views, so building a binding has no
        // visible effect on the layout.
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
        // Receives the nested ComponentFamilyLevelBinding that bind built, passed in as
        // binding_level, not the raw view found under id level.
        this.level = level;
        this.liveGroup = liveGroup;
        this.liveLevelTv = liveLevelTv;
        this.llAge = llAge;
        this.llDynamic = llDynamic;
        this.lvLl = lvLl;
        this.medalWallLl = medalWallLl;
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
     * Returns the root the binding was built from. After inflate(inflater) this is a freshly
     * inflated view with no parent, so the caller must add it to a container or window before
     * anything shows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent set to false. LayoutInflater resolves the
     * root's layout params from the XML only against a parent, so here they are not applied to the
     * returned root.
     */
    @NonNull
    public static LayoutUserDetailsInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    /**
     * Inflates and binds in one step. When parent is given, it supplies the root's layout params,
     * and attachToParent decides whether the root is also added to it. Precondition: parent must
     * be non-null whenever attachToParent is true, otherwise parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static LayoutUserDetailsInfoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot. That way inflate returns the layout's own root and
        // not parent. With true, LayoutInflater would return parent, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_user_details_info_v2, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, keeping the layout params made
            // against parent during inflation.
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up every view in a fixed order, each by its own id, and returns a binding only if all
     * of them are found. The given view must be a ConstraintLayout, because it is cast on the way
     * into the constructor. Since it does no inflating, it also works on a root inflated
     * elsewhere.
     */
    @NonNull
    public static LayoutUserDetailsInfoV2Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labelled block so the
        // code after the block can still read it when a break leaves the block.
        int id;
        // A labelled block used as a forward jump. Any failed lookup breaks out of it, skips the
        // return at its end, and lands on the code that reports the missing id.
        missingId: {
            // Each step sets id before its lookup, so a break always leaves id equal to the id
            // that failed. Example: if authImageLayout, authLayout and authNameLayout are found
            // but authTextTitle is not, id holds R.id.authTextTitle at the break, and the
            // exception names that resource.
            id = R.id.authImageLayout;
            // findChildViewById returns null when no view under rootView carries the id. The
            // target type is inferred from the variable, so a view with the right id but a
            // different class makes this assignment throw ClassCastException instead of returning
            // null.
            ConstraintLayout authImageLayout = ViewBindings.findChildViewById(rootView, id);
            // The first null stops the whole sequence and later lookups are not attempted. So if
            // several views are missing, the exception names only the first one in this order.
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

            // The R.id constant keeps the layout's spelling, be_couple_iv, while the local and the
            // field use beCoupleIv. Only the constant matters to the lookup, so renaming the id in
            // the layout means changing the constant here.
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

            // RadiusTextView comes from the tencent uikit package. A view found under this id must
            // be of that class, or the assignment throws ClassCastException.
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

            // Stored as a plain View because only its presence is checked here. Its inner views
            // are checked by the nested bind that follows.
            id = R.id.level;
            View level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }
            // Builds the nested binding from the view with id level. An exception thrown by that
            // bind propagates from this line directly and does not pass through missingId, so its
            // message comes from that class. Lookups after this one run only if the nested bind
            // returns.
            ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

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

            id = R.id.medal_wall_ll;
            ConstraintLayout medalWallLl = ViewBindings.findChildViewById(rootView, id);
            if (medalWallLl == null) {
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

            // Because the local is typed View, this step accepts any view class and can fail only
            // when the id is absent.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Both view2 and view3 must be RadiusTextView, the same class as the two room buttons.
            // A plain TextView under these ids fails the assignment.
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

            // A Group is a helper view inside a ConstraintLayout, and it is found by id like any
            // other child.
            id = R.id.voiceGroup;
            Group voiceGroup = ViewBindings.findChildViewById(rootView, id);
            if (voiceGroup == null) {
                break missingId;
            }

            // The last lookup in the sequence. Passing its null check means every lookup before it
            // also succeeded.
            id = R.id.voiceSvga;
            SVGAImageView voiceSvga = ViewBindings.findChildViewById(rootView, id);
            if (voiceSvga == null) {
                break missingId;
            }

            // The only successful exit. The cast of rootView to ConstraintLayout happens here,
            // after all lookups, so a root of the wrong class surfaces only once every child has
            // been found. Arguments follow the constructor's parameter order, with binding_level
            // in the slot for level.
            return new LayoutUserDetailsInfoV2Binding((ConstraintLayout) rootView, authImageLayout, authLayout,
                    authNameLayout, authTextTitle, avatar, avatarAuthImage, avatarAuthStatusImage, avatarAuthText,
                    beCoupleIv, charmLevelLl, charmLevelTv, content, coupleIv, coupleLevelTv, coupleRl,
                    familyAvatarDecorate, familyContainer, familyLabel, fansNumLl, giftWallLl, giftWallTitle,
                    goLiveRoomBtn, goVoiceRoomBtn, guardLayout, imageView2, introduceContentTv, introduceIv,
                    introduceLayout, introduceTitleTv, ivAge, ivDrillSmallIcon, ivFamilyBg, ivGuardHead, ivGuardTag,
                    ivMadel, ivMedal, ivStealth, ivVip, ivVoiceCover, ivVoiceRoomName, layout, binding_level,
                    liveGroup, liveLevelTv, llAge, llDynamic, lvLl, medalWallLl, mobileAuthImage, mobileAuthStatusImage,
                    mobileAuthText, mobileNameLayout, nameAuthImage, nameAuthStatusImage, nameAuthText, onlineStateTv,
                    rcvDynamic, richLevelLl, richLevelTv, strokeIv, targetUserHeadIv, text1, text2, text3, title,
                    tvAddress, tvAge, tvCopy, tvDynamicNum, tvFansNum, tvGiftWallNum, tvHeight, tvMedalWall, tvOfficial,
                    tvRealPerson, tvZodiac, userId, userName, verifyTipTv, view1, view2, view3, voiceGroup, voiceSvga);
        }
        // Reached only through a break. getResourceName turns the numeric id into the
        // package:type/entry form, for example an entry ending in id/avatar when avatar was the
        // first view missing, which gives a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a half-filled binding. The
        // message is the fixed prefix followed by the resource name from above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
