/*
 * Reports the result of a wish-publish request back to LiveWishGiftDialog. Failures become a
 * dialog or toast chosen by error code; success notifies the dialog's callback and closes the
 * dialog. The shared reference must hold a list by the time onSuccess runs.
 */
package com.zy.pelsatec.ui.live.dialog

import android.util.ArrayMap
import com.blankj.utilcode.util.JsonUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import java.util.concurrent.atomic.AtomicReference
import app.live.LiveRoomLauncher

class WishPublishCallback(
    private val wishList: AtomicReference<ArrayList<ArrayMap<String, Any>>?>,
    private val dialog: LiveWishGiftDialog
) : ResultCallback<BaseResponse<*>?>() {
    override fun onFailure(code: Int, error: String) {
        when (code) {
            // Code 1011 opens the dialog's info view instead of a toast.
            1011 -> dialog.showInfo(error, "礼物已失效")
            1012 -> ToastUtil.toastLongMessage(error)
            else -> ToastUtil.toastLongMessage(error)
        }
    }

    override fun onSuccess(response: BaseResponse<*>?) {
        // An empty list means every wish was removed; the assertion throws if the reference is
        // null.
        if (wishList.get()!!.isEmpty()) {
            if (dialog.wishRecordList.isNullOrEmpty()) {
                ToastUtil.toastLongMessage("未发布心愿")
            } else {
                ToastUtil.toastLongMessage("已关闭所有心愿")
            }
            dialog.callBack?.onWishStateChanged(true)
        } else {
            // A true "numTip" in the response data shows a limit notice and posts a flag.
            if (JsonUtils.getBoolean(response?.data, "numTip")) {
                dialog.showInfo("发布次数已达上限，今日心愿将被锁定", "发布心愿")
                LiveRoomLauncher.postFlag(true)
            }
            ToastUtil.toastLongMessage("已发布心愿")
            dialog.callBack?.onWishStateChanged(false)
        }
        dialog.dismiss()
    }
}
