/*
 * Declares the voice-room operations a view model must offer. Every method except isReady returns
 * nothing and hands its outcome to a ToastResponseObserver typed to that call's response. Most
 * calls identify the room by a Long id, but getRecentMessages takes a String roomId, and the two
 * gift calls take their request as a raw JSONObject.
 */
package app.live.voiceroom

import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.ui.voiceroom.bean.MetaData
import com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
import org.json.JSONObject

interface RoomViewModel2 {
    fun leaveRoom(id: Long, callback: ToastResponseObserver<Empty>)
    fun shareParty(
        partyId: Long?,
        shareType: Int,
        toUserIdList: List<Long>,
        familyId: Int,
        liveRequestCallback: ToastResponseObserver<Empty>
    )
    fun sendGift(params: JSONObject, callback: ToastResponseObserver<SendGiftResponse>)
    fun sendBatchGift(params: JSONObject, callback: ToastResponseObserver<SendGiftResponse>)
    fun getRecentMessages(roomId: String, callback: ToastResponseObserver<RoomRecentMgs>)
    fun getRoomMetaData(id: Long, key: String, callback: ToastResponseObserver<MetaData>)
    fun updateRoomInfo(
        id: Long,
        key: String,
        value: String,
        callback: ToastResponseObserver<Empty>
    )
    /**
     * The only member that answers directly rather than through an observer.
     */
    fun isReady():Boolean
}
