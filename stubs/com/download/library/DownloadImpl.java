/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app calls. */
package com.download.library;

import android.content.Context;

/** Entry point: DownloadImpl.getInstance(context).with(url) starts describing one download. */
public final class DownloadImpl {
    private static volatile DownloadImpl instance;
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    public ResourceRequest with(String url) {
        return new ResourceRequest(context, url);
    }
}
