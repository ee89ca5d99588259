/*
 * Collects a new user's gender, nickname, birth date, avatar and optional invite code, then hands
 * them to ProfileEditPresenter to save the profile. onCreate looks up the views and wires click().
 * It prefills the nickname and avatar from intent extras or saved preferences and selects male. It
 * also starts a login-token check and an install-trace lookup, which may supply the invite code.
 * click() updates the gender, nickname, birthday and avatar fields, and a finished crop arrives in
 * onActivityResult. submitProfile validates the fields and either uploads the avatar file or
 * reuses avatarUrl. The presenter answers through onTokenChecked, onInviteRequired, dismissLoading
 * and onProfileSaved; the last routes to phone binding or the home screen.
 */
package com.zy.pelsatec.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.App;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.databinding.ActivityPerfectPersonDataBinding;
import com.zy.pelsatec.dialogs.BirthDayPickerDialog;
import com.zy.pelsatec.dialogs.RegisterGiftBagDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.manager.ShareTraceManager;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.login.splash.SplashActivity;
import com.zy.pelsatec.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.pelsatec.ui.wiget.SessionTracker;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.PhotoHelper;

import app.channel.ChannelHelper;

import app.login.InviteCodeErrorListener;
import app.login.NicknameGenerator;
import app.login.ProfileEditPresenter;
import app.login.ProfileEditView;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import loading.LoadingDialog;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class PerfectPersonDataActivity extends BaseActivity<ActivityPerfectPersonDataBinding, ProfileEditPresenter>
        implements ProfileEditView, CustomAdapt {

    /**
     * Starts the screen with no extras. bindPhoneType then reads 0, and the nickname and avatar
     * fall back to saved preferences or a generated name.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, PerfectPersonDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * onCreate reads back the extras "nickName", "headUrl" and "bindPhone". A bindPhoneType of 2
     * sends the user to phone binding once the profile is saved.
     */
    public static void startWithInfo(Context context, String nickName, String headUrl, int bindPhoneType){
        Intent intent = new Intent(context, PerfectPersonDataActivity.class);
        intent.putExtra("nickName", nickName);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("bindPhone", bindPhoneType);
        context.startActivity(intent);
    }

    /**
     * The name the WeChat login entries use: opens this screen prefilled with the WeChat nickname
     * and head image.
     */
    public static void startWithProfile(Context context, String nickName, String headUrl, int bindPhoneType) {
        startWithInfo(context, nickName, headUrl, bindPhoneType);
    }

    /**
     * 选择出生年月日对话框
     */
    public BirthDayPickerDialog birthDayPickerDialog;

    /**
     * Shown while a submission runs. It is created in onCreate and nulled by onProfileSaved and
     * onDestroy, so every use first checks for null.
     */
    public LoadingDialog loadingDialog3;

    /**
     * True only while tvAge holds the date written by setDefaultAge. Picking a date clears the
     * flag, and selecting female erases the default date while the flag is set.
     */
    public boolean ageDefaultSet;

    /**
     * 2：资料保存后进入绑定手机号流程
     */
    public int bindPhoneType;

    /**
     * Compressed avatar from the crop result. submitProfile uploads it when avatarUrl is empty.
     * Outside channel group B, a female profile cannot be submitted while it is null.
     */
    public File avatarFile;

    /**
     * Uri of the cropped image, kept so that switching gender reloads the user's own crop rather
     * than a default gender icon.
     */
    public Uri avatarUri;

    /**
     * Remote avatar URL from the "headUrl" extra or the saved preference. A new crop sets it to
     * null so that the local file is uploaded instead.
     */
    public String avatarUrl;

    /**
     * Prefill taken from the intent or preference only; the value actually submitted is read from
     * the edit field through getNickName.
     */
    public String nickName;

    /**
     * Result of the token check. While it and its response bean are non-null, back navigation
     * shows the gift-bag dialog with that bean's free text and call counts.
     */
    public CheckTokenBean checkTokenBean;

    public String tagName = PerfectPersonDataActivity.class.getSimpleName();

    //0:从分享来的，已有邀请码
    //1：自己填邀请码
    public int inviteCodeMode = 1;

    /**
     * Code sent with the profile. In mode 0 it comes from the install parameters; in mode 1
     * submitProfile reads it from the invite input at submit time.
     */
    public String inviteCode;
    /**
     * Last generated or prefilled nickname. It is reused when the same gender is tapped again and
     * regenerated when the gender changes.
     */
    public String randomNickname;

    public ImageView avatarView;
    public EditText nicknameEdit;
    public TextView ageText;
    public TextView titleText;
    public TextView randomButton;
    public TextView maleButton;
    public TextView femaleButton;
    public TextView tipText;
    public ImageView backButton;

    public NestedScrollView scrollView;

    /**
     * onCreate calls this before anything reads these fields, because getGender, the nickname
     * prefill and the avatar loading all dereference them.
     */
    public final void bindViews() {
        avatarView = findViewById(R.id.iv_head);
        nicknameEdit = findViewById(R.id.ed_nickname);
        ageText = findViewById(R.id.tv_age);
        titleText = findViewById(R.id.toolbar_title);
        randomButton = findViewById(R.id.tv_random);
        maleButton = findViewById(R.id.male_btn);
        femaleButton = findViewById(R.id.female_btn);
        tipText = findViewById(R.id.tv_tip);
        backButton = findViewById(R.id.toolbar_back_all);
        scrollView = findViewById(R.id.nest_scroll);
    }

    /**
     * Every listener wraps click(), which switches on the view id, so each id registered here
     * needs a matching case there.
     */
    public final void bindClickListeners() {
        findViewById(R.id.male_btn).setOnClickListener(new ViewClickListener(this::click));
        findViewById(R.id.female_btn).setOnClickListener(new ViewClickListener(this::click));
        findViewById(R.id.iv_head).setOnClickListener(new ViewClickListener(this::click));
        findViewById(R.id.btn_next).setOnClickListener(new ViewClickListener(this::click));
        findViewById(R.id.tv_random).setOnClickListener(new ViewClickListener(this::click));
        findViewById(R.id.tv_age).setOnClickListener(new ViewClickListener(this::click));
        findViewById(R.id.toolbar_back_all).setOnClickListener(new ViewClickListener(this::click));
    }


    /**
     * With a token response, shows the gift-bag dialog: confirm submits the profile, and cancel
     * relaunches the splash screen and closes this one. Without a response it goes straight to the
     * splash screen.
     */
    public final void showGiftDialogOrExit() {
        if (checkTokenBean != null && checkTokenBean.getResponseBean() != null) {
            RegisterGiftBagDialog registerGiftBagDialog = new RegisterGiftBagDialog(this);
            registerGiftBagDialog.setChatCardCount(checkTokenBean.getResponseBean().getFreeTextNum())
                    .setVideoCardCount(checkTokenBean.getResponseBean().getFreeCallNum())
                    .setClickCallBack(new PopCallback<Object>() {
                        @Override
                        public void define(Object o) {
                            submitProfile();
                        }

                        @Override
                        public void cancel() {
                            SplashActivity.launch(PerfectPersonDataActivity.this, true);
                            finish();
                        }

                        @Override
                        public void dialogDismiss() {
                            // Inside this anonymous class, "this" is the PopCallback itself, not
                            // the activity, and that callback is what PopManager2 is told has
                            // dismissed.
                            PopManager2.onPopDismiss(this);
                        }
                    });
            new XPopup.Builder(PerfectPersonDataActivity.this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(registerGiftBagDialog).show();
        } else {
            SplashActivity.launch(this, true);
            finish();
        }
    }

    /**
     * 校验资料后提交：没有头像URL时上传头像文件，否则直接提交头像URL
     **/
    public final void submitProfile() {
        // 收起键盘
        KeyboardUtils.hideSoftInput(PerfectPersonDataActivity.this);
        // 校验性别
        if (getGender() == 0) {
            ToastUtil.toastShortMessage("请选择性别");
            return;
        }
        // 校验昵称
        if (StringUtils.isEmpty(getNickName())) {
            ToastUtil.toastShortMessage("请输入昵称");
            return;
        }
        // 校验生日
        if (StringUtils.isEmpty(getBirthday())) {
            showBirthDayPicker(true);
            ToastUtil.toastShortMessage("请先选择出生日期~");
            return;
        }
        // 女生必须上传头像（部分渠道除外）
        if (!ChannelHelper.isChannelGroupB()) {
            // Gender 2 is female according to getGender. The check looks at avatarFile only, so a
            // prefilled remote avatarUrl does not satisfy it.
            if (avatarFile == null && getGender() == 2) {
                ToastUtil.toastShortMessage("请上传头像");
                return;
            }
        }
        // 如果是填邀请码模式，从输入框取值
        if (inviteCodeMode == 1) {
            inviteCode = binding.edInviteCode.getText().toString();
        }

        // The dialog can be null here once onProfileSaved has run and released it.
        if (loadingDialog3 != null) {
            loadingDialog3.show();
        }
        // 如果已有头像URL直接提交，否则先上传头像
        if (StringUtils.isEmpty(avatarUrl)) {
            // An empty avatarUrl means either a fresh crop (which nulls the URL) or no avatar at
            // all; in both cases the file path is taken, even when avatarFile is null.
            presenter.saveProfileAndUploadHead(this, avatarFile, inviteCodeMode, inviteCode);
        } else {
            presenter.saveProfileWithHeadUrl(this, avatarUrl, inviteCodeMode, inviteCode);
        }
    }

    /**
     * 未选生日时默认填充30岁的出生日期
     */
    public final void setDefaultAge() {
        // Applies only to channel group A, and only while no birthday is shown. The value is
        // today's date minus 30 years, written as yyyy-MM-dd with zero padding, so month 3 becomes
        // 03. Locale.US keeps the digits ASCII so that the later split on "-" and parseInt work.
        if (ChannelHelper.isChannelGroupA()) {
            if (StringUtils.isEmpty(getBirthday())) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -30);
                binding.tvAge.setText(String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                ageDefaultSet = true;
            }
        }
    }


    /**
     * When the install parameters contain "inviteCode", the invite field is hidden. The text after
     * the first "=" becomes the code and the mode switches to 0, so "inviteCode=ABC" yields "ABC".
     * A string with no "=" throws inside the try; the exception is printed, the field stays hidden
     * and the mode stays 1.
     */
    private void parseInviteCode(String channelCode, String installParams) {
        if (!TextUtils.isEmpty(installParams)) {
            if (installParams.contains("inviteCode")) {
                try {
                    binding.inviteCodeFl.setVisibility(View.GONE);
                    String[] split = installParams.split("=");
                    inviteCode = split[1];
                    inviteCodeMode = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 显示邀请码错误弹窗
     */
    public final void showInviteCodeError(String content) {
        // An empty message from the server falls back to the built-in explanation text.
        if (TextUtils.isEmpty(content)) {
            content = "请找邀请人确认，并复制粘贴输入正确的邀请码。您也可以暂时不填写邀请码，直接进入App大厅";
        }
        BaseXpopup popup = new BaseXpopup(PerfectPersonDataActivity.this);
        popup.setTitle("邀请码异常");
        popup.setContent(content);
        popup.setConfirmText("进入大厅");
        popup.setCancelText("取消");
        // InviteCodeErrorListener receives the activity; clearInviteCodeAndSubmit is the public
        // route for clearing the code and resubmitting.
        popup.setOnBtnClickListener(new InviteCodeErrorListener(this));
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }

    /**
     * Empties the input and switches to mode 1, so the resubmission reads the now-empty field as
     * the invite code.
     */
    private void clearInviteCode() {
        binding.edInviteCode.setText("");
        inviteCodeMode = 1;
        submitProfile();
    }

    /**
     * 清空邀请码后直接提交资料
     */
    public static void clearInviteCodeAndSubmit(PerfectPersonDataActivity activity) {
        activity.clearInviteCode();
    }


    /**
     * Returns at once if a picker is already showing, so repeated taps or submits do not stack
     * dialogs. isCompleteInfo is true when submitProfile finds no birthday; the button then reads
     * differently and a chosen date resubmits immediately.
     */
    public void showBirthDayPicker(boolean isCompleteInfo) {
        if (birthDayPickerDialog != null) {
            if (birthDayPickerDialog.isShow()) {
                return;
            }
        }
        String currentAge = binding.tvAge.getText().toString();
        birthDayPickerDialog = new BirthDayPickerDialog(this,
                getGender(),
                isCompleteInfo ? "进入大厅" : "保存"
        );
        birthDayPickerDialog.setListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                binding.tvAge.setText(s);
                // A date the user picked no longer counts as the default, so a later switch to
                // female keeps it.
                ageDefaultSet = false;
                //如果是完成资料，选好日期后直接提交
                if (isCompleteInfo) {
                    submitProfile();
                }
                return null;
            }
        });
        // Only text containing "-" can seed the picker, and only when the age lies between 18 and
        // 80 inclusive. For example, the 30-year default gives age 30, and its year, month and day
        // preselect the wheels.
        if (TextUtils.isEmpty(currentAge) || !currentAge.contains("-")) {
        } else {
            int intAgeByBirthDay = DateTimeUtil.getIntAgeByBirthDay(currentAge);
            if (intAgeByBirthDay <= 80
                    && intAgeByBirthDay >= 18) {
                String[] infos = currentAge.split("-");
                birthDayPickerDialog.setInitYear(Integer.parseInt(infos[0]));
                birthDayPickerDialog.setInitMonth(Integer.parseInt(infos[1]));
                birthDayPickerDialog.setInitDay(Integer.parseInt(infos[2]));
            }
        }
        new XPopup.Builder(PerfectPersonDataActivity.this)
                .navigationBarColor(Color.BLACK)
                .asCustom(birthDayPickerDialog).show();
    }


    /**
     * Derives gender from the button selection state: 1 for male, 2 for female, 0 when neither is
     * selected, which submitProfile rejects. This method is part of the ProfileEditView interface
     * the presenter is attached through.
     */
    @Override
    public int getGender() {
        if (maleButton.isSelected()) {
            return 1;
        } else if (femaleButton.isSelected()) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Returns the displayed tv_age text. It is empty until the user picks a date or setDefaultAge
     * fills one.
     */
    @Override
    public String getBirthday() {
        return ageText.getText().toString();
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                requestStoragePermission();
                PointReporter.INSTANCE.reportEvent("reg_profile_avatar_click");
                break;
            case R.id.male_btn://男
                // Reports the gender event only when the selection actually changes.
                if (!maleButton.isSelected()) {
                    PointReporter.INSTANCE.reportEvent("reg_profile_gender_click");
                }

                // Avatar precedence on the male side is cropped image, then remote URL, then the
                // default male icon.
                if (avatarUri != null) {
                    GlideKtxUtils.loadCircleIcon(this, avatarUri, avatarView);
                } else if (!StringUtils.isEmpty(avatarUrl)) {
                    GlideKtxUtils.loadCircleUrl(this, avatarUrl, avatarView);
                } else {
                    avatarView.setImageResource(R.mipmap.zentetec_ic_perfect_man);
                }
                // Checked before the selection flips, so femaleButton still reflects the previous
                // gender. A switch from female therefore generates a new male nickname, while a
                // repeat tap keeps the current one.
                if (StringUtils.isEmpty(randomNickname) || femaleButton.isSelected()) {
                    randomNickname = NicknameGenerator.generateNickname(1);
                }
                maleButton.setSelected(true);
                femaleButton.setSelected(false);
                // Runs after the selection changes, so channel group A gets the 30-year default
                // whenever the birthday is still empty.
                setDefaultAge();
                nicknameEdit.setText(randomNickname);
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());
                randomButton.setVisibility(View.VISIBLE);
                ChannelHelper.getInstance().reportEventWithExtras(PerfectPersonDataActivity.this
                        , YouMengtEventProvider.REGISTRATION_HALL
                        , UserInfo.getInstance().getUserId()
                        , "gender");
                break;
            case R.id.female_btn: //女
                if (!femaleButton.isSelected()) {
                    PointReporter.INSTANCE.reportEvent("reg_profile_gender_click");
                }
                // Only a cropped image is kept on the female side; otherwise the female default
                // icon replaces whatever was shown.
                if (avatarUri != null) {
                    GlideKtxUtils.loadCircleIcon(this, avatarUri, avatarView);
                } else {
                    avatarView.setImageResource(R.mipmap.ic_perfect_woman);
                }
                // Same rule as the male branch: a new female nickname is generated when coming
                // from male or when none exists yet.
                if (StringUtils.isEmpty(randomNickname) || maleButton.isSelected()) {
                    randomNickname = NicknameGenerator.generateNickname(2);
                }
                femaleButton.setSelected(true);
                maleButton.setSelected(false);
                //默认年龄清空
                if (ageDefaultSet) {
                    binding.tvAge.setText("");
                    ageDefaultSet = false;
                }
                nicknameEdit.setText(randomNickname);
                nicknameEdit.setSelection(randomNickname.length());
                randomButton.setVisibility(View.VISIBLE);
                ChannelHelper.getInstance().reportEventWithExtras(PerfectPersonDataActivity.this
                        , YouMengtEventProvider.REGISTRATION_HALL
                        , UserInfo.getInstance().getUserId()
                        , "gender");

                break;
            case R.id.tv_random:
                // Generates a nickname for the current gender each time, overwriting any text the
                // user typed.
                randomNickname = NicknameGenerator.generateNickname(getGender());
                binding.edNickname.setText(randomNickname);
                binding.edNickname.setSelection(binding.edNickname.getText().toString().length());
                break;
            case R.id.btn_next:
                // A second tap that arrives too soon after the first on the same id is ignored, so
                // one press cannot start two submissions.
                if (DoubleClickUtils.isFastDoubleClick(R.id.btn_next)) {
                    return;
                }
                submitProfile();
                break;
            case R.id.tv_age:
                showBirthDayPicker(false);
                break;

            case R.id.toolbar_back_all:
                // Unlike the hardware back key, this path leaves for the splash screen even when
                // there is no token response.
                showGiftDialogOrExit();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PointReporter.INSTANCE.reportEventAlt("reg_profile_page");

        bindViews();
        bindClickListeners();

        //此页面前所有页面结束
        ActivityUtils.finishOtherActivities(PerfectPersonDataActivity.class, false);
        // Pan mode shifts the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ChannelHelper.getInstance().reportEventWithExtras(PerfectPersonDataActivity.this
                , YouMengtEventProvider.REGISTRATION_HALL
                , UserInfo.getInstance().getUserId()
                , "show");

        // The invite field is shown only for channel groups D and E; parseInviteCode can hide it
        // again once a code arrives from the install trace.
        if (ChannelHelper.isChannelGroupD() || ChannelHelper.isChannelGroupE()) {
            binding.inviteCodeFl.setVisibility(View.VISIBLE);
        }

        bindPhoneType = getIntent().getIntExtra("bindPhone", 0);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    source.charAt(i);
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The nickname field receives only this 9-character length limit.
        binding.edNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        // The result comes back through onTokenChecked and decides whether back navigation offers
        // the gift dialog.
        presenter.checkLoginToken(this, App.ipLocation, 0);
        SoftKeyBoardUtil.getInstance().calculateHeight(this);

        if (ChannelHelper.isChannelGroupG()) {
            titleText.setText("完善资料");
        }

        // The install-trace result arrives in a callback that passes the channel code and install
        // parameters to parseInviteCode.
        ShareTraceManager.getInstance().fetchInstallTrace((s, s2) -> parseInviteCode(s, s2));
        // 昵称
        String nickNameFromIntent = getIntent().getStringExtra("nickName");
        // Nickname precedence is the intent extra, then the "sp_wx_name" preference, then a
        // generated name. A special channel takes the preference branch even when that value is
        // empty, which leaves the field empty.
        if(StringUtils.isEmpty(nickNameFromIntent)) {
            String wxName = SPUtils.getInstance().getString("sp_wx_name");
            this.nickName = wxName;
            if (!StringUtils.isEmpty(wxName) || ChannelHelper.isSpecialChannel()) {
                // 之前有过昵称信息，使用之前的
                randomNickname = this.nickName;
                nicknameEdit.setText(nickName);
            }
            else {
                // 第一次进去，使用随机的昵称
                randomNickname = NicknameGenerator.generateNickname(getGender());
                nicknameEdit.setText(randomNickname);
                nicknameEdit.setSelection(nicknameEdit.getText().toString().length());
            }
        }
        else {
            // 之前有过昵称信息，使用之前的
            this.nickName = nickNameFromIntent;
            randomNickname = this.nickName;
            nicknameEdit.setText(nickName);
        }

        // 头像
        String headUrl = getIntent().getStringExtra("headUrl");
        // Avatar precedence is the "headUrl" extra, then the "sp_wx_head" preference. With
        // neither, avatarUrl stays null, the layout's image stays, and submitProfile takes the
        // upload path.
        if(!StringUtils.isEmpty(headUrl)) {
            avatarUrl = headUrl;
            GlideKtxUtils.loadCircleUrl(this, avatarUrl, avatarView);
        }
        else {
            String wxHead = SPUtils.getInstance().getString("sp_wx_head");
            if(!StringUtils.isEmpty(wxHead)) {
                avatarUrl = wxHead;
                GlideKtxUtils.loadCircleUrl(this, wxHead, avatarView);
            }
        }

        //默认选择男
        maleButton.setSelected(true);
        femaleButton.setSelected(false);

        loadingDialog3 = new LoadingDialog(this);
        loadingDialog3.setMessage("登录中");

        //该渠道不让选性别，默认男性
        if (ChannelHelper.isChannelGroupG()) {
            femaleButton.setVisibility(View.GONE);
            maleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            maleButton.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            tipText.setVisibility(View.INVISIBLE);
        }

        if (!ChannelHelper.getChannel(PerfectPersonDataActivity.this).equals("6")) {
            maleButton.setSelected(true);
        }

        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the caret at the end after every change, including programmatic setText
                // calls.
                nicknameEdit.setSelection(nicknameEdit.getText().length());
            }
        });

        SoftKeyBoardUtil.getInstance().calculateHeight(this);

        // Male was selected just above, so on first show channel group A receives the default
        // birth date.
        if (getGender() == 1) {
            setDefaultAge();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled here; any other successful request code is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //裁剪
            avatarUri = UCrop.getOutput(data);
            File avatarUriFile = UriUtils.uri2File(avatarUri);
            //压缩一下，上传头像
            avatarFile = ImageCompressUtils.compressHeadFile(PerfectPersonDataActivity.this, avatarUriFile);
            // Clearing the URL makes submitProfile upload the new file instead of reusing an older
            // remote avatar.
            avatarUrl = null;
            if (avatarFile == null) {
                ImageCompressUtils.compressImageHighQuality(PerfectPersonDataActivity.this,
                        UriUtils.uri2File(avatarUri),
                        new ImageCompressUtils.CompressCallback() {
                            @Override
                            public void onFileCompressed(File file) {
                                avatarFile = file;
                            }

                            @Override
                            public void onListCompressed(List<File> files) {
                            }

                            @Override
                            public void onCompressFailed() {
                            }
                        });
            }
            GlideKtxUtils.loadCircleIcon(this, avatarUri, avatarView);
        } else  //裁剪失败
            if (resultCode == UCrop.RESULT_ERROR) {
                ToastUtils.showShort("裁切失败");
                ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
            }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_person_data;
    }

    @Override
    public void beforeCreate() {
        // Creates and attaches the presenter only once. It must exist before onCreate calls
        // checkLoginToken and before any submit.
        if (presenter == null) {
            presenter = new ProfileEditPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public String getNickName() {
        // Trimming makes a whitespace-only nickname fail the emptiness check in submitProfile.
        return nicknameEdit.getText().toString().trim();
    }


    /**
     * 上传头像需要权限
     */
    public final void requestStoragePermission() {
        // The explanation popup appears before the system request. When permission is granted, the
        // photo picker opens with crop arguments 1, 1 and 200dp converted to pixels.
        PopupHelper.getInstance().showPermissionDesc(this, "存储限说明", "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。",
                PermissionHelper.storageOnlyPermissions);
        PermissionHelper.requestPermissionsFromActivity(this, new PermissionHelper.GrantedCallback() {
            @Override
            public void onGranted() {
                PhotoHelper.getInstance().cropPhoto(PerfectPersonDataActivity.this,
                        1,
                        1,
                        AutoSizeUtils.dp2px(PerfectPersonDataActivity.this, 200),
                        AutoSizeUtils.dp2px(PerfectPersonDataActivity.this, 200)
                );
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // A denial shows the storage permission dialog, while the failure and
                // never-ask-again callbacks take no action.
                DialogHelper.getInstance().showPermissionDialog(PerfectPersonDataActivity.this, "存储");
            }

            @Override
            public void onNeverAskAgain(List<String> deniedForeverPermissions) {
            }
        }, PermissionHelper.storageOnlyPermissions);
    }


    //保存用户个人资料成功后的回调
    @Override
    public void onProfileSaved() {
        // Releases the dialog for good, since the activity finishes at the end of this method.
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
            loadingDialog3 = null;
        }

        // 清除新用户标识
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);

        //需要绑定手机号时进入绑定手机号界面
        if (bindPhoneType == 2) {
            LoginBindPhoneActivity.Companion.start(this);
        } else {
            // The session key is cleared only on the route to the home screen, not on the route to
            // phone binding.
            SessionTracker.INSTANCE.clearSessionKey();
            startActivity(HomeActivity.newIntent(this));
        }
        // Both routes finish this screen. Because onCreate closed every other activity, the new
        // screen becomes the only one left.
        finish();
    }

    @Override
    public float getSizeInDp() {
        // Tells AutoSize to scale layouts against a 375dp design width, measured on width, as
        // isBaseOnWidth states.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void dismissLoading() {
        // Only hides the dialog; unlike onProfileSaved it keeps the instance so that a later
        // submit can show it again.
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
            loadingDialog3 = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is intercepted only when a token response exists; otherwise the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (checkTokenBean != null
                    && checkTokenBean.getResponseBean() != null){
                showGiftDialogOrExit();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onTokenChecked(CheckTokenBean checkTokenBean) {
        // Stored for showGiftDialogOrExit and onKeyUp; until it arrives, back navigation behaves
        // normally.
        this.checkTokenBean = checkTokenBean;
    }

    @Override
    public void onInviteRequired(boolean isEmulator, String inviteCode) {
        // The second argument is used as the dialog message. When it is empty, showInviteCodeError
        // falls back to its default explanation.
        showInviteCodeError(inviteCode);
    }
}
