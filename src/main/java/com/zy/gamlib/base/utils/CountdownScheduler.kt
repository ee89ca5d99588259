/*
 * Runs deadline countdowns on one main-thread tick: schedule keys each callback by its deadline
 * string and starts the tick if idle, and the tick reposts itself every second until no callbacks
 * remain.
 */
package com.zy.gamlib.base.utils

import android.os.Handler
import android.os.Looper
import kotlin.text.toLongOrNull

object CountdownScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = mutableMapOf<String, (String, Long) -> Unit>()
    private var running = false

    private val tickTask = object : Runnable {
        override fun run() {
            val currentRemain = System.currentTimeMillis()

            // Loops over a snapshot; the check below skips keys that a callback removed earlier in
            // this pass.
            for ((key, callback) in callbacks.toList()) {
                // 键为截止时间戳，无法解析的键保留不处理
                val endTime = key.toLongOrNull() ?: continue
                val remain = endTime - currentRemain
                if (!callbacks.containsKey(key)) continue
                // A deadline 2500 ms ahead gets about 2500, 1500 and 500, then 0 once, and is then
                // removed.
                if (remain > 0) {
                    callback(key, remain)
                    continue
                }
                callback(key, 0L)
                callbacks.remove(key)
            }

            if (callbacks.isNotEmpty()) {
                handler.removeCallbacks(this)
                handler.postDelayed(this, 1000L)
            } else {
                running = false
            }
        }
    }

    fun schedule(deadline: Long, callback: (String, Long) -> Unit) {
        callbacks[deadline.toString()] = callback
        if (!running) {
            running = true
            handler.post(tickTask)
        }
    }

    fun cancel(deadline:Long) {
        callbacks.remove(deadline.toString())
    }

    fun clear() {
        callbacks.clear()
        running = false
        handler.removeCallbacks(tickTask)
    }

}
