/*
 * Callbacks that RechargePresenter uses to report config loading, order creation results and
 * specific recharge failure codes to the recharge screen.
 */
package app.recharge;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.base.BaseView;

/**
 * Extends BaseView, whose showMessage and hideLoading the presenter calls alongside these methods.
 */
public interface RechargeView extends BaseView {

    /**
     * 加载Base数据
     */
    void showUserRechargeInfo(RechargeResponse rechargeResponse);


    /**
     * 提交充值订单
     */
    void onPayOrderReady(BaseResponse response, int rechargeType);

    /**
     * 充值异常
     */
    void showRechargeError(String info);

    /**
     * 加载UserBase数据失败
     */
    void onUserBaseFailed();

    /**
     * 充值受限
     */
    void onRechargeRestricted();

    /**
     * 充值不可用
     */
    void onRechargeUnavailable();


}
