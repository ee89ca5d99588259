package com.zy.pelsatec.ui.mine.wholookme;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.utils.PointReporter;

/**
 * Greets ("搭讪") a user from the visitor lists with the say-hello IM, and reports the outcome to
 * the attached VisitorsView.
 */
public class SayHelloPresenter extends BasePresenter<VisitorsView> {

    /** source tags the "home_heart_click" event, as the home list's greeting does. */
    public void sayHello(Context context, String toUserId, String source) {
        if (view == null || !(context instanceof LifecycleOwner)) {
            return;
        }
        view.showLoading("搭讪中");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", 1);
        NetUtils.requestChat((LifecycleOwner) context, 3, "sendIM", params, DeductionResponse.class,
                new ApiCallback<DeductionResponse>() {
                    @Override
                    public void onData(DeductionResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            // -1 keeps the position the view stored when the tap happened.
                            view.hookUpSuccess(-1);
                            // A free-message tip in a successful answer means the free greetings
                            // are used up.
                            String tips = response.getResponseBean() != null ? response.getResponseBean().getFreeMsgTips() : null;
                            if (!TextUtils.isEmpty(tips)) {
                                view.showNoFreeDialog(tips);
                                view.freeTimesOver();
                            }
                        }
                        reportResult(toUserId, source, "success", null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (view != null) {
                            view.hideLoading();
                            if (code == 11) {
                                ToastUtil.toastShortMessage("您已被拉黑");
                            } else if (code == 9) {
                                view.moneyNotEnough();
                            } else if (code == 102001) {
                                view.showNoFreeDialog(msg);
                            } else {
                                ToastUtil.toastShortMessage(msg);
                            }
                        }
                        reportResult(toUserId, source, "fail", msg);
                    }
                });
    }

    private static void reportResult(String toUserId, String source, String result, String detail) {
        ArrayMap<String, Object> eventParams = new ArrayMap<>();
        eventParams.put("toUserId", toUserId);
        eventParams.put("source", source);
        eventParams.put("result", result);
        if (detail != null) {
            eventParams.put("result_detail", detail);
        }
        PointReporter.INSTANCE.reportEvent("home_heart_click", eventParams);
    }
}
