/*
 * Shows one user's profile header. Construction inflates a fixed layout, caches its child views in
 * public fields, and sets up the horizontal moment strip, the custom number font and the family
 * card click. setData then maps one UserDetailResponse onto badges, levels, the family card, live
 * and voice state, age, zodiac, address and verification text, mostly by toggling visibility and
 * loading images. setAdapterData fills the moment strip separately, and tapping a moment opens
 * either an image popup or the video details screen. Several branches only write a view when their
 * data is present, so a later bind can leave values from an earlier one in place. Like any Android
 * view, every method here must run on the main thread.
 */
package com.zy.pelsatec.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.feature.dynamic.dynamic.PhotoDetailsPopup;
import com.zy.pelsatec.feature.family.FamilyDecorateKt;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.ui.home.details.UserDetailInfoFragment;
import com.zy.pelsatec.ui.mine.giftwall.GiftWallActivity;
import com.zy.pelsatec.utils.AgeUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.bean.DressUp;

import helper.FamilyHelper;

import app.adapter.MomentMediaAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.view.ClickThrottleListener;

/**
 * Profile header view whose child views are public so host screens can reach them directly; the
 * view keeps familyId and greeted between binds.
 */
public class UserDetailInfoView extends FrameLayout {

    public TextView tvUserName;
    public ImageView ivVip;
    public ImageView ivStealth;
    public TextView tvUserId;
    public TextView tvCopy;
    public ConstraintLayout guardLayout;
    public ImageView ivGuardHead;
    public ImageView ivGuardTag;
    public ImageView ivBeCouple;
    public RelativeLayout rlCouple;
    public ImageView ivCouple;
    public TextView tvCoupleLevel;
    public ImageView ivTargetUserHead;
    public TextView tvAge;
    public ImageView ivAge;
    public LinearLayout llAge;
    public TextView tvZodiac;
    public TextView tvAddress;
    public TextView tvOnlineState;
    public TextView tvRealPerson;
    public TextView tvOfficial;
    public TextView tvVerifyTip;
    public ImageView ivMedal;
    public ConstraintLayout clRichLevel;
    public ConstraintLayout clCharmLevel;
    public ConstraintLayout clFansNum;
    public ConstraintLayout clGiftWall;
    public TextView tvGiftWallNum;
    public TextView tvRichLevel;
    public TextView tvCharmLevel;
    public TextView tvFansNum;
    public ConstraintLayout llDynamic;
    public TextView tvDynamicNum;
    public RecyclerView rcvDynamic;
    public ConstraintLayout clLevel;
    public TextView tvLiveLevel;
    public Group liveGroup;
    public Group voiceGroup;
    public ImageView ivVoiceCover;
    public TextView tvVoiceRoomName;
    /**
     * Backs rcvDynamic; setAdapterData replaces its list, and onPhotoItemClick reads items from it
     * by position.
     */
    public MomentMediaAdapter photoAdapter;
    public LinearLayoutCompat familyContainer;
    public ShapeableImageView ivFamilyAvatar;
    public AppCompatTextView tvFamilyTitle;
    public View familyLevel;
    public ImageView ivDrillSmallIcon;
    public ImageView ivFamilyAvatarDecorate;
    public ImageView ivFamilyBadge;
    public ImageView ivFamilyBg;
    /**
     * Family id last bound by setData; -1 until a response with a family arrives, and while it is
     * -1 the family card stays GONE, so its click cannot fire.
     */
    public int familyId = -1;
    public TextView tvMedalWall;
    /** True once the viewer has greeted this user (or there is no one left to greet). */
    public boolean greeted;

    public UserDetailInfoView(Context context) {
        this(context, null);
    }

    public UserDetailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so initView runs exactly once for each instance,
     * whichever constructor is used.
     */
    public UserDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must finish before any setter or bind method runs, because they all dereference the fields
     * assigned here.
     */
    public void initView(Context context) {
        // With attachToRoot true, inflate returns this view itself, so each lookup below searches
        // the whole inflated tree.
        View inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_user_details_info, this, true); //true 是放置在当前容器的格局中
        tvUserName = (TextView) inflate.findViewById(R.id.user_name);
        ivDrillSmallIcon = (ImageView) inflate.findViewById(R.id.iv_drill_small_icon);
        ivVip = (ImageView) inflate.findViewById(R.id.iv_vip);
        ivStealth = (ImageView) inflate.findViewById(R.id.iv_stealth);
        tvUserId = (TextView) inflate.findViewById(R.id.user_id);
        tvCopy = (TextView) inflate.findViewById(R.id.tv_copy);
        guardLayout = (ConstraintLayout) inflate.findViewById(R.id.guardLayout);
        ivGuardHead = (ImageView) inflate.findViewById(R.id.ivGuardHead);
        ivGuardTag = (ImageView) inflate.findViewById(R.id.ivGuardTag);
        ivBeCouple = (ImageView) inflate.findViewById(R.id.be_couple_iv);
        rlCouple = (RelativeLayout) inflate.findViewById(R.id.couple_rl);
        ivCouple = (ImageView) inflate.findViewById(R.id.couple_iv);
        tvCoupleLevel = (TextView) inflate.findViewById(R.id.couple_level_tv);
        ivTargetUserHead = (ImageView) inflate.findViewById(R.id.target_user_head_iv);
        tvAge = (TextView) inflate.findViewById(R.id.tv_age);
        ivAge = (ImageView) inflate.findViewById(R.id.iv_age);
        llAge = (LinearLayout) inflate.findViewById(R.id.ll_age);
        tvZodiac = (TextView) inflate.findViewById(R.id.tv_zodiac);
        tvAddress = (TextView) inflate.findViewById(R.id.tv_address);
        tvOnlineState = (TextView) inflate.findViewById(R.id.online_state_tv);
        tvRealPerson = (TextView) inflate.findViewById(R.id.tv_real_person);
        tvOfficial = (TextView) inflate.findViewById(R.id.tv_official);
        tvVerifyTip = (TextView) inflate.findViewById(R.id.verify_tip_tv);
        ivMedal = (ImageView) inflate.findViewById(R.id.iv_medal);
        clRichLevel = (ConstraintLayout) inflate.findViewById(R.id.rich_level_ll);
        clCharmLevel = (ConstraintLayout) inflate.findViewById(R.id.charm_level_ll);
        clFansNum = (ConstraintLayout) inflate.findViewById(R.id.fans_num_ll);
        clGiftWall = (ConstraintLayout) inflate.findViewById(R.id.gift_wall_ll);
        tvGiftWallNum = (TextView) inflate.findViewById(R.id.tvGiftWallNum);
        tvRichLevel = (TextView) inflate.findViewById(R.id.rich_level_tv);
        tvCharmLevel = (TextView) inflate.findViewById(R.id.charm_level_tv);
        tvFansNum = (TextView) inflate.findViewById(R.id.tv_fans_num);
        llDynamic = (ConstraintLayout) inflate.findViewById(R.id.llDynamic);
        tvDynamicNum = (TextView) inflate.findViewById(R.id.tvDynamicNum);
        rcvDynamic = (RecyclerView) inflate.findViewById(R.id.rcvDynamic);
        liveGroup = (Group) inflate.findViewById(R.id.liveGroup);
        tvLiveLevel = (TextView) inflate.findViewById(R.id.liveLevelTv);
        voiceGroup = (Group) inflate.findViewById(R.id.voiceGroup);
        ivVoiceCover = (ImageView) inflate.findViewById(R.id.ivVoiceCover);
        tvVoiceRoomName = (TextView) inflate.findViewById(R.id.ivVoiceRoomName);
        clLevel = (ConstraintLayout) inflate.findViewById(R.id.lv_ll);
        familyContainer = (LinearLayoutCompat) inflate.findViewById(R.id.familyContainer);
        ivFamilyAvatar = inflate.findViewById(R.id.avatar);
        // Looked up inside familyContainer only, so a view with the same id elsewhere in the
        // layout is not picked.
        familyLevel = familyContainer.findViewById(R.id.level);
        tvFamilyTitle = inflate.findViewById(R.id.title);
        tvMedalWall = (TextView) findViewById(R.id.tv_medal_wall);
        ivFamilyBadge = (ImageView) inflate.findViewById(R.id.ivMadel);
        ivFamilyBg = (ImageView) inflate.findViewById(R.id.ivFamilyBg);
        ivFamilyAvatarDecorate = (ImageView) inflate.findViewById(R.id.familyAvatarDecorate);
        // Runs after rcvDynamic is assigned, since initPhotoList configures that RecyclerView.
        initPhotoList();
        /*使用自定义字体*/
        Typeface mFontFamily = Typeface.createFromAsset(getResources().getAssets(), "fonts/din-medium.otf");
        // Only the three number views get the font; the asset is loaded again for each inflated
        // instance.
        this.tvCharmLevel.setTypeface(mFontFamily);
        this.tvRichLevel.setTypeface(mFontFamily);
        this.tvFansNum.setTypeface(mFontFamily);

        // On ACTION_UP, a touch on the thumbnail strip also triggers whatever click listener
        // llDynamic has.
        rcvDynamic.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                llDynamic.performClick();
            }
            // 此处必须返回false，否则OnClickListener获取不到监听
            return false;
        });
        // Starts hidden; setData shows it only when the response carries a family.
        familyContainer.setVisibility(GONE);
        // Uses familyId as it is at click time, not when the listener was set, so a rebind with
        // another family is picked up. The lambda returns null because the callback type expects a
        // return value.
        familyContainer.setOnClickListener(new ClickThrottleListener(200, view -> {
            FamilyHelper.openFamily(getContext(), familyId);
            return null;
        }));
    }

    /**
     * Horizontal list of moment thumbnails using item_user_photo rows; clicks go to
     * onPhotoItemClick.
     */
    public void initPhotoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvDynamic.setLayoutManager(layoutManager);
        photoAdapter = new MomentMediaAdapter(R.layout.item_user_photo);
        rcvDynamic.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
    }

    /**
     * position indexes photoAdapter's current data. Momenttype "1" opens an image viewer popup;
     * any other type opens VideoDetailsActivity.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentData homeMomentData = (MomentData) photoAdapter.getData().get(position);
        if (homeMomentData.getMomentType().equals("1")) {
            // The source view for the popup's transition is the first iv_img found in this view's
            // tree.
            ImageView imageView = findViewById(R.id.iv_img);
            // The moment's URLs are copied into an Object list because setImageUrls takes
            // List<Object>.
            List<Object> data = new ArrayList<>();
            for (String url : homeMomentData.getUrl()) {
                data.add(url);
            }

            MyImageViewerPopupView imageViewerPopupView = new PhotoDetailsPopup(getContext(), homeMomentData);
            imageViewerPopupView.setImageUrls(data);
            //将src设置给PhotoView
            imageViewerPopupView.setSrcView(imageView, 0);
            //用来加载大图
            imageViewerPopupView.setImageLoader(new ImageLoaderHelper());
            imageViewerPopupView.isShowSaveButton(false);
            imageViewerPopupView.isShowPlaceholder(false);
            // Both branches show the indicator; they differ only in looping. A single image does
            // not loop, while two or more do.
            if (data.size() == 1) {
                imageViewerPopupView.isInfinite(false);
                imageViewerPopupView.isShowIndicator(true);
            } else {
                imageViewerPopupView.isInfinite(true);
                imageViewerPopupView.isShowIndicator(true);
            }
            new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(imageViewerPopupView)
                .show();
        } else {
            // The view's context must be an Activity here, or the cast throws ClassCastException.
            VideoDetailsActivity.start((Activity) getContext(), homeMomentData, false);
        }

    }

    /**
     * Each call creates a new fragment and replaces whatever is inside R.id.frameLayout of the
     * given manager. commit() is asynchronous, so the fragment is not attached when this returns.
     */
    public void showDetailFragment(FragmentManager fm, UserDetailResponse userDetailResponse) {
        UserDetailInfoFragment userDetailInfoFragment = UserDetailInfoFragment.newInstance();
        userDetailInfoFragment.setUserDetail(userDetailResponse);
        fm.beginTransaction().replace(R.id.frameLayout, userDetailInfoFragment).commit();
    }

    /** Called by the user-detail screens after a greeting succeeded, as they switch say-hi to "私信". */
    public void onGreeted() {
        greeted = true;
    }

    public void setAvatarView(ImageView icon) {
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE; the two setters below work the
     * same way.
     */
    public void setGuardLayoutVisible(int v) {
        this.guardLayout.setVisibility(v);
    }

    public void setBeCoupleIvVisible(int visible) {
        this.ivBeCouple.setVisibility(visible);
    }

    public void setCoupleRlVisible(int visible) {
        this.rlCouple.setVisibility(visible);
    }

    public void setUserName(String text) {
        tvUserName.setText(text);
    }

    public void hideStealthIcon() {
        ivStealth.setVisibility(GONE);
    }

    /**
     * Reads the text currently shown, which after setData with base info is the nickname from the
     * response.
     */
    public String getUserName() {
        return tvUserName.getText().toString();
    }

    /**
     * An empty or null moment list hides the whole section. Otherwise the list replaces the
     * adapter data and the label shows the separate total count, e.g. 3 thumbnails with a count of
     * 17 gives "(17)".
     */
    public void setAdapterData(CheckDynamicResponse checkDynamicResponse) {
        if (checkDynamicResponse.getMomentList() != null && checkDynamicResponse.getMomentList().size() > 0) {
            llDynamic.setVisibility(VISIBLE);
            photoAdapter.setList(checkDynamicResponse.getMomentList());
            tvDynamicNum.setText("动态\n(" + checkDynamicResponse.getMomentCount() + ")");
        } else {
            llDynamic.setVisibility(GONE);
        }
    }

    /**
     * Applies one profile response to every part of the header. It does not touch the moment strip
     * or the guard layout, which have their own methods.
     */
    public void setData(UserDetailResponse userDetailResponse) {
        // VIP state drives both the badge and the name colour, so the two always change together.
        // A missing base info counts as non-VIP here.
        if (userDetailResponse.getUserBaseInfo() != null && userDetailResponse.getUserBaseInfo().isVipChecked()) {
            ivVip.setVisibility(VISIBLE);
            tvUserName.setTextColor(Color.parseColor("#DB1E44"));
        } else {
            ivVip.setVisibility(GONE);
            tvUserName.setTextColor(Color.parseColor("#181818"));
        }
        // The family branch loads avatar, name, level modal and decorations, and stores the id for
        // the card's click handler.
        if (userDetailResponse.getFamily() != null) {
            Family family = userDetailResponse.getFamily();
            this.familyId = family.getId();
            familyContainer.setVisibility(VISIBLE);
            familyLevel.setVisibility(View.VISIBLE);
            GlideKtxUtils.loadImage(this, family.getCoverImage(), ivFamilyAvatar);
            tvFamilyTitle.setText(family.getFamilyName());
            FamilyDecorateKt.bindLevelModal(family, familyLevel);
            // Decoration resources are fetched by type number: 1 for the badge and 4 for the
            // background. An empty URL skips that load.
            String badgeUrl = family.getDecorateResourceUrl(1);
            String bgUrl = family.getDecorateResourceUrl(4);
            Object avatar = family.getFamilyDecorateHead();
            if (!StringUtils.isEmpty(badgeUrl)) {
                GlideKtxUtils.loadImage(this, badgeUrl, ivFamilyBadge);
            }
            if (!StringUtils.isEmpty(bgUrl)) {
                GlideKtxUtils.loadImage(this, bgUrl, ivFamilyBg);
            }
            // The avatar decoration is passed as an Object straight to GlideImageLoader, whatever
            // form getFamilyDecorateHead returns.
            GlideImageLoader.loadImage(getContext(), ivFamilyAvatarDecorate, avatar);
        } else {
            familyContainer.setVisibility(GONE);
        }
        if (userDetailResponse.isOnline()) {
            tvOnlineState.setVisibility(VISIBLE);
        } else {
            tvOnlineState.setVisibility(GONE);
        }
        // Only the value 1 shows the stealth icon; any other value hides it.
        if (userDetailResponse.getVipOffline() == 1) {
            ivStealth.setVisibility(VISIBLE);
        } else {
            ivStealth.setVisibility(GONE);
        }


        // The level label is built from getExpLevel, e.g. 5 gives "5级主播".
        if (userDetailResponse.isLiving()) {
            liveGroup.setVisibility(VISIBLE);
            tvLiveLevel.setText(userDetailResponse.getExpLevel() + "级主播");
        } else {
            liveGroup.setVisibility(GONE);
        }
        // Only partyState 1 shows the voice room. Without party info the group becomes visible but
        // keeps the name and cover from any earlier bind.
        if (userDetailResponse.getPartyState() == 1) {
            voiceGroup.setVisibility(VISIBLE);
            if (userDetailResponse.getPartyInfo() != null) {
                tvVoiceRoomName.setText(userDetailResponse.getPartyInfo().getPartyTitle());
                // Cover corners are rounded with radius 5.
                GlideImageLoader.loadRoundedImage(getContext(), userDetailResponse.getPartyInfo().getPartyAvatar(), ivVoiceCover, 5);
            }
        } else {
            voiceGroup.setVisibility(GONE);
        }
        // Without base info, the level and fans parts are shown.
        if (userDetailResponse.getUserBaseInfo() == null || !userDetailResponse.getUserBaseInfo().isHideLevel()) {
            clRichLevel.setVisibility(VISIBLE);
            clCharmLevel.setVisibility(VISIBLE);
        } else {
            clRichLevel.setVisibility(GONE);
            clCharmLevel.setVisibility(GONE);
        }
        if (userDetailResponse.getUserBaseInfo() == null || !userDetailResponse.getUserBaseInfo().isHideFans()) {
            clFansNum.setVisibility(VISIBLE);
        } else {
            clFansNum.setVisibility(GONE);
        }

        // The counter reads lit/all, e.g. 12 lit of 40 gives "12/40". The listener is replaced on
        // every bind.
        if (!userDetailResponse.isHideGiftWall()) {
            clGiftWall.setVisibility(VISIBLE);
            int allNum = userDetailResponse.getGiftWallAllNum();
            String str = userDetailResponse.getGiftWallLightNum() + "/" + allNum;
            tvGiftWallNum.setText(str);
            clGiftWall.setOnClickListener(new ClickThrottleListener(500, view -> {
                // The listener captures this response, so after a rebind the click uses the newest
                // response. Without user info the click does nothing.
                if (userDetailResponse.getUserInfo() != null) {
                    GiftWallActivity.Companion.start(getContext(), userDetailResponse.getUserInfo().getUserId());
                }
                return null;
            }));
        } else {
            clGiftWall.setVisibility(GONE);
        }

        // The level row collapses only when base info exists and level, fans and gift wall are all
        // hidden. Any one still shown, or missing base info, keeps it visible.
        if (userDetailResponse.getUserBaseInfo() != null && userDetailResponse.getUserBaseInfo().isHideLevel() && userDetailResponse.getUserBaseInfo().isHideFans() &&
            userDetailResponse.isHideGiftWall()) {
            clLevel.setVisibility(GONE);
        } else {
            clLevel.setVisibility(VISIBLE);
        }

        // Without user info the ID and both level texts keep their previous values.
        if (userDetailResponse.getUserInfo() != null) {
            tvUserId.setText("ID:" + userDetailResponse.getUserInfo().getUserId());
            // Levels are shown with a "Lv." prefix, e.g. rich level 8 gives "Lv.8".
            tvRichLevel.setText("Lv." + userDetailResponse.getUserInfo().getRichLevel() + "");
            tvCharmLevel.setText("Lv." + userDetailResponse.getUserInfo().getCharmLevel() + "");
        }
        if (userDetailResponse.getUserBaseInfo() != null && userDetailResponse.getUserBaseInfo().getOfficialAccount() == 1) {
            tvOfficial.setVisibility(VISIBLE);
        } else {
            tvOfficial.setVisibility(GONE);
        }

        tvFansNum.setText(userDetailResponse.getFansNum() + "");

        // Gender 2 selects the women icon and background. Every other value, including missing
        // base info, selects the man assets.
        if (userDetailResponse.getUserBaseInfo() != null && userDetailResponse.getUserBaseInfo().getGender() == 2) {
            ivAge.setImageResource(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_ic_women_small);
            llAge.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_age_women_radius12);
        } else {
            ivAge.setImageResource(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_ic_man_small);
            llAge.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_age_man_radius12);
        }
        // AgeUtils gets the birthday only when it contains "-", e.g. "1995-08-20". An empty or
        // dash-less value shows the fixed unknown text instead.
        if (userDetailResponse.getUserBaseInfo() != null && !TextUtils.isEmpty(userDetailResponse.getUserBaseInfo().getBirthday()) &&
            userDetailResponse.getUserBaseInfo().getBirthday().contains("-")) {
            tvAge.setText(AgeUtils.getAge(userDetailResponse.getUserBaseInfo().getBirthday()));
        } else {
            tvAge.setText("未知");
        }

        // The avatar here comes from the UserInfo singleton, not from the response being bound.
        GlideKtxUtils.loadCircleUrl(this, UserInfo.getInstance().getAvatar(), ivTargetUserHead);
        // The zodiac needs only a non-empty birthday, parsed with the yyyy-MM-dd pattern, so it
        // can show while age falls back to the unknown text.
        if (userDetailResponse.getUserBaseInfo() != null && !TextUtils.isEmpty(userDetailResponse.getUserBaseInfo().getBirthday())) {
            tvZodiac.setText(TimeUtils.getZodiac(userDetailResponse.getUserBaseInfo().getBirthday(), new SimpleDateFormat("yyyy-MM-dd")));
            tvZodiac.setVisibility(VISIBLE);
        } else {
            tvZodiac.setVisibility(GONE);
        }
        // Address prefers distance, falls back to last city, and hides when both are empty or base
        // info is missing.
        if (userDetailResponse.getUserBaseInfo() != null && !StringUtils.isEmpty(userDetailResponse.getUserBaseInfo().getDistance())) {
            tvAddress.setText(userDetailResponse.getUserBaseInfo().getDistance());
            tvAddress.setVisibility(VISIBLE);
        } else if (userDetailResponse.getUserBaseInfo() != null && !StringUtils.isEmpty(userDetailResponse.getUserBaseInfo().getLastCity())) {
            tvAddress.setText(userDetailResponse.getUserBaseInfo().getLastCity());
            tvAddress.setVisibility(VISIBLE);
        } else {
            tvAddress.setVisibility(GONE);
        }

        // realityAuth 1 shows the real-person tag with the verified notice; any other value hides
        // it and shows the unverified notice.
        if (userDetailResponse.getUserBaseInfo() != null && userDetailResponse.getUserBaseInfo().getRealityAuth() == 1) {
            tvRealPerson.setVisibility(VISIBLE);
            tvVerifyTip.setText("平台已认证该用户真人实名信息，其他资料均由用户填写，请自行了解判断。");
        } else {
            tvRealPerson.setVisibility(GONE);
            tvVerifyTip.setText("该用户未进行真人认证，资料均由用户自主填写，请自行了解判断。");
        }

        int closeLevel = userDetailResponse.getCloseNumLevel();


        String level =   closeLevel+"";
        // other holds both lines, e.g. level 3 named N gives "Lv.3\nN"; wrapStr is only the first
        // line, "Lv.3". Both are handed to the span helper with the white colour string.
        String other = "Lv." + level + "\n" + userDetailResponse.getCloseNumLevelName();
        String wrapStr = "Lv." + level;

        CharSequence charSequence = ColorTextUtils.setSignalSpanClick(other, wrapStr, "#ffffff", 7, null);

        tvCoupleLevel.setText(charSequence);

        // With base info, overrides any name set earlier through setUserName.
        if (userDetailResponse.getUserBaseInfo() != null) {
            tvUserName.setText(userDetailResponse.getUserBaseInfo().getNickName());
        }

        //详情勋章
        List<DressUp> decorateList = userDetailResponse.getUserBaseInfo() != null ? userDetailResponse.getUserBaseInfo().getDecorateList() : null;

        // Each decoration of type 4 is loaded into the same medal view in list order. A null or
        // empty list hides the medal.
        if (decorateList!=null&&decorateList.size()>0){
            for (DressUp dressUp : decorateList) {
                if (dressUp.getType() == 4) {
                    GlideKtxUtils.loadImage(this,dressUp.getUrl(),ivMedal);
                    ivMedal.setVisibility(VISIBLE);
                }
            }
        }else {
            ivMedal.setVisibility(GONE);
        }


        // The drill icon shows only for a crystal level from 1 to DrillResUtils' maximum,
        // inclusive; 0, negative or larger values hide it.
        if (userDetailResponse.getCrystalLevel() >=1 && userDetailResponse.getCrystalLevel() <= DrillResUtils.INSTANCE.getMaxLevel()) {
            DrillResUtils.INSTANCE.showDrillSmallIcon(getContext(), ivDrillSmallIcon, userDetailResponse.getCrystalLevel());
            ivDrillSmallIcon.setVisibility(VISIBLE);
        }else {
            ivDrillSmallIcon.setVisibility(GONE);
        }

        // Shows the badge count followed by a fixed suffix, e.g. 6 gives "6勋章".
        tvMedalWall.setText(userDetailResponse.getBadgeCount() + "勋章");
    }

    /**
     * A null guardian returns early and changes nothing, including the layout's visibility, which
     * setGuardLayoutVisible controls separately. With a target user, that user's head image is
     * shown circular with one tag. Without one, a fixed placeholder image and a different tag are
     * used.
     */
    public void setGuardLayout(UserDetailResponse.Guardian guardian) {
        if (guardian == null)
            return;
        if (guardian.getToUserBase() != null) {
            GlideKtxUtils.loadCircleUrl(this, guardian.getToUserBase().getHeadImgUrl(), ivGuardHead);
            ivGuardTag.setImageResource(R.mipmap.zentetec_ic_guard_cp4);
        } else {
            GlideKtxUtils.loadImage(this, R.mipmap.zentetec_ic_guard_cp2, ivGuardHead);
            ivGuardTag.setImageResource(R.mipmap.zentetec_ic_guard_cp3);
        }
    }

}
