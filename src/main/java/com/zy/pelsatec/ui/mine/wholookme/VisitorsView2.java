/*
 * View contract through which VisitorsPresenter delivers a loaded visitor page to the screen.
 */
package com.zy.pelsatec.ui.mine.wholookme;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.NewGetTargetUsersResponse;

public interface VisitorsView2 extends MvpView {

    void showVisitors(NewGetTargetUsersResponse result);
}
