package com.zy.pelsatec.ui.live;

import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;

import java.util.List;

/**
 * What LiveListPresenter shows on the live list screens: the followed anchors, the banners, the
 * page of rooms and the popup banners.
 */
public interface LiveRoomView extends BaseView {

    void showLikeLivers(List<LiveRoomResponse.LikeLiver> likeLivers);

    /** The banner row; by default handed to {@link #showBannerList}. */
    default void showBanners(List<BannerBean> banners) {
        showBannerList(banners);
    }

    /** Same as showBanners, for screens that implement this name. */
    default void showBannerList(List<BannerBean> bannerList) {
    }

    void showRoomInfo(LiveRoomResponse data);

    void showPopupBanners(List<BannerBean> banners);
}
