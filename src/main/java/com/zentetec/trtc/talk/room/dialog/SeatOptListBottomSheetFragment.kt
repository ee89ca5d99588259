/*
 * Shows a bottom sheet of actions the current user can take on one voice-room member, with the
 * choices set by the viewer's rights. onViewCreated picks one of three builders: report only,
 * owner, or manager. Each builder fills a list of label/action pairs, assigns it to options, whose
 * setter rebinds the RecyclerView, and installs onOptionClickListener to run the tapped pair's
 * action. Callers must set voiceRoomManager and target, plus roomId, roomCode and seatIndex where
 * needed, before the view is created. Actions go either to RoomViewModel server calls or to
 * voiceRoomManager.voiceRoom, and results are shown as toasts.
 */
package com.zentetec.trtc.talk.room.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import service.ServiceLocator
import com.blankj.utilcode.util.SpanUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.CommonBottomSheetListBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamlib.base.BaseApplication

/**
 * The no-argument constructor lets the framework recreate the fragment; in that case activity is
 * filled in later by onCreate.
 */
class SeatOptListBottomSheetFragment() : BottomSheetDialogFragment() {

    private lateinit var activity: AppCompatActivity

    /**
     * Stores the host activity early so that show() can reach its fragment manager before the
     * fragment is attached.
     */
    constructor(activity: AppCompatActivity) : this() {
        this.activity = activity
    }

    val hostActivity: AppCompatActivity
        get() = activity

    /**
     * Scoped to the host activity, so this sheet shares the same RoomViewModel instance with
     * anything else in that activity; being lazy, it is only created on first use, after activity
     * has been set.
     */
    val viewModel by lazy {
        ViewModelProvider(hostActivity)[RoomViewModel::class.java]
    }
    /**
     * Must be assigned before onViewCreated, which passes it to every option builder; reading it
     * unset throws.
     */
    lateinit var target: RoomDefine.UserInfo

    /**
     * When true, onViewCreated shows only the report option, whatever the viewer's role.
     */
    var reportOnly: Boolean = false

    /**
     * Required: if it is still unset when the view is created, the sheet dismisses itself without
     * building any options.
     */
    lateinit var voiceRoomManager: VoiceRoomManager

    /**
     * Passed to the mute call and the report dialog; it stays empty unless the caller assigns it.
     */
    var roomCode = ""

    /**
     * Room id.
     */
    var roomId = -1L

    /**
     * Assigning this list immediately rebuilds the adapter through bindData, which reads binding,
     * so it must only be set after onCreateView has inflated the layout; the builders called from
     * onViewCreated satisfy this.
     */
    var options: ArrayList<Pair<CharSequence, () -> Unit>>? = null
        set(value) {
            field = value
            bindData()
        }
    /**
     * Receives the tapped row index and the whole options list; each builder sets it to run
     * list[index].second.
     */
    var onOptionClickListener: ((Int, List<Pair<CharSequence, () -> Unit>>) -> Unit)? = null
    var onKickedListener: ((RoomDefine.UserInfo) -> Unit)? = null
    var onBlacklistedListener: ((RoomDefine.UserInfo) -> Unit)? = null

    /** 麦位 */
    var seatIndex = -1

    private val logTag = "SeatOptListBottomSheetFragment"
    private lateinit var binding: CommonBottomSheetListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fallback for the recreated case where the secondary constructor was not used; this
        // requires the hosting activity to be an AppCompatActivity.
        if (!::activity.isInitialized) activity = requireActivity() as AppCompatActivity
        setStyle(
            STYLE_NORMAL,
            R.style.CommonAppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the activity's inflater without the container, leaving layout params to
        // the dialog.
        binding = CommonBottomSheetListBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the manager, none of the builders can read room or seat state, so the sheet
        // closes instead.
        if (::voiceRoomManager.isInitialized.not()) {
            dismissAllowingStateLoss()
            return
        }

        when {
            // Branch order matters: reportOnly wins over everything, then owner rights, then the
            // viewer's MANAGER role; any other viewer gets the report option only.
            reportOnly -> showReportOptions(target)
            voiceRoomManager.roomManager.isSelfOwner() -> showOwnerMemberOptions(target)
            voiceRoomManager.userState.role == RoomDefine.Role.MANAGER -> showAdminMemberOptions(
                target
            )

            else -> showReportOptions(target)
        }

        binding.cancel.setOnSingleClickListener {
            this.dismiss()
        }
    }

    /**
     * Installs a fresh adapter on every call, so the list is rebuilt from the current options.
     */
    private fun bindData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = BottomSheetAdapter(activity)
    }

    /**
     * value 1 sets the target as host, and any other value (2 from the builders) revokes host;
     * both calls send the room owner id with the request.
     */
    private fun setHost(target: RoomDefine.UserInfo, value: Int) {
        val isSet = value == 1
        val setHostOrCancel = when (isSet) {
            true -> viewModel::setHost
            else -> viewModel::revokeHost
        }
        setHostOrCancel(target.userId, roomId, voiceRoomManager.roomState.ownerId, {
            ToastUtil.toastShortMessage(if (isSet) "设置主持成功" else "取消主持成功")
            dismissAllowingStateLoss()
        }, { _: Int ->
            ToastUtil.toastShortMessage("网络异常")
            dismissAllowingStateLoss()
        })

    }

    /**
     * value is passed to the server unchanged: the builders use 1 to grant manager and 2 to revoke
     * it. On failure the sheet just closes, with no toast.
     */
    private fun setManager(target: RoomDefine.UserInfo, value: Int) {
        viewModel.changeUserRole(target.userId, roomId, voiceRoomManager.roomState.ownerId, value, {
            ToastUtil.toastShortMessage(if (value == 1) "设置管理员成功" else "取消管理员成功")
            dismissAllowingStateLoss()
        }, { _: Int ->
            dismissAllowingStateLoss()
        })
    }

    /**
     * Returns early when the fragment is no longer attached, since the confirm dialog needs
     * requireActivity; the kick runs only when the user confirms.
     */
    private fun confirmKickOutOfRoom(target: RoomDefine.UserInfo) {
        if (isDetached) return
        if (!isAdded) return
        ServiceLocator.getService()
            ?.showConfirmDialog(requireActivity() as AppCompatActivity, "温馨提示", "您要将Ta踢出房间吗？") {
                kickOutOfRoom(target)
            }
    }

    /** Mutes [target] for [seconds] (0 lifts the ban), for the duration-list closures in this package. */
    internal fun muteMemberStatic(target: RoomDefine.UserInfo, seconds: Int) = muteMember(target, seconds)

    /**
     * seconds 0 lifts the ban. On success the local target.isMessageDisabled flag is updated so
     * that the next menu built offers the opposite action; with seconds 600 the flag becomes true.
     */
    private fun muteMember(target: RoomDefine.UserInfo, seconds: Int) {
        showLoading()
        Log.debugTagged(logTag, " mute: $roomCode, userId: ${target.userId}, seconds: $seconds")
        viewModel.disableSendingMessageByAdmin(roomCode, roomId, voiceRoomManager.roomState.ownerId, target.userId, seconds, {
            target.isMessageDisabled = seconds > 0
            hideLoading()
        }, {
            ToastUtil.toastShortMessage("网络异常")
            hideLoading()
        })
    }

    /**
     * A resultCode of 0 counts as success: the listener is notified first, and then the user is
     * also kicked from the room. Other codes show the server's resultInfo only if it is non-blank,
     * and the sheet stays open.
     */
    private fun addToBlackList(target: RoomDefine.UserInfo) {
        viewModel.addToBlackList(target.userId, { response: GamResponse<Empty> ->
            if (response.resultCode == 0) {

                onBlacklistedListener?.invoke(target)
                ToastUtil.toastShortMessage("拉入黑名单成功")
                kickOutOfRoom(target)
            } else if (!response.resultInfo.isNullOrBlank()) {
                ToastUtil.toastShortMessage(response.resultInfo)
            }
        }, {
            dismissAllowingStateLoss()
            ToastUtil.toastShortMessage("网络异常")
        })
    }
    private fun kickOutOfRoom(target: RoomDefine.UserInfo) {
        // On success the steps run in order: notify the caller, toast, close, broadcast the kicked
        // user id locally under extra_common_params, then report the kick to the server, ignoring
        // that call's result. On error only a localized message is shown.
        voiceRoomManager.voiceRoom.kickRemoteUserOutOfRoom(target.userId, object : RoomDefine.ActionCallback {

            override fun onSuccess() {
                onKickedListener?.invoke(target)
                ToastUtil.toastShortMessage("踢出房间成功")
                dismissAllowingStateLoss()
                LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM").apply {
                    this.putExtra("extra_common_params", target.userId)
                })
                viewModel.kickOutOfRoomEventV3(target.userId, roomId, {
                }, {
                })
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                ErrorLocalized.showError(error, message ?: "")
            }
        })
    }

    /**
     * Forwards the index and the full list; the listener, not the option argument, decides what
     * runs.
     */
    private fun dispatchOptionClick(index: Int, option: Pair<CharSequence, () -> Unit>) {
        onOptionClickListener?.invoke(index, options!!)
    }

    /**
     * Opens the report dialog for the target, tagged with roomCode and a fixed source label.
     */
    private fun openChatWithMember(target: RoomDefine.UserInfo) {
        ServiceLocator.getService()
            ?.showReportDialog(requireActivity() as AppCompatActivity, target.userId, roomCode, "语音房消息")
    }

    /**
     * Single-entry menu used for plain members and for the reportOnly mode.
     */
    fun showReportOptions(target: RoomDefine.UserInfo) {
        val options = ArrayList<Pair<CharSequence, () -> Unit>>()
        options.add("举报" to {
            openChatWithMember(target)
        })
        this.options = options
        // 执行所选项的操作
        onOptionClickListener = { index, list -> list[index].second() }
    }

    /**
     * Owner menu order: mic controls (only if the target is seated), the mute toggle, the manager
     * toggle, the host toggle, report, and finally kick and blacklist in red.
     */
    fun showOwnerMemberOptions(target: RoomDefine.UserInfo) {
        val micMemberList = voiceRoomManager.seatManager
        val isOnMic = micMemberList.isOnSeat(target.userId)
        val options = ArrayList<Pair<CharSequence, () -> Unit>>()
        if (isOnMic) {
            if (target.hasAudioStream) {
                options.add("闭麦" to {
                    this.dismissAllowingStateLoss()
                    // When the target is the viewer themself, local audio is muted directly;
                    // otherwise a remote mute request is sent and only failures are reported.
                    if (target.userId == AppStore.getSessionId()) {
                        voiceRoomManager.voiceRoom.muteLocalAudio()
                        dismiss()
                    } else {
                        voiceRoomManager.voiceRoom.requestUserMuteMic(target.userId, false, object : RoomDefine.ActionCallback {
                            override fun onSuccess() {
                            }

                            override fun onError(error: CommonDefine.Error, message: String?) {
                                ErrorLocalized.showError(error, message ?: "")
                            }
                        })
                    }
                })
            }
            // seatIndex defaults to -1, so the leave-seat option appears only when the caller
            // supplied the seat position.
            if (seatIndex >= 0) {
                options.add("下麦" to {
                    this.dismissAllowingStateLoss()
                    voiceRoomManager.voiceRoom.kickUserOffSeatByAdmin(seatIndex, target.userId, object : RoomDefine.ActionCallback {
                        override fun onSuccess() {
                        }

                        override fun onError(error: CommonDefine.Error, message: String?) {
                            ErrorLocalized.showError(error, message ?: "")
                        }
                    })
                })
            }
        }
        // Both labels open the same handler, which checks isMessageDisabled again to decide
        // between unmuting and picking a duration.
        if (target.isMessageDisabled) {
            options.add("解除禁言" to {
                showMuteDurationDialog(target)
            })
        } else {
            options.add("禁言" to {
                showMuteDurationDialog(target)
            })
        }

        if(target.role == RoomDefine.Role.MANAGER){
            options.add("取消管理" to {
                setManager(target,2)
            })
        }else{
            options.add("设置管理" to {
                setManager(target,1)
            })
        }

        if( voiceRoomManager.roomManager.isHost(target.userId)){
            options.add("取消主持" to {
                setHost(target,2)
            })
        }else{
            options.add("设置主持" to {
                setHost(target,1)
            })
        }
        options.add("举报" to {
            openChatWithMember(target)
        })
        options.add(SpanUtils().append("踢出房间").setForegroundColor(Color.RED).create() to {
            confirmKickOutOfRoom(target)
        })
        options.add(SpanUtils().append("拉入黑名单").setForegroundColor(Color.RED).create() to {
            addToBlackList(target)
        })
        this.options = options
        onOptionClickListener = { index, list -> list[index].second() }
    }

    /**
     * An already-muted target is unmuted at once with 0 seconds; otherwise a duration picker is
     * shown and the chosen row is converted to seconds.
     */
    @SuppressLint("LongLogTag")
    private fun showMuteDurationDialog(target: RoomDefine.UserInfo) {
        if (target.isMessageDisabled) {
            muteMember(target, 0)
        } else {
            val durationSheetDialog = BottomSheetListDialog(activity)
            durationSheetDialog.datas = listOf(
                "禁言10分钟",
                "禁言1小时",
                "禁言6小时",
                "禁言24小时"
            )
            val oneHour = 3600
            // 按所选项换算禁言秒数
            durationSheetDialog.onItemClickListener = { position, _ ->
                val seconds = when (position) {
                    // Row 0 gives 3600 / 6 = 600 s (10 minutes), row 1 gives 3600 s, row 2 gives
                    // 21600 s, and any other row gives 86400 s (24 hours).
                    0 -> oneHour / 6
                    1 -> oneHour
                    2 -> oneHour * 6
                    else -> oneHour * 24
                }
                muteMember(target, seconds)
            }
            durationSheetDialog.show()
        }
    }

    /**
     * Manager menu: when the target is the owner or another manager, only report is offered.
     * Ordinary members get mic, mute, report and kick options, but no blacklist or role and host
     * changes.
     */
    fun showAdminMemberOptions(target: RoomDefine.UserInfo) {
        val roomManager = voiceRoomManager.roomManager
        // Owner status is checked before the target's role, so an owner is handled by the first
        // branch.
        val isOwnerMember = roomManager.isOwner(target.userId)
        val micMemberList = voiceRoomManager.seatManager
        val isOnMic = micMemberList.isOnSeat(target.userId)
        val options = ArrayList<Pair<CharSequence, () -> Unit>>()
        if (isOwnerMember) {
            //点击房主
            options.add("举报" to {
                openChatWithMember(target)
            })
        } else if (target.role == RoomDefine.Role.MANAGER) {
            //点击管理员
            options.add("举报" to {
                openChatWithMember(target)
            })
        } else {
            if (isOnMic) {
                if (target.hasAudioStream) {
                    options.add("闭麦" to {
                        this.dismissAllowingStateLoss()
                        if (target.userId == AppStore.getSessionId()) {
                            voiceRoomManager.voiceRoom.muteLocalAudio()
                            dismiss()
                        } else {
                            voiceRoomManager.voiceRoom.requestUserMuteMic(target.userId, false, object : RoomDefine.ActionCallback {
                                override fun onSuccess() {
                                }

                                override fun onError(error: CommonDefine.Error, message: String?) {
                                    ErrorLocalized.showError(error, message ?: "")
                                }
                            })
                        }
                    })
                }
                if (seatIndex >= 0) {
                    options.add("下麦" to {
                        this.dismissAllowingStateLoss()
                        voiceRoomManager.voiceRoom.kickUserOffSeatByAdmin(seatIndex, target.userId, object : RoomDefine.ActionCallback {
                            override fun onSuccess() {
                            }

                            override fun onError(error: CommonDefine.Error, message: String?) {
                                ErrorLocalized.showError(error, message ?: "")
                            }
                        })
                    })
                }
            }
            if (target.isMessageDisabled) {
                options.add("解除禁言" to {
                    showMuteDurationDialog(target)
                })
            } else {
                options.add("禁言" to {
                    showMuteDurationDialog(target)
                })
            }
            options.add("举报" to {
                openChatWithMember(target)
            })
            options.add(SpanUtils().append("踢出房间").setForegroundColor(Color.RED).create() to {
                confirmKickOutOfRoom(target)
            })
        }
        this.options = options
        onOptionClickListener = { index, list -> list[index].second() }
    }

    fun showLoading(tip: String = "") {

    }

    fun hideLoading() {

    }

    /**
     * Shows the sheet on the host activity's fragment manager, so activity must already be set,
     * normally through the secondary constructor.
     */
    fun show() {
        this.show(activity.supportFragmentManager, "SeatOptListBottomSheetFragment")
    }

    /**
     * Reads the outer options list directly for both the rows and the count, so options must be
     * non-null whenever the adapter is attached.
     */
    inner class BottomSheetAdapter(private val activity: AppCompatActivity) : RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            val itemView = activity.layoutInflater.inflate(R.layout.common_layout_bottom_sheet_item, parent, false)
            return BottomSheetHolder(itemView)
        }

        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
            val outValue = TypedValue()
            holder.titleView.text = options!![position].first

            // The sheet is dismissed before the action runs, and the action receives the bound
            // position and its pair.
            holder.titleView.setOnClickListener {
                this@SeatOptListBottomSheetFragment.dismiss()
                dispatchOptionClick(position, options!![position])
            }
        }

        override fun getItemCount(): Int = options!!.size
    }

    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must contain a view with id title, or holder creation fails.
         */
        val titleView: TextView = itemView.findViewById(R.id.title)!!
    }

}
