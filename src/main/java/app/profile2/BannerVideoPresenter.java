/*
 * Fetches a banner list and pages of user videos over the network and hands each result to the
 * BannerVideoView held by the base presenter. Banner loading calls itself again on failure, and
 * bannerRetryCount caps those retries. The count resets only after a success that carries a
 * non-null list. Video loading keeps the next page to request in page. A refresh restarts it at 1,
 * and only a successful response advances it, so two loads started before either returns ask for
 * the same page.
 */
package app.profile2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class BannerVideoPresenter extends BasePresenter<BannerVideoView> {

    public int page = 1;
    /**
     * Counts consecutive failed banner requests; it stays between 0 and 3.
     */
    public int bannerRetryCount;

    public int getPage() {
        return page;
    }

    public void loadBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 23);
        NetUtils.postRechargeData(lifecycleOwner,
                93,
                "appBanner",
                params,
                BannerResponse.class, new ResultCallback<BannerResponse>() {
                    @Override
                    public void onSuccess(BannerResponse result) {
                        // A response whose bean or list is null shows nothing and leaves the retry
                        // count as it was.
                        if (result.getResponseBean() != null && result.getResponseBean().getAppBannerList() != null) {
                            mvpView.showBanners(result.getResponseBean().getAppBannerList());
                            bannerRetryCount = 0;
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // With the count at 0, a failure sets it to 1 and retries. After three
                        // failed retries the count is 3, and the next failure stops, so at most
                        // four requests go out in a row.
                        if (bannerRetryCount < 3) {
                            bannerRetryCount++;
                            loadBanners(lifecycleOwner);
                        }
                    }
                });
    }

    public void loadUserVideos(LifecycleOwner lifecycleOwner, boolean refresh) {
        if (refresh) {
            page = 1;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        // The page sent is read before the request, so a refresh of page 1 that succeeds leaves
        // page at 2 for the next call.
        NetUtils.postImData(lifecycleOwner, 91, "userInfo", params, UserVideoListBean.class, new ResultCallback<UserVideoListBean>() {
            @Override
            public void onSuccess(UserVideoListBean result) {
                mvpView.showUserVideos(result.getResponseBean(), refresh);
                page++;
            }

            @Override
            public void onServerFailure(int errCode, String errMsg) {
                // Server-side failures first go through the base callback handling, then show the
                // same error state as transport failures.
                super.onServerFailure(errCode, errMsg);
                mvpView.showError();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mvpView.showError();
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {
    }
}
