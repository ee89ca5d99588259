/*
 * Registers an ARouter service whose panel method opens a bottom sheet with a gray warning row and
 * a red delete row showing the count. Taps go to DeleteConfirmClickListener, which runs the
 * caller's callback only for the delete row. The preview method passes its tip to the shared
 * permission dialog.
 */
package com.zy.pelsatec.service

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.zy.pelsatec.feature.api.IChatEmoticonHostService
import com.zy.pelsatec.feature.family.BottomSheetListDialog
import com.zy.pelsatec.helper.DialogHelper

@Route(path = "/app/service/chatEmoticonHost")
class ChatEmoticonHostServiceImpl : IChatEmoticonHostService {
    override fun init(context: Context) {
    }

    override fun showEmoticonPanel(activity: AppCompatActivity, count: Int, onConfirm: () -> Unit) {
        val dialog = BottomSheetListDialog(activity)
        // Row order matters: the warning is index 0 and the delete row is index 1, the position
        // the click listener checks. For example, count 3 renders 删除(3) as the second row.
        dialog.items = (
            listOf(
                SpanUtils.with(null)
                    .append("删除的表情无法恢复")
                    .setForegroundColor(Color.parseColor("#919191"))
                    .setFontSize(12, true)
                    .create(),
                SpanUtils.with(null)
                    .append("删除($count)")
                    .setForegroundColor(Color.parseColor("#FD454F"))
                    .setFontSize(15, true)
                    .create()
            )
        )
        dialog.itemClickListener = DeleteConfirmClickListener(onConfirm)
        dialog.show()
    }

    override fun previewEmoticon(activity: Activity, tip: String) {
        DialogHelper.getInstance().showPermissionDialog(activity, tip)
    }
}
