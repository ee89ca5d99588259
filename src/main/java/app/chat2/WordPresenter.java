/*
 * Edits, lists and deletes saved word greetings for a WordView through NetUtils. Both edit and
 * delete go to the userSendVoice path keyed by a String id. Edit also sends the new text, and
 * delete sends only the id. Failures show the server message through the view.
 */
package app.chat2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class WordPresenter extends BasePresenter<WordView> {

    public static final String TAG = "n";

    @Override
    public void handleApiError(Exception exception) {

    }


    /**
     * The id is a String here, unlike the int ids in VoicePresenter, and goes into params as is.
     * The new text travels as messageName. position never reaches the server and only comes back
     * through onWordUpdated after success.
     */
    public void updateWordMessage(LifecycleOwner lifecycleOwner, String voiceId, String content, int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", voiceId);
        params.put("messageName", content);

        NetUtils.requestCommonWithParams(
                lifecycleOwner,
                58,
                "userSendVoice",
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onWordUpdated(position);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                    }
                }
        );
    }


    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestCommonData(
                lifecycleOwner,
                59,
                RecordResponse.class,
                new ResultCallback<RecordResponse>() {
                    @Override
                    public void onSuccess(RecordResponse response) {
                        mvpView.showWords(response.getResponseBean().getUserSendVoices());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                    }
                }
        );
    }


    /**
     * Sends only the id. position is kept in the callback closure for the success path.
     */
    public void deleteWordMessage( LifecycleOwner lifecycleOwner,String voiceId, int position) {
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
                        mvpView.onWordError(position, voiceId);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                    }
                }
        );
    }
}
