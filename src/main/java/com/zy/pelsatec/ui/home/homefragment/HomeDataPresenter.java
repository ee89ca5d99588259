/*
 * Fetches the home screen's data sets and passes each to the attached view. Every load method
 * builds its request parameters, calls one NetUtils request with its own numeric code, and
 * forwards the response bean through mvpView from an anonymous ResultCallback. Scroll messages and
 * banners can be shown first from a cached result and then again from the network result. Those
 * two loaders share retryCount, so network failures of either count against the same limit, and a
 * success of either can reset it.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.HomeTopBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class HomeDataPresenter extends BasePresenter<HomeView> {

    /**
     * Consecutive-failure counter that both loadTvLoop and loadBanners read and change. Starting
     * at 0, it allows the first request plus three retries, four calls in total, before the loader
     * gives up.
     */
    public int retryCount = 0;
    /**
     * 获取滚播的消息
     */
    public void loadTvLoop(LifecycleOwner isLife, String time) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // An empty or null time sends no timestamp, and the same emptiness test later tells
        // showTvLoop that the list came from a request without one.
        if (!StringUtils.isEmpty(time)) {
            param.put("timestamp", time);
        }
        NetUtils.requestHomeTv(isLife, 85, "", param,
                TvLoopResponse.class, new ResultCallback<TvLoopResponse>() {
                    @Override
                    public void onCacheSuccess(TvLoopResponse cacheResult) {
                        // Cached messages are shown but the refresh keeps running, because only
                        // the network callbacks finish it.
                        if (cacheResult != null && cacheResult.getResponseBean() != null) {
                            mvpView.showTvLoop(cacheResult.getResponseBean().getGiftTvList(), StringUtils.isEmpty(time));
                        }
                    }
                    @Override
                    public void onSuccess(TvLoopResponse result) {
                        if (result != null && result.getResponseBean() != null) {
                            mvpView.showTvLoop(result.getResponseBean().getGiftTvList(), StringUtils.isEmpty(time));
                        }
                        mvpView.finishRefresh();
                        // Resetting here means a later failure starts retrying from zero again.
                        retryCount = 0;
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // Retries at most 3 times in a row, then stops and finishes the
                        // refresh.
                        if (retryCount < 3) {
                            retryCount = retryCount + 1;
                            // Re-issues the call with the same owner and time and a new callback,
                            // while the count stays in the field. For example, after three
                            // failures retryCount is 3, so the fourth failure finishes the refresh
                            // instead of retrying.
                            loadTvLoop(isLife, time);
                        } else {
                            mvpView.finishRefresh();
                        }
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        // Server-side errors are not retried: the base handling runs and then the
                        // refresh indicator is closed.
                        super.onServerFailure(code, msg);
                        // 结束刷新
                        mvpView.finishRefresh();
                    }
                });
    }


    /**
     * 获取热门话题
     */
    public void loadTopics(LifecycleOwner isLife, double latitude, double longitude) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // The user id is read from the shared UserInfo instance when the call is made.
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        NetUtils.postImData(isLife, 89, "userInfo", param,
                TopicResponse.class, new ResultCallback<TopicResponse>() {
                    @Override
                    public void onSuccess(TopicResponse result) {
                        mvpView.showTopics(result.getResponseBean());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // Both failure paths pass null, so showTopics must treat null as the
                        // no-data case.
                        mvpView.showTopics(null);
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        mvpView.showTopics(null);
                    }
                });
    }

    /**
     * 热门任务
     */
    public void loadTasks(LifecycleOwner isLife) {
        // Sends no parameters. A network failure hands the view null, and server failures use the
        // callback's inherited handling because it is not overridden here.
        NetUtils.requestCommonData(isLife, 114, TaskResponse.class, new ResultCallback<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse result) {
                mvpView.showTasks(result.getResponseBean());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.showTasks(null);
            }
        });
    }


    /**
     * 获取banner地址，先加载缓存，然后主网络请求
     */
    public void loadBanners(LifecycleOwner isLife) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("type", 102);
        NetUtils.requestHomeBanner(isLife, 93, "appBanner", param,
                BannerResponse.class, new ResultCallback<BannerResponse>() {
                    @Override
                    public void onCacheSuccess(BannerResponse cacheResult) {
                        // Cached banners are shown only when both the bean and its list are
                        // present, so a cache without them leaves the view unchanged.
                        if (cacheResult.getResponseBean() != null && cacheResult.getResponseBean().getAppBannerList() != null) {
                            mvpView.showBanners(cacheResult.getResponseBean().getAppBannerList());
                        }
                    }

                    @Override
                    public void onSuccess(BannerResponse result) {
                        if (result.getResponseBean() != null && result.getResponseBean().getAppBannerList() != null) {
                            mvpView.showBanners(result.getResponseBean().getAppBannerList());
                            // The counter resets only when a list arrived; a success without one
                            // leaves retryCount as it was.
                            retryCount = 0;
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // When retries run out nothing else happens. Because retryCount is shared,
                        // an earlier run of scroll-message failures leaves fewer retries here.
                        if (retryCount < 3) {
                            retryCount = retryCount + 1;
                            loadBanners(isLife);
                        }
                    }
                });
    }

    public void loadHomeTop(LifecycleOwner isLife) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("type", 1);
        NetUtils.postRechargeData(isLife, 195, "requestParam", param,
                HomeTopBean.class, new ResultCallback<HomeTopBean>() {
                    @Override
                    public void onSuccess(HomeTopBean result) {
                        // A missing response bean is ignored; failures are ignored and leave the
                        // current tops.
                        if (result.getResponseBean() != null) {
                            mvpView.showHomeTops(result.getResponseBean().getList());
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {

                    }
                });
    }


    public void loadMatchCards(LifecycleOwner isLife) {
        // Sends no parameters, and the response bean goes to showFateMatch as it is, null
        // included. A failure leaves the view untouched.
        NetUtils.requestImData(isLife, 57, FateMatchResponse.class, new ResultCallback<FateMatchResponse>(){

            @Override
            public void onSuccess(FateMatchResponse result) {
                mvpView.showFateMatch(result.getResponseBean());
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Empty, so exceptions handed to this presenter produce no change in the view.
     */
    @Override
    public void handleApiError(Exception e) {}

}
