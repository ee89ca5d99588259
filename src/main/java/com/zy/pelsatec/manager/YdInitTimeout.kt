/*
 * Runs the given callback on the main dispatcher after 10 seconds. The returned Job lets the
 * caller cancel it before it fires.
 */
package com.zy.pelsatec.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object YdInitTimeout {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun schedule(onTimeout: Runnable): Job = scope.launch {
        delay(10_000L)
        onTimeout.run()
    }
}
