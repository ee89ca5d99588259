/*
 * File helpers: converting byte counts to megabytes, picking a free quick-voice name, listing
 * matching file names, building the recorder folder under external storage, and making a file Uri.
 * The recorder path is built from externalStorageRoot, which is read once when the class loads,
 * and from the app id. getFileUri chooses between a FileProvider content Uri and a plain file Uri
 * by SDK level.
 */
package com.zy.gamlib.base.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zy.gamlib.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils2 {


    public static String externalStorageRoot = Environment
            .getExternalStorageDirectory().getAbsolutePath();

    public static double bytesToMb(long bytes) {
        // Divides by 1024 twice, so 1048576 bytes gives 1.0.
        return bytes / 1024.0d / 1024.0d;
    }

    public static String getShortcutName(String defaultName) {

        String shortcutName = null;

        // Returns the first of the four numbered names not found in defaultName, or null when all
        // four already appear.
        if (!defaultName.contains("快捷语音01")) {
            shortcutName = "快捷语音01";
        } else if (!defaultName.contains("快捷语音02")) {
            shortcutName = "快捷语音02";
        } else if (!defaultName.contains("快捷语音03")) {
            shortcutName = "快捷语音03";
        } else if (!defaultName.contains("快捷语音04")) {
            shortcutName = "快捷语音04";
        }

        return shortcutName;
    }

    /**
     * 列出目录下名称包含指定内容的文件
     */
    public static List<String> listFilesContaining(String folder, String hasFormat) {
        File file = new File(folder);
        if (file.exists() && file.isDirectory()) {
            // Only bare names are returned, not full paths; a missing folder, a non-directory or a
            // failed listing gives an empty list.
            String[] files = file.list();

            List<String> result = new ArrayList<>();

            if (files == null) {
                return result;
            }

            for (String it : files) {
                if (it.contains(hasFormat)) {
                    result.add(it);
                }
            }

            return result;
        } else {
            return new ArrayList<>();
        }
    }

    public static String getSoundRecorderDir() {
        String recorderFolder = externalStorageRoot + File.separator
                + "zentetec" + File.separator + BaseApplication.application.getAppId() + File.separator + "SoundRecorder/";

        File file = new File(recorderFolder);

        if (!file.exists()) {
            // Creates any missing parent folders; the returned path always ends with "/", so a
            // file name can be appended directly.
            file.mkdirs();
        }

        return recorderFolder;
    }

    public static Uri getFileUri(Context ctx, File file) {
        Uri fileUri = null;
        if (ctx == null) {
            return fileUri;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a content Uri is needed, built with the authority package name plus
            // ".fileprovider", which must match the provider declared in the manifest.
            fileUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

}
