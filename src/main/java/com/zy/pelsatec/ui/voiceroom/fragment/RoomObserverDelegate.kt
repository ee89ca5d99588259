/*
 * Binds a BaseRoomLiveFragment's views to the LiveData held by its VoiceRoomManager and reacts to
 * room events. observeViewModel registers the observers against the fragment's view lifecycle, so
 * they stop when the view is destroyed. The binding and the manager are read through the fragment
 * on each access rather than cached. Changes to live status, seat link and manager role drive side
 * effects: leaving the party, opening the microphone, and showing or hiding a control.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.OnlineUser
import com.zentetec.trtc.talk.room.bean.OnlineUsersMeta
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.setInvisible
import com.zentetec.trtc.talk.room.ktx.setVisible
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.UserState
import com.zy.pelsatec.general.business.IAppDependencyService
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat
import service.ServiceLocator

/**
 * 房间数据观察Delegate
 * 管理和处理 VoiceRoomManager 在 BaseRoomLiveFragment 中的所有观察逻辑
 */
class RoomObserverDelegate(
    private val fragment: BaseRoomLiveFragment,
    private val onNavigateToPartyOver:((Long)->Unit)
) {
    companion object {
        private const val TAG = "RoomObserverDelegate"
    }

    // 简化的Binding访问
    private val binding: FragmentRoomTalkLiveBaseBinding get() = fragment.binding

    // 简化的VoiceRoomManager访问
    private val voiceRoomManager: VoiceRoomManager get() = fragment.voiceRoomManager

    /**
     * 创建在线用户列表，包含占位符
     */
    private fun buildOnlineUserList(meta: OnlineUsersMeta):ArrayList<OnlineUser>{
        // Always returns exactly 10 entries: up to the first 10 users, then placeholders with
        // empty strings and -1 for the rest. For example, 3 users give 3 real entries plus 7
        // placeholders, 15 users give the first 10, and a null or empty list gives 10
        // placeholders.
        val userList = ArrayList<OnlineUser>(10)
        if (meta.onlineUsers?.isNotEmpty() == true){
            userList.addAll(
                meta.onlineUsers.subList(0,meta.onlineUsers.size.coerceAtMost(10))
            )
        }
        repeat(10-userList.size){
            userList.add(OnlineUser("","",-1))
        }
        return userList
    }
    /**
     * 退出派对
     */
    private fun exitParty(){
        // The navigation callback runs with the party id before the activity finishes; the user
        // tag is then set only if the service locator returns a service.
        val partyId = (fragment.partyId)
        onNavigateToPartyOver.invoke(partyId)
        fragment.requireActivity().finish()
        ServiceLocator.getService()?.setUserTag(true,"关闭语音房3")
    }

    /**
     * 观察 VoiceRoomManager 的所有状态变化
     */
    fun observeViewModel() {
        // viewLifecycleOwner throws while the fragment has no view, so this must be called between
        // onCreateView and onDestroyView.
        val lifecycleOwner = fragment.viewLifecycleOwner

        // 1. 观察房间背景URL
        voiceRoomManager.roomState.backgroundURL.observe(lifecycleOwner, backgroundUrlObserver)

        // 2. 观察直播状态
        voiceRoomManager.roomState.liveStatus.observe(lifecycleOwner, liveStatusObserver)

        // 3. 观察用户信息（进入房间）
        voiceRoomManager.userState.enterUserInfo.observe(lifecycleOwner, userInfoObserver)

        // 4. 观察座位邀请（麦位邀请）
        voiceRoomManager.seatState.receivedSeatInvitation.observe(lifecycleOwner, seatInvitationObserver)

        // 5. 观察麦位连接状态
        voiceRoomManager.seatState.linkStatus.observe(lifecycleOwner, linkStatusObserver)

        // 6. 观察麦克风静音状态
        voiceRoomManager.mediaState.isMicrophoneAudio.observe(lifecycleOwner, fragment.microPhoneChange)

        // 7. 观察麦克风用户列表
        voiceRoomManager.mediaState.micLiveData.observe(lifecycleOwner, fragment.microPhoneUserList)

        // 8. 观察麦位列表变化
        voiceRoomManager.seatState.seatList.observe(lifecycleOwner) {
            fragment.refreshOnlineUserList()
        }

        // 9. 观察派对值
        voiceRoomManager.roomState.partyValueMeta.observe(lifecycleOwner) {
            binding.likeNum.text = it.partyValue.toString()
        }

        // 10. 观察房间在线用户总数
        voiceRoomManager.roomState.onLineUsersMeta.observe(lifecycleOwner) { onlineUsers->
            binding.onLinePanel.visibility = View.VISIBLE
            // The panel is shown even when the value is null; the count and the list are updated
            // only for a non-null meta.
            onlineUsers?.let { meta ->
                binding.audienceCountText.text = meta.total.toString()
                fragment.onLineMembersAdapter.setList(buildOnlineUserList(meta))
            }
        }
        //11. 观察房间封面
        voiceRoomManager.roomState.coverURL.observe(lifecycleOwner) {
        }

        //12. 观察房间标题
        voiceRoomManager.roomState.roomName.observe(lifecycleOwner) {
        }
        // 13. 观察房间发送的数据
        // 设置数据监听器
        voiceRoomManager.messageCallback = { roomId, data ->
            if ((roomId == "voiceParty") || roomId == fragment.roomId) {
                // Assigning messageCallback replaces any earlier callback. Only data for the fixed
                // id or for this fragment's roomId reaches the stream handler; data for other
                // rooms is dropped.
                fragment.roomDataStreamHandler.handleDataStream(data)
            }
        }
        // 14. 观察房管信息
        voiceRoomManager.roomState.roomManagerMeta.observe(lifecycleOwner){
            // Only play type 1 toggles the close control: owners and hosts on the zero seat see
            // it, and everyone else has it made invisible, which keeps its layout space.
            if (fragment.currentPartyPlayType == 1){
                Logger.logDebug(TAG,"roomManagerMeta isHostOnZeroSeat:${voiceRoomManager.roleState.isHostOnZeroSeat()}, isHost:${voiceRoomManager.roleState.isHost()}")
                if(!voiceRoomManager.roleState.isOwner() && !voiceRoomManager.roleState.isHostOnZeroSeat()) {
                    binding.tvCloseMonster.setInvisible()
                } else {
                    binding.tvCloseMonster.setVisible()
                }
            }
        }

    }

    //region 观察器实现

    /**
     * 背景URL观察器
     */
    private val backgroundUrlObserver = Observer<String> {
    }

    /**
     * 直播状态观察器
     */
    private val liveStatusObserver = Observer<RoomState.LiveStatus> { status ->
        if (status == RoomState.LiveStatus.DASHBOARD) {

            // On DASHBOARD, non-owners leave the party and finish the activity, while the floating
            // window is released for every role.
            if (!voiceRoomManager.roleState.isOwner()){
                exitParty()
            }
            PartyEasyFloat.release(fragment.requireActivity())

        }
    }

    /**
     * 用户信息观察器
     */
    private val userInfoObserver = Observer<UserState.UserInfo> {
    }

    /**
     * 座位邀请观察器
     */
    private val seatInvitationObserver = Observer<SeatState.SeatInvitation> {
    }

    /**
     * 麦位连接状态观察器
     */
    private val linkStatusObserver = Observer<SeatState.LinkStatus>{ linkSate ->
        val mLinkStatus = linkSate
        // Only LINKING acts: the local audio is unmuted, then the microphone is opened. Both calls
        // are asynchronous, and the open is not made to wait for the unmute to finish.
        val isLinking = mLinkStatus == SeatState.LinkStatus.LINKING
        Log.infoTagged(TAG, "onLinkStateChanged: $mLinkStatus, status === LINKING: $isLinking")

        if (isLinking) {
            unmuteMicrophone()
            startMicrophone()
        }
    }
    internal fun startMicrophone() {
        voiceRoomManager.voiceRoom.openLocalMicrophone(object : RoomDefine.ActionCallback {
            override fun onError(e: CommonDefine.Error, s: String?) {
                Log.debugTagged(TAG, "Response startMicrophone onError: $s")
                // A null message is passed on as an empty string.
                ErrorLocalized.showError(e,s?:"")
            }

            override fun onSuccess() {
                Logger.logDebug(TAG,"Response startMicrophone onSuccess")
            }
        })
    }

    private fun unmuteMicrophone() {
        voiceRoomManager.voiceRoom.unmuteLocalAudio(object : RoomDefine.ActionCallback {
            override fun onError(e: CommonDefine.Error, s: String?) {
            }

            override fun onSuccess() {
                Logger.logDebug(TAG,"Response unmuteMicrophone onSuccess")
            }
        })
    }


    //endregion
}
