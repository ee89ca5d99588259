/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app calls. */
package com.download.library;

import android.text.TextUtils;

import java.io.File;

/** Decides whether a file already on disk is the wanted one, from the expected and actual MD5. */
public class FileComparator {
    public static final int COMPARE_RESULT_SUCCESSFUL = 1;
    public static final int COMPARE_RESULT_REDOWNLOAD_COVER = 2;

    public int compare(String url, File originFile, String inputMD5, String originFileMD5) {
        if (originFile == null || !originFile.exists()) {
            return COMPARE_RESULT_REDOWNLOAD_COVER;
        }
        if (!TextUtils.isEmpty(inputMD5) && inputMD5.equalsIgnoreCase(originFileMD5)) {
            return COMPARE_RESULT_SUCCESSFUL;
        }
        return COMPARE_RESULT_REDOWNLOAD_COVER;
    }
}
