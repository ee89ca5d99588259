/*
 * Callbacks a presenter uses to report results for the waterfall user grid: displayed pages,
 * recommend-list prefetches, load failures, a granted location permission and balance or payment
 * prompts.
 */
package com.zy.pelsatec.ui.home.homefragment;

import androidx.annotation.NonNull;

import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.zy.gamlib.base.BaseView;

/**
 * @describe：瀑布流回调接口
 */
public interface NearByView extends BaseView {

    /**
     * In NewNearByFragment this stops the pull-to-refresh spinner and marks the pending load-more
     * as failed.
     */
    void getDataFail();

    void locationPermissionSuccess();

    /**
     * In NewNearByFragment, isRefresh true replaces the list and false appends to it, and only
     * responses with isRecommend false start a recommend-list prefetch.
     */
    void refreshUI(NearByResponse response, boolean isRecommend, boolean isRefresh);

    /**
     * 推送视频数据
     *
     * @param response pushData
     */
    void refreshVideoPushData(PushCallResponse response);

    /**
     * 余额不足
     */
    void moneyNotEnough();


    /**
     * 免费次数用完
     */
    void freeTimesOver();

    /**
     * 无免费次数弹弹窗购买
     */
    void showNoFreeDialog(@NonNull String price);

    /**
     * hookUp成功的回调
     *
     * @param position 成功的位置
     */
    void hookUpSuccess(int position);

    /**
     * Delivers a recommend-list page that the implementer caches rather than shows.
     */
    void preRecommendData(NearByResponse response);

}
