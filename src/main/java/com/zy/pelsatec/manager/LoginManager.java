/*
 * Drives a full-screen one-key login screen through the one-key login SDK's OneKeyLoginManager,
 * with WeChat and phone-number entries as alternatives. A caller initialises the SDK with
 * startLoginFlow, passes buildLoginDialog's result to showCustomDialog, registers onLoginResult
 * and opens the screen with requestLogin. Each alternative entry records its choice in
 * pendingAction. It then runs that choice at once if agreed is set, or shows the privacy dialog
 * otherwise. Confirming the dialog sets agreed and resumes the recorded choice, or presses the SDK
 * login button when none is recorded. buildLoginDialog stores the dialog and toast in fields that
 * reset clears.
 */
package com.zy.pelsatec.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.ui.login.PhoneLoginActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import java.util.regex.Pattern;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import app.share.PayManager;

public class LoginManager {

    public LoginManager() {
    }

    /**
     * Ignores the token and delegates to the no-argument constructor; the holder passes null.
     */
    public LoginManager(LoginManagerAccessToken token) {
        this();
    }

    /**
     * When true, the WeChat and phone entries skip the privacy dialog. onPrivacyEnsure,
     * onLoginResult and setAgreeFlag set it, and reset clears it.
     */
    public boolean agreed = false;
    
    /**
     * Keeps the shared instance in a nested class, created when getInstance first touches the
     * holder. The constructors stay public, so separate instances would not share this state.
     */
    public static class LoginManagerHolder {
        public static final LoginManager INSTANCE = new LoginManager(null);

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    public static LoginManager getInstance() {
        return LoginManagerHolder.getInstance();
    }

    /**
     * Set by buildLoginDialog to a toast whose view is a bare View and given to the SDK as its
     * privacy toast; reset sets it back to null.
     */
    public Toast toast;

    public static void openWebPage(Context context, String url, String title) {
        WebActivity.start(context, url, title);
    }

    public void setLoginListener(GetPhoneInfoListener listener) {
        // Asks the SDK for phone info, which it reports to listener; nothing is stored here.
        OneKeyLoginManager.getInstance().getPhoneInfo(listener);
    }

    public void setWebOpener(Context context) {
        // SDK privacy-link clicks open WebActivity from the captured context with the link's URL
        // and title.
        OneKeyLoginManager.getInstance().setPrivacyOnClickListener((url, title) -> openWebPage(context, url, title));
    }

    public void startLoginFlow(Context context,InitListener authCallback) {
        // Initialises the SDK with a fixed app id literal; the SDK reports the init result to
        // authCallback.
        OneKeyLoginManager.getInstance().init(context, "YOUR_APP_ID",authCallback);
    }

    public void requestLogin(OpenLoginAuthListener dialog, OneKeyLoginListener callback) {
        OneKeyLoginManager.getInstance().openLoginAuth(false, dialog, callback);
    }

    public void registerResultCallback() {
        // Routes every SDK action event to onLoginResult; reset removes it, so it has to be
        // registered again after a reset.
        OneKeyLoginManager.getInstance().setActionListener((actionId, code, msg) -> onLoginResult(actionId, code, msg));
    }

    public void showCustomDialog(ShanYanUIConfig dialog) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(dialog, null);
    }

    /**
     * Drops every SDK listener, closes the SDK screen and clears the dialog, toast, pending action
     * and agreement, so the next flow asks for agreement again. agreeFlag is kept, so the next
     * built config starts from its last value.
     */
    public void reset() {
        OneKeyLoginManager.getInstance().removeAllListener();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        this.dialogView = null;
        this.toast = null;
        this.pendingAction = 0;
        this.agreed = false;
    }

    
    /**
     * Action 3 with code 0 clears pendingAction and shows the privacy dialog. Action 2 stores code
     * == 1 in agreed, so code 0 clears it. Every other event is ignored.
     */
    private void onLoginResult(int actionId, int code, String msg) {
        if (actionId == 3 && code == 0) {
            this.pendingAction = 0;
            getInstance().showDialogView();
        } else if (actionId == 2) {
            this.agreed = (code == 1);
        }
    }
    /**
     * Starting state of the SDK privacy checkbox, read only when buildLoginDialog calls
     * setPrivacyState.
     */
    public boolean agreeFlag;

    /**
     * Sets the checkbox starting state and agreed together; it has to run before buildLoginDialog
     * to affect the built config.
     */
    public void setAgreeFlag(boolean agreeFlag) {
        this.agreeFlag = agreeFlag;
        this.agreed = agreeFlag;
    }

    public RelativeLayout dialogView;
    /**
     * Set to 1 by the WeChat entry and to 2 by the phone entry before their agreement check.
     * onLoginResult and reset set it back to 0, and onPrivacyEnsure reads it to decide what to
     * resume.
     */
    public int pendingAction = 0;

    public void hideDialogView() {
        // Null check because dialogView only exists between buildLoginDialog and reset.
        if (dialogView != null) {
            dialogView.setVisibility(View.GONE);
        }
    }

    public void showDialogView() {
        if (dialogView != null) {
            dialogView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds the login theme: a custom logo, the alternative-login row and a background view are
     * placed around the SDK login button, and the privacy dialog is wired up. It also replaces the
     * dialogView and toast fields, so building again detaches the earlier dialog from the show and
     * hide methods.
     */
    public ShanYanUIConfig buildLoginDialog(Context context) {
        Drawable icon = context.getResources().getDrawable(R.drawable.app_launcher);
        Drawable checkIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_check);
        Drawable uncheckIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_uncheck);
        Drawable buttonBackground = context.getResources().getDrawable(R.drawable.zentetec_bg_sure_btn);

        // Full-size ImageView with no image set; it is the last custom view added to the builder.
        ImageView bgView = new ImageView(context);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        layoutParams2.setMargins(
                0,
                0,
                0,
                0
        );
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bgView.setLayoutParams(layoutParams2);


        // Shown instead of the SDK logo, which setLogoHidden(true) hides; it is 110dp square and
        // 150dp from the top.
        ImageView logoView = new ImageView(context);
        logoView.setImageResource(R.drawable.app_launcher);
        RelativeLayout.LayoutParams layoutParamsLogo = new RelativeLayout.LayoutParams(
                ConvertUtils.dp2px(110f),
                ConvertUtils.dp2px(110f)
        );

        layoutParamsLogo.setMargins(
                0,
                ConvertUtils.dp2px(150f),
                0,
                0
        );
        layoutParamsLogo.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoView.setLayoutParams(layoutParamsLogo);










        LayoutInflater inflaterLayOther = LayoutInflater.from(context);
        // Alternative-login row pinned 90dp above the bottom; setupLoginOptions marks the last
        // method used and wires up its taps.
        RelativeLayout layOther = (RelativeLayout) inflaterLayOther.inflate(R.layout.login_other_login_item, null);

        RelativeLayout.LayoutParams layoutParamsLayOther = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParamsLayOther.setMargins(
                0,
                0,
                0,
                ConvertUtils.dp2px(90f)  // 设置底部间距90dp
        );
        layoutParamsLayOther.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsLayOther.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layOther.setLayoutParams(layoutParamsLayOther);

        setupLoginOptions(layOther);






        // The toast's view is a bare View, so if the SDK shows this privacy toast, nothing
        // readable appears.
        toast = new Toast(context);
        View viewToast = new View(context);
        toast.setView(viewToast);




        ImageView logoAppView = new ImageView(context);

        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams4.setMargins(
                0,
                0,
                0,
                ConvertUtils.dp2px(170f)
        );
        layoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // These sizes are raw pixels and override the WRAP_CONTENT set above, whereas the other
        // sizes here go through ConvertUtils.dp2px.
        layoutParams4.width = 20;
        layoutParams4.height = 20;

        logoAppView.setImageResource(R.mipmap.zentetec_ic_login_logo);
        logoAppView.setLayoutParams(layoutParams4);















        LayoutInflater inflater5 = LayoutInflater.from(context);
        // Loading overlay that fills the parent and is handed to setLoadingView; setLoading
        // toggles it through the SDK.
        RelativeLayout loadingView = (RelativeLayout) inflater5.inflate(R.layout.dialog_loading_layout, null);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        loadingView.setLayoutParams(loadingParams);

        TextView tvMessage = loadingView.findViewById(R.id.tv_message);
        String loginProcessing = "登录中";


        tvMessage.setText(loginProcessing);




        
        LayoutInflater inflater = LayoutInflater.from(context);
        // Stored in the field so that the entry clicks, the action callback and the dialog's own
        // buttons can show or hide it later.
        dialogView = (RelativeLayout) inflater.inflate(R.layout.dialog_protocol_login, null);
        
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        dialogView.setLayoutParams(layoutParams);



        dialogView.findViewById(R.id.login_privace_cancel).setOnClickListener(this::onPrivacyCancel);
        dialogView.findViewById(R.id.login_privacy_ensure).setOnClickListener(this::onPrivacyEnsure);

        TextView textView1 = dialogView.findViewById(R.id.protocol_tv);
        textView1.setMovementMethod(LinkMovementMethod.getInstance());
        // normalizeText leaves 《》 untouched, so the two bracketed labels can still be matched and
        // turned into links to openAgreementLink.
        String text = normalizeText(context.getString(R.string.dialog_protocol_text1));
        textView1.setText(ColorTextUtils.setSpanClick(text,
                R.color.login_text_protocol,
                s -> openAgreementLink(context, s),
                new String[]{"《隐私政策》", "《用户协议》"}));
        // Privacy text size shrinks as the system font scale grows, but never below 8. At
        // fontScale 1.3, 10 / 1.3 = 7.69 rounds to 8; at 1.0 or below the divisor is 1, giving 10.
        int bottomPadding = Math.max(8, Math.round(10f / Math.max(context.getResources().getConfiguration().fontScale, 1.0f)));
        // Privacy text width is the screen width in dp minus 40 on each side, and at least 1; a
        // 360dp screen gives 280.
        int dialogWidth = Math.max(1, context.getResources().getConfiguration().screenWidthDp - 2 * 40);
        int margin5 = 5;
        
        // Passed to setPrivacyTextSize below, not used as padding.
        int paddingBottomAmount = bottomPadding;

        
        // The SDK nav bar stays visible, and the login button, number field and slogan are placed
        // by their distance from the bottom. setPrivacyState reads agreeFlag now, so later changes
        // do not reach this config.
        return new ShanYanUIConfig.Builder()
                .addCustomPrivacyAlertView(dialogView)
                .setBackPressedAvailable(true)
                .setAuthNavHidden(false)
                .setLoadingView(loadingView)

                .addCustomView(logoView, false, false, null)
                .setFullScreen(true)
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(18)

                .setLogBtnHeight(43)
                .setLogBtnOffsetBottomY(165)

                .setLogBtnWidth(250)

                .setLogBtnImgPath(buttonBackground)
                .setLogoOffsetY(156)
                .setLogoWidth(86)

                .setLogoHeight(86)
                .setLogoImgPath(icon)
                .setNumFieldOffsetBottomY(252)
                .setNumberSize(22)
                .setLogoHidden(true)
                .setNumberColor(context.getResources().getColor(R.color.privacy_txt))
                .setSloganOffsetBottomY(228)
                .setSloganTextSize(9)
                .setSloganTextColor(Color.parseColor("#FF6083"))
                .setCheckedImgPath(checkIcon)
                .setUncheckedImgPath(uncheckIcon)
                .setCheckBoxWH(12, 12)
                .setcheckBoxOffsetXY(0, 6)
                .setCheckBoxMargin(margin5, 0, 0, 5)
                .setPrivacyOffsetX(20)
                .setPrivacyWidth(dialogWidth)
                .setPrivacyGravityHorizontalCenter(true)
                .setPrivacyOffsetBottomY(0)
                .setPrivacyTextSize(paddingBottomAmount)
                .setAppPrivacyColor(context.getResources().getColor(R.color.privacy_txt), context.getResources().getColor(R.color.privacy_txt))
                .setAppPrivacyOne("隐私政策", WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolPrivacy))
                .setAppPrivacyTwo("用户协议", WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolAgreement))
                .setPrivacyText("登录即同意", "、", "、", "", "")
                .setPrivacyCustomToast(toast)
                .setPrivacyNameUnderline(false)
                .setCheckBoxTipDisable(true)
                .setPrivacyState(agreeFlag)
                .addCustomView(layOther, false, false, null)
                .addCustomView(bgView, false, false, null)
                .build();
    }

    /**
     * pendingAction is recorded before the agreement check, so that if the dialog is shown
     * instead, confirming it resumes the WeChat login via PayManager.sendLoginAuth.
     */
    private void onWechatClick(View view) {
        pendingAction = 1;
        if (agreed) {
            PayManager.getInstance().sendLoginAuth();
        } else {
            getInstance().showDialogView();
        }
    }

    /**
     * Records choice 2 first, so that confirming the privacy dialog later opens
     * PhoneLoginActivity.
     */
    private void onPhoneClick(View view) {
        pendingAction = 2;
        if (agreed) {
            ActivityUtils.startActivity(PhoneLoginActivity.class);
        } else {
            getInstance().showDialogView();
        }
    }

    /**
     * Reads the last login type saved under sp_last_login and shows the matching badge; any other
     * stored value leaves both badges as the layout sets them. All four views must exist in the
     * container, or the calls on them throw.
     */
    public final void setupLoginOptions(RelativeLayout container) {
        RelativeLayout weixinLayout = container.findViewById(R.id.login_weixin);
        RelativeLayout phoneLayout = container.findViewById(R.id.login_phone);
        ImageView phoneLastIcon = container.findViewById(R.id.ivPhoneLast);
        ImageView wechatLastIcon = container.findViewById(R.id.ivWechatLast);
        int lastLoginType = SPUtils.getInstance().getInt("sp_last_login");
        if (lastLoginType == ConfigProvider.LOGIN_TYPE_PHONE) {
            phoneLastIcon.setVisibility(View.VISIBLE);
        } else if (lastLoginType == ConfigProvider.LOGIN_TYPE_WECHAT) {
            wechatLastIcon.setVisibility(View.VISIBLE);
        }
        weixinLayout.setOnClickListener(v -> onWechatClick(v));
        phoneLayout.setOnClickListener(v -> onPhoneClick(v));
    }

    /**
     * Hides the loading overlay and the dialog, leaving agreed and pendingAction unchanged.
     */
    private void onPrivacyCancel(View v) {
        getInstance().setLoading(false);
        hideDialogView();
    }

    /**
     * Turns on loading, hides the dialog and sets agreed so that later taps skip the dialog. For
     * choice 1 it unticks the SDK checkbox and calls PayManager.sendLoginAuth, and for choice 2 it
     * opens PhoneLoginActivity. Otherwise it ticks the checkbox and then simulates the SDK login
     * button press.
     */
    private void onPrivacyEnsure(View v) {
        getInstance().setLoading(true);
        hideDialogView();
        agreed = true;
        if (pendingAction == 1) {
            getInstance().setDialogCancelable(false);
            PayManager.getInstance().sendLoginAuth();
        } else if (pendingAction == 2) {
            ActivityUtils.startActivity(PhoneLoginActivity.class);
        } else {
            OneKeyLoginManager.getInstance().setCheckBoxValue(true);
            OneKeyLoginManager.getInstance().performLoginClick();
        }
    }

    /**
     * Matches the exact bracketed span labels and opens the matching page. Any other label does
     * nothing, and linkText must not be null.
     */
    public static void openAgreementLink(Context context, String linkText) {
        if (linkText.equals("《隐私政策》")) {
            String url = WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolPrivacy);
            WebActivity.start(context, url, "隐私政策");
        } else if (linkText.equals("《用户协议》")) {
            String url = WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolAgreement);
            WebActivity.start(context, url, "用户协议");
        }
    }

    /**
     * Maps the full-width 【】！：， to ASCII [ ] ! : , removes 『 and 』, then trims; for example
     * "『Notice』：ok，go！ " becomes "Notice:ok,go!".
     */
    public static String normalizeText(String text) {
        String replaced = text.replaceAll("【", "[")
                .replaceAll("】", "]")
                .replaceAll("！", "!")
                .replaceAll("：", ":")
                .replaceAll("，", ",");
        Pattern pattern = Pattern.compile("[『』]");
        return pattern.matcher(replaced).replaceAll("").trim();
    }

    /**
     * Sets the SDK privacy checkbox to the given value: true ticks it and false unticks it.
     */
    public void setDialogCancelable(boolean cancelable) {
        OneKeyLoginManager.getInstance().setCheckBoxValue(cancelable);
    }
    
    /**
     * Shows or hides the loading view that the SDK received through setLoadingView.
     */
    public void setLoading(boolean show) {
        OneKeyLoginManager.getInstance().setLoadingVisibility(show);
    }
}
