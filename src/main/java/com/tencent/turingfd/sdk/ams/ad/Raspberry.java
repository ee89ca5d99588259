/*
 * Keeps recent records in an in-memory map keyed by the hash of each key and persists them to a
 * private file. saveRecord updates the map first, then hands the file work to Ara.executor, where
 * Quarenden appends under lock.
 */
package com.tencent.turingfd.sdk.ams.ad;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Raspberry {
    /**
     * Guarded by its own monitor; Quarenden also removes entries here when they are trimmed from
     * the file.
     */
    public static final HashMap cache;
    /**
     * Serializes updates to the record file within the process.
     */
    public static final Object lock;

    static {
        cache = new HashMap();
        new AtomicBoolean(false);
        lock = new Object();
        new AtomicReference();
    }

    public static File getCacheFile() {
        Context context;
        synchronized (AppContextHolder.class) {
            context = AppContextHolder.context;
        }
        // Mode 0 keeps the directory private to the app; the file lives in its "turingfd"
        // directory.
        File dir = context.getDir("turingfd", 0);
        String path = FileNames.recordFileName;
        return new File(dir, path);
    }

    public static void saveRecord(long timestamp, String key) {
        // A null or empty key is ignored.
        if (!TextUtils.isEmpty(key)) {
            Rambutan record = new Rambutan(timestamp, key);
            String hashKey = String.valueOf(Bullace.hash(key.getBytes()));
            synchronized (cache) {
                cache.put(hashKey, record);
            }
            Ara.executor.submit(new Quarenden(record));
        }
    }
}
