/*
 * Drives many countdowns, keyed by listener id, from one main-thread tick that repeats about once
 * a second. addListener stores an end time and callback and starts the tick if it is idle. Each
 * tick reports the milliseconds left to every listener and drops those that reached zero. The
 * running flag keeps a single tick chain posted and is cleared when the map empties or on reset.
 */
package com.zy.gamlib.base.utils

import android.os.Handler
import android.os.Looper

//倒计时辅助管理类
object CountdownManager {

    // 倒计时任务
    private val listeners = mutableMapOf<String, CountdownListener>()

    // 标记心跳是否启动
    private var running = false
    // 主线程Handler
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 重置倒计时
     */
    fun reset() {
        // Drops all countdowns without a final callback and stops the tick; a later addListener
        // starts it again.
        listeners.clear()
        handler.removeCallbacks(tickRunnable)
        running = false
    }

    /**
     * 添加或更新监听器
     * listenerId callback endTime  结束时间
     */
    fun addListener(listenerId: String, endTime: Long, callback: (id: String, leftTime: Long) -> Unit) {
        // Re-adding an existing id replaces its end time and callback instead of adding a second
        // countdown.
        listeners[listenerId] = CountdownListener(endTime, callback)
        if (!running) {
            running = true
            // 启动心跳
            handler.post(tickRunnable)
        }
    }

    /**
     * 移除计时
     */
    fun removeListener(listenerId: String) {
        listeners.remove(listenerId)
    }

    /**
     * 心跳
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            val iterator = listeners.toList().iterator()

            while (iterator.hasNext()) {
                val (key, listener) = iterator.next()
                val left = listener.endTime - now

                // The loop walks a copy, so callbacks may change the map; entries removed or
                // replaced by an earlier callback in this tick are skipped.
                if (listeners[key] !== listener) continue

                if (left > 0) {
                    listener.callback(key, left)
                } else {
                    // An ending listener gets one final callback with 0 before removal; endTime
                    // 10000 at now 10200 gives left -200, which is reported as 0.
                    listener.callback(key, 0)
                    // The identity check keeps a listener that the final callback re-registered
                    // under the same key.
                    if (listeners[key] === listener) listeners.remove(key)
                }
            }

            if (listeners.isNotEmpty()) {
                // Removing first keeps a stray pending copy of this runnable from doubling the
                // tick rate.
                handler.removeCallbacks(this)
                handler.postDelayed(this, 1000)
            } else {
                running = false
            }
        }
    }

    /**
     * 倒计时监听信息
     */
    private data class CountdownListener(
        val endTime: Long,
        val callback: (id: String, leftTime: Long) -> Unit
    )
}
