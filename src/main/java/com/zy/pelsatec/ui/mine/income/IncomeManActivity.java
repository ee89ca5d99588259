/*
 * Shows the user's gem balance with its approximate cash value, and routes taps to help, detail,
 * exchange, record and promotion screens. The balance is fetched through the presenter on every
 * onResume. onIncomeLoaded fills the texts, stores the minimum withdrawal limit, and reveals the
 * activity and invite banners when the response carries their images. The banners' URLs are kept
 * in callRedUrl and inviteUrl, which onClick reads when a banner is tapped.
 */
package com.zy.pelsatec.ui.mine.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.pelsatec.feature.income.R;
import com.zy.pelsatec.feature.income.databinding.ActivityManIncomeBinding;
import com.zy.pelsatec.model.responseBean.IncomeResponse;
import com.zy.pelsatec.utils.NumberUtils2;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.gamlib.web.WebActivity;

import service.ServiceLocator2;

import app.state.AppInfoHolder;

import java.math.RoundingMode;
import java.text.DecimalFormat;

@Route(path = "/income/incomeMan")
public class IncomeManActivity extends BaseActivity<ActivityManIncomeBinding, IncomePresenter> implements IncomeView {

    /**
     * Cash-value text of the current balance; replaced on each onIncomeLoaded.
     */
    public String formattedAmount = "0.00";
    public TextView titleText;
    public TextView menuText;
    /**
     * callRedUrl and inviteUrl are set only when a response carries the matching image, so a later
     * response without one leaves the previous value in place.
     */
    public String callRedUrl;
    public String inviteUrl;

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new IncomePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_man_income;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        ImmersionBar.setStatusBarView(this, new View[]{binding.statusBarView});
        titleText = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_title);
        menuText = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_tv_menu);
        titleText.setText(AppInfoHolder.getGemName() + "奖励");
        menuText.setText(AppInfoHolder.getGemName() + "明细");
        // Every id listed here has a branch in onClick.
        setUpClickEvent(new int[]{com.zy.pelsatec.general.business.R.id.toolbar_back_all, R.id.faq_iv,
                com.zy.pelsatec.general.business.R.id.toolbar_tv_menu, R.id.redeem_diamonds_btn,
                R.id.crystal_redemption_btn, R.id.record_btn, R.id.ivActivity, R.id.ivInvite,R.id.tvFreezeDetail});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here refreshes the balance each time the screen comes back to the foreground,
        // for example after a web exchange page is closed.
        presenter.loadIncomeInfo(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.zy.pelsatec.general.business.R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.faq_iv) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/income/incomeQuestion").navigation(this);
        } else if (id == R.id.record_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(UrlConfig.WITHDRAW_RECORD_URL), "兑换记录");
        } else if (id == com.zy.pelsatec.general.business.R.id.toolbar_tv_menu) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.appendCommonParams(UrlConfig.REWARDS_DETAIL_URL), AppInfoHolder.getGemName() + "明细");
        } else if (id == R.id.redeem_diamonds_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(UrlConfig.WITHDRAW_DIAMOND_URL), AppInfoHolder.getCoinName() + "兑换");
        } else if (id == R.id.crystal_redemption_btn) {
            // Gem exchange needs two checks, in order. Without real-name status, the real-name
            // flow opens (if an account service exists) and nothing else happens. With real-name
            // status but without real certification, a certification dialog is shown instead.
            if (!CommonUtils.isRealName()) {
                if (ServiceLocator2.getAccountService() != null) {
                    ServiceLocator2.getAccountService().openRealName(this);
                }
                return;
            }
            if (!UserCheckUtils.isRealCertified()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
                return;
            }

            WebActivity.startWithUrlAndTitle(this, UrlConfig.appendCommonParams(UrlConfig.WITHDRAW_CRYSTAL_URL), AppInfoHolder.getGemName()+"兑换");
        } else if (id == R.id.ivActivity) {
            // A banner link opens only when it is set and starts with http; otherwise the tap does
            // nothing.
            if (!TextUtils.isEmpty(callRedUrl) && callRedUrl.startsWith("http")){
                WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(callRedUrl), "");
            }
        } else if (id == R.id.ivInvite){
            if (!TextUtils.isEmpty(inviteUrl) && inviteUrl.startsWith("http")){
                WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(inviteUrl), "");
            }
        } else if (id == R.id.tvFreezeDetail) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrl(UrlConfig.FREEZE_DETAIL_URL), "冻结详情");
        }
    }

    @Override
    public void onIncomeLoaded(IncomeResponse income) {
        // The raw balance string is shown as is and then parsed for the cash estimate; a value
        // that parseDouble cannot read throws here.
        binding.incomeTv.setText(income.getCurrentQuartz());
        DecimalFormat df = new DecimalFormat("0.00");
        // The cash estimate is the balance divided by 1000 and rounded down to two decimals: 12345
        // becomes 12.34, shown as 约12.34元.
        formattedAmount = df.format(NumberUtils2.divide(
                Double.valueOf(Double.parseDouble(income.getCurrentQuartz())),
                1000.0, 2, RoundingMode.FLOOR
        ));
        // Stored in shared preferences under sp_min_money_limit; nothing in this class reads it
        // back.
        SPUtils.getInstance().put("sp_min_money_limit", income.getWithdrawalMinLimit());
        binding.rateTv.setText("约" + formattedAmount + "元");
        binding.tvFreezeReward.setText("当前冻结奖励 " + income.getBannedCount());
        // Banners are only ever made visible here; this class never hides them again.
        if (!TextUtils.isEmpty(income.getCallRedImg())){
            GlideImageLoader.loadCenterCroppedRounded(this, income.getCallRedImg(), binding.ivActivity, 8);
            callRedUrl = income.getCallRedUrl();
            binding.ivActivity.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(income.getInviteImg())){
            GlideImageLoader.loadCenterCroppedRounded(this, income.getInviteImg(), binding.ivInvite, 8);
            inviteUrl = income.getInviteUrl();
            binding.ivInvite.setVisibility(View.VISIBLE);
        }
    }
}
