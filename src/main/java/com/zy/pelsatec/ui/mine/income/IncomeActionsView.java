/*
 * Contract for a screen that can be asked to refresh or load more.
 */
package com.zy.pelsatec.ui.mine.income;

import com.pelsatec.base.MvpView;

public interface IncomeActionsView extends MvpView {
    void onRefreshRequested();

    void onLoadRequested();
}
