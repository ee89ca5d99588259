package com.zy.gamlib.base.view

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The lifecycle a view lives in: the owner set on its view tree (fragment view or activity), else
 * the activity its context wraps, else the whole process. Timers and observers bound to it stop
 * with the screen.
 */
fun View.lifecycleOwner(): LifecycleOwner {
    findViewTreeLifecycleOwner()?.let { return it }
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is LifecycleOwner) return ctx
        ctx = ctx.baseContext
    }
    return ProcessLifecycleOwner.get()
}

fun View.lifecycleOwnerOf(): LifecycleOwner = lifecycleOwner()
