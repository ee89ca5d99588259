/*
 * Turns upload jobs into one-time WorkManager requests for UploadWorker, packing a file path, a
 * JSON list of photos and the caller's parameters into the worker's input Data. initWorkManager
 * must run before either enqueue method, since both use the stored workManager.
 */
package com.zy.pelsatec.manager;

import android.net.Uri;
import android.util.ArrayMap;

import androidx.work.Data;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.proxy.UriTypeAdapter;
import com.zy.pelsatec.service.UploadWorker;
import com.zy.gamlib.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;

/**
 * 上传调度类
 * 管理WorkManager的调用
 */
public class UploadScheduler {

    public static UploadScheduler instance = new UploadScheduler();
    public WorkManager workManager;

    public static UploadScheduler getInstance() {
        return instance;
    }

    public void initWorkManager() {
        workManager = WorkManager.getInstance(BaseApplication.getAppContext());
    }

    public void enqueueFileUpload(File file, ArrayMap<String, Object> params) {
        androidx.work.OneTimeWorkRequest workRequest = new androidx.work.OneTimeWorkRequest.Builder(UploadWorker.class)
                .setInputData(buildRequest(file, null, params))
                .build();
        // 将Worker加入WorkManager队列
        workManager.beginWith(workRequest).enqueue();
    }

    /**
     * Same request shape as enqueueFileUpload, with the photo list in place of a file.
     */
    public void enqueuePhotoUpload(ArrayList<Photo> photos, ArrayMap<String, Object> params) {
        androidx.work.OneTimeWorkRequest workRequest = new androidx.work.OneTimeWorkRequest.Builder(UploadWorker.class)
                .setInputData(buildRequest(null, photos, params))
                .build();
        // 将Worker加入WorkManager队列
        workManager.beginWith(workRequest).enqueue();
    }

    /**
     * photosJson holds the photos serialized with Uri fields handled by UriTypeAdapter. filePath
     * is added only for an existing regular file; a missing file is skipped silently, so the
     * worker may get neither key. params are copied last, so a param named photosJson or filePath
     * overwrites that entry, and param values must be types Data accepts.
     */
    public final Data buildRequest(File file, ArrayList<Photo> photos, ArrayMap<String, Object> params) {
        // Null params are treated as empty, so a file or photos still reach the worker.
        if (params == null) {
            params = new ArrayMap<>();
        }
        Data.Builder builder = new Data.Builder();
        if (photos != null) {
            UriTypeAdapter uriTypeAdapter = new UriTypeAdapter();
            // 创建带 UriTypeAdapter 的 Gson 实例
            Gson gson = new GsonBuilder()
                    // 遇到 Uri 类型数据时，使用 UriTypeAdapter
                    .registerTypeAdapter(Uri.class, uriTypeAdapter)
                    .create();

            // 先转成 JSON 字符串，再存入 Data
            String photosJson = GsonUtils.toJson(gson, photos);
            builder.putString("photosJson", photosJson);
        }
        if (file != null && file.exists() && file.isFile()) {
            builder.putString("filePath", file.getAbsolutePath());
        }
        builder.putAll(params);
        return builder.build();
    }
}
