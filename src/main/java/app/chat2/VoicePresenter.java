/*
 * Sends, lists and deletes the user's saved voice greetings through NetUtils and reports to a
 * VoiceView. Sending and deleting both use the userSendVoice path. Send posts a caller-built map,
 * while delete builds its own map holding only the id. Every failure shows the message and hides
 * loading.
 */
package app.chat2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class VoicePresenter extends BasePresenter<VoiceView> {
    public static final String TAG = "n0";

    @Override
    public void handleApiError(Exception exception) {

    }


    /**
     * The params map is forwarded unchanged, so the caller decides every field. Compare
     * MessageSendPresenter.sendPhotoVoiceMessage, which fills the same path itself for a photo.
     */
    public void sendVoiceMessage(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        NetUtils.requestCommonWithParams(
                lifecycleOwner,
                56,
                "userSendVoice",
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onVoiceSent();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                        mvpView.hideLoading();
                    }
                }
        );
    }


    /**
     * Gives the whole RecordResponse bean to showRecords, leaving the split by greeting kind to
     * the view.
     */
    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestCommonData(
                lifecycleOwner,
                59,
                RecordResponse.class,
                new ResultCallback<RecordResponse>() {
                    @Override
                    public void onSuccess(RecordResponse response) {
                        mvpView.showRecords(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                        mvpView.hideLoading();
                    }
                }
        );
    }


    /**
     * position is never sent to the server. It is captured and handed back with voiceId to
     * onVoiceDeleted, so the row index survives the async round trip.
     */
    public void deleteVoiceMessage(LifecycleOwner lifecycleOwner,int voiceId, int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", voiceId);

        NetUtils.requestCommonWithParams(
                lifecycleOwner,
                57,
                "userSendVoice",
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onVoiceDeleted(position, voiceId);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                        mvpView.hideLoading();
                    }
                }
        );
    }
}
