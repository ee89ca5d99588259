/*
 * Shows a bottom-sheet menu of actions on one room member, builds that menu from the viewer's role
 * and the target's state, and carries out the chosen action. Before the view is created, the
 * caller sets activity (or lets onCreate take it), voiceRoomManager, target, seatIndex, roomId and
 * partyId. onViewCreated then picks one of three menu builders, and each one assigns datas and
 * onItemClickListener. Assigning datas rebuilds the RecyclerView adapter, which reads datas live.
 * Actions go to the VoiceRoomManager voice room, the activity-scoped RoomViewModel, or the IM
 * group manager, and kickoffBlock and blackBlock let the caller react to a success.
 */
package com.zentetec.trtc.talk.room.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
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
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.databinding.CommonBottomSheetListBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.UserState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamlib.base.BaseApplication

class SeatOptListBottomSheetFragement() :
    BottomSheetDialogFragment() {

    /**
     * The secondary constructor sets this, or onCreate does. The lazy viewModel reads it, so it
     * must be set before the first viewModel access.
     */
    lateinit var activity: AppCompatActivity
        private set

    /**
     * When the framework re-creates the fragment, it uses the no-argument constructor. That path
     * leaves activity unset until onCreate fills it from requireActivity().
     */
    constructor(activity: AppCompatActivity) : this() {
        this.activity = activity
    }

    private lateinit var binding: CommonBottomSheetListBinding

    /**
     * Receives the tapped row's position and the whole current menu list. A row's own lambda is
     * reached only through this listener, because clickItem invokes nothing else.
     */
    private var onItemClickListener: ((Int, List<Pair<CharSequence, () -> Unit>>) -> Unit)? = null
    /**
     * Every assignment calls bindData, which touches the lateinit binding. Assigning this before
     * onCreateView has run would throw, so the builders assign it only from onViewCreated.
     */
    var datas: ArrayList<Pair<CharSequence, () -> Unit>>? = null
        set(value) {
            field = value
            bindData()
        }

    // 被操作用户
    lateinit var target: RoomDefine.UserInfo
    /**
     * Must be assigned by the caller before the view is created. If it is missing, onViewCreated
     * dismisses the sheet at once without building a menu.
     */
    lateinit var voiceRoomManager: VoiceRoomManager
    /**
     * The "下麦" item is offered only when this is greater than 0, so seat 0 never gets it from
     * either builder.
     */
    var seatIndex = 0

    /**
     * Passed unchanged to every RoomViewModel call (kick, mute, role change). The -1 default stays
     * if the caller never sets it.
     */
    var partyId = -1L
    // 踢出房间
    var kickoffBlock: ((target: RoomDefine.UserInfo) -> Unit)? = null
    // 拉入黑名单
    var blackBlock: ((target: RoomDefine.UserInfo) -> Unit)? = null
    // 指定上麦事件
    var appointBlock: ((target: UserState.UserInfo) -> Unit)? = null
    // 直接举报
    var showReport: Boolean = false

    /**
     * Scoped to the activity, so this sheet shares one RoomViewModel instance with everything else
     * that asks the same activity for it.
     */
    val viewModel: RoomViewModel by lazy {
        ViewModelProvider(activity)[RoomViewModel::class.java]
    }
    var roomId = ""

    val TAG = "SeatOptListBottomSheetFragement"

    fun show() {
        show(activity.supportFragmentManager, "SeatOptListBottomSheetFragement")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::activity.isInitialized) {
            activity = requireActivity() as AppCompatActivity
        }
        // The style is set in onCreate so that it applies when the dialog is later created.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater rather than the supplied one, and does not attach
        // the view to container.
        binding = CommonBottomSheetListBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::voiceRoomManager.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // The showReport flag overrides the role checks. Otherwise the owner gets the full menu
        // and a manager gets the admin menu. For example, a manager with showReport false reaches
        // lookMemberByAdmin, while any other viewer sees only the report item.
        if (showReport) {
            showReport(target)
        } else if (voiceRoomManager.roomManager.isOwner()) {
            lookMemberByOwner(target)
        } else if (voiceRoomManager.userManager.isAdmin() == Role.MANAGER) {
            lookMemberByAdmin(target)
        } else {
            showReport(target)
        }
        binding.cancel.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * datas must be non-null here, and it always is once the adapter exists, because the adapter
     * is created only by a datas assignment.
     */
    private fun clickItem(position: Int, data: Pair<CharSequence, () -> Unit>) {
        this.onItemClickListener?.invoke(position, datas!!)
    }

    /**
     * Uses roomId as the IM group id. The outcome is only logged, so the UI never learns whether
     * the role change took effect.
     */
    private fun setRole(target: RoomDefine.UserInfo, role: Int) {
        Logger.logInfo(TAG, "setRole:$role,target:${target.toJson()}")
        V2TIMManager.getGroupManager()
            .setGroupMemberRole(roomId, target.userId, role, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    Logger.logError(TAG, "setRole onError:$code,$desc,target:${target.toJson()}")
                }

                override fun onSuccess() {
                    Logger.logInfo(TAG, "setRole onSuccess:$role,target:${target.toJson()}")
                }
            })
    }

    // 举报处理
    private fun report(target: RoomDefine.UserInfo) {
        // Hands the target id, the room id and a fixed label to the module provider. It needs the
        // fragment to still be attached, because requireActivity throws otherwise.
        BaseApplication.instance.createModuleProvider().showNotice(requireActivity() as AppCompatActivity, target.userId, roomId, "语音房消息")
    }

    // 踢出房间
    private fun kickOutOfRoomV2(target: RoomDefine.UserInfo) {
        // requireActivity() below would throw on a detached fragment, so the confirmation is
        // skipped silently in that case.
        if (isDetached || !isAdded) return
        // The kick itself runs only if the user confirms, via kickOutOfRoomV3.
        BaseApplication.instance.createModuleProvider().showConfirmDialog(requireActivity() as AppCompatActivity, "温馨提示", "您要将Ta踢出房间吗？", {
            kickOutOfRoomV3(target)
        })
    }

    /**
     * Also called directly after a successful blacklist, so in that path the target is removed
     * without a confirmation dialog.
     */
    private fun kickOutOfRoomV3(target: RoomDefine.UserInfo) {
        voiceRoomManager.voiceRoom.kickRemoteUserOutOfRoom(
                target.userId, object : RoomDefine.ActionCallback {

            override fun onError(error: CommonDefine.Error, Msg: String?) {
                ErrorLocalized.onError(error, Msg ?: "")
            }

            // On success the steps run in this order: the caller's kickoffBlock first, then the
            // toast and dismissal, then a local broadcast carrying the kicked user id, and finally
            // the view-model report with partyId.
            override fun onSuccess() {
                // 踢出房间成功
                kickoffBlock?.invoke(target)
                ToastUtil.toastShortMessage("踢出房间成功")
                dismissAllowingStateLoss()
                LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(
                    Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM").apply {
                        putExtra("extra_common_params", target.userId)
                    })

                this@SeatOptListBottomSheetFragement.viewModel.kickOutOfRoomEventV3(
                    target.userId,
                    this@SeatOptListBottomSheetFragement.partyId,
                    SeatOptListBottomSheetFragementKickOutOfRoomV3OnSuccessClosure1x2,
                    SeatOptListBottomSheetFragementKickOutOfRoomV3OnSuccessClosure1x3
                )
            }
        })
    }

    /**
     * A new layout manager and adapter are created on every assignment, so the list is rebuilt
     * whole rather than updated item by item.
     */
    private fun bindData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = BottomSheetAdapter(activity)
    }

    /**
     * A manager can act only on ordinary members; an owner or another manager as target yields
     * just "举报". Example: an ordinary target on seat 3 with audio and not muted gives 闭麦, 下麦, 禁言,
     * 举报 and the red 踢出房间, which is five rows.
     */
    private fun lookMemberByAdmin(target: RoomDefine.UserInfo) {
        val isOwner = voiceRoomManager.roomManager.isOwner(target.userId)
        val isOnSeat = voiceRoomManager.seatManager.isOnSeat(target.userId)
        val items = mutableListOf<Pair<CharSequence, () -> Unit>>()
        if (isOwner) {
            items.add("举报" to {
                report(target)
            })
        } else {
            val isAdmin = target.userRole == Role.MANAGER

            if (isAdmin) {
                items.add("举报" to {
                    report(target)
                })

            } else {
                if (isOnSeat) {
                    if (target.hasAudioStream) {
                        items.add("闭麦" to {
                            dismissAllowingStateLoss()
                            // When the target is the current user, local audio is muted directly
                            // instead of sending a mute request to that user.
                            if (target.userId == AppStore.userId) {
                                voiceRoomManager.voiceRoom.muteLocalAudio()
                                dismiss()
                            } else {
                                voiceRoomManager.voiceRoom.requestUserMuteMic(target.userId, false, SeatOptListBottomSheetFragementLookMemberByAdminClosure3x1())
                            }
                        })
                    }
                    if (seatIndex > 0) {
                        items.add("下麦" to {
                            dismissAllowingStateLoss()
                            voiceRoomManager.voiceRoom.kickUserOffSeatByAdmin(seatIndex, target.userId, SeatOptListBottomSheetFragementLookMemberByAdminClosure4x1())
                        })
                    }
                }
                if (target.isMessageDisabled) {
                    items.add("解除禁言" to {
                        prohibition(target)
                    })
                } else {
                    items.add("禁言" to {
                        prohibition(target)
                    })
                }
                items.add("举报" to {
                    report(target)
                })

                // SpanUtils builds a red CharSequence, which is why menu labels are CharSequence
                // rather than String.
                items.add(SpanUtils().append("踢出房间").setForegroundColor(Color.RED).create() to {
                    kickOutOfRoomV2(target)
                })
            }
        }
        this.datas = ArrayList(items)
        this.onItemClickListener = SeatOptListBottomSheetFragementLookMemberByAdminClosure9
    }

    private fun changePosition(target: RoomDefine.UserInfo, msg: String?, position: Int, onSuccess: (() -> Unit)?) {
        showLoading()
    }

    private fun alertContent(target: RoomDefine.UserInfo, msg: String?, callback: (() -> Unit)?) {
    }

    /**
     * The owner menu adds manager toggling and blacklisting to the admin set. Example: a manager
     * target off seat with messages disabled gives 解除禁言, 取消管理, 举报, 踢出房间 and 拉入黑名单, which is five
     * rows with no seat actions.
     */
    private fun lookMemberByOwner(target: RoomDefine.UserInfo) {
        val isOnSeat = voiceRoomManager.seatManager.isOnSeat(target.userId)
        val items = mutableListOf<Pair<CharSequence, () -> Unit>>()
        if (isOnSeat) {
            if (target.hasAudioStream) {
                items.add("闭麦" to {
                    dismissAllowingStateLoss()
                    if (target.userId == AppStore.userId) {
                        voiceRoomManager.voiceRoom.muteLocalAudio()
                        dismiss()
                    } else {
                        voiceRoomManager.voiceRoom.requestUserMuteMic(target.userId, false, SeatOptListBottomSheetFragementLookMemberByOwnerClosure1x1())
                    }
                })
            }
            if (seatIndex > 0) {
                items.add("下麦" to {
                    dismissAllowingStateLoss()
                    voiceRoomManager.voiceRoom.kickUserOffSeatByAdmin(seatIndex, target.userId, SeatOptListBottomSheetFragementLookMemberByOwnerClosure2x1())
                })
            }
        }
        if (target.isMessageDisabled) {
            items.add("解除禁言" to {
                prohibition(target)
            })
        } else {
            items.add("禁言" to {
                prohibition(target)
            })
        }
        // Role code 2 is passed to optManagerV2 to remove manager status and 1 to grant it.
        if (target.userRole == Role.MANAGER) {
            items.add("取消管理" to {
                optManagerV2(target, 2)
            })
        } else {
            items.add("设置管理" to {
                optManagerV2(target, 1)
            })
        }
        items.add("举报" to {
            report(target)
        })
        items.add(SpanUtils().append("踢出房间").setForegroundColor(Color.RED).create() to {
            kickOutOfRoomV2(target)
        })

        items.add(SpanUtils().append("拉入黑名单").setForegroundColor(Color.RED).create() to {
            addToBlackList(target)
        })

        this.datas = ArrayList(items)
        this.onItemClickListener = SeatOptListBottomSheetFragementLookMemberByOwnerClosure10
    }

    /**
     * A single-item menu used when showReport is set and for viewers who are neither owner nor
     * manager.
     */
    private fun showReport(target: RoomDefine.UserInfo) {
        val items = mutableListOf<Pair<CharSequence, () -> Unit>>()
        items.add("举报" to {
            report(target)
        })
        this.datas = ArrayList(items)
        this.onItemClickListener = SeatOptListBottomSheetFragementShowReportClosure2
    }

    /**
     * Works as a toggle. An already-disabled target is unmuted by sending 0 seconds, while an
     * enabled target first gets a picker with four durations.
     */
    private fun prohibition(target: RoomDefine.UserInfo) {
        if (target.isMessageDisabled) {
            prohibitionMute(target, 0)
        } else {
            val dialog = BottomSheetListDialog(activity)
            dialog.setDatas(listOf("禁言10分钟", "禁言1小时", "禁言6小时", "禁言24小时"))
            dialog.setOnItemClickListener(SeatOptListBottomSheetFragementProhibitionClosure1x1(3600, this, target))
            dialog.show()
        }
    }

    private fun isAdmin(target: RoomDefine.UserInfo): Boolean {
        return target.userRole == Role.MANAGER
    }

    private fun kickoff(target: RoomDefine.UserInfo, onSuccess: (() -> Unit)?) {
    }

    private fun addToFamilyBlackList(target: RoomDefine.UserInfo) {
    }

    /**
     * Only resultCode 0 counts as success. It runs blackBlock, shows a toast, then kicks the user
     * without confirmation. Any other code shows resultInfo only if it is not blank. The second
     * lambda handles request failure by dismissing and showing a network toast.
     */
    private fun addToBlackList(target: RoomDefine.UserInfo) {
        this.viewModel.addToBlackList(target.userId, {
            if (it.resultCode == 0) {
                blackBlock?.invoke(target)
                ToastUtil.toastShortMessage("拉入黑名单成功")
                kickOutOfRoomV3(target)
            } else {
                if (!it.resultInfo.isNullOrBlank()) {
                    ToastUtil.toastShortMessage(it.resultInfo)
                }
            }
        }, {
            dismissAllowingStateLoss()
            ToastUtil.toastShortMessage("网络异常")
        })
    }

    // 禁(解除)言 seconds 秒
    @SuppressLint("LongLogTag")

    /**
     * @param seconds 禁言时长 单位秒
     */
    private fun prohibitionMute(target: RoomDefine.UserInfo, seconds: Int) {
        // The mute request carries room, party, owner and target ids plus the duration. A duration
        // of 0 is how prohibition lifts an existing mute.
        showLoading()
        Log.e(TAG, " mute: $roomId, userId: ${target.userId}, seconds: $seconds")
        viewModel.disableSendingMessageByAdmin(
            roomId,
            partyId,
            this.voiceRoomManager.roomState.ownerId,
            target.userId,
            seconds,
            SeatOptListBottomSheetFragementProhibitionMuteClosure(this, target, seconds),
            SeatOptListBottomSheetFragementProhibitionMuteClosure2(this)
        )
    }

    /**
     * Always promotes to MANAGER through the voice room. Only the error path dismisses the sheet,
     * and success does nothing here.
     */
    private fun optManager(target: RoomDefine.UserInfo) {
        voiceRoomManager.voiceRoom.changeUserRole(
            target.userId, Role.MANAGER, object : RoomDefine.ActionCallback {

                override fun onError(error: CommonDefine.Error, Msg: String?) {
                    dismissAllowingStateLoss()
                    ErrorLocalized.onError(error, Msg ?: "")
                }

                override fun onSuccess() {
                }
            })
    }

    /**
     * The role code (1 or 2 from lookMemberByOwner) goes to the view model, and the trailing
     * lambda dismisses the sheet on failure.
     */
    private fun optManagerV2(target: RoomDefine.UserInfo, role: Int) {
        this.viewModel.changeUserRole(
            target.userId,
            this.partyId,
            this.voiceRoomManager.roomState.ownerId,
            role,
            SeatOptListBottomSheetFragementOptManagerV2Closure(role, this),
            {
                dismissAllowingStateLoss()
            }
        )
    }

    fun showLoading(tip: String = "") {
    }

    fun hideLoading() {
    }

    /**
     * An inner class, so it reads the outer datas on every bind and count rather than holding its
     * own copy.
     */
    inner class BottomSheetAdapter(val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            return BottomSheetHolder(
                (activity).layoutInflater.inflate(
                    R.layout.common_layout_bottom_sheet_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
            val value = TypedValue()

            holder.mTextView.text = datas!![position].first
            // The sheet is dismissed before the listener runs, so the chosen action executes after
            // the menu starts closing.
            holder.mTextView.setOnClickListener {
                dismiss()
                clickItem(position, datas!![position])
            }
        }

        /**
         * Reads datas live; after datas is reassigned, bindData installs a fresh adapter.
         */
        override fun getItemCount() = datas!!.size
    }


    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must contain a TextView with the id title, or the cast fails when the
         * holder is created.
         */
        var mTextView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    }
}
