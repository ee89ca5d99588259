/*
 * Builds the list used to compare OAID sources: it snapshots OaidManager's stored results and
 * appends one entry read through OaidCompareHelper.readTuringRaw. A failure of that read is logged
 * and becomes an error entry, so the list always ends with that extra entry.
 */
package com.zy.pelsatec.manager

import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

internal suspend fun readAllOaidResults(): List<OaidCompareHelper.SdkResult> {
    val sdkResults = OaidManager.allResults.map { OaidCompareHelper.SdkResult(it.sdk, it.oaid, it.status) }
    val turingRawResult = try {
        OaidCompareHelper.readTuringRaw()
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so this branch must come first or
        // cancellation would be turned into an error entry.
        throw e
    } catch (e: Exception) {
        // Reflective calls wrap the real failure
        val cause = if (e is InvocationTargetException) e.targetException else e
        // A cancellation wrapped by the reflective call is unwrapped and rethrown so the coroutine
        // still cancels.
        if (cause is CancellationException) throw cause
        Log.w("App-OaidCompare", "sdk=${"GDTAction-1.9.8/turing-raw"} OAID read failed", cause)
        OaidCompareHelper.SdkResult("GDTAction-1.9.8/turing-raw", null, "error=${cause.javaClass.simpleName}")
    } catch (e: LinkageError) {
        Log.w("App-OaidCompare", "sdk=${"GDTAction-1.9.8/turing-raw"} OAID linkage failed", e)
        OaidCompareHelper.SdkResult("GDTAction-1.9.8/turing-raw", null, "error=${e.javaClass.simpleName}")
    }
    return sdkResults + listOf(turingRawResult)
}
