/*
 * Loads the current voice signature with id 66 and submits a new one with id 65 for a
 * VoiceSignView, reporting each outcome through the view.
 */
package app.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.VoiceSignSimpleResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.Map;

/**
 * 语音签名Presenter
 */
public class VoiceSignPresenter extends BasePresenter<VoiceSignView> {

    public void loadVoiceSign(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 66, VoiceSignSimpleResponse.class, new ResultCallback<VoiceSignSimpleResponse>() {
            @Override
            public void onSuccess(VoiceSignSimpleResponse data) {
                mvpView.showVoiceSign(data.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }

    public void submitVoiceSign(LifecycleOwner lifecycleProvider, Map<String, Object> requestData) {
        // Uses requestCommonWithMap, which takes the caller's map directly and no response class;
        // the callback is typed to BaseResponse.
        NetUtils.requestCommonWithMap(lifecycleProvider, 65, requestData, new ResultCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                // Success hands back the caller's own request map rather than server data, so the
                // view learns exactly what was submitted.
                mvpView.onVoiceSignSubmitted(requestData);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure prefixes a fixed message to the server text and clears loading; success
                // does not call hideLoading.
                mvpView.showMessage("语音签名发布失败 " + errorMsg);
                mvpView.hideLoading();
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
