/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob

/**
 * A coroutine scope on [dispatcher] that is cancelled when [lifecycleOwner] reaches [lifeEvent];
 * errors of the coroutines it launches go to the block set with [catch] (printed if none).
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    private var catch: (AndroidScope.(Throwable) -> Unit)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        if (lifecycleOwner != null) {
            val observe = {
                lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == lifeEvent) cancel()
                })
            }
            if (Looper.myLooper() == Looper.getMainLooper()) observe()
            else Handler(Looper.getMainLooper()).post(observe)
        }
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob(block = block)
        return this
    }

    open fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    protected open fun handleError(e: Throwable) {
        val handler = catch
        if (handler != null) handler(this, e) else e.printStackTrace()
    }
}
