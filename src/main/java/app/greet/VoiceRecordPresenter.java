/*
 * Loads a user's saved records and sends or deletes entries for a VoiceRecordView. loadRecords
 * calls interface 59 and passes on the whole response bean. sendPhotoMessage posts to 56 and
 * deleteRecord to 57, both against "userSendVoice". When a send or delete fails, the view shows
 * the message and hides loading; on success only the view's success hook is called.
 */
package app.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.List;

public class VoiceRecordPresenter extends BasePresenter<VoiceRecordView> {
    public void loadRecords(LifecycleOwner owner) {
        ApiClient.requestInterfaceNoParams(owner, 59, RecordResponse.class, new ApiCallback<RecordResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
            }

            @Override
            public void onData(RecordResponse data) {
                view.showRecords(data.getResponseBean());
            }
        });
    }

    public void sendPhotoMessage(LifecycleOwner owner, List<String> webUrl, List<String> photosParams) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A photo entry is sent with messageType 3, an empty name, a fixed content label and
        // voiceDuration 0.
        params.put("messageType", 3);
        params.put("photos", webUrl);
        params.put("photosParams", photosParams);
        params.put("messageName", "");
        params.put("messageContent", "图片");
        params.put("voiceDuration", 0);
        ApiClient.requestInterfaceSimple(owner, 56, "userSendVoice", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
                view.hideLoading();
            }

            @Override
            public void onData(BaseResponse data) {
                // hideLoading is not called here, so the view's onSendSuccess must end any loading
                // state itself.
                view.onSendSuccess();
            }
        });
    }

    public void deleteRecord(LifecycleOwner owner, int id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        ApiClient.requestInterfaceSimple(owner, 57, "userSendVoice", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
                view.hideLoading();
            }

            @Override
            public void onData(BaseResponse data) {
                // The int id passed in is sent back so the view can remove the matching record.
                view.onDeleteSuccess(id);
            }
        });
    }
}
