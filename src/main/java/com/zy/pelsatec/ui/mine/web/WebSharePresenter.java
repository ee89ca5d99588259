package com.zy.pelsatec.ui.mine.web;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.pelsatec.base.BasePresenter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.pelsatec.model.responseBean.CustomServerResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.cos.CosManager;

/**
 * Requests behind the app's web pages: the customer-service session id, the recharge report after
 * an in-page payment, and sharing a picture the page produced (same requests as gamlib's WebPresenter).
 */
public class WebSharePresenter extends BasePresenter<CustomServerView> {

    /**
     * Fetches and caches the customer-service sid; with notifyView the view then gets the sid, or
     * "" when none came back, to open the service page.
     */
    public void fetchCustomServerSid(LifecycleOwner owner, boolean notifyView) {
        NetUtils.requestInterface(owner, 159, "", "", CustomServerResponse.class, new ApiCallback<CustomServerResponse>() {
            @Override
            public void onData(CustomServerResponse data) {
                String sid = "";
                if (data != null && data.getResponseBean() != null && !TextUtils.isEmpty(data.getResponseBean().getCustomSid())) {
                    sid = data.getResponseBean().getCustomSid();
                    SPUtils.getInstance(BaseApplication.application.getAppId()).put("sp_custom_server_sid", sid);
                }
                if (notifyView && mvpView != null) {
                    mvpView.onCustomSidLoaded(sid);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (notifyView && mvpView != null) {
                    mvpView.onCustomSidLoaded("");
                }
            }
        });
    }

    /** Marks the recharge with this trade number as paid (status 2). */
    public void reportRechargeVoucher(LifecycleOwner owner, String outTradeNo) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", BaseApplication.application.getAppId());
        params.put("outTradeNo", outTradeNo);
        params.put("rechargeStatus", 2);
        NetUtils.requestAcSimple(owner, 27, "userRechargeRecord", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Uploads the picture at params["picturePath"], then submits the share with the picture's url in
     * "expand"; a missing file does nothing.
     */
    public void uploadPictureAndShare(LifecycleOwner owner, Map<String, String> params) {
        File file = new File(String.valueOf(params.get("picturePath")));
        if (!file.exists()) {
            return;
        }
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                ArrayMap<String, Object> expand = new ArrayMap<>();
                expand.put("pictureUrl", url);
                expand.put("button", "我也去钓");
                ArrayMap<String, Object> body = new ArrayMap<>();
                body.putAll(params);
                body.put("expand", new Gson().toJson(expand));
                shareResult(owner, body);
            }

            @Override
            public void onSuccessList(List<String> urls) {
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("上传失败，请重试"));
            }
        });
    }

    private void shareResult(LifecycleOwner owner, ArrayMap<String, Object> body) {
        NetUtils.sendRequest(owner, 91, "requestParam", body, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
