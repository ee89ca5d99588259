/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app calls. */
package com.download.library;

import android.net.Uri;

/** Told when a download starts and when it ends (throwable null on success, path = the file). */
public interface DownloadListener {
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);

    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
