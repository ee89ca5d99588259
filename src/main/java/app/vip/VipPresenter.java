/*
 * Fetches membership info with no request parameters, tied to the given LifecycleOwner, and passes
 * the response's bean to VipView.showVipInfo or the failure message to showMessage.
 */
package app.vip;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.VipResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class VipPresenter extends BasePresenter<VipView> {

    public void loadVipInfo(LifecycleOwner owner) {
        // 98 为会员信息接口编号
        NetUtils.requestInterfaceNoParams(owner, 98, VipResponse.class, new ApiCallback<VipResponse>() {
            @Override
            public void onData(VipResponse data) {
                view.showVipInfo(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }
        });
    }

}
