/*
 * Drives a real-name verification flow as a stage machine exposed through LiveData. initialize
 * sends the name and ID number to the repository to open a session, and the UI then shows a web
 * step. When that step reports back through onVerifyResult or onWebFinished, query polls the
 * repository until it gets a final outcome or runs out of attempts. The session id and a completed
 * flag are stored in SPUtils storage named by the user id, so a new instance for the same user
 * starts in PENDING. One job field holds the running coroutine, and while it is active no second
 * initialize or query can start.
 */
package com.zy.pelsatec.ui.mine.certification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.pelsatec.network.HttpManager
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.bean.CustomServerResponse
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 腾讯实名认证页面状态管理。
 */
class TencentVerifiedViewModel : BaseViewModel() {

    /**
     * 认证流程阶段。
     */
    enum class Stage {
        INPUT,
        INITIALIZING,
        WEB,
        QUERYING,
        PENDING,
        SUCCESS
    }

    /**
     * 当前认证流程阶段。
     */
    val stage = MutableLiveData(Stage.INPUT)

    /**
     * 表单输入区错误提示。
     */
    val inputErrorMessage = MutableLiveData<String>()

    /**
     * 查询结果错误提示。
     */
    val resultErrorMessage = MutableLiveData<String>()

    /**
     * 腾讯认证初始化返回结果。
     */
    val initData = MutableLiveData<TencentVerifyInit>()

    /**
     * 客服信息。
     */
    val customerServer = MutableLiveData<CustomServerResponse>()

    /**
     * 腾讯实名认证接口层。
     */
    private val repository = TencentVerifiedRepository()

    /**
     * 当前请求关联的登录用户标识。
     */
    val userId = UserInfo.getInstance().userId.orEmpty()

    /**
     * 腾讯认证状态持久化器。
     */
    private val preferences = SPUtils.getInstance(userId)

    /**
     * 当前腾讯认证会话标识。
     */
    var sessionId: String = preferences.getString(SESSION_KEY)
        /**
         * A blank value means there is no open session. Only a successful initialize assigns a new
         * one, and clearSession blanks it again.
         */
        private set

    /**
     * 当前腾讯认证会话是否已提交。
     */
    private var completed = preferences.getBoolean(KEY_COMPLETED, false)

    /**
     * 创建认证请求时使用的幂等标识。
     */
    private var requestId = UUID.randomUUID().toString()

    /**
     * 最近一次提交指纹。
     */
    private var fingerprint = ""

    /**
     * 当前后台任务。
     */
    private var job: Job? = null

    /**
     * 是否由人工输入发起本次认证。
     */
    var manualInput = false
        /**
         * Only initialize assigns this. query reads it to decide whether a failed or unfinished
         * lookup shows a message to the user or is retried silently.
         */
        private set

    /**
     * 当前已执行的认证结果查询次数。
     */
    private var queryCount = 0

    /**
     * 页面当前可见状态。
     */
    private var active = false

    /**
     * A stored session means an earlier initialize succeeded and nothing reset it, so the page
     * resumes in PENDING. setActive(true) then starts polling.
     */
    init {
        if (sessionId.isNotBlank()) {
            stage.value = Stage.PENDING
        }
    }

    /**
     * 创建腾讯认证会话。
     *
     * @param name 用户姓名。
     * @param card 用户身份证号。
     * @param manualInput 是否由人工输入发起。
     */
    fun initialize(name: String, card: String, manualInput: Boolean = false) {
        // A running job or the WEB stage means a session is already being created or used, so the
        // call is ignored.
        if (!isLoggedIn() || job?.isActive == true || stage.value == Stage.WEB) {
            return
        }
        // An existing session blocks a new one until reset clears it.
        if (sessionId.isNotBlank()) {
            return
        }
        this.manualInput = manualInput
        // The same name and card give the same hash, so a retry reuses requestId. For example,
        // resubmitting identical input after a network error sends the same requestId, while
        // edited input gets a fresh one.
        val fingerprint = EncryptUtils.encryptSHA256ToString("$name:$card")
        if (this.fingerprint != fingerprint) {
            requestId = UUID.randomUUID().toString()
            this.fingerprint = fingerprint
        }
        stage.value = Stage.INITIALIZING
        job = viewModelScope.launch {
            repository.initialize(name, card, requestId)
                .catch {
                    if (isLoggedIn()) {
                        postResult(HttpManager.errorMessage(it), false, false)
                    }
                }
                .collect {
                    if (!isLoggedIn()) {
                        return@collect
                    }
                    val data = it.data
                    // A non-zero code counts as a server result and is shown in the result area. A
                    // null payload below is shown in the input area instead.
                    if (it.code != 0) {
                        val message = it.message.ifBlank { "认证初始化失败，请重试" }
                        postResult(message, false, true)
                        return@collect
                    }
                    if (data == null) {
                        val message = it.message.ifBlank { "认证初始化失败，请重试" }
                        postResult(message, false, false)
                        return@collect
                    }
                    val currentSession = data.authSessionId
                    if (currentSession.isNullOrBlank()) {
                        postResult("认证会话获取失败，请重试", false, false)
                    } else {
                        // The session is saved before the stage becomes WEB, so if the page is
                        // recreated it resumes in PENDING.
                        sessionId = currentSession
                        completed = false
                        saveState()
                        stage.value = Stage.WEB
                        initData.value = data
                    }
                }
        }
    }

    /**
     * 执行认证结果查询。
     */
    fun query() {
        // Polling needs a visible page, the same user, a session and no running job. If any of
        // these is missing, the stage is left unchanged.
        if (!active || !isLoggedIn() || sessionId.isBlank() || job?.isActive == true) {
            return
        }
        // Responses are compared with this captured id, so a reply for a session that reset
        // replaced is dropped.
        val expectedSessionId = sessionId
        stage.value = Stage.QUERYING
        job = viewModelScope.launch {
            var shouldRetry = true
            // The loop runs at most MAX_QUERY_COUNT times across calls, because queryCount is only
            // reset by restartQuery, onVerifyResult or clearSession; with 10
            // polls and a 3000 ms interval, automatic polling lasts about 27 seconds.
            while (shouldRetry && queryCount < MAX_QUERY_COUNT) {
                // Each attempt starts with no retry. Only the branches that set shouldRetry back
                // to true keep the loop going.
                shouldRetry = false
                queryCount++
                repository.query(expectedSessionId)
                    .catch {
                        // In automatic mode this error is not shown. The loop ends, and the check
                        // after it moves a still-QUERYING stage to PENDING.
                        if (isLoggedIn() && expectedSessionId == sessionId) {
                            if (manualInput) {
                                postResult(HttpManager.errorMessage(it), false, true)
                            }
                        }
                    }
                    .collect {
                        if (!isLoggedIn() || expectedSessionId != sessionId) {
                            return@collect
                        }
                        val data = it.data
                        if (it.code != 0) {
                            val message = it.message.ifEmpty { "查询失败，请稍后重试" }
                            if (manualInput) {
                                postResult(message, false, true)
                            } else {
                                shouldRetry = true
                            }
                            return@collect
                        }
                        val status = data?.status
                        when {
                            // verified true always wins, whatever the status string says.
                            data?.verified == true -> {
                                completed = true
                                saveState()
                                stage.value = Stage.SUCCESS
                            }

                            // This branch is reached only for status "succeeded":
                            // verificationStatus 1 is already taken by the branch above, so the
                            // inner SUCCESS path below never runs here; polling continues within
                            // the remaining budget.
                            status == "succeeded" || data?.verified == true -> {
                                completed = true
                                saveState()
                                stage.value = Stage.PENDING
                                inputErrorMessage.value = null
                                resultErrorMessage.value = data?.reason
                                    .orEmpty()
                                    .ifEmpty { it.message.ifEmpty { "认证结果确认中，请稍后查询" } }
                                if (data?.verified == true) {
                                    stage.value = Stage.SUCCESS
                                } else {
                                    // Keeping the stage at QUERYING lets leaving the page stop
                                    // polling, and the remaining budget of 10 polls bounds it.
                                    stage.value = Stage.QUERYING
                                    shouldRetry = true
                                }
                            }

                            // Through postResult with pending false, the stage goes to INPUT and
                            // the reason goes to the result area. queryCount is left unchanged.
                            status == "failed" -> {
                                postResult(it.message.ifEmpty { "认证失败，请重新提交" }, false, true)
                            }

                            status == "cancelled" -> {
                                postResult(it.message.ifEmpty { "认证已取消" }, false, true)
                            }

                            else -> {
                                // In manual mode pending is true, which sets queryCount to the
                                // maximum. setActive(true) will then not poll again, so
                                // restartQuery or onVerifyResult is needed.
                                if (manualInput) {
                                    postResult(it.message.ifEmpty { "认证结果确认中，请稍后查询" }, true, false)
                                } else {
                                    shouldRetry = true
                                }
                            }
                        }
                    }
                // No delay runs after the last allowed attempt.
                if (shouldRetry && queryCount < MAX_QUERY_COUNT) {
                    delay(QUERY_INTERVAL)
                }
            }
            // The stage is still QUERYING when the attempts ran out, or when retrying stopped
            // without any branch changing the stage. The page then settles in PENDING with
            // attempts exhausted.
            if (stage.value == Stage.QUERYING) {
                postResult("结果确认中，请稍后查询", true, false)
            }
        }
    }

    /**
     * 保存当前认证会话。
     */
    private fun saveState() {
        // Both values are written under the per-user preferences, which the init block and field
        // initialisers read back.
        preferences.put(SESSION_KEY, sessionId)
        preferences.put(KEY_COMPLETED, completed)
    }

    /**
     * 更新页面可见状态。
     *
     * @param value 当前页面是否可见。
     */
    fun setActive(value: Boolean) {
        active = value
        // preferences is named by the captured userId, so after a user change this removes the
        // stored session of the earlier user only. The in-memory fields keep their values.
        if (!isLoggedIn()) {
            job?.cancel()
            preferences.remove(SESSION_KEY)
            preferences.remove(KEY_COMPLETED)
            return
        }
        // queryCount is kept. For example, after 4 polls, returning to the page resumes with 6
        // attempts left.
        if (!value && stage.value == Stage.QUERYING) {
            job?.cancel()
            stage.value = Stage.PENDING
        } else if (value && stage.value == Stage.PENDING && queryCount < MAX_QUERY_COUNT) {
            query()
        }
    }

    /**
     * 重置认证流程。
     */
    fun reset() {
        // The job is cancelled before the session is cleared, so a late reply fails the
        // expectedSessionId check.
        job?.cancel()
        job = null
        clearSession()
        stage.value = Stage.INPUT
    }

    /**
     * 处理腾讯认证页面回传结果。
     *
     * @param id 认证会话标识。
     * @param isSuccess 认证页面是否返回成功。
     * @param errorMsg 认证页面返回的错误信息。
     */
    fun onVerifyResult(id: String, isSuccess: Boolean, errorMsg: String?) {
        if (!isLoggedIn()) {
            return
        }
        // A result for any other session, including a stale one, is ignored.
        if (id != sessionId) {
            return
        }
        // Whatever the web step reported, the answer comes from polling, which gets a fresh budget
        // of attempts. If the page is not active, query returns and the stage stays PENDING until
        // setActive(true).
        completed = isSuccess
        saveState()
        stage.value = Stage.PENDING
        if (!errorMsg.isNullOrBlank()) {
            inputErrorMessage.value = errorMsg
        }
        queryCount = 0
        query()
    }

    /**
     * 处理腾讯认证页面关闭事件。
     *
     * @param id 认证页面返回的认证会话标识。
     */
    fun onWebFinished(id: String) {
        if (!isLoggedIn()) {
            return
        }
        if (id.isBlank() || id != sessionId) {
            return
        }
        clearInitData()
        // If onVerifyResult already started polling, restartQuery would reset queryCount mid-run,
        // so the method returns here.
        if (stage.value == Stage.QUERYING) {
            return
        }
        stage.value = Stage.PENDING
        restartQuery()
    }

    /**
     * 清理当前腾讯认证会话。
     */
    private fun clearSession() {
        sessionId = ""
        completed = false
        queryCount = 0
        // A fresh requestId keeps the next initialize apart from the cleared session. fingerprint
        // is kept, so identical input reuses this new id.
        requestId = UUID.randomUUID().toString()
        preferences.remove(SESSION_KEY)
        preferences.remove(KEY_COMPLETED)
    }

    /**
     * 清理结果区错误提示。
     */
    fun clearResultError() {
        resultErrorMessage.value = null
    }

    /**
     * 清理腾讯认证初始化数据。
     */
    fun clearInitData() {
        initData.value = null
    }

    /**
     * 清理表单区错误提示。
     */
    fun clearInputError() {
        inputErrorMessage.value = null
    }

    /**
     * 展示查询结果或输入区错误。
     *
     * @param message 展示文案。
     * @param pending 是否进入等待回调状态。
     * @param serverResult 是否为接口返回结果。
     */
    private fun postResult(message: String, pending: Boolean, serverResult: Boolean = false) {
        // pending picks both the next stage and whether polling is treated as exhausted.
        stage.value = if (pending) Stage.PENDING else Stage.INPUT
        if (serverResult) {
            inputErrorMessage.value = null
            resultErrorMessage.value = message
        } else {
            resultErrorMessage.value = null
            inputErrorMessage.value = message
        }
        if (pending) {
            // Setting the count to the maximum ends the polling loop. It also stops
            // setActive(true) from restarting it.
            queryCount = MAX_QUERY_COUNT
        }
    }

    /**
     * 获取客服信息。
     */
    fun loadCustomer() {
        viewModelScope.launch {
            // Errors are swallowed, so customerServer keeps its previous value.
            repository.customerService().catch { }.collect {
                if (isLoggedIn() && it.isSuccessful) {
                    customerServer.value = it.data
                }
            }
        }
    }

    /**
     * 重新发起认证结果查询。
     */
    fun restartQuery() {
        queryCount = 0
        query()
    }

    /**
     * 校验当前认证状态是否仍属于同一个登录用户。
     *
     * @return 当前状态是否可继续使用。
     */
    fun isLoggedIn(): Boolean {
        // A blank captured id never counts as logged in, so a view model created without a user
        // ignores every callback.
        return userId.isNotBlank() && userId == UserInfo.getInstance().userId
    }

    /**
     * These keys live inside the preferences file named by the user id, so each user keeps a
     * separate session.
     */
    private companion object {

        /**
         * 保存腾讯认证会话的 Key。
         */
        const val SESSION_KEY = "tencent_verify_session"

        /**
         * 保存腾讯认证完成状态的 Key。
         */
        const val KEY_COMPLETED = "tencent_verify_completed"

        /**
         * 认证结果查询间隔。
         */
        const val QUERY_INTERVAL = 3000L

        /**
         * 认证结果最多查询次数。
         */
        const val MAX_QUERY_COUNT = 10
    }
}
