/*
 * Checks whether the user already belongs to a group before joining: on success it either starts
 * the join through the view model or marks already-member, and an error marks failed.
 */
package com.zy.pelsatec.ui.chat.chat

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zy.gamlib.base.ktx.setLiveValue
import com.zy.gamlib.base.utils.LogUtils2

/**
 * 已加入的群组列表回调
 */
class JoinedGroupsCallback(
    private val groupId: String,
    private val viewModel: ChatSquareViewModel
) : V2TIMValueCallback<List<V2TIMGroupInfo>> {

    override fun onError(code: Int, desc: String) {
        viewModel.joinState.setLiveValue(ChatSquareViewModel.STATE_FAILED)
    }

    override fun onSuccess(data: List<V2TIMGroupInfo>?) {
        // A null list counts as empty, so the join is then attempted.
        val list = data?.map { it?.groupID } ?: emptyList()
        LogUtils2.info("fkTestChat", "joined group list:$list")
        if (!list.contains(groupId)) {
            viewModel.joinFamilyGroup(groupId)
        } else {
            viewModel.joinState.setLiveValue(ChatSquareViewModel.STATE_ALREADY_MEMBER)
        }
    }
}
