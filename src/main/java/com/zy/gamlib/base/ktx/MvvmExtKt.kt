/*
 * Supplies MVVM helpers: ViewModel lookup scoped to an activity or fragment, LiveData setters that
 * pick the update path by thread, and GlobalScope launchers on IO or Main contexts.
 */
package com.zy.gamlib.base.ktx

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zy.gamlib.base.utils.SingleLiveData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

val ioContext: CoroutineContext = Dispatchers.IO + LoggingExceptionHandler() + CoroutineName("XTIOCoroutine")

val mainContext: CoroutineContext = Dispatchers.Main + LoggingExceptionHandler() + CoroutineName("XTMainCoroutine")

inline fun <reified VM : ViewModel> ComponentActivity.getActivityViewModel(): VM {
    // The lazy value is read on the next line, so the provider is built at once; repeated calls
    // return the ViewModel already stored for this owner.
    val vp by lazy { ViewModelProvider(this) }
    return vp.get(VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.getFragmentViewModel(): VM {
    val vp by lazy { ViewModelProvider(this) }
    return vp.get(VM::class.java)
}

// 获取宿主 Activity 作用域的 ViewModel
inline fun <reified VM : ViewModel> Fragment.getActivityScopedViewModel(): VM {
    // Fragments of one activity share this instance; requireActivity throws if the fragment is not
    // attached.
    val vp = ViewModelProvider(requireActivity())
    return vp.get(VM::class.java)
}

fun <T> MutableLiveData<T>.setLiveValue(value: T) {
    // On the main thread the value is set synchronously; other threads post it, and several posts
    // before delivery keep only the last.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        this.postValue(value)
    }
}

fun <T> SingleLiveData<T>.setSingleLiveValue(value: T) {
    // Same thread split as setLiveValue.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        this.postValue(value)
    }
}

fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
    // The job is tied to no lifecycle, so only the returned Job can cancel it.
    return GlobalScope.launch(ioContext, CoroutineStart.DEFAULT, block)
}

fun launchMainBlock(block: suspend CoroutineScope.() -> Unit): Job {
    return GlobalScope.launch(mainContext, CoroutineStart.DEFAULT, block)
}
