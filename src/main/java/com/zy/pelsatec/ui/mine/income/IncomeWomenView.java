/*
 * Callbacks IncomeWomenPresenter uses to deliver the income summary and each page of detail
 * records, tagged with its page index.
 */
package com.zy.pelsatec.ui.mine.income;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.pelsatec.model.responseBean.IncomeResponse;

public interface IncomeWomenView extends MvpView {
    void showIncome(IncomeResponse response);

    void showDetailRecords(DetailRecordResponse detailRecordResponse, int pageIndex);

}
