/*
 * Reads identifier state held by the Turing SDK classes through reflection and logs it, so that it
 * can be compared with the OAID the app stores in OaidStore. logAfterSdkInit starts one background
 * coroutine. At four cumulative checkpoints it calls readAll, logs each Result, summarizes
 * agreement among the values read, and logs OaidStore's selection. It then calls logResults for
 * two further reflective snapshots. Every reflective read turns an Exception or LinkageError into
 * a Result whose status names the error class, and rethrows cancellation. Cached SDK strings are
 * reported only as a length, a SHA-256 hash and match labels from describeMatches.
 */
package com.zy.pelsatec.manager

import android.content.Context
import android.util.Log
import com.tencent.turingfd.sdk.ams.ad.Blueberry
import com.tencent.turingfd.sdk.ams.ad.Bryony
import com.tencent.turingfd.sdk.ams.ad.d0_2
import com.tencent.turingfd.sdk.ams.ad.h_2
import com.tencent.turingfd.sdk.ams.ad.n_2
import com.tencent.turingfd.sdk.ams.ad.s_2
import com.zy.gamlib.base.utils.OaidStore
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OaidCompareHelper {

    /**
     * One source's outcome: oaid is set only when a usable value was read, and status otherwise
     * explains why it is missing.
     */
    data class Result(
        val sdk: String,
        val oaid: String?,
        val status: String,
    )

    /**
     * Makes the logging schedule run at most once for the lifetime of this object, however often
     * logAfterSdkInit is called.
     */
    private val started = AtomicBoolean(false)
    /**
     * Runs on Dispatchers.Default, off the main thread, and uses a SupervisorJob so that a failing
     * child does not cancel the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun logAfterSdkInit(context: Context) {
        /**
         * Only the first caller flips the flag and continues; every later call returns at once,
         * even while the first schedule is still running.
         */
        if (!started.compareAndSet(false, true)) return
        /**
         * The long-running coroutine captures the application context rather than the Context that
         * was passed in.
         */
        val applicationContext = context.applicationContext
        scope.launch {
            var planned = 0L
            // Each delay counts from the end of the previous round, so planned reads 0, 3000,
            // 13000 and 33000 ms; the real elapsed time also includes how long each read took.
            for (delayMs in longArrayOf(0L, 3_000L, 10_000L, 20_000L)) {
                delay(delayMs)
                planned += delayMs

                val results = readAll(applicationContext)
                results.forEach { item ->
                    Log.i(
                        TAG,
                        "${planned}ms sdk=${item.sdk} oaid=${item.oaid ?: "<empty>"} status=${item.status}",
                    )
                }

                val comparisonValues = results.mapNotNull { it.oaid }
                // A result without an oaid makes this "incomplete"; a single result holding an
                // oaid has one distinct value and so counts as "equal".
                val comparison = if (comparisonValues.size != results.size) {
                    "incomplete"
                } else if (comparisonValues.distinct().size == 1) {
                    "equal"
                } else {
                    "different"
                }

                // Looks only at values that were actually read. readAll returns exactly one
                // Result, so this always comes out "insufficient".
                val availableComparison = when {
                    comparisonValues.size < 2 -> "insufficient"
                    comparisonValues.distinct().size == 1 -> "equal"
                    else -> "different"
                }

                Log.i(
                    TAG,
                    "${planned}ms comparison=$comparison available=${comparisonValues.size}/${results.size} " +
                        "availableComparison=$availableComparison",
                )
                Log.i(TAG, "${planned}ms selectedOaid=${OaidStore.get().ifEmpty { "<empty>" }}")
                logResults(planned, results)
            }
        }
    }

    /**
     * Returns a one-element list built from readTuringRaw, on the Default dispatcher; a failed
     * read becomes an error Result instead of propagating.
     */
    suspend fun readAll(context: Context): List<Result> =
        withContext(Dispatchers.Default) {
            listOf(
                try {
                    readTuringRaw()
                } catch (t: CancellationException) {
                    throw t
                } catch (t: Exception) {
                    readFailure("GDTAction-1.9.8/turing-raw", t)
                } catch (t: LinkageError) {
                    linkageFailure("GDTAction-1.9.8/turing-raw", t)
                },
            )
        }

    /**
     * Logged after the comparison lines; the cache snapshot receives the same results so its
     * cached strings can be matched against them.
     */
    private fun logResults(plannedMs: Long, results: List<Result>) {
        val stateResult = stateResult()
        Log.i(TAG, "${plannedMs}ms sdk=${stateResult.sdk} status=${stateResult.status}")

        val cacheResult = nativeResultCacheResult(plannedMs, results)
        Log.i(TAG, "${plannedMs}ms sdk=${cacheResult.sdk} status=${cacheResult.status}")
    }

    private fun stateResult(): Result {
        val sdkName = "GDTAction-1.9.8/state"
        return try {
            // Reading a static field makes sure the class is initialized before reflection.
            d0_2.b
            // A static method is invoked with a null receiver; if the return value is not an Int,
            // the cast throws ClassCastException, which readFailure reports.
            val readyCode = d0_2::class.java.getDeclaredMethod("").invoke(null) as Int
            s_2.h
            val featureHolder = s_2::class.java.getDeclaredField("").get(null)
            // The method is invoked on the instance read from the static field, and its Boolean
            // answer is reported as javaOaidFeature41.
            val hasOaidFeature = s_2::class.java.getDeclaredMethod("", Int::class.java)
                .invoke(featureHolder, 41) as Boolean
            Result(
                sdk = sdkName,
                oaid = null,
                status = "readyCode=$readyCode javaOaidFeature41=$hasOaidFeature",
            )
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            readFailure(sdkName, t)
        } catch (t: LinkageError) {
            linkageFailure(sdkName, t)
        }
    }

    private fun nativeResultCacheResult(
        plannedMs: Long,
        comparisonResults: List<Result>,
    ): Result {
        val sdkName = "GDTAction-1.9.8/native-result-cache"
        return try {
            // Touches a static member first, as stateResult does, so that the class is initialized
            // before its fields are reflected.
            n_2.i
            val holder = n_2::class.java.getDeclaredField("").get(null)
            // configured only reports whether this field of the holder is non-null.
            val isConfigured = n_2::class.java.getDeclaredField("").get(holder) != null
            val requestState = (n_2::class.java.getDeclaredField("").get(holder) as AtomicReference<*>).get()
            val turingResult = (n_2::class.java.getDeclaredField("").get(holder) as AtomicReference<*>).get()
            val status =
                "configured=$isConfigured requesting=$requestState"

            // An empty AtomicReference means no result is cached yet, and only the configuration
            // and request state are reported.
            if (turingResult == null) {
                Result(sdkName, null, "cache_absent; $status")
            } else {
                h_2.j
                // If the cached object has an unexpected type, check throws IllegalStateException,
                // which readFailure turns into an error Result.
                check(h_2::class.java.isInstance(turingResult)) { "Turing native result type changed" }
                val cachedFields = listOf(
                    "" to "OpenIdTicket/native103",
                    "" to "unknown/native104",
                    "" to "TAIDTicket/native105",
                    "" to "AIDTicket/native106",
                    "" to "AIDCode/native108",
                )
                val errorCode = h_2::class.java.getDeclaredField("").getInt(turingResult)
                val expiresAtEpochSeconds = h_2::class.java.getDeclaredField("").getLong(turingResult)
                val redactedFieldIndex = h_2::class.java.getDeclaredField("").getInt(turingResult)
                val redactedPayloadIndex = h_2::class.java.getDeclaredField("").getInt(turingResult)
                // Each cached string is logged on its own line through describeMatches, which
                // prints its length and hash but never the raw value.
                cachedFields.forEach { (fieldName, label) ->
                    val value = h_2::class.java.getDeclaredField(fieldName).get(turingResult) as String?
                    Log.i(
                        TAG,
                        "${plannedMs}ms sdk=$sdkName field=$fieldName($label) " +
                            describeMatches(value, comparisonResults),
                    )
                }
                // Only numeric fields go into the status, and oaid stays null, so this snapshot
                // never supplies a value for comparison.
                Result(
                    sdk = sdkName,
                    oaid = null,
                    status = "cache_present; $status " +
                        "errorCode=$errorCode " +
                        "expiresAtEpochSeconds=$expiresAtEpochSeconds" +
                        "" +
                        "$redactedFieldIndex" +
                        "$redactedPayloadIndex",
                )
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            readFailure(sdkName, t)
        } catch (t: LinkageError) {
            linkageFailure(sdkName, t)
        }
    }

    private fun readFailure(sdkName: String, throwable: Throwable): Result {
        // Reflection wraps any exception thrown inside the invoked method, so the log and status
        // show the real exception class.
        val cause = if (throwable is InvocationTargetException) {
            throwable.targetException
        } else {
            throwable
        }
        // A cancellation raised inside a reflected call arrives wrapped, and it is rethrown here
        // so that coroutine cancellation still works.
        if (cause is CancellationException) throw cause
        Log.w(TAG, "sdk=$sdkName OAID read failed", cause)
        return Result(sdkName, null, "error=${cause.javaClass.simpleName}")
    }

    private fun linkageFailure(sdkName: String, throwable: LinkageError): Result {
        Log.w(TAG, "sdk=$sdkName OAID linkage failed", throwable)
        return Result(sdkName, null, "error=${throwable.javaClass.simpleName}")
    }

    private fun describeMatches(value: String?, comparisonResults: List<Result>): String {
        // A null or empty value gets fixed text and is neither hashed nor matched.
        if (value.isNullOrEmpty()) return "length=0 value=<empty>"

        val sha256 = digest("SHA-256", value)
        // Results whose sdk name starts with "GDTAction-" are excluded. Every name readAll
        // produces has that prefix, so the summary below comes out as reference_unavailable.
        val referenceResults = comparisonResults.filter { result ->
            !result.sdk.startsWith("GDTAction-") && result.oaid != null
        }
        val matches = referenceResults.mapNotNull { result ->
            val reference = result.oaid ?: return@mapNotNull null
            // The first matching branch wins. For example, value "ABC" against reference "abc"
            // gives case_insensitive_equal, while value "x-abc-y" reaches contains_raw.
            val relation = when {
                value == reference -> "raw_equal"
                value.equals(reference, ignoreCase = true) -> "case_insensitive_equal"
                value.equals(digest("", reference), ignoreCase = true) -> "md5_equal"
                // digest returns lowercase hex, so ignoreCase lets an uppercase hex value still
                // match.
                value.equals(digest("SHA-256", reference), ignoreCase = true) -> {
                    "sha256_equal"
                }
                value.contains(reference) -> "contains_raw"
                else -> return@mapNotNull null
            }
            "${result.sdk}:$relation"
        }
        val matchSummary = when {
            referenceResults.isEmpty() -> "reference_unavailable"
            matches.isEmpty() -> "none"
            else -> matches.joinToString(",")
        }
        return "length=${value.length} sha256=$sha256 matches=$matchSummary"
    }

    /**
     * Produces two lowercase hex characters per byte, which is 64 characters for SHA-256. The and
     * 0xff mask turns a byte of -1 into "ff" instead of the sign-extended "ffffffff".
     */
    private fun digest(algorithm: String, value: String): String =
        MessageDigest.getInstance(algorithm)
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { "%02x".format(it.toInt() and 0xff) }

    private fun readTuringRaw(): Result {
        Blueberry.a
        val normalizedTag = Blueberry::class.java.getDeclaredField("").get(null) as String?
        val tagToProvider = Blueberry::class.java.getDeclaredField("").get(null) as Map<*, *>
        // A provider is looked up only for a non-null, non-empty tag, and an unknown tag yields
        // null.
        val provider = normalizedTag
            ?.takeIf { it.isNotEmpty() }
            ?.let { tagToProvider[it] }
        val identifier =
            "${normalizedTag ?: "<null>"} provider=${provider?.javaClass?.simpleName ?: "<none>"}"

        // With nothing cached, the status tells whether the tag matched a provider (cache_absent)
        // or matched none (route_unmatched).
        val result = (Blueberry::class.java.getDeclaredField("").get(null) as AtomicReference<*>).get()
            ?: return Result(
                "GDTAction-1.9.8/turing-raw",
                null,
                when (provider) {
                    null -> "route_unmatched; $identifier"
                    else -> "cache_absent; SDK collection not started or pending; $identifier"
                },
            )
        val rawField = Bryony::class.java.getDeclaredField("")
        // Before reading, the field must be a non-static String; otherwise check throws and the
        // read becomes an error Result.
        check(rawField.type == String::class.java && !Modifier.isStatic(rawField.modifiers)) {
            "Turing OAID field signature changed"
        }
        val raw = rawField.get(result) as String?
        return toSdkResult(
            "GDTAction-1.9.8/turing-raw",
            raw,
            "cache_present_but_empty; SDK result has no retained error code",
        ).let { result ->
            result.copy(status = "${result.status}$identifier")
        }
    }

    /**
     * A value counts only if it is not blank, is not "unknown" in any case, and has at least one
     * character other than '0' and '-'. For example, "UNKNOWN" and "0000-0000" both fall back to
     * emptyStatus with a null oaid.
     */
    private fun toSdkResult(sdk: String, value: String?, emptyStatus: String): Result {
        val available = !value.isNullOrBlank() &&
            !value.equals("unknown", ignoreCase = true) &&
            value.any { it != '0' && it != '-' }
        return if (available) Result(sdk, value, "available") else Result(sdk, null, emptyStatus)
    }

    /**
     * Every log line in this object uses this tag.
     */
    private const val TAG = "App-OaidCompare"
}
