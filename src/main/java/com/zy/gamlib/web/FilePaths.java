package com.zy.gamlib.web;

import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.zy.gamlib.base.BaseApplication;

import java.io.File;

public class FilePaths {
    public static String getAppDir() {
        File appDir;
        // On API levels above 29 the folder sits in app-specific external storage, and below that
        // in shared external storage.
        if (Build.VERSION.SDK_INT > 29) {
            appDir = new File(BaseApplication.application.getExternalFilesDir(null), "Orvanta");
        } else {
            appDir = new File(Environment.getExternalStorageDirectory(), "Orvanta");
        }
        if (!appDir.exists()) {
            // The result of mkdirs is ignored, so the returned path may not exist if creation
            // fails.
            appDir.mkdirs();
        }
        return appDir.getAbsolutePath();
    }

    public static String getAppFilesPath() {
        // Both methods return the internal files directory with a trailing separator, so file
        // names can be appended directly.
        return Utils.getApp().getFilesDir() + File.separator;
    }

    public static String getBaseFilesPath() {
        File filesDir = BaseApplication.application.getFilesDir();

        return filesDir.getAbsolutePath() + File.separator;
    }

    /** Folder for files downloaded from web pages: "download" inside the app folder, created on demand. */
    public static String getDownloadPath() {
        File dir = new File(getAppDir(), "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Folder for photos and videos shot in the app: "media" inside the app folder, created on demand. */
    public static String getMediaDir() {
        File dir = new File(getAppDir(), "media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
