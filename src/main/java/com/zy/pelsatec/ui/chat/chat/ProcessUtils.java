/*
 * Checks whether the app's main process is in the foreground and, if it is not, brings one of its
 * tasks back to the front. Both methods use ActivityManager, and bringAppToFront calls
 * isAppInForeground first.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.app.ActivityManager;
import android.content.Context;

import logging.AppLogger;

import java.util.List;

public class ProcessUtils {
    //判断App是否在前台
    public static boolean isAppInForeground(Context context) {
        // True only for a running process with foreground importance whose name equals the
        // application's process name; a null process list gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean bringAppToFront(Context context) {
        boolean result = false;
        // Only when not already in the foreground, the first task among at most 10 whose top
        // activity is in this package is moved to the front with MOVE_TASK_WITH_HOME; true means a
        // task was moved.
        if (!isAppInForeground(context)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10); // Get up to 10 tasks

            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity != null && task.topActivity.getPackageName().equals(context.getPackageName())) {
                    AppLogger.d("==========", "移动到前台");
                    activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

}
