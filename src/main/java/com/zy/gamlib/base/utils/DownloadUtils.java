package com.zy.gamlib.base.utils;

import android.net.Uri;

import java.util.Locale;

/**
 * Decides whether a link a web page starts downloading is a file the app saves for the user
 * (pictures, video, audio, documents, archives), judged by the extension of the url's path.
 * .apk links are not included: the web screens install those through their own path.
 */
public final class DownloadUtils {

    private static final String[] FILE_EXTENSIONS = {
            ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp",
            ".mp4", ".mov", ".3gp", ".mp3", ".aac", ".m4a", ".wav",
            ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt",
            ".zip", ".rar", ".7z"};

    private DownloadUtils() {
    }

    /** True for an http(s) link whose path ends in one of the saved file types. */
    public static boolean isDownloadable(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return false;
        String path = Uri.parse(url).getPath();
        if (path == null) return false;
        path = path.toLowerCase(Locale.ROOT);
        for (String ext : FILE_EXTENSIONS) {
            if (path.endsWith(ext)) return true;
        }
        return false;
    }

    public static boolean isDownloadUrl(String url) {
        return isDownloadable(url);
    }
}
