/*
 * Callback for one agree or reject call on a seat request. Both outcomes act only while the
 * fragment is added and not detached. Each then removes that request's row and shows the empty
 * state once the adapter holds no rows. isAgree is a shared Ref, so its element is read when the
 * callback runs, not when it was built.
 */
package com.zentetec.trtc.talk.room.dialog

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zentetec.trtc.talk.room.bean.ApplyItem
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import kotlin.jvm.internal.Ref

/**
 * Handles the answer to one seat request in the list; isAgree tells agree
 * from reject.
 */
class ApplyTakeSeatBottomSheetDialogFragmentOnViewCreatedClosure5x1(private val fragment: ApplyTakeSeatBottomSheetDialogFragment,
                               private val isAgree: Ref.BooleanRef,
                               private val adapter: BaseQuickAdapter<*, *>,
                               private val position: Int,
                               private val request: RoomDefine.Request) : RoomDefine.ActionCallback {

    override fun onError(error: CommonDefine.Error, message: String) {
        if (!fragment.isDetached && fragment.isAdded) {
            // Error value -1 is not shown to the user; if the answer was agree, the fragment
            // invites the requester to take a seat instead.
            if (error.value == -1) {
                if (isAgree.element) {
                    fragment.inviteUserTakeSeat(request)
                }
            } else {
                ErrorLocalized.onError(error, message)
            }
            removeRequestRow()
            if (adapter.data.isEmpty()) {
                fragment.sheetBinding.commonPager.stateLayout.showEmpty()
            }
        }
    }

    override fun onSuccess() {
        if (!fragment.isDetached && fragment.isAdded) {
            if (isAgree.element) {
                ToastUtils.showShort("已同意申请")
            }
            // The row is looked up by its request, since earlier replies may have shifted the list.
            removeRequestRow()
            if (adapter.data.isEmpty()) {
                fragment.sheetBinding.commonPager.stateLayout.showEmpty()
            }
        }
    }

    private fun removeRequestRow() {
        // Rows that are not ApplyItem never match; if the row is already gone, index is -1 and
        // nothing is removed.
        val index = adapter.data.indexOfFirst { (it as? ApplyItem)?.request?.requestId == request.requestId }
        if (index >= 0) {
            adapter.removeAt(index)
        }
    }
}
