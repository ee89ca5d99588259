/*
 * Presenter for the voice-message screen that sends two requests through NetUtils and reports to
 * VoiceView. sendVoice posts a recorded clip's details as request 56, and loadVoiceTemplates
 * fetches the template list with request 55. Each failure shows the server message on the view;
 * each success calls onSuccess or passes the template list on.
 */
package chat.voice;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class VoicePresenter extends BasePresenter<VoiceView> {

    /**
     * The path is sent as messageName and the file name as messageContent. messageType is always 1
     * here, and the duration is passed through unchanged.
     */
    public void sendVoice(LifecycleOwner owner, String path, String fileName, int duration) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageName", path);
        params.put("messageContent", fileName);
        params.put("voiceDuration", duration);
        params.put("messageType", 1);

        NetUtils.requestInterfaceSimple(owner, 56, "userSendVoice", params,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        view.showMessage(strMsg);
                    }

                    @Override
                    public void onData(BaseResponse baseData) {
                        view.onSuccess();
                    }
                });
    }

    public void loadVoiceTemplates(LifecycleOwner owner) {
        NetUtils.requestInterfaceNoParams(owner, 55, RecordResponse.class,
                new ApiCallback<RecordResponse>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        view.showMessage(strMsg);
                    }

                    @Override
                    public void onData(RecordResponse baseData) {
                        // The template list is handed to the view exactly as the response bean
                        // returns it.
                        view.showVoiceTemplates(
                                baseData.getResponseBean().getUserSendVoiceTemplates());
                    }
                });
    }
}
