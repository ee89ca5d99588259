/*
 * Callback the income screen implements to receive the loaded income summary.
 */
package com.zy.pelsatec.ui.mine.income;

import com.zy.pelsatec.model.responseBean.IncomeResponse;
import com.zy.gamlib.base.BaseView;

public interface IncomeView extends BaseView {
    void onIncomeLoaded(IncomeResponse incomeResponse);
}
