package app.vip;

import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.gamlib.base.BaseView;

/**
 * Callback for the membership screen once VIP info has loaded.
 */
public interface VipView extends BaseView {
    /**
     * 获取Vip信息
     * @param data {@link VipResponse}
     */
    void showVipInfo(VipResponse data);
}
