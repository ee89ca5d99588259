/*
 * Presenter that sends requests through NetUtils and reports the results to the attached
 * CustomerServiceView or as toasts. Recharge reporting and share submission are single requests
 * whose outcome is only logged or toasted. fetchCustomerService also caches the customSid in
 * SharedPreferences and hands the customer URL, or an empty string, to the view.
 * uploadPictureAndShare chains two steps: it uploads a local picture through CosManager, then adds
 * the returned address to the caller's map and passes it to shareResult.
 */
package com.zy.gamlib.web;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.CustomServerResponse;

import java.io.File;
import java.util.List;

import app.cos.CosManager;
import app.clientlog.BaseLog;

public class WebPresenter extends BasePresenter<CustomerServiceView> {
    /**
     * 充值状态上报
     *
     * @param lifecycleOwner 请求绑定的生命周期
     * @param out_trade_no：充值订单号
     */
    public void reportRechargeVoucher(LifecycleOwner lifecycleOwner, String out_trade_no) {
        // The request body holds the app id as userId, the given order number and a fixed
        // rechargeStatus of 2. Both outcomes are only logged, so callers get no feedback.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", BaseApplication.application.getAppId());
        arrayMap.put("outTradeNo", out_trade_no);
        arrayMap.put("rechargeStatus", 2);

        NetUtils.requestAcSimple(lifecycleOwner, 27,
                "userRechargeRecord",
                arrayMap,
                BaseResponse.class, new ApiCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int failureType, String message) {
                        BaseLog.logTagged("ly:", "reportRechargeVoucherId onFailure");
                    }

                    @Override
                    public void onData(BaseResponse data) {
                        BaseLog.logTagged("ly:", "reportRechargeVoucherId onSuccess");
                    }
                });
    }

    //*****************************↓ 上传和分享 ↓ *****************************//

    /**
     * 上传图片并分享
     */
    public void uploadPictureAndShare(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> arrayMap) {
        // 1. 提取图片
        String picturePath = String.valueOf(arrayMap.get("picturePath"));
        // A missing "picturePath" entry becomes the string "null" through String.valueOf, which
        // names no existing file, so the method returns without uploading or sharing.
        File file = new File(picturePath);
        if (!file.exists()) {
            return;
        }

        // 2. 上传图片
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String address) {
                // 3. 组装分享参数，走正常分享流程
                ArrayMap<String, Object> expandMap = new ArrayMap<>();
                // The uploaded address and a fixed button label are serialised with Gson into a
                // JSON string and stored under "expand" in the caller's own map. That map,
                // otherwise unchanged, is then submitted by shareResult.
                expandMap.put("pictureUrl", address);
                expandMap.put("button", "我也去钓");
                String expandStr = new Gson().toJson(expandMap);

                arrayMap.put("expand", expandStr);

                shareResult(lifecycleOwner, arrayMap);
            }

            @Override
            public void onFailure() {
                // Posted through ThreadUtils.runOnUiThread so the toast is shown on the main
                // thread whichever thread the upload callback runs on; no share request is made.
                ThreadUtils.runOnUiThread(() -> showUploadFailure());
            }

            @Override
            public void onSuccessList(List<String> uploadUrlList) {

            }

            public static void showUploadFailure() {
                ToastUtils.showShort("上传失败，请重试");
            }
        });
    }


    public void fetchCustomerService(LifecycleOwner lifecycleOwner, boolean isToWeb) {
        NetUtils.requestInterface(lifecycleOwner, 159, "", "", CustomServerResponse.class, new ApiCallback<CustomServerResponse>() {
            @Override
            public void onData(CustomServerResponse data) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getOriginalData())) {
                        // The sid is written only when the raw response text mentions "customSid".
                        // It goes into the SharedPreferences file named by the app id, under
                        // "sp_custom_server_sid".
                        if (data.getOriginalData().contains("customSid")) {
                            String customerSid = data.getResponseBean().getCustomSid();
                            SPUtils.getInstance(BaseApplication.application.getAppId()).put("sp_custom_server_sid", customerSid);
                        }
                    }
                }

                // On success the view is called only when isToWeb is true. It receives the
                // customer URL, or an empty string when the data, its bean or the URL is missing.
                if (isToWeb) {
                    if (data != null && data.getResponseBean() != null && !TextUtils.isEmpty(data.getResponseBean().getCustomerUrl())) {
                        view.showCustomerServiceUrl(data.getResponseBean().getCustomerUrl());
                    } else {
                        view.showCustomerServiceUrl("");
                    }
                }
            }

            @Override
            public void onFailure(int failureType, String message) {
                // Failure always sends an empty URL to the view, regardless of isToWeb, so the
                // view must handle empty strings.
                view.showCustomerServiceUrl("");
            }

            @Override
            public void onWarning(int failureType, String message) {
                super.onWarning(failureType, message);
            }
        });
    }

    /**
     * 提交分享参数
     */
    public void shareResult(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> arrayMap) {
        // The map is sent under the "requestParam" name. Failure toasts the server-supplied
        // message; success shows a fixed toast.
        NetUtils.sendRequest(lifecycleOwner, 91,
                "requestParam", arrayMap, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int failureType, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onData(BaseResponse data) {
                ToastUtils.showShort("分享成功");
            }

        });
    }
}
