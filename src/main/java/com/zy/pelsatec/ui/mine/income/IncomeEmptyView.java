/*
 * View contract with no methods beyond those inherited from MvpView.
 */
package com.zy.pelsatec.ui.mine.income;

import com.pelsatec.base.MvpView;

public interface IncomeEmptyView extends MvpView {
}
