package app.moment;

import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.gamlib.base.BaseView;

/**
 * Screen callbacks for video details, coins and messages, plus empty, loading, error and
 * not-enough-money states.
 */
public interface VideoDetailsView extends BaseView {

    void showVideoDetails(VideoDetailsResponse result);

    void showCoins(int coins);

    void showMessage(String message);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showError();

    void moneyNotEnough();
}
