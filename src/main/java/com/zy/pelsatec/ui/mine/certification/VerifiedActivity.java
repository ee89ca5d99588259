/*
 * Runs the real-name verification screen. The user ticks the agreement and enters a name and ID
 * number, which are checked locally for format and for a parity digit against the logged-in user's
 * gender. The presenter then loads certify parameters, and showCertifyUrl hands the certifyId to
 * the Alipay face-verification service. Verification is queried when the service reports 9000/9001
 * and the page resumes, or when an intent arrives whose URI has queryResult=true. Success posts
 * event 19 and closes the page. Failures show a toast for male users and a feedback dialog
 * otherwise, whose links use URLs filled in asynchronously by showCustomServer.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.DebouncedClickListener;
import com.zy.pelsatec.databinding.VerifiedDataBinding;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.IllustrateDialog;
import com.zy.pelsatec.model.responseBean.CustomServerResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.utils.PointReporter;

import java.util.HashMap;
import java.util.Map;

import auth.RealNameAuthPresenter;
import auth.RealNameAuthView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class VerifiedActivity extends BaseActivity<VerifiedDataBinding, RealNameAuthPresenter> implements RealNameAuthView {

    public EditText realNameInput;

    public EditText idCardInput;

    public TextView submitButton;

    public TextView titleView;

    /**
     * Filled only by showCustomServer; until that callback runs they stay null, and the links and
     * failure-dialog buttons read them at click time.
     */
    public String customSid;
    public String feedbackUrl;
    public String customerUrl;


    /**
     * Set when the face service returns 9000 or 9001; onResume consumes it to run verifyCertify
     * exactly once.
     */
    public boolean resultPending = false;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VerifiedActivity.class);
    }
    /**
     * 点击提交的按钮
     */
    public void submitVerification() {
        // The agreement checkbox is checked before any input, so an unticked box blocks submission
        // even with valid data.
        if (!binding.agreementCb.isChecked()){
            ToastUtil.toastShortMessage("请仔细阅读底部说明并勾选") ;
            return ;
        }
        //提交实名认证
        if (TextUtils.isEmpty(realNameInput.getText()) && TextUtils.isEmpty(idCardInput.getText())) {
            showMessage("请输入您的身份信息");
            return;
        } else {
            // The empty check above uses untrimmed text, so whitespace-only input passes it and is
            // caught by these trimmed checks.
            if (TextUtils.isEmpty(realNameInput.getText().toString().trim())) {
                showMessage("请输入您的姓名");
                return;
            } else {
                if (TextUtils.isEmpty(idCardInput.getText().toString().trim())) {
                    showMessage("请输入您的身份证号");
                    return;
                } else {
                    // Accepts either an 18-character or a 15-character ID as judged by RegexUtils;
                    // anything else stops here.
                    if (!RegexUtils.isIDCard18(idCardInput.getText().toString().trim()) && !RegexUtils.isIDCard15(idCardInput.getText().toString().trim())) {
                        showMessage("请输入正确的身份证号");
                        return;
                    }
                }
            }
        }
        // Gender parity check: the code treats an odd digit as male. For example, if the 17th
        // character of an 18-character ID is '3', 3 % 2 = 1, so a male user passes and a female
        // user gets 性别不匹配.
        if(UserInfo.getInstance().isMan()) {
            String result = null;
            String idCard = idCardInput.getText().toString().trim();
            // A 15-character ID uses its last character (index 14). An 18-character ID uses index
            // 16, skipping the final character, which may be X, so parseInt only sees a digit.
            if (idCard.length() == 15) {
                result = idCard.substring(14);
            } else if (idCard.length() == 18) {
                result = idCard.substring(16, 17);
            } else {
                showMessage("请检测身份证号是否正确");
                return;
            }

            LogUtils.e("截取数-===" + result);
            if (Integer.parseInt(result) % 2 == 0) {
                showMessage("性别不匹配");
                return;
            }
        } else {
            // Mirror of the male branch: here an even digit passes and an odd digit is rejected.
            if(!UserInfo.getInstance().isMan()){
                String result = null;
                String idCard = idCardInput.getText().toString().trim();
                if (idCard.length() == 15) {
                    result = idCard.substring(14);
                } else if (idCard.length() == 18) {
                    result = idCard.substring(16, 17);
                } else {
                    showMessage("请检测身份证号是否正确");
                    return;
                }

                LogUtils.e("截取数-===" + result);
                if (Integer.parseInt(result) % 2 != 0) {
                    showMessage("性别不匹配");
                    return;
                }
            }
        }

        PointReporter.INSTANCE.recordSimpleEvent("auth_face_page_click");
        // Swaps the profile illustration for the face illustration before the face step starts.
        binding.profileIv.setVisibility(View.GONE);
        binding.faceIv.setVisibility(View.VISIBLE);
        // Only loads parameters; the face service itself is started later from showCertifyUrl.
        presenter.loadCertifyParams(this);
    }
    //处理刷脸意图返回结果
    public void handleIntentResult(Intent intent) {
        // Called with the launch intent from onCreate and with each intent from onNewIntent, so a
        // missing intent or data URI is simply ignored.
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String result = uri.getQueryParameter("queryResult");
        LogUtils.e("==========" + result);
        // Only the exact string "true" triggers verification; any other value or a missing
        // parameter does nothing.
        if ("true".equals(result)){
            // Cleared so the following onResume does not issue a second verifyCertify for the same
            // attempt.
            resultPending = false;
            presenter.verifyCertify(this);
        }
    }
    @Override
    public void onFemaleVerifyPassed() {
        // Uses the same event code 19 and page close as onVerifyPassed.
        EventBus.getDefault().post(new MessageEvent(19));
        finish();
    }


    @Override
    public void showVerifyError(String errorMessage) {
        // The presenter's errorMessage is not shown; the dialog opens with an empty suffix.
        showFailureDialog("");
    }
    public void showFailureDialog(String errorStr) {
        // Male users never see this dialog; their failures are reported by toast in
        // handleVerifyResult.
        if(UserInfo.getInstance().isMan())return;
        IllustrateDialog illustrateDialog = new IllustrateDialog(this);
        // errorStr is appended right after the third reason. When handleVerifyResult passes a
        // status such as "6001", the text ends with "人工审核。6001".
        String msg ="认证异常，可能是由于：\n1、输入了错误的姓名或身份证，请检查您输入的信息\n2、身份证号已被其他账号认证过，可在反馈通道提交信息解除对其他账号的绑定\n3、触发平台安全规则，可在反馈通道说明并进行人工审核。"+errorStr;
        TextView tvContentText = new TextView(this);
        tvContentText.setText(msg);
        tvContentText.setTextColor(Color.parseColor("#CC181818"));
        tvContentText.setLineSpacing(12, 1);
        tvContentText.setTextSize(15);
        LinearLayout.LayoutParams tipLayoutP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipLayoutP.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16);
        tipLayoutP.bottomMargin = AutoSizeUtils.dp2px(App.getContext(), 24);
        tvContentText.setLayoutParams(tipLayoutP);


        final TextView tvKnowBtn = new TextView(this);
        tvKnowBtn.setText("我知道了");
        tvKnowBtn.setTextColor(Color.parseColor("#B3000000"));
        tvKnowBtn.setTextSize(15);
        tvKnowBtn.setGravity(Gravity.CENTER);
        tvKnowBtn.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        LinearLayout.LayoutParams tvKnowBtnLayoutP = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        tvKnowBtn.setLayoutParams(tvKnowBtnLayoutP);
        final TextView tvSureBtn = new TextView(this);
        // The label is chosen from feedbackUrl when the dialog is built; openServiceWeb checks
        // feedbackUrl again at click time.
        if (TextUtils.isEmpty(feedbackUrl)){
            tvSureBtn.setText("咨询客服");
        }else {
            tvSureBtn.setText("反馈通道");
        }
        tvSureBtn.setTextColor(Color.parseColor("#FFFFFF"));
        tvSureBtn.setTextSize(15);
        tvSureBtn.setGravity(Gravity.CENTER);
        tvSureBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams tvSureBtnLayoutP = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        tvSureBtnLayoutP.leftMargin = AutoSizeUtils.dp2px(App.getContext(), 17);
        tvSureBtn.setLayoutParams(tvSureBtnLayoutP);
        tvKnowBtn.setOnClickListener(v -> dismissDialog(illustrateDialog, v));
        tvSureBtn.setOnClickListener(v -> openServiceWeb(illustrateDialog, v));
        // The built-in know button is hidden because the two custom buttons replace it.
        illustrateDialog.setTitleTopMargin(24)
                .setHideKnowButton(true)
                .setMessage("认证失败")
                .addContentText(tvContentText)
                .addButton(tvKnowBtn)
                .addButton(tvSureBtn);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(illustrateDialog)
                .show();
    }

    /**
     * Static helper for the 我知道了 button; the clicked view is not used.
     */
    public static void dismissDialog(IllustrateDialog illustrateDialog, View v) {
        illustrateDialog.dismiss();
    }

    /**
     * Opens the feedback URL when one was supplied, otherwise the customer-service URL, appending
     * the user id directly to the base. It then closes the dialog.
     */
    private void openServiceWeb(IllustrateDialog illustrateDialog, View v) {
        if (TextUtils.isEmpty(feedbackUrl)){
            WebActivity.startWithUrl(VerifiedActivity.this, customerUrl + UserInfo.getInstance().getUserId(), "客服");
        }else {
            WebActivity.startWithUrl(VerifiedActivity.this, feedbackUrl + UserInfo.getInstance().getUserId(), "客服");
        }
        illustrateDialog.dismiss();
    }


    @Override
    public void showCertifyError(int errorCode, String errorMessage) {
        // Shows the presenter's message verbatim in a one-button prompt; errorCode is not
        // displayed.
        BaseXpopup baseXpopup = new BaseXpopup(this);
        baseXpopup.setContent(errorMessage);
        baseXpopup.setConfirmText("好的");
        baseXpopup.setTitle("温馨提示");
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup)
                .show();
    }
    @Override
    public void showCertifyUrl(String certifyUrl, String certifyId) {
        // The raw map carries bizCode FACE_SDK and the certifyId from the presenter. The service
        // reports back through handleVerifyResult.
        Map params = new HashMap();
        params.put("bizCode", "FACE_SDK");
        params.put("certifyId",certifyId);
        ServiceFactory.create(this).build().startService(params, true, result -> handleVerifyResult(result));
    }

    private void handleVerifyResult(Map result) {
        // resultStatus is read as a String and compared by value, so a missing status falls into
        // the failure branch.
        final String errCode = (String) result.get("resultStatus");
        // 9000 或 9001 时，待页面恢复后查询认证结果
        if ("9001".equals(errCode) || "9000".equals(errCode)) {
            // Verification is deferred, not run here; onResume picks it up once the face page
            // returns.
            resultPending = true;
        } else {
            // Male users get a toast with the status code and no dialog.
            if(UserInfo.getInstance().isMan()) {
                ToastUtil.toastShortMessage("认证失败:" + errCode + ",请咨询线上客服");
                return;
            }
                showFailureDialog(errCode);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before handleIntentResult and the titleView and link setup below use
        // them.
        bindViews();
        bindClickListeners();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        //解决键盘遮挡问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //初始化实名认证SDK
        ServiceFactory.init(App.getContext());
        titleView.setText("实名认证");
        // Handles the case where the page is launched directly by a result intent.
        handleIntentResult(getIntent());

        // The clickable 线上客服 span reads customerUrl through the static getter at tap time, so it
        // sees the value set later by showCustomServer.
        SpannableStringBuilder spb = ColorTextUtils.setSignalSpanClick("2.若无法完成实名认证，请联系线上客服","线上客服","#2C54EA",new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                WebActivity.startWithUrl(VerifiedActivity.this, getCustomerUrl(VerifiedActivity.this) + UserInfo.getInstance().getUserId(), "客服");
            }
        }) ;
        binding.kefuTv.setText(spb);
        binding.kefuTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Same pattern for 反馈通道, reading feedbackUrl at tap time.
        SpannableStringBuilder spb1 = ColorTextUtils.setSignalSpanClick("3.如需解除之前绑定的身份信息，请联系反馈通道，申请绑定。","反馈通道","#2C54EA",new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                WebActivity.startWithUrl(VerifiedActivity.this, getFeedbackUrl(VerifiedActivity.this) + UserInfo.getInstance().getUserId(), "客服");
            }
        }) ;
        binding.feedbackTv.setText(spb1);
        binding.feedbackTv.setMovementMethod(LinkMovementMethod.getInstance());
        String agreementStr;

        agreementStr = "我已阅读并同意以下内容：" + "平台将按照国家相关法律法规要求，我们将收集您的真实姓名、身份证号、并通过第三方支付宝采集面部人脸信息用于实名认证；实名认证信息用于您申请直播开播、奖励提现及报税等有关服务。承诺提供的信息合法、有效、真实、准确并完整，不会采取任何违法违规、不正当或欺骗手段使用实名认证服务；平台将承诺严格保护您的身份资料和人脸信息。";
        binding.agreementText.setText(agreementStr);

        // The presenter's answer arrives in showCustomServer, which fills the URLs and sets
        // feedbackTv visibility.
        presenter.loadCustomServer(this);
        PointReporter.INSTANCE.trackSimpleEvent("auth_card_page_show");
        // Tapping the agreement text toggles the checkbox, like tapping the box itself.
        binding.agreementText.setOnClickListener(v ->{
            binding.agreementCb.setChecked(!binding.agreementCb.isChecked());
        });
    }

    /**
     * Static accessors let the anonymous span listeners in onCreate read the current field values.
     */
    public static String getFeedbackUrl(VerifiedActivity activity) {
        return activity.feedbackUrl;
    }

    public static String getCustomerUrl(VerifiedActivity activity) {
        return activity.customerUrl;
    }

    /**
     * Returns untrimmed text, while submitVerification validated the trimmed form.
     */
    @Override
    public String getReadName(){
        return realNameInput.getText().toString() ;
    }

    @Override
    public String getCardNo(){
        return idCardInput.getText().toString() ;
    }

    public void exitPage() {
        finish();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentResult(intent);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the page loses focus, including when the face service
        // opens.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the call, so repeated resumes query only once per pending
        // result.
        if(resultPending){
            resultPending = false ;
            presenter.verifyCertify(this);
        }
    }

    public final void bindClickListeners() {
        // Debounced listeners keep rapid taps from starting several submissions or exits.
        findViewById(R.id.toolbar_back_all).setOnClickListener(new DebouncedClickListener(this::onBackClicked));
        findViewById(R.id.submit_btn).setOnClickListener(new DebouncedClickListener(this::onSubmitClicked));
    }


    public final void bindViews() {
        realNameInput = findViewById(R.id.realName_et);
        idCardInput = findViewById(R.id.idCardNumber_et);
        submitButton = findViewById(R.id.submit_btn);

        titleView = findViewById(R.id.toolbar_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thrid_verified;
    }

    private void onBackClicked(View view) {
        exitPage();
    }

    private void onSubmitClicked(View view) {
        submitVerification();
    }


    @Override
    public void preInit() {
        // Creates the presenter only if none is set, but attaches this view on every call.
        if (presenter == null) {
            presenter = new RealNameAuthPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void showCustomServer(CustomServerResponse s){
        if (s == null) return;
        feedbackUrl = s.getCustomerFeedbackUrl();
        // Falls back to WebUrls.getKefuUrl() when the server gives no customer URL; feedbackUrl
        // has no fallback and may stay empty.
        customerUrl = TextUtils.isEmpty(s.getCustomerUrl()) ? WebUrls.getKefuUrl() : s.getCustomerUrl() ;
        customSid = s.getCustomSid();
        // The sid is stored in a preferences file named after the current user id, so each account
        // keeps its own value.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_custom_server_sid", customSid);
        // The feedback link is shown only to non-male users with a non-empty feedback URL.
        if(UserInfo.getInstance().isMan() || TextUtils.isEmpty(feedbackUrl)){
            binding.feedbackTv.setVisibility(View.GONE);
        }else {
            binding.feedbackTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVerifyPassed() {
        //实名认证成功
        EventBus.getDefault().post(new MessageEvent(19));
        // Closes the page after the event is posted.
        finish();
    }
}
