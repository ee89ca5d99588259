/*
 * Compresses images and videos and reports the result through CompressCallback. The Luban methods
 * write images into FilePaths.getBaseFilesPath() and filter out GIFs. The single-file methods
 * answer with onFileCompressed. The list methods collect successes and call onListCompressed once
 * the count matches the input. compressFileAsync runs a Luban pass and then a 250×250 Compressor
 * pass on an AsyncTask thread, and posts the outcome back to the UI thread. compressHeadFile works
 * synchronously into a cache subfolder and returns the file or null, and compressVideo writes an
 * mp4 and checks its size before reporting.
 */
package com.zy.pelsatec.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vincent.videocompressor.VideoCompress;
import com.zy.pelsatec.luban.Luban;
import com.zy.pelsatec.luban.CompressFilter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.web.FilePaths;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.clientlog.BaseLog;

public class ImageCompressUtils {
    /**
     * Short tag used for the tagged debug logs and, through getLogTag, as the prefix of the
     * base-log messages.
     */
    public static final String LOG_TAG = "l";

    /**
     * 高清压缩
     */
    public static void compressImageHighQuality(final Context context, File file, final CompressCallback callback) {
        // Runs asynchronously via launch(). The callback must be non-null because it is called
        // without a check. This differs from compressImage only in passing 100 instead of 60 to
        // ignoreBy.
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(FilePaths.getBaseFilesPath())
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        // Keeps non-empty paths whose lowercase form does not end in .gif, so
                        // "a.GIF" is excluded. It is the same rule as isNotGifPath.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new com.zy.pelsatec.luban.CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The callback gets one file per success; errors are reported through
                        // onCompressFailed.
                        callback.onFileCompressed(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onCompressFailed();
                    }
                }).launch();
    }

    /**
     * Same pipeline as compressImageHighQuality but with ignoreBy(60). The callback is likewise
     * used without a null check, so it must not be null.
     */
    public static void compressImage(Context context, File file, final CompressCallback callback) {
        Luban.with(context)
                .load(file)
                .ignoreBy(60)
                .setTargetDir(FilePaths.getBaseFilesPath())
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new com.zy.pelsatec.luban.CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        callback.onFileCompressed(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onCompressFailed();
                    }
                }).launch();
    }

    /**
     * The guard returns make no callback, so a null context or a finishing Activity leaves the
     * caller without any result. The context is cast to Activity, so it must be one.
     */
    public static void compressImageList(Context context, final List<File> waitCompressFileList, final CompressCallback callback) {
        BaseLog.logDebugTagged(LOG_TAG, "start compression");
        if (context == null) {
            BaseLog.logDebugTagged(LOG_TAG, " compression  return");
            return;
        }
        if (((Activity) context).isFinishing()) {
            BaseLog.logDebugTagged(LOG_TAG, " Activity Finish  return");
            return;
        }
        // Shared by every onSuccess call of this run and compared against the input size to detect
        // when the whole list is done.
        final List<File> fileList = new ArrayList<>();
        Luban
                .with(context)
                .load(waitCompressFileList)
                .ignoreBy(60)
                .setTargetDir(FilePaths.getBaseFilesPath())
                .filter(s -> isNotGifUrl(s))
                .setCompressListener(new com.zy.pelsatec.luban.CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        // The list callback fires only once every input has succeeded. A single
                        // error reports failure instead, a filtered GIF means it never fires, and
                        // files arrive in completion order.
                        if (fileList.size() == waitCompressFileList.size()) {
                            if (callback != null) {
                                callback.onListCompressed(fileList);
                            }
                        }
                        // Logs the result size in whole KB through integer division, so a
                        // 1500-byte file logs 1.
                        BaseLog.logDebugBase(getLogTag() + "Luban压缩成功==" + file.length() / 1024);

                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseLog.logDebugBase(getLogTag() + e.toString());
                        if (callback != null) {
                            callback.onCompressFailed();
                        }
                    }
                }).launch();

    }

    /**
     * Identical to compressImageList except that the filter uses isNotGifName, which applies the
     * same test. The same guard returns and count-based completion rule apply.
     */
    public static void compressImageBatch(Context context, final List<File> waitCompressFileList, final CompressCallback callback) {
        BaseLog.logDebugTagged(LOG_TAG, "start compression");
        if (context == null) {
            BaseLog.logDebugTagged(LOG_TAG, " compression  return");
            return;
        }
        if (((Activity) context).isFinishing()) {
            BaseLog.logDebugTagged(LOG_TAG, " Activity Finish  return");
            return;
        }
        final List<File> fileList = new ArrayList<>();
        Luban
                .with(context)
                .load(waitCompressFileList)
                .ignoreBy(60)
                .setTargetDir(FilePaths.getBaseFilesPath())
                .filter(s -> isNotGifName(s))
                .setCompressListener(new com.zy.pelsatec.luban.CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        fileList.add(file);
                        // Completion is judged by count alone, as in compressImageList. The list
                        // is handed over as soon as its size reaches the input size.
                        if (fileList.size() == waitCompressFileList.size()) {
                            if (callback != null) {
                                callback.onListCompressed(fileList);
                            }
                        }
                        BaseLog.logDebugBase(getLogTag() + "Luban压缩成功==" + file.length() / 1024);

                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseLog.logDebugBase(getLogTag() + e.toString());
                        if (callback != null) {
                            callback.onCompressFailed();
                        }
                    }
                }).launch();

    }

    /**
     * Unlike the Luban list methods, this one answers with onListCompressed holding at most one
     * file. It returns early with no callback for a null context or a finishing Activity.
     */
    public static void compressFileAsync(Context context, File waitCompressFile, final CompressCallback callback) {
        BaseLog.logDebugTagged(LOG_TAG, "start compression");
        if (context == null) {
            BaseLog.logDebugTagged(LOG_TAG, " compression  return");
            return;
        }
        if (((Activity) context).isFinishing()) {
            BaseLog.logDebugTagged(LOG_TAG, " Activity Finish  return");
            return;
        }
        // A GIF skips compression and is reported at once, on the calling thread, as a one-element
        // list holding the original file.
        if (waitCompressFile.getPath().toLowerCase().endsWith(".gif")) {
            BaseLog.logDebugTagged(LOG_TAG, " compression  return");
            if (callback != null) {
                callback.onListCompressed(Collections.singletonList(waitCompressFile));
            }
            return;
        }
        final List<File> fileList = new ArrayList<>();
        // Luban.get() and Compressor block, so they run on the AsyncTask pool.
        // compressInBackground fills fileList and posts the callback to the UI thread.
        AsyncTask.execute(() -> compressInBackground(context, waitCompressFile, callback, fileList));

    }

    /**
     * 压缩视频
     */
    public static void compressVideo(File file, final CompressCallback callback) {
        // The output name joins a random UUID with the app id, so repeated calls write distinct
        // files. PathUtils picks the external files directory when it is available and the
        // internal one otherwise.
        final String compressOutPath = PathUtils.getFilesPathExternalFirst() +
                "/" + UUID.randomUUID() + "_" + BaseApplication.application.getAppId() + ".mp4";

        VideoCompress.compressVideoLow(file.getPath(), compressOutPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFail() {
                // Unlike onSuccess, this path calls the callback without a null check, so it needs
                // a non-null callback.
                callback.onCompressFailed();
                BaseLog.logWarnBase("视频压缩失败");
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    File compressedFile = new File(compressOutPath);
                    // Logs the size in KB as a float, so 1536 bytes logs 1.5.
                    BaseLog.logWarnBase(getLogTag() + "视频压缩成功==" + compressedFile.length() / 1024f);
                    // A missing or tiny output of 50 bytes or less counts as failure, and the user
                    // also gets a retry toast. For example, a 0-byte file left behind ends up in
                    // onCompressFailed.
                    if (compressedFile.exists() && compressedFile.length() > 50) {
                        callback.onFileCompressed(compressedFile);
                    } else {
                        callback.onCompressFailed();
                        ToastUtils.showShort("获取视频失败，您可以重试一次,或者换个视频哦！");
                    }
                }
            }
        });
    }

    /**
     * Outcome channel for the asynchronous methods here. The single-file Luban methods and
     * compressVideo use onFileCompressed. compressImageList, compressImageBatch and
     * compressFileAsync use onListCompressed. Errors on these paths use onCompressFailed.
     */
    public interface CompressCallback {
        void onFileCompressed(File file);

        void onListCompressed(List<File> files);
        void onCompressFailed();
    }

    /**
     * 压缩头像文件，源文件无效或压缩失败时返回null
     */
    public static File compressHeadFile(Context context, File sourceFile) {
        // Invalid input is logged and returns null rather than throwing, so callers must handle
        // null.
        if (context == null || sourceFile == null || !sourceFile.exists() || !sourceFile.canRead()) {
            LogUtils.e(LOG_TAG + "/compressHeadFile invalid source file: " + (sourceFile == null ? "null" : sourceFile.getAbsolutePath()));
            return null;
        }
        try {
            // A null directory means neither cache location could be created. The failure was
            // already logged there.
            File compressedDir = getHeadCompressDirectory(context);
            if (compressedDir == null) {
                return null;
            }
            // Runs synchronously on the calling thread and writes a JPEG limited by a max width
            // and height of 480 into compressed_head. Any exception becomes a null return in the
            // catch below.
            File compressedFile = new Compressor(context)
                    .setMaxWidth(480)
                    .setMaxHeight(480)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(compressedDir.getAbsolutePath())
                    .compressToFile(sourceFile);
            LogUtils.e("Compressor压缩成功,文件大小" + compressedFile.length() / 1024 + "k");
            return compressedFile;
        } catch (Exception e) {
            LogUtils.e(LOG_TAG + "/compressHeadFile failed: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prefers the external cache directory and uses the internal cache when that is null. The
     * subfolder name compressed_head is the same in both cases.
     */
    public static File getHeadCompressDirectory(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        File compressedDir = new File(externalCacheDir != null ? externalCacheDir : context.getCacheDir(), "compressed_head");
        if (compressedDir.exists() || compressedDir.mkdirs()) {
            return compressedDir;
        }
        // If the folder could not be made under the first choice, this retries under the internal
        // cache. If that also fails, the result is null.
        compressedDir = new File(context.getCacheDir(), "compressed_head");
        if (compressedDir.exists() || compressedDir.mkdirs()) {
            return compressedDir;
        }
        LogUtils.e(LOG_TAG + "/getHeadCompressDirectory failed");
        return null;
    }
    public static void compressInBackground(Context context, File sourceFile, CompressCallback callback, List<File> fileList) {

        // Stays null when Luban throws an IOException.
        List<File> lubianResultList = null;
        try {
            lubianResultList = Luban
                    .with(context)
                    .load(sourceFile)
                    .ignoreBy(100)
                    .setTargetDir(FilePaths.getBaseFilesPath())
                    .filter(ImageCompressUtils::isNotGifPath)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing or empty Luban result is reported as success with the still-empty fileList,
        // not as failure. The caller therefore receives an empty list.
        if (CollectionUtils2.isEmpty(lubianResultList)){
            ThreadUtils.runOnUiThread(() -> notifyListSuccess(callback, fileList));
            return;
        }
        //鲁班压缩后的图片
        File lubianCompressedFile = lubianResultList.get(0);
        //对鲁班压缩后的图片再压缩
        File compressedImageFile = null;
        try {
            // The second pass shrinks the Luban output to at most 250×250 JPEG in the app's
            // external cache directory. An IOException is swallowed and leaves the result null.
            compressedImageFile = new Compressor(context).setMaxWidth(250).setMaxHeight(250).setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(BaseApplication.getAppContext().getExternalCacheDir().getPath()).compressToFile(lubianCompressedFile);
        } catch (IOException e) {
        }
        // Only the second-pass file is reported, as a one-element list. Callbacks are posted to
        // the UI thread because this method runs on a worker thread.
        if (compressedImageFile != null) { //二次压缩成功
            fileList.add(compressedImageFile);
            ThreadUtils.runOnUiThread(() -> notifyHeadSuccess(callback, fileList));
        } else {
            ThreadUtils.runOnUiThread(() -> notifyFailure(callback));
        }
    }

    /**
     * 获取日志标签
     */
    public static String getLogTag() {
        // Returns LOG_TAG, which prefixes the BaseLog.logDebugBase and logWarnBase messages in
        // this class.
        return LOG_TAG;
    }



    /**
     * 检查URL是否不是GIF文件
     */
    public static boolean isNotGifUrl(String url) {
        // Returns true only for a non-empty string whose lowercase form does not end with .gif.
        // For example, "pic.GIF" gives false, "pic.gif.jpg" gives true and null gives false.
        return !TextUtils.isEmpty(url) && !url.toLowerCase().endsWith(".gif");
    }

    /**
     * 检查路径是否不是GIF文件
     */
    public static boolean isNotGifPath(String path) {
        // Same test as isNotGifUrl, used as the Luban filter in compressInBackground.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * 检查文件名是否不是GIF文件
     */
    public static boolean isNotGifName(String filename) {
        // Same test as isNotGifUrl, used as the filter in compressImageBatch.
        return !TextUtils.isEmpty(filename) && !filename.toLowerCase().endsWith(".gif");
    }

    /**
     * 通知列表压缩成功
     */
    public static void notifyListSuccess(CompressCallback callback, List<File> fileList) {
        // Null-safe list success report. compressInBackground posts it to the UI thread when Luban
        // produced nothing.
        if (callback != null) {
            callback.onListCompressed(fileList);
        }
    }

    /**
     * 通知二次压缩成功
     */
    public static void notifyHeadSuccess(CompressCallback callback, List<File> fileList) {
        // Same body as notifyListSuccess, used to report the second-pass Compressor result.
        if (callback != null) {
            callback.onListCompressed(fileList);
        }
    }

    /**
     * 通知压缩失败
     */
    public static void notifyFailure(CompressCallback callback) {
        // Null-safe failure report, posted to the UI thread by compressInBackground when the
        // second pass yields no file.
        if (callback != null) {
            callback.onCompressFailed();
        }
    }
}
