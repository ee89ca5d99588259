package com.zy.gamlib.base.ktx

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch helpers called on a receiver: main-thread callbacks for a lifecycle owner, launches in a
 * given scope, and a few small lookups used beside them.
 */

/**
 * Runs block on the main thread within this owner's lifecycle; skipped when the owner is a
 * Fragment that is no longer added (the same rule as launchOnMain).
 */
fun LifecycleOwner.launchMain(block: () -> Unit) {
    launchOnMain(this, block)
}

/**
 * Launches block in this scope, on the scope's own dispatcher; an uncaught error is logged by
 * LoggingExceptionHandler instead of crashing the app.
 */
fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    launch(LoggingExceptionHandler(), block = block)

/**
 * The same launch as [CoroutineScope.launchInScope], with the scope passed as an argument.
 */
@JvmName("launchInScopeOf")
fun launchInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launchInScope(block)

/**
 * Launches block in the view lifecycle of this Fragment, so it is cancelled with the view.
 * Returns null, launching nothing, when the Fragment is not added or has no view.
 */
fun Fragment.launchSafely(block: suspend CoroutineScope.() -> Unit): Job? {
    if (!isAdded || view == null) return null
    return viewLifecycleOwner.lifecycleScope.launch(LoggingExceptionHandler(), block = block)
}

/**
 * Returns the value held by a lazy, creating it on first use (used for lazily built
 * ViewModelProviders).
 */
fun <T> getFragmentProvider(provider: Lazy<T>): T = provider.value

/**
 * Height in pixels of the navigation bar shown by activity, or 0 when it is hidden or there is no
 * activity.
 */
fun navigationBarRealHeight(activity: Activity?): Int {
    if (activity == null || !BarUtils.isNavBarVisible(activity)) return 0
    return BarUtils.getNavBarHeight()
}
