/*
 * When the share-to-family request fails, this posts the fixed code -1000 with the mapped error
 * message to the observer, then shows a fixed short toast.
 */
package com.zy.pelsatec.ui.mine.medalwall

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty

internal class ShareToFamilyErrorHandler(private val liveRequestCallback: ToastResponseObserver<Empty>) {

    fun handle(e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorMapper.errorMessage(e))
        ToastUtil.toastShortMessage("分享失败")
    }
}
