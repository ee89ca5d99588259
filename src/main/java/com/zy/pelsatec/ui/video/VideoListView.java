/*
 * Callbacks that VideoListPresenter uses to deliver user video list pages, load errors and banner
 * lists to the screen that hosts them.
 */
package com.zy.pelsatec.ui.video;

import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface VideoListView extends BaseView {
    void onVideoListLoaded(UserVideoListBean videoListBean, boolean refresh);

    void onLoadError();

    void onBannerListLoaded(List<BannerBean> bannerList);
}
