/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app calls. */
package com.download.library;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Told of a running download's progress (bytes so far, total bytes or -1, milliseconds used). */
public interface DownloadingListener {
    /** Marks a progress method that wants the main thread (this stand-in always reports there). */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }

    void onProgress(String url, long downloaded, long length, long usedTime);
}
