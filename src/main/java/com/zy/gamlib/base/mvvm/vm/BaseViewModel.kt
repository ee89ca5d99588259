package com.zy.gamlib.base.mvvm.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clientlog.BaseLog
import com.zy.gamlib.base.ktx.getIoContext
import com.zy.gamlib.base.ktx.getMainContext
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base for screen view models; every coroutine helper here runs in viewModelScope, so its jobs are
 * cancelled when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    override fun addCloseable(closeable: Closeable) {
        super.addCloseable(closeable)
    }

    /**
     * The runnable runs on Dispatchers.Default, not the main thread, so it must not touch views.
     */
    fun BaseViewModel.launch(runnable: Runnable) {
        viewModelScope.launch(Dispatchers.Default) {
            runnable.run()
        }
    }

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = getIoContext(), block = block)
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = getMainContext(), block = block)
    }

    /**
     * Errors thrown by the block are logged and swallowed, unlike launchUI, so a failure never
     * reaches the scope's handler.
     */
    fun launchUIDelay(delayTime: Long, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(context = getMainContext()) {
            delay(delayTime)
            try {
                block()
            } catch (e: Throwable) {
                BaseLog.e(javaClass.simpleName, "launchUIDelay error : ${e.message}")
            }
        }
    }

}
