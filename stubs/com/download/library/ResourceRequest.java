/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app calls. */
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One download: fetched with HttpURLConnection on a worker thread into the target file (through a
 * ".download" temp file), checked against the expected MD5 when one is set; the listeners are
 * called on the main thread. The progress indicator flag is kept but no notification is shown.
 */
public class ResourceRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String url;
    private File target;
    private boolean enableIndicator = true;
    private boolean quickProgress;
    private String targetCompareMD5;
    private DownloadListener downloadListener;
    private DownloadingListener downloadingListener;
    private final Extra extra = new Extra();

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ResourceRequest target(File file) {
        this.target = file;
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        this.enableIndicator = enable;
        return this;
    }

    /** Reports progress for every chunk read instead of about once a second. */
    public ResourceRequest quickProgress() {
        this.quickProgress = true;
        return this;
    }

    /** The MD5 the downloaded file must have; a mismatch fails the download and deletes the file. */
    public ResourceRequest setTargetCompareMD5(String md5) {
        this.targetCompareMD5 = md5;
        return this;
    }

    public ResourceRequest setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
        if (listener instanceof DownloadingListener && downloadingListener == null) {
            this.downloadingListener = (DownloadingListener) listener;
        }
        return this;
    }

    public ResourceRequest setDownloadingListener(DownloadingListener listener) {
        this.downloadingListener = listener;
        return this;
    }

    public void enqueue(DownloadListener listener) {
        setDownloadListener(listener);
        enqueue();
    }

    public void enqueue() {
        if (target == null) {
            String name = Uri.parse(url).getLastPathSegment();
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            target = new File(new File(dir, "download"), TextUtils.isEmpty(name) ? String.valueOf(url.hashCode()) : name);
        }
        EXECUTOR.execute(this::run);
    }

    private void run() {
        long started = SystemClock.elapsedRealtime();
        Throwable error = null;
        HttpURLConnection connection = null;
        File temp = new File(target.getPath() + ".download");
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new DownloadException(code, "HTTP " + code + " for " + url);
            }
            long length = connection.getContentLengthLong();
            String disposition = connection.getHeaderField("Content-Disposition");
            String mimetype = connection.getContentType();
            String userAgent = System.getProperty("http.agent");
            if (downloadListener != null) {
                DownloadListener listener = downloadListener;
                MAIN.post(() -> listener.onStart(url, userAgent, disposition, mimetype, length, extra));
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("cannot create " + parent);
            }
            long downloaded = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    long now = SystemClock.elapsedRealtime();
                    if (downloadingListener != null && (quickProgress || now - lastReport >= 1000)) {
                        lastReport = now;
                        postProgress(downloaded, length, now - started);
                    }
                }
            }
            if (downloadingListener != null) {
                postProgress(downloaded, length, SystemClock.elapsedRealtime() - started);
            }
            if (!TextUtils.isEmpty(targetCompareMD5) && !targetCompareMD5.equalsIgnoreCase(md5Of(temp))) {
                throw new DownloadException(-1, "md5 mismatch for " + url);
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move download to " + target);
            }
        } catch (Throwable t) {
            error = t;
            temp.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (downloadListener != null) {
            DownloadListener listener = downloadListener;
            Throwable result = error;
            Uri path = error == null ? Uri.fromFile(target) : null;
            MAIN.post(() -> listener.onResult(result, path, url, extra));
        }
    }

    private void postProgress(long downloaded, long length, long used) {
        DownloadingListener listener = downloadingListener;
        MAIN.post(() -> listener.onProgress(url, downloaded, length, used));
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
