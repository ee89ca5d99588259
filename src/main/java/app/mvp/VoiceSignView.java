/*
 * Callbacks VoiceSignPresenter uses to show the loaded signature and echo back the map that was
 * submitted.
 */
package app.mvp;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.VoiceSignSimpleResponse;

import java.util.Map;

/**
 * 语音签名View
 */
public interface VoiceSignView extends MvpView {
    void showVoiceSign(VoiceSignSimpleResponse response);
    void onVoiceSignSubmitted(Map<String, Object> requestData);
}
