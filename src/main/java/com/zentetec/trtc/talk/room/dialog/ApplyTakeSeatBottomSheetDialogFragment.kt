/*
 * Shows a bottom sheet where a room admin reviews pending requests to take a mic seat, accepts or
 * refuses each one, and switches the room between apply-to-take and free-to-take seat modes. The
 * list is built in two steps: the room's pending seat requests are fetched first, then their user
 * ids are sent to the view model, whose returned user infos become the adapter rows. The seat-mode
 * switch updates the server, then posts the new mode into shared room state; an observer on that
 * state redraws the mode label. A local broadcast of a new take-seat request triggers a reload.
 * voiceRoomManager must be assigned before the view is created, or the sheet closes itself.
 */
package com.zentetec.trtc.talk.room.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.suke.widget.SwitchButton
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.bean.ApplyItem
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.SimpleUser
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentBottomSheetApplyTakeSeatBinding
import com.zentetec.trtc.talk.room.ktx.setVisible
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import com.zy.gamlib.widgets.RadiusTextView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 申请上麦窗口
 */
class ApplyTakeSeatBottomSheetDialogFragment() :
    BaseBottomSheetDialogFragment() {

    /**
     * Set by the secondary constructor, or filled from the host activity in onCreateView when the
     * no-arg constructor was used.
     */
    private lateinit var activity: AppCompatActivity

    constructor(activity: AppCompatActivity) : this() {
        this.activity = activity
    }

    override fun getSheetHeight(): Int {
        // Fixed sheet height of 552dp, converted to pixels for the current screen.
        return ConvertUtils.dp2px(552f)
    }

    private lateinit var binding: FragmentBottomSheetApplyTakeSeatBinding

    /**
     * Must be assigned by the caller before the view is created; onViewCreated checks it and
     * closes the sheet if it is missing.
     */
    lateinit var voiceRoomManager: VoiceRoomManager

    /**
     * Called from onDismiss after the base class has handled the dismissal.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * Becomes true after the first successful load, so later reloads keep the current rows on
     * screen instead of showing the loading view.
     */
    private var loaded = false

    /** The sheet's views and its loaded-once flag, for the request closures in this package. */
    internal val sheetBinding: FragmentBottomSheetApplyTakeSeatBinding get() = binding
    /**
     * Reads and writes the same flag that decides whether loadData shows the loading view.
     */
    internal var isLoaded: Boolean
        get() = loaded
        set(value) { loaded = value }
    /**
     * Package-visible entry point that forwards to the private invite logic, which shows a toast
     * and may send a broadcast.
     */
    internal fun inviteUserTakeSeat(request: RoomDefine.Request) = inviteUserOnSeat(request)

    /**
     * Public because the agree/disagree handler looks rows up in its data by request id.
     */
    val applyAdapter = ApplyAdapter()

    /**
     * Used as the fragment-manager tag when show() adds the sheet.
     */
    private val tag = "ApplyTakeSeatBottomSheetDialogFragment"

    /**
     * Scoped to this fragment, so it is released when the fragment is destroyed.
     */
    private val roomViewModel by viewModels<RoomViewModel>()

    /**
     * Binds one row per ApplyItem; profile fields from the item are preferred, and fields from the
     * raw seat request are the fallback.
     */
    class ApplyAdapter : BaseQuickAdapter<ApplyItem, BaseViewHolder>(
        R.layout.recyclerview_item_apply_tak_seat
    ) {
        // Both buttons must be registered here, or setOnItemChildClickListener never receives
        // their clicks.
        init {
            addChildClickViewIds(R.id.agreeBtn)
            addChildClickViewIds(R.id.disagreeBtn)
        }

        override fun convert(holder: BaseViewHolder, item: ApplyItem) {
            val request = item.request
            // A blank or null headImgUrl falls back to the request's avatar; if both are empty,
            // Glide shows the placeholder.
            val avatar = item.headImgUrl.orEmpty().takeIf { it.isNotBlank() } ?: request.avatarUrl.orEmpty()
            Glide.with(BaseApplication.appContext)
                .load(avatar)
                .placeholder(com.tencent.qcloud.tuicore.R.mipmap.zentetec_default_head)
                .into(holder.getView<ImageView>(R.id.avatar))

            // Same fallback rule as the avatar: nickName if non-blank, otherwise the request's
            // userName.
            holder.setText(
                R.id.title,
                item.nickName.orEmpty().takeIf { it.isNotBlank() } ?: request.userName.orEmpty()
            )

            //增加用户等级信息
            TextViewUtils.getRichLevel(
                holder.getView<RadiusTextView>(R.id.tvLevel),
                item.richLevel,
                AutoSizeUtils.dp2px(
                    BaseApplication.appContext,
                    13f
                )
            )

            val ageGenderTv = holder.getView<AppCompatTextView>(R.id.ageGenderTv)
            // An age of 0 is shown as the text "未知" instead of a number.
            ageGenderTv.text = if (item.age == 0) "未知" else "${item.age}"
            // Gender 1 and 2 select an icon and background colour; any other value hides the view
            // entirely.
            when (item.gender) {
                1 -> {
                    //男
                    ageGenderTv.setCompoundDrawablesWithIntrinsicBounds(
                        context.getDrawable(R.mipmap.zentetec_ic_man_small),
                        null, null, null
                    )
                    ageGenderTv.setBackgroundColor(Color.parseColor("#86B1FF"))
                    ageGenderTv.visibility = View.VISIBLE
                }
                2 -> {
                    //女
                    ageGenderTv.setCompoundDrawablesWithIntrinsicBounds(
                        context.getDrawable(R.mipmap.zentetec_ic_women_small),
                        null, null, null
                    )
                    ageGenderTv.setBackgroundColor(Color.parseColor("#FF86B1"))
                    ageGenderTv.visibility = View.VISIBLE
                }
                else -> {
                    //不展示
                    ageGenderTv.visibility = View.GONE
                }
            }

            //当 partyValue 不大于 0 的时候，隐藏掉这个条目
            holder.setText(R.id.likeNum, item.partyValue.toString())
                .setGone(R.id.likeNum, item.partyValue <= 0)
        }
    }

    /**
     * Needs activity to be set, otherwise accessing the lateinit property throws.
     */
    fun show() {
        this.show(activity.supportFragmentManager, tag)
    }


    fun loadData() {
        // The loading view appears only before the first successful load.
        if (!loaded) binding.commonPager.stateLayout.showLoading()
        voiceRoomManager.voiceRoom.getSeatApplicationList(object :
            RoomDefine.RequestListCallback {
            override fun onSuccess(list: MutableList<RoomDefine.Request>) {
                // Only user ids and the party id are sent; the rows come from
                // response.data.partyUserInfos, not from the seat requests themselves.
                roomViewModel.loadApplyTakeSeatList(
                    list.map { it.userId },
                    voiceRoomManager.roomState.partyId,
                    { response ->
                        loaded = true
                        // A null data or user-info list is treated as empty, so the empty view is
                        // shown.
                        val items = response.data?.partyUserInfos.orEmpty()
                        // Diffs against the current rows using the callback set in onViewCreated,
                        // matched by request id.
                        applyAdapter.setDiffNewData(items.toMutableList())
                        if (items.isEmpty()) {
                            binding.commonPager.stateLayout.showEmpty() // 显示空
                        } else {
                            binding.commonPager.stateLayout.showContent() // 显示正常内容
                        }
                    }, { code ->
                        // The view model reports errors on its IO thread; the view is touched on main.
                        Logger.logWarning("ApplyTakeSeat", "loadApplyTakeSeatList failed: $code")
                        // Posting to the root view moves the state change onto the main thread.
                        binding.root.post { binding.commonPager.stateLayout.showError() }
                    })
            }

            override fun onError(error: CommonDefine.Error, message: String) {
                // A failure in the first step shows the error view with the server message.
                binding.commonPager.stateLayout.showError(message) // 显示错误视图
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Covers the case where the system recreated the fragment through the no-arg constructor.
        if (!::activity.isInitialized) activity = requireActivity() as AppCompatActivity
        // Inflates with the activity's inflater, not the inflater passed in.
        binding = FragmentBottomSheetApplyTakeSeatBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(BaseApplication.appContext).unregisterReceiver(roomReceiver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the caller react after the sheet is gone.
        dismissListener?.invoke()
    }

    /**
     * 监听是否自动申请上麦
     */
    private fun onApplyModeToggled(
        fragment: ApplyTakeSeatBottomSheetDialogFragment,
        button: SwitchButton,
        isChecked: Boolean,
    ) {
        // Checked maps to APPLY_TO_TAKE and unchecked to FREE_TO_TAKE; the local seat-mode state
        // changes only after the server confirms.
        if (isChecked) {
            //开启申请上麦模式
            fragment.voiceRoomManager.voiceRoom
                .updateRoomSeatModeByAdmin(RoomDefine.SeatMode.APPLY_TO_TAKE, object :
                    RoomDefine.ActionCallback {
                    override fun onSuccess() {
                        ToastUtils.showShort("申请上麦模式已生效")
                        // postValue feeds the observer set in observeSeatMode, which redraws the
                        // mode label and background.
                        fragment.voiceRoomManager.voiceRoomState
                            .seatMode.postValue(RoomDefine.SeatMode.APPLY_TO_TAKE)
                    }

                    override fun onError(error: CommonDefine.Error, message: String) {
                        // On failure only an error is shown; seatMode keeps its previous value.
                        ErrorLocalized.showError(error, message)
                    }
                })
        } else {
            //关闭申请上麦模式
            fragment.voiceRoomManager.voiceRoom
                .updateRoomSeatModeByAdmin(RoomDefine.SeatMode.FREE_TO_TAKE, object :
                    RoomDefine.ActionCallback {
                    override fun onSuccess() {
                        ToastUtils.showShort("申请上麦模式已关闭")
                        fragment.voiceRoomManager.voiceRoomState
                            .seatMode.postValue(RoomDefine.SeatMode.FREE_TO_TAKE)
                    }

                    override fun onError(error: CommonDefine.Error, message: String) {
                        ErrorLocalized.showError(error, message)
                    }

                })
        }
    }

    /**
     * 监听是否同意用户上麦
     */
    private fun onAgreeOrDisagreeClick(
        fragment: ApplyTakeSeatBottomSheetDialogFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Any view other than the two buttons returns before a server call is made.
        var isAgree = false

        when (view.id) {
            R.id.agreeBtn -> {
                isAgree = true
            }
            R.id.disagreeBtn -> {
                isAgree = false
            }
            else -> return
        }
        val item = adapter.getItem(position)
        // The adapter handed to the listener is applyAdapter, so its items are always ApplyItem.
        val applyItem = item as ApplyItem
        val request: RoomDefine.Request = applyItem.request
        // A null requestId is sent as an empty string.
        fragment.voiceRoomManager.voiceRoom.responseRemoteRequest(
            request.requestId ?: "",
            isAgree,
            object : RoomDefine.ActionCallback {
                override fun onSuccess() {
                    // Skips all UI work if the sheet was removed while the response was in flight.
                    if (!fragment.isDetached && fragment.isAdded) {
                        if (isAgree) ToastUtils.showShort("已同意申请")
                        // The row is looked up by request id, because loadData may have
                        // replaced the list while the call was in flight.
                        val index = fragment.applyAdapter.data.indexOfFirst { it.request.requestId == request.requestId }
                        // A row that is already gone, for example after a reload, gives an index
                        // of -1 and nothing is removed.
                        if (index >= 0) adapter.removeAt(index) // 从列表中移除此项
                        if (adapter.data.isEmpty()) {
                            // Switches to the empty view once the last row is handled.
                            fragment.binding.commonPager.stateLayout.showEmpty() // 显示空
                        }

                    }
                }

                override fun onError(error: CommonDefine.Error, message: String) {
                    if (!fragment.isDetached && fragment.isAdded) {
                        // 申请已失效时改为邀请上麦
                        if (error.value == -1) {
                            if (isAgree) {
                                fragment.inviteUserOnSeat(request)
                            }
                        } else {
                            ErrorLocalized.showError(error, message)
                        }
                        // The row is removed on every error path, so a failed response never
                        // leaves it in the list.
                        val index = fragment.applyAdapter.data.indexOfFirst { it.request.requestId == request.requestId }
                        if (index >= 0) adapter.removeAt(index) // 从列表中移除此项
                        if (adapter.data.isEmpty()) {
                            fragment.binding.commonPager.stateLayout.showEmpty() // 显示空
                        }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //判断 voiceRoomManager 是否已经被初始化，如果未初始化则释放这个弹窗
        if (!::voiceRoomManager.isInitialized) {
            // Allowing state loss avoids a crash if state is already saved; the early return skips
            // all later setup, including the data load and broadcast registration.
            dismissAllowingStateLoss()
            return
        }

        //初始化当前房间的麦位模式
        binding.switchBtn.setChecked(voiceRoomManager.voiceRoomState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE)

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
        observeSeatMode()
        //监听切换事件
        binding.switchBtn.setOnCheckedChangeListener { button, isChecked ->
            onApplyModeToggled(this, button, isChecked)
        }

        //如果是房主，则填充内容
        if (voiceRoomManager.roomManager.isOwner(voiceRoomManager.userState.selfInfo.userId)) {
            binding.applyModelSettingLayout.setVisible()
            binding.tipsTv.setVisible()
        }

        binding.commonPager.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.commonPager.recyclerView.adapter = applyAdapter

        // 加载数据
        loadData()

        // Tapping the error or empty view retries the full two-step load.
        binding.commonPager.stateLayout.onError {
            setOnClickListener { loadData() }
        }
        binding.commonPager.stateLayout.onEmpty {
            setOnClickListener { loadData() }
        }

        // 点击监听
        applyAdapter.setOnItemChildClickListener { adapter, view, position ->
            onAgreeOrDisagreeClick(this, adapter, view, position)
        }

        // Any new take-seat request broadcast while the view exists causes a reload.
        LocalBroadcastManager.getInstance(BaseApplication.appContext).registerReceiver(
            roomReceiver,
            IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED")
        )
        // Rows count as the same when their request ids match; equals decides whether a row has to
        // be rebound.
        applyAdapter.setDiffCallback(object : DiffUtil.ItemCallback<ApplyItem>() {
            override fun areItemsTheSame(oldItem: ApplyItem, newItem: ApplyItem): Boolean {
                return oldItem.request.requestId == newItem.request.requestId
            }

            override fun areContentsTheSame(oldItem: ApplyItem, newItem: ApplyItem): Boolean {
                return oldItem == newItem
            }
        })

    }

    /**
     * 邀请上麦逻辑
     */
    private fun inviteUserOnSeat(request: RoomDefine.Request) {
        // Captured so each outcome callback reports the same invited user.
        val toUserId = request.userId
        ToastUtils.showShort("申请已失效，已向${request.userName}发出邀请上麦")
        val inviteRequest = voiceRoomManager.voiceRoom
            .takeUserOnSeatByAdmin(-1, request.userId, 60, object : RoomDefine.RequestCallback {
                override fun onError(
                    requestId: String?,
                    userId: String?,
                    error: CommonDefine.Error?,
                    message: String?,
                ) {
                    onRequestFinished(toUserId)
                }

                override fun onAccepted(requestId: String?, userId: String?) {
                    onRequestFinished(toUserId)
                }

                override fun onCancelled(requestId: String?, userId: String?) {
                    onRequestFinished(toUserId)
                }

                override fun onRejected(requestId: String?, userId: String?, reason: String?) {
                    onRequestFinished(toUserId)
                }

                override fun onTimeout(requestId: String?, userId: String?) {
                    onRequestFinished(toUserId)
                }
            })
        // The broadcast is sent only when a request object is returned. It carries the current
        // user plus the new request id as JSON, the party id, and a key built from the user id,
        // e.g. user "42" gives "takeUserOnSeatByAdminInfo-42".
        inviteRequest?.let {
            // 广播邀请信息，写入房间元数据
            LocalBroadcastManager.getInstance(BaseApplication.appContext)
                .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_SET_ROOM_META").apply {
                    putExtra(
                        "extra_common_params", SimpleUser(
                                currentUserExt.userId.orEmpty(),
                                currentUserExt.nickname.orEmpty(),
                                currentUserExt.avatar.orEmpty(),
                                it.requestId
                            ).toJsonString()
                    )
                    putExtra("extra_common_params1", voiceRoomManager.roomState.partyId)
                    putExtra(
                        "extra_common_params2",
                        "takeUserOnSeatByAdminInfo-${toUserId}"
                    )
                }
                )
        }
    }

    /**
     * Called from every outcome of the invitation made in inviteUserOnSeat.
     */
    private fun onRequestFinished(userId: String) {
    }

    /**
     * A missing or unparsable extra makes fromJson return null, and the broadcast is ignored.
     */
    private val roomReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            //申请上麦
            if (intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED") {
                val request = GsonUtils.fromJson<RoomDefine.Request>(
                    intent.getStringExtra("extra_common_params") ?: "",
                    RoomDefine.Request::class.java
                ) ?: return

                // Only take-seat requests reload the list; other request actions are ignored.
                when (request.requestAction) {
                    //用户申请上麦
                    RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT -> {
                        loadData()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Delivers the current value right away once the view is started, and again after each
     * successful mode change.
     */
    private fun observeSeatMode() {
        voiceRoomManager.voiceRoomState.seatMode.observe(
            viewLifecycleOwner
        ) {
            updateApplyModeView(this, it)
        }
    }

    private fun updateApplyModeView(
        fragment: ApplyTakeSeatBottomSheetDialogFragment,
        mode: RoomDefine.SeatMode?,
    ) {
        // In apply mode the label offers to close it, in the active style; null or FREE_TO_TAKE
        // gives the label that offers to open it, in the disabled style.
        if (mode == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.applyModelSettingTv.text = "关闭申请上麦模式"
            binding.applyModelSettingLayout.setBackgroundResource(R.drawable.zentetec_shape_talk_room_apply_model_settting)
            binding.applyModelSettingTv.setTextColor(Color.parseColor("#FB517A"))
        } else {
            binding.applyModelSettingTv.text = "开启申请上麦模式"
            binding.applyModelSettingLayout.setBackgroundResource(R.drawable.zentetec_shape_talk_room_apply_model_settting_disable)
            binding.applyModelSettingTv.setTextColor(Color.parseColor("#999999"))
        }
    }
}
