/*
 * Callbacks a nearby-list screen implements so its presenter can deliver recommendation data,
 * close the loading state and report granted location permission.
 */
package com.zy.pelsatec.ui.home.homefragment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.NearByResponse;

public interface HomeNearbyView extends MvpView {

    void refreshUI(NearByResponse recommendData, boolean loadMore, boolean openFace);

    void preRecommendData(NearByResponse recommendData);

    /**
     * 关闭刷新框
     */
    void dismissLoading();

    void locationPermissionSuccess();
}
