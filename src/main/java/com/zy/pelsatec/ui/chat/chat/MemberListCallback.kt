/*
 * Routes a member-list response into one of two LiveData streams: when a nickname is given the
 * result goes to searchMembers, otherwise to squareMembers, where hasMore and lastCreateDate are
 * also updated. Empty, null or failed responses publish an empty response object, so observers are
 * always notified.
 */
package com.zy.pelsatec.ui.chat.chat

import com.zy.pelsatec.model.responseBean.ChatSquareMembersResponse
import com.zy.pelsatec.network.ResultCallback
import com.zy.gamlib.base.ktx.setLiveValue

/**
 * 成员列表回调
 */
class MemberListCallback(
    private val nickName: String?,
    private val viewModel: ChatSquareViewModel
) : ResultCallback<ChatSquareMembersResponse>() {

    override fun onSuccess(response: ChatSquareMembersResponse?) {
        val responseBean = response?.responseBean
        if (responseBean?.familySquareMembers?.isNotEmpty() == true) {
            if (nickName != null) {
                viewModel.searchMembers.setLiveValue(responseBean)
            } else {
                viewModel.hasMore = true
                // last() would throw on an empty list; the non-empty check above prevents that.
                viewModel.lastCreateDate = responseBean.familySquareMembers.last().createDate
                viewModel.squareMembers.setLiveValue(responseBean)
            }
        } else {
            if (nickName != null) {
                viewModel.searchMembers.setLiveValue(ChatSquareMembersResponse())
            } else {
                viewModel.hasMore = false
                viewModel.squareMembers.setLiveValue(ChatSquareMembersResponse())
            }
        }
    }

    /**
     * A failure leaves hasMore and lastCreateDate unchanged.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (nickName != null) {
            viewModel.searchMembers.setLiveValue(ChatSquareMembersResponse())
        } else {
            viewModel.squareMembers.setLiveValue(ChatSquareMembersResponse())
        }
    }
}
