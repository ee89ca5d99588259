/*
 * Drives the cover-video screen's network work and reports each outcome to the attached view.
 * Uploading first checks the local file and sends it through CosManager. When a URL comes back it
 * calls saveCoverVideo, which posts that URL to the backend. If the reply's data JSON holds a
 * userCoverVideo object, it is converted with Gson and passed to showCoverVideo. removeCoverVideo
 * and loadUserProfile are separate single requests that report success or error. The static
 * getters all return the same inherited view field, so each callback talks to whichever view is
 * attached when it fires.
 */
package app.covervideo;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.BaseView;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.cos.CosManager;

import app.log.MineLogger;

public class CoverVideoPresenter extends BasePresenter<CoverVideoView> {
    /**
     * Log prefix concatenated with no separator, so a 2048-byte file logs as
     * CoverVideoPresentervideoFile size:2048.
     */
    public String tag = CoverVideoPresenter.class.getSimpleName();

    /**
     * 上传视频到cos
     */
    public void uploadCoverVideo(LifecycleOwner owner, File videoFile) {
        // A null or missing file ends the call at once: nothing is logged or uploaded, and the
        // view gets no callback.
        if (videoFile == null || !videoFile.exists()) {
            return;
        }
        MineLogger.logInfo("封面视频");

        MineLogger.logInfo(tag + "videoFile size:" + videoFile.length());

        // The URL from onSuccessUrl goes straight into saveCoverVideo inside the callback with no
        // thread switch, whereas the failure path posts its view work to the UI thread.
        CosManager.getInstance().uploadUserHead(videoFile, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                //上传cos成功，上传后台
                MineLogger.logInfo("封面视频，上传cos成功：" + url);

                // The map starts with only videoUrl; saveCoverVideo adds original=true to it
                // before sending.
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("videoUrl", url);
                saveCoverVideo(owner, arrayMap);
            }

            @Override
            public void onSuccessList(List<String> urls) {

            }

            @Override
            public void onFailure() {
                // ThreadUtils.runOnUiThread moves the loading, message and error calls onto the
                // main thread, whatever thread reports the failure.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MineLogger.logInfo("封面视频，上传cos失败");

                        // Loading is hidden first, then the fixed message is shown, then onError
                        // is called with an empty string.
                        getUploadFailView(CoverVideoPresenter.this).hideLoading();
                        getUploadFailMessageView(CoverVideoPresenter.this).showMessage("视频压缩失败");
                        getUploadErrorView(CoverVideoPresenter.this).onError("");
                    }
                });
            }
        });
    }

    /**
     * Mutates the caller's map by adding original=true, so a reused map keeps that key. On
     * failure, loading is hidden and the server message goes to onCoverVideoSaveError. On data,
     * loading is hidden before parsing, so it clears even when parsing throws.
     */
    public void saveCoverVideo(LifecycleOwner owner, ArrayMap<String, Object> params) {
        params.put("original", true);

        NetUtils.requestInterface(owner, 77, "userCoverVideo", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                getSaveErrorLoadingView(CoverVideoPresenter.this).hideLoading();
                ((CoverVideoView) getSaveErrorView(CoverVideoPresenter.this)).onCoverVideoSaveError(errorMsg);

            }

            @Override
            public void onData(BaseResponse responseBody) {
                getSaveLoadingView(CoverVideoPresenter.this).hideLoading();
                // The data string must parse as a JSON object. A reply without a userCoverVideo
                // key leaves the view with loading hidden and nothing shown. Malformed JSON is
                // reported through onCoverVideoSaveError with the exception text.
                String content = responseBody.getData();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject.has("userCoverVideo")) {
                        // Only the userCoverVideo value is re-serialised and mapped by Gson onto
                        // the CoverVideo bean; sibling keys in the data object are ignored.
                        UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo = GsonUtils.fromJson(jsonObject.get("userCoverVideo").toString(), UserProfileInfoResponse.UserBaseBean.CoverVideo.class);
                        ((CoverVideoView) getSaveSuccessView(CoverVideoPresenter.this)).showCoverVideo(coverVideo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((CoverVideoView) getSaveJsonErrorView(CoverVideoPresenter.this)).onCoverVideoSaveError(e.toString());
                }
            }
        });
    }

    /**
     * Every get*View helper returns the same view field and differs only in name; callers cast the
     * result to CoverVideoView when they need its screen-specific methods.
     */
    public static BaseView getUploadFailView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUploadFailMessageView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getProfileSuccessView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getProfileErrorView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUploadErrorView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getSaveLoadingView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getSaveSuccessView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getSaveJsonErrorView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getSaveErrorLoadingView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getSaveErrorView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getRemoveSuccessView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getRemoveErrorView(CoverVideoPresenter presenter) {
        return presenter.view;
    }

    /**
     * Sends the caller's map unchanged. Success calls onCoverVideoRemoved, and failure passes the
     * server message to onCoverVideoRemoveError.
     */
    public void removeCoverVideo(LifecycleOwner owner, ArrayMap<String, Object> params) {
        NetUtils.requestInterface(owner, 76, "userCoverVideo", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                ((CoverVideoView) getRemoveErrorView(CoverVideoPresenter.this)).onCoverVideoRemoveError(errorMsg);

            }

            @Override
            public void onData(BaseResponse responseBody) {
                ((CoverVideoView) getRemoveSuccessView(CoverVideoPresenter.this)).onCoverVideoRemoved();
            }
        });
    }



    public void loadUserProfile(LifecycleOwner owner) {
        // Takes no parameters. The response's getResponseBean result goes to showUserProfile, and
        // a failure goes to the generic onError with the server message.
        NetUtils.requestInterfaceNoParams(owner, 69, UserProfileInfoResponse.class, new ApiCallback<UserProfileInfoResponse>() {
            @Override
            public void onFailure(int code, String errorMsg) {
                getProfileErrorView(CoverVideoPresenter.this).onError(errorMsg);

            }

            @Override
            public void onData(UserProfileInfoResponse responseBody) {
                ((CoverVideoView) getProfileSuccessView(CoverVideoPresenter.this)).showUserProfile(responseBody.getResponseBean());
            }
        });
    }
}
