/*
 * Logs every activity lifecycle callback at error level under one tag, each line being the
 * activity's simple class name followed by the callback name. Only onActivityResumed also writes
 * shared state: it records that name in the companion's static currentActivityName, so the field
 * holds the most recently resumed activity's name.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    private val tag: String = "ActivityLifecycle"

    override fun onActivityResumed(activity: Activity) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivityResumed")
        // Nothing clears this on pause or destroy, so after the last activity closes it still
        // holds that activity's name.
        currentActivityName = activity.javaClass.simpleName
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivityCreated")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivityDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivityPaused")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivitySaveInstanceState")

    }

    override fun onActivityStarted(activity: Activity) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivityStarted")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e(tag, activity.javaClass.simpleName + " --> onActivityStopped")

    }
    companion object{
        /**
         * 当前栈顶Activity Name
         */
        @JvmStatic
        var currentActivityName = ""
    }
}
