/*
 * Callbacks that UserActionPresenter uses to deliver like results, video list pages, coupon counts
 * and load errors to its screen.
 */
package com.zy.pelsatec.ui.video;

import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.zy.gamlib.base.BaseView;

public interface UserActionView extends BaseView {
    void onLikeSuccess(int position);

    void onVideoListLoaded(UserVideoListBean videoListBean, boolean refresh);

    void onCouponNumLoaded(int couponNum);

    void onLoadError();
}
