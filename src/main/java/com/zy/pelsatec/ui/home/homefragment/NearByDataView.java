/*
 * Two callbacks for a nearby-list load: one carries an error message and one carries the loaded
 * response.
 */
package com.zy.pelsatec.ui.home.homefragment;

import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.gamlib.base.BaseView;

public interface NearByDataView extends BaseView {
    void showError(String error);
    void onNearByLoaded(NearByResponse response);
}
