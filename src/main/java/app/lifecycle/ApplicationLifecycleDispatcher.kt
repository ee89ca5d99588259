/*
 * Passes each Application event on to every ApplicationLifecycle implementation that ServiceLoader
 * finds, calling them in the loader's iteration order.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import android.util.Log
import java.util.ServiceLoader

class ApplicationLifecycleDispatcher : ApplicationLifecycle {
    /**
     * ServiceLoader creates providers lazily on first iteration and caches them, so later loops
     * reuse the same module instances.
     */
    private val services = ServiceLoader.load(ApplicationLifecycle::class.java)

    override fun onCreate(app: Application) {
        for (module in services) {
            module.onCreate(app)
        }
    }

    override fun onTerminate() {
        for (module in services) {
            module.onTerminate()
        }
    }

    override fun onConfigurationChanged(app: Application) {
        for (module in services) {
            module.onConfigurationChanged(app)
        }
    }

    override fun attachBaseContext(base: Context) {
        for (module in services) {
            Log.d("ApplicationInit", module.toString())
            module.attachBaseContext(base)
        }
    }

    override fun getInitTasks(): List<() -> String> {
        // Joins each module's tasks in module order; if no modules are found, the list is empty.
        return mutableListOf<() -> String>().apply {
            for (module in services) {
                addAll(module.getInitTasks())
            }
        }
    }
}
