/*
 * Shows a first-recharge gift bag popup with a header image, the package's diamond amount and gift
 * list, an Alipay or WeChat choice, a countdown to the offer's end and a pay button.
 * setRechargeResponse must be called before the popup is created, because onCreate reads every
 * displayed value from that response. Pressing pay stores the amount in ConfigProvider and
 * requests an order from the server. requestRecharge parses the reply by pay type, and
 * handlePayResponse records the order id, then starts either the Alipay SDK on a worker thread or
 * WeChat through PayManager. Alipay success reads back the static ConfigProvider fields set along
 * this path.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.DialogFirstChargeBagBinding;
import com.zy.pelsatec.model.responseBean.PayResult;
import com.pelsatec.network.ApiClient;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadRunner;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import app.share.PayManager;
import app.share.WxPayRequest;

import app.recharge.GiftBagAdapter;
import app.recharge.RechargeParameters;

import loading.LoadingDialog;

import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import logging.PayLogger;

/**
 * 类描述：名称：首次充值大礼包
 * 顶部标题图、礼物列表、倒计时
 */
public class FirstChargeBagDialog extends BaseCenterPopWindow<DialogFirstChargeBagBinding, RechargeResponse> {

    /**
     * Supplied by setRechargeResponse; it is null until then, and onCreate dereferences it without
     * a check.
     */
    public RechargeResponse rechargeResponse;
    /**
     * Offer end in epoch milliseconds, derived in onCreate from a value treated as seconds: for
     * example, 1000 becomes 1000000.
     */
    public long endTime;
    /**
     * Price text from the config, sent as rechargePrice and parsed to a float on pay; an empty
     * value blocks payment with a toast.
     */
    public String amount;
    /**
     * Config id sent with the order request and also reported with the popup-show event.
     */
    public int rechargeConfigId;
    public GiftBagAdapter giftBagAdapter;
    //支付方式 1-支付宝 2-微信
    public int payType = 1;
    /**
     * Receives the server's userReport flag once an order is created, and the order details after
     * Alipay success.
     */
    public TrackingCallback trackingCallback;

    /**
     * Run when the order request fails with error code 120218, just before that error's toast.
     */
    public Runnable certificationCallback;
    /**
     * Current loading popup; showLoading replaces it and hideLoading dismisses it.
     */
    public LoadingDialog loadingDialog;

    public FirstChargeBagDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_first_charge_bag;
    }

    @Override
    public int getMaxWidth() {
        // A factor of 1 makes the popup as wide as the screen.
        return (int) (ScreenUtils.getScreenWidth() * 1);
    }

    /**
     * 设置接口返回数据
     */
    public void setRechargeResponse(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
    }

    /**
     * 设置实名回调
     */
    public void setShowCertificationCallback(Runnable showCertificationCallback) {
        this.certificationCallback = showCertificationCallback;
    }

    /**
     * 拆分出订单id的公共方法
     * @param source 原始字符串
     * @param left 截取开始字符串
     * @param right 截取结束字符串
     */
    public String extractBetween(String source, String left, String right) {
        // Returns "" when either marker is absent. It uses the first occurrence of each marker, so
        // the right marker must come after the end of the left one: for source "x[123]y", left "["
        // and right "]", the result is substring(2, 5) = "123".
        if(source.indexOf(left)<0)
            return "";
        if(source.indexOf(right)<0)
            return "";
        return source.substring(source.indexOf(left)+left.length(),source.indexOf(right));
    }

    /**
     * 埋点回调
     */
    public interface TrackingCallback {
        /**
         * Called with the userReport boolean read from the raw order data when the order request
         * succeeds.
         */
        public void onUserReport(boolean userReport);

        /**
         * Reached only from the Alipay success branch, with the stored order id, the pay type
         * name, "CNY" and the amount kept in ConfigProvider.
         */
        public void onPaySuccess(String orderId, String paymentType, String currency, float amount);
    }

    public void setTrackingCallback(TrackingCallback trackingCallback) {
        this.trackingCallback = trackingCallback;
    }

    /**
     * 选中的支付图标
     */
    public final void selectPayType(int useTypeFlag) {
        // The type is stored first, so a value other than 1 or 2 is kept as payType while both
        // icons stay unchanged.
        payType = useTypeFlag;
        switch (payType) {
            case 1:
                dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
                dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
                break;
            case 2:
                dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
                dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the order request from the user id, config id, pay type, the amount field and the
     * channel scene. The payType parameter, not the field, decides how the reply is parsed. Every
     * callback path hides the loading popup.
     */
    public void requestRecharge(LifecycleOwner lifecycle, int rechargeConfigId, int payType) {
        Map<String, Object> body = new ArrayMap<>();
        body.put("userId", UserInfo.getInstance().getUserId());
        body.put("rechargeConfigId", rechargeConfigId);
        body.put("rechargeType", payType);
        body.put("rechargePrice", amount);//充值金额
        body.put("scene", RechargeParameters.INSTANCE.getChannel());
        ApiClient.requestInterfaceSimple(lifecycle, 26, "userRechargeRecord", body, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errcode, String errormsg) {
                hideLoading();
                // Code 120210 and unlisted codes only show the message; 120218 also runs
                // certificationCallback first.
                if (errcode == 120210) {
                    ToastUtils.showShort(errormsg);
                } else if (errcode == 120218) {
                    if (certificationCallback != null) {
                        certificationCallback.run();
                    }
                    ToastUtils.showShort(errormsg);
                } else {
                    ToastUtils.showShort(errormsg);
                }
            }

            @Override
            public void onWarning(int waringcode, String warningmsg) {
                super.onWarning(waringcode, warningmsg);
                hideLoading();
            }

            @Override
            public void onData(BaseResponse bean) {
                // data is a JSON string, parsed into AliPayResponse for type 1 or WxPayResponse
                // for type 2, and the pay type name is stored for the later success report; any
                // other type leaves payResponse null, so resultInfo is shown.
                String data = bean.getData();
                Gson gson = new Gson();
                BaseResponse payResponse = null;
                if (payType == 1) {
                    payResponse = gson.fromJson(data, AliPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                }
                if (payType == 2) {
                    payResponse = gson.fromJson(data, WxPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                }
                hideLoading();
                // Only a parsed reply with resultCode 0 goes on to payment; userReport is read
                // from the same raw JSON.
                if (payResponse != null && payResponse.getResultCode() == 0) {
                    boolean userReport = JsonUtils.getBoolean(data, "userReport");
                    if (trackingCallback != null) {
                        trackingCallback.onUserReport(userReport);
                    }
                    handlePayResponse(payResponse, payType);
                } else {
                    ToastUtils.showShort(bean.getResultInfo());
                }
            }
        });
    }

    /**
     * The cast relies on onData having parsed the reply into the class matching this same payType.
     */
    public void handlePayResponse(BaseResponse bean, int payType) {
        if (payType == 1) {
            AliPayResponse response = (AliPayResponse) bean;
            PayLogger.log(response.getOrderInfo());
            // The Alipay order string carries out_trade_no URL-encoded; the text between the
            // encoded key and the encoded subject key becomes the order id, or "" if either marker
            // is missing.
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(response.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            startAlipayAsync(response.getOrderInfo());
        } else if (payType == 2) {
            WxPayResponse response = (WxPayResponse) bean;
            // For WeChat the order id is read directly from the parsed order bean.
            ConfigProvider.RECHARGE_ORDER_ID = response.getOrderInfoBean().getOutTradeNo();
            startWxPay(response.getOrderInfoBean());
        }
    }

    public final void startAlipayAsync(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread.
        ThreadRunner.execute(() -> startAlipay(orderInfo));
    }

    private void startAlipay(String orderInfo) {
        // The popup's context must be an Activity for PayTask.
        Activity activity = (Activity) getContext();
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // "9000" is treated as success and "6001" as a user cancel; any other status toasts the
        // whole result object.
        if (TextUtils.equals(resultStatus, "9000")) {
            if (trackingCallback != null) {
                trackingCallback.onPaySuccess(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);
            }
            // dismiss touches views, so it is posted back to the UI thread from the worker.
            ThreadUtils.runOnUiThread(this::dismiss);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showShort("取消支付，支付未完成");
        } else {
            ToastUtils.showShort("支付失败:" + payResult);
        }
    }

    /**
     * Copies the server's signed fields into a WxPayRequest, hands it to PayManager, then closes
     * the popup at once; this path makes no success report.
     */
    public final void startWxPay(WxPayResponse.OrderInfoBean info) {
        WxPayRequest wxPayRequest = new WxPayRequest();
        wxPayRequest.setAppId(info.getAppid());
        wxPayRequest.setNonceStr(info.getNonceStr());
        wxPayRequest.setPrepayId(info.getPrepayId());
        wxPayRequest.setPartnerId(info.getPartnerid());
        wxPayRequest.setSign(info.getPaySign());
        wxPayRequest.setTimeStamp(info.getTimeStamp());
        wxPayRequest.setPackageValue(info.getPackageX());
        WxPayRequest.ActionPayload actionPayload = new WxPayRequest.ActionPayload();
        actionPayload.setType(2);
        PayManager.getInstance().pay(wxPayRequest);
        dismiss();
    }

    public final void showLoading() {
        // Dismisses any previous loading popup first so two never stack; the context must be an
        // Activity.
        hideLoading();
        loadingDialog = new LoadingDialog((Activity) getContext());
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // All displayed values are read once here, so changing the response after creation does
        // not refresh the view.
        RechargeResponse.RechargeConfigListBean configListBean = rechargeResponse.getRechargeConfig();
        RechargeResponse.GiftBagListBean giftBagListBean = rechargeResponse.getGiftBag();

        GlideImageLoader.loadPlaceholder(getContext(), dataBinding.rechargeAmountIv, R.mipmap.zentetec_ic_charge_diamond);

        dataBinding.imageView.setSelected(true);


        //充值金额
        amount = configListBean.getRechargePrice();
        rechargeConfigId = configListBean.getRechargeConfigId();
        //设置倒计时
        endTime = rechargeResponse.getRechargeEndTime() * 1000L;

        // The gift bag remark is rendered as HTML.
        dataBinding.worthTv.setText(Html.fromHtml(giftBagListBean.getRemark()));

        // For example, amount "6" gives the button text "充值6元".
        dataBinding.payBtn.setText(String.format("充值%s元", amount));
        //钻石数
        dataBinding.rechargeAmountTv.setText(configListBean.getRechargeAmount() + getContext().getString(R.string.pay_unit));
        //当前充值项的礼物列表
        giftBagAdapter = new GiftBagAdapter(R.layout.item_first_charge_bag);
        giftBagAdapter.setFirstRecharge(true);
        dataBinding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dataBinding.giftBagRcv.setAdapter(giftBagAdapter);
        giftBagAdapter.setWrapExpireDay(false);

        giftBagAdapter.setList(giftBagListBean.getGiftBagMembers());


        // The application context is captured for the dp conversion inside the image callback.
        Application application = (Application) getContext().getApplicationContext();

        //加载顶部标题图
        Glide.with(getContext())
                .load(giftBagListBean.getExt02()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.titleIv.getLayoutParams();
                // The header is sized at a third of the drawable's intrinsic pixels, used as dp: a
                // 900×300 drawable gives 300dp by 100dp, and integer division drops any remainder.
                layoutParams.height = AutoSizeUtils.dp2px(application, intrinsicHeight / 3);
                layoutParams.width = AutoSizeUtils.dp2px(application, intrinsicWidth / 3);
                dataBinding.titleIv.setLayoutParams(layoutParams);
                dataBinding.titleIv.setBackground(resource);
            }
        });

        //设置默认选中
        for (int i = 0; i < rechargeResponse.getRechargeTypeList().size(); i++) {
            RechargeResponse.RechargeTypeListBean typeListBean = rechargeResponse.getRechargeTypeList().get(i);
            if (typeListBean.getIsDefault() == 1) {
                selectPayType(typeListBean.getId());
            }
        }

        //充值金额点击
        dataBinding.payBtn.setOnClickListener(v -> {
            // WeChat availability is checked before the loading popup appears, so a missing app
            // only shows a toast.
            if (payType == 2) {
                if (!PayManager.getInstance().isWxInstalled()) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }
            }

            // The loading dialog opens before the amount check. An empty amount hides it again and
            // returns.
            showLoading();
            if (TextUtils.isEmpty(amount)) {
                hideLoading();
                ToastUtils.showShort("请选择金额");
                return;
            }
            // Stored statically so the Alipay success report can read it later; the context must
            // also be a LifecycleOwner for the request.
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(amount);
            requestRecharge((LifecycleOwner) getContext(), rechargeConfigId, payType);
        });

        //关闭
        dataBinding.closeIv.setOnClickListener(v -> {
            dismiss();
        });


        //支付宝支付方式
        dataBinding.aliPayLayout.setOnClickListener(v -> {
            selectPayType(1);
        });
        //微信支付方式
        dataBinding.wxPayLayout.setOnClickListener(v -> {
            selectPayType(2);
        });

        //开启倒计时
        if (endTime - System.currentTimeMillis() > 0) {
            CountDownTimerHelper.getCountDownTimer().setCountDownInterval(1000).setMillisInFuture(endTime - System.currentTimeMillis()).setTickDelegate(this::updateCountdown).setFinishDelegate(this::onCountdownFinished).start();
        } else {
            dataBinding.countdownTv.setText("已结束");
        }


        //上报首充弹框
        ArrayMap<String, Object> reportParams = new ArrayMap<>();
        // The popup-show event carries the config id and the diamond count.
        reportParams.put("activityId", configListBean.getRechargeConfigId());//首冲项id
        reportParams.put("num", configListBean.getRechargeAmount());//钻石数量
        PointReporter.INSTANCE.reportEventAlt("recharge_first_popup_show", reportParams);
    }

    private void updateCountdown(long millisUntilFinished) {
        // getDatePoor formats the remaining milliseconds, and the expiry suffix follows.
        dataBinding.countdownTv.setText(DateTimeUtil.getDatePoor(millisUntilFinished)+"后失效");
    }

    private void onCountdownFinished() {
        dataBinding.countdownTv.setText("已结束");
    }
}
