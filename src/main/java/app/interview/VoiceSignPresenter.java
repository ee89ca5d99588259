/*
 * Publishes a voice signature and loads the current one for a VoiceSignView. Publishing posts the
 * caller's map through NetUtils and, on success, passes that same map back to the view. Loading
 * fetches a response bean and passes it on.
 */
package app.interview;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.VoiceSignSimpleResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

import java.util.Map;

public class VoiceSignPresenter extends BasePresenter<VoiceSignView> {

    public void publishVoiceSign(LifecycleOwner lifecycleOwner, final Map<String, Object> map) {
        // map is final so the callback can return it, which means the view gets what was sent
        // rather than data from the server. A failure shows a fixed prefix plus the server
        // message, then hides loading.
        NetUtils.requestInterfaceMap(lifecycleOwner, 65, map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ((VoiceSignView) VoiceSignPresenter.this.view).showMessage("语音签名发布失败 " + msg);
                ((VoiceSignView) VoiceSignPresenter.this.view).hideLoading();
            }

            @Override
            public void onData(BaseResponse baseResponse) {
                ((VoiceSignView) VoiceSignPresenter.this.view).showVoiceSignData(map);
            }
        });
    }

    public void requestVoiceSign(LifecycleOwner lifecycleOwner) {
        // Failures go to onError; the result bean is passed to showVoiceSignResult unchanged.
        NetUtils.requestInterfaceNoParams(lifecycleOwner, 66, VoiceSignSimpleResponse.class, new ApiCallback<VoiceSignSimpleResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ((VoiceSignView) VoiceSignPresenter.this.view).onError(msg);
            }

            @Override
            public void onData(VoiceSignSimpleResponse voiceSignSimpleResponse) {
                ((VoiceSignView) VoiceSignPresenter.this.view).showVoiceSignResult(voiceSignSimpleResponse.getResponseBean());
            }
        });
    }
}
