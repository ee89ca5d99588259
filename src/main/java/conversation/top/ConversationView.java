package conversation.top;

import com.zy.pelsatec.family.FamilyRecommendNew;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * Callbacks of the message tab (ConversationFragment) for the results of ConversationPresenter.
 */
public interface ConversationView extends BaseView {

    /**
     * Receives the greeting candidates fetched for the say-hello button.
     */
    void onFlirtLoaded(FlirtResponse response);

    /**
     * Receives the banner list of the type last asked with requestConfig.
     */
    void showBanners(List<BannerBean> banners);

    void showFamilyRecommend(FamilyRecommendNew familyRecommendNew);
}
