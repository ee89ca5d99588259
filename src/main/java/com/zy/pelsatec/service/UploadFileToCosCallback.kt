/*
 * Collects per-file upload results for a batch of fileCount files into the worker's shared
 * pending-key list: the access URL plus suffix on success, an empty string on failure. Only the
 * callback whose add brings the list to fileCount goes on. It drops blank entries, stores the rest
 * under "urls" in the worker's upload params, posts the moment, then stops the animation and
 * reports on the main thread. Every callback in one batch must share the same worker so that the
 * count can be reached.
 */
package com.zy.pelsatec.service

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import app.cos.CosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadFileToCosCallback(
    private val suffix: String,
    private val worker: UploadWorker,
    private val fileCount: Int,
    private val key: String,
) : CosManager.TransferCallback {

    override fun onProgress(bytesDone: Long, bytesTotal: Long) = Unit

    override fun onSuccess2(accessUrl: String, uuid: String) {
        val fullPath = accessUrl + suffix // 完整 url = 访问地址 + 后缀
        worker.getPendingKeys().add(fullPath)

        // The size must equal fileCount exactly, e.g. with 3 files the first two callbacks return
        // here and the third continues.
        if (worker.getPendingKeys().size != fileCount) return

        // 使用 filterBlankFor 过滤空白字符串
        val validKeys = worker.filterBlankFor(worker.getPendingKeys())

        // 如果过滤后没有有效值，返回错误
        if (validKeys.isEmpty()) {
            worker.stopAnimationFor(uuid)
            CoroutineScope(Dispatchers.Main).launch {
                cosUploadSuccess(worker, uuid, key)
            }
            ToastUtil.toastShortMessage("上传失败: 文件上传失败")
            return
        }

        worker.getUploadParams().put("urls", validKeys)
        worker.postMoment(worker.getUploadParams())

        worker.stopAnimationFor(uuid)
        CoroutineScope(Dispatchers.Main).launch {
            cosUploadSuccess(worker, uuid, key)
        }

        return
    }

    override fun onFailure(uuid: String) {

        // The empty entry still moves the count forward, so a failed file does not stall the
        // batch, and the blank filter drops it later.
        worker.getPendingKeys().add("")

        if (worker.getPendingKeys().size != fileCount) return

        // 使用 filterBlankFor 过滤空白字符串
        val validKeys = worker.filterBlankFor(worker.getPendingKeys())

        // 如果过滤后没有有效值，返回错误
        if (validKeys.isEmpty()) {
            ToastUtil.toastShortMessage("上传失败: 文件上传失败")
            return
        }

        worker.getUploadParams().put("urls", validKeys)
        worker.postMoment(worker.getUploadParams())

        worker.stopAnimationFor(uuid)
        CoroutineScope(Dispatchers.Main).launch {
            cosUploadFail(worker, uuid, key)
        }


    }

}
