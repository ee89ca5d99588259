/*
 * Drives the face and reality-authentication flow for a FaceVerifyView. Two requests go to the
 * same tencentFacial endpoint under different request codes. One posts a face image as base64; the
 * other reports the face SDK's verify result together with the face id, order number and
 * head-image URL. Image files go to cloud storage through the CosUploader2 singleton, and the
 * resulting URL is returned through view callbacks. These methods return nothing; every result
 * reaches the view only through those callbacks.
 */
package auth;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.io.File;
import java.util.List;

import app.login.CosUploader2;

public class FaceVerifyPresenter extends BasePresenter<FaceVerifyView> {

    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * 人脸校验结果上报，返回WbFaceVerifyResult数据后调用
     *
     * @param faceVerifyResult 人脸校验结果
     * @param faceId           faceId
     * @param orderNo          orderNo
     * @param headImgUrl       上传的头像
     */
    public void verifyFace(LifecycleOwner owner, WbFaceVerifyResult faceVerifyResult, String faceId, String orderNo,
                           String headImgUrl) {
        // Loading is shown before the request and hidden in both callbacks; on success it is
        // hidden after the result has been delivered.
        mvpView.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("faceId", faceId);
        params.put("orderNo", orderNo);
        // The SDK result object goes into the map as is; NetUtils decides how it is serialized.
        params.put("wbFaceVerifyResult", faceVerifyResult);
        params.put("headImgUrl", headImgUrl);

        NetUtils.postRechargeData(owner, 165, "tencentFacial", params,
                BaseResponse.class, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onFaceVerifySuccess(response.getData());
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // This failure goes to a toast rather than to a view method, so the view
                        // gets no failure callback for this call.
                        ToastUtil.toastShortMessage(errorMsg);
                        mvpView.hideLoading();
                    }
                });
    }


    /**
     * 提交人脸图片的base64数据
     *
     * @param headImgBase64 图片的base64
     */
    public void submitFaceBase64(LifecycleOwner owner, String headImgBase64) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("adType", 1);
        params.put("headImgBase64", headImgBase64);
        // Uses the same endpoint name as verifyFace, so the two requests differ only by their
        // request code and parameters.
        NetUtils.postRechargeData(owner, 164, "tencentFacial", params,
                BaseResponse.class, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                            // The response data string is passed to the view unchanged, and
                            // loading is hidden afterwards.
                            mvpView.showFaceResult(response.getData());
                            mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * @param file 人脸认证图片
     */
    public void uploadFaceImage(File file) {
        // A null or missing file is rejected before any upload starts; the view gets onError and
        // no upload callback follows.
        if (file == null || !file.exists()) {
            mvpView.onError("\u6587\u4ef6\u4e0d\u5b58\u5728");
            return;
        }

        // 上传认证图片
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadCallback() {
            // Only the single-URL success callback reports to the view; this list form is left
            // empty.
            @Override
            public void cosUploadSuccess(List<String> cosPaths) {

            }

            @Override
            public void cosUploadSuccess(String cosUrl) {
                // The uploaded image's address is forwarded unchanged to the view.
                mvpView.onFaceImageUploaded(cosUrl);
            }

            @Override
            public void cosUploadFail() {
                mvpView.showFaceImageUploadError("\u4e0a\u4f20\u8ba4\u8bc1\u56fe\u7247\u5931\u8d25");
            }
        });
    }

    /**
     * 头像上传
     *
     * @param file 头像
     */
    public void uploadHeadImg(File file) {

        // Same guard as for the face image: a null or missing file ends the call with onError.
        if (file == null || !file.exists()) {
            mvpView.onError("\u6587\u4ef6\u4e0d\u5b58\u5728");
            return;
        }

        // 上传头像
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadCallback() {
            @Override
            public void cosUploadSuccess(List<String> cosPaths) {

            }

            @Override
            public void cosUploadSuccess(String cosUrl) {
                mvpView.onHeadImgUploaded(cosUrl);
            }

            @Override
            public void cosUploadFail() {
                mvpView.showHeadImgUploadError("\u4e0a\u4f20\u5934\u50cf\u5931\u8d25");
            }
        });
    }

    /**
     * 提交实人认证记录
     */
    public void submitRealityAuth(LifecycleOwner owner, ArrayMap<String, Object> map) {
        // The caller builds the whole request map and nothing is added to it here. The outcome
        // maps to onRealityAuthSuccess, or to onRealityAuthFailure with the error code and
        // message.
        NetUtils.postRechargeData(owner, 68,
                "userRealityAuthRecords", map, BaseResponse.class,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onRealityAuthSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onRealityAuthFailure(code, msg);
                    }
                });
    }
}
