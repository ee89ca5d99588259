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

    /** Moment details loaded (the screen of MomentPresenter2.loadVideoDetails). */
    void onDetailsLoaded(VideoDetailsResponse result);

    /** The author was followed (userLike); the message is the server's. */
    void onFollowSuccess(String message);

    void onLikeSuccess();

    void onUnlikeSuccess();

    /** A like/unlike request failed with this code; 6 leaves the like state as it is. */
    void onLikeStatusChanged(int code);

    /** The screen should close (a chat was opened from it). */
    void onCloseRequest();

    /** The author was removed from the blacklist. */
    void onBlackListCleared();
}
