/*
 * Hooks a module implements to receive Application events and hand over init tasks that each
 * return a String.
 */
package app.lifecycle

import android.app.Application
import android.content.Context

interface ApplicationLifecycle {
    fun onCreate(app: Application)
    fun onTerminate()
    fun onConfigurationChanged(app: Application)
    fun attachBaseContext(base: Context)

    /**
     * @return a list of init tasks
     */
    fun getInitTasks(): List<() -> String>
}
