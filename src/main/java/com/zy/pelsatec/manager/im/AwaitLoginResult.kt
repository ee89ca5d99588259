/*
 * Suspends until a callback completes the deferred, then returns that result.
 */
package com.zy.pelsatec.manager.im

import com.zy.pelsatec.feature.api.im.ImLoginResult
import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitLoginResult(response: CompletableDeferred<ImLoginResult>): ImLoginResult =
    response.await()
