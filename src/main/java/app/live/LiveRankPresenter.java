/*
 * Requests one page of live rank data and routes each outcome to LiveRankView. Page 1 of rank type
 * "3" goes through NetUtils.requestLiveCached, and every other request goes through requestLive,
 * both with the same callback. Each callback method first checks the owner's lifecycle and does
 * nothing once it is DESTROYED.
 */
package app.live;

import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.gamlib.base.BasePresenter;

public class LiveRankPresenter extends BasePresenter<LiveRankView> {


    public void loadLiveRank(final LifecycleOwner owner, String anchorUserId, final String rankDataType, String liveId, int curPage) {
        ArrayMap<Object, Object> param = new ArrayMap<>();
        param.put("anchorUserId", anchorUserId);
        param.put("rankDataType", rankDataType);
        param.put("liveId", liveId);
        param.put("curPage", curPage);
        ApiCallback<LiveRankResponse> callback = new ApiCallback<LiveRankResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // Checking DESTROYED before touching view keeps late responses away from a screen
                // that is already gone.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // A null, empty or whitespace-only msg is not shown, but onRankLoadFailed still
                // runs.
                if (isNotBlank(msg)) {
                    view.showMessage(msg);
                }
                view.onRankLoadFailed();
            }

            // Warnings show no message and only trigger the failure callback.
            @Override
            public void onWarning(int code, String msg) {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                view.onRankLoadFailed();
            }

            // onSuccess hands the body to showCachedRankData and onData hands it to showRankData,
            // so the two reach different view methods.
            @Override
            public void onSuccess(LiveRankResponse response) {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                view.showCachedRankData(response.getResponseBean());
            }

            @Override
            public void onData(LiveRankResponse responseBean) {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                view.showRankData(responseBean.getResponseBean());
            }
        };
        if (isCacheRank(rankDataType, curPage)) {
            // Example: type "3", liveId "L1" and anchor "A9" give "sp_live_rank_cache_3_L1_A9",
            // which is distinct for each rank type, live and anchor.
            String requestOnceTime = "sp_live_rank_cache_" + rankDataType + "_" + liveId + "_" + anchorUserId;
            NetUtils.requestLiveCached(owner, 6, "liveReq", param,
                    requestOnceTime, LiveRankResponse.class, callback);
        } else {
            NetUtils.requestLive(owner, 6, "liveReq", param,
                    LiveRankResponse.class, callback);
        }
    }

    public static boolean isNotBlank(String value) {
        // trim() strips leading and trailing whitespace, so "  " is blank and " a " is not.
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isCacheRank(String rankDataType, int curPage) {
        // Only type "3" on page 1 qualifies, and a null type gives false because equals is called
        // on the literal.
        return "3".equals(rankDataType) && curPage == 1;
    }
}
