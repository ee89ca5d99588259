/*
 * Shows a pop-up that offers a single recharge package with a bonus gift bag and a deadline, then
 * places and pays the order through Alipay or WeChat Pay. The caller must pass a RechargeResponse
 * through setRechargeResponse before the pop-up is created, because onCreate fills every view from
 * it. A pay-button tap posts the chosen package and pay type to the userRechargeRecord interface.
 * onData then parses the reply as an AliPayResponse or a WxPayResponse, and handlePayResponse
 * routes it to the matching SDK. The order amount, pay type and order id pass between these steps
 * through static ConfigProvider fields, set in that order, and payWithAlipay reads all three when
 * it reports a finished payment.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.DialogBackUserChargeBinding;
import com.zy.pelsatec.model.responseBean.PayResult;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadRunner;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import app.recharge.GiftBagAdapter;
import app.recharge.RechargeParameters;
import app.state.AppInfoHolder;
import app.share.WxPayRequest;

import java.util.Map;

import loading.LoadingDialog;

import logging.PayLogger;

import gam.ui.RechargeManager;

public class BackUserChargeDialog extends BaseCenterPopWindow<DialogBackUserChargeBinding, RechargeResponse> {
    public RechargeResponse rechargeResponse;
    public GiftBagAdapter giftBagAdapter;
    public String rechargePrice;
    public int rechargeConfigId;
    public long rechargeEndTime;
    public int payType = 1;
    public LoadingDialog loadingDialog;

    public BackUserChargeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RechargeResponse.RechargeConfigListBean rechargeConfig = rechargeResponse.getRechargeConfig();
        RechargeResponse.GiftBagListBean giftBag = rechargeResponse.getGiftBag();
        GlideImageLoader.loadPlaceholder(getContext(), dataBinding.titleIv, giftBag.getExt02());
        GlideImageLoader.loadPlaceholder(getContext(), dataBinding.rechargeAmountIv, R.mipmap.zentetec_ic_charge_diamond);

        rechargePrice = rechargeConfig.getRechargePrice();
        rechargeConfigId = rechargeConfig.getRechargeConfigId();

        // The response carries the end time in seconds, so it is scaled to milliseconds to compare
        // with System.currentTimeMillis(); for example, 1700000000 becomes 1700000000000.
        rechargeEndTime = rechargeResponse.getRechargeEndTime() * 1000L;
        String worthText = String.format("购买可得价值%s元好礼", giftBag.getValue());
        dataBinding.worthTv.setText(ColorTextUtils.setSignalSpanClick(worthText, giftBag.getValue(), "#FF4E90", 16, null));
        dataBinding.rechargeAmountTv.setText(rechargeConfig.getRechargeAmount()+ AppInfoHolder.getCoinName());

        // setFirstRecharge and setWrapExpireDay are set on the adapter before the gift list is
        // handed over, so the first bind already uses them.
        giftBagAdapter = new GiftBagAdapter(R.layout.item_back_user_reward_bag);

        giftBagAdapter.setFirstRecharge(true);

        dataBinding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dataBinding.giftBagRcv.setAdapter(giftBagAdapter);
        giftBagAdapter.setWrapExpireDay(false);
        giftBagAdapter.setList(giftBag.getGiftBagMembers());

        // Every pay type flagged as default calls selectPayType, so if several are flagged the
        // last one in the list wins; if none is flagged, payType keeps its initial value of 1.
        for (int i = 0; i < rechargeResponse.getRechargeTypeList().size(); i++) {
            RechargeResponse.RechargeTypeListBean bean = rechargeResponse.getRechargeTypeList().get(i);
            if (bean.getIsDefault() == 1) {
                selectPayType(bean.getId());
            }
        }

        //支付
        dataBinding.payBtn.setOnClickListener((v) -> {
            //微信支付只检测是否安装微信
            if (payType == 2 && !RechargeManager.getWxProvider().isWXAppInstalled()) {
                // The WeChat check runs before the loading dialog, so a missing WeChat app shows
                // only the toast.
                ToastUtils.showShort("请安装微信");
                return;
            }
            // The loading dialog is shown before the price check, so on an empty price the spinner
            // is hidden again while the toast appears.
            showLoading();

            //请求收银台数据
            if (TextUtils.isEmpty(rechargePrice)) {
                hideLoading();
                ToastUtil.toastShortMessage("请选择金额");
                return;
            }
            // rechargePrice must parse as a float (for example "6.00" gives 6.0); the value is
            // kept for the later payment report.
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(rechargePrice);
            requestRecharge((LifecycleOwner) getContext(), rechargeConfigId, payType);
        });

        dataBinding.closeIv.setOnClickListener((view -> dismiss()));

        dataBinding.aliPayLayout.setOnClickListener(v -> selectPayType(1));

        dataBinding.wxPayLayout.setOnClickListener(v -> selectPayType(2));

        // A deadline that has already passed skips the timer and shows the ended label at once;
        // otherwise the timer ticks every second until the deadline.
        long offset = rechargeEndTime - System.currentTimeMillis();
        if (offset > 0) {
            CountDownTimerHelper.getCountDownTimer()
                    .setCountDownInterval(1000)
                    .setMillisInFuture(rechargeEndTime - System.currentTimeMillis())
                    .setTickDelegate(this::updateCountdown)
                    .setFinishDelegate(this::onCountdownFinish)
                    .start();
        } else {
            dataBinding.countdownTv.setText("已结束");
        }

        // The same config id and amount shown in the pop-up are reported with the show event.
        ArrayMap<String, Object> reportMap = new ArrayMap<>();
        reportMap.put("activityId", rechargeConfig.getRechargeConfigId());
        reportMap.put("num", rechargeConfig.getRechargeAmount());
        PointReporter.INSTANCE.reportEventAlt("recharge_back_popup_show", reportMap);
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * getDatePoor formats the remaining milliseconds, and the suffix marks that span as the time
     * left before the offer lapses.
     */
    private void updateCountdown(long millisUntilFinished) {
        dataBinding.countdownTv.setText(DateTimeUtil.getDatePoor(millisUntilFinished) + "后失效");
    }

    private void onCountdownFinish() {
        dataBinding.countdownTv.setText("已结束");
    }

    /**
     * Type 1 checks the Alipay row and type 2 checks the WeChat row; any other value updates
     * payType but leaves both icons as they were.
     */
    public final void selectPayType(int type) {
        payType = type;

        if (type == 1) {
            dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_checked);
            dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_uncheck);
        } else if (type == 2) {
            dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_uncheck);
            dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_checked);
        }
    }

    /**
     * Any earlier loading dialog is dismissed before a new one replaces the reference, so two
     * spinners are never left on screen; getContext() must be an Activity.
     */
    public final void showLoading() {
        hideLoading();
        loadingDialog = new LoadingDialog((Activity) getContext());
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 请求充值信息
     */
    public void requestRecharge(LifecycleOwner lifecycleOwner, int rechargeConfigId, int rechargeType) {
        // Request body for the order: the current user, package id, pay type (1 or 2), the price
        // string and the channel from RechargeParameters.
        ArrayMap<String, Object> contentHash = new ArrayMap<>();
        contentHash.put("userId", UserInfo.getInstance().getUserId());
        contentHash.put("rechargeConfigId", rechargeConfigId);
        contentHash.put("rechargeType", rechargeType);
        contentHash.put("rechargePrice", rechargePrice);
        contentHash.put("scene", RechargeParameters.INSTANCE.getChannel());

        // The request is tied to the lifecycle owner passed in, which the pay button takes from
        // getContext(), so the context must also implement LifecycleOwner.
        NetUtils.requestInterfaceSimple(lifecycleOwner,
                26,
                "userRechargeRecord",
                contentHash,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        hideLoading();
                        ToastUtil.toastShortMessage(resultInfo);
                    }

                    @Override
                    public void onWarning(int resultCode, String resultInfo) {
                        super.onWarning(resultCode, resultInfo);
                        hideLoading();
                    }

                    @Override
                    public void onData(BaseResponse data) {
                        // The payload in data is itself a JSON string, and it is parsed a second
                        // time into the subtype matching the pay type.
                        String dataJson = data.getData();
                        BaseResponse responseBean = null;
                        Gson gson = new Gson();
                        // Only types 1 and 2 produce a bean; any other type leaves responseBean
                        // null and falls through to the error toast.
                        if (rechargeType == 1) {
                            responseBean = gson.fromJson(dataJson, AliPayResponse.class);
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                        }
                        if (rechargeType == 2) {
                            responseBean = gson.fromJson(dataJson, WxPayResponse.class);
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                        }
                        // The spinner is hidden before the result check, so both the success and
                        // the error branches run without it.
                        hideLoading();
                        if (responseBean != null && responseBean.getResultCode() == 0) {
                            // The userReport flag is read straight from the raw JSON and passed to
                            // the pay provider before the payment starts.
                            boolean supportReport = JsonUtils.getBoolean(dataJson, "userReport");
                            RechargeManager.getPayProvider().onStateChanged(supportReport);
                            handlePayResponse(responseBean, rechargeType);
                        } else {
                            ToastUtil.toastShortMessage(data.getResultInfo());
                        }
                    }
                });
    }

    public void handlePayResponse(BaseResponse responseBean, int rechargeType) {
        // The cast matches the subtype created in onData for the same rechargeType.
        if (rechargeType == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) responseBean;
            PayLogger.log(aliPayResponse.getOrderInfo());
            // The order id is cut from the Alipay order string between two fixed markers; if
            // either marker is missing, substringBetween returns an empty id.
            ConfigProvider.RECHARGE_ORDER_ID = substringBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            startAlipayTask(aliPayResponse.getOrderInfo());
        }
        if (rechargeType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) responseBean;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            sendWxPay(wxPayResponse.getOrderInfoBean());
        }
    }

    /**
     * payV2 blocks until the Alipay flow returns, so it is run off the UI thread.
     */
    public final void startAlipayTask(String orderInfo) {
        ThreadRunner.runInBackground(() -> payWithAlipay(orderInfo));
    }

    /**
     * Runs on a background thread; getContext() must be an Activity for PayTask.
     */
    private void payWithAlipay(String orderInfo) {
        PayTask alipay = new PayTask((Activity) getContext());
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // PayResult wraps the SDK's result map, and resultStatus decides the branch below.
        PayResult payResult = new PayResult(result);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(resultStatus, "9000")) {
            // The success report reads the order id, pay type and amount that earlier steps stored
            // in ConfigProvider.
            RechargeManager.getPayProvider().onPayProgress(
                    ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                    "CNY",
                    ConfigProvider.RECHARGE_AMOUNT);
            // Dismissal touches views, so it is posted back to the UI thread; the failure branches
            // leave the pop-up open.
            ThreadUtils.runOnUiThread(() -> {
                dismissDialog();
            });
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.toastShortMessage("取消支付，支付未完成");
            } else {
                ToastUtil.toastShortMessage("支付失败:" + payResult);
            }
        }
    }

    /**
     * The server's WeChat order fields are copied one by one into the request that the WeChat
     * provider dispatches.
     */
    public final void sendWxPay(WxPayResponse.OrderInfoBean orderInfoBean) {
        WxPayRequest payReq = new WxPayRequest();
        payReq.setAppId(orderInfoBean.getAppid());
        payReq.setNonceStr(orderInfoBean.getNonceStr());
        payReq.setPrepayId(orderInfoBean.getPrepayId());
        payReq.setPartnerId(orderInfoBean.getPartnerid());
        payReq.setSign(orderInfoBean.getPaySign());
        payReq.setTimeStamp(orderInfoBean.getTimeStamp());
        payReq.setPackageValue(orderInfoBean.getPackageX());
        WxPayRequest.ActionPayload action = new WxPayRequest.ActionPayload();
        action.setType(2);
        // The pop-up closes right after dispatch, without waiting for the WeChat result.
        RechargeManager.getWxProvider().dispatch(payReq);
        dismiss();
    }

    /**
     * Returns the text between the first occurrence of startStr and the first occurrence of
     * endStr, or "" if either is absent. For "abcSTARTxyzEND", the start index is 3 + 5 = 8 and
     * the end index is 11, giving "xyz". endStr is expected to first appear after startStr, or
     * substring throws.
     */
    public String substringBetween(String inputStr, String startStr, String endStr) {
        if (inputStr.indexOf(startStr) < 0) {
            return "";
        }

        if (inputStr.indexOf(endStr) < 0) {
            return "";
        }

        return inputStr.substring(inputStr.indexOf(startStr) + startStr.length(), inputStr.indexOf(endStr));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_back_user_charge;
    }

    /**
     * Must be called before the pop-up is shown; onCreate reads this field without a null check.
     */
    public void setRechargeResponse(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
    }
}
