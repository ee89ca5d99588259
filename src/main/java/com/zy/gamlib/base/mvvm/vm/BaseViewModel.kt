/*
 * Gives view models helpers that start coroutines in viewModelScope, so each job is cancelled when
 * the model is cleared. Each helper returns its Job except the Runnable one, and the delayed UI
 * helper logs failures of its block instead of passing them on.
 */
package com.zy.gamlib.base.mvvm.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clientlog.BaseLog
import com.zy.gamlib.base.ktx.ioContext
import com.zy.gamlib.base.ktx.mainContext
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    override fun addCloseable(closeable: Closeable) {
        super.addCloseable(closeable)
    }

    /**
     * Declared as an extension inside the class, so it can be called only within BaseViewModel
     * subclasses; the Runnable runs on Dispatchers.Default and no Job is returned.
     */
    fun BaseViewModel.launch(runnable: Runnable) {
        viewModelScope.launch(Dispatchers.Default) {
            runnable.run()
        }
    }

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = ioContext, block = block)
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = mainContext, block = block)
    }

    fun launchUIDelay(delayTime: Long, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = mainContext) {
            delay(delayTime)
            try {
                block()
            } catch (e: Throwable) {
                BaseLog.e(javaClass.simpleName, "launchUIDelay error : ${e.message}")
            }
        }
    }

}
