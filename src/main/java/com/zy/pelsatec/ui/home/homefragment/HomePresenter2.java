/*
 * Loads the home screen's content into a HomeView: a banner list, fate-match data, top entries,
 * nearby users and a looping gift list. Each load method sends one ApiClient request and pushes
 * the parsed bean to the matching view method. loadBanners and loadTvLoop share the public
 * retryCount: every failure while it is below 3 bumps it and resends the same request. Their
 * onData callbacks reset it to 0, the banner one only when a list arrived, so failures of either
 * request draw on the same three retries.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.model.HomeTopBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.pelsatec.model.responseBean.TopicResponse;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.pelsatec.network.ApiClient;
import com.pelsatec.network.ApiCallback;
import com.zy.gamlib.base.BasePresenter;

public class HomePresenter2 extends BasePresenter<HomeView> {
    /**
     * Example: a counter at 2 allows one more resend of whichever request fails next; at 3,
     * further banner failures are dropped and loadTvLoop only finishes the refresh, until an
     * onData resets it.
     */
    public int retryCount = 0;

    public void loadBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 102);
        ApiClient.requestHomeBanner(lifecycleOwner, 93, "appBanner", params,
                BannerResponse.class, new ApiCallback<BannerResponse>() {
                    // onData and onSuccess both show the list when bean and list are present, but
                    // only onData resets the retry counter, and only when a list arrived; a
                    // missing list shows nothing.
                    @Override public void onData(BannerResponse baseResponse) {
                        if (baseResponse.getResponseBean() != null && baseResponse.getResponseBean().getAppBannerList() != null) {
                            mvpView.showBanners(baseResponse.getResponseBean().getAppBannerList());
                            retryCount = 0;
                        }
                    }

                    @Override public void onSuccess(BannerResponse baseResponse) {
                        if (baseResponse.getResponseBean() != null && baseResponse.getResponseBean().getAppBannerList() != null) {
                            mvpView.showBanners(baseResponse.getResponseBean().getAppBannerList());
                        }
                    }

                    // Retries reuse the same owner and parameters; once the counter is at 3, a
                    // failure is dropped without any view call.
                    @Override public void onFailure(int code, String message) {
                        if (retryCount < 3) {
                            retryCount++;
                            loadBanners(lifecycleOwner);
                        }
                    }
                });
    }

    /**
     * Same request 57 as FateMatchPresenter, but delivered to HomeView; failures are ignored.
     */
    public void requestFateMatch(LifecycleOwner lifecycleOwner) {
        ApiClient.requestImNoParams(lifecycleOwner, 57, FateMatchResponse.class, new ApiCallback<FateMatchResponse>() {
            @Override public void onData(FateMatchResponse baseResponse) {
                mvpView.showFateMatch(baseResponse.getResponseBean());
            }

            @Override public void onFailure(int code, String message) {

            }
        });
    }

    public void loadHomeTop(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("type", 1);
        ApiClient.requestInterface(lifecycleOwner, 195, "requestParam", param, HomeTopBean.class, new ApiCallback<HomeTopBean>() {
            @Override
            public void onData(HomeTopBean homeTopBean) {
                // A missing response bean is ignored.
                if (homeTopBean.getResponseBean() != null) {
                    mvpView.showHomeTops(homeTopBean.getResponseBean().getList());
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


    public void loadNearbyUsers(LifecycleOwner owner, double currentLatitude, double currentLongitude) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());//当前用户
        params.put("latitude", currentLatitude);
        params.put("longitude", currentLongitude);

        // Request 89 carries the user id and coordinates; unlike banners and the gift loop, it is
        // never retried.
        ApiClient.requestIm(owner, 89, "userInfo", params, TopicResponse.class, new ApiCallback<TopicResponse>() {
            @Override
            public void onData(TopicResponse nearbyUserResponse) {
                mvpView.showTopics(nearbyUserResponse.getResponseBean());
            }

            // A warning and a failure both call showTopics(null), so the view gets a null result
            // instead of no call.
            @Override
            public void onWarning(int code, String message) {
                mvpView.showTopics(null);
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showTopics(null);
            }
        });
    }

    public void loadTvLoop(LifecycleOwner lifecycleOwner, String timestamp) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Without a timestamp the key is left out entirely and the second argument to showTvLoop
        // is true; with a non-empty timestamp it is sent and the flag is false.
        if (!StringUtils.isEmpty(timestamp)) {
            map.put("timestamp", timestamp);
        }
        ApiClient.requestHomeTv(lifecycleOwner, 85, "", map, TvLoopResponse.class,
                new ApiCallback<TvLoopResponse>() {
                    @Override
                    public void onData(TvLoopResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getResponseBean() != null) {
                            mvpView.showTvLoop(baseResponse.getResponseBean().getGiftTvList(), StringUtils.isEmpty(timestamp));
                        }
                        // The refresh ends and the counter resets even when the bean is missing
                        // and nothing was shown.
                        mvpView.finishRefresh();
                        retryCount = 0;
                    }

                    // This path shows the list but neither ends the refresh nor resets the
                    // counter.
                    @Override public void onSuccess(TvLoopResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getResponseBean() != null) {
                            mvpView.showTvLoop(baseResponse.getResponseBean().getGiftTvList(), StringUtils.isEmpty(timestamp));
                        }
                    }

                    // A warning is not retried; it only ends the refresh after the default
                    // handling.
                    @Override public void onWarning(int code, String message) {
                        super.onWarning(code, message);
                        mvpView.finishRefresh();
                    }

                    // On failure, the request is retried; once three retries are used up, the
                    // refresh indicator is finished.
                    @Override
                    public void onFailure(int code, String message) {
                        if (retryCount < 3) {
                            retryCount++;
                            // Each retry resends the same timestamp, so the flag passed to
                            // showTvLoop stays the same across retries.
                            loadTvLoop(lifecycleOwner, timestamp);
                        } else {
                            mvpView.finishRefresh();
                        }
                    }
                });
    }

}
