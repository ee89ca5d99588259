/*
 * Tracks activity lifecycles through one shared instance registered on the Application. It keeps
 * the most recently created activities and counts started activities to set the foreground flag.
 * It also records the short component name of the activity currently started or resumed. A stop
 * caused by a configuration change is noted so that the stop and start around it do not flip the
 * foreground flag.
 */
package com.umeng.crash.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Newest first, capped at ten by onActivityCreated, which drops the oldest entry; destroyed
     * activities are removed.
     */
    public final LinkedList<Activity> activities = new LinkedList<>();

    public boolean inForeground;
    public String currentActivity = "";

    /**
     * Rises on each start and falls on each stop: going from 0 to 1 marks foreground, and going
     * from 1 to 0 marks background.
     */
    public int startedCount;
    public boolean changingConfig;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.addFirst(activity);
        if (activities.size() > 10) {
            activities.removeLast();
        }
        currentActivity = "";
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
        if (startedCount == 1 && !changingConfig) {
            inForeground = true;
        }
        currentActivity = activity.getComponentName().flattenToShortString();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity.getComponentName().flattenToShortString();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = "";
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Read before the count drops, so a config-change stop leaves inForeground true and the
        // following onActivityStarted also skips setting it.
        changingConfig = activity.isChangingConfigurations();
        --startedCount;
        if (startedCount == 0 && !changingConfig) {
            inForeground = false;
        }
        currentActivity = "";
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }


}
