/*
 * Shows the signed-in user's own profile as a read-only preview, where most sections can be tapped
 * to edit them in place. The presenter is created and attached first, then onCreate asks it to
 * check the token, whose callback onTokenChecked builds the verification line. Every onResume
 * requests the profile again, and showUserProfile stores it and rebuilds every section through the
 * bind and render helpers. A field edit goes from onViewClick to showEditPicker, whose dialog
 * calls saveEditedField; that updates the text on screen and hands a one-key map to the view
 * model. Several fields copied from the last profile (status strings, the voice URL, the
 * introduction state) are read later by the click handlers, and voicePlaying ties playVoice,
 * stopVoice and onPause together.
 */
package com.zy.pelsatec.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.InputDialog;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.ActivityProfilePreviewBinding;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.LabelData;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoItemFactory;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoPagerAdapter;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoPickerDialog;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoViewModel;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.DressUp;
import com.zy.gamlib.web.WebActivity;

import moment.DynamicBannerItem;

import adapter.PhotoAdapter;
import app.interview.InterviewAdapter;
import app.interview.UserProfilePresenter;
import app.interview.UserProfileView;
import app.like.DynamicBannerAdapter;

import callback.PopupSelectListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import service.ServiceLocator;
import event.EventMessage;
import bus.EventDispatcher;
import log.Logger2;
import router.Router;

@Route(path = "/profile/preview")
public class ProfilePreviewActivity extends BaseActivity<ActivityProfilePreviewBinding, UserProfilePresenter> implements UserProfileView {

    /**
     * Most recent profile given to showUserProfile; it stays null until the first load, which is
     * why showEditPicker and the height and weight handlers check it before opening a picker.
     */
    public UserProfileInfoResponse profile;
    /**
     * Copied from the user base on each load; onViewClick refuses to open the declaration editor
     * while it equals 1.
     */
    public int declarationStatus;
    /**
     * Kept as a string from the user base. Null or empty does not block playback; any other value
     * except "1" does. "0" also blocks re-recording, and showUserProfile gives "0" and "2" their
     * own labels.
     */
    public String voiceSignStatus;
    /**
     * URL handed to playVoice when the play area is tapped and nothing is playing.
     */
    public String voiceSignUrl;
    /**
     * These three, together with introduceState, are copied only when the profile has non-empty
     * introduction text, so otherwise they keep whatever they held before. introduceUrl is the
     * image the photo viewer opens.
     */
    public String introduceContent;
    public String introduceUrl;
    public int introduceSyncMoment;
    /**
     * Starts at -1 so the introduction editor can open before any profile has loaded. A successful
     * return from that editor sets it to 0 until the next load with introduction text replaces it.
     */
    public int introduceState = -1;//自我介绍审核状态，0 为审核中
    /**
     * Chooses between starting and stopping playback in onViewClick; playVoice, its completion
     * callback and stopVoice all keep it in step with the icons.
     */
    public boolean voicePlaying;
    /**
     * Recreated on every showUserProfile; it holds the same banner items as the pager, so a strip
     * position and a pager page refer to the same image.
     */
    public PhotoAdapter photoAdapter;
    public DynamicBannerAdapter photoBannerAdapter;
    public InterviewAdapter interviewAdapter;

    /**
     * Kept so that a second tap while the dialog is showing does not open another one.
     */
    public InputDialog declarationDialog;

    /**
     * Receives every field save as a map of field key to new value; it is obtained in onCreate,
     * before any dialog can call it.
     */
    public EditInfoViewModel profileViewModel;

    // 兴趣爱好标签列表 (individual interests)
    public List<String> hobbies = new ArrayList<>();
    // 爱好运动列表 (sports)
    public List<String> likeMovements = new ArrayList<>();
    // 爱好美食列表 (food)
    public List<String> likeFoods = new ArrayList<>();
    // 爱好音乐列表 (music)
    public List<String> likeMusics = new ArrayList<>();
    // 爱好影视列表 (movies)
    public List<String> likeMovies = new ArrayList<>();
    // 灵魂标签列表
    public List<String> soulTags = new ArrayList<>();


    /**
     * Layout that the base class inflates into the binding used throughout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_preview;
    }

    /**
     * The presenter must exist and have this view attached before onCreate calls checkToken and
     * onResume calls requestUserProfile; an existing instance is reused rather than replaced.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null)
            presenter = new UserProfilePresenter();
        presenter.attachView(this);
    }

    /**
     * Request code 10005 is the one the introduction click uses, so only a successful return from
     * that editor marks the introduction as under review. The reload in onResume keeps this 0
     * unless the profile it brings carries introduction text, in which case its state replaces the
     * 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10005) {
                introduceState = 0;//自我介绍提交后进入审核中
            }
        }
    }

    /**
     * The view model is fetched before any save can happen, and the click listeners are bound
     * before the token check so that taps work while data is still loading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PointReporter.INSTANCE.reportEventAlt("myprofile");
        // 初始化ViewModel
        profileViewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);
        bindClickListeners();
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
        // The result arrives in onTokenChecked; the last argument is passed to the presenter
        // unchanged.
        presenter.checkToken(this, com.zy.pelsatec.App.userIp, 0);
        // Drives the title bar fade as the header collapses.
        binding.appbarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    /**
     * 绑定所有按钮的点击事件
     */
    public final void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.play_rl).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.signature_like_tv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.tv_copy).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.verify_tv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.verify_iv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.rich_level_ll).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.charm_level_ll).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.fans_num_ll).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.gift_wall_ll).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.declaration_tv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.induction_self_tv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.interview_tv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.madel_rl).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.edit_btn).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.induction_content_tv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.my_photo_iv).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.voice_signature_ll).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.height_txt).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.tv_user_height).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.weight_txt).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.tv_user_wight).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_purpose).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_emotion).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_appointment).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_education).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_job).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_income).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_hometown).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_living).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_cohabitation).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_buy_house).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.ll_buy_car).setOnClickListener(new ViewClickListener(this::onViewClick));
        findViewById(R.id.tv_medal_wall).setOnClickListener(new ViewClickListener(this::onViewClick));
    }

    /**
     * The event goes out only for users whose UserInfo reports male, and it is posted after the
     * base class has been destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 男性用户离开时向任务页发送事件
        if (UserInfo.getInstance().isMan()) {
            EventDispatcher.getDefault().post(new EventMessage(40, "TaskActivity"));
        }
    }

    /**
     * Stops playback before the base pause so audio does not continue behind another screen and
     * the play icon is reset for when the user returns.
     */
    @Override
    public void onPause() {
        stopVoice();
        super.onPause();
    }

    /**
     * Below 260dp of scroll the bar stays transparent-to-partly-white with a white back icon and a
     * hidden title; beyond it the bar turns solid white with the dark icon and a visible title. An
     * offset of exactly 260dp matches neither branch and leaves the bar as it was. For example,
     * with a total scroll range of 600px and an offset of 150px the fraction is 0.25, giving an
     * alpha of 63.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        Logger2.debug("ProfilePreviewActivity offset = " + offset);
        if (offset < AutoSizeUtils.dp2px(this, 260)) {
            binding.llTitle.setBackgroundColor(blendAlpha(getResources().getColor(com.zy.gamlib.R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            binding.ivBack.setImageResource(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_back_white);
            binding.tvTitle.setAlpha(0f);
        } else if (offset > AutoSizeUtils.dp2px(this, 260)) {
            binding.llTitle.setBackgroundColor(getResources().getColor(com.zy.gamlib.R.color.white));
            binding.ivBack.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_back_dark);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setAlpha(1f);
            binding.ivBack.setImageAlpha(255);
        }
    }

    /**
     * Only the alpha of the given color is used; the result is always white RGB with that alpha
     * scaled by the fraction and truncated, so 255 at 0.5 gives 127.
     */
    public int blendAlpha(int color, float alpha) {
        return Color.argb((int) (Color.alpha(color) * alpha), 255, 255, 255);
    }

    /**
     * Reloads on every resume, so changes made on the voice, album, introduction or editor screens
     * show up on return; this rebuilds the adapters and banner bindings each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.requestUserProfile(this);
    }

    /**
     * Dispatches by view id; branches that need a restriction check run it first and stop without
     * any feedback of their own when it fails.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.play_rl) {
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            if (!TextUtils.isEmpty(voiceSignStatus) && !voiceSignStatus.equals("1")) {
                ToastUtil.toastShortMessage("审核中或未通过，不能播放");
                return;
            }
            // "录制" is the label showUserProfile sets when no usable recording exists, so the label
            // doubles as the "nothing recorded" flag and a tap opens the recorder instead of
            // playing.
            if (binding.signatureLikeTv.getText().toString().equals("录制")) {
                startActivity(VoiceSignatureActivity.createIntent(this));
                return;
            }
            if (!voicePlaying) {
                playVoice(voiceSignUrl);
            } else {
                stopVoice();
            }
        } else if (id == R.id.signature_like_tv) {
            // Only the under-review state blocks this; a rejected recording ("2") can be recorded
            // again.
            if (!TextUtils.isEmpty(voiceSignStatus) && voiceSignStatus.equals("0")) {
                ToastUtil.toastShortMessage("语音审核中");
                return;
            }
            startActivity(VoiceSignatureActivity.createIntent(this));
        } else if (id == R.id.voice_signature_ll) {
            if (binding.signatureLikeTv.getText().toString().equals("录制")) {
                startActivity(VoiceSignatureActivity.createIntent(this));
            }
        } else if (id == R.id.tv_copy) {
            // Copies the id kept in UserInfo, the same one shown in the ID line.
            ClipboardUtils.copyText(UserInfo.getInstance().getUserId());
            ToastUtil.toastShortMessage("复制成功");
        } else if (id == R.id.verify_tv || id == R.id.verify_iv) {//认证
            Router.getInstance().build("/mine/certification").navigation(this);
        } else if (id == R.id.rich_level_ll) {//财富等级
            WebActivity.startWithUrlAndTitle(this, WebUrlHelper.appendCommonParams(WebUrlHelper.levelRichDetails), "");
        } else if (id == R.id.charm_level_ll) {//魅力等级
            WebActivity.startWithUrlAndTitle(this, WebUrlHelper.appendCommonParams(WebUrlHelper.levelCharmDetails), "");
        } else if (id == R.id.fans_num_ll) {
            Router.getInstance().build("/mine/whoLikeMe").navigation(this);
        } else if (id == R.id.gift_wall_ll) {//给我的礼物墙
            Router.getInstance().build("/mine/giftWall")
                    .withString("userId", UserInfo.getInstance().getUserId())
                    .navigation(this);
        } else if (id == R.id.edit_btn) {//编辑
            finish();
        } else if (id == R.id.declaration_tv) {//交友宣言
            if (declarationStatus == 1) {//审核中的时候不可编辑
                ToastUtil.toastShortMessage("交友宣言审核中");
                return;
            }
            showDeclarationInput();
        } else if (id == R.id.induction_self_tv || id == R.id.induction_content_tv) {//自我介绍
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            if (introduceState == 0) {//审核中
                ToastUtil.toastShortMessage("自我介绍审核中,请等待审核");
                return;
            }
            // The 10005 request code is what onActivityResult matches to mark the introduction as
            // under review; the current profile, possibly still null, is passed to the editor.
            startActivityForResult(IntroduceYourselfActivity.createIntent(this, profile), 10005);
        } else if (id == R.id.my_photo_iv) {//个人详情自我介绍
            showMyPhotoViewer();
        } else if (id == R.id.interview_tv) {
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            // The adapter exists only once a profile with interviews has been bound, so the
            // interview screen can receive null.
            List interviews = interviewAdapter == null ? null : interviewAdapter.getData();
            startActivity(InterviewActivity.createIntent(this, interviews));
        } else if (id == R.id.madel_rl) {//装扮购买
            WebActivity.startWithUrlAndTitle(this, WebUrlHelper.appendCommonParams(WebUrlHelper.dressShop), "装扮商城");
        } else if (id == R.id.height_txt || id == R.id.tv_user_height) {//身高
            if (profile == null || profile.getUserBase() == null) {
                ToastUtil.toastShortMessage("资料加载中，请稍后再试");
                return;
            }
            // The picker is preselected from the text on screen, which may be the "--" placeholder
            // from formatValue.
            String height = binding.tvUserHeight.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createHeightItem(profile.getUserBase().getGender(), height));
        } else if (id == R.id.weight_txt || id == R.id.tv_user_wight) {//体重
            if (profile == null || profile.getUserBase() == null) {
                ToastUtil.toastShortMessage("资料加载中，请稍后再试");
                return;
            }
            String weight = binding.tvUserWight.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createWeightItem(profile.getUserBase().getGender(), weight));
        } else if (id == R.id.ll_purpose) {//用户目的
            // Branches without their own profile check rely on the one inside showEditPicker.
            String purpose = binding.tvUserPurpose.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createPurposeItem(purpose));
        } else if (id == R.id.ll_emotion) {//情感状态
            String emotion = binding.userMarriage.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createEmotionalItem(emotion));
        } else if (id == R.id.ll_appointment) {//接受约会时间
            String appointment = binding.tvUserAppointment.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createAppointmentItem(appointment));
        } else if (id == R.id.ll_education) {//学历背景
            String education = binding.tvUserEducation.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createEducationItem(education));
        } else if (id == R.id.ll_job) {//工作
            // The displayed job splits on "-": "A-B" gives ("A","B"), "A" gives ("A",""), and
            // three or more parts fall back to ("",""). The "--" placeholder splits into no parts
            // at all, because Java drops trailing empty strings, so it also falls back to ("","").
            String data = binding.tvUserJob.getText().toString();
            if (!StringUtils.isEmpty(data)) {
                String[] split = data.split("-");
                if (split.length == 1) {
                    showEditPicker(EditInfoItemFactory.INSTANCE.createJobItem(split[0], ""));
                } else if (split.length == 2) {
                    showEditPicker(EditInfoItemFactory.INSTANCE.createJobItem(split[0], split[1]));
                } else {
                    showEditPicker(EditInfoItemFactory.INSTANCE.createJobItem("", ""));
                }
            } else {
                showEditPicker(EditInfoItemFactory.INSTANCE.createJobItem("", ""));
            }
        } else if (id == R.id.ll_income) {//月收入
            String income = binding.tvUserIncome.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createMonthlyIncomeItem(income));
        } else if (id == R.id.ll_hometown) {//出生地
            // Split the same way as the job: one part fills the first level only, two fill both
            // levels, and "--" or three or more parts start the picker blank.
            String hometown = binding.tvUserHometown.getText().toString();
            if (!StringUtils.isEmpty(hometown)) {
                String[] split = hometown.split("-");
                if (split.length == 1) {
                    showEditPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem(split[0], ""));
                } else if (split.length == 2) {
                    showEditPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem(split[0], split[1]));
                } else {
                    showEditPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem("", ""));
                }
            } else {
                showEditPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem("", ""));
            }
        } else if (id == R.id.ll_living) {//居住情况
            String living = binding.tvLivingSituation.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createLivingItem(living));
        } else if (id == R.id.ll_cohabitation) {//同居情况
            String cohabitation = binding.tvCohabitation.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createCohabitationItem(cohabitation));
        } else if (id == R.id.ll_buy_house) {//购房情况
            String buyHouse = binding.tvBuyHourse.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createBuyHouseItem(buyHouse));
        } else if (id == R.id.ll_buy_car) {//购车情况
            String buyCar = binding.tvBuyCar.getText().toString();
            showEditPicker(EditInfoItemFactory.INSTANCE.createBuyCarItem(buyCar));
        } else if (id == R.id.tv_medal_wall) {//勋章墙
            Router.getInstance().build("/mine/medalWall")
                    .withString("userId", UserInfo.getInstance().getUserId())
                    .navigation(this);
        }

    }

    @Override
    public void showUserProfile(UserProfileInfoResponse profile) {
        // Stored first because the click handlers, the declaration save and the pickers read it
        // later.
        this.profile = profile;
        // The ID comes from UserInfo, not from the profile, and ends with a trailing space.
        binding.userId.setText("ID:" + UserInfo.getInstance().getUserId() + " ");
        // When the profile has no userInfo block, both level labels keep their previous text.
        if (null != profile.getUserInfo()) {
            binding.richLevelTv.setText("Lv." + profile.getUserInfo().getRichLevel());
            binding.charmLevelTv.setText("Lv." + profile.getUserInfo().getCharmLevel());
        }
        binding.tvMedalWall.setText(profile.getBadgeCount() + "勋章");
        binding.tvFansNum.setText(profile.getFansNum() + "");
        int all = profile.getGiftWallAllNum();
        // Lit count over total, for example 3 lit of 20 shows "3/20".
        String str = profile.getGiftWallLightNum() + "/" + all;
        binding.tvGiftWallNum.setText(str);
        binding.userName.setText(profile.getUserBase().getNickName());
        // A fresh adapter and horizontal layout manager are installed before bindPhotoBanner,
        // which fills this adapter and adds a footer to it.
        photoAdapter = new PhotoAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.indicatorRcv.setLayoutManager(layoutManager);
        binding.indicatorRcv.setAdapter(photoAdapter);
        bindPhotoBanner(profile);
        binding.tvTitle.setText(profile.getUserBase().getNickName());
        // Only the first decoration of type 4 is used; its URL replaces the default medal image.
        String madelUrl = null;
        List<DressUp> dressUps = profile.getDecorateResources();
        if (dressUps != null && dressUps.size() > 0) {
            for (DressUp dressUp : dressUps) {
                if (dressUp.getType() == 4) {//勋章
                    madelUrl = dressUp.getUrl();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(madelUrl)) {
            binding.ivMadel.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_profile_medal);
        } else {
            GlideKtxUtils.loadImage(this, madelUrl, binding.ivMadel);
        }
        // These three values are what onViewClick checks later when the play, record and
        // declaration areas are tapped.
        declarationStatus = profile.getUserBase().getDeclarationStatus();
        voiceSignStatus = profile.getUserBase().getVoiceSignStatus();
        voiceSignUrl = profile.getUserBase().getVoiceSignUrl();
        // By default the label shows the like icon and the like count; the branches below may
        // replace both.
        binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_selector_voice_signature_like), null, null, null);
        binding.signatureLikeTv.setText(profile.getUserBase().getVoiceSignLikeCnt());
        // A duration of exactly 4 counts as not recorded and takes the record branch. With any
        // status other than "0" or "2", the like count and icon stay.
        if (profile.getUserBase().getVoiceDuration() > 4) {//超过4秒才视为已录制
            // voiceSignStatus may be null here, so the constant is compared against it.
            if ("0".equals(voiceSignStatus)) {
                binding.signatureLikeTv.setText("审核中");
                binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if ("2".equals(voiceSignStatus)) {
                binding.signatureLikeTv.setText("审核不通过");
                binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The play icon is shown and the playing animation hidden, so a reload during playback
            // resets the icons while voicePlaying is left unchanged.
            binding.playIv.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_profile_voice_play);
            binding.playIv.setVisibility(View.VISIBLE);
            binding.playSvag.setVisibility(View.GONE);
        } else {
            // This exact text is the flag that the play and row click branches compare against.
            binding.signatureLikeTv.setText("录制");
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.playIv.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_profile_voice_record);
        }
        // With no declaration the view is styled as an empty prompt with a right arrow and
        // padding, and its text is not set here; with one, the decoration and padding are removed
        // and the text is shown.
        if (profile.getUserBase() == null || TextUtils.isEmpty(profile.getUserBase().getDeclaration())) {
            binding.declarationTv.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_user_profile_radius8);
            binding.declarationTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_mine_right), null);
            binding.declarationTv.setPadding(AutoSizeUtils.dp2px(this, 15), AutoSizeUtils.dp2px(this, 19), AutoSizeUtils.dp2px(this, 15), AutoSizeUtils.dp2px(this, 19));
        } else {
            binding.declarationTv.setBackground(null);
            binding.declarationTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.declarationTv.setText(profile.getUserBase().getDeclaration());
            binding.declarationTv.setPadding(0, 0, 0, 0);
        }
        // Only non-empty introduction text updates the introduction fields and hides the prompt;
        // otherwise the views and fields keep their earlier state.
        if (profile.getUserBase() != null && !TextUtils.isEmpty(profile.getUserBase().getIntroduceContent())) {//自我介绍
            introduceContent = profile.getUserBase().getIntroduceContent();
            introduceUrl = profile.getUserBase().getIntroduceUrl();
            introduceSyncMoment = profile.getUserBase().getIntroduceSyncMoment();
            introduceState = profile.getUserBase().getIntroduceState();
            binding.inductionSelfTv.setVisibility(View.INVISIBLE);
            binding.inductionContentTv.setText(profile.getUserBase().getIntroduceContent());
            binding.myPhotoIv.setVisibility(View.VISIBLE);
            GlideImageLoader.loadCenterCroppedRounded(this, profile.getUserBase().getIntroduceUrl(), binding.myPhotoIv, 8);
        }
        // The tip icon follows the beginner-task flag on every load.
        if (profile.isExistBeginnerTask()) {
            binding.tipIv.setVisibility(View.VISIBLE);
        } else {
            binding.tipIv.setVisibility(View.INVISIBLE);
        }
        // 显示Drill小图标 - 仅当等级 >= 1 且 <= 最大配置等级时显示
        if (profile.getCrystalLevel() >= 1 && profile.getCrystalLevel() <= DrillResUtils.INSTANCE.getMaxLevel()) {
            DrillResUtils.INSTANCE.showDrillSmallIcon(ProfilePreviewActivity.this, binding.ivDrillSmallIcon, profile.getCrystalLevel());
            binding.ivDrillSmallIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivDrillSmallIcon.setVisibility(View.GONE);
        }
        // The detail text, label groups, interviews and age, zodiac and city block are rebuilt
        // from the same profile, in that order.
        bindBodyAndLifeInfo(profile);
        bindLabels(profile);
        bindInterviews(profile);
        renderBaseInfo(profile);
    }

    /**
     * Gender 2 gets one icon, background and age color; every other value, including an unknown
     * one, gets the other set.
     */
    public final void renderBaseInfo(UserProfileInfoResponse response) {
        if (response.getUserBase().getGender() == 2) {
            binding.ivAge.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_detail_women);
            binding.llAge.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_age_women_radius8);
            binding.tvAge.setTextColor(Color.parseColor("#FF86B1"));
        } else {
            binding.ivAge.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_detail_man);
            binding.llAge.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_age_man_radius8);
            binding.tvAge.setTextColor(Color.parseColor("#86B1FF"));
        }
        // The age is computed only when the birthday contains a "-"; anything else shows "未知".
        if (response.getUserBase() != null && !TextUtils.isEmpty(response.getUserBase().getBirthday()) && response.getUserBase().getBirthday().contains("-")) {
            binding.tvAge.setText(DateUtils.getAge(response.getUserBase().getBirthday()));
        } else {
            binding.tvAge.setText("未知");
        }
        if (!TextUtils.isEmpty(response.getUserBase().getBirthday())) {
            // The zodiac is parsed with a yyyy-MM-dd pattern whenever the birthday is non-empty,
            // even where the age check above failed.
            binding.tvZodiac.setText(TimeUtils.getZodiac(response.getUserBase().getBirthday(), new SimpleDateFormat("yyyy-MM-dd")));
            binding.tvZodiac.setVisibility(View.VISIBLE);
        } else {
            binding.tvZodiac.setVisibility(View.GONE);
        }
        // The city row is hidden rather than left showing stale text when lastCity is empty.
        if (!StringUtils.isEmpty(response.getUserBase().getLastCity())) {
            binding.tvAddress.setText(response.getUserBase().getLastCity());
            binding.tvAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }

    }


    /**
     * Builds two parallel lists: banners for the pager and strip (cover video first if present,
     * then the head image, then album photos whose verifyState is "1"), and images for the
     * full-screen viewer, which leaves out the cover video. For example, a cover plus a head image
     * plus two approved photos gives 4 banners and 3 images, so pager position 2 maps to viewer
     * index 1.
     */
    public final void bindPhotoBanner(UserProfileInfoResponse profile) {
        List<DynamicBannerItem> banners = new ArrayList<>();
        List<String> images = new ArrayList<>();
        UserProfileInfoResponse.UserBaseBean.CoverVideo cover = profile.getUserBase().getUserCoverVideo();
        if (cover != null) {
            banners.add(new DynamicBannerItem(cover.getVideoUrl(), cover.getCoverUrl()));
        }
        DynamicBannerItem headBanner = new DynamicBannerItem(profile.getUserBase().getHeadImgUrl());
        banners.add(headBanner);
        images.add(profile.getUserBase().getHeadImgUrl());
        if (null != profile.getUserAlbum() && !profile.getUserAlbum().isEmpty()) {
            for (PhotoAlbumResponse.PhotoAlbum album : profile.getUserAlbum()) {
                DynamicBannerItem albumBanner = new DynamicBannerItem(album.getImageUrl());
                if (album.getVerifyState().equals("1")) {//审核通过
                    banners.add(albumBanner);
                    images.add(album.getImageUrl());
                }
            }
            // The strip receives the items only when the album is non-empty; otherwise this new
            // adapter stays empty apart from any footer.
            photoAdapter.setList(banners);
        }
        // Fewer than 9 strip items adds a 35dp add-photo tile with a 5dp left margin that opens
        // the album screen. The margin is set after setLayoutParams, but on the same params
        // object, so it applies at layout.
        if (photoAdapter.getData().size() < 9) {
            ImageView footView = new ImageView(this);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(AutoSizeUtils.dp2px(this, 35), AutoSizeUtils.dp2px(this, 35));
            footView.setLayoutParams(layoutParams);
            footView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layoutParams.leftMargin = AutoSizeUtils.dp2px(this, 5);
            footView.setImageResource(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_empty_ablum);
            photoAdapter.addFooterView(footView, -1, LinearLayout.HORIZONTAL);
            footView.setOnClickListener(this::onAlbumClick);
        } else {
            photoAdapter.removeAllFooterView();
        }
        // The pager uses the same banners list, so positions match the strip.
        photoBannerAdapter = new DynamicBannerAdapter(banners);
        binding.userPhotosBanner.setAdapter(photoBannerAdapter, false);
        binding.userPhotosBanner.setPageTransformer(new AlphaPageTransformer());
        // Keeps up to five pages on each side of the current one alive, so pages are not rebuilt
        // while swiping.
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(5);
        // Auto-loop is off when a cover video leads the banner and on otherwise.
        if (cover != null) {
            binding.userPhotosBanner.isAutoLoop(false);
        } else {
            binding.userPhotosBanner.isAutoLoop(true);
        }
        binding.userPhotosBanner.addBannerLifecycleObserver(this);
        // Each page change highlights the matching thumbnail and scrolls the strip to it.
        binding.userPhotosBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                photoAdapter.setSelectedPosition(position);
                binding.indicatorRcv.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping a thumbnail scrolls the pager to the same position, which works because both use
        // the banners list.
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);
        binding.indicatorRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The listener gives no view, so the tapped page is the one the pager currently shows.
        binding.userPhotosBanner.setOnBannerListener((data, position) -> showImageViewer(images, cover, data, position,
                ((androidx.recyclerview.widget.RecyclerView) binding.userPhotosBanner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.userPhotosBanner.getCurrentItem())));
    }

    /**
     * Opens the album manager; the reload in onResume brings back any changes.
     */
    private void onAlbumClick(View view) {
        startActivity(MyPhotoAlbumActivity.createIntent(this));
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        binding.userPhotosBanner.setCurrentItem(position, true);
    }

    /**
     * 绑定身高、体重等资料信息
     */
    public void bindBodyAndLifeInfo(UserProfileInfoResponse profile) {
        binding.tvUserHeight.setText(formatValue(profile.getUserBase().getHighly()));
        binding.tvUserWight.setText(formatValue(profile.getUserBase().getWeight()));
        binding.tvUserPurpose.setText(formatValue(profile.getUserBase().getPurpose()));
        binding.userMarriage.setText(formatValue(profile.getUserBase().getEmotionalStatus()));
        binding.tvUserAppointment.setText(formatValue(profile.getUserBase().getReceivingDate()));
        binding.tvUserEducation.setText(formatValue(profile.getUserBase().getEducationBackground()));
        String job = profile.getUserBase().getJob();
        binding.tvUserJob.setText(formatValue(job));
        binding.tvUserIncome.setText(formatValue(profile.getUserBase().getMonthlyIncome()));
        binding.tvUserHometown.setText(formatValue(profile.getUserBase().getHomeAddress()));
        binding.tvLivingSituation.setText(formatValue(profile.getUserBase().getLiving()));
        binding.tvCohabitation.setText(formatValue(profile.getUserBase().getCohabitation()));
        binding.tvBuyCar.setText(formatValue(profile.getUserBase().getBuyCar()));
        binding.tvBuyHourse.setText(formatValue(profile.getUserBase().getBuyHome()));
    }

    /**
     * With no interviews the prompt text is shown instead of the list; otherwise a new adapter
     * with delete shown is bound on a horizontal list, and that adapter is what the interview
     * click passes on.
     */
    public final void bindInterviews(UserProfileInfoResponse profile) {
        if (null == profile.getUserInterviews() || profile.getUserInterviews().isEmpty()) {
            binding.interviewRcv.setVisibility(View.GONE);
            binding.interviewTv.setVisibility(View.VISIBLE);
        } else {
            binding.interviewRcv.setVisibility(View.VISIBLE);
            binding.interviewTv.setVisibility(View.GONE);
            interviewAdapter = new InterviewAdapter(R.layout.item_interview_detail);
            interviewAdapter.setShowDelete(true);
            interviewAdapter.setList(profile.getUserInterviews());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            binding.interviewRcv.setLayoutManager(layoutManager);
            binding.interviewRcv.setAdapter(interviewAdapter);
        }
    }

    /**
     * 绑定所有标签数据
     * 将所有分类的兴趣标签合并到同一个LabelsView中，根据类型使用对应的背景
     */
    public void bindLabels(UserProfileInfoResponse profile) {
        // 灵魂标签
        List<String> soulTagList = profile.getUserBase().getSoulTag();
        soulTags.clear();
        if (soulTagList != null) {
            soulTags.addAll(soulTagList);
        }
        bindSoulTags(soulTags);

        // 兴趣爱好标签 (individual interests)
        List<LabelData> labels = new ArrayList<>();
        List<String> hobbyList = profile.getUserBase().getHobby();
        hobbies.clear();
        if (hobbyList != null) {
            hobbies.addAll(hobbyList);
        }
        if (hobbyList != null && !hobbyList.isEmpty()) {
            for (int i = 0; i < hobbyList.size(); i++) {
                labels.add(new LabelData(hobbyList.get(i), Color.parseColor("#E6E0AE2F"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_hobby_label));
            }
        }

        // 爱好运动
        List<String> movementList = profile.getUserBase().getLikeMovement();
        likeMovements.clear();
        if (movementList != null) {
            likeMovements.addAll(movementList);
        }
        if (movementList != null && !movementList.isEmpty()) {
            for (int i = 0; i < movementList.size(); i++) {
                labels.add(new LabelData(movementList.get(i), Color.parseColor("#E62CAC64"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_sport_label));
            }
        }

        // 爱好美食
        List<String> foodList = profile.getUserBase().getLikeEat();
        likeFoods.clear();
        if (foodList != null) {
            likeFoods.addAll(foodList);
        }
        if (foodList != null && !foodList.isEmpty()) {
            for (int i = 0; i < foodList.size(); i++) {
                labels.add(new LabelData(foodList.get(i), Color.parseColor("#E6F3535E"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_food_label));
            }
        }

        // 爱好音乐
        List<String> musicList = profile.getUserBase().getLikeMusic();
        likeMusics.clear();
        if (musicList != null) {
            likeMusics.addAll(musicList);
        }
        if (musicList != null && !musicList.isEmpty()) {
            for (int i = 0; i < musicList.size(); i++) {
                labels.add(new LabelData(musicList.get(i), Color.parseColor("#E69353F3"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_music_label));
            }
        }

        // 爱好影视
        List<String> movieList = profile.getUserBase().getLikeMovie();
        likeMovies.clear();
        if (movieList != null) {
            likeMovies.addAll(movieList);
        }
        if (movieList != null && !movieList.isEmpty()) {
            for (int i = 0; i < movieList.size(); i++) {
                labels.add(new LabelData(movieList.get(i), Color.parseColor("#E6328CC6"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_movie_label));
            }
        }

        // 填选爱好
        if (labels.size() < 12) {
            // The extra arguments give the add tile an icon, a drawable direction of 3 and 6dp of
            // drawable padding, which the provider below hands to the label view.
            labels.add(new LabelData("填选爱好", Color.parseColor("#99181818"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_user_profile_radius8, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_add_label, 3, AutoSizeUtils.dp2px(this, 6)));
        }

        // The provider just reads each LabelData back out, so all styling is decided when the list
        // is built.
        binding.myHobby.setLabels(labels, new LabelsView.LabelTextProvider<LabelData>() {
            @Override
            public int getLabelDrawable(TextView label, int position, LabelData data) {
                return data.getCompoundDrawable();
            }

            @Override
            public int getLabelDrawableDirection(TextView label, int position, LabelData data) {
                return data.getDirection();
            }

            @Override
            public int getLabelDrawablePadding(TextView label, int position, LabelData data) {
                return data.getDrawablePadding();
            }

            @Override
            public CharSequence getLabelText(TextView label, int position, LabelData data) {
                return data.getTitle();
            }

            @Override
            public int getLabelBackground(TextView label, int position, LabelData data) {
                return data.getBackground();
            }

            @Override
            public int getLabelTextColor(TextView label, int position, LabelData data) {
                return data.getColor();
            }
        });

        // 点击"填选爱好"时跳转到编辑页
        binding.myHobby.setOnLabelClickListener(this::onHobbyAddClick);
    }

    /**
     * 点击"填选爱好"打开资料编辑页
     */
    private void onHobbyAddClick(TextView label, Object data, int position) {
        String text = label.getText().toString();
        // 判断是否是"填选爱好"按钮
        if (text.contains("填选爱好")) {
            startActivity(NewEditProfileActivity.intentWithScrollHobby(this, "PreviewActivity",true));
        }
    }

    /**
     * The icons are switched before playback starts. The completion callback resets both the flag
     * and the icons, whatever its success value, while voicePlaying is set to true only after
     * startPlay returns.
     */
    public final void playVoice(String url) {
        binding.playSvag.setVisibility(View.VISIBLE);
        binding.playIv.setVisibility(View.GONE);
        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                voicePlaying = false;
                binding.playSvag.setVisibility(View.GONE);
                binding.playIv.setVisibility(View.VISIBLE);
            }
        });
        voicePlaying = true;
    }

    /**
     * Resets the icons and flag unconditionally, so onPause can call it whether or not anything is
     * playing.
     */
    public void stopVoice() {
        AudioPlayer.getInstance().stopPlay();
        binding.playSvag.setVisibility(View.GONE);
        binding.playIv.setVisibility(View.VISIBLE);
        voicePlaying = false;
    }

    /**
     * Builds the line "认证：" followed by the phone, real-name and real-person parts, and grows the
     * highlight array by one with Arrays.copyOf for each part that is verified. For example, phone
     * present, no real name and real-person verified gives "认证：手机认证 · 实名未认证 · 真人认证" with
     * highlights "认证：", "手机认证 ·" and "真人认证". The highlight strings have no trailing space, because
     * they are matched as parts of the text.
     */
    @Override
    public void onTokenChecked() {
        String[] highLightText = {"认证："};
        String text = "认证：";
        if (!TextUtils.isEmpty(UserInfo.getInstance().getPhone())) {
            highLightText = Arrays.copyOf(highLightText, highLightText.length + 1);
            text += "手机认证 · ";
            highLightText[highLightText.length - 1] = "手机认证 ·";
        } else {
            text += "手机未认证 · ";
        }
        if (CommonUtils.isRealName()) {
            highLightText = Arrays.copyOf(highLightText, highLightText.length + 1);
            text += "实名认证 · ";
            highLightText[highLightText.length - 1] = "实名认证 ·";
        } else {
            text += "实名未认证 · ";
        }
        if (CommonUtils.isRealCertified()) {
            highLightText = Arrays.copyOf(highLightText, highLightText.length + 1);
            text += "真人认证";
            highLightText[highLightText.length - 1] = "真人认证";
        } else {
            text += "真人未认证";
        }
        binding.verifyTv.setText(ColorTextUtils.setSignalSpanClick(text, com.zy.gamlib.R.color.black, null, highLightText));
    }

    /**
     * 格式化数值，如果值为空则返回 "--"
     */
    public String formatValue(String value) {
        if (StringUtils.isEmpty(value)) {
            return "--";
        } else {
            return value.replace("-不选", "").replace("不选", "");
        }
    }

    /**
     * 显示交友宣言输入对话框
     */
    public void showDeclarationInput() {
        if (declarationDialog != null && declarationDialog.isShowing()) {
            return;
        }

        declarationDialog = new InputDialog(this);
        declarationDialog.setInitialText(binding.declarationTv.getText().toString());

        declarationDialog.setSaveCallback(this::saveDeclaration);

        declarationDialog.show();
    }

    /**
     * 保存交友宣言
     */
    private void saveDeclaration(String declaration) {
        binding.declarationTv.setText(declaration);
        if (null != (profile) && profile.getUserBase() != null) {
            profile.getUserBase().setDeclaration(declaration);
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("declaration", declaration);
            profileViewModel.saveUserInfo(map);
        }
    }

    /**
     * 显示编辑弹窗
     *
     * @param item 编辑项数据
     */
    public final void showEditPicker(EditInfoPagerAdapter.EditInfoItem item) {
        if (item == null) return;
        if (profile == null || profile.getUserBase() == null) {
            ToastUtil.toastShortMessage("资料加载中，请稍后再试");
            return;
        }

        item.setGuide(false);

        EditInfoPickerDialog pickerDialog = new EditInfoPickerDialog(this, (title, value, selectTags) -> {
            saveEditedField(title, value, selectTags);
        });
        pickerDialog.setGender(profile.getUserBase().getGender());

        List<EditInfoPagerAdapter.EditInfoItem> dataList = new ArrayList<>();
        dataList.add(item);
        pickerDialog.setDataList(dataList);

        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(pickerDialog)
                .show();
    }

    /**
     * 保存编辑的字段值
     *
     * @param title   字段名
     * @param value   字段值
     * @param tagList 标签列表
     */
    private void saveEditedField(String title, String value, List<String> tagList) {
        // 更新UI
        updateFieldText(title, value, tagList);
        // 保存到服务器
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Soul tags are sent as a list; every other field is sent as its single string value.
        if (title.equals("soulTag")) {//灵魂标签
            map.put(title, tagList);
        } else {
            map.put(title, value);
        }
        profileViewModel.saveUserInfo(map);
    }

    /**
     * 更新UI中对应字段的文本显示
     *
     * @param fieldKey   字段标识
     * @param value      字段值
     * @param tagList    标签列表（用于灵魂标签）
     */
    public final void updateFieldText(String fieldKey, String value, List<String> tagList) {
        switch (fieldKey) {
            case "highly"://身高
                binding.tvUserHeight.setText(value);
                break;
            case "weight"://体重
                binding.tvUserWight.setText(value);
                break;
            case "purpose"://交友目的
                binding.tvUserPurpose.setText(value);
                break;
            case "emotionalStatus"://情感状态
                binding.userMarriage.setText(value);
                break;
            case "receivingDate"://接受约会
                binding.tvUserAppointment.setText(value);
                break;
            case "educationBackground"://学历
                binding.tvUserEducation.setText(value);
                break;
            case "job"://行业
                binding.tvUserJob.setText(value);
                break;
            case "monthlyIncome"://月收入
                binding.tvUserIncome.setText(value);
                break;
            case "homeAddress"://家乡
                binding.tvUserHometown.setText(value);
                break;
            case "living"://居住状况
                binding.tvLivingSituation.setText(value);
                break;
            case "cohabitation"://同居状况
                binding.tvCohabitation.setText(value);
                break;
            case "buyHome"://购房状况
                binding.tvBuyHourse.setText(value);
                break;
            case "buyCar"://购车状况
                binding.tvBuyCar.setText(value);
                break;
            case "soulTag"://灵魂标签
                if (tagList != null) {
                    soulTags.clear();
                    soulTags.addAll(tagList);
                    bindSoulTags(soulTags);
                }
                break;

        }
    }

    /**
     * 绑定灵魂标签
     */
    public final void bindSoulTags(List<String> soulTags) {
        List<LabelData> labels = new ArrayList<>();

        if (soulTags != null && !soulTags.isEmpty()) {
            for (int i = 0; i < soulTags.size(); i++) {
                labels.add(new LabelData(soulTags.get(i), Color.parseColor("#181818"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_user_profile_radius8));
            }
        }

        // 填选标签
        if (labels.size() < 6) {
            labels.add(new LabelData("填选标签", Color.parseColor("#99181818"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_user_profile_radius8, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_add_label, 3, AutoSizeUtils.dp2px(this, 6)));
        }

        binding.myLabels.setLabels(labels, new LabelsView.LabelTextProvider<LabelData>() {
            @Override
            public int getLabelDrawable(TextView label, int position, LabelData data) {
                return data.getCompoundDrawable();
            }

            @Override
            public int getLabelDrawableDirection(TextView label, int position, LabelData data) {
                return data.getDirection();
            }

            @Override
            public int getLabelDrawablePadding(TextView label, int position, LabelData data) {
                return data.getDrawablePadding();
            }

            @Override
            public CharSequence getLabelText(TextView label, int position, LabelData data) {
                return data.getTitle();
            }

            @Override
            public int getLabelBackground(TextView label, int position, LabelData data) {
                return data.getBackground();
            }

            @Override
            public int getLabelTextColor(TextView label, int position, LabelData data) {
                return data.getColor();
            }
        });

        // 设置灵魂标签点击事件
        binding.myLabels.setOnLabelClickListener(this::onSoulTagAddClick);
    }

    /**
     * Only the add tile opens the picker; existing tags do nothing when tapped. The item is a type
     * 2 tag picker keyed "soulTag", offering the profile's available tags with the current
     * selection preselected, so the save ends up in updateFieldText's soulTag case.
     */
    private void onSoulTagAddClick(TextView label, Object data, int position) {
        String text = label.getText().toString();
        // 判断是否是"填选标签"按钮
        if (text.contains("填选标签")) {
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            EditInfoPagerAdapter.EditInfoItem item = new EditInfoPagerAdapter.EditInfoItem();
            item.setWhichInfo("soulTag");
            item.setType(2);
            item.setManTitle("灵魂签章");
            item.setSubTitle("选择属于自己的灵魂标签~");
            item.setTags(profile.getSoulTags());
            item.setSelectTags(soulTags);
            showEditPicker(item);
        }
    }

    /**
     * Without a cover video the pager position equals the viewer index; with one, it is shifted
     * down by one, so the head image at position 1 opens at index 0. The page view is searched for
     * its image both for the opening zoom and whenever the viewer changes page.
     */
    private void showImageViewer(List<String> list, UserProfileInfoResponse.UserBaseBean.CoverVideo cover, Object data, int position, View imageView) {
        MyImageViewerPopupView iv = new CustomImageViewerPopup(this);
        iv.setImageUrls(list);
        iv.setSrcView((ImageView) imageView.findViewById(com.zy.pelsatec.feature.chat.R.id.image), cover != null ? position - 1 : position);
        iv.setImageLoader(new ImageLoaderHelper());
        iv.setShowSaveButton(false);
        iv.setShowIndicator(false);
        iv.setSrcViewUpdateListener(new PopupSelectListener() {
            @Override
            public void onPopupItemSelected(BasePopupView popup, int position) {
                ((MyImageViewerPopupView) popup).updateSrcView((ImageView) imageView.findViewById(com.zy.pelsatec.feature.chat.R.id.image));
            }
        });
        new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(iv).show();
    }

    /**
     * Plain explicit intent with no extras; everything the screen shows is loaded in onResume.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ProfilePreviewActivity.class);
    }

    /**
     * Opens the single introduction image, zooming from the introduction thumbnail, with saving
     * and the indicator turned off to match the banner viewer.
     */
    public final void showMyPhotoViewer() {
        MyImageViewerPopupView iv = new CustomImageViewerPopup(this);
        iv.setSingleSrcView(binding.myPhotoIv, introduceUrl);
        iv.setImageLoader(new ImageLoaderHelper());
        iv.setShowSaveButton(false);
        iv.setShowIndicator(false);
        new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(iv).show();
    }
}
