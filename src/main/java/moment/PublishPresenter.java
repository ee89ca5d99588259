package moment;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.App;
import com.zy.pelsatec.manager.LocationHelper;
import com.zy.pelsatec.model.responseBean.LocationResponse;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.AppLogger;

import app.location.LocationListener;

/**
 * Presenter of the publish screen (feature.dynamic.DynamicPublishActivity): fetches the topics,
 * resolves the city shown on the new moment and submits it, with the same requests as
 * app.moment.TalkTagPresenter.
 */
public class PublishPresenter extends BasePresenter<PublishView> {

    /** The first 20 topics; there is no paging here. */
    public void requestTopics(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("rows", 20);
        NetUtils.postRechargeData(owner, 117, "topic", params, TalkTagResponse.class, new ResultCallback<TalkTagResponse>() {
            @Override
            public void onSuccess(TalkTagResponse response) {
                if (mvpView != null) mvpView.onTopicsLoaded(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String error) {
                if (mvpView != null) mvpView.showMessage(error);
            }
        });
    }

    /** Sends the moment; "original" is always set before sending. */
    public void publish(LifecycleOwner owner, ArrayMap<String, Object> params) {
        params.put("original", true);
        NetUtils.requestCommonWithParams(owner, 11, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                AppLogger.logInfo("PublishPresenter", "发布动态成功，data：" + response.getData());
                if (mvpView == null) return;
                mvpView.hideLoading();
                mvpView.onPublishSuccess();
            }

            @Override
            public void onFailure(int code, String error) {
                AppLogger.logError("PublishPresenter", "发布动态失败，error：" + error);
                if (mvpView == null) return;
                mvpView.hideLoading();
                mvpView.onError(error);
            }
        });
    }

    /** The address of the current position, or the cached city when none resolves. */
    public void requestLocation() {
        LocationHelper.getInstance(App.getContext()).addLocationListener(new LocationListener() {
            @Override
            public void onLocationUpdated(double lat, double lng) {
                String address = LocationHelper.getAddress(lat, lng);
                if (!TextUtils.isEmpty(address)) {
                    if (mvpView != null) mvpView.showLocation(address);
                } else {
                    showCachedCity();
                }
            }
        });
        LocationHelper.getInstance(App.getContext()).start();
    }

    private void showCachedCity() {
        String cached = SPUtils.getInstance().getString("sp_ip_location");
        String city = "";
        try {
            if (!TextUtils.isEmpty(cached)) {
                LocationResponse locationResponse = GsonUtils.fromJson(cached, LocationResponse.class);
                city = locationResponse.getResult().getAd_info().getCity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mvpView != null) mvpView.showLocation(city);
    }
}
