/*
 * View contract for the balance detail screen: it receives the fetched records together with the
 * page number they were requested for.
 */
package app.recharge;

import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.BaseView;

public interface BalanceDetailView extends BaseView {

    /**
     * 显示余额记录
     */
    void showBalanceRecords(DetailRecordResponse balanceDetailResponse, int currentPage);

}
