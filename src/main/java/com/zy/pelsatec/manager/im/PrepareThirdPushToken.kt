/*
 * Registers this device for push with the vendor service chosen by ROM checks and passes any token
 * obtained to ImSessionInitializer.onPushTokenReceived. The cached token is loaded first. Huawei
 * is fetched inline on the IO dispatcher. Vivo, Oppo and Honor deliver tokens later through
 * listeners or callback objects, which are given the same scope and isCurrent. Google and other
 * ROMs only log. Failures are logged rather than thrown.
 */
package com.zy.pelsatec.manager.im

import android.app.Application
import logging.AppLogger
import com.heytap.msp.push.HeytapPushManager
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import com.zy.gamlib.base.utils.PushRomChecker
import honorpush.PushRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.push.PushConstants
import pushtoken.ContextHolder

internal suspend fun prepareThirdPushToken(
    isCurrent: () -> Boolean,
    app: Application,
    scope: CoroutineScope,
) {
    // Returns early when the session is stale, so neither the cached token nor any vendor
    // registration is touched.
    if (!isCurrent()) return
    AppLogger.info("ImSessionFlow", "[推送准备] 开始，先尝试缓存Token")
    try {
        // Runs before every vendor branch, so ROMs that fetch nothing still have the cached token.
        ContextHolder.getInstance().loadCachedToken()
        if (PushRomChecker.isHuawei()) {
            // Suspends until HuaweiTokenFetchTask returns, keeping it off the caller's dispatcher.
            val token = withContext(Dispatchers.IO) {
                HuaweiTokenFetchTask(app)
            }
            ImSessionInitializer.onPushTokenReceived(scope, isCurrent, token)
        } else if (PushRomChecker.isVivo()) {
            PushClient.getInstance(app).turnOnPush { state ->
                if (state == 0 && isCurrent()) {
                    PushClient.getInstance(app).getRegId(object : IPushQueryActionListener {
                        override fun onFail(code: Int?) {
                            AppLogger.error("ImSessionFlow", "[推送Token获取] Vivo失败 code=$code")
                        }

                        override fun onSuccess(regId: String) {
                            ImSessionInitializer.onPushTokenReceived(scope, isCurrent, regId)
                        }
                    })
                } else {
                    AppLogger.warn(
                        "ImSessionFlow",
                        "[推送开启] Vivo未继续 state=$state current=${isCurrent()}",
                    )
                }
            }
        } else if (PushRomChecker.isOppo()) {
            val callback = OppoTokenCallback(scope, isCurrent)
            // Binding happens before register receives the callback.
            callback.bind(app)
            HeytapPushManager.register(app, PushConstants.OPPO_APP_KEY, PushConstants.OPPO_APP_SECRET, callback)
        } else if (PushRomChecker.isGoogle()) {
            AppLogger.info("ImSessionFlow", "[推送Token获取] Google分支未主动获取")
        } else if (PushRomChecker.isHonor()) {
            if (PushRegistrar.instance().isSupported(app)) {
                PushRegistrar.instance().register(HonorTokenCallback(scope, isCurrent))
            } else {
                AppLogger.info("ImSessionFlow", "[推送Token获取] 设备不支持Honor推送")
            }
        } else {
            AppLogger.info(
                "ImSessionFlow",
                "[推送Token获取] 本入口不主动获取，使用缓存或厂商注册回调",
            )
        }
    } catch (e: Throwable) {
        // Only the exception's class name is logged, and the function returns normally.
        AppLogger.error("ImSessionFlow", "[推送准备] 异常 type=${e.javaClass.simpleName}")
    }
}
