/*
 * Click handler for saving a tag page: it rejects more than five selected tags with a toast,
 * otherwise it passes whichInfo and the tags to the callback's onSave.
 */
package com.zy.pelsatec.ui.mine.editInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil

internal class EditInfoPagerAdapterOnBindViewHolderClosure11(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val data: EditInfoPagerAdapter.EditInfoItem
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Throws ClassCastException if this handler is bound to any other holder type.
        holder as EditInfoPagerAdapter.TagEditUserInfoViewHolder
        if (holder.selectedTags.size > 5) {
            ToastUtil.toastShortMessage("最多选5个哦~")
            return
        }
        adapter.callback.onSave(data.whichInfo, "", holder.selectedTags)
    }

}
