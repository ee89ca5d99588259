/*
 * Collects analytics point events and gets them to the server, either at once or through an
 * in-memory queue and a local database. reportEvent and reportEventAlt build a PointEvent from a
 * type and a parameter map. While the user is logged in the event is sent alone; otherwise
 * recordPoint buffers it in eventQueue and spills into tempQueue and the database when that queue
 * is full. startTask runs two periodic jobs on one scheduler thread: insertTask moves queued
 * events into the database, and reportTask reads and removes stored rows and uploads them in
 * batches of 200. Failed batches come back through insertFailEvents, and the insertRunning flag
 * stops recordPoint and insertTask from draining the queues at the same time.
 */
package com.zy.pelsatec.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.ArrayMap
import android.widget.Toast
import app.clientlog.BaseLog
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.pelsatec.network.AppConfig
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.ktx.launchIo
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

object PointReporter {
    private const val TAG = "PointReporter"
    /**
     * Main buffer for events recorded while logged out. Its capacity is 100, so offer returns
     * false for the 101st event until a drain empties the queue.
     */
    private val eventQueue = LinkedBlockingQueue<PointEvent>(100)
    /**
     * Overflow buffer, used only while an insert is already running. Its capacity is 50; any event
     * offered beyond that is logged and lost.
     */
    private val tempQueue = LinkedBlockingQueue<PointEvent>(50)
    /**
     * After a failed batch upload, an event is stored again only while its raised retryCount stays
     * below this value; see insertFailEvents.
     */
    private const val maxRetryCount = 2
    /**
     * Null until startTask runs. It is replaced by a new pool once stopTask has shut it down.
     */
    private var scheduler: ScheduledExecutorService? = null
    /** Event type set by a screen before a call starts; Java callers write it directly. */
    @JvmField
    var cachedString: String = ""

    /** Event type kept for the next call outcome report; cleared once reported. */
    @JvmField
    var lastMessage: String = ""
    /**
     * One map reused by every sendPointRequest call. Its single entry is overwritten with the
     * current event before each request.
     */
    private val requestParams = ArrayMap<String, Any?>()

    /**
     * Set while a drain-and-insert is in progress, by either recordPoint or insertTask. It is
     * cleared in the insert coroutine's finally block, so an insert that throws still releases it.
     */
    @Volatile
    private var insertRunning = false

    /**
     * Handles of the latest insert, report and retry-insert coroutines. Insert and report jobs are
     * cancelled before a new one starts, while the retry job is joined instead.
     */
    private var insertJob: Job? = null
    private var reportJob: Job? = null
    private var failJob: Job? = null

    init {
        BaseLog.logTagged(TAG, "init PointReporter")
    }

    /** The page source the app reports with events (the top screen's source, or ""). */
    fun getConfigValue(): String {
        return BaseApplication.instance.createComponent().getSource()
    }

    /**
     * Buffers a logged-out event, which normally just joins eventQueue. When that queue is full,
     * the first caller to find no insert running drains both queues plus the new event into one
     * list and writes it to the database in a coroutine. Callers that arrive during that insert go
     * to tempQueue instead.
     */
    private fun recordPoint(event: PointEvent) {
        BaseLog.logTagged(TAG, "recordPoint: $event")

        // 尝试放入 eventQueue
        if (!eventQueue.offer(event)) {
            BaseLog.logDebugTagged(TAG, "queue is full")
            // 当外部任务没有占用，开启数据插入
            if (!insertRunning) {
                insertRunning = true
                val tempList = mutableListOf<PointEvent>()
                eventQueue.drainTo(tempList)
                tempQueue.drainTo(tempList)
                // The event that did not fit is added here so it is written together with the
                // drained ones.
                tempList.add(event)
                if (tempList.isEmpty()) {
                    insertRunning = false
                    return
                }
                insertJob?.cancel()
                insertJob = launchIo {
                    try {
                        insertEvents(tempList)
                        BaseLog.logTagged(TAG, "recordPoint body$tempList")
                    } finally {
                        insertRunning = false
                    }
                }
            } else {
                //当外部任务占用，直接放入临时存储队列中
                if (!tempQueue.offer(event)) {
                    BaseLog.logDebugTagged(TAG, "tempList is full")
                }
            }
        }
    }

    /**
     * An empty list returns before the database is opened.
     */
    private suspend fun insertEvents(list: List<PointEvent>) {
        if (list.isEmpty()) return
        BaseApplication.instance.openDatabase().pointEventDao().insertAll(list)
    }

    private suspend fun queryEvents(): List<PointEvent> {
        return BaseApplication.instance.openDatabase().pointEventDao().getAllAndDelete()
    }

    /**
     * Builds an event and fills its fields from map through applyParams; a null map skips that
     * step. The event is then sent at once when logged in, or buffered for the periodic upload
     * otherwise.
     */
    @JvmOverloads
    fun reportEvent(eventType: String, map: Map<String, Any?>? = null) {
        val event = PointEvent(eventType = eventType)
        map?.let {
            applyParams(it, event)
        }
        if (AppConfig.isLoggedIn()) {
            sendPointRequest(event)
        } else {
            recordPoint(event)
        }
    }

    /**
     * Takes the same path as reportEvent; the two bodies are identical.
     */
    @JvmOverloads
    fun reportEventAlt(eventType: String, map: Map<String, Any?>? = null) {
        val event = PointEvent(eventType = eventType)
        map?.let {
            applyParams(it, event)
        }
        if (AppConfig.isLoggedIn()) {
            sendPointRequest(event)
        } else {
            recordPoint(event)
        }
    }

    /**
     * 上报单个点
     */
    private fun sendPointRequest(event: PointEvent) {
        // Sends one event as request 20. ReportPointCallback only logs the outcome, and an
        // exception thrown here is only logged, so a failed single send is neither queued nor
        // stored for retry.
        try {
            requestParams["requestParam"] = event
            ApiClient.requestAc(
                TAG, 20, requestParams,
                BaseResponse::class.java,
                ReportPointCallback(event)
            )
        } catch (e: Exception) {
            BaseLog.logDebugTagged(TAG, "reportPoint Exception:$event $e")
        }
    }

    /**
     * 上报多个点
     */
    private fun sendPointsInBatches(events: List<PointEvent>, batchSize: Int = 200) {
        // Splits events into chunks of batchSize and sends each chunk as request 21 under the
        // "requestList" key; for example, 450 stored events go out as 200, 200 and 50. A chunk
        // whose request throws goes straight to insertFailEvents, the same as a failure reported
        // by the server.
        events.chunked(batchSize).forEach { batch ->
            try {
                ApiClient.requestPointEvents(
                    TAG,
                    21,
                    "requestList",
                    batch,
                    BaseResponse::class.java,
                    ReportPointsCallback(batch)
                )
            } catch (e: Exception) {
                BaseLog.logDebugTagged(TAG, "reportPoints Exception:$e")
                insertFailEvents(batch)
            }
        }
    }

    /**
     * Logs only the event's non-default fields, for success and failure alike.
     */
    class ReportPointCallback(private val event: PointEvent) :
        ApiCallback<BaseResponse<*>>() {
        override fun onData(response: BaseResponse<*>) {
            logNonDefaultFields(TAG, "reportPoint onSuccess", event)
        }

        override fun onFailure(code: Int, error: String) {
            logNonDefaultFields(TAG, "reportPoint onFailure", event)
        }
    }

    /**
     * On failure the whole batch goes back through insertFailEvents; on success only the batch
     * size is logged.
     */
    class ReportPointsCallback(val events: List<PointEvent>) :
        ApiCallback<BaseResponse<*>>() {

        override fun onData(response: BaseResponse<*>) {
            BaseLog.logTagged(TAG, "reportPoints onSuccess:${events.size}")
        }

        override fun onFailure(code: Int, error: String) {
            BaseLog.logTagged(TAG, "reportPoints onFailure:${events.size}")
            insertFailEvents(events)
        }

    }

    /**
     * Wraps insertTask so the scheduler can run it; reportTaskRunnable below does the same for
     * reportTask.
     */
    private val insertTaskRunnable = Runnable {
        insertTask()
    }

    /**
     * Periodic flush of both queues to the database. It returns at once if recordPoint's overflow
     * insert is in progress. When the queues are empty it resets the flag itself, because no
     * coroutine will start to do it.
     */
    private fun insertTask() {
        if (insertRunning) return
        insertRunning = true

        val tempList = mutableListOf<PointEvent>()
        eventQueue.drainTo(tempList)
        tempQueue.drainTo(tempList)
        if (tempList.isEmpty()) {
            BaseLog.logTagged(TAG, "insertTask queue is empty")
            insertRunning = false
            return
        }
        insertJob?.cancel()
        // insertTask launches the coroutine and returns, so the scheduler's 10-second delay counts
        // from the launch, not from the end of the insert.
        insertJob = launchIo {
            try {
                insertEvents(tempList)
                BaseLog.logTagged(TAG, "insertBatchToDatabase task:${tempList.size}")
            } finally {
                insertRunning = false
            }
        }
    }

    private val reportTaskRunnable = Runnable {
        reportTask()
    }

    /**
     * Periodic upload of stored events. It is skipped entirely when there is no internet, which
     * leaves the rows in the database for a later run. An earlier run still in progress is
     * cancelled before the new one starts.
     */
    private fun reportTask() {
        if (!isNetworkAvailable(BaseApplication.appContext)) {
            BaseLog.logDebugTagged(TAG, "no net")
            return
        }
        reportJob?.cancel()
        // queryEvents reads and removes the stored rows together; a batch that fails is put back by
        // insertFailEvents with its retry count raised.
        reportJob = launchIo {
            val events = queryEvents()
            if (events.isNotEmpty()) {
                sendPointsInBatches(events)

            } else {
                BaseLog.logTagged(TAG, "reportTask database is empty")
            }
        }
    }

    /**
     * Raises each event's retryCount, drops those that reached maxRetryCount and writes the rest
     * back to the database. With maxRetryCount 2, an event that fails with count 0 becomes 1 and
     * is stored again; if it fails once more it becomes 2 and is only logged.
     */
    private fun insertFailEvents(events: List<PointEvent>) {
        if (events.isEmpty()) return
        BaseLog.logTagged(TAG, "insertFailEvents")
        events.forEach { it.retryCount++ }
        val lostEvents = events.filter { it.retryCount >= maxRetryCount }
        if (lostEvents.isNotEmpty()) {
            BaseLog.logDebugTagged(TAG, "retry 2 times size:${lostEvents.size} first: ${lostEvents.first()}")
        }
        val needRetryEvents = events.filter { it.retryCount < maxRetryCount }
        // 将失败事件重新加入数据库
        if (needRetryEvents.isNotEmpty()) {
            // Each new retry insert waits for the previous one, so inserts from several failed
            // batches run one after another rather than overlapping.
            val previousFailJob = failJob
            failJob = launchIo {
                previousFailJob?.join()
                insertEvents(needRetryEvents)
            }
        }
    }

    /**
     * On API 23 and up it checks the active network's capabilities for INTERNET; below that it
     * uses the NetworkInfo connection state. A missing active network or missing capabilities
     * gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    /**
     * Reads every declared field of event by reflection, private ones included, and logs
     * name=value for fields that hold something: non-empty strings and maps, non-zero Int and Long
     * values, and any other non-null value. A Boolean false is therefore still logged, since only
     * null counts as a default for other types.
     */
    fun logNonDefaultFields(tag: String, prefix: String, event: Any) {
        val fields = event.javaClass.declaredFields
        val nonDefaultFields = fields.filter { field ->
            field.isAccessible = true
            when (val value = field.get(event)) {
                is String -> value.isNotEmpty() // 非空字符串
                is Int -> value != 0
                is Long -> value != 0L
                is Map<*, *> -> value.isNotEmpty()
                null -> false
                else -> true
            }
        }

        BaseLog.logTagged(
            tag, "$prefix: ${nonDefaultFields.joinToString { field ->
                val value = field.get(event)
                "${field.name}=$value"
            }}"
        )
    }

    /**
     * Copies known keys into typed fields of event, and every other key with a non-null value into
     * event.extra, which gets a new map on each call. A value of the wrong type leaves its field
     * unset and, only while logged in, shows a toast naming the key.
     */
    private fun applyParams(map: Map<String, Any?>, event: PointEvent) {
        val extraMap = ArrayMap<String, Any>()
        map.forEach { (key, value) ->
            when (key) {
                "duration" -> {
                    // Only a Long or a numeric String is accepted. A duration of 5000L or "5000"
                    // sets 5000, but an Int 5000 falls to the else branch and is rejected.
                    when (value) {
                        is Long -> event.duration = value
                        is String -> {
                            value.toLongOrNull()?.let {
                                event.duration = it
                            } ?: run {
                                if (AppConfig.isLoggedIn()) {
                                    Toast.makeText(
                                        BaseApplication.appContext,
                                        "${event.eventType}埋点参数类型错误，${key}需要Long类型:$value",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        else -> {
                            if (AppConfig.isLoggedIn()) {
                                Toast.makeText(
                                    BaseApplication.appContext,
                                    "${event.eventType}埋点参数类型错误，${key}需要Long类型:$value",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                "toUserId", "liveId", "anchorId", "num", "familyId" -> {
                    // Accepts an Int or a numeric String; for example, liveId "42" sets 42, while
                    // a Long or "4.2" is rejected.
                    val intValue = when (value) {
                        is Int -> value
                        is String -> value.toIntOrNull()
                        else -> null
                    }
                    intValue?.let {
                        when (key) {
                            "toUserId" -> event.toUserId = it
                            "liveId" -> event.liveId = it
                            "anchorId" -> event.anchorId = it
                            "num" -> event.num = it
                            "familyId" -> event.familyId = it
                        }
                    } ?: run {
                        if (AppConfig.isLoggedIn()) {
                            Toast.makeText(
                                BaseApplication.appContext,
                                "${event.eventType}埋点参数类型错误，${key}需要Int类型:$value",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                "result_detail", "result", "source", "eventName", "activityName", "activityId" -> {
                    // Keeps a String as it is and turns an Int or Long into text; for example,
                    // result 1 becomes "1", while a Boolean or null is rejected.
                    val stringValue = when (value) {
                        is String -> value
                        is Int, is Long -> value.toString()
                        else -> null
                    }
                    stringValue?.let {
                        when (key) {
                            "result_detail" -> event.result_detail = it
                            "result" -> event.result = it
                            "source" -> event.source = it
                            "eventName" -> event.eventName = it
                            "activityName" -> event.activityName = it
                            "activityId" -> event.activityId = it
                        }
                    } ?: run {
                        if (AppConfig.isLoggedIn()) {
                            Toast.makeText(
                                BaseApplication.appContext,
                                "${event.eventType}埋点参数类型错误，${key}需要String类型:$value",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                else -> {
                    // A null value has nothing to report, so the key is left out.
                    if (value != null) extraMap[key] = value
                }
            }
        }
        event.extra = extraMap
    }

    /**
     * Starts the two periodic jobs on one thread. insertTask first runs after 5 s and reportTask
     * after 10 s, and each then runs 10 s after its previous run returns. Further calls while the
     * scheduler is alive add no more jobs.
     */
    fun startTask() {
        BaseLog.logTagged(TAG, "startTask")
        if (scheduler == null || scheduler?.isShutdown == true) {
            scheduler = Executors.newScheduledThreadPool(1)
            scheduler?.scheduleWithFixedDelay(
                insertTaskRunnable,
                5L,
                10L,
                TimeUnit.SECONDS
            )
            scheduler?.scheduleWithFixedDelay(
                reportTaskRunnable,
                10L,
                10L,
                TimeUnit.SECONDS
            )
        }
    }

    /**
     * shutdownNow stops future runs of both tasks. Because startTask checks isShutdown, a later
     * call to it creates a fresh scheduler.
     */
    fun stopTask() {
        BaseLog.logTagged(TAG, "stopTask")
        scheduler?.shutdownNow()
    }
}
