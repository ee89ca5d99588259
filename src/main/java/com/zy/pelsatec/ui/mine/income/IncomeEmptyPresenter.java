/*
 * Presenter for IncomeEmptyView that ignores API errors and adds nothing else.
 */
package com.zy.pelsatec.ui.mine.income;

import com.pelsatec.base.BasePresenter;

public class IncomeEmptyPresenter extends BasePresenter<IncomeEmptyView> {

    @Override
    public void handleApiError(Exception e) {

    }


}
