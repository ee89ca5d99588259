/*
 * Collects OAIDs from two SDKs once per process and keeps the latest result of each in atomic
 * references, which allResults snapshots. startAfterSdkInit launches one IO coroutine. It reads
 * the AppConvert value by reflection, submits an asynchronous UMeng request, and then retries the
 * AppConvert read until it yields an OAID or the retries run out. Every outcome, including
 * failures, becomes a Result whose status names the stage it reached. Both paths also push their
 * value into OaidStore.
 */
package com.zy.pelsatec.manager

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.zy.gamlib.base.utils.OaidStore
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object OaidManager {
    data class Result(val sdk: String, val oaid: String?, val status: String)

    /**
     * The compareAndSet below lets only the first call launch the work; later calls return at
     * once.
     */
    private val started = AtomicBoolean(false)
    /**
     * SupervisorJob keeps a failing child from cancelling the scope; all work here runs on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val appConvertResult = AtomicReference(
        Result("AppConvert-2.0.4", null, "not_requested")
    )
    private val umengResult = AtomicReference(
        Result("UMeng-common-10.0.1", null, "not_requested")
    )

    val allResults: List<Result>
        get() = listOf(appConvertResult.get(), umengResult.get())

    @JvmStatic
    fun startAfterSdkInit(context: Context) {
        if (!started.compareAndSet(false, true)) return
        /**
         * Only the application context is kept, since the coroutine and the UMeng callback can
         * outlive the caller.
         */
        val appContext = context.applicationContext
        scope.launch {
            retryAppConvertRead(false)
            submitUmengRequest(appContext)
            // These are waits between attempts, so the retries run about 1 s and 6 s after the
            // first read.
            val retryDelays = longArrayOf(1_000, 5_000)
            retryDelays.forEach { delay ->
                if (appConvertResult.get().oaid != null) return@launch
                kotlinx.coroutines.delay(delay)
                retryAppConvertRead(true)
            }
        }
    }

    private fun retryAppConvertRead(retried: Boolean) {
        val result = try {
            // Loading the SDK class by name initializes it; without the SDK this fails into an error result
            val sdkClass = Class.forName("com.bytedance.ads.convert.flat.f.b")
            val field = sdkClass.getDeclaredField("c")
            // Rejects anything but a static String field before it is read with a null receiver.
            check(field.type == String::class.java && Modifier.isStatic(field.modifiers)) { "OAID field signature changed" }
            field.isAccessible = true
            buildResult("AppConvert-2.0.4", field.get(null) as String?, "empty/pending")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App-OaidCompare", "sdk=${"AppConvert-2.0.4"} OAID read failed", e)
            Result("AppConvert-2.0.4", null, "error=${e.javaClass.simpleName}")
        } catch (e: LinkageError) {
            Log.w("App-OaidCompare", "sdk=${"AppConvert-2.0.4"} OAID linkage failed", e)
            Result("AppConvert-2.0.4", null, "error=${e.javaClass.simpleName}")
        }
        appConvertResult.set(result)
        // OaidStore is told whether this value came from a retry.
        OaidStore.setOaid(result.oaid, retried)
        Log.i("App-OaidCompare", "sdk=${result.sdk} retried=$retried status=${result.status}")
    }

    private fun submitUmengRequest(context: Context) {
        // Marked pending first, so allResults shows the wait if the callback never arrives.
        umengResult.set(Result("UMeng-common-10.0.1", null, "pending_callback"))
        val submitStartMs = SystemClock.elapsedRealtime()
        val result = try {
            // The callback gets the submit time so it can log how long UMeng took to answer.
            UMConfigure.getOaid(context) { onUmengCallback(submitStartMs, it) }
            Result("UMeng-common-10.0.1", null, "request_submitted")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("App-OaidCompare", "sdk=${"UMeng-common-10.0.1"} OAID read failed", e)
            Result("UMeng-common-10.0.1", null, "error=${e.javaClass.simpleName}")
        } catch (e: LinkageError) {
            Log.w("App-OaidCompare", "sdk=${"UMeng-common-10.0.1"} OAID linkage failed", e)
            Result("UMeng-common-10.0.1", null, "error=${e.javaClass.simpleName}")
        }
        // After a successful submit the callback owns the status and may already have set it, so
        // only failures are written here.
        if (result.status != "request_submitted") {
            umengResult.set(result)
        }
    }

    private fun onUmengCallback(submitStartMs: Long, raw: String?) {
        val result = buildResult("UMeng-common-10.0.1", raw, "callback_returned_empty")
        umengResult.set(result)
        com.zy.gamlib.base.utils.OaidStore.setFallbackOaid(result.oaid)
        val callbackElapsedMs = SystemClock.elapsedRealtime() - submitStartMs
        Log.i(
            "App-OaidCompare",
            "sdk=${result.sdk} callbackElapsedMs=${callbackElapsedMs} status=${result.status}"
        )
    }

    /**
     * For example, "0000-0000" gives a null oaid with the caller's emptyStatus, while "a1b2" gives
     * status "available".
     */
    private fun buildResult(sdk: String, raw: String?, emptyStatus: String): Result {
        // Blank, "unknown", "null" and values made only of '0', '-' or blanks are not OAIDs (as in OaidStore)
        val oaid = raw?.takeIf {
            it.isNotBlank() && !it.equals("unknown", true) && !it.equals("null", true) &&
                it.any { c -> c != '0' && c != '-' && !c.isWhitespace() }
        }
        return Result(sdk, oaid, if (oaid == null) emptyStatus else "available")
    }
}
