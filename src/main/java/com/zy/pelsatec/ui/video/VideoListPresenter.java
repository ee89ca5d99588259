/*
 * Fetches paged user video lists and banner data for VideoListView. loadVideoList treats page as
 * the next page to request: a refresh resets it to 1, and each successful response raises it after
 * delivery, so a failure leaves it unchanged. loadBanners retries a failed request by calling
 * itself again, up to three times. bannerRetryCount counts the retries, and a successful delivery
 * resets it.
 */
package com.zy.pelsatec.ui.video;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.gamlib.base.BasePresenter;

public class VideoListPresenter extends BasePresenter<VideoListView> {
    public int page = 1;
    /**
     * Number of banner retries since the last successful delivery.
     */
    public int bannerRetryCount;

    public VideoListPresenter() {
    }

    public void loadVideoList(LifecycleOwner lifecycleOwner, final boolean refresh) {
        if (refresh) page = 1;
        ArrayMap<String, Object> jsonObject = new ArrayMap<>();
        jsonObject.put("page", page);
        NetUtils.requestIm(lifecycleOwner, 91, "userInfo", jsonObject, UserVideoListBean.class, new ApiCallback<UserVideoListBean>() {
            @Override
            public void onWarning(int resultCode, String resultInfo) {
                super.onWarning(resultCode, resultInfo);
                view.onLoadError();
            }

            @Override
            public void onData(UserVideoListBean baseResponse) {
                view.onVideoListLoaded(baseResponse.getResponseBean(), refresh);
                // Raised after delivery. A view that receives page 1 sees page as 2 once this line
                // has run.
                page += 1;
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onLoadError();
            }
        });
    }

    /**
     * Returns the next page to fetch, not the last page loaded.
     */
    public int getPage() {
        return page;
    }

    /**
     * 加载banner
     */
    public void loadBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> jsonObject = new ArrayMap<>();
        jsonObject.put("type", 23);
        NetUtils.requestInterface(lifecycleOwner, 93, "appBanner",
                jsonObject, BannerResponse.class, new ApiCallback<BannerResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Gives four requests in all: the first, then retries while the count goes
                        // 0→1, 1→2 and 2→3. Once the count is 3, the next failure stops.
                        if (bannerRetryCount >= 3) return;
                        bannerRetryCount += 1;
                        loadBanners(lifecycleOwner);
                    }

                    @Override
                    public void onData(BannerResponse baseResponse) {
                        // If the bean or its list is null, nothing is delivered and the retry
                        // count is not reset.
                        if (baseResponse.getResponseBean() == null || baseResponse.getResponseBean().getAppBannerList() == null) {
                            return;
                        }
                        view.onBannerListLoaded(baseResponse.getResponseBean().getAppBannerList());
                        bannerRetryCount = 0;
                    }
                });
    }
}
