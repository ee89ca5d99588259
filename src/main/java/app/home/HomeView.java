package app.home;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.family.FamilyRecommendNew;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.CheckTokenBean;
import com.zy.pelsatec.model.responseBean.FlirtResponse;

import java.util.List;

/**
 * Screen contract of the home activity: HomePresenter and the token-check callbacks report their
 * results here.
 */
public interface HomeView extends MvpView {

    void showBanners(List<BannerBean> banners);

    void showRecommendFamily(FamilyRecommendNew recommend);

    void showOnlineStatus(String data);

    void showMatchResult(FlirtResponse matchResult);

    /**
     * Ends the online-users refresh; called after each load, successful or not (up to 3 failures).
     */
    void finishOnlineRefresh();

    void showBannedRecord(BannedRecord banRecord);

    void showCheckTokenResult(CheckTokenBean accountInfo);

    /**
     * Called by CheckTokenCallback after the third consecutive failure, or at once on a warning.
     */
    void onTokenCheckFailed();

    /**
     * Called after a successful token check when there is no ban record and the returned gender is
     * 0.
     */
    void onGenderMissing();
}
