/*
 * Requests the guard-lovers list and forwards the result to the attached GuardListView. On failure
 * the server's message is shown as a short toast and the view is not called.
 */
package app.guard;

import android.util.ArrayMap;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.GuardResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class GuardPresenter extends BasePresenter<GuardListView> {
    public void requestGuardLovers(androidx.lifecycle.LifecycleOwner lifecycleOwner , int type){
        ArrayMap<String, Object> requestData = new ArrayMap<>();
        // The caller's type argument is sent as the seeNoExpire parameter.
        requestData.put("seeNoExpire", type);
        NetUtils.request(lifecycleOwner, 82, "guardLovers", requestData, GuardResponse.class, new ApiCallback<GuardResponse>() {
            @Override
            public void onData(GuardResponse data) {
                // Unwraps the response bean before handing it to the view.
                view.onGuardLoaded(data.getResponseBean());
            }


            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }

        });
    }
}
