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
     * One-time setup run when the splash screen starts, before consent and ads.
     */
    fun initialize()

    /**
     * True when the splash screen should close at once because another page took over.
     */
    fun shouldFinish(context: Context): Boolean

    /**
     * Runs once consent is given, with the splash activity at hand.
     */
    fun bindActivity(activity: Activity)

    fun attachView(context: Context)

    /**
     * Called before each navigation away from the splash screen.
     */
    fun prepare()

    /**
     * Opens the login flow.
     */
    fun startSplash(activity: Activity)

    fun navigateToMain(activity: Activity)

    /**
     * The Boolean result lets the caller know whether this service consumed the intent.
     */
    fun handleIntent(intent: Intent): Boolean
}
