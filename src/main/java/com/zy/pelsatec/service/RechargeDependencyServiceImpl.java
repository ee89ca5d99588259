/*
 * Gives the recharge module, through an ARouter route, a Wx payment bridge backed by PayManager, a
 * PayCallback that forwards to NoopStatsManager, and a dialog crediting diamonds. Both callbacks
 * are created once per instance and returned on each getter call. init does nothing.
 */
package com.zy.pelsatec.service;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.SignInSuccessDialog;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.recharge.IRechargeDependencyService;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.manager.NoopStatsManager;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

import app.share.PayManager;
import app.share.WxPayRequest;

import gam.ui.PayCallback;
import gam.ui.WxProvider;

@Route(path = "/app/service/rechargeDependency")
public class RechargeDependencyServiceImpl implements IRechargeDependencyService {

    public final WxProvider wxPayCallback = new WxProvider() {
        @Override
        public boolean isWXAppInstalled() {
            return PayManager.getInstance().isWxInstalled();
        }

        @Override
        public void dispatch(WxPayRequest request) {
            PayManager.getInstance().pay(request);
        }
    };


    /**
     * onStateChanged turns NoopStatsManager on or off by isSubmit, and onPayProgress passes all
     * four values on to trackEvent.
     */
    public final PayCallback signInCallback = new PayCallback() {
        @Override
        public void onStateChanged(boolean isSubmit) {
            NoopStatsManager.getInstance().setEnabled(isSubmit);
        }

        @Override
        public void onPayProgress(String paymentSource, String consumptionMoney, String rechargeScene, float payProgress) {
            NoopStatsManager.getInstance().trackEvent(paymentSource, consumptionMoney, rechargeScene, payProgress);
        }
    };

    @Override
    public void init(Context context) {

    }

    @Override
    public WxProvider getWalletInfo() {
        return wxPayCallback;
    }

    /**
     * Returns without a dialog for a null context. days is used as the diamond count: with days
     * 100 the reward reads "100钻石", and the line "100钻石已存入余额" gets its "100钻石" part coloured
     * #FF6F8F. The boolean only decides whether the extra lottery text is shown.
     */
    @Override
    public void showRechargeDialog(Context contenx, int days, boolean string) {
        if (contenx == null) {
            return;
        }
        String extText = string ? "获得免费抽奖次数，去抽奖" : "";
        SignInSuccessDialog dialog = new SignInSuccessDialog(contenx);
        dialog.setRewardImage(R.mipmap.zentetec_ic_fate_red_unit)
                .setRewardName(days + "钻石")
                .setExtText(extText)
                .setTitleRes(R.mipmap.zentetec_ic_pay_success)
                .setSignDayText(ColorTextUtils.setSignalSpanClick(
                        days + "钻石已存入余额",
                        days + "钻石",
                        "#FF6F8F", null))
                .setTaskText("确定")
                .setListener(new SignInSuccessDialog.ButtonListener() {
                    @Override
                    public void onTaskClick() {

                    }

                    @Override
                    public void onExtClick() {
                        // When the flag was false, extText is empty and the extra action does
                        // nothing. Otherwise it opens the lottery page built by UrlConfig in a
                        // WebActivity.
                        if (TextUtils.isEmpty(extText)) {
                            return;
                        }
                        String lotteryUrl = UrlConfig.buildUrl(UrlConfig.LOTTERY_URL);
                        WebActivity.startWithUrlAndTitle(contenx, lotteryUrl, "幸运转盘");
                    }
                });
        new XPopup.Builder(contenx)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    @Override
    public PayCallback getPayConfig() {
        return signInCallback;
    }

    @Override
    public void openRechargeCenter(Context activity) {
        // Delegates to DialogHelper's general certification dialog.
        DialogHelper.getInstance().showGeneralCertificationDialog(activity);
    }

    @Override
    public void openDiamondIntroduction(Context context) {
        // Opens the default daily task page through MembershipRoutes.
        RouteNavigator.MembershipRoutes.openDailyTaskDefault(context);
    }
}
