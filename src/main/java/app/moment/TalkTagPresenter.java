/*
 * Backs a moment-publishing screen: it loads topic tags, works out a location label and posts the
 * new moment. The location comes from LocationHelper when an address can be resolved. Otherwise it
 * comes from an IP-location JSON cached in SharedPreferences under "sp_ip_location". An empty
 * string is shown when neither source gives one, and results return through a TalkTagView.
 */
package app.moment;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zy.pelsatec.App;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.LocationResponse;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.manager.LocationHelper;
import app.location.LocationListener;

public class TalkTagPresenter extends BasePresenter<TalkTagView> {
    public static final String TAG = "i0";

    /**
     * Asks the "topic" module for page 1 with 20 rows only; nothing here requests a later page.
     */
    public void loadTopics(LifecycleOwner context){
        //获取话题标签
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("rows", 20);
        NetUtils.postRechargeData(context, 117, "topic", params, TalkTagResponse.class, new ResultCallback<TalkTagResponse>() {
            @Override
            public void onSuccess(TalkTagResponse response) {
                mvpView.showTags(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.showMessage(error);
            }
        });
    }

    /**
     * Parses the cached JSON and reads result.ad_info.city. Any failure along the way, such as
     * unparseable JSON or a missing nested object throwing NullPointerException, is caught and
     * leaves city empty, and showLocation is still called.
     */
    public void loadCityFromCache() {
        String cace = SPUtils.getInstance().getString("sp_ip_location");
        String city = "";
        try {
            if (!TextUtils.isEmpty(cace)) {
                LocationResponse locationResponse = GsonUtils.fromJson(cace, LocationResponse.class);
                city = locationResponse.getResult().getAd_info().getCity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mvpView.showLocation(city);
    }

    /**
     * Adds original=true to the caller's map before sending, so the map passed in is changed.
     * hideLoading runs on both success and failure, before the outcome callback.
     */
    public void publishMoment(LifecycleOwner context, ArrayMap<String, Object> params) {
        params.put("original", true);
        NetUtils.requestCommonWithParams(context, 11, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                AppLogger.logError("发布动态成功，data：" + response.getData());
                mvpView.hideLoading();
                mvpView.onPublishSuccess();
            }

            // Defers to the base ResultCallback behaviour unchanged.
            @Override
            public void onServerFailure(int code, String error) {
                super.onServerFailure(code, error);
            }

            @Override
            public void onFailure(int code, String error) {
                AppLogger.logError("发布动态失败，error：" + error);
                mvpView.hideLoading();
                mvpView.onError(error);
            }
        });
    }

    /**
     * Registers a listener on the shared helper and then starts it; a new listener is added on
     * every call. When the reverse-geocoded address is empty, the cached city is used instead.
     */
    public void requestLocation() {
        LocationHelper.getInstance(App.getContext()).addLocationListener(new LocationListener() {
            @Override
            public void onLocationUpdated(double lat, double lng) {
                String address = LocationHelper.getAddress(lat, lng);
                if (!TextUtils.isEmpty(address)) {
                    mvpView.showLocation(address);
                } else {
                    loadCityFromCache();
                }
            }
        });
        LocationHelper.getInstance(App.getContext()).start();
    }

    @Override
    public void handleApiError(Exception exception) {
    }
}
