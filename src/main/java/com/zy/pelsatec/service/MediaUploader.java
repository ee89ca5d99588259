/*
 * Uploads photos or a single file in the background and reports the outcome through one shared
 * callback. Each upload is an UploadTask keyed by a caller string. enqueueTask ignores a key that
 * is still pending, records the task and runs it on ThreadUtils' single-thread executor, and the
 * task drops its key when it succeeds, fails or is cancelled. Photos are compressed and sent to
 * CosUploader2 one by one, with results gathered in a list until it holds one entry per photo; the
 * non-empty urls then go into params under the result key. submitResult either hands those urls to
 * the callback (type -1) or posts params to the given url through NetUtils.
 */
package com.zy.pelsatec.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.ImageCompressor;

import app.login.CosUploader2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUploader {

    /**
     * Created eagerly; getInstance always returns this same object.
     */
    public static MediaUploader instance = new MediaUploader();
    /**
     * Only one callback exists for all tasks, so concurrent uploads report to whichever callback
     * setCallback stored last.
     */
    public UploadCallback callback;
    /**
     * Holds the tasks that are still pending, keyed by taskKey, so a duplicate key can be
     * rejected.
     */
    public LinkedHashTreeMap<String, UploadTask> tasks = new LinkedHashTreeMap<>();
    /**
     * Overwritten by each executeTask call and read later by compressPhotos, so the most recent
     * caller's context is the one used.
     */
    public Context context;

    public static MediaUploader getInstance() {
        return instance;
    }

    /**
     * A single background job. When file is set, the file path is used even if photos is also set;
     * photos are used only when file is null; if both are null, the task does nothing.
     */
    public class UploadTask extends ThreadUtils.Task {
        public String taskKey;
        public List<Photo> photos;
        public File file;
        public int type;
        public ArrayMap<String, Object> params;
        public String url;
        public String resultKey;

        public UploadTask(String taskKey, List<Photo> photos, File file, int type, ArrayMap<String, Object> params, String url, String resultKey) {
            this.taskKey = taskKey;
            this.photos = photos;
            this.file = file;
            this.type = type;
            this.params = params;
            this.url = url;
            this.resultKey = resultKey;

        }

        @Override
        public Object doInBackground() throws Throwable {
            if (file == null && photos != null) {
                compressPhotos(photos, type, params, url, resultKey);
            } else if (file != null) {
                uploadFileToServer(file, type, params, url, resultKey);
            }
            // The result is unused; the completion hooks below only clear the task's key.
            return null;
        }

        @Override
        public void onSuccess(Object result) {
            // Removing the key lets a later upload reuse the same taskKey.
            tasks.remove(taskKey);
        }

        @Override
        public void onCancel() {
            tasks.remove(taskKey);
        }

        @Override
        public void onFail(Throwable t) {
            tasks.remove(taskKey);
        }

    }

    public void setCallback(UploadCallback cb) {
        this.callback = cb;
    }

    public void uploadFile(Context context, String taskKey, File file) {
        // Type -1 with the fixed key "file_urlKey" makes submitResult give the url list to
        // callback.onFilesUploaded instead of making a network request.
        UploadTask task = new UploadTask(taskKey, null, file, -1, new ArrayMap<>(), "", "file_urlKey");
        enqueueTask(context, taskKey, task);
    }

    /**
     * resultKey comes before url here, while the constructor takes url before resultKey.
     */
    public void uploadFileWithParams(Context context, String taskKey, File file, int type, ArrayMap<String, Object> params, String resultKey, String url) {
        UploadTask task = new UploadTask(taskKey, null, file, type, params, url, resultKey);
        enqueueTask(context, taskKey, task);
    }

    public void uploadPhotos(Context context, String taskKey, ArrayList<Photo> photos) {
        UploadTask task = new UploadTask(taskKey, photos, null, -1, new ArrayMap<>(), "", "file_urlKey");
        enqueueTask(context, taskKey, task);
    }

    public void uploadPhotosWithParams(Context context, String taskKey, ArrayList<Photo> photos, int type, ArrayMap<String, Object> params, String resultKey, String url) {
        UploadTask task = new UploadTask(taskKey, photos, null, type, params, url, resultKey);
        enqueueTask(context, taskKey, task);
    }

    public final void enqueueTask(Context context, String taskKey, UploadTask task) {
        // A key that is already pending is ignored without notice, and the earlier task keeps
        // running.
        if (tasks.get(taskKey) != null) {
            return;
        }
        // The task is recorded before it starts, so a second enqueue with the same key is rejected
        // even while the first is queued.
        tasks.put(taskKey, task);
        executeTask(context, task);
    }

    public final void executeTask(Context context, UploadTask task) {
        this.context = context;
        ThreadUtils.executeBySingle(task);
    }

    public void cancelUpload(String key) {
        // Unknown or finished keys are ignored; a cancelled task's onCancel removes its key.
        if (tasks.get(key) != null) {
            cancelTask(tasks.get(key));
        }
    }

    public final void cancelTask(UploadTask task) {
        ThreadUtils.cancel(task);
    }


    public final void compressPhotos(List<Photo> photos, final int type, final ArrayMap<String, Object> params, final String url, final String requestKey) {
        // With no photos, no url list is put under the result key; for type -1 on a fresh map, the
        // callback then receives null.
        if (photos == null || photos.isEmpty()) {
            submitResult(type, params, url);
            return;
        }
        // Gets one entry per photo: a url, or null on failure. The batch is complete when its size
        // equals photos.size(), and entries are appended in the order their callbacks fire.
        final List uploaded = new ArrayList();
        for (int i = 0; i < photos.size(); i++) {
            Photo item = photos.get(i);
            // A photo that is null or has an empty i counts as a failed entry. The size check here
            // finishes the batch when the last photo is skipped.
            if (item == null || TextUtils.isEmpty(item.i)) {
                uploaded.add(null);
                if (uploaded.size() == photos.size()) {
                    params.put(requestKey, filterNonEmpty(uploaded));
                    submitResult(type, params, url);
                }
                continue;
            }
            final File originFile = new File(item.i);
            if (!originFile.exists()) {
                uploaded.add(null);
                if (uploaded.size() == photos.size()) {
                    params.put(requestKey, filterNonEmpty(uploaded));
                    submitResult(type, params, url);
                }
                continue;
            }
            // A final copy of item, so the compression callback can read it.
            final Photo item2 = item;
            ImageCompressor.compressImage(context, originFile, new ImageCompressor.CompressListener() {
                @Override
                public void OnDone(List<File> files) {

                }

                @Override
                public void OnDone(File file) {
                    int originWidth;
                    int originHeight;
                    int compressOriginWidth = item2.k;
                    // Width k or height l that is zero or negative becomes 300. For example, k=0
                    // and l=800 give "#300_800", which is appended to the uploaded path.
                    if (compressOriginWidth <= 0) {
                        originWidth = 300;
                    } else {
                        originWidth = compressOriginWidth;
                    }
                    compressOriginWidth = item2.l;
                    if (compressOriginWidth <= 0) {
                        originHeight = 300;
                    } else {
                        originHeight = compressOriginWidth;
                    }
                    String originSize = "#" + originWidth + "_" + originHeight;
                    MediaUploader.this.uploadToCos(file, originSize, uploaded, photos.size(), type, params, url, requestKey);
                }

                @Override
                public void OnFail() {
                    // A compression failure still adds a null entry, so the batch can reach its
                    // full count.
                    uploaded.add(null);
                    if (uploaded.size() == photos.size()) {
                        List<String> uploadedUrls = MediaUploader.this.filterNonEmpty(uploaded);
                        params.put(requestKey, uploadedUrls);
                        MediaUploader.this.submitResult(type, params, url);
                    }
                }
            });

        }
    }


    /**
     * Shared completion logic. Each success appends path plus originSize and each failure appends
     * null. The call that makes uploaded reach size filters the list, stores it under requestKey
     * and submits. Example: with 3 photos and entries [a, null, c], params gets [a, c].
     */
    public final void uploadToCos(File file, final String originSize, final List uploaded, final int size, final int type, final ArrayMap<String, Object> params, final String url, final String requestKey) {
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadListener() {
            @Override
            public void cosUploadSuccess(List<String> urlList) {

            }

            @Override
            public void cosUploadSuccess(String path) {
                uploaded.add(path + originSize);
                if (uploaded.size() == size) {
                    List<String> descList = MediaUploader.this.filterNonEmpty(uploaded);
                    params.put(requestKey, descList);
                    MediaUploader.this.submitResult(type, params, url);
                }
            }

            @Override
            public void cosUploadFail() {
                uploaded.add(null);
                if (uploaded.size() == size) {
                    List<String> uploadedUrls = MediaUploader.this.filterNonEmpty(uploaded);
                    params.put(requestKey, uploadedUrls);
                    MediaUploader.this.submitResult(type, params, url);
                }
            }
        });
    }

    /**
     * Drops null and empty strings and keeps the order of the rest.
     */
    public final List<String> filterNonEmpty(List<String> urlList) {
        List<String> filterResults = new ArrayList<>();
        for (String item : urlList) {
            if (!TextUtils.isEmpty(item)) {
                filterResults.add(item);
            }
        }
        return filterResults;
    }


    public final void uploadFileToServer(File file, final int type, final ArrayMap<String, Object> params, final String url, final String requestKey) {
        // Expects a single entry (size 1), so the first upload outcome completes the file path.
        final List uploaded = new ArrayList();
        ImageCompressor.compressVideo(file, new ImageCompressor.CompressListener() {
            @Override
            public void OnDone(List<File> files) {

            }

            @Override
            public void OnDone(File file) {
                // An empty originSize leaves the returned path unchanged.
                MediaUploader.this.uploadToCos(file, "", uploaded, 1, type, params, url, requestKey);
            }

            @Override
            public void OnFail() {
                // A video compression failure sends a fixed message to the callback and never
                // reaches submitResult; with no callback set, nothing is reported.
                if (MediaUploader.this.callback != null) {
                    MediaUploader.this.callback.onFailed("上传失败");
                    return;
                }
            }
        });
    }


    public void submitResult(int type, ArrayMap<String, Object> params, String url) {
        // When no callback is set, type -1 falls through to the network request below.
        if (type == -1 && callback != null) {
            // Reads the fixed key "file_urlKey" no matter which resultKey the task used; the plain
            // uploadFile and uploadPhotos methods use that key.
            List<String> urls = (List) params.get("file_urlKey");
            callback.onFilesUploaded(urls);
            return;
        }
        // Both outcomes are forwarded only if a callback is set at the moment the response
        // arrives.
        NetUtils.requestCommonWithParams(this, type, url, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                if (MediaUploader.this.callback != null) {
                    MediaUploader.this.callback.onFailed(message);
                    return;
                }
            }

            @Override
            public void onSuccess(BaseResponse data) {
                if (MediaUploader.this.callback != null) {
                    MediaUploader.this.callback.success(data.getData());
                    return;
                }
            }
        });
    }


    /**
     * onFilesUploaded receives the url list for type -1. success receives the response's getData()
     * after a posted request. onFailed receives either the network error message or the fixed
     * compression-failure message.
     */
    public interface UploadCallback {
        void onFilesUploaded(List<String> list);

        void success(String str);

        void onFailed(String str);
    }

}
