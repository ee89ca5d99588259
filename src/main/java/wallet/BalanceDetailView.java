/*
 * Receives one page of detail records together with the page number that was requested.
 */
package wallet;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;

public interface BalanceDetailView extends MvpView {
    /**
     * 明细查询成功
     */
    void onDetailLoaded(DetailRecordResponse response, int currentPage);
}
