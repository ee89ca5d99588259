/*
 * Presenter that sends one action request and reports the outcome to an ActionView. The call goes
 * through NetUtils, bound to the given lifecycle owner. The response body is not inspected; only
 * success or failure matters.
 */
package app.interview;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

public class ActionPresenter extends BasePresenter<ActionView> {

    public void requestAction(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> arrayMap) {
        // On failure the server message is shown before loading is hidden. On success the view is
        // told first and loading is hidden after, so both paths end with hideLoading.
        NetUtils.requestInterface(lifecycleOwner, 10, "userBase", arrayMap,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int i, String str) {
                        ((ActionView) ActionPresenter.this.view).showMessage(str);
                        ((ActionView) ActionPresenter.this.view).hideLoading();
                    }

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        ((ActionView) ActionPresenter.this.view).onActionSuccess();
                        ((ActionView) ActionPresenter.this.view).hideLoading();
                    }
                });
    }
}
