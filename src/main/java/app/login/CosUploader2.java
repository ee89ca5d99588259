package app.login;

import java.io.File;
import java.util.List;

import app.cos.CosManager;

/**
 * Uploads images and videos to COS through {@link CosManager} and reports the CDN URLs: one URL for
 * a single file, the list of URLs for several.
 */
public final class CosUploader2 {

    private static final CosUploader2 INSTANCE = new CosUploader2();

    private CosUploader2() {
    }

    public static CosUploader2 getInstance() {
        return INSTANCE;
    }

    /** Uploads one file; the callback gets its URL, or cosUploadFail. */
    public void uploadFile(File file, UploadCallback callback) {
        if (file == null || !file.exists()) {
            if (callback != null) callback.cosUploadFail();
            return;
        }
        CosManager.getInstance().uploadUserHead(file, adapt(callback));
    }

    /** Same as {@link #uploadFile}. */
    public void upload(File file, UploadCallback callback) {
        uploadFile(file, callback);
    }

    /** Uploads several images; the callback gets all their URLs once every file is up. */
    public void uploadAvatars(List<File> files, UploadCallback callback) {
        if (files == null || files.isEmpty()) {
            if (callback != null) callback.cosUploadFail();
            return;
        }
        CosManager.getInstance().uploadHeadImages(files, adapt(callback));
    }

    private static CosManager.UploadCallback adapt(final UploadCallback callback) {
        return new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                if (callback != null) callback.cosUploadSuccess(url);
            }

            @Override
            public void onSuccessList(List<String> urls) {
                if (callback != null) callback.cosUploadSuccess(urls);
            }

            @Override
            public void onFailure() {
                if (callback != null) callback.cosUploadFail();
            }
        };
    }

    /** Result of an upload. Upload callbacks may arrive off the main thread. */
    public interface UploadCallback {
        /** The URL of a single uploaded file. */
        void cosUploadSuccess(String url);

        /** The URLs of several uploaded files, in completion order. */
        void cosUploadSuccess(List<String> urls);

        void cosUploadFail();
    }

    /** Same as {@link UploadCallback}. */
    public interface UploadListener extends UploadCallback {
    }
}
