/*
 * Compares apply rows for DiffUtil when the adapter's list is replaced: two rows are the same item
 * when their requests share a requestId.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.recyclerview.widget.DiffUtil
import com.zentetec.trtc.talk.room.bean.ApplyItem

class ApplyTakeSeatBottomSheetDialogFragmentOnViewCreatedClosure6 : DiffUtil.ItemCallback<ApplyItem>() {
    override fun areItemsTheSame(oldItem: ApplyItem, newItem: ApplyItem): Boolean {
        return oldItem.request.requestId == newItem.request.requestId
    }

    override fun areContentsTheSame(oldItem: ApplyItem, newItem: ApplyItem): Boolean {
        // A changed userName or avatarUrl under the same requestId rebinds that row rather than
        // removing and re-adding it.
        return oldItem.request.requestId == newItem.request.requestId &&
                oldItem.request.userId == newItem.request.userId &&
                oldItem.request.userName == newItem.request.userName &&
                oldItem.request.avatarUrl == newItem.request.avatarUrl
    }
}
