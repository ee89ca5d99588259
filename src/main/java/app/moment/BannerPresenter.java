/*
 * Loads the banner list over the network, hands it to the attached BannerView, and retries failed
 * requests.
 */
package app.moment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.gamlib.base.BasePresenter;

public class BannerPresenter extends BasePresenter<BannerView> {
    /**
     * Counts consecutive retries across every loadBanners call; it is reset only when a response
     * carries a non-null banner list.
     */
    public int retryCount;

    public void loadBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 8);
        NetUtils.requestInterface(owner, 93, "appBanner", params, BannerResponse.class,
                new ApiCallback<BannerResponse>() {
                    @Override
                    public void onFailure(int code, String errMsg) {
                        // retry at most three times
                        if (retryCount < 3) {
                            retryCount++;
                            // Retries at once with no delay: counts 0, 1 and 2 each trigger
                            // another request, so at most four requests are made before failures
                            // stop.
                            loadBanners(owner);
                        }
                    }

                    @Override
                    public void onData(BannerResponse result) {
                        if(result.getResponseBean() != null && result.getResponseBean().getAppBannerList() != null){
                            view.showBanners(result.getResponseBean().getAppBannerList());
                            retryCount = 0;
                        }
                    }
                });
    }
}
