/* Stand-in for Tencent COS (com.tencent.cos.xml), which the registry does not serve: only the members this app calls. The task always ends as failed ("not available"), reported on the main thread after upload() has returned. */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask {
    private volatile CosXmlResultListener resultListener;
    private volatile CosXmlProgressListener progressListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask() {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    void failLater() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TransferStateListener state = stateListener;
            if (state != null) {
                state.onStateChanged(TransferState.FAILED);
            }
            CosXmlResultListener result = resultListener;
            if (result != null) {
                result.onFail(null, new CosXmlClientException(-1, "COS upload not available"), null);
            }
        });
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
