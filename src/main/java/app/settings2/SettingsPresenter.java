/*
 * Runs two common-response requests through NetUtils.requestCommonResponse, using codes 64 and 48,
 * and routes each outcome to the SettingsStatusView or a toast. loadState reports success or a
 * retryable failure to the view. loadResultInfo surfaces a non-empty result message as an error
 * and toasts any request failure.
 */
package app.settings2;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class SettingsPresenter extends BasePresenter<SettingsStatusView> {
    /**
     * On success the response body is ignored. On failure, both the code and the message are
     * handed to the view so it can offer a retry.
     */
    public void loadState(LifecycleOwner owner){
        NetUtils.requestCommonResponse(owner, 64, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showRetry(code, msg);
            }
        });
    }

    public void loadResultInfo(LifecycleOwner owner){
        NetUtils.requestCommonResponse(owner, 48, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // A null response, or a null or empty resultInfo, is silently dropped, so
                // showError is only called with non-empty text.
                if(data != null && !StringUtils.isEmpty(data.getResultInfo())){
                    mvpView.showError(data.getResultInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // This failure path does not go through the view; it shows a short toast with the
                // message.
                ToastUtil.toastShortMessage(msg);
            }
        });
    }
    @Override
    public void handleApiError(Exception e) {

    }
}
