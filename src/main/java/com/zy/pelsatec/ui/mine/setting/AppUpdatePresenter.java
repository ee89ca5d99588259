/*
 * Downloads an APK into the app's internal files directory with progress reporting, and fetches
 * version info for the settings view. Each download callback is re-posted through
 * CoroutineKt.launchOnMain, so handleDownload updates the view on the main thread. Version info is
 * passed to the view as the raw data string.
 */
package com.zy.pelsatec.ui.mine.setting;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.HttpManager;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.ktx.CoroutineKt;

import java.io.File;

import kotlin.Unit;

public class AppUpdatePresenter extends BasePresenter<SettingCallback> {
    /**
     * Progress is pushed on every callback; when error is true, the file's path is also shown
     * through showError.
     */
    private void handleDownload(Integer progress, Boolean error, File file){
        this.view.updateDownloadProgress(progress);
        if(error)
            this.view.showError(file.getPath());
    }

    public void downloadApk(String url) {
        String path = activity.getFilesDir().getPath();
        // The name is the app name plus ".apk", so an app named Demo downloads to
        // <filesDir>/Demo.apk.
        String name = AppUtils.getAppName() + ".apk";
        HttpManager.INSTANCE.downloadWithProgress(activity, url, path, name,
                (error, progress, file) -> {
                    postDownloadResult(error, progress, file);
                    // Returning null satisfies the Unit-returning Kotlin lambda that
                    // downloadWithProgress expects.
                    return null;
                });
    }

    private Unit postDownloadResult(Boolean error, Integer progress, File file) {
        CoroutineKt.launchOnMain(activity, () -> {
            handleDownload(progress, error, file);
            return null;
        });
        return null;
    }

    public void fetchVersionInfo(LifecycleOwner owner) {
        NetUtils.requestInterfaceBase(owner, 79, new ApiCallback<BaseResponse>() {
            // Failures are ignored, so the view gets no call when version info can't be loaded.
            @Override
            public void onFailure(int code, String error) {
            }

            @Override
            public void onData(BaseResponse responseBody) {
                view.showMessage3(responseBody.getData());
            }
        });
    }

}
