/*
 * Methods the nearby-list presenter calls to deliver a loaded page or an error message.
 */
package com.zy.pelsatec.ui.home.homefragment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.NearByResponse;

public interface NearbyListView extends MvpView {

    void showNearbyList(NearByResponse responseBean);

    void onFailure(String msg);
}
