/*
 * Builds parameter maps for the current user and sends two requests under the "userMoment" module
 * through NetUtils. One fetches a page of the user's moments with their review state, and the
 * other deletes a moment. Each callback passes either the result or the server's failure message
 * to the attached CheckDynamicView.
 */
package moment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class CheckDynamicPresenter extends BasePresenter<CheckDynamicView> {


    /**
     * @ desc 获取审核状态
     */
    public void loadDynamicList(LifecycleOwner lifecycleOwner, int currentPage) {
        // The presenter keeps no page state and sends currentPage unchanged, so the caller has to
        // track which page to ask for next.
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("currentPage", currentPage);
        NetUtils.requestInterface(lifecycleOwner, 13, "userMoment", map, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }

            @Override
            public void onData(CheckDynamicResponse data) {
                mvpView.showDynamicCheck(data.getResponseBean());
            }
        });
    }

    /**
     * @ desc 删除动态
     */
    public void deleteMoment(LifecycleOwner lifecycleOwner, String momentId) {
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId",momentId);
        // requestInterfaceSimple gets no response class, so success yields only a BaseResponse
        // with no moment data, and nothing here removes the moment from a list the view holds.
        NetUtils.requestInterfaceSimple(lifecycleOwner, 12, "userMoment", map,new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }

            @Override
            public void onData(BaseResponse data) {
                mvpView.showMessage("删除成功");
            }
        });
    }
}
