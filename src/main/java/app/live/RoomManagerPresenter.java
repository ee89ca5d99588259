/*
 * Loads an anchor's room manager list and changes a user's manager status, showing results through
 * RoomManagerView or toasts.
 */
package app.live;

import android.util.ArrayMap;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class RoomManagerPresenter extends BasePresenter<RoomManagerView> {

    public void loadRoomManagers(String anchorUserId) {
        ArrayMap<Object, Object> param = new ArrayMap<>();
        param.put("anchorUserId", anchorUserId);
        // The manager list is parsed as LiveRankResponse, the same type rank lists use, and is
        // passed to showManagerList as is.
        NetUtils.requestLiveByTag("getRoomManagerList", 27, "liveReq",
                param, LiveRankResponse.class, new ApiCallback<LiveRankResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onData(LiveRankResponse responseBean) {
                        view.showManagerList(responseBean.getResponseBean());
                    }
                });
    }

    /**
     * managerType is sent under the key "mangerType", and only managerType 2 has a success action.
     */
    public void setRoomManager(String toUserId, String anchorUserId, String token, final int managerType) {
        ArrayMap<Object, Object> param = new ArrayMap<>();
        param.put("anchorUserId", anchorUserId);
        param.put("toUserId", toUserId);
        param.put("mangerType", managerType);
        NetUtils.requestLiveByTag("setLiveRoomManager", 28, "liveReq",
                param, BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {
                        // Only managerType 2 gets a toast and onManagerRemoved; any other type
                        // succeeds silently.
                        if (managerType == 2) {
                            ToastUtil.toastShortMessage("已撤销房管");
                            view.onManagerRemoved();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Code 2801 fails silently, every other code shows msg as a short toast,
                        // and no view method runs on failure.
                        if (code != 2801) {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }
                });
    }

}
