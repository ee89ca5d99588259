/*
 * Callback the withdrawal record list implements to receive each loaded page together with its
 * number.
 */
package com.zy.pelsatec.ui.mine.income;

import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.BaseView;

public interface WithdrawDetailView extends BaseView {
    void onDetailLoaded(DetailRecordResponse responseBean, int pageIndex);
}
