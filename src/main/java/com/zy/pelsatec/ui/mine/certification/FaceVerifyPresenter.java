/*
 * Sends face-verification data from the screen to the backend and reports each outcome back
 * through FaceVerifyView. Image files are uploaded through CosManager and the returned URL goes to
 * the view. The base64 head image, the face SDK result and the auth record are posted with
 * NetUtils.requestInterface. The presenter keeps no state besides the view from BasePresenter, so
 * chaining the steps, such as supplying headImgUrl to verifyFace, is left to the caller.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.List;

import app.cos.CosManager;

public class FaceVerifyPresenter extends BasePresenter<FaceVerifyView> {

    public FaceVerifyPresenter() {
    }

    public void uploadCertImage(File file) {
        // A null or missing file never starts an upload and is reported through onError instead.
        if (file != null && file.exists()) {
            // Uses the same uploadUserHead call as uploadHeadImage; the two differ only in which
            // view callbacks receive the result.
            CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
                @Override
                public void onSuccessUrl(String url) {
                    view.onCertUploaded(url);
                }

                @Override
                public void onSuccessList(List<String> urls) {

                }

                @Override
                public void onFailure() {
                    view.onCertUploadFailed("上传认证图片失败");
                }
            });
        } else {
            view.onError("文件不存在");
        }
    }

    /**
     * Posts the base64 image with adType 1 and hands the response's data string to
     * onHeadBase64Uploaded; failures show the server message.
     */
    public void uploadHeadBase64(LifecycleOwner owner,String base64) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("adType", 1);
        arrayMap.put("headImgBase64", base64);
        NetUtils.requestInterface(owner, 164, "tencentFacial", arrayMap,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        view.onHeadBase64Uploaded(baseResponse.getData());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Shows loading first and hides it in both callbacks. Failures go to a toast rather than the
     * view, and successes pass the data string to onFaceVerified.
     */
    public void verifyFace(LifecycleOwner owner, WbFaceVerifyResult result, String faceId, String orderNo,String headImgUrl) {
        view.showLoading();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("faceId", faceId);
        arrayMap.put("orderNo", orderNo);
        // The SDK result object is placed in the map as it is, next to faceId, orderNo and the
        // head image URL.
        arrayMap.put("wbFaceVerifyResult", result);
        arrayMap.put("headImgUrl", headImgUrl);
        NetUtils.requestInterface(owner, 165, "tencentFacial", arrayMap,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        view.onFaceVerified(baseResponse.getData());
                        view.hideLoading();
                    }
                });
    }

    public void uploadHeadImage(File file) {
        if (file != null && file.exists()) {
            CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
                @Override
                public void onSuccessUrl(String url) {
                    view.onHeadUploaded(url);
                }

                @Override
                public void onSuccessList(List<String> urls) {

                }

                @Override
                public void onFailure() {
                    view.onHeadUploadFailed("上传头像失败");
                }
            });
        } else {
            view.onError("文件不存在");
        }
    }

    /**
     * 保存认证信息
     *
     * @param arrayMap requestBody
     */
    public void saveRealityAuthRecords(LifecycleOwner owner, ArrayMap<String, Object> arrayMap) {
        // No loading state is touched here. Failures keep the server code for onRecordsError, and
        // any success response calls onAuthSuccess.
        NetUtils.requestInterface(owner, 68, "userRealityAuthRecords", arrayMap,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.onRecordsError(code, msg);
                    }

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        view.onAuthSuccess();
                    }
                });
    }
}
