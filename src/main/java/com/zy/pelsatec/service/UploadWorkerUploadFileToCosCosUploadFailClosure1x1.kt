/*
 * A suspend lambda object: after a 100 ms delay it refreshes the notification stored for uuid with
 * description, then calls removeEntry.
 */
package com.zy.pelsatec.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class UploadWorkerUploadFileToCosCosUploadFailClosure1x1(
    private val worker: UploadWorker,
    private val uuid: String,
    private val description: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        val id = worker.notifyIds[uuid]
        // With no id stored for uuid, the notification update is skipped, but removeEntry still
        // runs.
        if (id != null) worker.updateNotification(
            worker.applicationContext,
            "发布动态",
            description, id, 100, 2
        )
        worker.removeEntry(uuid)
    }
}
