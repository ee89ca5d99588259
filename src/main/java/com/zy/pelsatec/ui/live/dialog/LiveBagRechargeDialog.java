/*
 * Shows a centered recharge popup built from a RechargeResponse: one tab per price config, a
 * gift-bag grid for the chosen tab, and an Alipay/WeChat selector. setRechargeResponse must run
 * before onCreate, which builds the tabs, shows the first config and applies the default pay type.
 * Tapping pay checks WeChat and the price, then submitRecharge posts the order. onData parses the
 * reply by pay type, and handlePayResponse records the order id in ConfigProvider before starting
 * the Alipay task or the WeChat request. ConfigProvider's amount, pay type and order id are static
 * values that the success report in startAlipay reads back.
 */
package com.zy.pelsatec.ui.live.dialog;

import helper.ErrorDialogHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.feature.live.databinding.DialogLiveRechargeBinding;
import com.zy.pelsatec.model.responseBean.PayResult;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.ThreadRunner;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import app.share.WxPayRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import loading.LoadingDialog;

import live.adapter.GiftBagAdapter;

import app.state.AppInfoHolder;

public class LiveBagRechargeDialog extends BaseCenterPopWindow<DialogLiveRechargeBinding, RechargeResponse> {
    public GiftBagAdapter giftBagAdapter;
    /**
     * Price of the selected tab's config as text. showRechargeConfig sets it, the order sends it,
     * and the pay button parses it as a float, so it must be numeric.
     */
    public String rechargePrice;

    public int rechargeConfigId;
    /**
     * 1 means Alipay and 2 means WeChat, matching the two layouts' click handlers. It stays 1
     * unless a pay type entry is flagged default or the user picks the other one.
     */
    public int rechargeType = 1;
    //充值配置
    public Map<String, RechargeResponse.RechargeConfigListBean> rechargeConfigMap = new HashMap<>();
    public String[] tabTitles;
    public RechargeResponse rechargeResponse;
    public LoadingDialog loadingDialog;

    public LiveBagRechargeDialog(@NonNull Context context) {
        super(context);
    }

    public void setRechargeResponse(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
    }

    @Override
    public int getMaxWidth() {
        // Multiplying by 1 keeps the popup at the full screen width.
        return (int) (ScreenUtils.getScreenWidth() * 1);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_recharge;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // rechargeResponse must already be set. An empty config list leaves tabTitles empty, and
        // showRechargeConfig then returns without drawing anything.
        List<RechargeResponse.RechargeConfigListBean> rechargeConfigs = rechargeResponse.getRechargeConfigs();
        tabTitles = new String[rechargeConfigs.size()];
        for (int i = 0; i < rechargeConfigs.size(); i++) {
            RechargeResponse.RechargeConfigListBean rechargeConfigListBean = rechargeConfigs.get(i);
            // Example: a config priced "6" gives both the tab label and the map key "6元".
            String rmb = rechargeConfigListBean.getRechargePrice() + "元";
            tabTitles[i] = rmb;
            rechargeConfigMap.put(rmb, rechargeConfigs.get(i));
        }
        dataBinding.tabLayout.setTabData(tabTitles);
        dataBinding.tabLayout.setIndicatorColors(new int[]{Color.parseColor("#FAEEDA"), Color.parseColor("#FFFFFF")});
        dataBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showRechargeConfig(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        showRechargeConfig(0);
        // Each entry with isDefault 1 is applied in order, so with several flagged the last one
        // wins. With none flagged, rechargeType stays 1 and the icons keep their layout state.
        for (int i = 0; i < rechargeResponse.getRechargeTypeList().size(); i++) {
            RechargeResponse.RechargeTypeListBean bean = rechargeResponse.getRechargeTypeList().get(i);
            if (bean.getIsDefault() == 1) {
                selectPayType(bean.getId());
            }
        }


        dataBinding.aliPayLayout.setOnClickListener(view -> {
            selectPayType(1);
        });
        dataBinding.wxPayLayout.setOnClickListener(view -> {
            selectPayType(2);
        });
        dataBinding.payBtn.setOnClickListener(view -> {
            //没有安装微信提示安装
            if (rechargeType == 2) {
                if (!ErrorDialogHelper.isWeChatInstalled()) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }
            }
            // The loading dialog opens before the price check, so the empty-price branch below
            // hides it again before it returns.
            showOrderLoading();
            if (TextUtils.isEmpty(rechargePrice)) {
                hideLoading();
                ToastUtil.toastShortMessage("请选择金额");
                return;
            }
            // Stored globally so the Alipay success report can send the amount later. parseFloat
            // throws if the price text is not a number.
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(rechargePrice);

            // The popup's context is cast to LifecycleOwner here and to Activity for the loading
            // dialog and PayTask, so it must be an Activity that is both.
            submitRecharge((LifecycleOwner) getContext(), rechargeConfigId, rechargeType);
        });
        dataBinding.closeIv.setOnClickListener(view -> {
            dismiss();
        });

    }

    public final void showRechargeConfig(int tabIndex) {
        if (tabTitles == null || tabTitles.length == 0) return;
        // tabIndex must be a valid tab position, and the config found by its label must carry a
        // non-null gift bag.
        String tabTitle = tabTitles[tabIndex];
        RechargeResponse.RechargeConfigListBean rechargeConfigListBean = rechargeConfigMap.get(tabTitle);
        RechargeResponse.GiftBagListBean giftBag = rechargeConfigListBean.getGiftBag();
        GlideImageLoader.loadResource(getContext(), dataBinding.rechargeAmountIv, R.mipmap.zentetec_ic_charge_diamond);
        rechargePrice = rechargeConfigListBean.getRechargePrice();
        rechargeConfigId = rechargeConfigListBean.getRechargeConfigId();
        // An empty remark leaves worthTv showing whatever text the previously selected tab set.
        if (!TextUtils.isEmpty(giftBag.getRemark())) {
            dataBinding.worthTv.setText(Html.fromHtml(giftBag.getRemark()));
        }
        dataBinding.payBtn.setText(String.format("充值%s元", rechargePrice));
        dataBinding.rechargeAmountTv.setText(rechargeConfigListBean.getRechargeAmount() + AppInfoHolder.getCoinName());

        // A fresh adapter is built on every tab switch and replaces the previous one on the list
        // below.
        giftBagAdapter = new GiftBagAdapter(R.layout.item_first_charge_bag);
        giftBagAdapter.setFirstRecharge(true);
        int number = giftBag.getGiftBagMembers() == null ? 0 : giftBag.getGiftBagMembers().size();//总的数量
        // Span count follows the member count. Zero or null members give 3, and 1 to 3 members
        // give one row of exactly that many. Four members give 2 (a two-by-two grid), and 5 or
        // more give 3.
        int spanCount = 3;
        if (number > 0 && number < 4) {//确保了0 1 2 3 的情况只有一行
            spanCount = number;
        }
        if (number == 4) {//4的情况特殊处理
            spanCount = 2;
        }
        //设置每个item占有多少个span。当 number=5的时候，需要设置第五个Item占有2个span
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        int finalNumber = number;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (finalNumber == 5 && position == 4) {
                    return 2;
                }
                return 1;
            }
        });
        dataBinding.giftBagRcv.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        dataBinding.giftBagRcv.setAdapter(giftBagAdapter);
        giftBagAdapter.setShowUnit(false);
        giftBagAdapter.setList(giftBag.getGiftBagMembers());
    }

    public final void selectPayType(int payType) {
        // rechargeType is stored even for values other than 1 or 2, but those leave both icons
        // unchanged.
        rechargeType = payType;
        switch (payType) {
            case 1:
                dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
                dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
                break;
            case 2:
                dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
                dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
                break;
        }
    }

    public void submitRecharge(LifecycleOwner lifecycleOwner, int rechargeConfigId, int rechargeType) {
        // The order carries the user id, the chosen config id, the pay type and the price. The
        // price is read from the field, not passed as a parameter.
        ArrayMap params = new ArrayMap();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("rechargeConfigId", rechargeConfigId);
        params.put("rechargeType", rechargeType);
        params.put("rechargePrice", rechargePrice);

        NetUtils.requestInterfaceSimple(lifecycleOwner, 26, "userRechargeRecord", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int resultCode, String resultInfo) {
                hideLoading();
                if (resultCode == 120210) {
                    ErrorDialogHelper.showRechargeNotice(getContext(), resultInfo);
                } else if (resultCode == 120218) {
                    ErrorDialogHelper.showRechargeLimit(getContext());
                    ToastUtil.toastShortMessage(resultInfo);
                } else {
                    ToastUtil.toastShortMessage(resultInfo);
                }
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                hideLoading();
            }

            @Override
            public void onData(BaseResponse data) {
                // The payload is a JSON string whose shape depends on the pay type. The
                // rechargeType checked here is the method parameter, which shadows the field.
                String dataStr = data.getData();
                BaseResponse response = null;
                Gson gson = new Gson();
                if (rechargeType == 1) {
                    response = gson.fromJson(dataStr, AliPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                }
                if (rechargeType == 2) {
                    response = gson.fromJson(dataStr, WxPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                }

                hideLoading();
                // A null response (pay type neither 1 nor 2) or a nonzero result code shows the
                // outer message and starts no payment.
                if (response == null || response.getResultCode() != 0) {
                    ToastUtil.toastShortMessage(data.getResultInfo());
                    return;
                }
                // The userReport flag is read from the same JSON string before the payment starts.
                ErrorDialogHelper.setUserReport(JsonUtils.getBoolean(dataStr, "userReport"));
                handlePayResponse(response, rechargeType);
            }
        });
    }

    public final void showOrderLoading() {
        // Any earlier loading dialog is dismissed first, so repeated taps do not stack dialogs.
        hideLoading();
        loadingDialog = new LoadingDialog((Activity) getContext());
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing before the first showOrderLoading. The reference is kept after dismiss, so
        // a later call dismisses the same dialog again.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void handlePayResponse(BaseResponse response, int rechargeType) {
        //支付宝支付
        if (rechargeType == 1) {
            // The cast relies on onData having parsed an AliPayResponse for type 1; the WeChat
            // branch relies on WxPayResponse the same way.
            AliPayResponse aliPayResponse = (AliPayResponse) response;
            logging.AppLogger.log(aliPayResponse.getOrderInfo());
            // The order id is the text between the two encoded markers in orderInfo. It is empty
            // if either marker is absent.
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            startAlipay(aliPayResponse.getOrderInfo());
        }
        //微信支付
        if (rechargeType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) response;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            invokeWxPay(wxPayResponse.getOrderInfoBean());
        }
    }

    public String extractBetween(String source, String startStr, String endStr) {
        // Returns the text from just after the first startStr up to the first endStr. Example:
        // source "a[x]b" with "[" and "]" gives "x". If either marker is missing, the result is
        // "".
        if (source.indexOf(startStr) < 0) {
            return "";
        }
        if (source.indexOf(endStr) < 0) {
            return "";
        }
        return source.substring(source.indexOf(startStr) + startStr.length(), source.indexOf(endStr));
    }

    public final void startAlipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so the task runs on a background thread. Only
        // the dismiss is posted back to the UI thread.
        ThreadRunner.runAsync(() -> {
            PayTask alipay = new PayTask((Activity) getContext());
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            PayResult payResult = new PayResult(result);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Reports the order id, pay type and amount that the pay button and
                // handlePayResponse stored in ConfigProvider.
                ErrorDialogHelper.reportRecharge(ConfigProvider.RECHARGE_ORDER_ID,
                        ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                        "CNY",
                        ConfigProvider.RECHARGE_AMOUNT);
                ThreadUtils.runOnUiThread(this::dismissAfterPay);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 用户取消，也可以判断其他状态码进行相应处理
                ToastUtil.toastShortMessage("取消支付，支付未完成");

            } else {
                ToastUtil.toastShortMessage("支付失败:" + payResult);
            }
        });
    }


    private void dismissAfterPay() {
        dismiss();
    }


    public final void invokeWxPay(WxPayResponse.OrderInfoBean orderInfoBean) {
        // Copies the server's signed WeChat order fields one to one into the share request.
        WxPayRequest wxPayRequest = new WxPayRequest();
        wxPayRequest.setAppId(orderInfoBean.getAppid());
        wxPayRequest.setNonceStr(orderInfoBean.getNonceStr());
        wxPayRequest.setPrepayId(orderInfoBean.getPrepayId());
        wxPayRequest.setPartnerId(orderInfoBean.getPartnerid());
        wxPayRequest.setPaySign(orderInfoBean.getPaySign());
        wxPayRequest.setTimeStamp(orderInfoBean.getTimeStamp());
        wxPayRequest.setPackageValue(orderInfoBean.getPackageX());
        WxPayRequest.ActionPayload actionPayload = new WxPayRequest.ActionPayload();
        actionPayload.setActionType(2);
        // The popup closes right after the request is sent, without waiting for a WeChat result.
        ErrorDialogHelper.sendWxPayRequest(wxPayRequest);
        dismiss();
    }

}
