/*
 * Keeps a voice room's session state and its views in step, for the fragment it wraps. The
 * fragment calls handleEnterRoomSuccess or onEnterRoomFailed after it tries to enter a room. The
 * success path resets the seat, room and user controllers, starts user sync, binds the chat view
 * and loads recent history. The two observers and onSeatModeChanged react to later mic,
 * audio-stream and seat-mode changes. Those changes lead into refreshSeatButtons and
 * canManageSeats, which set which seat and apply controls are shown. All state sits on the
 * fragment's VoiceRoomManager, binding, handler and viewModel.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.core.view.isVisible
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zy.pelsatec.base.getViewLifecycleOwnerOrNull
import com.zy.pelsatec.base.setInvisible
import com.zy.pelsatec.base.setVisible
import com.zy.gamlib.base.ktx.launchIfAlive
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.ktx.setGone
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView

/**
 * 负责房间会话的生命周期：进房成功、麦位状态、音频流、UI 同步。
 *
 * @param fragment 基础房间页面
 */
internal class RoomSessionDelegate(private val fragment: BaseRoomLiveFragment) {

    /**
     * These three are read from the fragment once, when the delegate is built. If the fragment
     * later reassigns any of them, this delegate keeps using the old object.
     */
    private val binding = fragment.binding
    private val handler = fragment.handler
    private val viewModel = fragment.viewModel

    // region Observers
    fun micListener() = androidx.lifecycle.Observer<Boolean> { mute ->
        // true 表示启用麦克风
        if (mute) {
            // A true value shows the enabled icon and a false value shows the disabled one, even
            // though the parameter is named mute.
            binding.openMric.setImageResource(R.mipmap.zentetec_view_icon_mxunta_ic_enable)
        } else {
            binding.openMric.setImageResource(R.mipmap.zentetec_view_icon_mxunta_ic_disable)
        }
        val voiceRoomManager = getVoiceRoomManager()
        // The flag is republished with the local user's id so other observers of micLiveData know
        // whose mic changed. postValue delivers it asynchronously, not inside this callback.
        voiceRoomManager.mediaState.micLiveData.postValue(
            android.util.Pair(voiceRoomManager.userState.selfInfo.userId, mute)
        )
    }

    fun audioStreamListener() = androidx.lifecycle.Observer<android.util.Pair<String, Boolean>> { stream ->
        // stream 包含用户 ID 与是否有音频流
        val userInfo = getVoiceRoomManager().userState.userMap[stream.first]
        userInfo?.let {
            Log.debugTagged(getTag(), "userInfo c hasAudioStream:${it.hasAudioStream},new:${stream.second}")
        }
        // The user's flag is written only when it differs from the new value, so observers of
        // hasAudioStream do not get a repeat emission. Users missing from userMap are skipped
        // here, but the seat panel update below still runs.
        userInfo?.takeIf { it.hasAudioStream.value != stream.second }?.let {
            it.hasAudioStream.value = stream.second
        }
        // The seat panel is looked up by id each time the delayed task runs, 500 ms later. If the
        // panel is not in the layout, the safe call skips the update.
        handler.postDelayed({
            binding.root.findViewById<com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.setUserMuteStatus(stream.first, stream.second)
        }, 500)
    }
    // endregion

    /**
     * 进房失败时的兜底处理。
     *
     * @param error 错误码
     * @param errorMessage 错误提示
     */
    fun onEnterRoomFailed(
        error: com.zentetec.trtc.talk.room.common.CommonDefine.Error,
        errorMessage: String?,
        isFragmentActive: () -> Boolean,
        onRoomMissing: () -> Unit,
        onNeedSdkRelogin: () -> Unit,
        onFatalError: (String?) -> Unit
    ) {
        // The failure is logged before the active check, so it is recorded even when the fragment
        // can no longer react.
        Logger.logError(getTag(), "enterRoom enter room failure message:$errorMessage, error:${ErrorLocalized.getMessage(error)}")
        if (!isFragmentActive()) {
            Logger.logWarning(getTag(), "Fragment is detached or not added, cannot enter room")
            return
        }
        // Only the two listed codes get their own callbacks. Any other code goes to onFatalError,
        // and a null message is turned into an empty string before it is passed on.
        when (error.value) {
            -1002 -> onNeedSdkRelogin()
            100004 -> onRoomMissing()
            else -> onFatalError(errorMessage.orEmpty())
        }
    }

    /**
     * 处理进房成功后的核心流程。
     */
    fun handleEnterRoomSuccess(
        roomInfo: com.zentetec.trtc.talk.room.common.RoomDefine.RoomInfo,
        roomId: String,
        roomType: Long,
        isAnchor: Boolean,
        isFragmentActive: () -> Boolean,
        onInitBarrage: () -> Unit,
        onAudienceEnterMessage: () -> Unit,
        onAdjustPublicScreen: () -> Unit,
        onAdjustPublicScreenFix: () -> Unit,
        onAcquireEnvironment: () -> Unit
    ) {
        // If the fragment is no longer active, the method returns before touching any room state
        // or views.
        if (!isFragmentActive()) {
            Logger.logInfo(getTag(), "Fragment is detached or not added, cannot enter room")
            return
        }
        val voiceRoomManager = getVoiceRoomManager()
        Logger.logInfo(getTag(), "enterRoom enter room success:${roomInfo.toJsonString()}")
        // The seats are reset and the room info is applied before the room id and seat mode are
        // published. The sync timestamp is set to 0 before startSync runs further down. The room
        // id comes from roomInfo, not from the roomId parameter, which is used only by bindRoom.
        voiceRoomManager.getSeatController().initSeats()
        voiceRoomManager.getRoomController().updateRoomInfo(roomInfo)
        voiceRoomManager.setRoomId(roomInfo.roomId)
        voiceRoomManager.getUserController().setSyncTimestamp(0L)
        voiceRoomManager.seatState.seatMode.postValue(roomInfo.seatMode)

        loadRoomHistory()

        // This callback arrives later, so it checks again that the fragment is active before it
        // touches views. Errors are ignored, which leaves the apply entry as it was.
        voiceRoomManager.getUserController().fetchSelfInfo(object : com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback {
            override fun onSuccess(userInfo: com.zentetec.trtc.talk.room.common.RoomDefine.UserInfo) {
                if (!isFragmentActive()) {
                    return
                }
                handler.postDelayed({ onRoomStateSynced() }, 300)
                // The apply entry is changed only in APPLY_TO_TAKE mode. Here a manager or the
                // owner can see it, which is a narrower check than canManageSeats.
                if (roomInfo.seatMode == com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode.APPLY_TO_TAKE) {
                    val allow = userInfo.role == com.zentetec.trtc.talk.room.common.RoomDefine.Role.MANAGER
                            || voiceRoomManager.roleState.isOwner()
                    binding.applyContainer.isVisible = allow
                }
            }

            override fun onError(error: com.zentetec.trtc.talk.room.common.CommonDefine.Error, errorMessage: String?) = Unit
        })

        // If the viewModel is not ready yet, the online-user refresh is tried once more after 800
        // ms, with no check that it is ready by then.
        if (viewModel.isReady()) {
            voiceRoomManager.getRoomController().refreshOnlineUsers()
        } else {
            handler.postDelayed({ voiceRoomManager.getRoomController().refreshOnlineUsers() }, 800)
        }

        voiceRoomManager.getUserController().startSync()
        voiceRoomManager.getRoomController().setLiveStatus(com.zentetec.trtc.talk.room.state.RoomState.LiveStatus.PLAYING)
        binding.takeSeat.isVisible = true

        // This callback runs whatever bindRoom triggers it with. Barrage setup always runs, but
        // the audience enter message is sent only for non-anchors. The public screen is adjusted
        // on the next handler turn and then adjusted again after 800 ms.
        binding.talkPartyFunView.bindRoom(roomId, roomType.toString()){
            onInitBarrage()
            if (!isAnchor) {
                onAudienceEnterMessage()
            }
            handler.post { onAdjustPublicScreen() }
            handler.postDelayed({ onAdjustPublicScreenFix() }, 800)
        }
        initRoomUsers()
        onAcquireEnvironment()
    }

    /**
     * 获取自身信息成功后延迟调用，目前为空实现。
     */
    fun onRoomStateSynced() = Unit

    /**
     * 初始化在线用户列表，目前仅输出日志。
     */
    fun initOnlineUserList() {
        // The room id is read from the fragment when this runs.
        Log.info("initOnLineUserList: roomId:${getRoomId()}")
    }

    /**
     * 获取当前房间 ID。
     */
    fun getRoomId(): String = fragment.roomId

    /**
     * 获取日志标签。
     */
    fun getTag(): String = BaseRoomLiveFragment.TAG

    /**
     * 为申请上麦列表入口设置点击事件。
     */
    fun initAfterEnterRoom(
        onShowApplyTakeSeatList: () -> Unit,
        onApplyDialogOpened: () -> Unit
    ) {
        // Each click opens the apply list first and then reports that the dialog was opened.
        // setOnSingleClickListener stands in for a plain click listener here.
        binding.applyContainer.setOnSingleClickListener {
            onShowApplyTakeSeatList()
            onApplyDialogOpened()
        }
    }

    /**
     * 初始化房间用户列表，委托给 [initOnlineUserList]。
     */
    fun initRoomUsers() {
        initOnlineUserList()
    }

    /**
     * The manager is read from the fragment on every call, not cached, so callers always get the
     * fragment's current instance.
     */
    fun getVoiceRoomManager(): com.zentetec.trtc.talk.room.manager.VoiceRoomManager =
        fragment.voiceRoomManager

    /**
     * 根据当前角色更新麦位操作按钮状态。
     */
    fun refreshSeatButtons() {
        val voiceRoomManager = getVoiceRoomManager()
        // When the user is on a seat, the mic button is shown and the seat button offers to leave.
        // Otherwise the button offers to take a seat and the mic button is removed from the
        // layout.
        if (voiceRoomManager.getSeatController().isSelfOnSeat()){
            binding.openMric.isVisible = true
            binding.takeSeat.setText("下麦")
        }else{
            binding.takeSeat.setText("上麦")
            binding.openMric.setGone()
        }

        if (voiceRoomManager.seatState.seatMode.value == com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.applyContainer.isVisible = canManageSeats(voiceRoomManager)
        }
        // The monster button is updated only when the play type is 1. setInvisible keeps its space
        // in the layout, unlike setGone.
        if (fragment.currentPartyPlayType == 1) {
            Logger.logDebug("RoomSessionDelegate", "isHostOnZeroSeat:" + voiceRoomManager.roleState.isHostOnZeroSeat() + ",isHost:" + voiceRoomManager.roleState.isHost())
            if (voiceRoomManager.roleState.isOwner() || voiceRoomManager.roleState.isHostOnZeroSeat()) {
                binding.tvCloseMonster.setVisible()
            } else {
                binding.tvCloseMonster.setInvisible()
            }
        }
        fragment.updateHostManageButton()
    }

    /**
     * 拉取房间最近的公屏消息并回填 UI。
     */
    fun loadRoomHistory() {
        // If there is no view lifecycle owner, for example when the view is destroyed, no request
        // is made.
        val lifecycleOwner = fragment.getViewLifecycleOwnerOrNull() ?: return
        viewModel.getRecentMessages(
            getRoomId(),
            object : com.zy.pelsatec.base.ToastResponseObserver<com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs>(lifecycleOwner) {
                override fun onSuccessful(res: com.zy.pelsatec.network.model.GamResponse<com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs>) {
                    super.onSuccessful(res)
                    // Empty or missing history is ignored. Parsing runs inside launchIfAlive, and
                    // the result goes to the view through launchOnMain, both tied to the fragment.
                    res.data?.takeIf { !it.recentTextMsg.isNullOrEmpty() }?.let { recent ->
                        launchIfAlive(fragment) {
                            val barrages = parseRecentMessages(recent)
                            launchOnMain(fragment) {
                                binding.talkPartyFunView.receiveHistory(barrages)
                            }
                        }
                    }
                }
            })
    }



    /**
     * 根据上麦模式调整按钮布局。
     */
    fun onSeatModeChanged(mode: com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode?) {
        // A null mode is ignored.
        if (mode == null) return
        Log.debugTagged(getTag(), "seatModel: $mode")
        refreshSeatButtons()
        val voiceRoomManager = getVoiceRoomManager()
        // refreshSeatButtons already set the apply entry from the stored seat mode. This step sets
        // it again from the mode passed in, so the passed mode decides when the two differ.
        if (mode == com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.applyContainer.isVisible = canManageSeats(voiceRoomManager)
        } else {
            binding.applyContainer.setGone()
        }
    }

    fun canManageSeats(voiceRoomManager: com.zentetec.trtc.talk.room.manager.VoiceRoomManager): Boolean {
        // The role comes from the cached self info. When that info or its role is null, only
        // isHostOnZeroSeat can give true.
        val role = voiceRoomManager.getUserController().getSelfInfo()?.role
        return role == com.zentetec.trtc.talk.room.common.RoomDefine.Role.ROOM_OWNER ||
                role == com.zentetec.trtc.talk.room.common.RoomDefine.Role.MANAGER ||
                voiceRoomManager.roleState.isHostOnZeroSeat()
    }

    fun parseRecentMessages(
        roomRecentMgs: com.zy.pelsatec.ui.voiceroom.bean.RoomRecentMgs
    ): ArrayList<com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel> {
        // The list is sized up front for one model per message. Messages that fail to parse are
        // dropped, so the result can be shorter.
        val barrages = ArrayList<com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel>(roomRecentMgs.recentTextMsg.size)
        roomRecentMgs.recentTextMsg.forEach { msg ->
            runCatching {
                val jsonObject = org.json.JSONObject(msg)
                val model = com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel()
                val msgObject = jsonObject.optJSONArray("MsgBody").getJSONObject(0).optJSONObject("MsgContent")
                if (msgObject != null) {
                    model.message = msgObject.optString("Text")
                }
                jsonObject.optString("MsgId")
                val userId = jsonObject.optString("Operator_Account")
                val custom = jsonObject.optString("CloudCustomData")
                Log.debug("cloudCustomData:${custom}")
                // CloudCustomData is parsed with Gson into the custom model. When that gives null,
                // extInfo holds only userId and an empty userName.
                val ctModel = com.blankj.utilcode.util.GsonUtils.fromJson(
                    custom,
                    com.tencent.qcloud.tuicore.model.GroupCloudCustomModel::class.java
                )
                val map = HashMap<String, String?>()
                map["userId"] = userId
                map["userName"] = ""
                if (ctModel != null) {
                    map["richValue"] = ctModel.richValue
                    map["fansLevel"] = ctModel.fansLevel
                    map["fansName"] = ctModel.fansName
                    map["fansStatus"] = ctModel.fansStatus
                    map["fansStyle"] = ctModel.fansStyle
                    map["anchorValue"] = ctModel.anchorValue
                    map["atUserValue"] = ctModel.atUserValue
                    map["atUserId"] = ctModel.atUserId
                    map["atUserColor"] = ctModel.atUserColor
                    map["contentColor"] = ctModel.contentColor
                    map["nameColor"] = ctModel.nameColor
                    map["type"] = ctModel.msgType
                    map["userId"] = userId
                    map["userName"] = ""
                    map["userAvatar"] = ""
                    // These values are turned into strings by joining them to an empty string. For
                    // example, a role of 2 becomes "2", and a null becomes "null".
                    map["role"] = "" + ctModel.role
                    map["cardNobleLevel"] = "" + ctModel.nobleCardLevel
                    map["hideMyself"] = "" + ctModel.hideMyself
                    map["guard"] = "" + ctModel.guard
                    model.extInfo = map
                    model.dress = ctModel.decorateResources
                    Log.debug("htmlContent===" + ctModel.htmlContent)
                    model.htmlContent = ctModel.htmlContent
                    model.isDanmu = ctModel.isDanmu
                } else {
                    model.extInfo = map
                }
                // A model is added only after every step above succeeds.
                barrages.add(model)
            }.onFailure {
                it.printStackTrace()
            }
        }
        return barrages
    }

}
