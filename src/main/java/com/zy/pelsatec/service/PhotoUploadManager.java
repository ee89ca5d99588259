/*
 * Queues photo or video uploads by key and runs each task on ThreadUtils' single background
 * thread. Each file is compressed and uploaded through CosManager, and the resulting URLs are
 * gathered into a list. The list then goes either to the shared UploadCallback or, with the other
 * params, to an API request. A photo batch ends by counting: each photo adds one entry, a URL or
 * null, to a shared list, and whichever entry fills the list sends the request. The context and
 * callback fields are shared by all tasks, so the values set most recently apply.
 */
package com.zy.pelsatec.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.ImageCompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cos.CosManager;

/**
 * 单例类，用于管理图片和视频的上传任务
 */
public class PhotoUploadManager {
    // 单例实例
    public static PhotoUploadManager instance = new PhotoUploadManager();

    /**
     * Overwritten by execute on each submit and read when compressing images, so the most recent
     * submitter's context is the one used.
     */
    public Context context;
    /**
     * Holds each running task by key, so a duplicate submit can be refused and cancelTask can find
     * the task; entries keep insertion order.
     */
    public LinkedHashTreeMap<String, UploadTask> tasks = new LinkedHashTreeMap<>();

    public static PhotoUploadManager getInstance() {
        return instance;
    }

    /**
     * 提交图片上传任务
     *
     * @param key        任务的唯一标识
     * @param photos     图片列表
     */
    public void uploadPhotos(Context context, String key, ArrayList<Photo> photos) {
        // No video, type -1, an empty api and result key "file_urlKey" send the finished URL list
        // through sendRequest's -1 branch to onFilesUploaded when a callback is set.
        UploadTask task = new UploadTask(key, photos, null, -1, new ArrayMap<>(), "", "file_urlKey");
        submitTask(context, key, task);
    }

    /**
     * 提交上传任务
     *
     * @param key  任务的唯一标识
     * @param task 上传任务对象
     */
    public final void submitTask(Context context, String key, UploadTask task) {
        // 检查任务是否已存在
        UploadTask uploadTask = tasks.get(key);
        // A second submit with a key still in the map is dropped silently, even if its photos
        // differ; the key is freed only when the task's onSuccess, onCancel or onFail removes it.
        if (uploadTask != null) {
            return;
        }

        tasks.put(key, task);
        execute(context, task);
    }

    /**
     * 取消指定任务
     *
     * @param key 任务的唯一标识
     */
    public void cancelTask(String key) {
        // An unknown key does nothing; the map entry is removed by the task's onCancel hook, not
        // here.
        UploadTask uploadTask = tasks.get(key);
        if (uploadTask != null) {
            cancelThread(tasks.get(key));
        }
    }

    /**
     * Shared by every task and may be null; when it is null, failures and results go unreported,
     * and type -1 results take the network path instead.
     */
    public UploadCallback callback;

    /**
     * 压缩并上传图片列表
     *
     * @param photos      图片列表
     * @param type        请求类型
     * @param params      请求参数
     * @param api         api接口
     * @param filesUrlKey 返回的json的key
     */
    public final void compressPhotos(List<Photo> photos, int type, ArrayMap<String, Object> params, String api, String filesUrlKey) {
        // A null or empty list sends the request at once, with no URL list added to params.
        if (photos == null || photos.isEmpty()) {
            sendRequest(type, params, api);
            return;
        }
        // Filled from several callbacks; every photo adds exactly one entry, so size equal to
        // photos.size() marks the end of the batch. With 3 photos, one with an empty path and two
        // uploaded, the third entry to arrive puts 2 URLs into params and sends the request.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            Photo photo = photos.get(i);
            if (photo != null && !TextUtils.isEmpty(photo.path)) {
                File file = new File(photo.path);

                // A file that doesn't exist adds null and starts no callback, so the request is
                // sent here when it completes the count.
                if (!file.exists()) {
                    list.add(null);
                    if (list.size() == photos.size()) {
                        params.put(filesUrlKey, removeEmptyStrings(list));
                        sendRequest(type, params, api);
                    }
                    continue;
                }

                ImageCompressUtils.compressImage(context, file, new ImageCompressUtils.CompressCallback() {
                    @Override
                    public void onFileCompressed(File file) {
                        String compressedImagePath = "";
                        // A missing or non-positive size falls back to 300, so width 0 and height
                        // 600 gives the suffix "#300_600", which is appended to the uploaded URL.
                        int width = photo.width <= 0 ? 300 : photo.width;
                        int height = photo.height <= 0 ? 300 : photo.height;
                        compressedImagePath += "#" + width + "_" + height;

                        uploadWithListener(file, compressedImagePath, list, photos.size(), type,
                                params, api, filesUrlKey);
                    }

                    @Override
                    public void onListCompressed(List<File> fileList) {

                    }

                    @Override
                    public void onCompressFailed() {
                        // A failed compression counts as a null entry so the batch can still
                        // complete; removeEmptyStrings drops it.
                        list.add(null);
                        if (list.size() == photos.size()) {
                            List<String> newList = removeEmptyStrings(list);
                            params.put(filesUrlKey, newList);
                            sendRequest(type, params, api);
                        }
                    }
                });
            } else {
                // A null photo or an empty path also counts as one null entry.
                list.add(null);
                if (list.size() == photos.size()) {
                    params.put(filesUrlKey, removeEmptyStrings(list));
                    sendRequest(type, params, api);
                }
            }
        }
    }

    /**
     * 压缩并上传视频文件
     *
     * @param uri         视频文件
     * @param type        请求类型
     * @param params      请求参数
     * @param api         api接口
     * @param filesUrlKey 返回的json的key
     */
    public final void uploadFile(File uri, int type, ArrayMap<String, Object> params, String api, String filesUrlKey) {
        // An expected count of 1 means the first upload result, success or failure, sends the
        // request.
        List<String> fileList = new ArrayList<>();
        ImageCompressUtils.compressVideo(uri, new ImageCompressUtils.CompressCallback() {
            @Override
            public void onFileCompressed(File file) {
                uploadWithListener(file, "", fileList, 1, type,
                        params, api, filesUrlKey);
            }

            @Override
            public void onListCompressed(List<File> fileList) {

            }

            @Override
            public void onCompressFailed() {
                // When compression fails, no request is sent; only the callback hears of it.
                if (callback != null) {
                    callback.onFail2("上传失败");
                }
            }
        });
    }

    /**
     * 回调接口，用于处理上传结果
     */
    public interface UploadCallback {
        /**
         * 文件上传成功回调
         *
         * @param filesUrl 文件的URL列表
         */
        void onFilesUploaded(List<String> filesUrl);

        /**
         * Receives the network failure message from sendRequest, or a fixed text when video
         * compression fails.
         */
        void onFail2(String msg);

        /**
         * Receives the response data when a network request succeeds; type -1 with a callback goes
         * to onFilesUploaded instead.
         */
        void success(String result);
    }

    /**
     * 设置回调接口
     *
     * @param callback 回调接口实例
     */
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 上传任务类，继承自 ThreadUtils.Task
     */
    public class UploadTask extends ThreadUtils.Task {
        public String key;
        public int type;
        public List<Photo> photos;
        public File file;
        public ArrayMap<String, Object> params;
        /**
         * pathKey holds the API path given to sendRequest; resultKey is the params key under which
         * the URL list is stored.
         */
        public String pathKey;
        public String resultKey;

        /**
         * 构造函数
         *
         * @param key        任务的唯一标识
         * @param photos     图片列表
         * @param file       视频文件
         * @param type       请求类型
         * @param params     请求参数
         * @param pathKey    api接口
         * @param resultKey 返回的json的key
         */
        public UploadTask(String key, List<Photo> photos, File file, int type, ArrayMap<String, Object> params,
                          String pathKey, String resultKey) {
            this.key = key;
            this.photos = photos;
            this.file = file;
            this.type = type;
            this.params = params;
            this.pathKey = pathKey;
            this.resultKey = resultKey;
        }

        @Override
        public Object doInBackground() throws Throwable {
            // A file takes precedence over photos; with neither set, the task does nothing.
            if (file != null || photos == null) {
                if (file != null) {
                    uploadFile(file, type, params, pathKey, resultKey);
                }
                return null;
            }
            compressPhotos(photos, type, params, pathKey, resultKey);
            return null;
        }

        @Override
        public void onSuccess(Object result) {
            // Each terminal hook removes the key, so a task with the same key can be submitted
            // again.
            tasks.remove(key);
        }

        @Override
        public void onCancel() {
            tasks.remove(key);
        }

        @Override
        public void onFail(Throwable t) {
            tasks.remove(key);
        }
    }

    public final void execute(Context ctx, UploadTask task) {
        this.context = ctx;
        // 使用单线程，可以根据需要改为其他线程池
        ThreadUtils.executeBySingle(task);
    }

    public final void cancelThread(UploadTask task) {
        ThreadUtils.cancel(task);
    }

    /**
     * 发送请求；类型为 -1 且已设置回调时直接回调文件地址
     *
     * @param type        请求类型
     * @param params      请求参数
     * @param api         api接口
     */
    public void sendRequest(int type, ArrayMap<String, Object> params, String api) {
        // Reads the list from the fixed "file_urlKey" entry, so it only finds the URLs when the
        // result key was that name, as in uploadPhotos.
        if (type == -1 && callback != null) {
            List<String> filesUrl = (List<String>) params.get("file_urlKey");
            callback.onFilesUploaded(filesUrl);
            return;
        }

        NetUtils.requestInterfaceSimple(this, type, api, params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFail2(msg);
                }
            }

            @Override
            public void onData(BaseResponse result) {
                if (callback != null) {
                    callback.success(result.getData());
                }
            }
        });
    }

    // 帮助方法：移除空字符串并返回新的列表
    public final List<String> removeEmptyStrings(List<String> originalList) {
        // TextUtils.isEmpty treats null and "" alike, so [a, null, b] becomes [a, b], keeping the
        // order of what is left.
        List<String> filteredList = new ArrayList<>();
        for (String item : originalList) {
            if (!TextUtils.isEmpty(item)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    public final void uploadWithListener(File compressedFile, String compressedImagePath,
                                    List<String> list,
                                    int photos,
                                    int type, ArrayMap<String, Object> params, String pathKey, String resultKey) {
        // Every file, image or video, goes through uploadUserHead; the returned URL plus the size
        // suffix becomes one entry.
        CosManager.getInstance().uploadUserHead(compressedFile, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String url) {
                String imgUrl = url + compressedImagePath;
                list.add(imgUrl);
                // Entries are appended as upload callbacks arrive, so the list's order is the
                // order of arrival; `photos` here is the expected entry count, not a list.
                if (list.size() == photos) {
                    List<String> newList = removeEmptyStrings(list);

                    params.put(resultKey, newList);
                    sendRequest(type, params, pathKey);
                }
            }

            @Override
            public void onSuccessList(List<String> files) {

            }

            @Override
            public void onFailure() {
                // A failed upload adds null so the count still reaches the expected total.
                list.add(null);
                if (list.size() == photos) {
                    List<String> newList = removeEmptyStrings(list);

                    params.put(resultKey, newList);
                    sendRequest(type, params, pathKey);
                }
            }
        });
    }
}
