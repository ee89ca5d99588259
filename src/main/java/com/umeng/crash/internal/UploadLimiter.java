/*
 * Enforces daily limits on crash log generation and upload, using JSON records kept in the
 * um_crash_cfg SharedPreferences, which also hold the per-process version keys. canGenerate and
 * recordGenerate share k_generate, a {ts, cnt} count that restarts on a new calendar day.
 * canUpload and recordUpload share k_upload, which holds a crash entry with a list of upload
 * timestamps and a custom entry with a {ts, cnt} daily count. Each check reads what the matching
 * record method writes. Stored JSON that cannot be parsed lets generation and upload proceed.
 */
package com.umeng.crash.internal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 上传数量限制
 * <br>
 * 崩溃日志24小时内最多25条<br>
 * <br>
 */
public final class UploadLimiter {

    /**
     * 检查当天已经生成的个数
     */
    public static boolean canGenerate(Application context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("um_crash_cfg", Context.MODE_PRIVATE);
            String json = sp.getString("k_generate", null);
            if (TextUtils.isEmpty(json)) {
                return true;
            }

            JSONObject root = new JSONObject(json);
            long lastTime = root.optLong("ts", 0);
            int count = root.optInt("cnt", 0);
            long now = System.currentTimeMillis();
            // A record from an earlier day counts as zero. For example, with a cap of 3, a stored
            // cnt of 3 from today gives 3 > 3, which is false.
            return CrashConfig.INSTANCE.maxGenerateCount > (isSameDay(now, lastTime) ? count : 0);
        } catch (Exception e) {
            // Any other error also allows generation.
            return true;
        }
    }

    /**
     * 检查文件是否可以上传
     */
    public static boolean canUpload(Context context, File dest) {
        try {
            SharedPreferences sp =
                    context.getSharedPreferences("um_crash_cfg", Context.MODE_PRIVATE);
            String json = sp.getString("k_upload", null);
            String m = "get upload cfg: " + json;
            if (LogSwitch.enabled) {
                Log.d("UCrash.Upload", m);
            }
            if (TextUtils.isEmpty(json)) {
                return true;
            }

            String key;
            // Java, ANR and native crash files share the crash quota, _exception files use the
            // custom quota, and any other suffix is refused.
            if (dest.getPath().endsWith("_java.log.gz")) {
                key = "crash";
            } else if (dest.getPath().endsWith("_anr.log.gz")) {
                key = "crash";
            } else if (dest.getPath().endsWith("_jni.log.gz")) {
                key = "crash";
            } else if (dest.getPath().endsWith("_exception.log.gz")) {
                key = "custom";
            } else {
                return false;
            }

            JSONObject root;
            try {
                root = new JSONObject(json);
            } catch (Exception e) {
                return true;
            }

            JSONObject uploads = root.optJSONObject(key);
            if (uploads == null) {
                return true;
            }

            if ("custom".equals(key)) {
                long lastTime = uploads.optLong("ts", 0);
                int count = uploads.optInt("cnt", 0);
                long now = System.currentTimeMillis();
                // Uses the same calendar-day count rule as canGenerate, checked against
                // maxCustomCount.
                return CrashConfig.INSTANCE.maxCustomCount > (isSameDay(now, lastTime) ? count : 0);
            }

            JSONArray times = uploads.optJSONArray("time");
            if (times == null) {
                return true;
            }
            // Fewer than 25 recorded crash uploads pass without pruning, so old timestamps stay
            // until the list reaches 25.
            if (times.length() < 25) {
                return true;
            }

            // clear any record over 1 day
            JSONArray updated = new JSONArray();
            // Walks from the end, so the new array holds the kept times in reverse order; only its
            // length is used afterwards.
            for (int i = times.length() - 1; i >= 0; --i) {
                long time = times.optLong(i, 0);
                // The window is a rolling 24 hours (86400000 ms) back from now, unlike the
                // calendar-day rule used for counts.
                long ago = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
                if (time >= ago) {
                    updated.put(time);
                }
            }
            uploads.put("time", updated);
            // The pruned list is saved so later calls start from the shorter array. For example,
            // 30 entries with 20 inside the last day are trimmed to 20, and the upload is allowed.
            sp.edit().putString("k_upload", root.toString()).apply();
            return updated.length() < 25;
        } catch (Exception e) {
            // An unexpected error here refuses the upload.
            return false;
        }
    }

    /**
     * 记录当天生成的个数
     */
    public static void recordGenerate(Application context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("um_crash_cfg", Context.MODE_PRIVATE);
            String json = sp.getString("k_generate", null);
            String m = "get generate cfg: " + json;
            if (LogSwitch.enabled) {
                Log.d("UCrash", m);
            }

            JSONObject root;
            if (TextUtils.isEmpty(json)) {
                root = new JSONObject();
            } else {
                try {
                    root = new JSONObject(json);
                } catch (Exception e) {
                    root = new JSONObject();
                }
            }

            long lastTime = root.optLong("ts", 0);
            int count = root.optInt("cnt", 0);
            long now = System.currentTimeMillis();

            // A new calendar day restarts the count at 1; on the same day the stored cnt goes up
            // by one.
            int newCount = isSameDay(now, lastTime) ? count + 1 : 1;
            root.put("ts", now);
            root.put("cnt", newCount);

            sp.edit().putString("k_generate", root.toString()).apply();
            String m0 = "save generate cfg: " + root.toString();
            if (LogSwitch.enabled) {
                Log.d("UCrash", m0);
            }

        } catch (Exception e) {
        }
    }

    /**
     * 记录文件上传信息
     */
    @SuppressLint("ApplySharedPref")
    public static void recordUpload(Context context, File dest) {
        try {
            // java 是 crash 的一部分
            String key;
            // This suffix mapping must match canUpload so that each record lands under the key
            // that check reads.
            if (dest.getPath().endsWith("_java.log.gz")) {
                key = "crash";
            } else if (dest.getPath().endsWith("_anr.log.gz")) {
                key = "crash";
            } else if (dest.getPath().endsWith("_jni.log.gz")) {
                key = "crash";
            } else if (dest.getPath().endsWith("_exception.log.gz")) {
                key = "custom";
            } else {
                return;
            }

            SharedPreferences sp = context.getSharedPreferences("um_crash_cfg", Context.MODE_PRIVATE);
            String json = sp.getString("k_upload", null);
            JSONObject root;
            if (TextUtils.isEmpty(json)) {
                root = new JSONObject();
            } else {
                try {
                    root = new JSONObject(json);
                } catch (Exception e) {
                    root = new JSONObject();
                }
            }

            JSONObject uploads = root.optJSONObject(key);
            if (uploads == null) {
                uploads = new JSONObject();
            }

            if ("custom".equals(key)) {
                long lastTime = uploads.optLong("ts", 0);
                int count = uploads.optInt("cnt", 0);
                long now = System.currentTimeMillis();
                int newCount = isSameDay(now, lastTime) ? count + 1 : 1;
                uploads.put("ts", now);
                uploads.put("cnt", newCount);
            } else {
                JSONArray times = uploads.optJSONArray("time");
                if (times == null) {
                    times = new JSONArray();
                }
                // Every crash upload appends a timestamp; only canUpload prunes, and only once 25
                // or more entries exist.
                times.put(System.currentTimeMillis());
                uploads.put("time", times);
            }

            root.put(key, uploads);
            // commit writes synchronously, so the record is stored before this returns; the other
            // writes in this class use apply, which saves asynchronously.
            sp.edit().putString("k_upload", root.toString()).commit();
            String m = "save cfg: " + root.toString();
            if (LogSwitch.enabled) {
                Log.d("UCrash.Upload", m);
            }
        } catch (Exception e) {
            if (LogSwitch.enabled) {
                Log.e("UCrash.Upload", "save cfg failed", e);
            }
        }
    }

    /**
     * 保存当前进程版本信息
     *
     */
    public static void saveAppVersion(final Context context, final String process, final String version) {
        try {
            SharedPreferences sp = context.getSharedPreferences("um_crash_cfg", Context.MODE_PRIVATE);
            // Uses the same per-process key rule as the reader in CrashConfig.init: the segment
            // after the first colon of the process name becomes a suffix.
            String key = "k_ver"; // 每个进程存一份
            if (!TextUtils.isEmpty(process)) {
                String[] items = process.split(":");
                if (items.length > 1) {
                    key = key + "_" + items[1];
                }
            }
            sp.edit().putString(key, version).apply();
        } catch (Exception e) {
            if (LogSwitch.enabled) {
                Log.e("UCrash", "save app ver failed", e);
            }
        }
    }

    /**
     * Compares year and day-of-year in the default time zone, so 23:59 and 00:01 the next morning
     * count as different days; a missing ts read as 0 falls on an earlier day than now.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);

        if ((cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
                && (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))) {
            return true;
        }
        return false;
    }
}
