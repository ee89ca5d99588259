/*
 * Builds and drives the full-screen one-tap login popup on the AppManager SDK, with WeChat and
 * phone entries at the bottom and a privacy-consent overlay. Tapping an entry sets loginType and
 * then either acts at once, if consent was already given (submitted), or shows protocolLayout so
 * that onPrivacyEnsure acts after confirmation. listenLoginResult feeds SDK events into
 * onLoginEvent, which reopens the overlay or updates submitted. reset tears down SDK state and the
 * fields so buildLoginDialog can run again. The other public methods pass SDK setup, auth and
 * login through to AppManager.
 */
package app.login;

import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.login.PhoneLoginActivity;
import com.zy.pelsatec.ui.mine.web.WebActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.settings.AppConstants;
import app.wechat.WeChatHelper;
import authsdk.AppManager;
import authui.PopupDialog;
import callbacks.AuthListener;
import callbacks.LoginCallback;
import callbacks.LuckyBagHideTask;
import callbacks.ResultListener;
import logging.Logger;

public class LoginDialog {

    /**
     * Key passed to AppManager.login.
     */
    private static final String APP_KEY = "YOUR_APP_ID";

    /**
     * Set to 1 by the WeChat entry and 2 by the phone entry, then read by onPrivacyEnsure. After
     * reset or SDK event 3 it is 0, which makes confirmation close the SDK login page.
     */
    public int loginType = 0;
    /**
     * Starting state of the agreement checkbox, read only when buildLoginDialog runs.
     */
    public boolean checked;
    /**
     * Consent flag. While it is true, onWeChatClick and onPhoneClick skip the overlay and go
     * straight on.
     */
    public boolean submitted = false;
    public RelativeLayout protocolLayout;
    public Toast toast;

    public LoginDialog() {
    }

    public LoginDialog(LoginConstructorTag tag) {
        this();
    }

    public static LoginDialog getInstance() {
        return LoginDialogHolder.getInstance();
    }

    /**
     * Same normalisation as in BindPhoneDialog, for example "【提示】：同意！" becomes "[提示]:同意!". The 《》
     * titles are kept so the clickable spans still match, and a null s throws.
     */
    public static String normalizeText(String s) {
        String result = s.replaceAll("【", "[")
                .replaceAll("】", "]")
                .replaceAll("！", "!")
                .replaceAll("：", ":")
                .replaceAll("，", ",");
        Matcher m = Pattern.compile("[『』]").matcher(result);
        result = m.replaceAll("");
        return result.trim();
    }

    /**
     * Runs performTap on a new thread, because Instrumentation.sendPointerSync throws when called
     * from the app's main thread.
     */
    public static void simulateTap(float x, float y) {
        new Thread(() -> performTap(x, y)).start();
    }

    /**
     * Sends a down event and then an up event at the same (x, y), which together form one tap. Any
     * exception is caught and only logged, so the caller gets no sign of failure.
     */
    public static void performTap(float x, float y) {
        try {
            Instrumentation inst = new Instrumentation();
            inst.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
            inst.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            Logger.info("模拟点击" + x + ", " + y);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    public static void openWeb(Context context, String url, String title) {
        WebActivity.startWithUrl(context, url, title);
    }

    /**
     * Only the exact titles "《隐私政策》" and "《用户协议》" open a page; any other span text does nothing.
     */
    public static void openAgreement(Context context, String link) {
        if (link.equals("《隐私政策》")) {
            WebActivity.startWithUrl(context, WebUrls.withAppParams(WebUrls.privacyProtocol), "隐私政策");
        } else if (link.equals("《用户协议》")) {
            WebActivity.startWithUrl(context, WebUrls.withAppParams(WebUrls.agreementProtocol), "用户协议");
        }
    }

    /**
     * Event 3 with msgId 0 clears loginType and reopens the overlay. Event 2 sets submitted to
     * (msgId == 1), and other events are ignored.
     */
    private void onLoginEvent(int eventType, int msgId, String msg) {
        if (eventType == 3 && msgId == 0) {
            loginType = 0;
            getInstance().show();
        } else if (eventType == 2) {
            this.submitted = msgId == 1;
        }
    }

    /**
     * Cancel on the overlay hides loading and the overlay without recording consent, so the next
     * entry tap shows the overlay again.
     */
    private void onPrivacyCancel(View view) {
        getInstance().setLoadingVisible(false);
        hide();
    }

    /**
     * Confirm on the overlay records consent and then runs the path chosen by loginType. The
     * WeChat path calls setSdkFlag(false) before sending auth, and loginType 0 closes the SDK
     * login page.
     */
    private void onPrivacyEnsure(View view) {
        getInstance().setLoadingVisible(true);
        hide();
        submitted = true;
        if (loginType == 1) {
            getInstance().setSdkFlag(false);
            WeChatHelper.getInstance().sendLoginAuth();
        } else if (loginType == 2) {
            ActivityUtils.startActivity(PhoneLoginActivity.class);
        } else {
            AppManager.getInstance().closeLogin();
        }
    }

    /**
     * Ticking the box also counts as consent.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.submitted = checked;
    }

    public void hide() {
        if (protocolLayout != null) {
            protocolLayout.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (protocolLayout != null) {
            protocolLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * WeChat entry. It sets loginType to 1, then either sends the auth request straight away if
     * consent exists or shows the overlay so that onPrivacyEnsure sends it.
     */
    private void onWeChatClick(View v) {
        loginType = 1;
        if (submitted) {
            WeChatHelper.getInstance().sendLoginAuth();
        } else {
            getInstance().show();
        }
    }

    /**
     * Phone entry. It sets loginType to 2, then either opens PhoneLoginActivity straight away if
     * consent exists or shows the overlay so that onPrivacyEnsure opens it.
     */
    private void onPhoneClick(View v) {
        loginType = 2;
        if (submitted) {
            ActivityUtils.startActivity(PhoneLoginActivity.class);
        } else {
            getInstance().show();
        }
    }

    /**
     * Marks the last-used method from the "sp_last_login" preference: a value equal to
     * AppConstants.PAGE_SIZE shows the phone badge, one equal to AppConstants.MAX_RETRY_COUNT
     * shows the WeChat badge, and any other value leaves both as the layout defines them. It needs
     * login_weixin, login_phone, ivPhoneLast and ivWechatLast in the layout.
     */
    public final void setupOtherLoginItems(RelativeLayout layout) {
        RelativeLayout weChatLoginLayout = layout.findViewById(R.id.login_weixin);
        RelativeLayout phoneLoginLayout = layout.findViewById(R.id.login_phone);
        ImageView ivPhoneLast = layout.findViewById(R.id.ivPhoneLast);
        ImageView ivWechatLast = layout.findViewById(R.id.ivWechatLast);
        int lastLoginType = SPUtils.getInstance().getInt("sp_last_login");
        if (lastLoginType == AppConstants.PAGE_SIZE) {
            ivPhoneLast.setVisibility(View.VISIBLE);
        } else if (lastLoginType == AppConstants.MAX_RETRY_COUNT) {
            ivWechatLast.setVisibility(View.VISIBLE);
        }
        weChatLoginLayout.setOnClickListener(v -> this.onWeChatClick(v));
        phoneLoginLayout.setOnClickListener(v -> this.onPhoneClick(v));
    }

    /**
     * Resets and then releases the SDK, and returns every field except checked to its starting
     * value.
     */
    public void reset() {
        AppManager.getInstance().reset();
        AppManager.getInstance().release();
        this.protocolLayout = null;
        this.toast = null;
        this.loginType = 0;
        this.submitted = false;
    }

    /**
     * Each call makes a new dialog and replaces toast and protocolLayout. The 110dp image sits
     * 150dp from the top, while the number (252), slogan (57 << 2 = 228), button (165, 43 high)
     * and privacy line (75) are offsets from the bottom. The other-login row sits 80dp above the
     * bottom edge.
     */
    public PopupDialog buildLoginDialog(Context context) {
        Drawable weixinIconShow = context.getResources().getDrawable(R.drawable.app_launcher);
        Drawable checkedIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_check);
        Drawable uncheckedIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_uncheck);
        Drawable buttonBg = context.getResources().getDrawable(com.zentetec.map.R.drawable.zentetec_bg_sure_btn);

        ImageView imageViewBg = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams1.setMargins(0, 0, 0, 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageViewBg.setLayoutParams(layoutParams1);

        ImageView imageViewMiddle = new ImageView(context);
        imageViewMiddle.setImageResource(R.drawable.app_launcher);
        // Uses ConvertUtils.dp2px, which converts without a Context.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(110), ConvertUtils.dp2px(110));
        layoutParams3.setMargins(0, ConvertUtils.dp2px(150), 0, 0);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageViewMiddle.setLayoutParams(layoutParams3);

        // 放在底部的其他登录方式
        RelativeLayout loginOtherLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_other_login_item, null);
        RelativeLayout.LayoutParams otherLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLayoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(80));
        otherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        loginOtherLayout.setLayoutParams(otherLayoutParams);
        // 设置底部登录选项
        setupOtherLoginItems(loginOtherLayout);

        toast = new Toast(context);
        toast.setView(new View(context));

        ImageView imageCenter = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, 0, 0, ConvertUtils.dp2px(170));
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Assigned directly, so 20 is in pixels rather than dp and overrides the WRAP_CONTENT
        // above.
        layoutParams2.width = 20;
        layoutParams2.height = 20;
        imageCenter.setImageResource(R.mipmap.zentetec_ic_login_logo);
        imageCenter.setLayoutParams(layoutParams2);

        RelativeLayout taskLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        taskLayout.setLayoutParams(layoutParams7);
        TextView tvMessage = taskLayout.findViewById(com.zentetec.map.R.id.tv_message);
        tvMessage.setText("登录中");

        // Full-screen overlay wired to onPrivacyCancel and onPrivacyEnsure. LinkMovementMethod is
        // needed for its title spans to receive taps.
        protocolLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_protocol_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        protocolLayout.setLayoutParams(layoutParams);
        protocolLayout.findViewById(R.id.login_privace_cancel).setOnClickListener(v -> this.onPrivacyCancel(v));
        protocolLayout.findViewById(R.id.login_privacy_ensure).setOnClickListener(v -> this.onPrivacyEnsure(v));

        TextView mPrivacyText = protocolLayout.findViewById(R.id.protocol_tv);
        mPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyText.setText(ColorTextUtils.setSpanClick(
                normalizeText(context.getString(R.string.dialog_protocol_text1)),
                R.color.login_text_protocol,
                linkText -> LoginDialog.openAgreement(context, linkText),
                new String[]{"《隐私政策》", "《用户协议》"}));

        // Back press is disabled, so the user cannot leave this dialog with the back key. The
        // other-login row and imageViewBg are added after the builder settings.
        return new PopupDialog.Builder()
                .addPrivacyAlertView(protocolLayout)
                .setFullScreen(true)
                .setBackPressedEnabled(false)
                .setLoadingView(taskLayout)
                .addCustomView(imageViewMiddle, false, false, null)
                .setNavigationBarHidden(true)
                .setLoginButtonText("一键登录")
                .setLoginButtonTextSize(18)
                .setLoginButtonHeight(43)
                .setLoginButtonOffsetBottomY(165)
                .setLoginButtonWidth(250)
                .setLoginButtonBackground(buttonBg)
                .setLogoOffsetY(156)
                .setLogoWidth(86)
                .setLogoHeight(86)
                .setLogoImage(weixinIconShow)
                .setNumberOffsetBottomY(252)
                .setNumberTextSize(22)
                .setNumberBold(true).setNumberColor(context.getResources().getColor(R.color.privacy_txt))
                .setSloganOffsetBottomY(57 << 2)
                .setSloganTextSize(9)
                .setSloganTextColor(Color.parseColor("#FF6083"))
                .setCheckedImage(checkedIcon)
                .setUncheckedImage(uncheckedIcon)
                .setCheckBoxSize(12, 12)
                .setCheckBoxOffset(0, 6)
                .setCheckBoxPadding(5, 0, 0, 5)
                .setPrivacyOffsetX(5 << 2)
                .setPrivacyOffsetBottomY(75)
                .setPrivacyTextSize(10)
                .setPrivacyColors(context.getResources().getColor(R.color.privacy_txt), context.getResources().getColor(R.color.privacy_txt))
                .setFirstClause("隐私政策", WebUrls.withAppParams(WebUrls.privacyProtocol))
                .setSecondClause("用户协议", WebUrls.withAppParams(WebUrls.agreementProtocol))
                .setPrivacyText("登录即同意", "、", "、", "", "")
                .setUncheckedToast(toast).setPrivacyCentered(false).setCheckBoxHidden(false)
                .setPrivacyChecked(this.checked)
                .addCustomView(loginOtherLayout, false, false, null)
                .addCustomView(imageViewBg, false, false, null)
                .build();
    }

    public void showDialog(PopupDialog popup) {
        AppManager.getInstance().showDialog(popup, null);
    }

    /**
     * Calls login without setAllowLogin(true); BindPhoneDialog.login makes that call first.
     */
    public void login(Context context, LoginCallback callback) {
        AppManager.getInstance().login(context, APP_KEY, callback);
    }

    public void setSdkFlag(boolean isUseSDK) {
        AppManager.getInstance().setSdkFlag(isUseSDK);
    }

    public void setLoadingVisible(boolean loading) {
        AppManager.getInstance().setLoadingVisible(loading);
    }

    public void registerWebOpener(Context context) {
        AppManager.getInstance().setWebOpener((url, title) -> openWeb(context, url, title));
    }

    public void initSdk(Context context) {
        AppManager.getInstance().initSdk(context);
    }

    public void preloadSdk(Context context) {
        AppManager.getInstance().preloadSdk(context);
    }

    public void setAuthListener(AuthListener listener) {
        AppManager.getInstance().setAuthListener(listener);
    }

    public void requestAuth(ResultListener resultListener, LuckyBagHideTask starter) {
        AppManager.getInstance().requestAuth(false, resultListener, starter);
    }

    public void listenLoginResult() {
        AppManager.getInstance().setLoginEventListener((eventType, msgId, msg) -> this.onLoginEvent(eventType, msgId, msg));
    }

    /**
     * The JVM creates instance the first time the holder class is used, and class initialisation
     * makes that creation happen once even across threads.
     */
    public static class LoginDialogHolder {
        public static final LoginDialog instance = new LoginDialog(null);

        public static LoginDialog getInstance() {
            return instance;
        }
    }
}
