/*
 * Reports the result of entering a group room by writing a state into the view model's joinState
 * LiveData, where observers react to it; failures are also logged with their code.
 */
package com.zy.pelsatec.ui.chat.chat

import com.tencent.imsdk.v2.V2TIMCallback
import com.zy.gamlib.base.ktx.setLiveValue
import com.zy.gamlib.base.utils.LogUtils2

/**
 * 进入房间回调
 */
class EnterRoomCallback(
    private val groupId: String,
    private val viewModel: ChatSquareViewModel
) : V2TIMCallback {

    override fun onError(code: Int, msg: String?) {
        LogUtils2.error("fkTestChat", "enter room fail, code:$code msg:$msg")
        // Error code 10013 maps to already-member and 10014 to rejected; every other code counts
        // as a failure.
        when (code) {
            10013 -> {
                viewModel.joinState.setLiveValue(ChatSquareViewModel.STATE_ALREADY_MEMBER)
            }
            10014 -> {
                viewModel.joinState.setLiveValue(ChatSquareViewModel.STATE_REJECTED)
            }
            else -> {
                viewModel.joinState.setLiveValue(ChatSquareViewModel.STATE_FAILED)
            }
        }
    }

    override fun onSuccess() {
        LogUtils2.info("fkTestChat", "enter room success. roomId: $groupId")
        viewModel.joinState.setLiveValue(ChatSquareViewModel.STATE_SUCCESS)
    }
}
