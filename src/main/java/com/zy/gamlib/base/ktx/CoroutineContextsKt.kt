/*
 * Shared coroutine contexts that pair a dispatcher with an error logger and a name, plus helpers
 * that write LiveData from any thread.
 */
package com.zy.gamlib.base.ktx

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zy.gamlib.base.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

val IoCoroutineContext: CoroutineContext =
    Dispatchers.IO + CoroutineErrorLogger() + CoroutineName("XTIOCoroutine")

val MainCoroutineContext: CoroutineContext =
    Dispatchers.Main + CoroutineErrorLogger() + CoroutineName("XTMainCoroutine")

/**
 * 在主线程livedata会setValue 后台线程postValue
 */
fun <T> MutableLiveData<T>.setValueSafe(value: T) {
    // On the main looper observers get the value synchronously; elsewhere postValue defers it, and
    // a later post before dispatch replaces an earlier one.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

fun <T> SingleLiveEvent<T>.setValueSafe(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

/**
 * Runs in GlobalScope, so the job follows no lifecycle and is cancelled only through the returned
 * Job.
 */
@OptIn(DelicateCoroutinesApi::class)
inline fun launchIo(noinline block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(IoCoroutineContext, start = CoroutineStart.DEFAULT, block = block)
