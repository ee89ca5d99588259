package com.zy.pelsatec.ui.live.dialog

/**
 * 任务列表选中事件 Lambda 适配器
 * <p>
 * 将选中结果转交给 LiveAudienceFansGroupDialog 的 onTaskListener，随后关闭对话框。
 */
internal class LiveAudienceFansGroupDialogInitFragmentClosure1x1(private val d: LiveAudienceFansGroupDialog) : (String) -> Unit {
    override fun invoke(url: String) {
        // The listener runs before dismiss, so it still sees the dialog as showing.
        d.onTaskListener(url)
        d.dismiss()
    }
}
