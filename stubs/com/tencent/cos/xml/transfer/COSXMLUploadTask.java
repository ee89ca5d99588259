/* Stand-in for Tencent COS (com.tencent.cos.xml), which the registry does not serve: only the members this app calls. The task copies the source file into the stand-in's storage on the main thread after upload() has returned, reporting its state changes and progress, and ends in success with the object's address, or failed when the source can't be read. */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {
    private static final int CHUNK = 64 * 1024;

    private final File source;
    private final File target;
    private final String accessUrl;
    private volatile CosXmlResultListener resultListener;
    private volatile CosXmlProgressListener progressListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask(File source, File target, String accessUrl) {
        this.source = source;
        this.target = target;
        this.accessUrl = accessUrl;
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

    void startLater() {
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    private void run() {
        state(TransferState.WAITING);
        state(TransferState.IN_PROGRESS);
        long total = source.length();
        File part = new File(target.getPath() + ".part");
        try (InputStream in = new FileInputStream(source)) {
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[CHUNK];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    CosXmlProgressListener progress = progressListener;
                    if (progress != null) progress.onProgress(done, total);
                }
            }
            if (!part.renameTo(target)) throw new IOException("cannot store " + target);
        } catch (IOException e) {
            part.delete();
            state(TransferState.FAILED);
            CosXmlResultListener result = resultListener;
            if (result != null) result.onFail(null, new CosXmlClientException(-1, "upload failed: " + e.getMessage()), null);
            return;
        }
        state(TransferState.COMPLETED);
        COSXMLUploadTaskResult done = new COSXMLUploadTaskResult();
        done.accessUrl = accessUrl;
        CosXmlResultListener result = resultListener;
        if (result != null) result.onSuccess(null, done);
    }

    private void state(TransferState s) {
        TransferStateListener listener = stateListener;
        if (listener != null) listener.onStateChanged(s);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
