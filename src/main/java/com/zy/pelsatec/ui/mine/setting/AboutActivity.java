/*
 * Shows the About screen: app version, customer-service phone and hours, a software filing entry,
 * policy links and an update check. On create, the presenter's fetchVersionInfo is called, and its
 * result arrives in showMessage3 as a JSON string. That method fills the public fields and shows
 * or hides the matching rows. The click handlers read those fields, so the update, dial and filing
 * actions depend on that response. An update goes through the mine host service, which calls back
 * into startDownload; the presenter then reports through updateDownloadProgress and showError,
 * which drive one shared progress dialog.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityAboutBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import org.json.JSONObject;

import service.ServiceLocator2;

@Route(path = "/mine/about")
public class AboutActivity extends BaseActivity<ActivityAboutBinding, AppUpdatePresenter> implements SettingCallback {

    /**
     * All four stay null until showMessage3 runs, and they are set to empty strings when the
     * response omits them.
     */
    public String updateContent, downloadUrl, customerServicePhone, appRecordUrl;
    public MineUpdateAppDialog updateDialog;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * The presenter created and attached here is the one initToolbarAndVersion uses to request the
     * version info.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new AppUpdatePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarAndVersion();
        bindListeners();
        initData();
    }

    // 初始化工具栏与版本展示，并调用后台获取信息
    public final void initToolbarAndVersion() {
        TextView titleTv = ToolbarViews.findTitle(binding.includeToolbar);
        titleTv.setText("关于我们");

        binding.versionTv.setText("版本：" + AppUtils.getAppVersionName());

        // The answer comes back asynchronously through showMessage3, which is what fills the
        // fields the click handlers read.
        presenter.fetchVersionInfo(this);
    }

    /**
     * 绑定的监听者
     */
    public final void bindListeners() {
        ImageView back = ToolbarViews.findBackButton(binding.includeToolbar);
        back.setOnClickListener(this::onToolbarBackClick);
        binding.protocolPolicyTv.setOnClickListener(this::onProtocolClick);
        binding.privacyPolicyTv.setOnClickListener(this::onPrivacyClick);
        binding.kefuPhoneTv.setOnClickListener(this::onKefuClick);
        binding.updateTv.setOnClickListener(this::onUpdateClick);
        binding.appRecordItem.setOnClickListener(this::onAppRecordClick);
    }

    public final void initData() {

    }

    private void onToolbarBackClick(View v) {
        finish();
    }

    private void onProtocolClick(View v) {
        openWebPage(WebUrlHelper.protocolAgreement, "服务协议");
    }

    private void onPrivacyClick(View v) {
        openWebPage(WebUrlHelper.protocolPrivacy, "隐私协议");
    }

    private void onKefuClick(View v) {
        callCustomerService();
    }

    private void onUpdateClick(View v) {
        checkUpdate();
    }

    private void onAppRecordClick(View v) {
        // The filing row only opens a page once the response has supplied a URL; an empty or null
        // URL makes the click do nothing.
        if (!TextUtils.isEmpty(appRecordUrl)) {
            openRecordPage();
        }
    }

    /**
     * The path is expanded with WebUrlHelper.buildBaseUrl, while openRecordPage passes the
     * server-supplied URL as is.
     */
    public final void openWebPage(String path, String title) {
        WebActivity.startWithUrlAndTitle(this, WebUrlHelper.buildBaseUrl(path), title);
    }

    public final void openRecordPage() {
        WebActivity.startWithUrlAndTitle(this, appRecordUrl, "ICP软件备案");
    }


    public final void callCustomerService() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + customerServicePhone));
        startActivity(intent);
    }

    public final void checkUpdate() {
        // TextUtils.isEmpty treats null and "" alike, so both a pending response and a response
        // with no downloadUrl show the already-latest toast.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.toastShortMessage("当前已经是最新版本");
        } else {
            downloadUpdate();
        }
    }

    public void downloadUpdate() {
        // Returns silently when no host service is registered, so the click then has no visible
        // effect.
        IMineHostService mineService = ServiceLocator2.getMineHostService();
        if (mineService == null) {
            return;
        }
        // startDownload is passed as the callback, so the download begins only when the host
        // service invokes it with a URL.
        mineService.openFeedback(
                this,
                downloadUrl,
                updateContent,
                1,
                this::startDownload
        );
    }

    private void startDownload(String url) {
        if (!isNetworkConnected()) {
            ToastUtil.toastShortMessage("当前网络异常，请检查网络是否连接");
            return;
        }
        presenter.downloadApk(url);
    }

    @Override
    public void updateDownloadProgress(int percent) {
        // Skips the dialog when the screen is already closing, so no popup is attached to a
        // finishing activity.
        if (isFinishing()) {
            return;
        }
        // The first progress report only creates and shows the dialog, and later reports pass the
        // percentage to it, so one dialog is reused for the whole download.
        if (updateDialog == null) {
            updateDialog = new MineUpdateAppDialog(this);
            new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .asCustom(updateDialog).show();
        } else {
            updateDialog.setContent(percent);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Errors are only shown through the progress dialog; if no download has started, the
        // message is dropped.
        if (updateDialog != null) {
            updateDialog.onDownloadFinished(errorMsg);
        }
    }

    @Override
    public void showMessage3(String result) {
        // parseJson never returns null, so a missing or malformed response leaves every opt call
        // on its default. That hides the phone rows, hides the filing row and empties downloadUrl.
        JSONObject object = parseJson(result);
        // The default of true means the phone and hours stay hidden unless the server explicitly
        // sends false.
        boolean hiddenServicePhone = object.optBoolean("hiddenServicePhone", true);
        String customerServicePhone = object.optString("customerServicePhone", "");
        String customerServiceTime = object.optString("customerServiceTime", "");
        String appRecord = object.optString("appRecord", "");
        appRecordUrl = object.optString("appRecordUrl", "");
        updateContent = object.optString("updateContent", "");
        downloadUrl = object.optString("downloadUrl", "");
        AboutActivity.this.customerServicePhone = customerServicePhone;
        int isUpdate = object.optInt("isUpdate", 0);
        if (isUpdate > 0) {
            binding.updateTv.setRightText("发现新版本");
        }

        showCustomerService(hiddenServicePhone, customerServicePhone, customerServiceTime);
        showAppRecord(appRecord);
    }

    public final void showCustomerService(boolean isHidden, String customerServicePhone, String customerServiceTime) {
        // Adds the label prefix only when the text lacks it, so "9:00-18:00" becomes
        // "客服时间：9:00-18:00" and an already labelled value is kept unchanged.
        if (!customerServiceTime.contains("客服时间")) {
            customerServiceTime = "客服时间：" + customerServiceTime;
        }
        binding.serverTimeTv.setText(customerServiceTime);
        binding.kefuPhoneTv.setRightText(customerServicePhone);
        if (isHidden) {
            binding.kefuPhoneTv.setVisibility(View.GONE);
            binding.serverTimeTv.setVisibility(View.GONE);
        } else {
            binding.kefuPhoneTv.setVisibility(View.VISIBLE);
            binding.serverTimeTv.setVisibility(View.VISIBLE);
        }
    }

    public final void showAppRecord(String appRecord) {
        if (TextUtils.isEmpty(appRecord)) {
            binding.appRecordItem.setVisibility(View.GONE);
        } else {
            binding.appRecordItem.setRightText(appRecord);
            binding.appRecordItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both empty input and unparsable input return an empty object, so callers can use opt lookups
     * without null checks.
     */
    public final JSONObject parseJson(String result) {
        if (TextUtils.isEmpty(result)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(result);
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }
}
