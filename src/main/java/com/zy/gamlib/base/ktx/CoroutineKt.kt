/*
 * Launch helpers that run a block in a LifecycleOwner's lifecycleScope on the Default or Main
 * dispatcher, skipping it when a Fragment owner is detached or not added; Runnable overloads serve
 * Java callers.
 */
@file:JvmName("CoroutineKt")

package com.zy.gamlib.base.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragments are judged by attachment rather than lifecycle state; other owners count as gone only
 * once DESTROYED.
 */
fun LifecycleOwner.isOwnerGone(): Boolean {
    return if (this is Fragment) {
        isDetached || !isAdded
    } else {
        lifecycle.currentState == Lifecycle.State.DESTROYED
    }
}

/**
 * 判断宿主是否销毁
 */
private fun isFragmentGone(lifecycleOwner: LifecycleOwner): Boolean {
    // Non-Fragment owners always pass here; their lifecycleScope is itself cancelled once their
    // lifecycle is destroyed.
    return if (lifecycleOwner is Fragment) {
        lifecycleOwner.isDetached || !lifecycleOwner.isAdded
    } else {
        false
    }
}

fun launchIfAlive(lifecycleOwner: LifecycleOwner, block: () -> Unit) {
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
        // The check runs inside the coroutine, so it sees the Fragment's state when the block is
        // dispatched, not when launch was called.
        if (isFragmentGone(lifecycleOwner)) {
            return@launch
        }
        block()
    }
}

fun launchIfAlive(lifecycleOwner: LifecycleOwner, block: Runnable) {
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
        if (isFragmentGone(lifecycleOwner)) {
            return@launch
        }
        block.run()
    }
}

fun launchOnMain(lifecycleOwner: LifecycleOwner, block: () -> Unit) {
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        if (isFragmentGone(lifecycleOwner)) {
            return@launch
        }
        block()
    }
}

fun launchOnMain(lifecycleOwner: LifecycleOwner, block: Runnable) {
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        if (isFragmentGone(lifecycleOwner)) {
            return@launch
        }
        block.run()
    }
}

/**
 * Runs on Main in the receiver scope with no liveness check.
 */
fun CoroutineScope.launchOnMainScope(block: Runnable) {
    launch(Dispatchers.Main) {
        block.run()
    }
}

/**
 * The same as [launchOnMainScope] with the scope passed as an argument, for callers inside another
 * coroutine or flow block.
 */
@JvmName("launchOnMainScopeWith")
fun launchOnMainScope(scope: CoroutineScope, block: Runnable) {
    scope.launchOnMainScope(block)
}
