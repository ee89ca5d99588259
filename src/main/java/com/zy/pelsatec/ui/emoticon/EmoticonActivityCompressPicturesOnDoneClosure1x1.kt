package com.zy.pelsatec.ui.emoticon

import com.zy.gamlib.base.ktx.launchMain
import app.login.CosUploader2
import java.io.File

/**
 * Hides the loading indicator once an upload ends and, when URLs come back,
 * submits the first compressed file with its URL.
 */
class EmoticonActivityCompressPicturesOnDoneClosure1x1(
    private val activity: EmoticonActivity,
    private val files: List<File>
) : CosUploader2.UploadCallback {

    /**
     * Both hideLoading and the submit are posted through launchMain, so this callback may arrive
     * on any thread and only touches the activity on the main one.
     */
    override fun cosUploadSuccess(accessUrl: List<String>) {
        activity.launchMain { activity.hideLoading() }
        if (accessUrl.isNotEmpty()) {
            // Only the first file and first URL are paired; files must be non-empty whenever URLs
            // come back, or files[0] throws.
            activity.launchMain { activity.uploadEmoticonOf(files[0], accessUrl[0]) }
        }
    }

    /**
     * The single-URL result only clears the loading indicator and submits nothing.
     */
    override fun cosUploadSuccess(accessUrl: String) {
        activity.launchMain { activity.hideLoading() }
    }

    override fun cosUploadFail() {
        activity.launchMain { activity.hideLoading() }
    }
}
