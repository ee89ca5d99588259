/*
 * Holds a process-wide Context, seeded from BaseApplication.appContext and replaceable at runtime.
 */
package com.zentetec.trtc.talk.room.system

import android.annotation.SuppressLint
import android.content.Context
import com.zy.gamlib.base.BaseApplication

object App {
    @SuppressLint("StaticFieldLeak")
    private var appContext = BaseApplication.appContext

    fun getAppContext(): Context {
        return appContext
    }

    /**
     * Every later getAppContext call returns this context.
     */
    fun setAppContext(context: Context) {
        appContext = context
    }
}
