/*
 * Serves as the upload listener for one file in a batch and records each outcome in the worker's
 * shared pendingKeys list. Success adds the access url plus suffix, and failure adds an empty
 * entry. Whichever callback brings the list to exactly expectedCount finishes the batch: it
 * filters out blank entries, then either posts the moment with the remaining urls or shows a
 * failure toast. The count check assumes pendingKeys holds only this batch's entries.
 */
package com.zy.pelsatec.service

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import cosupload.CosUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Collects one result per file; the callback that completes the batch posts the collected urls.
class UploadWorkerUploadFileToCosClosure(
    private val suffix: String,
    private val worker: UploadWorker,
    private val expectedCount: Int,
    private val tag: String
) : CosUploader.UploadListener {

    override fun onUploadProgress(uploadedBytes: Long, totalBytes: Long) = Unit

    override fun onUploadSuccess(
        accessUrl: String,
        uuid: String
    ) {
        // With a non-empty suffix, the recorded url is the access url with that text appended.
        val url = accessUrl + suffix
        worker.pendingKeys.add(url)
        // With expectedCount 3, the first two callbacks return here and the third completes the
        // batch; since the test is inequality, a callback past the expected count does nothing.
        if (worker.pendingKeys.size != expectedCount) return
        val finalUrls = worker.filterBlank(worker.pendingKeys)
        if (finalUrls.isEmpty()) {
            worker.stopAnimation(uuid)
            CoroutineScope(Dispatchers.Main).launch(block = UploadWorkerUploadFileToCosCosUploadSuccessClosure1x1(worker, uuid, tag))
            ToastUtil.toastShortMessage("上传失败: 文件上传失败")
        } else {
            // The urls go into the shared params map before postMoment reads it.
            worker.params["urls"] = finalUrls
            worker.postMoment(worker.params)
            worker.stopAnimation(uuid)
            CoroutineScope(Dispatchers.Main).launch(block = UploadWorkerUploadFileToCosCosUploadSuccessClosure1x2(worker, uuid, tag))
        }
    }

    /**
     * Mirrors onUploadSuccess, so the batch completes the same way whichever kind of callback
     * arrives last.
     */
    override fun onUploadFailed(uuid: String) {
        // A failed file counts with an empty url so the batch can still complete
        worker.pendingKeys.add("")
        if (worker.pendingKeys.size != expectedCount) return
        val finalUrls = worker.filterBlank(worker.pendingKeys)
        // When every file failed, no post is made.
        if (finalUrls.isEmpty()) {
            worker.stopAnimation(uuid)
            CoroutineScope(Dispatchers.Main).launch(block = UploadWorkerUploadFileToCosCosUploadSuccessClosure1x1(worker, uuid, tag))
            ToastUtil.toastShortMessage("上传失败: 文件上传失败")
        } else {
            worker.params["urls"] = finalUrls
            worker.postMoment(worker.params)
            worker.stopAnimation(uuid)
            CoroutineScope(Dispatchers.Main).launch(block = UploadWorkerUploadFileToCosCosUploadSuccessClosure1x2(worker, uuid, tag))
        }
    }
}
