/*
 * Fetches data for the live list screen and passes each result to the attached view: home banners,
 * followed anchors, paged room lists and popup banners. Each method builds a parameter map and
 * issues one request bound to the given lifecycle owner, and its callbacks decide what reaches the
 * view. Only the home banner request retries on failure, counting through the shared retryCount
 * field. The other requests either show the error message or ignore the failure.
 */
package com.zy.pelsatec.ui.live;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;

public class LiveListPresenter extends BasePresenter<LiveRoomView> {

    /**
     * Counts failed home-banner attempts since the last success that returned a banner list. It is
     * public and shared, so overlapping loadHomeBanners calls add to the same count.
     */
    public int retryCount = 0;

    public void loadHomeBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> paras = new ArrayMap<>();
        paras.put("type", 23);
        NetUtils.requestInterface(owner, 93, "appBanner", paras, BannerResponse.class, new ApiCallback<BannerResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                // Retries while the count is 0 to 3. After a first failure, up to four retries
                // run, five attempts in all, before it gives up silently.
                if (retryCount > 3) {
                    return;
                }

                retryCount++;
                loadHomeBanners(owner);
            }

            @Override
            public void onData(BannerResponse data) {
                // A response without a payload or a list neither updates the view nor resets
                // retryCount.
                if (data.getResponseBean() == null || data.getResponseBean().getAppBannerList() == null) return;
                view.showBanners(data.getResponseBean().getAppBannerList());
                retryCount = 0;

            }
        });
    }

    public void loadUserLikes(LifecycleOwner owner) {
        ArrayMap<String, Object> paras = new ArrayMap<>();
        paras.put("scene", "LIVE");
        NetUtils.requestLive(owner, 65, "liveReq", paras, LiveRoomResponse.class, new ApiCallback<LiveRoomResponse>() {
            @Override
            public void onData(LiveRoomResponse data) {
                // Only the payload is null-checked, so the like list itself may reach the view as
                // null.
                if (data.getResponseBean() != null) {
                    view.showLikeLivers(data.getResponseBean().getUserLikeList());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showMessage(errMsg);
            }
        });
    }

    public void loadLivePage(LifecycleOwner owner, final int page) {
        ArrayMap<String, Object> paras = new ArrayMap<>();
        // Page 1 reports the first-fetch event and any other page the load-more event, each after
        // the view has received the data.
        paras.put("curPage", page);
        paras.put("pageSize", 10);
        NetUtils.requestLive(owner, 3, "liveReq", paras, LiveRoomResponse.class, new ApiCallback<LiveRoomResponse>() {
            @Override
            public void onData(LiveRoomResponse data) {
                // The payload is passed on without a null check, so showRoomInfo receives null
                // when the response has none.
                view.showRoomInfo(data.getResponseBean());
                if (page == 1) {
                    PointReporter.INSTANCE.reportEvent("fun_live_fetch");
                } else {
                    PointReporter.INSTANCE.reportEvent("fun_live_more_fetch");
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showMessage(errMsg);
            }
        });
    }


    public void loadBannerList(LifecycleOwner owner) {
        ArrayMap<String, Object> paras = new ArrayMap<>();
        paras.put("type", 49);
        NetUtils.requestInterface(owner, 93, "appBanner", paras, BannerResponse.class, new ApiCallback<BannerResponse>() {
            @Override
            public void onData(BannerResponse data) {
                if (data.getResponseBean() == null || data.getResponseBean().getAppBannerList() == null) return;
                view.showPopupBanners(data.getResponseBean().getAppBannerList());
            }

            // Failures are ignored: there is no retry and no message, and the view is not called.
            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }
}
