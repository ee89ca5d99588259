/*
 * Keeps recent requests, newest first, in a bounded in-memory list and pushes a copy to listeners
 * after every change. startRecord adds an open entry and returns its id, and completeRecord later
 * fills in the outcome by that id. The methods that change the list share one lock.
 */
package app.network.debug

import ij.ActivityTracker
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong
import okhttp3.HttpUrl.Companion.toHttpUrl

object RequestRecorder {
    private const val maxRecords = 100
    private val requestCounter = AtomicLong(0)
    private val records = ArrayList<DebugApiRequest>()
    val listeners = CopyOnWriteArraySet<RecordsListener>()

    @Synchronized
    fun startRecord(method: String, url: String): Long {
        val id = requestCounter.incrementAndGet()
        // A URL that fails to parse is still recorded, with an empty module and no request code.
        val parsedUrl = runCatching { url.toHttpUrl() }.getOrNull()
        records.add(
            0,
            DebugApiRequest(
                id = id,
                method = method,
                url = url,
                module = parsedUrl?.encodedPath?.let(::moduleOf).orEmpty(),
                netRequestCode = parsedUrl?.queryParameter("requestId"),
                screenName = ActivityTracker.currentScreenName(),
                startedAtMillis = System.currentTimeMillis(),
            ),
        )
        // Drops the oldest entries past 100. A later completion for a dropped id finds nothing and
        // is ignored below.
        if (records.size > maxRecords) {
            records.subList(maxRecords, records.size).clear()
        }
        notifyListeners()
        return id
    }

    @Synchronized
    fun completeRecord(
        recordId: Long,
        code: Int?,
        durationMillis: Long,
        error: String?,
    ) {
        val index = records.indexOfFirst { it.id == recordId }
        if (index < 0) return
        val record = records[index]
        records[index] = record.copy(
            code = code,
            durationMillis = durationMillis,
            error = error,
            completed = true,
        )
        notifyListeners()
    }

    @Synchronized
    fun clear() {
        records.clear()
        notifyListeners()
    }

    fun notifyListeners() {
        // Listeners get a copy, so later edits to the list do not change what they were handed.
        val snapshot = records.toList()
        listeners.forEach { it.onRecordsChanged(snapshot) }
    }

    interface RecordsListener {
        fun onRecordsChanged(records: List<DebugApiRequest>)
    }
}
