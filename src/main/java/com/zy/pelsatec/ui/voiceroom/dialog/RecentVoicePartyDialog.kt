/*
 * A popup that lists recent voice parties and offers exit, minimize and follow actions. onCreate
 * finds the views, draws the follow state from isLike, sets up the list adapter and asks
 * VoicePartyViewModel for the recent parties, and the response fills the adapter. Exit, minimize
 * and room clicks are reported to a RoomActionListener and close the popup. Follow instead sends a
 * like request, and on success it flips isLike, redraws the label and icon, and reports
 * onFollowChanged while the popup stays open. Set showFollow, showMinimize, isLike, anchorUserId
 * and partyId before showing the popup, because onCreate and the click handlers read them.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import app.room.adapter.VoiceListAdapter
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import com.zy.pelsatec.utils.UserCheckUtils
import com.zy.gamlib.base.utils.CommonUtils.alphaToHex

class RecentVoicePartyDialog(context: Context) : BasePopupView(context), ViewModelStoreOwner {

    private var exitText: TextView? = null
    private var minimizeText: TextView? = null
    private var followText: TextView? = null
    private var followIcon: ImageView? = null
    private var exitIcon: ImageView? = null
    private var minimizeIcon: ImageView? = null
    private var roomList: RecyclerView? = null
    private var adapter: VoiceListAdapter? = null
    /**
     * anchorUserId and partyId are sent as-is with every follow request. They stay 0 unless the
     * caller assigns them.
     */
    var anchorUserId: Long = 0
    var partyId: Long = 0
    /**
     * Hidden when the loaded list is null or empty, and shown otherwise.
     */
    var moreRoomTv: TextView? = null

    // Interface for callback handling
    interface RoomActionListener {
        fun onExit()
        fun onMinimize()
        /**
         * isOwner is true when the current user id string equals the item's partyOwner rendered as
         * a string. For example, "123" and 123 give true.
         */
        fun onEnterRoom(roomId: String, isOwner: Boolean, partyId: Long)
        fun onFollowChanged(followed: Boolean)
    }

    /**
     * Created on first access, which is the loadPartyList call during onCreate. The provider uses
     * this popup's viewModelStore getter.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[VoicePartyViewModel::class.java]
    }
    /**
     * If no listener is set, the buttons still dismiss the popup, but no one is told.
     */
    private var listener: RoomActionListener? = null

    fun setListener(callback: RoomActionListener) {
        listener = callback
    }

    /**
     * Order matters here. The views must be found before initView and initRecyclerView use them,
     * and the adapter must exist before loadPartyList's response calls setList.
     */
    override fun onCreate() {
        super.onCreate()

        // Initialize views
        exitText = findViewById(R.id.tvExit)
        exitIcon = findViewById(R.id.ivExit)
        minimizeText = findViewById(R.id.tvMinimize)
        minimizeIcon = findViewById(R.id.ivMinimize)
        followText = findViewById(R.id.tvFollow)
        followIcon = findViewById(R.id.ivFollow)
        this.roomList = findViewById(R.id.rcvRoom)
        this.moreRoomTv = findViewById(R.id.moreRoomTv)

        // Set up views and listeners
        initView()
        initRecyclerView()
        loadPartyList()

        exitText?.setOnSingleClickListener {
            listener?.onExit()
            dismiss()
        }

        exitIcon?.setOnSingleClickListener {
            listener?.onExit()
            dismiss()
        }

        minimizeText?.setOnSingleClickListener {
            listener?.onMinimize()
            dismiss()
        }

        minimizeIcon?.setOnSingleClickListener {
            listener?.onMinimize()
            dismiss()
        }

        // A type of 1 follows when not liked, and 2 unfollows. For example, isLike false sends 1.
        // The popup stays open so the toggled state can be seen.
        followText?.setOnSingleClickListener {
            sendFollowRequest(if (!isLike) 1 else 2)
        }

        followIcon?.setOnSingleClickListener {
            sendFollowRequest(if (!isLike) 1 else 2)
        }

        // Visibility is applied only once, at creation. Changing showFollow or showMinimize
        // afterwards has no effect on an open popup.
        this.followText?.visibility = if (showFollow) View.VISIBLE else View.GONE
        this.followIcon?.visibility = if (showFollow) View.VISIBLE else View.GONE
        this.minimizeText?.visibility = if (showMinimize) View.VISIBLE else View.GONE
        this.minimizeIcon?.visibility = if (showMinimize) View.VISIBLE else View.GONE
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recent_party_room0
    }

    private fun initRecyclerView() {
        this.adapter = VoiceListAdapter()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.roomList?.layoutManager = linearLayoutManager
        this.roomList?.adapter = adapter
        // The integer resource is read as a percentage. For example, 80 becomes 0.8f before
        // alphaToHex turns it into the row background alpha.
        val opacity = context.resources.getInteger(R.integer.party_room_alpha) / 100.0f
        val alphaHex = alphaToHex(opacity)
        adapter?.setAlphaHex(alphaHex)
        adapter?.setPrimaryTextColor("#FFFFFF")
        adapter?.setSecondaryTextColor("#888888")
        // onRoomItemClick ignores the adapter argument passed here and reads the item from the
        // adapter field instead.
        this.adapter?.setOnItemClickListener { adapter, view, position ->
            onRoomItemClick(adapter, view, position)
        }
    }

    /**
     * This is called again after a successful follow request, so the label and icon always match
     * the current isLike.
     */
    private fun initView() {
        if (isLike) {
            followText?.text = "已关注"
            followIcon?.setImageResource(R.mipmap.zentetec_ic_recent_party_like)
        } else {
            followText?.text = "关注派对"
            followIcon?.setImageResource(R.mipmap.zentetec_ic_recent_party_unlike)
        }
    }

    private fun onRoomItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The result is null if the adapter is missing. It is cast without a type check, which
        // assumes the adapter holds VoicePartyList items.
        val item = this.adapter?.getItem(position) as VoicePartyList?
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试")
            return
        } else if (!UserCheckUtils.checkAccess(this.context)) {
            return
        }

        // An item with a null or empty roomId is ignored, and the popup stays open.
        if (item != null && !TextUtils.isEmpty(item.roomId)) {
            listener?.onEnterRoom(item.roomId!!, UserInfo.getInstance().userId == "${item.partyOwner}", item.id)
            dismiss()
        }
    }

    /**
     * A null response clears the list through setList(null). Both null and empty hide moreRoomTv.
     */
    private fun showParties(response: VoicePartyResponse?) {
        adapter?.setList(response?.voicePartyInfos)
        if (response?.voicePartyInfos.isNullOrEmpty()) {
            moreRoomTv?.setGone()
        } else {
            moreRoomTv?.visibility = View.VISIBLE
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_recent_party_room0
    }


    override val viewModelStore: ViewModelStore
        get() {
            return ViewModelStore()
        }

    var showFollow: Boolean = true
    var showMinimize: Boolean = true
    var isLike = false
    /**
     * Only a resultCode of 0 changes isLike. In that branch, any type other than 1 is treated as
     * an unfollow.
     */
    private fun sendFollowRequest(type: Int) {
        viewModel.likeOwner(anchorUserId, partyId,
            type, object : ToastResponseObserver<Empty>(this) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    ToastUtil.toastShortMessage(msg)
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    // On a nonzero resultCode, the server's resultInfo is shown as a toast, and
                    // isLike and the view stay unchanged.
                    if (response.resultCode == 0) {
                        if (type == 1) {
                            isLike = true
                            ToastUtil.toastShortMessage("关注成功")
                        } else {
                            isLike = false
                            ToastUtil.toastShortMessage("取消关注")
                        }
                        initView()
                        listener?.onFollowChanged(isLike)
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            })
    }

    /**
     * A nonzero resultCode shows resultInfo and leaves the list as it was. Failures fall to
     * LifecycleResponseObserver's own handling.
     */
    private fun loadPartyList() {
        viewModel.getRecentParty(
            object : LifecycleResponseObserver<VoicePartyResponse>(this) {
                override fun onSuccessful(response: GamResponse<VoicePartyResponse>) {
                    if (response.resultCode == 0) {
                        showParties(response.data)
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            })
    }

    override fun dismiss() {
        super.dismiss()
    }
}
