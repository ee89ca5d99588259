/*
 * Shrinks image files, and one video path, and reports the results through CompressListener. The
 * single-file and list methods pass files to Luban with a size threshold, the base files directory
 * as target and a filter that rejects GIF paths. compressAsync instead runs a two-stage pipeline
 * on a background thread: a blocking Luban pass, then Compressor down to 250x250 JPEG in the
 * external cache directory. It posts the outcome back through the notify helpers on the UI thread.
 * compressVideo writes to a unique path and accepts the output only when the file exists and is
 * larger than 50 bytes.
 */
package com.zy.pelsatec.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.vincent.videocompressor.VideoCompress;
import com.zy.pelsatec.luban.CompressCallback;
import com.zy.pelsatec.luban.CompressFilter;
import com.zy.pelsatec.luban.Luban;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.ListUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import com.zy.gamlib.web.FilePaths;

public class ImageCompressor {
    public static final String TAG = "";

    /**
     * Which callback fires depends on the caller. compressImage, compressImageFull and
     * compressVideo use OnDone(File), while the list methods and the async pipeline use
     * OnDone(List).
     */
    public interface CompressListener {
        void OnDone(File file);

        void OnDone(List<File> files);

        void OnFail();
    }

    /**
     * A null or empty path counts as not compressible, as does any path ending in ".gif" in any
     * letter case, for example "A.GIF".
     */
    public static boolean isCompressiblePath(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    public static boolean isCompressibleName(String fileName) {
        return !TextUtils.isEmpty(fileName) && !fileName.toLowerCase().endsWith(".gif");
    }

    /**
     * The context must be an Activity because it is cast without a check. A null context or a
     * finishing Activity returns without calling the listener at all.
     */
    public static void compressAsync(Context context, File file, CompressListener listener) {
        AppLogger.logError(TAG, "start compression");
        if (context == null) {
            AppLogger.logError(TAG, " compression  return");
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            AppLogger.logError(TAG, " Activity Finish  return");
            return;
        }

        // A GIF skips compression and is reported as a one-element list on the caller's thread,
        // not on the background thread.
        if (file.getPath().toLowerCase().endsWith(".gif")) {
            AppLogger.logError(TAG, " compression  return");
            if (listener != null) {
                List<File> fs = Collections.singletonList(file);
                listener.OnDone(fs);
            }
            return;
        }
        List<File> files = new ArrayList<File>();
        // The fresh files list is filled by compressAndCache on the background thread and then
        // handed to the listener.
        AsyncTask.execute(() -> compressAndCache(context, file, listener, files));
    }

    public static String getTag() {
        return TAG + "";
    }

    /**
     * Scales the image to fit within 480x480 as a JPEG in the public Pictures directory. Any
     * exception yields null instead of a file.
     */
    public static File compressToPictures(Context context, File file) {
        File compressedImage = null;
        try {
            compressedImage = new Compressor(context)
                    .setMaxWidth(480)
                    .setMaxHeight(480)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
            AppLogger.logError("Compressor压缩成功,文件大小" + compressedImage.length() / 1024 + "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return compressedImage;
    }

    /**
     * Passes 60 as the ignoreBy threshold. The callbacks call the listener directly, so the
     * listener must be non-null.
     */
    public static void compressImage(Context context, File file, CompressListener listener) {
        Luban.with(context).load(file).ignoreBy(60).setTargetDir(FilePaths.getBaseFilesPath())
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        listener.OnDone(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnFail();
                    }
                }).launch();
    }

    /**
     * Collects each compressed file into list and calls OnDone(list) once, when the number of
     * successes equals files.size(). For example, with three inputs it fires on the third success.
     * Each error calls OnFail instead and leaves the count short of the total.
     */
    public static void compressImageList(Context context, List<File> files, CompressListener listener) {
        AppLogger.logError(TAG, "start compression");
        if (context == null) {
            AppLogger.logError(TAG, " compression  return");
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            AppLogger.logError(TAG, " Activity Finish  return");
            return;
        }

        List<File> list = new ArrayList<File>();
        Luban.with(context).load(files).ignoreBy(60).setTargetDir(FilePaths.getBaseFilesPath())
                .filter(path -> isCompressiblePath(path))
                .setCompressListener(new CompressCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The list holds results in the order onSuccess delivers them, which need
                        // not match the input order.
                        list.add(file);
                        if (list.size() == files.size()) {
                            if (listener != null) {
                                listener.OnDone(list);
                            }
                        }
                        // Logs the size in whole kilobytes, so 1,500 bytes logs as 1.
                        AppLogger.logError(getTag() + "" + (file.length() / 1024));
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logError(getTag() + e.toString());
                        if (listener != null) {
                            listener.OnFail();
                        }
                    }
                }).launch();
    }

    /**
     * Same flow as compressImage but with a threshold of 100. The listener must again be non-null.
     */
    public static void compressImageFull(Context context, File file, CompressListener listener) {
        Luban.with(context).load(file).ignoreBy(100).setTargetDir(FilePaths.getBaseFilesPath())
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        listener.OnDone(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnFail();
                    }
                }).launch();
    }

    /**
     * Behaves the same as compressImageList: the isCompressibleFile predicate matches
     * isCompressiblePath, and completion is counted against files.size() in the same way.
     */
    public static void compressImages(Context context, List<File> files, CompressListener listener) {
        AppLogger.logError(TAG, "start compression");
        if (context == null) {
            AppLogger.logError(TAG, " compression  return");
            return;
        }

        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            AppLogger.logError(TAG, " Activity Finish  return");
            return;
        }

        List<File> list = new ArrayList<File>();
        Luban.with(context).load(files).ignoreBy(60).setTargetDir(FilePaths.getBaseFilesPath())
                .filter(path -> isCompressibleFile(path))
                .setCompressListener(new CompressCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        list.add(file);
                        if (list.size() == files.size()) {
                            if (listener != null) {
                                listener.OnDone(list);
                            }
                        }
                        AppLogger.logError(getTag() + "" + (file.length() / 1024));
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logError(getTag() + e.toString());
                        if (listener != null) {
                            listener.OnFail();
                        }
                    }
                }).launch();
    }

    public static void compressVideo(File file, CompressListener listener){
        // The output name joins a random UUID with the current user id under the files directory
        // (external first), so repeated calls do not overwrite each other.
        String videoPath= PathUtils.getFilesPathExternalFirst()+"/" + UUID.randomUUID()+"_"+ UserInfo.getInstance().getUserId()+"";
        VideoCompress.compressVideo(file.getPath(), videoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // With a null listener a successful compression produces no callback, no toast and
                // no log.
                if (listener != null) {
                    File videoFile = new File(videoPath);
                    float kb = videoFile.length() / 1024f;
                    AppLogger.logInfo(getTag() + "视频压缩成功==" + kb);
                    // An output of 50 bytes or less is treated as failed; for example, a 40-byte
                    // file triggers OnFail and the retry toast.
                    if (videoFile.exists() && videoFile.length() > 50) {
                        //判断压缩后的视频文件是否大于一定值,小于一定值不发
                        listener.OnDone(videoFile);
                    } else {
                        listener.OnFail();
                        ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
                    }
                }
            }

            @Override
            public void onFail() {
                // The listener is called without a null check here, so failure reporting requires
                // a non-null listener.
                listener.OnFail();
                AppLogger.logInfo("");
            }

            @Override
            public void onProgress(float percent) {

            }
        });
    }



    /**
     * Runs on the thread started by compressAsync. Luban's get() blocks until done, and an
     * IOException leaves list null.
     */
    public static void compressAndCache(Context context, File file, CompressListener listener, List<File> files) {
        List<File> list = null;
        try {
            list = Luban.with(context).load(file).ignoreBy(100).setTargetDir(FilePaths.getBaseFilesPath())
                    .filter(fileName -> isCompressibleName(fileName)).get();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A null or empty Luban result is reported as success with the still-empty files list, not
        // as a failure.
        if (ListUtils.isEmpty(list)) {
            ThreadUtils.runOnUiThread(() -> notifyDone(listener, files));
            return;
        }

        // Only the first Luban output goes on to the second stage.
        File cacheImage = list.get(0);
        File compressedImage = null;
        try {
            // The second stage shrinks the image to fit within 250x250 JPEG in the external cache
            // directory. An IOException leaves compressedImage null.
            compressedImage = new Compressor(context).setMaxWidth(250)
                    .setMaxHeight(250)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Objects.requireNonNull(BaseApplication.getAppContext().getExternalCacheDir()).getPath()).compressToFile(cacheImage);
        } catch (IOException e) {
        }

        // Every outcome is posted through runOnUiThread, so listener callbacks from this path run
        // on the main thread.
        if (compressedImage != null) {
            files.add(compressedImage);
            ThreadUtils.runOnUiThread(() -> notifyDoneList(listener, files));
        } else {
            ThreadUtils.runOnUiThread(() -> notifyFail(listener));
        }
    }

    /**
     * Null-safe wrapper around OnDone(List). It behaves the same as notifyDoneList.
     */
    public static void notifyDone(CompressListener listener, List<File> files) {
        if (listener != null) {
            listener.OnDone(files);
        }
    }

    public static void notifyDoneList(CompressListener listener, List<File> files) {
        if (listener != null) {
            listener.OnDone(files);
        }
    }

    /**
     * Null-safe wrapper around OnFail, used for the main-thread failure post.
     */
    public static void notifyFail(CompressListener listener) {
        if (listener != null) {
            listener.OnFail();
        }
    }

    public static boolean isCompressibleFile(String fileName) {
        return !TextUtils.isEmpty(fileName) && !fileName.toLowerCase().endsWith(".gif");
    }

}
