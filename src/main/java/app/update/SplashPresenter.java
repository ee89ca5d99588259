/*
 * Drives the splash screen's network work and reports the results to SplashView. checkUpdate
 * fetches update data, then either shows the update dialog or lets the splash move on, and caches
 * the returned file hosts and live flag. downloadUpdate fetches the apk and reports progress on
 * the main thread. Device details are gathered into a map and posted to /api/deviceLog once
 * OaidStore is ready. The no-argument checkUpdate needs bindLifecycle to have run first, and
 * downloadUpdate needs attachActivity.
 */
package app.update;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.HttpManager;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.model.responseBean.AppFeatureWrap;
import com.zy.pelsatec.model.responseBean.CheckUpdateResponse;
import com.zy.pelsatec.model.responseBean.SplashData;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.OaidStore;

import java.io.File;

import live.LiveConfig;
import app.channel.ChannelHelper;
import app.family.FamilyState;
import app.state.AppInfoHolder;

import kotlin.Unit;

/**
 * Description: 闪屏
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Owner of the update request made by checkUpdate(); set by bindLifecycle.
     */
    private LifecycleOwner lifecycleOwner;

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * The activity used for downloads and main-thread callbacks.
     */
    public void attachActivity(BaseActivity activity) {
        // Both inherited activity fields are set to the same instance; handleDownload and
        // downloadUpdate read activity.
        this.activity = activity;
        this.mActivity = activity;
    }

    public void checkUpdate() {
        // Uses the owner stored by bindLifecycle, which is null if bindLifecycle was never called.
        checkUpdate(lifecycleOwner);
    }

    private Unit handleDownload(Boolean success, Integer progress, File file) {

        // The view is updated on the main thread through activity, whatever thread the download
        // callback arrives on; returning null satisfies the Kotlin Unit return type.
        CoroutineKt.launchOnMain(activity, () -> {
            reportDownloadResult(progress, success, file);
            return null;
        });
        return null;
    }

    private void reportDownloadResult(Integer progress, Boolean success, File file) {
        view.showDownloadProgress(progress);
        // Progress is shown on every callback, but the installer path is taken only when the
        // download succeeded and produced a file.
        if (success && file != null) {
            view.onDownloadComplete(file.getPath());
        }
    }

    public void checkUpdate(LifecycleOwner lifecycleOwner){
        NetUtils.requestImBasic(lifecycleOwner,0, CheckUpdateResponse.class, new ApiCallback<CheckUpdateResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure shows the message as a short toast and still lets the splash continue.
                Toast.makeText(BaseApplication.application, msg,Toast.LENGTH_SHORT).show();
                view.onAdvSkipped();
            }

            @Override
            public void onData(CheckUpdateResponse response) {

                // The dialog needs all three conditions: a response bean, a non-empty download URL
                // and isLimit equal to 0; any other case skips onward.
                if (response.getResponseBean() != null && !TextUtils.isEmpty(response.getResponseBean().getDownloadUrl()) && response.getResponseBean().getIsLimit() == 0) {
                    // 需要更新信息
                    view.showUpdateDialog(response.getResponseBean());
                } else {
                    view.onAdvSkipped();
                }
                // This check runs after the view has already been told what to do, so a null bean
                // has already led to onAdvSkipped.
                if (response.getResponseBean() == null) {
                    return;
                }
                // 缓存cos地址
                SPUtils.getInstance().put("sp_url_cos_head",
                        response.getResponseBean().getCosFileHost());
                // Both hosts are written even when the update dialog was shown.
                SPUtils.getInstance().put("sp_url_cos_source_head",
                        response.getResponseBean().getGetSourceHost());
                // LiveConfig.liveOpenState is a shared static, so later readers see the value from
                // the latest update response.
                LiveConfig.liveOpenState = response.getResponseBean().isLiveOpenState();
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                view.onAdvSkipped();
            }
        });
    }

    public void fetchFeatures(LifecycleOwner lifecycleOwner) {
        // Request 163: only a non-null bean reaches FamilyState, and failures or warnings save
        // nothing.
        NetUtils.requestBasic(lifecycleOwner, 163, AppFeatureWrap.class, new ApiCallback<AppFeatureWrap>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onData(AppFeatureWrap response) {
                if (response.getResponseBean() != null) {
                    FamilyState.instance.saveAppFeature(response.getResponseBean());
                }
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
            }
        });
    }

    public void requestSplash(LifecycleOwner lifecycleOwner, ApiCallback<SplashData> callback) {
        NetUtils.requestBasic(lifecycleOwner, 0, SplashData.class, callback);
    }


    public static void postDeviceLog(ArrayMap<String, Object> deviceInfo) {
        // Both callbacks are empty, so the outcome of the post is not reported anywhere.
        NetUtils.requestUrl(BaseApplication.application, "/api/deviceLog", "", deviceInfo,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String responseData) {
            }

            @Override
            public void onData(BaseResponse response) {
            }
        });
    }

    public void sendDeviceInfo() {
        ArrayMap<String, Object> deviceInfo = buildDeviceInfo();
        sendInfo(deviceInfo);
    }

    public final ArrayMap<String, Object> buildDeviceInfo() {

        String pushChannelId = ChannelHelper.getChannel(BaseApplication.application);
        String sysVer = DeviceUtils.getSDKVersionName();
        String sdkVer = AppUtils.getAppVersionName();
        String model = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel();
        String deviceNo = CommonUtils.getUniqueDeviceId();
        String ipAddr = AppInfoHolder.getChannel();
        Integer actionType = 0;
        Boolean isEmulator = false;
        Integer userGender = 0;

        ArrayMap<String, Object> deviceInfo = new ArrayMap<>();
        deviceInfo.put("channelId", pushChannelId);
        deviceInfo.put("sysVer", sysVer);
        deviceInfo.put("sdkVer", sdkVer);
        deviceInfo.put("model", model);
        deviceInfo.put("deviceNo", deviceNo);
        deviceInfo.put("ipAddr", ipAddr);
        deviceInfo.put("actionType", actionType);
        deviceInfo.put("isEmulator", isEmulator);
        deviceInfo.put("userGender", userGender);
        deviceInfo.put("ouid", CommonUtils.getDeviceIdentifier());
        deviceInfo.put("pkg", AppUtils.getAppPackageName());
        deviceInfo.put("androidId", CommonUtils.getAndroidId());
        return deviceInfo;
    }

    public static void sendInfo(ArrayMap<String, Object> deviceInfo) {
        // Sending waits for OaidStore.afterReady, so the identifier in sendWithOuid is read only
        // after the store is ready.
        OaidStore.afterReady(() -> sendWithOuid(deviceInfo));
    }

    public void setHuaweiPackage(String refer) {
        // Sends the same payload as sendDeviceInfo plus the refer string under one extra key;
        // setHonorWisePackage does the same under a different key.
        ArrayMap<String, Object> deviceInfo = buildDeviceInfo();
        deviceInfo.put("huaweiJson", refer);
        sendInfo(deviceInfo);
    }

    public void setHonorWisePackage(String refer) {
        ArrayMap<String, Object> deviceInfo = buildDeviceInfo();
        deviceInfo.put("honorJson", refer);
        sendInfo(deviceInfo);
    }

    public static void sendWithOuid(ArrayMap<String, Object> deviceInfo) {
        // Reads the identifier again at send time and overwrites the value that buildDeviceInfo
        // stored.
        deviceInfo.put("ouid", CommonUtils.getDeviceIdentifier());
        postDeviceLog(deviceInfo);
    }

    public void downloadUpdate(String downloadUrl) {
        // The apk, named after the app, goes into the activity's internal files directory;
        // activity must be attached first, or the getFilesDir call throws.
        String fileName = AppUtils.getAppName() + ".apk";
        BaseActivity act = activity;
        SplashPresenter presenter = this;
        HttpManager.INSTANCE.downloadWithProgress(act, downloadUrl, act.getFilesDir().getPath(), fileName, (success, progress, file) -> {
            return presenter.handleDownload(success, progress, file);
        });
    }
}
