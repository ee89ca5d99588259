/*
 * Callbacks the face presenter uses to send upload URLs, verification data and reality-auth
 * outcomes back to the screen.
 */
package auth;

import com.pelsatec.base.MvpView;

public interface FaceVerifyView extends MvpView {
    /**
     * 人脸校验成功
     */
    void onFaceVerifySuccess(String data);

    /**
     * 人脸认证图片上传成功，将图片的访问地址返回，即cos地址
     */
    void onFaceImageUploaded(String cosUrl);

    /**
     * 头像上传成功，将图片的访问地址返回，即cos地址
     */
    void onHeadImgUploaded(String cosUrl);

    /**
     * 人像认证出现业务错误
     */
    void onRealityAuthFailure(int code, String msg);

    /**
     * 实人认证结束
     */
    void onRealityAuthSuccess();

    /**
     * 人脸图片上传失败
     */
    void showFaceImageUploadError(String msg);

    /**
     * 头像上传失败
     */
    void showHeadImgUploadError(String msg);

    /**
     * 显示提交人脸图片后返回的数据
     */
    void showFaceResult(String data);

}
