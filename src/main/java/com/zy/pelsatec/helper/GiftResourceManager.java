/*
 * Downloads gift animation MP4s into a private cache folder and plays them on an AnimView after
 * checking their MD5. The shared singleton holds cacheDir, which initCacheDir or initCache sets;
 * hasFile and getCachedFile find nothing until then. Each download method first rejects empty
 * inputs and names that are not plain file names and skips keys already cached. It then hands the
 * transfer to HttpManager, which saves the file as '<md5Key>.mp4' in cacheDir, and reports success
 * through a listener. playAnimation ties these together: it plays a cached file, or downloads one
 * and then hashes and plays it off the main thread.
 */
package com.zy.pelsatec.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.network.HttpManager;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

import java.io.File;

import callback.FamilyGiftDownloadListener;
import callback.GiftDownloadListener;

public class GiftResourceManager {
    /**
     * Absolute folder path ending in '/', set by initCacheDir and null until then; getCachedFile
     * concatenates it directly with the file name, so the trailing slash matters.
     */
    public String cacheDir;
    public static GiftResourceManager INSTANCE = new GiftResourceManager();

    public static final String TAG = "u0";

    public static GiftResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Matches the name exactly against the folder's direct listing. It returns false when cacheDir
     * is unset or the folder cannot be listed, because File.list returns null for a missing path
     * or a non-directory.
     */
    public boolean hasFile(String fileName) {
        if (TextUtils.isEmpty(cacheDir)) {
            return false;
        }
        File folder = new File(cacheDir);
        String[] list = folder.list();
        if (list == null) {
            return false;
        }
        for (String s : list) {
            if (s.equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    public void clearExternalCache(Context context) {
        String externalPath = context.getExternalFilesDir("").getPath() + File.separator + "Zentetec_vap/";
        clearDirectory(externalPath);
    }

    /**
     * Deletes only the direct children: File.delete fails on a non-empty subdirectory, so one that
     * still holds files stays in place. A missing path is ignored.
     */
    public void clearDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null) return;
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void downloadFamilyGift(FamilyGiftModel m, String txt, FamilyGiftDownloadListener callback) {
        if (TextUtils.isEmpty(m.getAnimationUrl()) || TextUtils.isEmpty(m.getMd5Key())
                || !isPlainFileName(m.getMd5Key() + ".mp4")) {
            return;
        }
        // An already cached gift returns here without invoking the listener.
        if (hasFile(m.getMd5Key() + ".mp4")) {
            return;
        }
        String url = m.getAnimationUrl().replace("https", "http");
        HttpManager.Companion.download(
                (AppCompatActivity) ActivityUtils.getTopActivity(),
                url,
                cacheDir,
                m.getMd5Key() + ".mp4",
                (success, code, saveFile) -> {
                    if (success && callback != null) {
                        callback.onFamilyGiftReady(m, txt);
                    }
                    return null;
                });
    }

    public void downloadGift(TUIGiftModel m, String txt, GiftDownloadListener callback) {
        if (TextUtils.isEmpty(m.effectImgUrl) || TextUtils.isEmpty(m.md5Key)
                || !isPlainFileName(m.md5Key + ".mp4")) {
            return;
        }
        if (hasFile(m.md5Key + ".mp4")) {
            return;
        }
        // hasFile above already returned false for an unset cacheDir, so the cache is initialized
        // here, before the folder is passed to the download.
        if (cacheDir == null) {
            initCache();
        }
        String url = m.effectImgUrl.replace("https", "http");
        HttpManager.Companion.download(
                (AppCompatActivity) ActivityUtils.getTopActivity(),
                url,
                cacheDir,
                m.md5Key + ".mp4",
                (success, code, saveFile) -> {
                    if (success && callback != null) {
                        callback.onGiftReady(m, txt);
                    }
                    return null;
                });
    }

    public void downloadMp4(@NonNull String url, @NonNull String md5Key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5Key) || !isPlainFileName(md5Key + ".mp4")) {
            return;
        }
        // Only URLs ending in .mp4, in any letter case, are fetched; other URLs return silently.
        if (!url.toLowerCase().endsWith(".mp4")) {
            return;
        }
        if (hasFile(md5Key + ".mp4")) {
            return;
        }
        url = url.replace("https", "http");
        HttpManager.Companion.download(
                (AppCompatActivity) ActivityUtils.getTopActivity(),
                url,
                cacheDir,
                md5Key + ".mp4",
                (success, code, saveFile) -> {
                    return null;
                });
    }

    public void downloadMp4WithListener(String url, String md5Key, GiftDownloadListener callback) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5Key) || !isPlainFileName(md5Key + ".mp4")) {
            return;
        }
        if (!url.toLowerCase().endsWith(".mp4")) {
            return;
        }
        if (hasFile(md5Key + ".mp4")) {
            return;
        }
        url = url.replace("https", "http");
        // Unlike downloadGift, this variant does not initialize the cache; with no cacheDir it
        // returns without downloading or calling the listener.
        if (TextUtils.isEmpty(cacheDir)) {
            return;
        }

        HttpManager.Companion.download(
                (AppCompatActivity) ActivityUtils.getTopActivity(),
                url,
                cacheDir,
                md5Key + ".mp4",
                (success, code, saveFile) -> {
                    if (success && callback != null) {
                        // No gift model exists on this path, so the listener receives null and an
                        // empty text; playAnimation's listener ignores both.
                        callback.onGiftReady(null, "");
                    }
                    return null;
                });
    }

    public File getCachedFile(String md5Key) {
        // Example: key 'abc' maps to cacheDir + 'abc.mp4'. A key like '../x' fails the plain-name
        // check and yields null, and so does a file that does not exist yet.
        if (TextUtils.isEmpty(md5Key) || !isPlainFileName(md5Key + ".mp4")) {
            return null;
        }
        String path = cacheDir + md5Key + ".mp4";
        File file = new File(path);
        return file.exists() ? file : null;
    }

    /**
     * Builds the path under the app's internal files directory, stores it in cacheDir with a
     * trailing separator, and creates the folder if it is not already a directory.
     */
    public String initCacheDir(Context context) {
        cacheDir = context.getFilesDir().getPath() + File.separator + "Zentetec_vap/";
        File dirFile = new File(cacheDir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            dirFile.mkdirs();
        }
        return cacheDir;
    }

    public void requestGiftResources(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("isAddFriend", 0);
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("giftType", 5);

        NetUtils.postChatData(lifecycleOwner, 1, "gift", map, GiftResourceResponse.class, new ResultCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                ((GiftResourceResponse) response.getResponseBean()).getGiftList();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Sets cacheDir to the internal folder, then deletes the files in the same-named folder under
     * external files storage; both steps use the application context.
     */
    public void initCache() {
        initCacheDir(App.getContext());
        clearExternalCache(App.getContext());
    }

    /**
     * Plays the cached '<md5Key>.mp4' when present; otherwise it downloads the file from url and
     * plays it once the download succeeds. Either way, playback starts only if the file's MD5
     * equals md5Key. Nothing plays when url is not an .mp4 link or when cacheDir is unset.
     */
    public void playAnimation(AnimView animView, String md5Key, String url) {
        if (TextUtils.isEmpty(md5Key)) {
            return;
        }
        File cachedFile = getInstance().getCachedFile(md5Key);
        if (cachedFile != null && cachedFile.exists()) {
            checkMd5AndPlay(animView, cachedFile, md5Key);
        } else {
            getInstance().downloadMp4WithListener(url, md5Key, new GiftDownloadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onGiftReady(TUIGiftModel m, String txt) {
                    File file = new File(getInstance().cacheDir + File.separator + md5Key + ".mp4");
                    checkMd5AndPlay(animView, file, md5Key);
                }
            });
        }
    }

    public void stopAnimation(AnimView animView) {
        if (animView == null) {
            return;
        }
        animView.setAnimListener(null);
        animView.setOnResourceClickListener(null);
        animView.stopPlay();
    }

    /**
     * File.getName returns the last path element, so 'a.mp4' passes, while 'dir/a.mp4' becomes
     * 'a.mp4' and fails; this keeps every cached name directly inside cacheDir.
     */
    private static boolean isPlainFileName(String fileName) {
        return fileName.equals(new File(fileName).getName());
    }

    /**
     * The key doubles as the expected digest. The file is hashed on a new thread, since reading a
     * whole video blocks, and played only when the hex digest equals md5Key ignoring case, so a
     * corrupt or partial download does not play.
     */
    public final void checkMd5AndPlay(AnimView animView, File file, String md5Key) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileMd5ToString = FileUtils.getFileMD5ToString(file);
                if (fileMd5ToString.equalsIgnoreCase(md5Key)) {
                    animView.startPlay(file);
                }
            }
        }).start();
    }
}
