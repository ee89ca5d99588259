/*
 * Loads interaction notices page by page for a queryType and passes them to a NotifyCenterView.
 * pageIndex counts from 0, is shared by every queryType and advances only after a successful load
 * with isToFront true. setPageIndex lets the caller reset it. Each call first clears the NetUtils
 * tag "getDynamicCenterList" followed by the queryType, e.g. getDynamicCenterList2.
 */
package app.dynamic;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class NotifyCenterPresenter extends BasePresenter<NotifyCenterView> {
    public int pageIndex = 0;

    /**
     * 加载通知中心消息
     *
     * @param lifecycleOwner lifecycleOwner
     */
    public void loadNotifyCenter(LifecycleOwner lifecycleOwner, int queryType, boolean isToFront) {
        NetUtils.clearRequests("getDynamicCenterList" + queryType);
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Sends pageIndex as "index" with a length of 20 per request.
        param.put("index", pageIndex);
        param.put("queryType", queryType);
        param.put("length", 20);
        NetUtils.postRechargeData(lifecycleOwner, 133, "interactNotice", param, DynamicNotifyCenterResponse.class, new ResultCallback<DynamicNotifyCenterResponse>() {
            @Override
            public void onSuccess(DynamicNotifyCenterResponse data) {
                if (data.getResponseBean() != null) {
                    // pageIndex == 0 marks the first page; isToFront is passed through to the view
                    // unchanged.
                    mvpView.showNotifyCenter(pageIndex == 0, data.getResponseBean(), isToFront);
                }
                // With isToFront false the index stays put, so the next call requests the same
                // page.
                if (isToFront) {
                    pageIndex += 1;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showMessage(msg);
                // Both failure paths end with showLoadEnd; the server-failure path runs the base
                // handling first.
                mvpView.showLoadEnd();
            }

            @Override
            public void onServerFailure(int responseCode, String message) {
                super.onServerFailure(responseCode, message);
                mvpView.showLoadEnd();
            }
        });
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
