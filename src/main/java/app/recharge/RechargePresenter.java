/*
 * Runs the recharge screen's network calls and reports results to RechargeView. Two loaders fetch
 * the user's recharge configuration into showUserRechargeInfo; one of them also sends a scene and
 * a required diamond count. createRechargeOrder submits an order, maps known failure codes to view
 * callbacks, and parses the returned data as an Alipay or WeChat payload by rechargeType,
 * recording the pay type in ConfigProvider. reportRechargeOrder posts an order number and only
 * logs the outcome.
 */
package app.recharge;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;

import logging.PayLogger;

public class RechargePresenter extends BasePresenter<RechargeView> {

    /**
     * 查询充值配置
     */
    public void loadRechargeConfig(LifecycleOwner lifecycleOwner, String scene, int requiredDiamond) {
        // userId is read from the UserInfo singleton at the moment of the call.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("scene", scene);
        params.put("requiredDiamond", requiredDiamond);

        // This uses the same "userBase" name as loadUserBase, but with interface 94 and extra
        // parameters. Both report through showUserRechargeInfo and onUserBaseFailed, so the view
        // cannot tell which call answered.
        NetUtils.requestInterface(lifecycleOwner, 94, "userBase", params, RechargeResponse.class, new ApiCallback<RechargeResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mView.showMessage(msg);
                mView.onUserBaseFailed();
            }

            @Override
            public void onData(RechargeResponse response) {
                mView.showUserRechargeInfo(response.getResponseBean());
            }
        });
    }

    /**
     * 查询充值信息
     */
    public void loadUserBase(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());

        NetUtils.requestInterface(lifecycleOwner, 25, "userBase", params, RechargeResponse.class, new ApiCallback<RechargeResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mView.showMessage(msg);
                mView.onUserBaseFailed();
            }

            @Override
            public void onData(RechargeResponse response) {
                mView.showUserRechargeInfo(response.getResponseBean());
            }
        });
    }


    /**
     * 上报订单号
     */
    public void reportRechargeOrder(LifecycleOwner lifecycleOwner, String outTradeNo) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("outTradeNo", outTradeNo);//订单号
        // rechargeStatus is sent as 2 on every report.
        params.put("rechargeStatus", 2);

        // Neither outcome reaches the view; only PayLogger records it.
        NetUtils.requestInterfaceSimple(lifecycleOwner, 27, "userRechargeRecord", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                PayLogger.log("Recharge", "reportRechargeOrderId onFailure");

            }

            @Override
            public void onData(BaseResponse response) {
                PayLogger.log("Recharge", "reportRechargeOrderId onSuccess");
            }
        });
    }

    /**
     * 提交充值订单
     */
    public void createRechargeOrder(LifecycleOwner lifecycleOwner, int rechargeConfigId, int rechargeType, int knapsackId, String scene) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("rechargeConfigId", rechargeConfigId);
        params.put("rechargeType", rechargeType);

        // knapsackId is sent only when it is positive, so 0 or a negative value submits the order
        // without a knapsack item.
        if(knapsackId > 0) {
            params.put("knapsackId", knapsackId);
        }
        params.put("scene", scene);

        // 1支付宝 2微信
        NetUtils.requestInterfaceSimple(lifecycleOwner, 26, "userRechargeRecord", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mView.hideLoading();
                // Loading is hidden first in every case. Code 120210 goes to showRechargeError,
                // codes 120218 and 1013 each call a view callback and show a toast, and any other
                // code only shows a toast.
                if (code == 120210) {
                    mView.showRechargeError(msg);
                } else if (code == 120218) {
                    mView.onRechargeRestricted();
                    ToastUtil.toastShortMessage(msg);
                } else if (code == 1013) {
                    ToastUtil.toastShortMessage(msg);
                    mView.onRechargeUnavailable();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onWarning(int code, String msg) {
                // Keeps the base warning handling and also hides loading, so the spinner does not
                // stay up after a warning.
                super.onWarning(code, msg);
                mView.hideLoading();
            }

            @Override
            public void onData(BaseResponse response) {
                BaseResponse payResponse = null;
                // The data field is a JSON string, parsed into a typed payload chosen by
                // rechargeType.
                String jsonString = response.getData();

                Gson gson = new Gson();

                // A rechargeType other than 1 or 2 leaves payResponse null, which shows resultInfo
                // and leaves ConfigProvider unchanged.
                if (rechargeType == 1) {

                    payResponse = gson.fromJson(jsonString, AliPayResponse.class);

                    //支付宝
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                }

                if (rechargeType == 2) {
                    payResponse = gson.fromJson(jsonString, WxPayResponse.class);

                    //微信支付
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";

                }

                // Success needs a parsed payload whose own resultCode is 0. Otherwise the outer
                // response's resultInfo is shown.
                if (payResponse != null && payResponse.getResultCode() == 0) {
                    mView.onPayOrderReady(payResponse, rechargeType);
                } else {
                    mView.showMessage(response.getResultInfo());
                }
                // Loading is hidden after either branch.
                mView.hideLoading();
            }
        });
    }
}
