/*
 * Measures how long each Activity stays resumed and reports it to the StatModule. A resume stores
 * a timestamp per Activity, and the matching pause reports the class name, elapsed milliseconds
 * and pause time, then drops the entry.
 */
package com.tencent.tmsbeacon.core.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.tmsbeacon.module.StatModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity生命周期回调监听类
 * {@link #resumeTimes}存储着每个Activity上一次Resume的时间，当Pause时，上报上一次Resume时间和此时Pause时间差
 *
 */
@TargetApi(14)
public class CallbackHelper implements Application.ActivityLifecycleCallbacks {
    private StatModule statModule;
    /**
     * Start time used for an Activity that pauses without a recorded resume.
     */
    private long startTimeMillis = System.currentTimeMillis();
    private Map<Activity, Long> resumeTimes = new HashMap<>(3);

    public CallbackHelper(StatModule statModule) {
        this.statModule = statModule;
    }

    private void reportDuration(Activity activity) {
        Long resumeTime = resumeTimes.get(activity);
        // Example: resumed at 1000 and paused at 4000 gives a duration of 3000.
        long _resumeTime = resumeTime == null ? startTimeMillis : resumeTime;
        long now = System.currentTimeMillis();
        String name = activity.getLocalClassName();
        statModule.reportPageDuration(name, now - _resumeTime, now);
        // Removing the entry keeps paused Activities out of the map, so a pause with no new resume
        // measures from startTimeMillis.
        resumeTimes.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        reportDuration(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumeTimes.put(activity, System.currentTimeMillis());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
