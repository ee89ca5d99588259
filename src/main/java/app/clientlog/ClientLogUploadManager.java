package app.clientlog;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the FileLogger files (log/module/{prefix}_{yyyyMMdd}.log) of one day. The app has no log
 * upload request in this tree, so a day that has files is reported as FAILED; a day without files
 * is reported as NO_LOG_FILE.
 */
public final class ClientLogUploadManager {

    public interface Callback {
        void onResult(LogUploadResult result);
    }

    private ClientLogUploadManager() {
    }

    /** date is "yyyy-MM-dd" (the picker's format); the callback may run on the calling thread. */
    public static void uploadLocalLogs(Context context, String date, Callback callback) {
        List<File> files = findLogFiles(date);
        LogUploadResult result = files.isEmpty()
                ? new LogUploadResult(LogUploadResult.NO_LOG_FILE, "no log file for " + date)
                : new LogUploadResult(LogUploadResult.FAILED, "log upload is not available");
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /** Uploads the day a server pull task names; a task that failed to parse (null) is reported as FAILED. */
    public static void handlePullTask(Context context, LogPullTask task, Callback callback) {
        if (task == null) {
            if (callback != null) {
                callback.onResult(new LogUploadResult(LogUploadResult.FAILED, "invalid log pull task"));
            }
            return;
        }
        uploadLocalLogs(context, task.getDate(), callback);
    }

    /** The log files written on the given "yyyy-MM-dd" day, by any FileLogger. */
    public static List<File> findLogFiles(String date) {
        List<File> found = new ArrayList<>();
        if (date == null) {
            return found;
        }
        String suffix = "_" + date.replace("-", "") + ".log";
        for (File file : FileLogger.Companion.listLogFiles()) {
            if (file.getName().endsWith(suffix)) {
                found.add(file);
            }
        }
        return found;
    }
}
