/*
 * Checks whether this app's own process is in the foreground and, when it is not, brings one of
 * its recent tasks back to the front. bringAppToFront calls isAppForeground first, so it only
 * moves a task while the app is in the background.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class AppForegroundHelper {


    /**
     * 判断应用程序是否在前台
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null process list counts as not being in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Both conditions must hold: foreground importance and a process name equal to the
            // application's process name, so another process of the same app, or this one in the
            // background, does not count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将应用程序移到前台运行
     */
    public static boolean bringAppToFront(Context context) {
        if (!isAppForeground(context)) {
            // 应用程序不在前台，则将其移到前台运行
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than 10 tasks; the first whose top activity comes from this package
            // is moved to the front together with the home stack, and true is returned.
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList) {
                // topActivity may be null; such a task is skipped.
                if (runningTaskInfo.topActivity != null && runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    // 找到要移动到前台的任务，将其移到前台
                    Log.e("==========", "移动到前台");
                    activityManager.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    return true;
                }
            }
            // False is returned both when no task of this package is found and, below, when the
            // app was already in the foreground.
            return false;
        } else {
            return false;
        }
    }

}
