/*
 * Drives a full-screen phone-binding screen through the one-key login SDK's OneKeyLoginManager,
 * which every method here reaches through OneKeyLoginManager.getInstance(). A caller initialises
 * the SDK with bindPhone, passes the result of buildBindDialog to showCustomDialog, registers
 * onActionResult with registerResultCallback and opens the screen with requestLogin.
 * buildBindDialog creates the privacy dialog, the toast and the loading view, and stores the
 * dialog and toast in fields. Until it runs, and again after reset clears them, showDialogView and
 * hideDialogView do nothing. The agreed, agreeFlag and pendingAction fields are shared by the SDK
 * action callback, the privacy dialog buttons and reset.
 */
package com.zy.pelsatec.manager;

import service.ServiceLocator2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.ui.mine.bindphone.BindPhoneActivity;
import com.zy.pelsatec.ui.mine.bindphone.LoginBindPhoneActivity;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import java.util.regex.Pattern;

import bus.EventDispatcher;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BindPhoneManager {

    public BindPhoneManager() {
    }

    /**
     * Ignores the token and delegates to the no-argument constructor; the holder passes null here.
     */
    public BindPhoneManager(BindPhoneManagerAccessToken token) {
        this();
    }

    /**
     * True once the user has accepted the privacy terms in this flow. The confirm button, the SDK
     * action callback and setAgreeFlag set it, and reset clears it.
     */
    public boolean agreed = false;
    
    /**
     * Keeps the shared instance in a nested class, so it is created when getInstance first touches
     * the holder. The constructors stay public, so other instances can still be made and would not
     * share this state.
     */
    public static class BindPhoneManagerHolder {
        public static final BindPhoneManager INSTANCE = new BindPhoneManager(null);

        public static BindPhoneManager getInstance() {
            return INSTANCE;
        }
    }

    public static BindPhoneManager getInstance() {
        return BindPhoneManagerHolder.getInstance();
    }

    /**
     * Set by buildBindDialog to a toast whose view is a bare View and handed to the SDK as its
     * privacy toast; reset sets it back to null.
     */
    public Toast toast;

    public static void openWebPage(Context context, String url, String title) {
        WebActivity.start(context, url, title);
    }

    /**
     * Asks the SDK for phone info, which it reports to listener; nothing is stored on this object.
     */
    public void setLoginListener(GetPhoneInfoListener listener) {
        OneKeyLoginManager.getInstance().getPhoneInfo(listener);
    }

    public void setWebOpener(Context context) {
        // Privacy-link clicks inside the SDK screen open WebActivity from the captured context,
        // using the link's URL and title.
        OneKeyLoginManager.getInstance().setPrivacyOnClickListener((url, title) -> openWebPage(context, url, title));
    }

    /**
     * Initialises the SDK with the app id from the registered IMineHostService. When no service is
     * registered, the id keeps its empty default; the SDK reports the init result to authCallback.
     */
    public void bindPhone(Context context,InitListener authCallback) {
        OneKeyLoginManager.getInstance().setDebug(true);
        String appId = "";
        IMineHostService hostService = ServiceLocator2.getService();
        if (hostService != null) {
            appId = hostService.getLoginAppId();
        }
        OneKeyLoginManager.getInstance().init(context, appId,authCallback);
    }

    public void requestLogin(OpenLoginAuthListener dialog, OneKeyLoginListener callback) {
        // Opens the SDK authorisation screen with the theme that showCustomDialog last set. dialog
        // and callback are the SDK's open and login listeners.
        OneKeyLoginManager.getInstance().openLoginAuth(false, dialog, callback);
    }

    public void registerResultCallback() {
        // Routes every SDK action event to onActionResult. reset removes this listener along with
        // all the others, so it has to be registered again for a new flow.
        OneKeyLoginManager.getInstance().setActionListener((actionId, code, msg) -> onActionResult(actionId, code, msg));
    }

    public void showCustomDialog(ShanYanUIConfig dialog) {
        // Applies a theme built by buildBindDialog to the next authorisation screen; the second
        // theme argument is passed as null.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(dialog, null);
    }

    /**
     * Tears the flow down: it drops every SDK listener, closes the SDK screen and clears the
     * dialog, toast, pending action and agreement. After this the show and hide methods do
     * nothing, and the next flow asks for agreement again. agreeFlag is not cleared, so the next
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
     * For action 3 with code 0 it clears pendingAction and shows the privacy dialog on the shared
     * instance. For action 2 it stores code == 1 in agreed, so code 0 sets it to false. Every
     * other event is ignored.
     */
    private void onActionResult(int actionId, int code, String msg) {
        if (actionId == 3 && code == 0) {
            this.pendingAction = 0;
            getInstance().showDialogView();
        } else if (actionId == 2) {
            this.agreed = (code == 1);
        }
    }
    /**
     * Starting state of the SDK privacy checkbox; it is read only when buildBindDialog calls
     * setPrivacyState.
     */
    public boolean agreeFlag;

    /**
     * Sets both the checkbox starting state and agreed. Call it before buildBindDialog, or the
     * built config keeps the old starting state.
     */
    public void setAgreeFlag(boolean agreeFlag) {
        this.agreeFlag = agreeFlag;
        this.agreed = agreeFlag;
    }

    /**
     * Privacy dialog created by buildBindDialog; it is null before that call and after reset.
     */
    public RelativeLayout dialogView;
    /**
     * Starts at 0 and is set back to 0 by onActionResult and by reset; onPrivacyEnsure reads it to
     * choose what to resume.
     */
    public int pendingAction = 0;

    public void hideDialogView() {
        // The null check is needed because dialogView only exists between buildBindDialog and
        // reset.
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
     * Builds the full-screen bind theme: a tip line, a secondary bind button and a toolbar placed
     * around the SDK's own login button, plus the privacy dialog. Besides returning the config, it
     * replaces the dialogView and toast fields. Calling it again therefore detaches the previous
     * dialog from the show and hide methods.
     */
    public ShanYanUIConfig buildBindDialog(Context context) {
        Drawable icon = context.getResources().getDrawable(R.drawable.app_launcher_round);
        Drawable checkIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_check);
        Drawable uncheckIcon = context.getResources().getDrawable(R.mipmap.zentetec_ic_agreement_uncheck);
        Drawable buttonBackground = context.getResources().getDrawable(R.drawable.zentetec_bg_save_btn_en);

        ScreenUtils.getScreenHeight();



        TextView buttonView = new TextView(context);

        String iconLoginBtn = "绑定其他号码";
        buttonView.setText(iconLoginBtn);
        buttonView.setTextColor(context.getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.easy_photos_fg_accent));
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        buttonView.setBackgroundResource(R.drawable.zentetec_bg_redeem_diamonds_btn);
        // 17 is Gravity.CENTER, so the label is centred both ways.
        buttonView.setGravity(17);


        // 308 by 44 dp are the same numbers given to setLogBtnWidth and setLogBtnHeight below, so
        // this button matches the SDK login button's size.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 308),
                AutoSizeUtils.dp2px(context, 44)
        );

        // Placed 322dp from the top, below the tip line, which sits at 230dp.
        layoutParams3.setMargins(
                0,
                AutoSizeUtils.dp2px(context, 322),
                0,
                0
        );
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonView.setLayoutParams(layoutParams3);



        TextView tvTipBind = new TextView(context);
        tvTipBind.setText("根据相关法规，交友前请先绑定手机号");
        tvTipBind.setTextColor(Color.parseColor("#141414"));
        tvTipBind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTipBind.setGravity(17);
        RelativeLayout.LayoutParams layoutParamsTipBind = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParamsTipBind.setMargins(
                0,
                AutoSizeUtils.dp2px(context, 230),
                0,
                0
        );
        layoutParamsTipBind.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvTipBind.setLayoutParams(layoutParamsTipBind);






        // The toast's view is a bare View, so if the SDK shows this privacy toast, nothing
        // readable appears.
        toast = new Toast(context);
        View viewToast = new View(context);
        toast.setView(viewToast);

        LayoutInflater inflater5 = LayoutInflater.from(context);
        // Loading overlay that fills the parent and is handed to setLoadingView; setLoading
        // toggles it through the SDK.
        RelativeLayout loadingView = (RelativeLayout) inflater5.inflate(com.zy.gamlib.R.layout.dialog_loading_layout, null);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        loadingView.setLayoutParams(loadingParams);

        TextView tvMessage = loadingView.findViewById(R.id.tv_message);
        String loginProcessing = "绑定中";


        tvMessage.setText(loginProcessing);



        LayoutInflater inflater6 = LayoutInflater.from(context);
        // Toolbar pinned to the top at 48dp high; setupToolbar sets its title and back action.
        RelativeLayout multiButtonLayout = (RelativeLayout) inflater6.inflate(com.zy.pelsatec.feature.mine.R.layout.tool_bar, null);

        RelativeLayout.LayoutParams multiButtonParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(context, 48)  // 使用AutoSizeUtils转换像素
        );
        multiButtonParams.setMargins(0, 0, 0, 0);
        multiButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        multiButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        multiButtonLayout.setLayoutParams(multiButtonParams);
        setupToolbar(multiButtonLayout);



        LayoutInflater inflater = LayoutInflater.from(context);
        // Stored in the field instead of a local so that the action callback and the cancel and
        // confirm buttons can later show or hide it.
        dialogView = (RelativeLayout) inflater.inflate(com.zy.pelsatec.feature.mine.R.layout.dialog_protocol_login, null);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        dialogView.setLayoutParams(layoutParams);



        dialogView.findViewById(R.id.login_privace_cancel).setOnClickListener(this::onPrivacyCancel);
        // The lambda captures context because onPrivacyEnsure may pass it on to startPhoneLogin.
        dialogView.findViewById(R.id.login_privacy_ensure).setOnClickListener(v -> onPrivacyEnsure(context,v));

        TextView textView1 = dialogView.findViewById(R.id.protocol_tv);
        // LinkMovementMethod lets the clickable spans set below receive taps.
        textView1.setMovementMethod(LinkMovementMethod.getInstance());
        // normalizeText leaves the 《》 brackets alone, so the two bracketed labels below can still
        // be found in the text and turned into links to openAgreementLink.
        String text = normalizeText(context.getString(com.zy.pelsatec.feature.dynamic.R.string.dialog_protocol_text1));
        textView1.setText(ColorTextUtils.setSpanClick(text,
                com.zy.pelsatec.feature.dynamic.R.color.login_text_protocol,
                s -> openAgreementLink(context, s),
                new String[]{"《隐私政策》", "《用户协议》"}));
        // These locals only feed the checkbox and privacy settings: 6 is the checkbox Y offset,
        // the two 5s are its left and bottom margins, 20 is the privacy X offset, 75 is the
        // privacy bottom offset and 10 is the privacy text size.
        int bottomPadding = 6;

        int margin5 = 5;
        
        int marginBottom = 5;
        
        int spacing = 20;
        int lineSpacing = 75;
        int paddingBottomAmount = 10;

        
        // Custom views are added in the order tip, secondary button, toolbar. setPrivacyState
        // reads agreeFlag at this moment, so later changes to it do not affect this config.
        return new ShanYanUIConfig.Builder()
                .addCustomPrivacyAlertView(dialogView)
                .setBackPressedAvailable(true)
                .setAuthNavHidden(true)
                .setLoadingView(loadingView)

                .setLogBtnText("一键绑定")
                .addCustomView(tvTipBind, false, false, null)
                 .addCustomView(buttonView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Tapping the secondary button opens BindPhoneActivity with the argument
                        // 2.
                        BindPhoneActivity.start(context,2);
                    }
                })
                .addCustomView(multiButtonLayout, false, false, null)


                .setFullScreen(true)
                .setLogBtnTextSize(15)
                .setLogBtnTextColor(Color.WHITE)

                .setLogBtnHeight(44)
                .setLogBtnOffsetY(264)
                .setLogBtnWidth(308)

                .setLogBtnImgPath(buttonBackground)
                .setLogoOffsetY(156)
                .setLogoWidth(86)

                .setLogoHeight(86)
                .setLogoImgPath(icon)
                .setNumFieldOffsetY(165)
                .setNumberSize(27)
                .setLogoHidden(true)
                .setNumberColor(Color.parseColor("#181818"))
                .setSloganOffsetY(206)
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#9B9B9B"))
                .setCheckedImgPath(checkIcon)
                .setUncheckedImgPath(uncheckIcon)
                .setCheckBoxWH(12, 12)
                .setcheckBoxOffsetXY(0, bottomPadding)
                .setCheckBoxMargin(margin5, 0, 0, marginBottom)
                .setPrivacyOffsetX(spacing)
                .setPrivacyOffsetBottomY(lineSpacing)
                .setPrivacyTextSize(paddingBottomAmount)
                .setAppPrivacyColor(Color.parseColor("#FF6083"), Color.parseColor("#FF6083"))
                .setAppPrivacyOne("隐私政策", WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolPrivacy))
                .setAppPrivacyTwo("用户协议", WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolAgreement))
                .setPrivacyText("阅读并同意", "、", "、", "", "")
                .setPrivacyCustomToast(toast)
                .setPrivacyNameUnderline(false)
                .setCheckBoxTipDisable(true)
                .setPrivacyState(agreeFlag)
                .build();
    }

    /**
     * Titles the toolbar and makes its back icon run closeBindPhone. The layout must contain
     * toolbar_back_all and toolbar_title, otherwise findViewById returns null and the calls throw.
     */
    public final void setupToolbar(RelativeLayout rlayout) {
        ImageView backButton = rlayout.findViewById(R.id.toolbar_back_all);
        TextView titleText = rlayout.findViewById(R.id.toolbar_title);
        titleText.setText("绑定手机号有奖励");
        backButton.setOnClickListener(v -> closeBindPhone(v));
    }

    /**
     * Finishes LoginBindPhoneActivity, unticks the SDK checkbox, resets the shared manager and
     * then posts event 124 on EventDispatcher. The checkbox is set before reset closes the SDK
     * screen.
     */
    public static void closeBindPhone(View v) {
        ActivityUtils.finishActivity(LoginBindPhoneActivity.class);
        getInstance().setDialogCancelable(false);
        getInstance().reset();
        EventDispatcher.getInstance().post(124);
    }

    /**
     * Hides the loading overlay and the dialog, leaving agreed and pendingAction unchanged.
     */
    private void onPrivacyCancel(View v) {
        getInstance().setLoading(false);
        hideDialogView();
    }

    /**
     * Confirm marks the user as agreed and resumes whatever pendingAction recorded: 1 starts
     * WeChat login, 2 starts phone login, anything else ticks the agreement and continues the
     * one-key bind. The host-service
     * steps are skipped when no service is registered.
     */
    private void onPrivacyEnsure(Context context,View v) {
        getInstance().setLoading(true);
        hideDialogView();
        // Set before branching so that every path, and any later tap, sees the agreement.
        agreed = true;
        if (pendingAction == 1) {
            getInstance().setDialogCancelable(false);
            IMineHostService hostService = ServiceLocator2.getService();
            if (hostService != null) {
                hostService.startWechatLogin();
            }
        } else if (pendingAction == 2) {
            IMineHostService hostService = ServiceLocator2.getService();
            if (hostService != null) {
                hostService.startPhoneLogin(context);
            }
        } else {
            getInstance().setDialogCancelable(true);
            OneKeyLoginManager.getInstance().performLoginClick();
        }
    }

    /**
     * Matches the exact bracketed labels used for the spans in buildBindDialog and opens the
     * matching page. Any other label does nothing, and linkText must not be null.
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
     * Turns the full-width 【】！：， into ASCII [ ] ! : , removes 『 and 』, then trims; for example
     * "『Notice』：ok，go！ " becomes "Notice:ok,go!". None of these characters is special in a regex,
     * so replaceAll acts as a literal replace.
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
