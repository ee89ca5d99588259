/*
 * Loads one page of conversations from the IM SDK, along with an optional list of must-show
 * conversations, and passes a single combined result to a listener on the main thread.
 * loadConversations builds the two SDK requests. load collects the first value of resultFlow in a
 * short-lived coroutine scope. requestFlow turns each callback-based SDK call into a flow that
 * emits one value or fails with the SDK error code. The must-show side never fails: a timeout or
 * error gives the fallback. The page side retries on the not-logged-in code and otherwise turns
 * SDK errors into an error result.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal object ConversationLoadFlow {

    private const val IM_NOT_LOGGED_IN = 6014
    private const val MUST_SHOW_TIMEOUT_MILLIS = 3_000L
    /**
     * retryWhen counts attempts from 0, so attempt < 2 allows two retries: at most three page
     * requests.
     */
    private const val PAGE_RETRY_COUNT = 2L

    @JvmStatic
    fun loadConversations(
        loadMustShow: Boolean,
        mustShowIds: List<String>,
        nextSequence: Long,
        count: Int,
        listener: ConversationLoadListener<List<V2TIMConversation>, V2TIMConversationResult>,
    ) {
        load(
            mustShowRequest = if (loadMustShow) {
                ConversationRequest { callback ->
                    V2TIMManager.getConversationManager().getConversationList(mustShowIds, callback)
                }
            } else {
                // Succeeds at once with an empty list, so combine never waits for the must-show
                // timeout when no must-show load is asked for.
                ConversationRequest { callback ->
                    callback.onSuccess(emptyList())
                }
            },
            mustShowFallback = emptyList(),
            pageRequest = ConversationRequest { callback ->
                val filter = V2TIMConversationListFilter().apply { conversationGroup = "" }
                V2TIMManager.getConversationManager().getConversationListByFilter(
                    filter,
                    nextSequence,
                    count,
                    callback,
                )
            },
            listener = listener,
        )
    }

    private fun <MustShow, Page> load(
        mustShowRequest: ConversationRequest<MustShow>,
        mustShowFallback: MustShow,
        pageRequest: ConversationRequest<Page>,
        listener: ConversationLoadListener<MustShow, Page>,
    ) {
        // Each call gets its own job, which the finally block cancels once the result is delivered
        // or collection throws, so the scope holds nothing afterwards.
        val parentJob = SupervisorJob()
        // Main.immediate starts the coroutine without a dispatch when the caller is already on the
        // main thread.
        CoroutineScope(parentJob + Dispatchers.Main.immediate).launch {
            try {
                val result = resultFlow(
                    mustShowRequest = mustShowRequest,
                    mustShowFallback = mustShowFallback,
                    pageRequest = pageRequest,
                ).first()
                listener.onResult(result)
            } finally {
                parentJob.cancel()
            }
        }
    }

    internal fun <MustShow, Page> resultFlow(
        mustShowRequest: ConversationRequest<MustShow>,
        mustShowFallback: MustShow,
        pageRequest: ConversationRequest<Page>,
        mustShowTimeoutMillis: Long = MUST_SHOW_TIMEOUT_MILLIS,
    ): Flow<ConversationLoadResult<MustShow, Page>> {
        // Falls back to mustShowFallback when the request times out or fails.
        val mustShowFlow = flow<MustShow> {
            // Returns null on timeout. A successful null result is also replaced by the fallback
            // on the next line.
            val result = withTimeoutOrNull(mustShowTimeoutMillis) {
                requestFlow(mustShowRequest).first()
            }
            emit(result ?: mustShowFallback)
        }.catch {
            // Catches the ConversationRequestException that requestFlow raises from onError, and
            // any other failure of the must-show request.
            emit(mustShowFallback)
        }
        val pageFlow = requestFlow(pageRequest)
            // Retries a limited number of times while the IM SDK reports it is not logged in.
            .retryWhen { cause, attempt ->
                cause is ConversationRequestException &&
                    cause.code == IM_NOT_LOGGED_IN &&
                    attempt < PAGE_RETRY_COUNT
            }
            .map<Page, PageLoadResult<Page>> { page -> PageLoadResult.Success(page) }
            .catch { cause ->
                if (cause is ConversationRequestException) {
                    // Non-retryable SDK errors and retries that run out become an Error result, so
                    // combine still gets a value for the page side.
                    emit(PageLoadResult.Error(cause.code, cause.description))
                } else {
                    // Errors that are not from the SDK pass through and surface from first()
                    // inside load.
                    throw cause
                }
            }
        return combine(mustShowFlow, pageFlow) { mustShow, pageLoad ->
            when (pageLoad) {
                is PageLoadResult.Success -> ConversationLoadResult(mustShow, pageLoad.value)
                is PageLoadResult.Error -> ConversationLoadResult(
                    mustShow,
                    null,
                    pageLoad.code,
                    pageLoad.description,
                )
            }
        }.catch { throwable ->
            if (throwable is ConversationRequestException) {
                // Replaces the must-show part with the fallback as well, since no combined value
                // exists when an SDK error reaches this point.
                emit(
                    ConversationLoadResult(
                        mustShowFallback,
                        null,
                        throwable.code,
                        throwable.description,
                    )
                )
            } else {
                throw throwable
            }
        }
    }

    /**
     * Every request yields at most one value: onSuccess sends and closes the channel, and onError
     * closes it with the SDK code and description, which the collector rethrows.
     */
    private fun <T> requestFlow(request: ConversationRequest<T>): Flow<T> =
        callbackFlow {
            request.request(
                object : V2TIMValueCallback<T> {
                    override fun onSuccess(result: T) {
                        trySend(result)
                        close()
                    }

                    override fun onError(code: Int, description: String) {
                        close(ConversationRequestException(code = code, description = description))
                    }
                }
            )
            // Keeps the producer suspended until a callback closes the channel or the collector
            // cancels; callbackFlow fails if the block returns without this.
            awaitClose()
        }

}
