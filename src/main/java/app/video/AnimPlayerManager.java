package app.video;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.qgame.animplayer.AnimView;
import com.pelsatec.network.HttpManager;
import com.zy.gamlib.base.BaseApplication;

import java.io.File;

import kotlin.Unit;

import app.callback.GroupCallback;

/**
 * Process-wide singleton that caches animation videos by name under cacheDir and plays them in an
 * AnimView.
 */
public class AnimPlayerManager {

    public static AnimPlayerManager instance = new AnimPlayerManager();
    /**
     * Null until initCacheDir runs. When set it ends with a separator, which getVideoFile relies
     * on.
     */
    public String cacheDir;

    public static AnimPlayerManager getInstance() {
        return instance;
    }

    /** Same as the {@link #instance} field, for callers that ask for it as a method. */
    public static AnimPlayerManager instance() {
        return instance;
    }

    /** Plays the effect video named by its MD5 in the view, downloading it first if needed. */
    public void play(AnimView view, String md5Key, String url) {
        playVideo(view, md5Key, url);
    }

    /** Same as {@link #play}. */
    public void playEffect(AnimView view, String md5Key, String url) {
        playVideo(view, md5Key, url);
    }

    /** Same as {@link #play}. */
    public void playAnim(AnimView view, String md5Key, String url) {
        playVideo(view, md5Key, url);
    }

    /** Same as {@link #play}. */
    public void startPlay(AnimView view, String md5Key, String url) {
        playVideo(view, md5Key, url);
    }

    /** Stops the view's animation and detaches its listeners. */
    public void stop(AnimView view) {
        stopAnim(view);
    }

    /** Stops the view's animation, for a view that is being recycled. */
    public void release(AnimView view) {
        stopAnim(view);
    }

    /**
     * Makes sure the cache directory is set before a screen starts playing effects. Unlike
     * {@link #release()} it keeps the videos already cached.
     */
    public void reset() {
        if (cacheDir == null) {
            initCacheDir(BaseApplication.application);
        }
    }

    /** The directory the effect videos are cached in, set up on first use. */
    public String getMp4Path(Context context) {
        if (cacheDir == null) {
            return initCacheDir(context);
        }
        return cacheDir;
    }

    /** Downloads the video into the cache ahead of time, if it is not cached yet. */
    public void preload(String videoUrl, String md5Key) {
        reset();
        downloadVideo(videoUrl, md5Key);
    }

    /** Downloads the video and calls back onSuccess(data) once it is saved. */
    public <T> void download(String videoUrl, String md5Key, GroupCallback<T> callback, T data) {
        downloadVideoWithCallback(videoUrl, md5Key, callback, data);
    }

    /** Same as {@link #download}. */
    public <T> void downloadGiftAnim(String videoUrl, String md5Key, GroupCallback<T> callback, T data) {
        downloadVideoWithCallback(videoUrl, md5Key, callback, data);
    }

    /** Same as {@link #download}. */
    public <T> void downloadAnimation(String videoUrl, String md5Key, GroupCallback<T> callback, T data) {
        downloadVideoWithCallback(videoUrl, md5Key, callback, data);
    }

    /** Same as {@link #download}. */
    public <T> void load(String videoUrl, String md5Key, GroupCallback<T> callback, T data) {
        downloadVideoWithCallback(videoUrl, md5Key, callback, data);
    }

    /**
     * 判断特定文件是否存在于缓存目录中
     *
     * @param fileName 文件名（含后缀）
     * @return 文件是否存在
     */
    public boolean hasFile(String fileName) {
        // Exact file-name match only. A missing or unset cache directory counts as "not cached".
        if (TextUtils.isEmpty(cacheDir)) {
            return false;
        }

        File dir = new File(cacheDir);
        // list() returns null when the directory is missing, is not a directory, or cannot be
        // read.
        String[] fileList = dir.list();
        if (fileList == null) {
            return false;
        }

        for (String name : fileList) {
            if (name.equals(fileName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Deletes under the external files directory, a different root from the internal getFilesDir()
     * path that initCacheDir uses.
     */
    public void clearCacheDir(Context context) {
        //获取应用在SD卡上的私有文件目录的路径。
        String ourCache = context.getExternalFilesDir("").getPath();
        //删除缓存数据。
        deleteFilesIn(ourCache + File.separator + "Zentetec_vap/");
    }

    public void deleteFilesIn(String cachePath) {
        File dir = new File(cachePath);
        // Only top-level entries are removed. delete() fails on non-empty subdirectories, and
        // every result is ignored.
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * 下载视频
     *
     * @param videoUrl  视频地址
     * @param videoName 视频名称
     */
    public void downloadVideo(String videoUrl, String videoName) {
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoName)) {
            return;
        }

        // Only URLs ending in ".mp4", in any case, are fetched. The saved name is always videoName
        // + ".mp4", whatever the URL's file name.
        if (!videoUrl.toLowerCase().endsWith(".mp4")) {
            return;
        }

        if (hasFile(videoName + ".mp4")) {
            return;
        }
        // The top activity must be an AppCompatActivity, or the cast throws.
        HttpManager.instance.downloadWithProgress((AppCompatActivity) ActivityUtils.getTopActivity(), videoUrl, cacheDir, (videoName + ".mp4"), (state, progress, file) -> {
            return onDownloaded(state, progress, file);
        });
    }

    /**
     * 下载视频
     *
     * @param videoUrl  视频地址
     * @param videoName 视频名称
     */
    public <T> void downloadVideoWithCallback(String videoUrl, String videoName, GroupCallback<T> callback, T data) {
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoName)) {
            return;
        }

        // A cached file returns without calling the callback. Callers waiting on onSuccess must
        // check the cache first, as playVideo does.
        if (hasFile(videoName + ".mp4")) {
            return;
        }

        // Initialising here also empties the cache directory, and it only happens while cacheDir
        // is unset.
        if (cacheDir == null) {
            ensureCacheDir();
        }

        HttpManager.instance.downloadWithProgress((AppCompatActivity) ActivityUtils.getTopActivity(), videoUrl, cacheDir, (videoName + ".mp4"), (state, progress, file) -> {
            return notifySuccess(callback, data, state, progress, file);
        });
    }

    /**
     * The callback fires only when state is true; progress and file are ignored. Unit is returned
     * because the download callback is a Kotlin function type.
     */
    public static <T> Unit notifySuccess(GroupCallback<T> callback, T data, Boolean state, Integer progress, File file) {
        if (state) {
            if (callback != null) {
                callback.onSuccess(data);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * 下载视频
     *
     * @param videoUrl  视频地址
     * @param videoName 视频名称
     */
    public <T> void downloadVideoWithResult(String videoUrl, String videoName, GroupCallback<T> callback, T data, String type) {
        if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoName)) {
            return;
        }

        if (hasFile(videoName + ".mp4")) {
            return;
        }

        if (cacheDir == null) {
            ensureCacheDir();
        }

        HttpManager.instance.downloadWithProgress((AppCompatActivity) ActivityUtils.getTopActivity(), videoUrl, cacheDir, (videoName + ".mp4"), (state, progress, file) -> {
            return notifyResult(callback, data, type, state, progress, file);
        });
    }

    /**
     * Same rule as notifySuccess, but reports through onGroupChanged with the given type.
     */
    public static <T> Unit notifyResult(GroupCallback<T> callback, T data, String type, Boolean state, Integer progress, File file) {
        if (state) {
            if (callback != null) {
                callback.onGroupChanged(data, type);
            }
        }
        return Unit.INSTANCE;
    }

    public File getVideoFile(String videoName) {
        if (TextUtils.isEmpty(videoName)) {
            return null;
        }

        // No separator is inserted here. For example, ".../Zentetec_vap/" + "abc" + ".mp4" works only
        // because cacheDir ends with "/".
        String filename = cacheDir + videoName + ".mp4";
        File videoFile = new File(filename);
        if (videoFile.exists()) {
            return videoFile;
        }

        return null;
    }

    public String initCacheDir(Context context) {
        // The trailing "/" is required by getVideoFile. A failed mkdirs is not reported.
        cacheDir = context.getFilesDir().getPath() + File.separator + "Zentetec_vap/";
        File dir = new File(cacheDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Order matters: initCacheDir must set cacheDir before the clear. Every call wipes the cached
     * videos.
     */
    public void ensureCacheDir() {
        // 初始化缓存文件
        initCacheDir(BaseApplication.application);
        clearCacheDir(BaseApplication.application);
    }

    /**
     * Drops the videos cached by an earlier run; the splash screen calls it once at startup.
     */
    public void release() {
        ensureCacheDir();
    }

    public void playVideo(final AnimView video, String videoName, String url) {
        if (TextUtils.isEmpty(videoName)) {
            return;
        }
        // A cached file plays at once; otherwise the file is downloaded and played from the
        // success callback.
        File file = AnimPlayerManager.getInstance().getVideoFile(videoName);
        if (file != null && file.exists()) {
            playIfMatch(video, file, videoName);
            return;
        }
        AnimPlayerManager.getInstance().downloadVideoWithCallback(url, videoName, new GroupCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // This adds an extra separator after cacheDir. java.io.File collapses the double
                // slash, so the path still names the same file.
                File file = new File(AnimPlayerManager.getInstance().cacheDir + File.separator + videoName + ".mp4");
                AnimPlayerManager.this.playIfMatch(video, file, videoName);
            }

            @Override
            public void onGroupChanged(String data, String state) {

            }
        }, "");
    }

    /**
     * Listeners are detached before stopPlay, so events raised while stopping reach no listener.
     */
    public void stopAnim(AnimView animView) {
        if (animView != null) {
            animView.setAnimListener(null);
            animView.setOnResourceClickListener(null);
            animView.stopPlay();
        }
    }

    /**
     * Completion handler for downloadVideo; it ignores all its arguments.
     */
    public static Unit onDownloaded(Boolean state, Integer progress, File file) {
        return null;
    }

    /**
     * Hashes the file on a new thread and plays only if its MD5 hex equals videoName, ignoring
     * case. Video names must therefore be the file's MD5.
     */
    public final void playIfMatch(final AnimView video, File file, String videoName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 仅当文件的MD5与视频名称一致时才播放
                String fileHash = FileUtils.getFileMD5ToString(file);
                // On a mismatch, such as a partial download, playback is skipped silently.
                if (fileHash.equalsIgnoreCase(videoName)) {
                    video.startPlay(file);
                }
            }
        }).start();
    }
}
