/*
 * Receives from BannerVideoPresenter the banners, a page of user videos with its refresh flag, and
 * error notices.
 */
package app.profile2;

import com.pelsatec.base.MvpView;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;

import java.util.List;

public interface BannerVideoView extends MvpView {
    void showBanners(List<BannerBean> appBannerList);

    void showUserVideos(UserVideoListBean responseBean, boolean refresh);

    void showError();
}
