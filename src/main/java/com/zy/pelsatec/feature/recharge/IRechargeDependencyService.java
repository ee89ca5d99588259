package com.zy.pelsatec.feature.recharge;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import gam.ui.PayCallback;
import gam.ui.WxProvider;

/**
 * Routing provider through which this module reaches wallet, payment and dialog features it does
 * not implement itself.
 */
public interface IRechargeDependencyService extends IProvider {

    /**
     * 获取当前 WxProvider
     *
     * @return 当前 WxProvider
     */
    WxProvider getWalletInfo();

    /**
     * 显示充值弹窗
     *
     * @param context   Context
     * @param productType 产品类型
     * @param needForceDisplayInSpecificChannel 是否强制展示
     */
    void showRechargeDialog(Context context, int productType, boolean needForceDisplayInSpecificChannel);

    /**
     * 打开充值页面
     *
     * @param context Context
     */
    void openRechargeCenter(Context context);

    /**
     * Has no doc comment; takes only a Context like openRechargeCenter.
     */
    void openDiamondIntroduction(Context context);

    /**
     * 获取充值配置
     *
     * @return 充值配置
     */
    PayCallback getPayConfig();

}
