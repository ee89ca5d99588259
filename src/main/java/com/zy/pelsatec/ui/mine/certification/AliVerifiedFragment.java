/*
 * Runs a real-name check for the current user: it validates a typed name and ID card number, gets
 * camera permission, asks RealNameAuthPresenter to start certification, then opens the
 * certification URL either in an external app or in the in-app WebActivity. The outcome arrives by
 * one of several routes: a callback URL returned to certLauncher, a deep-link intent passed to
 * handleIntent, a status check on onResume, or repeated status checks on the main-thread handler.
 * The polling, pollCount and waitForResult fields are shared by all of these routes, and each
 * route clears them before asking the presenter for the final status. Presenter callbacks then
 * finish the activity, or show a toast, a failure dialog or an error popup.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityThridVerifiedBinding;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.CustomServerResponse;
import com.zy.gamlib.dialogs.IllustrateDialog;
import com.zy.gamlib.web.WebActivity;

import java.util.List;
import java.util.Locale;

import bus.EventDispatcher;

import event.EventMessage;

import loading.LoadingDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AliVerifiedFragment extends BaseFragment<ActivityThridVerifiedBinding, RealNameAuthPresenter> implements RealNameAuthView {

    public EditText realNameEt;
    public EditText idCardEt;
    public TextView submitBtn;
    public TextView toolbarTitle;

    public String customerFeedbackUrl;
    public LoadingDialog loadingDialog;
    public IllustrateDialog illustrateDialog;

    public BaseXpopup xpopup;
    public String customSid;

    /**
     * Default customer-service page; onRecordsLoaded replaces it with the server's URL when the
     * response has a non-empty one.
     */
    public String customerUrl = WebUrlHelper.getWebChatUrl();
    /**
     * True from startPolling until stopPolling; pollRunnable only queries the server while this is
     * set.
     */
    public boolean polling;
    /**
     * Status checks made in the current polling run, counted before each request, so it reaches
     * MAX_POLL_COUNT on the last allowed check.
     */
    public int pollCount;
    /**
     * Set once the certification page is opened, so the next onResume makes a single status check;
     * every result route clears it so that check is not repeated.
     */
    public boolean waitForResult = false;

    /**
     * With a 5 s first delay and 2.5 s retries, a run makes at most 24 checks, the last about 5 +
     * 23 × 2.5 = 62.5 s after startPolling.
     */
    private static final int MAX_POLL_COUNT = 24;
    private static final long POLL_INTERVAL_MS = 2500L;

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created; results from the in-app certification page come back through
     * onCertResult.
     */
    public final ActivityResultLauncher<Intent> certLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCertResult
    );

    // Strips whitespace from typed ID card characters and upper-cases them
    public static CharSequence filterIdCardChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // InputFilter contract: returning null keeps the typed text as is, and returning a string
        // replaces it. For example, pasting "11 0x" yields "110X", while "123" is kept unchanged.
        String raw = source.subSequence(start, end).toString();
        String normalized = normalizeText(raw);
        return normalized.equals(raw) ? null : normalized;
    }

    private void onCertResult(ActivityResult result) {
        // The intent is read before the activity check, but it is only used when the view is still
        // active and the page reported RESULT_OK.
        Intent data = result.getData();
        if (!isViewActive()) {
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            handleCallbackUrl(data.getStringExtra("certification_callback"));
        }
    }

    private void onFeedbackClick(IllustrateDialog dialog, View view) {
        // An empty feedback URL falls back to the general customer-service page. Otherwise the
        // user id is appended to the feedback URL; the dialog's button label follows the same
        // test.
        if (TextUtils.isEmpty(customerFeedbackUrl)) {
            WebActivity.startWithUrlAndTitle(requireActivity(), customerUrl, "客服");
        } else {
            WebActivity.startWithUrlAndTitle(requireActivity(), customerFeedbackUrl + UserInfo.getInstance().getUserId(), "客服");
        }
        dialog.dismiss();
    }

    public static String normalizeText(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Character.isSpaceChar also catches Unicode spaces such as the no-break space, which
            // isWhitespace skips, so pasted IDs lose those too.
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                continue;
            }
            builder.append(c);
        }
        // Locale.ROOT keeps the upper-casing free of locale-specific rules, so a trailing "x"
        // always becomes "X". For example, " 110105 x" becomes "110105X".
        return builder.toString().toUpperCase(Locale.ROOT);
    }

    public void submitForm() {
        if (!dataBinding.agreementCb.isChecked()) {
            ToastUtil.toastShortMessage("请仔细阅读底部说明并勾选");
            return;
        }
        String idCard = getCardNo();
        // The untrimmed check catches a form where both fields are empty; a name made only of
        // spaces passes here and is rejected by the trimmed check below.
        if (TextUtils.isEmpty(realNameEt.getText()) && TextUtils.isEmpty(idCard)) {
            showMessage("请输入您的身份信息");
            return;
        }
        if (TextUtils.isEmpty(realNameEt.getText().toString().trim())) {
            showMessage("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showMessage("请输入您的身份证号");
            return;
        }
        // getCardNo has already stripped spaces and upper-cased the text, so these patterns see
        // the same form the input filter produces.
        if (!RegexUtils.isIDCard18(idCard) && !RegexUtils.isIDCard15(idCard)) {
            showMessage("请输入正确的身份证号");
            return;
        }
        String dealIdcard;
        // The parity of a single digit must match the profile gender: the last digit of a
        // 15-character number, or the 17th character (index 16) of an 18-character one. Odd is
        // accepted for men and even for others; for example, a 7 at index 16 passes for a man and
        // fails otherwise.
        if (UserInfo.getInstance().isMan()) {
            if (idCard.length() == 15) {
                dealIdcard = idCard.substring(14);
            } else if (idCard.length() == 18) {
                dealIdcard = idCard.substring(16, 17);
            } else {
                showMessage("请检测身份证号是否正确");
                return;
            }
            LogUtils.e("截取数-===" + dealIdcard);
            if (Integer.parseInt(dealIdcard) % 2 == 0) {
                showMessage("性别不匹配");
                return;
            }
        } else if (!UserInfo.getInstance().isMan()) {
            if (idCard.length() == 15) {
                dealIdcard = idCard.substring(14);
            } else if (idCard.length() == 18) {
                dealIdcard = idCard.substring(16, 17);
            } else {
                showMessage("请检测身份证号是否正确");
                return;
            }
            LogUtils.e("截取数-===" + dealIdcard);
            if (Integer.parseInt(dealIdcard) % 2 != 0) {
                showMessage("性别不匹配");
                return;
            }
        }
        // Only input that passed every check reaches the camera permission step, which leads to
        // startFaceVerify.
        checkCameraPermission();
    }

    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A non-empty scheme other than http or https is handed to the system as an external app
        // link. Web URLs, and strings with no scheme, open in WebActivity through certLauncher.
        if (!TextUtils.isEmpty(scheme)
                && !"http".equalsIgnoreCase(scheme)
                && !"https".equalsIgnoreCase(scheme)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // No app handles the link, so clearing the flag stops onResume from running a
                // status check for a page that never opened.
                waitForResult = false;
                ToastUtil.toastShortMessage("请安装或升级支付宝后重试");
            }
            return;
        }
        certLauncher.launch(WebActivity.createCertificationIntent(requireContext(), url));
    }

    public void handleAuthResult(Intent intent) {
        if (!isViewActive()) {
            return;
        }
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        // Only queryResult=true triggers the final status check; any other value is logged and
        // ignored, leaving any polling run in place.
        String result = uri.getQueryParameter("queryResult");
        LogUtils.e("==========" + result);
        if ("true".equals(result)) {
            stopPolling();
            waitForResult = false;
            presenter.checkAuthStatus(getViewLifecycleOwner());
        }
    }

    public final void checkCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // When the permission is already held, no explanation popup is shown and verification
        // starts at once.
        if (PermissionUtils2.hasAllPermissions(requireActivity(), permissions)) {
            startFaceVerify();
            return;
        }
        PopupHelper.getInstance().showPermissionDesc(requireActivity(),
                "相机权限说明",
                "需要开启相机权限，以保证您能正常完成实名认证人脸识别。",
                permissions);
        // The explanation popup is shown before the system request. The grant callback re-enters
        // startFaceVerify, which checks isViewActive itself, so a late grant after the view is
        // gone does nothing.
        PermissionUtils2.requestPermissionsFromActivity(requireActivity(), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                startFaceVerify();
            }

            @Override
            public void onDenied(List<String> deniedList) {
                if (!isViewActive()) {
                    return;
                }
                PopupHelper.getInstance().showPermissionTip(requireActivity(), "相机");
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onGrantedPart(List<String> grantedList) {
            }
        }, permissions);
    }

    /**
     * Bound to the main looper, so pollRunnable and the presenter calls it makes run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // A runnable still queued after stopPolling or after the view is gone does nothing, so
            // no request is made for a dead view.
            if (polling && isViewActive()) {
                pollCount++;
                presenter.checkAuthStatus(getViewLifecycleOwner());
            }
        }
    };

    public final void scheduleRetry() {
        // Queues the next check only while polling is on and the limit is not reached; otherwise
        // it ends the polling run.
        if (polling && pollCount < MAX_POLL_COUNT) {
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        } else {
            stopPolling();
        }
    }


    public void showFailureDialog(String reason) {
        if (!isViewActive()) {
            return;
        }
        // Profiles for which isMan is true never get this dialog; on failure they only see the
        // toast from showError.
        if (UserInfo.getInstance().isMan()) {
            return;
        }
        // Skipped while one is already on screen, so a repeated failure callback does not stack
        // dialogs.
        if (illustrateDialog != null && illustrateDialog.isShow()) {
            return;
        }
        IllustrateDialog dialog = new IllustrateDialog(requireActivity());
        illustrateDialog = dialog;
        SpannableStringBuilder spannableString =
                new SpannableStringBuilder("认证异常，可能是由于：\n" +
                        "1、输入了错误的姓名或身份证，请检查您输入的信息\n" +
                        "2、身份证号已被其他账号认证过，可在反馈通道提交信息解除对其他账号的绑定\n" +
                        "3、触发平台安全规则，可在反馈通道说明并进行人工审核。");
        // The reason, such as "(0)" plus the default text from showError, is appended after the
        // fixed explanation and colored, so only it is highlighted; onAuthInfoFailed passes an
        // empty reason and adds nothing.
        if (!TextUtils.isEmpty(reason)) {
            int start = spannableString.length();
            spannableString.append(reason);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF517F")), start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView content = new TextView(requireContext());
        content.setText(spannableString);
        content.setTextColor(Color.parseColor("#CC181818"));
        content.setLineSpacing(12, 1f);
        content.setTextSize(15);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 16);
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 24);
        content.setLayoutParams(layoutParams);

        TextView iknow = new TextView(requireContext());
        iknow.setText("我知道了");
        iknow.setTextColor(Color.parseColor("#B3000000"));
        iknow.setTextSize(15);
        iknow.setGravity(Gravity.CENTER);
        iknow.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        iknow.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 110), AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 40)));


        TextView sureTextView = new TextView(requireContext());
        // The label matches the branch onFeedbackClick takes, so the user sees which page the
        // button opens.
        if (TextUtils.isEmpty(customerFeedbackUrl)) {
            sureTextView.setText("咨询客服");
        } else {
            sureTextView.setText("反馈通道");
        }
        sureTextView.setTextColor(Color.parseColor("#FFFFFF"));
        sureTextView.setTextSize(15);
        sureTextView.setGravity(Gravity.CENTER);
        sureTextView.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams sureLayoutParames = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 110), AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 40));
        sureLayoutParames.leftMargin = AutoSizeUtils.dp2px(requireContext().getApplicationContext(), 17);
        sureTextView.setLayoutParams(sureLayoutParames);

        iknow.setOnClickListener(v -> dismissDialog(dialog, v));
        sureTextView.setOnClickListener(v -> onFeedbackClick(dialog, v));
        illustrateDialog.setTitleMarginTop(24)
                .setHideKnowBtn(true)
                .setTitle("认证失败")
                .addTextView(content)
                .addButton(iknow)
                .addButton(sureTextView);
        new XPopup.Builder(requireActivity())
                .navigationBarColor(Color.BLACK)
                .asCustom(illustrateDialog)
                .show();
    }

    public final void startFaceVerify() {
        if (!isViewActive()) {
            return;
        }
        PointReporter.INSTANCE.reportEvent("auth_face_page_click");
        // Switches the header image to the face picture before the submit request is made.
        dataBinding.profileIv.setVisibility(View.GONE);
        dataBinding.faceIv.setVisibility(View.VISIBLE);
        // The request is tied to the view lifecycle owner, so onDestroyView's cancelRequests drops
        // it if the view goes away.
        presenter.submitAuthInfo(getViewLifecycleOwner());
    }

    public final void startPolling() {
        // Cancels any queued runnable first, so calling this twice never leaves two check chains
        // running.
        stopPolling();
        polling = true;
        pollCount = 0;
        // The first check waits 5 s, longer than the 2.5 s retry gap, giving the user time to
        // reach the certification page.
        handler.postDelayed(pollRunnable, 5000L);
    }

    @Override
    public void onMaleVerified() {
        if (!isViewActive()) {
            return;
        }
        // Polling stops before the activity finishes so no queued check fires afterwards; this
        // body and onNonMaleVerified's are the same.
        stopPolling();
        EventDispatcher.getDefault().post(new EventMessage(192));
        EventDispatcher.getDefault().post(new EventMessage(19));
        requireActivity().finish();
    }

    @Override
    public void onNonMaleVerified() {
        if (!isViewActive()) {
            return;
        }
        stopPolling();
        EventDispatcher.getDefault().post(new EventMessage(192));
        EventDispatcher.getDefault().post(new EventMessage(19));
        requireActivity().finish();
    }

    public final void stopPolling() {
        polling = false;
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onCertifyStarted(String certUrl, String certifyId) {
        if (!isViewActive()) {
            return;
        }
        // An empty URL ends the attempt without setting waitForResult or starting polling.
        if (TextUtils.isEmpty(certUrl)) {
            showMessage("认证地址获取失败，请稍后重试");
            return;
        }
        // The flag and polling are set before the page opens, so a result that arrives by any
        // route finds them set and can clear them.
        waitForResult = true;
        startPolling();
        // The callback URL is appended as a query parameter; the certification page returns it,
        // and handleCallbackUrl reads it from certLauncher results.
        openUrl(certUrl + "?callbackUrl=" + WebActivity.certificationCallbackUrl);
    }

    @Override
    public void bindPresenter() {
        // A presenter is only created once; any later call re-attaches the same instance to this
        // view.
        if (presenter == null) {
            presenter = new RealNameAuthPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was already null, so showLoading always starts
        // from a fresh dialog.
        loadingDialog = null;
    }

    public final void bindClickListeners() {
        requireView().findViewById(R.id.toolbar_back_all).setOnClickListener(new ViewClickListener(this::onBackClick));
        requireView().findViewById(R.id.submit_btn).setOnClickListener(new ViewClickListener(this::onSubmitClick));
    }

    @Override
    public void onRecordsLoaded(CustomServerResponse response) {
        if (!isViewActive()) {
            return;
        }
        if (response == null) {
            return;
        }
        customerFeedbackUrl = response.getCustomerFeedbackUrl();
        customerUrl = TextUtils.isEmpty(response.getCustomerUrl()) ? WebUrlHelper.getWebChatUrl() : response.getCustomerUrl();
        customSid = response.getCustomSid();
        // The sid is stored in a preferences file named by user id, so each account keeps its own
        // value.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_custom_server_sid", customSid);
        // The feedback line is hidden for profiles where isMan is true, and also when there is no
        // feedback URL; its link would otherwise open a URL built from an empty base.
        if (UserInfo.getInstance().isMan() || TextUtils.isEmpty(customerFeedbackUrl)) {
            dataBinding.feedbackTv.setVisibility(View.GONE);
        } else {
            dataBinding.feedbackTv.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        realNameEt = requireView().findViewById(R.id.realName_et);
        idCardEt = requireView().findViewById(R.id.idCardNumber_et);
        idCardEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Filters run in order, so the length limit counts the normalized characters: pasted
        // spaces do not use up any of the 18 places.
        idCardEt.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> filterIdCardChars(source, start, end, dest, dstart, dend),
                new InputFilter.LengthFilter(18)
        });
        submitBtn = requireView().findViewById(R.id.submit_btn);
        toolbarTitle = requireView().findViewById(R.id.toolbar_title);
    }

    @Override
    public void onAuthInfoFailed(String errorMsg) {
        if (!isViewActive()) {
            return;
        }
        // While a polling run is active and under the limit, a failed status check is treated as
        // "not finished yet" and retried in 2.5 s.
        if (polling && pollCount < MAX_POLL_COUNT) {
            scheduleRetry();
            return;
        }
        // Reached when polling is off, for example after a callback or onResume check, or once the
        // limit is hit. Only then is the failure shown.
        stopPolling();
        EventDispatcher.getDefault().post(new EventMessage(192));
        showFailureDialog("");
    }

    public final boolean isViewActive() {
        // The && chain stops at isAdded or the null view, so requireActivity is only reached while
        // attached. The cast assumes the host is a VerifiedActivity, whose isAuthStateValid can
        // veto every callback in this class.
        return isAdded()
                && getView() != null
                && !requireActivity().isFinishing()
                && !requireActivity().isDestroyed()
                && ((VerifiedActivity) requireActivity()).isAuthStateValid();
    }

    @Override
    public void onDestroyView() {
        // Polling stops and requests are cancelled before super.onDestroyView, while the view
        // lifecycle owner can still be fetched.
        stopPolling();
        NetUtils.cancelRequests(getViewLifecycleOwner());
        presenter.detachView();
        // Dialogs are dismissed and references cleared so neither the dialogs nor the view fields
        // outlive the view.
        if (illustrateDialog != null) {
            illustrateDialog.dismiss();
        }
        if (xpopup != null) {
            xpopup.dismiss();
        }
        illustrateDialog = null;
        xpopup = null;
        hideLoading();
        realNameEt = null;
        idCardEt = null;
        submitBtn = null;
        toolbarTitle = null;
        super.onDestroyView();
    }

    @Override
    public void onError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isViewActive()) {
            return;
        }
        // Handles the return from the certification app: one direct status check replaces the rest
        // of the polling run.
        if (waitForResult) {
            waitForResult = false;
            stopPolling();
            presenter.checkAuthStatus(getViewLifecycleOwner());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Either state is saved as waitForResult. After recreation, onViewCreated restores only
        // that flag, so onResume makes one status check instead of resuming polling.
        outState.putBoolean("waitForResult", waitForResult || polling);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thrid_verified;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-attaches the presenter each time a view is created, since onDestroyView detaches it.
        presenter.attachView(this);
        // Restores the flag saved by onSaveInstanceState before onResume reads it.
        if (savedInstanceState != null) {
            waitForResult = savedInstanceState.getBoolean("waitForResult");
        }
        initViews();
        bindClickListeners();
        toolbarTitle.setText("实名认证");
        ((VerifiedActivity) requireActivity()).resumeAliFragment(this);

        SpannableStringBuilder lineOne = ColorTextUtils.setSignalSpanClick("2.若无法完成实名认证，请联系线上客服", "线上客服", "#2C54EA", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                WebActivity.startWithUrlAndTitle(requireActivity(), customerUrl, "客服");
            }
        });
        dataBinding.kefuTv.setText(lineOne);
        dataBinding.kefuTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder lineTwo = ColorTextUtils.setSignalSpanClick("3.如需解除之前绑定的身份信息，请联系反馈通道，申请绑定。", "反馈通道", "#2C54EA", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Uses the same user-id-suffixed feedback URL as the failure dialog's feedback
                // button.
                WebActivity.startWithUrlAndTitle(requireActivity(), customerFeedbackUrl + UserInfo.getInstance().getUserId(), "客服");
            }
        });
        dataBinding.feedbackTv.setText(lineTwo);
        dataBinding.feedbackTv.setMovementMethod(LinkMovementMethod.getInstance());

        dataBinding.agreementText.setText("我已阅读并同意以下内容：《实名认证协议》\n" +
                "平台将按照国家相关法律法规要求收集您的真实姓名、身份证号，并通过第三方腾讯采集您的人脸信息用于实名认证；实名认证信息用于您申请直播开播、奖励提现及报税等有关服务。" +
                "您承诺提供的信息合法、有效、真实、准确并完整，不会采取任何违法违规、不正当或欺骗手段使用实名认证服务；平台承诺严格保护您的身份资料和人脸信息。");


        // The response fills in customerUrl and customerFeedbackUrl, which the links above read
        // when they are tapped, not when they are built.
        presenter.loadRealNameRecords(getViewLifecycleOwner());
        PointReporter.INSTANCE.reportEvent("auth_card_page_show");

        // Tapping anywhere on the text toggles the checkbox; the span added below opens the
        // agreement page.
        dataBinding.agreementText.setOnClickListener(this::onAgreementClick);
        // The span version is built from the plain text just set, so the link words must appear in
        // that text exactly as written.
        dataBinding.agreementText.setText(ColorTextUtils.setSignalSpanClick(dataBinding.agreementText.getText().toString(), "《实名认证协议》", "#1486FF", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWithUrlAndTitle(requireActivity(), WebUrlHelper.buildBaseUrl(WebUrlHelper.realNameAuthentication), "实名认证协议");
            }
        }));
        dataBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public final void handleCallbackUrl(String callbackUrl) {
        // Every route through this method clears the waiting state first, so onResume and
        // pollRunnable do not query the status again.
        waitForResult = false;
        stopPolling();
        if (TextUtils.isEmpty(callbackUrl)) {
            presenter.checkAuthStatus(getViewLifecycleOwner());
            return;
        }
        Uri uri = Uri.parse(callbackUrl);
        String response = uri.getQueryParameter("response");
        if (TextUtils.isEmpty(response)) {
            // The response may sit in a query string inside the URL fragment
            String fragment = uri.getFragment();
            if (!TextUtils.isEmpty(fragment)) {
                int index = fragment.indexOf('?');
                if (index >= 0) {
                    // The scheme and host prefix make Uri parse the fragment's query as a
                    // hierarchical URI, so getQueryParameter can decode it.
                    Uri fragmentUri = Uri.parse("http://x" + fragment.substring(index));
                    response = fragmentUri.getQueryParameter("response");
                }
            }
        }
        // With no response in the query or the fragment, the server's status check decides the
        // outcome.
        if (TextUtils.isEmpty(response)) {
            presenter.checkAuthStatus(getViewLifecycleOwner());
            return;
        }
        try {
            JSONObject result = new JSONObject(response);
            String status = result.optString("status");
            int code = result.optInt("code");
            String reason = result.optString("reason");
            // Both status SUCCESS and code 1000 are needed; optInt gives 0 for a missing code, so
            // {"status":"SUCCESS"} alone counts as a failure.
            if ("SUCCESS".equals(status) && code == 1000) {
                presenter.checkAuthStatus(getViewLifecycleOwner());
            } else {
                showError(reason, code);
            }
        } catch (JSONException e) {
            LogUtils.e("实名认证回调解析失败 externalUrl=" + callbackUrl, e);
            presenter.checkAuthStatus(getViewLifecycleOwner());
        }
    }

    public final void showError(String reason, int code) {
        EventDispatcher.getDefault().post(new EventMessage(192));
        // With an empty reason and code 0, both the toast and the dialog get "(0)" followed by the
        // default failure text.
        String outcome = TextUtils.isEmpty(reason) ? "认证失败" : reason;
        showMessage("(" + code + ")" + outcome);
        showFailureDialog("(" + code + ")" + outcome);
    }

    @Override
    public void onErrorCode(int errorCode, String msg) {
        if (!isViewActive()) {
            return;
        }
        stopPolling();
        // Any earlier popup is dismissed first, so only the latest error is shown and the field
        // always refers to the visible one.
        if (xpopup != null) {
            xpopup.dismiss();
        }
        xpopup = new BaseXpopup(requireActivity());
        xpopup.setContent(msg);
        xpopup.setConfirmText("好的");
        xpopup.setTitle("温馨提示");
        new XPopup.Builder(requireActivity())
                .navigationBarColor(Color.BLACK)
                .asCustom(xpopup)
                .show();
    }

    @Override
    public String getCardNo() {
        // Returns the value normalized again, so text entered before the filter was set is also
        // cleaned up.
        return normalizeText(idCardEt.getText().toString());
    }

    @Override
    public void showLoading(String... msg) {
        if (!isViewActive()) {
            return;
        }
        hideLoading();
        loadingDialog = new LoadingDialog(requireActivity());
        // Only the first message is used; with no argument the dialog keeps its default text.
        if (msg.length > 0) {
            loadingDialog.setMessage(msg[0]);
        }
        loadingDialog.show();
    }

    @Override
    public void hideKeyboard() {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
    }

    @Override
    public void showMessage(String message) {
        if (isViewActive()) {
            ToastUtil.toastShortMessage(message);
        }
    }

    @Override
    public void onError(int resId) {
        showMessage(resId);
    }

    @Override
    public void showMessage(int resId) {
        // getString needs the fragment attached; showMessage then checks isViewActive before
        // showing the toast.
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    @Override
    public String getReadName() {
        return realNameEt.getText().toString();
    }

    public void goBack() {
        requireActivity().finish();
    }

    @Override
    public void showKeyBoard() {
        if (isViewActive()) {
            KeyboardUtils.showSoftInput(idCardEt);
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onSubmitClick(View v) {
        submitForm();
    }

    private void onAgreementClick(View v) {
        // Lets a tap on the agreement text act like a tap on the checkbox.
        dataBinding.agreementCb.setChecked(!dataBinding.agreementCb.isChecked());
    }

    public static void dismissDialog(IllustrateDialog dialog, View view) {
        dialog.dismiss();
    }

    public void handleIntent(Intent intent) {
        // Deep-link results are ignored once the view is gone; handleAuthResult repeats this check
        // itself.
        if (isViewActive()) {
            handleAuthResult(intent);
        }
    }
}
