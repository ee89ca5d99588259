/*
 * Builds and drives the full-screen one-tap phone-binding popup on top of the AppManager SDK, and
 * passes SDK setup, auth and login calls through to AppManager. buildBindPhoneDialog inflates a
 * toolbar, a loading view and a privacy-consent overlay (protocolLayout), then hands them to
 * PopupDialog.Builder, and showDialog displays the result. The public fields tie these steps
 * together: show and hide toggle protocolLayout, submitted records consent, and loginType chooses
 * what onPrivacyEnsure does next. listenLoginResult must be called before SDK login events can
 * reopen the overlay or update submitted. reset clears SDK state and these fields so the dialog
 * can be built again.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.login.PhoneLoginActivity;
import com.zy.pelsatec.ui.mine.bindphone.BindPhoneActivity;
import com.zy.pelsatec.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.pelsatec.ui.mine.web.WebActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.wechat.WeChatHelper;
import authsdk.AppManager;
import authui.PopupDialog;
import callbacks.AuthListener;
import callbacks.LoginCallback;
import callbacks.LuckyBagHideTask;
import callbacks.MineLabelView;
import callbacks.ResultListener;
import bus.EventDispatcher;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BindPhoneDialog {

    /**
     * Chooses the action taken once consent is confirmed: 1 sends the WeChat auth request, 2 opens
     * PhoneLoginActivity, and any other value closes the SDK login page. onLoginEvent and reset
     * set it back to 0.
     */
    public int loginType = 0;
    /**
     * True once the user has accepted the overlay or ticked the agreement box. onLoginEvent
     * overwrites it from SDK event 2, setting it true only when msgId is 1, and reset clears it.
     */
    public boolean submitted = false;
    /**
     * The consent overlay inflated by buildBindPhoneDialog. It is null before the first build and
     * after reset, and while null show and hide do nothing.
     */
    public RelativeLayout protocolLayout;
    /**
     * Created in buildBindPhoneDialog with a bare View as its content, then given to the builder
     * as the toast for an unticked agreement. reset drops it.
     */
    public Toast toast;
    /**
     * Read only when buildBindPhoneDialog runs and passed to the builder by value, so changing it
     * later does not touch a dialog that already exists.
     */
    public boolean checked;

    public BindPhoneDialog() {
    }

    /**
     * The tag is ignored; the holder passes null for it.
     */
    public BindPhoneDialog(DialogConstructorTag tag) {
        this();
    }

    /**
     * Returns the one instance held by BindPhoneDialogHolder, and the static handlers below reach
     * the dialog state through it.
     */
    public static BindPhoneDialog getInstance() {
        return BindPhoneDialogHolder.getInstance();
    }

    /**
     * Replaces the full-width bracket, exclamation, colon and comma with ASCII ones, deletes 『 and
     * 』, then trims. For example, "【提示】：同意！" becomes "[提示]:同意!". The 《》 marks are kept, so the
     * span titles "《隐私政策》" and "《用户协议》" still match later. A null s throws NullPointerException.
     */
    public static String normalizeText(String s) {
        String result = s.replaceAll("【", "[")
                .replaceAll("】", "]")
                .replaceAll("！", "!")
                .replaceAll("：", ":")
                .replaceAll("，", ",");
        // The character class matches each 『 or 』 on its own, wherever it occurs, so unpaired
        // marks are removed too.
        Matcher m = Pattern.compile("[『』]").matcher(result);
        result = m.replaceAll("");
        return result.trim();
    }

    public static void openWeb(Context context, String url, String title) {
        WebActivity.startWithUrl(context, url, title);
    }

    /**
     * Lets the SDK open clause links in WebActivity. The lambda keeps hold of context for as long
     * as AppManager holds the opener.
     */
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

    /**
     * Always passes false as the first argument to AppManager.requestAuth.
     */
    public void requestAuth(ResultListener resultListener, LuckyBagHideTask starter) {
        AppManager.getInstance().requestAuth(false, resultListener, starter);
    }

    /**
     * Sends SDK login events to onLoginEvent. Without this call, event 3 never reopens the overlay
     * and event 2 never updates submitted.
     */
    public void listenLoginResult() {
        AppManager.getInstance().setLoginEventListener((eventType, msgId, msg) -> this.onLoginEvent(eventType, msgId, msg));
    }

    /**
     * Cancel button on the overlay. It hides the SDK loading view and the overlay and leaves
     * submitted unchanged, so the next attempt asks for consent again.
     */
    private void onPrivacyCancel(View view) {
        getInstance().setLoadingVisible(false);
        hide();
    }

    /**
     * Confirm button on the overlay. It shows loading, hides the overlay and records consent
     * before branching on loginType. In the WeChat branch, setSdkFlag(false) is called before the
     * auth request is sent.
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
     * Maps the text of a clicked span to the page to open. Any text other than the two exact
     * bracketed titles is ignored, and a null link throws.
     */
    public static void openAgreement(Context context, String link) {
        if (link.equals("《隐私政策》")) {
            WebActivity.startWithUrl(context, WebUrls.withAppParams(WebUrls.privacyProtocol), "隐私政策");
        } else if (link.equals("《用户协议》")) {
            WebActivity.startWithUrl(context, WebUrls.withAppParams(WebUrls.agreementProtocol), "用户协议");
        }
    }

    /**
     * Event 3 with msgId 0 clears loginType and shows the overlay again. Event 2 sets submitted to
     * whether msgId is 1, so (2, 1) sets it and (2, 0) clears it. All other events are ignored.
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
     * Toolbar back handler. It closes LoginBindPhoneActivity, turns the SDK flag off, resets the
     * SDK and dialog state, then posts 124 on EventDispatcher. Because reset nulls protocolLayout,
     * buildBindPhoneDialog must run again before show or hide have any effect.
     */
    public static void onBindPhoneBack(View v) {
        ActivityUtils.finishActivity(LoginBindPhoneActivity.class);
        getInstance().setSdkFlag(false);
        getInstance().reset();
        EventDispatcher.getInstance().post(124);
    }

    /**
     * The layout must contain toolbar_back_all and toolbar_title; if either is missing, the lookup
     * returns null and the call after it throws.
     */
    public final void setupToolbar(RelativeLayout mContentView) {
        ImageView allBack = mContentView.findViewById(R.id.toolbar_back_all);
        TextView title = mContentView.findViewById(com.zentetec.map.R.id.toolbar_title);
        title.setText("绑定手机号有奖励");
        allBack.setOnClickListener(v -> onBindPhoneBack(v));
    }

    public void show() {
        if (protocolLayout != null) {
            protocolLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (protocolLayout != null) {
            protocolLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Ticking the box counts as consent, so submitted follows checked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.submitted = checked;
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
     * Each call makes a new PopupDialog and replaces toast and protocolLayout, so show and hide
     * then act on the newest overlay. The custom views are placed by top margin: the notice text
     * at 230dp, the one-tap button at offset 264, and "绑定其他号码" at 322dp, with the toolbar pinned
     * to the top.
     */
    public PopupDialog buildBindPhoneDialog(Context context) {
        Drawable weixinIconShow = context.getResources().getDrawable(R.drawable.app_launcher_round);
        Drawable checkedIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_check);
        Drawable uncheckedIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_uncheck);
        Drawable buttonBg = context.getResources().getDrawable(R.drawable.zentetec_bg_save_btn_en);

        // 44dp, matching setLoginButtonHeight(44), so both buttons are the same height.
        int bindButtonHeight = AutoSizeUtils.dp2px(context, 44);

        ScreenUtils.getScreenHeight();

        TextView tvLoginOther = new TextView(context);
        tvLoginOther.setText("绑定其他号码");
        tvLoginOther.setTextColor(context.getResources().getColor(R.color.easy_photos_fg_accent));
        tvLoginOther.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        tvLoginOther.setBackgroundResource(R.drawable.zentetec_bg_redeem_diamonds_btn);
        tvLoginOther.setGravity(Gravity.CENTER);
        // 308dp wide, in line with setLoginButtonWidth(308), and centred horizontally under the
        // one-tap button.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(context, 308), bindButtonHeight);
        layoutParams3.setMargins(0, AutoSizeUtils.dp2px(context, 322), 0, 0);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvLoginOther.setLayoutParams(layoutParams3);

        String mText = "根据相关法规，交友前请先绑定手机号";
        TextView textView = new TextView(context);
        textView.setText(mText);
        textView.setTextColor(Color.parseColor("#141414"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, AutoSizeUtils.dp2px(context, 230), 0, 0);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams2);

        toast = new Toast(context);
        toast.setView(new View(context));

        // Loading view filled in with "绑定中" and given to the builder as the SDK's progress screen.
        RelativeLayout taskLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        taskLayout.setLayoutParams(layoutParams7);
        TextView tvMessage = taskLayout.findViewById(com.zentetec.map.R.id.tv_message);
        tvMessage.setText("绑定中");

        // 标题栏
        RelativeLayout titleToolbar = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.tool_bar, null);
        RelativeLayout.LayoutParams toolLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(context, 48));
        toolLayoutParams.setMargins(0, 0, 0, 0);
        toolLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        toolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleToolbar.setLayoutParams(toolLayoutParams);
        setupToolbar(titleToolbar);

        // Full-screen overlay with cancel and confirm wired to onPrivacyCancel and
        // onPrivacyEnsure. Its text gets clickable spans for the two titles, and those spans only
        // receive taps because LinkMovementMethod is set.
        protocolLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_protocol_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        protocolLayout.setLayoutParams(layoutParams);
        protocolLayout.findViewById(R.id.login_privace_cancel).setOnClickListener(v -> this.onPrivacyCancel(v));
        protocolLayout.findViewById(R.id.login_privacy_ensure).setOnClickListener(v -> this.onPrivacyEnsure(v));
        TextView mPrivacyText = protocolLayout.findViewById(R.id.protocol_tv);
        mPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyText.setText(ColorTextUtils.setSpanClick(
                normalizeText(context.getString(R.string.dialog_protocol_text1)),
                R.color.login_text_protocol,
                linkText -> BindPhoneDialog.openAgreement(context, linkText),
                new String[]{"《隐私政策》", "《用户协议》"}));

        // Back press is enabled for this dialog. setPrivacyOffsetX(5 << 2) is 20, and the privacy
        // line sits 75 from the bottom while the other elements use top offsets.
        return new PopupDialog.Builder()
                .addPrivacyAlertView(protocolLayout)
                .setFullScreen(true)
                .setBackPressedEnabled(true)
                .setLoadingView(taskLayout)
                .setLoginButtonText("一键绑定")
                .addCustomView(textView, false, false, null)
                .addCustomView(tvLoginOther, false, false, new MineLabelView() {
                    @Override
                    public void onClick(Context context, View child) {
                        // "绑定其他号码" opens BindPhoneActivity with jumpType set to 2.
                        Intent intent = new Intent(context, BindPhoneActivity.class);
                        intent.putExtra("jumpType", 2);
                        ActivityUtils.startActivity(intent);
                    }
                })
                .addCustomView(titleToolbar, false, false, null)
                .setNavigationBarHidden(true)
                .setLoginButtonTextSize(15)
                .setLoginButtonTextColor(-1)
                .setLoginButtonHeight(44)
                .setLoginButtonOffsetY(264)
                .setLoginButtonWidth(308)
                .setLoginButtonBackground(buttonBg)
                .setLogoOffsetY(156)
                .setLogoWidth(86)
                .setLogoHeight(86)
                .setLogoImage(weixinIconShow)
                .setNumberOffsetY(165)
                .setNumberTextSize(27)
                .setNumberBold(true).setNumberColor(Color.parseColor("#181818"))
                .setSloganOffsetY(206)
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#9B9B9B"))
                .setCheckedImage(checkedIcon)
                .setUncheckedImage(uncheckedIcon)
                .setCheckBoxSize(12, 12)
                .setCheckBoxOffset(0, 6)
                .setCheckBoxPadding(5, 0, 0, 5)
                .setPrivacyOffsetX(5 << 2)
                .setPrivacyOffsetBottomY(75)
                .setPrivacyTextSize(10)
                .setPrivacyColors(Color.parseColor("#FF6083"), Color.parseColor(
                        "#FF6083"))
                .setFirstClause("隐私政策", WebUrls.withAppParams(WebUrls.privacyProtocol))
                .setSecondClause("用户协议", WebUrls.withAppParams(WebUrls.agreementProtocol))
                .setPrivacyText("阅读并同意", "、", "、", "", "")
                .setUncheckedToast(toast)
                .setPrivacyCentered(false)
                .setCheckBoxHidden(false)
                .setPrivacyChecked(this.checked)
                .build();
    }

    public void setSdkFlag(boolean isUseSDK) {
        AppManager.getInstance().setSdkFlag(isUseSDK);
    }

    public void setLoadingVisible(boolean loading) {
        AppManager.getInstance().setLoadingVisible(loading);
    }


    /**
     * Shows a dialog from buildBindPhoneDialog, with null as the second argument.
     */
    public void showDialog(PopupDialog popup) {
        AppManager.getInstance().showDialog(popup, null);
    }

    /**
     * Calls setAllowLogin(true) before login; LoginDialog.login skips that step.
     */
    public void login(Context context, LoginCallback callback) {
        AppManager.getInstance().setAllowLogin(true);
        AppManager.getInstance().login(context, "YOUR_APP_ID", callback);
    }

    /**
     * The JVM creates instance when the holder class is first used, and class initialisation makes
     * that creation happen once even across threads.
     */
    public static class BindPhoneDialogHolder {
        public static final BindPhoneDialog instance = new BindPhoneDialog(null);

        public static BindPhoneDialog getInstance() {
            return instance;
        }
    }
}
