package com.zy.pelsatec

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.model.TRTCAVCallListener
import com.tencent.qcloud.tim.uikit.TUIKit
import com.zy.gamlib.base.BaseApplication
import com.zy.pelsatec.helper.ChatConfigHelper
import com.zy.pelsatec.network.HttpManager
import app.lifecycle.AppReporter
import module.GiftDialogHost
import router.RouteTables
import java.util.ServiceLoader

/**
 * The application: fills BaseApplication's hooks with this app's implementations and holds the
 * app-wide statics that callers read through App.
 */
class App : BaseApplication() {
    // One instance of each for the whole process, so their flags (micRequestPending,
    // permissionRequesting) hold across calls. Found through ServiceLoader, as the modules are
    // (META-INF/services): com.zy.pelsatec.base.ApiImpl and com.pelsatec.base.ApiImpl.
    private val component: GiftDialogHost by lazy {
        ServiceLoader.load(GiftDialogHost::class.java).first()
    }
    private val moduleProvider: AppReporter by lazy {
        ServiceLoader.load(AppReporter::class.java).first()
    }

    override fun onCreate() {
        super.onCreate()
        RouteTables.load()
        ARouter.init(this)
        // The foreground/background watcher, which also answers StatsHolder's foreground check;
        // the IM kit is set up once here, as the logout and expiry paths set it up again.
        registerActivityLifecycleCallbacks(AppState().also { stats.StatsHolder.register(it) })
        TUIKit.init(this, app.state.AppState.getAppId(), ChatConfigHelper.initConfigs())
        // The network library's client, headers, encryption and answer converter, which the
        // Kotlin repositories' requests go through.
        HttpManager.initialize(this)
    }

    /**
     * The base's "appId" is read by its callers as the current user's id (userId, targetUserId,
     * per-user SPUtils files).
     */
    override fun getAppId(): String {
        return UserInfo.getInstance().userId ?: ""
    }

    override fun createComponent(): GiftDialogHost {
        return component
    }

    override fun createModuleProvider(): AppReporter {
        return moduleProvider
    }

    companion object {
        /**
         * Sent as ipAddr in the request properties. Nothing in the app assigns it, so it stays "".
         */
        @JvmField
        var ipLocation: String = ""

        /**
         * Returned as the user's IP by the service implementations. Nothing assigns it either.
         */
        @JvmField
        var userIp: String = ""

        /**
         * Handed to AVCallManager before each init; AppState.initAvCall sets the incoming-call
         * listener the first time.
         */
        @JvmField
        var callListener: TRTCAVCallListener? = null

        /**
         * Set in attachBaseContext by BaseApplication, so it can be read before onCreate.
         */
        @JvmStatic
        fun getAppInstance(): App {
            return application as App
        }

        @JvmStatic
        fun getApplicationInstance(): App {
            return getAppInstance()
        }

        /**
         * Not @JvmStatic: BaseApplication already has a static final getContext(), which Java
         * callers reach as App.getContext(); this one serves Kotlin callers and returns the same
         * context.
         */
        fun getContext(): Context {
            return context
        }

        @JvmStatic
        fun getAppContext(): Context {
            return getAppInstance()
        }
    }
}
