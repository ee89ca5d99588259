/*
 * Shows a bottom sheet that lets the user pay for a coin recharge or a VIP purchase with Alipay or
 * WeChat Pay. Callers fill the amount, config, coupon and VIP fields through the setters before
 * the popup is created, because onCreate reads them once to fill the price rows, gift bag and
 * button text. Tapping pay checks the agreement, method and amount, then requestPayOrder asks the
 * server for an order, and onData hands the parsed order to handlePayResponse, which starts
 * startAliPay or startWxPay. Order id, pay type and amount pass through static ConfigProvider
 * fields so the Alipay result handler can report them.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.DialogCashierBinding;
import com.zy.pelsatec.model.responseBean.PayResult;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.ThreadRunner;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.web.WebActivity;

import app.state.AppInfoHolder;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import loading.LoadingDialog;
import gam.ui.RechargeManager;
import app.recharge.GiftBagAdapter;
import com.zy.pelsatec.helper.DialogHelper;
import app.recharge.RechargeParameters;
import service.ServiceLocator;
import app.share.WxPayRequest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class CashierDialog extends BottomPopupView {
    /**
     * Price string sent to the server; it is parsed with new BigDecimal when a coupon applies, and
     * with Float.parseFloat on pay unless it is "undefined".
     */
    public String money;
    /**
     * Price after any coupon, recomputed by updateRechargeInfo; the non-VIP pay button shows it,
     * falling back to money when empty.
     */
    public String displayedAmount;
    public int knapsackId;
    public int rechargeConfigId;
    public RechargeResponse.RechargeConfigListBean rechargeInfo;
    public List<RechargeResponse.GiftBagMember> giftBagMembers;
    public Callback callback;
    public LoadingDialog loadingDialog;
    @Nullable public String targetUserId;
    public boolean buyVip;
    public boolean giveVip;
    public String name;
    public String vipExpire;
    public String diamond;
    public DialogCashierBinding binding;
    /**
     * 1 for Alipay, 2 for WeChat; onCreate always sets 2 through setupAgreementText, so 0 only
     * holds before the popup is created.
     */
    public int payType;
    /**
     * Sent to the server only with plain recharge orders (module 26), not with VIP orders.
     */
    public final String scene;

    public CashierDialog(Context context) {
        // Without an explicit channel, the scene is RechargeParameters' channel name for this
        // context.
        this(context, RechargeParameters.INSTANCE.getChannelName(context));
    }

    public CashierDialog(Context context, String channelName) {
        super(context);

        this.scene = channelName;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Bound to the inflated container, so every later use of binding requires onCreate to have
        // run first.
        binding = DialogCashierBinding.bind(getRootView().findViewById(R.id.container));

        // Pairs with the unregister in dismiss.
        EventBus.getDefault().register(this);

        // Runs before the button text is set so displayedAmount already holds the coupon-reduced
        // price.
        updateRechargeInfo();

        if (!buyVip) {
            binding.aliPayTv.setBackgroundResource(R.drawable.zentetec_selector_msg_manager);

            binding.wxPayTv.setBackgroundResource(R.drawable.zentetec_selector_msg_manager);

            // displayedAmount is empty only if money was, since updateRechargeInfo copies money
            // into it first.
            String payMoney = TextUtils.isEmpty(displayedAmount) ? money : displayedAmount;

            binding.payBtn.setText(String.format("确认充值%s元", payMoney));

            binding.payBtn.setTextColor(getResources().getColor(R.color.btn_txt));

            binding.payBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        } else {
            binding.aliPayTv.setBackgroundResource(R.drawable.zentetec_selector_vip_pay);

            binding.wxPayTv.setBackgroundResource(R.drawable.zentetec_selector_vip_pay);

            // VIP mode shows the raw money; updateRechargeInfo skips the coupon rows when buyVip
            // is set.
            binding.payBtn.setText(String.format("立即支付%s元", money));

            binding.payBtn.setTextColor(Color.parseColor("#FFDC9C"));

            binding.payBtn.setBackgroundResource(R.drawable.zentetec_bg_buy_vip_btn2);
        }

        if (giftBagMembers != null && !giftBagMembers.isEmpty()) {
            binding.bagLayout.setVisibility(VISIBLE);

            GiftBagAdapter adapter = new GiftBagAdapter(R.layout.item_recharge_reward_gift_bag);

            binding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

            adapter.setWrapExpireDay(false);

            adapter.setFirstRecharge(true);

            binding.giftBagRcv.setAdapter(adapter);

            // Only the first three members are shown; subList is a view over the caller's list
            // rather than a copy.
            final List<RechargeResponse.GiftBagMember> dataList = giftBagMembers.size() > 3 ? giftBagMembers.subList(0, 3) : giftBagMembers;

            adapter.setList(dataList);
        } else {
            binding.bagLayout.setVisibility(GONE);
        }

        // Besides building the agreement link, this preselects WeChat Pay (type 2).
        setupAgreementText();

        // Forwarding each touch to performClick and returning false leaves the touch unconsumed,
        // so normal handling still runs.
        binding.aliPayTv.setOnTouchListener((v, event) -> {
            binding.aliPayTv.performClick();

            return false;
        });

        binding.wxPayTv.setOnTouchListener((v, event) -> {
            binding.wxPayTv.performClick();

            return false;
        });

        // Listeners go on the two method rows and the close and pay buttons; an id not found in
        // the layout is skipped.
        int[] ids = {R.id.close_iv,
                R.id.wx_pay_ll, R.id.ali_pay_ll, R.id.pay_btn};

        for (int id : ids) {
            View childView = getRootView().findViewById(id);

            if (childView != null) {
                childView.setOnClickListener(this::onClick);
            }
        }
    }

    /**
     * Builds the agreement line with only the 《…》 part clickable, opening the member or recharge
     * protocol page in WebActivity depending on buyVip.
     */
    public final void setupAgreementText() {
        SpannableStringBuilder protocolSSB = new SpannableStringBuilder(
                    buyVip ? "阅读并同意《增值服务协议》" : "阅读并同意《用户充值协议》");

        int left = protocolSSB.toString().indexOf("《");

        int right = protocolSSB.toString().indexOf("》");

        // The span ends at right + 1 so the closing bracket is clickable too; in the recharge text
        // 《 is at 5 and 》 at 12, giving the span [5, 13).
        protocolSSB.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = WebUrlHelper.buildBaseUrl(buyVip ? WebUrlHelper.protocolMember :
                        WebUrlHelper.protocolRecharge);

                String protocolTitle = buyVip ? "增值服务协议" : "用户充值协议";

                WebActivity.startWithUrlAndTitle(CashierDialog.this.getContext(), url, protocolTitle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4381DE"));

                ds.setUnderlineText(false);
            }
        }, left, right + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.agreementText.setText(protocolSSB);

        // LinkMovementMethod is what lets the ClickableSpan receive taps in the text view.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        selectPayType(2);
    }

    /**
     * Fills the recharge summary for non-VIP orders: coin amount, optional first-recharge reward,
     * optional coupon discount and final price. displayedAmount is reset to money first, so with
     * no coupon or in VIP mode it equals money.
     */
    public final void updateRechargeInfo() {
        displayedAmount = money;

        if (rechargeInfo != null && !buyVip) {
            // 充值额度值
            binding.rechargeInfoLayout.setVisibility(VISIBLE);

            binding.rechargeAmountTv.setText(rechargeInfo.getRechargeAmount() +
                    AppInfoHolder.getCoinName());

            String rewardAmount = rechargeInfo.getFirstRechargeReward();

            // An empty reward or "0" hides the reward row.
            if (!TextUtils.isEmpty(rewardAmount) && !"0".equals(rewardAmount)) {
                binding.rechargeRewardTv.setVisibility(VISIBLE);

                binding.rechargeRewardTv.setText(String.format("+%s%s", rewardAmount, AppInfoHolder.getCoinName()));
            } else {
                binding.rechargeRewardTv.setVisibility(GONE);
            }

            BigDecimal couponAmount = calculateCouponAmount();

            if (couponAmount.compareTo(BigDecimal.ZERO) > 0) {
                // Example: money "30" and a coupon worth 5 give displayedAmount "25" and a
                // discount line of "-5元".
                displayedAmount = formatDecimal(new BigDecimal(money).subtract(couponAmount));

                binding.couponInfoLayout.setVisibility(VISIBLE);

                binding.couponDiscountTv.setText(String.format("-%s元", formatDecimal(couponAmount)));
            } else {
                binding.couponInfoLayout.setVisibility(GONE);
            }

            binding.rechargePriceTv.setText(String.format("%s元", displayedAmount));
        } else {
            binding.rechargeInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Returns how much the knapsack coupon takes off money, or zero when there is no config, no
     * money, no knapsack, or the knapsack's fit types don't list this config's recharge price.
     */
    public final BigDecimal calculateCouponAmount() {
        final boolean isInvalid = rechargeInfo == null || TextUtils.isEmpty(money);

        if (isInvalid) {
            return BigDecimal.ZERO; // No coupon available
        }

        Knapsack knapsack = rechargeInfo.getKnapsack();

        List<String> fitTypes = knapsack == null ? null : knapsack.getFitType();

        if (fitTypes == null || !fitTypes.contains(rechargeInfo.getRechargePrice())) {
            return BigDecimal.ZERO; // No coupon available
        }

        BigDecimal deductionValue = null;

        BigDecimal totalAmount = new BigDecimal(money);

        // Mode 10 subtracts a fixed value but keeps at least 0.01 to pay: value 5 on money 30
        // returns 5, value 50 on money 30 returns 29.99.
        if (knapsack.getUseMode().intValue() == 10) {
            deductionValue = knapsack.getValue() == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(knapsack.getValue()));

            final boolean isGreaterThanOrEqual = deductionValue.compareTo(totalAmount) >= 0;

            if (isGreaterThanOrEqual) {
                return totalAmount.subtract(new BigDecimal("0.01"));
            } else {
                return deductionValue;
            }
        } else if (knapsack.getUseMode().intValue() == 11) {
            // Mode 11 treats the value as the percent of money still paid and returns the rest:
            // value 80 on money 30 gives factor 0.8, 24 paid, 6 returned.
            final int discountRate = knapsack.getValue() == null ? 0 : knapsack.getValue().intValue();

            BigDecimal discountFactor = new BigDecimal(discountRate).divide(BigDecimal.valueOf(100));

            BigDecimal discountedAmount = totalAmount.multiply(discountFactor);

            return totalAmount.subtract(discountedAmount); // Amount taken off by the discount
        }

        // Any other use mode gives no discount.
        return BigDecimal.ZERO; // No valid coupon found
    }

    public final String formatDecimal(BigDecimal decimal) {
        // stripTrailingZeros with toPlainString turns 25.00 into "25" and avoids exponent form, so
        // 1E+2 prints as "100".
        return decimal.stripTrailingZeros().toPlainString();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cashier;
    }

    @Override
    public int getMaxWidth() {
        // Stretches the bottom sheet to the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Hiding loading here covers every dismissal path, including the close icon and the
        // dismissals after a payment starts.
        hideLoading();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

    }

    /**
     * Pay checks run in order: agreement box, chosen method, WeChat installed for type 2, then
     * non-empty money; each failure shows a toast and stops before any request.
     */
    public void onClick(View v) {
        final int viewId = v.getId();

        if (viewId == R.id.close_iv) {
            dismiss();
        } else if (viewId == R.id.wx_pay_ll) { // 微信
            selectPayType(2);
        } else if (viewId == R.id.ali_pay_ll) { // 支付宝
            selectPayType(1);
        } else if (viewId == R.id.pay_btn) { // 充值
            if (!binding.protocolCb.isChecked()) {
                ToastUtil.toastShortMessage("请先仔细阅读用户充值协议并同意");

                return;
            }

            if (payType == 0) {
                ToastUtil.toastShortMessage("没有选择支付方式");

                return;
            }

            if (payType == 2 && (
                    !RechargeManager.getWxProvider().isWXAppInstalled())) {
                ToastUtils.showShort("请安装微信");

                return;
            }

            // The loading dialog is shown before the money check. An empty money hides it again and
            // returns early.
            showLoading();

            if (TextUtils.isEmpty(money)) {
                hideLoading();

                ToastUtil.toastShortMessage("请选择金额");

                return;
            }

            // Any value other than "undefined" must parse as a float here, or Float.parseFloat
            // throws.
            if (!"undefined".equals(money)) {
                ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(money);
            }

            // getContext() must be a LifecycleOwner for this cast to succeed.
            requestPayOrder(((LifecycleOwner) getContext()),
                    rechargeConfigId, payType);
        }
    }

    // 1: Alipay, 2: WeChat Pay
    public final void selectPayType(int payType) {
        // Any value other than 1 highlights WeChat, so the highlight alone does not tell 2 from 0.
        this.payType = payType;

        if (payType == 1) {
            binding.aliPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_selected);

            binding.wxPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_unselected);
        } else {
            binding.aliPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_unselected);

            binding.wxPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_selected);
        }
    }

    /**
     * Posts the order request: VIP purchases go to module 99 with businessType 2 and the target
     * user, plain recharges to module 26 with the scene. The loading dialog shown by onClick is
     * hidden on failure, warning or data.
     */
    public void requestPayOrder(LifecycleOwner owner, int rechargeConfigId, int payType) {
        ArrayMap<String, Object> listMap = new ArrayMap<>();
        listMap.put("userId", UserInfo.getInstance().getUserId());
        listMap.put("rechargeConfigId", rechargeConfigId);
        listMap.put("rechargeType", payType);
        listMap.put("rechargePrice", money);

        // knapsackId is sent only when positive, so 0 means no coupon.
        if (knapsackId > 0) {
            listMap.put("knapsackId", knapsackId);
        }

        // An empty target falls back to the current user and is written back to the field.
        if (TextUtils.isEmpty(targetUserId)) {
            targetUserId = UserInfo.getInstance().getUserId();
        }

        if (buyVip) {
            listMap.put("businessType", 2);

            listMap.put("targetUserId", targetUserId);
        }

        int appNetModule = buyVip ? 99 : 26;

        // Only the plain recharge order carries the scene
        if (appNetModule == 26) {
            listMap.put("scene", scene);
        }

        NetUtils.requestInterfaceSimple(owner,
                appNetModule, "userRechargeRecord", listMap, new ApiCallback<BaseResponse>() {
        @Override
        public void onFailure(int errorCode, String errorMessage) {
            hideLoading();

            // 120210 shows the server message in a tip dialog, 120218 opens the certification
            // dialog and toasts, 1013 toasts and asks the caller to retry through onRetry; the
            // cashier stays open in every failure branch.
            if (errorCode == 120210) {
                if (ServiceLocator.get() != null) {
                    DialogHelper.getInstance().showTipMessageDialog(CashierDialog.this.getContext(), errorMessage);
                }
            } else if (errorCode == 120218) {
                if (ServiceLocator.get() != null) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(CashierDialog.this.getContext());
                }

                ToastUtil.toastShortMessage(errorMessage);
            } else if (errorCode == 1013) {
                ToastUtil.toastShortMessage(errorMessage);

                if (callback != null) {
                    callback.onRetry();
                }
            } else { // 充值失败
                ToastUtil.toastShortMessage(errorMessage);
            }
        }

        @Override
        public void onWarning(int errorCode, String errorMsg) {
            super.onWarning(errorCode, errorMsg);

            hideLoading();
        }

        @Override
        public void onData(BaseResponse baseResponse) {
            // payType here is the method parameter captured by this callback, so parsing follows
            // the method chosen when the request was sent; any type other than 1 or 2 leaves both
            // responses null and ends at the toast.
            String json = baseResponse.getData();

            Gson gson = new Gson();

            WxPayResponse wxPayResponse = null;
            AliPayResponse aliPayResponse = null;

            if (payType == 1) {
                aliPayResponse = gson.fromJson(json, AliPayResponse.class);
                ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
            }

            if (payType == 2) {
                wxPayResponse = gson.fromJson(json, WxPayResponse.class);
                ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
            }

            hideLoading();

            BaseResponse payResponse = aliPayResponse != null ? aliPayResponse : wxPayResponse;

            // A failed parse or non-zero result code shows the outer response's info and stops
            // before any payment starts.
            if (payResponse == null || payResponse.getResultCode() != 0) {
                ToastUtil.toastShortMessage(baseResponse.getResultInfo());

                return;
            }

            // Reports the userReport flag from the raw order JSON before launching payment.
            RechargeManager.getPayProvider().onStateChanged(JsonUtils.getBoolean(json, "userReport"));

            handlePayResponse(payResponse, payType);
        }
    });

    }

    /**
     * Stores the order id in ConfigProvider before starting the SDK, so handlePayResult can report
     * it on success.
     */
    public void handlePayResponse(BaseResponse payResponse, int payType) {
        if (payType == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) payResponse;

            String orderInfo = aliPayResponse.getOrderInfo();

            // The id is cut from the Alipay order string between these two markers; if either is
            // missing the stored id is "".
            String payOrder = extractValue(orderInfo, "out_trade_no%22%3A%22", "%22%2C%22subject");

            ConfigProvider.RECHARGE_ORDER_ID = payOrder;

            startAliPay(aliPayResponse.getOrderInfo());
        } else if (payType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) payResponse;

            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();

            startWxPay(wxPayResponse.getOrderInfoBean());
        }
    }

    /**
     * Copies the server's WeChat order fields into a WxPayRequest and dispatches it; VIP orders
     * also carry the action payload as JSON in extData. The dialog dismisses and calls onFinished
     * right after dispatch, so the WeChat result is not handled here.
     */
    public final void startWxPay(WxPayResponse.OrderInfoBean orderInfoBean) {
        WxPayRequest request = new WxPayRequest();
        request.setAppId(orderInfoBean.getAppid());
        request.setNonceStr(orderInfoBean.getNonceStr());
        request.setPrepayId(orderInfoBean.getPrepayId());
        request.setPartnerId(orderInfoBean.getPartnerid());
        request.setSign(orderInfoBean.getPaySign());
        request.setTimestamp(orderInfoBean.getTimeStamp());
        request.setPackageValue(orderInfoBean.getPackageX());

        final WxPayRequest.ActionPayload actionPayload = new WxPayRequest.ActionPayload();

        actionPayload.setPayType(2);

        if (buyVip) {
            actionPayload.setVipExpire(vipExpire);

            actionPayload.setDiamond(diamond);

            actionPayload.setName(name);

            actionPayload.setAction(giveVip ? "giveVip" : "buyVip");

            request.setExtData(GsonUtils.toJson(actionPayload));
        }

        RechargeManager.getWxProvider().dispatch(request);

        dismiss();

        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * Carries result handling from the Alipay worker thread back to the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void startAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a ThreadRunner worker instead of
        // the main thread.
        ThreadRunner.execute(() -> handlePayResult(orderInfo));
    }

    // 支付结果处理
    private void handlePayResult(String orderInfo) {
        // 调用 SDK 支付
        PayTask alipay = new PayTask((Activity) getContext());

        // getContext() must be an Activity for the PayTask cast above.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        PayResult payResult = new PayResult(result);

        String resultInfo = payResult.getResultStatus();

        // 根据支付结果进行不同的处理
        if (TextUtils.equals(resultInfo, "9000")) {
            // 支付成功，处理支付成功的逻辑
            RechargeManager.getPayProvider().onPayProgress(ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);

            // On status 9000 the order id, pay type and amount saved earlier are reported, then an
            // EventMessage with code 1 is posted; VIP purchases attach the action JSON, plain
            // recharges show a success toast instead.
            final WxPayRequest.ActionPayload actionPayload = new WxPayRequest.ActionPayload();

            actionPayload.setDiamond(diamond);

            actionPayload.setName(name);

            actionPayload.setPayType(1);

            if (buyVip) {
                actionPayload.setVipExpire(vipExpire);

                actionPayload.setAction(giveVip ? "giveVip" : "buyVip");

                EventBus.getDefault().post(new EventMessage(1, GsonUtils.toJson(actionPayload)));
            } else {
                mainHandler.post(() -> showPaySuccessToast());

                EventBus.getDefault().post(new EventMessage(1));
            }
        } else if (TextUtils.equals(resultInfo, "6001")) {
            // Status 6001 shows the cancel toast; every other status shows the failure toast.
            mainHandler.post(() -> showPayCancelToast());
        } else {
            mainHandler.post(() -> showPayFailToast());
        }

        // Each result ends by dismissing on the main thread and calling onFinished.
        mainHandler.post(this::dismissAndCallback);
    }

    public static void showPaySuccessToast() {
        ToastUtils.showShort("充值成功");
    }

    public static void showPayCancelToast() {
        ToastUtils.showShort("充值取消");
    }

    public static void showPayFailToast() {
        ToastUtils.showShort("充值失败");
    }

    private void dismissAndCallback() {
        this.dismiss();

        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * Returns the text between the first startMarker and the first endMarker, or "" when either is
     * absent; "aSTARTxyzENDb" with "START" and "END" gives "xyz".
     */
    public String extractValue(String orderInfo, String startMarker, String endMarker) {
        final boolean isNotValidMarker = orderInfo.indexOf(startMarker) < 0 || orderInfo.indexOf(endMarker) < 0;

        if (isNotValidMarker) {
            return "";
        }

        final int startIndex = orderInfo.indexOf(startMarker);

        final int endIndex = orderInfo.indexOf(endMarker);

        return orderInfo.substring(startIndex + startMarker.length(), endIndex);
    }

    public void setKnapsackId(int knapsackId) {
        this.knapsackId = knapsackId;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }

    public void setRechargeInfo(RechargeResponse.RechargeConfigListBean rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }

    public void setGiftBagMembers(List<RechargeResponse.GiftBagMember> giftBagMembers) {
        this.giftBagMembers = giftBagMembers;
    }

    public int getKnapsackId() {
        return knapsackId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Any earlier loading dialog is dismissed first so only one shows; getContext() must be an
     * Activity.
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

    public void setTargetUserId(@Nullable String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setBuyVip(boolean buyVip) {
        this.buyVip = buyVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVipExpire(String vipExpire) {
        this.vipExpire = vipExpire;
    }

    public void setGiveVip(boolean giveVip) {
        this.giveVip = giveVip;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    /**
     * onFinished follows a started payment and the dismissal; onRetry follows a 1013 order
     * failure.
     */
    public interface Callback {
        void onFinished();
        void onRetry();
    }
}
