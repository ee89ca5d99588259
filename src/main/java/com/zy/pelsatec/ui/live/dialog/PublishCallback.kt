/*
 * Handles the reply to publishing wishes, where itemsRef holds the items sent. An empty list means
 * nothing was published, so the toast depends on whether the dialog held earlier wishes, and
 * callBack gets true. Otherwise callBack gets false, after an optional limit warning.
 */
package com.zy.pelsatec.ui.live.dialog

import android.util.ArrayMap
import com.blankj.utilcode.util.JsonUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.ui.live.LiveEntryHelper
import kotlin.jvm.internal.Ref

internal class PublishCallback(
    private val itemsRef: Ref.ObjectRef<ArrayList<ArrayMap<String, Any?>>>,
    private val dialog: LiveWishGiftDialog
) : ApiCallback<BaseResponse<*>>() {
    override fun onFailure(code: Int, error: String) {
        when (code){
            // Code 1011 is shown in the dialog's own message box titled "gift expired", not as a
            // toast.
            1011 -> {
                dialog.showToastMessage(error, "礼物已失效")
            }

            1012 -> {
                ToastUtil.toastLongMessage(error)
            }

            else -> ToastUtil.toastLongMessage(error)
        }

    }

    override fun onData(response: BaseResponse<*>?) {
        if (itemsRef.element.isEmpty()) {
            if(dialog.getData5() == null || dialog.getData5()?.isEmpty() == true){
                ToastUtil.toastLongMessage("未发布心愿")
            }else {
                ToastUtil.toastLongMessage("已关闭所有心愿")
            }
            dialog.callBack?.onResult(true)
        } else {
            // A true numTip in the response data means the daily publish limit is reached. The
            // user is warned that today's wishes are locked, and the LiveEntryHelper flag is set.
            val numTip = JsonUtils.getBoolean(response?.getData(), "numTip")
            if (numTip) {
                dialog.showToastMessage(
                    "发布次数已达上限，今日心愿将被锁定",
                    "发布心愿"
                )
                LiveEntryHelper.setFlag(true)
            }
            ToastUtil.toastLongMessage("已发布心愿")
            dialog.callBack?.onResult(false)
        }
        // Only success dismisses the dialog; a failure leaves it open.
        dialog.dismiss()
    }
}
