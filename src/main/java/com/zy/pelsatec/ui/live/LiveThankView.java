/*
 * View contract that receives the thank-user response loaded by LiveThankPresenter.
 */
package com.zy.pelsatec.ui.live;

import com.zy.pelsatec.ui.live.bean.LiveThankResponse;
import com.zy.gamlib.base.BaseView;

public interface LiveThankView extends BaseView {

    void showThankUsers(LiveThankResponse data);
}
