/*
 * Screen that receives the banner list loaded by BannerPresenter.
 */
package app.moment;

import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<BannerBean> appBannerList);
}
