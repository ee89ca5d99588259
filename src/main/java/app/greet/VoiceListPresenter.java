/*
 * Sends network requests for a user's saved voices and reports the results to a VoiceListView.
 * Loading uses interface 59, deleting uses 57 and renaming uses 58; the last two go to
 * "userSendVoice" with an id parameter. Every failure goes to showMessage with the server message.
 * Successful delete and rename calls pass back the caller's position so the view can update that
 * row.
 */
package app.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class VoiceListPresenter extends BasePresenter<VoiceListView> {
    public void loadVoices(LifecycleOwner owner) {
        ApiClient.requestInterfaceNoParams(owner, 59, RecordResponse.class, new ApiCallback<RecordResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
            }

            @Override
            public void onData(RecordResponse data) {
                // Only the user-send voice list is passed on, not the rest of the response bean.
                view.showVoices(data.getResponseBean().getUserSendVoices());
            }
        });
    }

    public void deleteVoice(LifecycleOwner owner, String id, int position) {
        ArrayMap<String,Object> params=new ArrayMap<>();
        params.put("id",id);
        ApiClient.requestInterfaceSimple(owner, 57, "userSendVoice", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);

            }

            @Override
            public void onData(BaseResponse data) {
                // Position and id are captured from the call, so the view gets back exactly what
                // it passed in.
                view.onDeleteSuccess(position,id);
            }
        });
    }

    public void renameVoice(LifecycleOwner owner, String id,String name, int position) {
        ArrayMap<String,Object> params=new ArrayMap<>();
        params.put("id",id);
        // The new name is sent as messageName alongside the id.
        params.put("messageName",name);
        ApiClient.requestInterfaceSimple(owner, 58, "userSendVoice", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String message) {
                view.showMessage(message);
            }

            @Override
            public void onData(BaseResponse data) {
                view.onRenameSuccess(position);
            }
        });
    }
}
