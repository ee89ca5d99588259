/*
 * Handles the room-list reply: a successful reply stores the two create flags in the background,
 * then either starts room creation or opens a room list dialog, while a failed reply only toasts.
 * The storage write is launched in the view model's scope and is not awaited, so the dialog or
 * creation callback may run before the flags are saved.
 */
package com.zy.pelsatec.ui.voiceroom

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomItem
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomListResponse
import com.zy.pelsatec.ui.voiceroom.dialog.VoiceInPartyDialog
import storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 我的房间列表接口响应收集器
 */
internal class MyRoomListCollector(
    private val viewModel: VoicePartyViewModel,
    private val callback: VoiceInPartyDialog.VoiceInPartyDialogCallback,
    private val context: Context
) : FlowCollector<GamResponse<MyRoomListResponse>> {

    override suspend fun emit(value: GamResponse<MyRoomListResponse>) {
        handleResponse(value)
    }

    private fun handleResponse(response: GamResponse<MyRoomListResponse>) {
        // A failure reply only shows the server's text; the saved permissions stay as they were.
        if (response.resultCode != 0) {
            ToastUtil.toastShortMessage(response.resultInfo)
            return
        }
        // 在后台保存创建权限
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val data: MyRoomListResponse? = response.data
            KeyValueStore.instance.putBoolean(
                "can_create_xs",
                data?.canCreateXS ?: false
            )
            KeyValueStore.instance.putBoolean(
                "can_create_karaoke",
                data?.canCreateKaraoke ?: false
            )
        }

        val list: List<MyRoomItem> = response.data?.partyNoList ?: emptyList()
        // An empty or missing list skips the dialog and goes straight to room creation.
        if (list.isEmpty()) {
            callback.onCreateRoom()
        } else {
            // Fewer than five rooms sets showEmpty; for example, 3 rooms gives true and 5 gives
            // false.
            val showEmpty = list.size < 5
            viewModel.showRoomListDialog(context, list.toMutableList(), showEmpty, callback)
        }
    }
}
