/*
 * Fetches the banner list and hands it to the attached BannerView2. A failed request retries
 * itself up to three more times, tracked in the shared retryCount field.
 */
package app.dynamic;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

/**
 * Banner展示相关
 */
public class BannerPresenter extends BasePresenter<BannerView2> {
    /**
     * Counts retries since the last successful load that carried a list; once it reaches 3,
     * further failures stop calling loadBanners again.
     */
    public int retryCount;
    /**
     * 加载banner
     */
    public void loadBanners(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 8);

        NetUtils.postRechargeData(lifecycleOwner, 93, "appBanner", params, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                // A response without a bean or a list returns before reaching the view and leaves
                // retryCount as it was.
                if (response.getResponseBean() == null || response.getResponseBean().getAppBannerList() == null) {
                    return;
                }
                mvpView.showBanners(response.getResponseBean().getAppBannerList());
                retryCount = 0;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (retryCount < 3) {
                    retryCount += 1;
                    loadBanners(lifecycleOwner);
                }
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
