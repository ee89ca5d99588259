/*
 * Loads pages of live rooms for an anchor and lifts a talk ban, reporting each result to
 * LiveRoomView.
 */
package app.live;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class LiveRoomPresenter extends BasePresenter<LiveRoomView> {

    public void loadLiveRoom(final LifecycleOwner owner, String anchorUserId, int curPage) {
        ArrayMap<Object, Object> param = new ArrayMap<>();
        // Page size is fixed at 10, so callers only choose curPage.
        param.put("pageSize", 10);
        param.put("curPage", curPage);
        param.put("anchorUserId", anchorUserId);
        NetUtils.requestLive(owner, 17, "requestParam", param,
                LiveRoomResponse.class, new ApiCallback<LiveRoomResponse>() {
                    // Neither callback here checks a lifecycle, and failures pass msg to
                    // showMessage as received, even when it is empty.
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onData(LiveRoomResponse responseBean) {
                        view.showLiveRoom(responseBean.getResponseBean());
                    }
                });
    }

    /**
     * Sends type 2 with both user ids and is made without a LifecycleOwner, passing
     * "removeBanTalk" as its first argument.
     */
    public void removeBanTalk(String toUserId, String anchorUserId) {
        ArrayMap<Object, Object> param = new ArrayMap<>();
        param.put("toUserId", toUserId);
        param.put("anchorUserId", anchorUserId);
        param.put("type", 2);
        NetUtils.requestLiveSimple("removeBanTalk", 16, "requestParam", param,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onData(BaseResponse response) {
                        // The response body is ignored, so any onData counts as success.
                        view.onBanRemoved();
                    }
                });
    }

}
