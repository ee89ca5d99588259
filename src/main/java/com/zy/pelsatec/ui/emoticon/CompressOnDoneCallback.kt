/*
 * Receives upload results from CosManager and reports them to EmoticonActivity on the main thread.
 * Every outcome hides the loading indicator, and a non-empty URL list also passes the first file
 * and the first URL to onUploadEmoticon.
 */
package com.zy.pelsatec.ui.emoticon

import com.zy.gamlib.base.ktx.launchOnMain
import app.cos.CosManager
import java.io.File

class CompressOnDoneCallback(
    private val activity: EmoticonActivity,
    private val files: List<File>
) : CosManager.UploadCallback {

    override fun cosUploadFail() {
        activity.launchOnMain {
            activity.hideLoading()
        }
    }

    override fun cosUploadSuccess(accessUrl: String) {
        activity.launchOnMain {
            activity.hideLoading()
        }
    }

    override fun cosUploadSuccess(accessUrl: List<String>) {
        activity.launchOnMain {
            activity.hideLoading()
        }
        // Only index 0 of each list is used, so files must hold at least one entry.
        if (accessUrl.isNotEmpty()) {
            activity.launchOnMain {
                activity.onUploadEmoticon(files[0], accessUrl[0])
            }
        }
    }
}
