/*
 * Backs a chat screen that manages saved greeting messages. It uploads a picture greeting, reloads
 * the saved records and deletes one record by id. Each call builds its params in an ArrayMap,
 * passes the LifecycleOwner to NetUtils, and reports through the attached ChatView. Failures show
 * the server message.
 */
package app.chat2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.List;

public class MessageSendPresenter extends BasePresenter<ChatView> {


    @Override
    public void handleApiError(Exception exception) {

    }


    /**
     * Sends the photo URLs and their per-photo params as messageType 3. The name is empty, the
     * content is a fixed text meaning picture, and the voice duration is zero. Success reaches
     * onPhotoSent. Failure shows the message and hides loading.
     */
    public void sendPhotoVoiceMessage(LifecycleOwner lifecycleOwner, List<String> photos, List<String> photosParams) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageType", 3);
        params.put("photos", photos);
        params.put("photosParams", photosParams);
        params.put("messageName", "");
        params.put("messageContent", "图片");
        params.put("voiceDuration", 0);

        NetUtils.requestCommonWithParams(
                lifecycleOwner,
                56,
                "userSendVoice",
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onPhotoSent();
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
     * Passes the whole RecordResponse bean to showRecords, leaving any split into voices, words
     * and photos to the view.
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
                    }
                }
        );
    }


    /**
     * Deletes through the same userSendVoice path that sending uses, with only the id. The
     * captured messageId is passed back to onMessageDeleted after success.
     */
    public void deleteMessage(LifecycleOwner lifecycleOwner,int messageId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", messageId);

        NetUtils.requestCommonWithParams(
                lifecycleOwner,
                57,
                "userSendVoice",
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onMessageDeleted(messageId);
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
