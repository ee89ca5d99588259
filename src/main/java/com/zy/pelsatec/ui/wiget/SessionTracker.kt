/*
 * Records a session key built from the package name and app version name when the task ball is
 * closed, then calls every registered listener. isSessionValid compares that stored key with a
 * freshly computed one, so the ball stays hidden until clearSessionKey runs or the version name
 * changes.
 */
package com.zy.pelsatec.ui.wiget

import com.blankj.utilcode.util.AppUtils
import com.zy.gamlib.base.BaseApplication
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 记录关闭任务球时的会话标识，并通过与当前标识比对来判断任务球是否应保持隐藏。
 */
object SessionTracker {

    private val listeners = CopyOnWriteArraySet<() -> Unit>()

    /** 关闭任务球时保存的会话标识 */
    private var sessionKey: String? = null

    /**
     * 保存当前会话标识，并回调所有监听器。
     */
    fun notifyListeners() {
        // The key is stored before the callbacks run, so a listener that checks isSessionValid
        // already sees true.
        sessionKey = currentSessionKey()
        listeners.forEach { it.invoke() }
    }

    /** 计算当前会话的标识，基于 appId 和版本号。 */
    private fun currentSessionKey(): String {
        val app = BaseApplication.application
        return "${app.packageName}_${AppUtils.getAppVersionName()}"
    }

    /**
     * 添加一个监听器，在 notifyListeners 时回调。
     */
    fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    /**
     * 判断保存的会话标识是否与当前会话标识一致。
     */
    fun isSessionValid(): Boolean = sessionKey == currentSessionKey()


    fun removeListener(listener: () -> Unit) {
        listeners -= listener
    }

    fun clearSessionKey() {
        sessionKey = null
    }
}
