/*
 * Callbacks that FaceVerifyPresenter uses to deliver upload URLs, face-verification data strings,
 * save results and failure messages to the screen.
 */
package com.zy.pelsatec.ui.mine.certification;

import com.zy.gamlib.base.BaseView;

public interface FaceVerifyView extends BaseView {
    void onCertUploaded(String url);

    void onCertUploadFailed(String msg);

    void onHeadBase64Uploaded(String data);

    void onFaceVerified(String data);

    void onHeadUploaded(String url);

    void onHeadUploadFailed(String msg);

    /**
     * 认证信息保存成功
     */
    void onAuthSuccess();
    /**
     * 认证信息保存失败
     */
    void onRecordsError(int code,String msg);
}
