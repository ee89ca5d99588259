/*
 * Holds process-wide crash settings in one static instance that init fills, and init must run
 * before other classes read cacheDir, appKey, processName or versionName. init records the start
 * time, app key, version, process name, primary CPU ABI and native library directory, then makes
 * sure the cache directory exists. It then hands a task to the crash executor. That task compares
 * the version stored for this process with the current one and saves the current one when they
 * differ. savedVersion is therefore filled asynchronously and can still be null right after init
 * returns.
 */
package com.umeng.crash.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * 崩溃配置
 * <br>
 * 应用信息
 * <br>
 */
public final class CrashConfig {
    public static final CrashConfig INSTANCE = new CrashConfig();
    public final LinkedHashMap map = new LinkedHashMap<>();

    public static void init(final Context context) {
        final CrashConfig config = CrashConfig.INSTANCE;
        config.startTime = System.currentTimeMillis();
        TextUtils.isEmpty(context.getPackageName());
        // The cast requires the Application object itself; any other Context type throws
        // ClassCastException here.
        config.app = (Application) context;
        config.appKey = UMUtils.getAppkey(context);
        config.versionName = DeviceConfig.getAppVersionName(context);
        config.versionCode = DeviceConfig.getAppVersionCode(context);
        config.processName = UMFrUtils.getCurrentProcessName(context);
        String cpuAbi;
        try {
            // primaryCpuAbi 为隐藏字段，只能反射读取
            ApplicationInfo info = context.getApplicationInfo();
            // Any failure, such as a missing field or denied access, reaches the catch and leaves
            // cpuAbi empty.
            Field field = ApplicationInfo.class.getDeclaredField("primaryCpuAbi");
            field.setAccessible(true);
            Object value = field.get(info);
            if (value instanceof String) {
                cpuAbi = (String) value;
            } else {
                cpuAbi = "";
            }
        } catch (Throwable throwable) {
            if (LogSwitch.enabled) {
                Log.e("UCrash.Utils", "get primary cpu abi failed", throwable);
            }
            cpuAbi = "";
        }
        config.cpuAbi = cpuAbi;
        config.nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
        // The cache directory is the app data directory (the parent of the files dir) plus
        // crashsdk/ucrash; a plain file already at that path is deleted so the directory can be
        // created.
        File dir = new File(context.getFilesDir().getParent(), "crashsdk/ucrash");
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        config.cacheDir = dir.getPath();

        Runnable task = new Runnable() {
            @Override
            public void run() {
                Context ct = context;
                String process = config.processName;
                String version;
                try {
                    SharedPreferences sp = ct.getSharedPreferences("um_crash_cfg", Context.MODE_PRIVATE);
                    // Each process gets its own key: the main process uses k_ver, and a process
                    // named com.app:push uses k_ver_push. This must match the key built in
                    // UploadLimiter.saveAppVersion.
                    String key = "k_ver"; // 每个进程存一份
                    if (!TextUtils.isEmpty(process)) {
                        String[] items = process.split(":");
                        if (items.length > 1) {
                            key = key + "_" + items[1];
                        }
                    }
                    version = sp.getString(key, "");
                } catch (Exception e) {
                    version = "";
                }
                // The version is saved only when it differs, so an empty stored value on first run
                // also triggers a save.
                if (!TextUtils.equals(version, config.versionName)) {
                    UploadLimiter.saveAppVersion(ct, config.processName, config.versionName);
                }
                // Keeps the value read before any save, so it holds the version from the previous
                // run.
                config.savedVersion = version;
            }
        };
        try {
            CrashExecutor.getExecutor().execute(task);
        } catch (Throwable throwable) {
            if (LogSwitch.enabled) {
                Log.e("UCrash.Executor", "execute", throwable);
            }
        }
    }

    public Application app;
    public String appKey;
    public String versionName;
    public String versionCode;
    public String processName;
    public String cpuAbi;
    public String nativeLibDir;
    public String cacheDir;
    public String savedVersion;
    public long startTime;
    /**
     * These are the daily caps for UploadLimiter; while they are zero, canGenerate and the custom
     * branch of canUpload return false whenever a stored record exists.
     */
    public int maxGenerateCount;
    public int maxCustomCount;
}
