/*
 * Registers under an ARouter path a gift-panel dependency that supplies one tab factory and one
 * panel listener. The listener turns panel requests into DialogHelper dialogs. init does nothing,
 * and both getters return the same instances on every call.
 */
package com.zy.pelsatec.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zy.pelsatec.feature.api.IGiftDependencyService;
import com.zy.pelsatec.helper.DialogHelper;

import app.gift.GiftPanelListener;
import app.gift.GiftTabFactory;

import app.recharge.RechargeParameters;

@Route(path = "/app/service/gift_dependency")
public class GiftDependencyServiceImpl implements IGiftDependencyService {

    public final GiftTabFactory dependency = new GiftFragmentFactory();

    /**
     * onOpen and showBuyVip open the VIP dialog with an empty string. onClose and showRecharge
     * open the recharge dialog. onSelect and showGiftLimitTip show the passed string as a tip.
     */
    public final GiftPanelListener rechargeCallback = new GiftPanelListener() {
        @Override
        public void onOpen(Context context) {
            DialogHelper.getInstance().showBuyVipDialog(context, "");
        }

        @Override
        public void onClose(Context context) {
            // The channel and required diamonds are read from the shared
            // RechargeParameters.INSTANCE at each call, so the dialog gets its current values.
            RechargeParameters info = RechargeParameters.INSTANCE;
            DialogHelper.getInstance().showRechargeDialog(context, info.getChannel(), info.consumeRequiredDiamond());
        }

        @Override
        public void onSelect(Context context, String packageId) {
            DialogHelper.getInstance().showTipMessageDialog(context, packageId);
        }

        @Override
        public void showRecharge(Context context) {
            RechargeParameters info = RechargeParameters.INSTANCE;
            DialogHelper.getInstance().showRechargeDialog(context, info.getChannel(), info.consumeRequiredDiamond());
        }

        @Override
        public void showGiftLimitTip(Context context, String message) {
            DialogHelper.getInstance().showTipMessageDialog(context, message);
        }

        @Override
        public void showBuyVip(Context context) {
            DialogHelper.getInstance().showBuyVipDialog(context, "");
        }
    };


    @Override
    public void init(Context context) {

    }

    @Override
    public GiftTabFactory getTabFactory() {
        return dependency;
    }

    @Override
    public GiftPanelListener getDefaultListener() {
        return rechargeCallback;
    }
}
