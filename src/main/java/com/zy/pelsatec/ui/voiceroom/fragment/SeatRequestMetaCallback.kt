/*
 * Handles the metadata fetched for an incoming seat request. A non-blank payload string is parsed
 * from JSON into a SimpleUser and shown in the received-invite dialog. A blank payload, an
 * unsuccessful response or a failure instead rejects the remote request.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.zentetec.trtc.talk.room.bean.SimpleUser
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.MetaData

internal class SeatRequestMetaCallback(
    private val delegate: SeatRequestDelegate,
    private val request: RoomDefine.Request,
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseObserver<MetaData>(viewLifecycleOwner) {
    override fun onSuccessful(data: GamResponse<MetaData>) {
        super.onSuccessful(data)
        // This is null when the response is not successful or when either data level is null, so
        // all of these cases take the reject branch.
        val dataStr = data.takeIf { it.isSuccessful }?.data?.data
        if (!dataStr.isNullOrBlank()) {
            val simpleUser = GsonUtils.fromJson(dataStr, SimpleUser::class.java)
            delegate.showReceivedInviteDialog(simpleUser, request)
        } else {
            // The request is refused with a null callback, so the result of the rejection is not
            // observed.
            delegate.voiceRoomManager.voiceRoom
                .responseRemoteRequest(request.requestId, false, null)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        // A failure rejects the request only after the base observer has handled it.
        delegate.voiceRoomManager.voiceRoom
            .responseRemoteRequest(request.requestId, false, null)
    }
}
