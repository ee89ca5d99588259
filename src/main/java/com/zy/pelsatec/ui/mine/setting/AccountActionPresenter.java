/*
 * Sends two parameterless requests through NetUtils.requestInterfaceBase, each scoped to the given
 * LifecycleOwner, and passes their outcomes to the inherited view. Submission reports either
 * success or the failure code and message to the view. The result-info fetch shows text only when
 * some is present, and it toasts its own errors instead of involving the view.
 */
package com.zy.pelsatec.ui.mine.setting;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class AccountActionPresenter extends BasePresenter<ActionResultView> {

    public void submitAccountAction(LifecycleOwner owner) {
        NetUtils.requestInterfaceBase(owner, 64, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String error) {
                // Both the code and the message go to the view, so the screen decides how to
                // present a rejected submission.
                view.onFailure(code, error);
            }

            @Override
            public void onData(BaseResponse responseBody) {
                view.onSuccess();
            }
        });
    }

    public void fetchResultInfo(LifecycleOwner owner) {
        NetUtils.requestInterfaceBase(owner, 48, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse responseBody) {
                // A null body or an empty result info leaves the view untouched, so nothing is
                // shown.
                if (responseBody != null && !StringUtils.isEmpty(responseBody.getResultInfo()))
                    view.showResultInfo(responseBody.getResultInfo());
            }

            @Override
            public void onFailure(int code, String error) {
                // Errors here bypass the view and appear only as a short toast.
                ToastUtil.toastShortMessage(error);
            }
        });
    }

}
