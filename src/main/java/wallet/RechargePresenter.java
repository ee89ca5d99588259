/*
 * Runs the recharge flow for the current user against the userBase and userRechargeRecord
 * services. loadRechargeConfig (request 94) and loadBalance (request 25) both report through
 * showRechargeInfo and share the same failure handling. submitRecharge (request 26) creates an
 * order. Depending on the payment type, it parses the order's data as an Alipay or a WeChat Pay
 * reply and hands that to onPayCreated. reportRechargeVoucher (request 27) sends an order number
 * with status 2 and only logs the outcome.
 */
package wallet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.AliPayResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.model.responseBean.WxPayResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import app.settings.AppConstants;

import app.login.TrackingManager;

public class RechargePresenter extends BasePresenter<RechargeView> {

    public void loadRechargeConfig(LifecycleOwner lifecycleOwner, String sourcePage, int toDiamond) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("scene", sourcePage);
        // The scene comes from sourcePage, and toDiamond is sent under the key requiredDiamond.
        params.put("requiredDiamond", toDiamond);
        NetUtils.postRechargeData(lifecycleOwner, 94, "userBase", params, RechargeResponse.class, new ResultCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse data) {
                mvpView.showRechargeInfo(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                mvpView.onLoadFailed();
            }
        });
    }

    public void loadBalance(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Sends only the user id, and the reply is parsed as the same RechargeResponse that the
        // config request uses.
        NetUtils.postRechargeData(lifecycleOwner, 25, "userBase", params, RechargeResponse.class, new ResultCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse data) {
                mvpView.showRechargeInfo(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                mvpView.onLoadFailed();
            }
        });
    }


    /**
     * 上报充值订单号
     */
    public void reportRechargeVoucher(LifecycleOwner lifecycleOwner, String outTradeNo) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("outTradeNo", outTradeNo);
        // rechargeStatus is always 2 here; the caller supplies only outTradeNo.
        map.put("rechargeStatus", 2);
        // Both outcomes are only logged, so the view is never told whether the report succeeded.
        NetUtils.requestCommonWithParams(lifecycleOwner, 27, "userRechargeRecord", map, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                LogUtils.d("fk:", "reportRechargeVoucherId onSuccess");
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.d("fk:", "reportRechargeVoucherId onFailure");
            }
        });
    }

    /**
     * 创建充值订单
     */
    public void submitRecharge(LifecycleOwner lifecycleOwner, int rechargeConfigId, int rechargeType, int knapsackId, String sourcePage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("rechargeConfigId", rechargeConfigId);
        params.put("rechargeType", rechargeType);
        // When knapsackId is zero or negative, the key is left out of the request entirely rather
        // than sent as that value.
        if (knapsackId > 0)
            params.put("knapsackId", knapsackId);
        params.put("scene", sourcePage);
        NetUtils.requestCommonWithParams(lifecycleOwner, 26, "userRechargeRecord", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // data holds the payment payload as a JSON string, which is parsed again into a
                // type chosen by rechargeType.
                String dataStr = data.getData();
                Gson gson = new Gson();
                BaseResponse payData = null;
                // rechargeType 1 parses as AliPayResponse and 2 as WxPayResponse, and
                // AppConstants.cachedToken records which of the two was used. Any other value
                // leaves payData null and falls through to the else branch.
                if (rechargeType == 1) {
                    payData = gson.fromJson(dataStr, AliPayResponse.class);
                    AppConstants.cachedToken = "alipay";
                }
                if (rechargeType == 2) {
                    payData = gson.fromJson(dataStr, WxPayResponse.class);
                    AppConstants.cachedToken = "weixinpay";
                }
                // The inner payload's own resultCode must be 0. For example, an outer success
                // whose inner resultCode is 5 shows the outer resultInfo instead of calling
                // onPayCreated.
                if (payData != null && payData.getResultCode() == 0) {
                    // userReport is read from the same JSON string and switches TrackingManager on
                    // or off before onPayCreated runs.
                    boolean userReport = JsonUtils.getBoolean(dataStr, "userReport");
                    TrackingManager.getInstance().setEnabled(userReport);
                    mvpView.onPayCreated(payData, rechargeType);
                } else {
                    mvpView.showMessage(data.getResultInfo());
                }
                // Loading is hidden on both branches.
                mvpView.hideLoading();
            }

            @Override
            public void onServerFailure(int code, String message) {
                // Keeps the base handling of server failures and then hides loading.
                super.onServerFailure(code, message);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.hideLoading();
                // Loading is already hidden. The codes are checked in order: 120210 shows a dialog
                // with the message over the top activity, and 120218 shows the certification
                // dialog plus a toast. 1013 shows a toast and asks the view to log in again, and
                // any other code only shows a toast.
                if (code == 120210) {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), message);
                } else if (code == 120218) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(ActivityUtils.getTopActivity());
                    ToastUtil.toastShortMessage(message);
                } else if (code == 1013) {
                    ToastUtil.toastShortMessage(message);
                    mvpView.onRelogin();
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }
        });
    }

    /**
     * The body is empty, so errors reach the view only through each request's callbacks.
     */
    @Override
    public void handleApiError(Exception e) {

    }
}
