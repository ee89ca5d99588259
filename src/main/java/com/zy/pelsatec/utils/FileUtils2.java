package com.zy.pelsatec.utils;

import android.net.Uri;

import java.util.Locale;

/**
 * Tells from a link's path whether it points at a picture the web pages may save to the album.
 */
public final class FileUtils2 {

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    private FileUtils2() {
    }

    /** True when the url's path ends in a picture extension (query and fragment ignored). */
    public static boolean isImageUrl(String url) {
        if (url == null || url.isEmpty()) return false;
        String path = Uri.parse(url).getPath();
        if (path == null) return false;
        path = path.toLowerCase(Locale.ROOT);
        for (String ext : IMAGE_EXTENSIONS) {
            if (path.endsWith(ext)) return true;
        }
        return false;
    }

    /** True for links the web pages download and save, which are pictures. */
    public static boolean isDownloadable(String url) {
        return isImageUrl(url);
    }
}
