package com.zy.pelsatec.feature.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 通过 ARouter 访问闪屏相关调用
 */
interface ISplashService : IProvider {
    /**
     * Lifecycle entry points; init and release are meant to bracket the other calls.
     */
    fun init()

    /**
     * The Boolean result lets the caller know whether this service consumed the intent.
     */
    fun handleIntent(intent: Intent): Boolean

    fun release()

    fun openByName(context: Context,name: String)

    fun preload(context: Context)

    fun showSplash(activity: Activity)

    fun shouldShowSplash(context: Context): Boolean

    fun onSplashResume(activity: Activity)

    fun onSplashFinish(activity: Activity)
}
