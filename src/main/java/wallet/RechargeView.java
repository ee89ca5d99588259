/*
 * Callbacks that RechargePresenter uses: recharge info or a load failure, a created payment order
 * along with its rechargeType, and a request to log in again.
 */
package wallet;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public interface RechargeView extends MvpView {

    void onRelogin();

    void onPayCreated(BaseResponse data, int rechargeType);

    /**
     * 加载失败
     */
    void onLoadFailed();

    /**
     * 显示充值信息
     */
    void showRechargeInfo(RechargeResponse response);
}
