/*
 * Helpers for crash log files under CrashConfig.cacheDir. They prune files older than a week,
 * build file names from CrashConfig fields, write UTF-8 strings and close streams while ignoring
 * errors. deleteOldFiles returns quietly until init has set cacheDir, and buildFileName expects
 * init to have set processName.
 */
package com.umeng.crash.internal;

import android.os.Build;
import android.util.Log;

import com.efs.sdk.base.core.controller.ControllerCenter;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日志文件管理
 * <p></p>
 */
public final class IoUtils {
    /**
     * A newline, a dashed rule and another newline as bytes, used between log sections; getBytes
     * uses the platform default charset.
     */
    public static final byte[] SEPARATOR_BYTES = ("\n"
            + "--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---"
            + "\n")
            .getBytes();

    /**
     * 删除一周前的旧日志
     */
    public static void deleteOldFiles() {
        String created = CrashConfig.INSTANCE.cacheDir;
        if (created == null) {
            return;
        }

        File folder = new File(created);
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // 删除一周前文件
            int ONE_WEEK = 7;
            // A file is old when it was modified more than seven days (604800000 ms) before now;
            // the deletion is logged whether or not delete succeeds.
            if (file.lastModified() < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ONE_WEEK)) {
                file.delete();
                String message = "delete old file over one week:" + file.getName();
                if (LogSwitch.enabled) {
                    Log.i("UCrash.Tombstone", message);
                }
            }
        }
    }


    /**
     * 日志文件命名规则
     * appkey_进程名_app版本_机型_系统版本号_应用启动时间_异常发生时间文件后缀
     * @param time 异常发生时间
     * @param type 日志文件类型
     */
    public static String buildFileName(long time, String type) {
        CrashConfig config = CrashConfig.INSTANCE;
        String process = config.processName;
        process = process.replace(":", "_");
        // When the global environment has a custom controller that disallows the device model, the
        // name uses UNKNOWN; otherwise it uses Build.MODEL with spaces removed, so "Pixel 7"
        // becomes Pixel7.
        String model =
                ControllerCenter.getGlobalEnvStruct().getCustomController() != null
                        && !ControllerCenter.getGlobalEnvStruct()
                        .getCustomController()
                        .isCanUseDeviceModel()
                        ? "UNKNOWN"
                        : Build.MODEL.replaceAll(" ", "");
        // The system version follows the same rule and falls back to 0.
        int sdk =
                ControllerCenter.getGlobalEnvStruct().getCustomController() != null
                        && !ControllerCenter.getGlobalEnvStruct()
                        .getCustomController()
                        .isCanUseSystemVersion()
                        ?
                        0
                        : Build.VERSION.SDK_INT;
        // The type is appended without a separator, so it carries its own leading underscore: key
        // abc, process com.app:push, version 1.2, model Pixel7, SDK 33, start 1000, time 2000 and
        // type _java.log.gz give abc_com.app_push_1.2_Pixel7_33_1000_2000_java.log.gz.
        return String.format(Locale.US, "%s_%s_%s_%s_%d_%d_%d%s", config.appKey, process, config.versionName,
                model, sdk, config.startTime, time, type);
    }

    public static void write(OutputStream os, String s) throws IOException {
        os.write(s.getBytes("UTF-8"));
    }

    /**
     * Closes 'closeable', ignoring any Throwable. Does nothing if 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                // ignored
            }
        }
    }

}
