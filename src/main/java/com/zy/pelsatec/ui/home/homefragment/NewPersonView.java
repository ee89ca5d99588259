/*
 * Declares the callbacks a presenter uses to hand results back to its view: list data, push-call
 * data, dialogs, failure and balance states, hook-up results and a granted location permission.
 */
package com.zy.pelsatec.ui.home.homefragment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;

public interface NewPersonView extends MvpView {
    void refreshUI(NearByResponse nearByBean, boolean isRefresh, boolean isFirstPage);

    void refreshVideoPushData(PushCallResponse pushCallResponse);

    void showNoFreeDialog(String str);

    void preRecommendData(NearByResponse nearByBean);

    void getDataFail();

    void freeTimesOver();

    void moneyNotEnough();

    void hookUpSuccess(int type);
    void locationPermissionSuccess();
}
