/*
 * Callbacks DynamicDetailPresenter uses to report greeting, detail, like, unlike,
 * blacklist-removal and like-error outcomes; showLikeError receives the raw server error code.
 */
package app.dynamic;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;

public interface VideoDetailsView extends MvpView {

    void moneyNotEnough();

    void onHiSent();

    /**
     * 展示动态详情
     *
     * @param videoDetailsResponse 数据
     */
    void showVideoDetails(VideoDetailsResponse videoDetailsResponse);

    /**
     * 喜欢成功
     */
    void likeDynamicSuccess();

    /**
     * 取消喜欢成功
     */
    void unLikeDynamicSuccess();

    void hideLoading5();

    void showAddLikeSuccess(String message);

    void showLikeError(int code);
}
