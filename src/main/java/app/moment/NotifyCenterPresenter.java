/*
 * Loads the interaction notice list in pages of 20 and hands each page to DynamicNotifyView.
 * pageIndex is the shared 0-based offset, and callers can reset it through setPageIndex.
 */
package app.moment;

import android.util.ArrayMap;

import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.gamlib.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

public class NotifyCenterPresenter extends BasePresenter<DynamicNotifyView> {


    /**
     * 0-based index sent with each request; index 0 makes the view treat the page as a reset.
     */
    public int pageIndex = 0;



    /**
     * Cancels requests tagged for this queryType before sending. Example: pageIndex 0 with
     * isRefresh true shows the page as a reset and moves the index to 1; with isRefresh false the
     * index stays, so the next call asks for the same page.
     */
    public void loadDynamicNotify(LifecycleOwner context, int queryType, boolean isRefresh) {
        NetUtils.cancelRequests("getDynamicCenterList" + queryType);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("index", pageIndex);
        map.put("queryType", queryType);
        map.put("length", 20);
        NetUtils.requestInterface(context, 133, "interactNotice", map, DynamicNotifyCenterResponse.class, new ApiCallback<DynamicNotifyCenterResponse>() {
            // Both failure paths call onLoadFailed; only onFailure shows the message.
            @Override
            public void onFailure(int e, String code) {
                view.showMessage(code);
                view.onLoadFailed();
            }

            @Override
            public void onWarning(int e, String code) {
                super.onWarning(e, code);
                view.onLoadFailed();
            }

            @Override
            public void onData(DynamicNotifyCenterResponse responseBody) {
                if (responseBody.getResponseBean() != null) {
                    view.showNotifyList(pageIndex == 0, responseBody.getResponseBean(),isRefresh);
                }
                if (isRefresh) setPageIndex(pageIndex + 1);
            }
        });
    }



    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
