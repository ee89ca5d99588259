/*
 * Drives the voice record screen through VoiceRecordView2: it loads saved records, submits a new
 * voice and sends a request for an existing voice by id. Each call reports failure by showing the
 * message and hiding loading, and each success goes to its own view callback: showRecords,
 * onSendSuccess or onVoiceSent.
 */
package app.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class VoicePresenter extends BasePresenter<VoiceRecordView2> {
    public void loadRecords(LifecycleOwner mOwner) {
        NetUtils.requestInterfaceNoParams(mOwner, 59,
                RecordResponse.class, new ApiCallback<RecordResponse>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        view.showMessage(message);
                        view.hideLoading();
                    }

                    @Override
                    public void onData(RecordResponse bean) {
                        view.showRecords(bean.getResponseBean());
                    }
                });
    }

    /**
     * The caller builds the whole request body, which is passed on unchanged to the same named
     * endpoint that updateVoice uses, with a different numeric request id.
     */
    public void sendVoice(LifecycleOwner mOwner, ArrayMap<String, Object> params) {
        NetUtils.requestInterfaceSimple(mOwner, 56, "userSendVoice", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
                view.hideLoading();
            }

            @Override
            public void onData(BaseResponse bean) {
                view.onSendSuccess();
            }
        });
    }

    public void updateVoice(LifecycleOwner mOwner, int id, int position) {
        // Only the record id is sent; position is not part of the request and is kept in the
        // callback so onVoiceSent can tell the view which row the id belongs to.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        NetUtils.requestInterfaceSimple(mOwner, 57, "userSendVoice", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
                view.hideLoading();
            }

            @Override
            public void onData(BaseResponse bean) {
                view.onVoiceSent(position, id);
            }
        });
    }
}
