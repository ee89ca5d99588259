/*
 * Bridges an IM SDK result to the room action callback. An error becomes the generic failed code,
 * with the SDK description placed after a fixed setRoomMetadata prefix.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMCallback
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SetRoomMetadataCallback(
  private val callback: RoomDefine.ActionCallback?,
) : V2TIMCallback {
  override fun onError(code: Int, desc: String?) {
    callback?.onError(CommonDefine.Error.FAILED, "setRoomMetadata failed:" + desc)
  }

  override fun onSuccess() {
    callback?.onSuccess()
  }
}
