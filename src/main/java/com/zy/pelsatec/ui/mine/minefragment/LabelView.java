/*
 * Callbacks the label presenter uses to show a tip and the built label list.
 */
package com.zy.pelsatec.ui.mine.minefragment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.LabelBean;

import java.util.List;

public interface LabelView extends MvpView {
    void showTip(String str);

    void showLabels(List<LabelBean> list);
}
