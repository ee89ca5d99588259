/*
 * Downloads an update APK into the activity's files directory and reports progress and the
 * finished path to SettingView, moving each download callback onto the main thread first.
 * Separately, fetchConfig passes the raw data of request 79 to showSaveResult.
 */
package app.settings2;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.network.HttpManager;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.ktx.CoroutineKt;

import kotlin.Unit;

public class UpdatePresenter extends BasePresenter<SettingView> {
    public static final String TAG = "e";

    private void onDownloadResult(Integer progress, Boolean complete, java.io.File file) {
        // Progress goes out on every callback; the path is sent only once complete is true.
        mvpView.showErrorCode(progress);
        if (complete) {
            mvpView.showDownloadedFile(file.getPath());
        }
    }

    public void downloadUpdate(final String fileUrl) {
        // The name is the app name plus .apk, so "Demo" gives "Demo.apk" and every download
        // targets the same path.
        String fileName = AppUtils.getAppName() + ".apk";
        HttpManager httpManager = HttpManager.INSTANCE;
        // Needs a non-null activity, since its files directory is the download target.
        BaseActivity baseActivity = activity;
        httpManager.download(baseActivity, fileUrl, baseActivity.getFilesDir().getPath(), fileName, (aBoolean, integer, fileObj) -> handleDownloadDone(aBoolean, integer, fileObj));
    }

    private Unit handleDownloadDone(Boolean complete, Integer progress, java.io.File fileResult) {
        // View calls are posted through launchOnMain so they run on the main thread.
        CoroutineKt.launchOnMain(activity, (Runnable) () -> onDownloadResult(progress, complete, fileResult));
        return null;
    }

    public void fetchConfig(LifecycleOwner owner) {
        NetUtils.requestCommonResponse(owner, 79, new ResultCallback<BaseResponse>() {

            @Override
            public void onFailure(int code, String msg) {
            }
            @Override
            public void onSuccess(BaseResponse result) {
                mvpView.showSaveResult(result.getData());
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {
    }
}
