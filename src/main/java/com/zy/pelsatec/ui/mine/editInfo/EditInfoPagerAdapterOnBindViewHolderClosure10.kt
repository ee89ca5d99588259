/*
 * Click handler for a tag page's next step: it checks how many tags are selected, then passes
 * them, the position and the item's whichInfo to the adapter callback.
 */
package com.zy.pelsatec.ui.mine.editInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil

internal class EditInfoPagerAdapterOnBindViewHolderClosure10(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val position: Int,
    private val data: EditInfoPagerAdapter.EditInfoItem
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder as EditInfoPagerAdapter.TagEditUserInfoViewHolder
        // Six or more tags stop here with a toast; exactly five still pass.
        if (holder.selectedTags.size > 5) {
            ToastUtil.toastShortMessage("最多选5个哦~")
            return
        }
        adapter.callback.onNextStep(position, data.whichInfo, "", holder.selectedTags)
    }

}
