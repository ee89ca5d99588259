/*
 * Shows a bottom popup in which a live-stream host sets up to three wish gifts and viewers see
 * progress, donors and a countdown. onCreate binds the layout, sets button visibility from
 * settingType, wires the listeners, requests the wish data and builds a horizontal list; the
 * response then fills the adapter and may switch the mode. Edits (adding, clearing or retitling a
 * gift) change adapter items in place, and publishWish later sends every slot with a non-zero
 * giftId. settingType, anchor and anchorUserid are read in onCreate, so callers set them before
 * showing the popup. Child popups are kept in fields so only one of each kind is open at a time.
 */
package com.zy.pelsatec.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.CountDownTimerHelper
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.dialogs.TextInputDialog
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLiveWishGiftBinding
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.view.BaseXpopup
import log.Logger2
import live.adapter.WishGiftAdapter

class LiveWishGiftDialog(context: Context) : BottomPopupView(context) {
    /**
     * Receives what the user picks in this popup; onGiftSelected and onDonorClick are called
     * below.
     */
    interface WishGiftCallBack {
        fun onGiftSelected(giftListBean: GiftListBean?, num: Int)

        fun onDonorClick(name: String?, userId: String?)

        fun onAnchorChanged(anchor: Boolean)
    }

    lateinit var binding: DialogLiveWishGiftBinding

    /**
     * Holds the last confirmed wish list from the response, set only when a real wish record is
     * present.
     */
    private var wishGiftList: List<LiveWishGiftResponse.LiveWishGiftRecordDto>? = null

    /**
     * Passed to the adapter's setHideDonor, and when true lets a loaded wish record switch the
     * popup into mode 3.
     */
    var anchor = false

    /**
     * Display mode; updateButtons maps 1, 2 and 3 to distinct button sets and any other value to a
     * view-only set, and applyWishResponse pads empty slots only in modes 1 and 2.
     */
    var settingType = 0

    /**
     * Sent as anchorUserId in the load request, so it must be set before onCreate runs.
     */
    var anchorUserid: String? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_live_wish_gift

    /**
     * Sets popupStatus to Dismiss right after the base dismissal, so code reading the status sees
     * the popup as dismissed once this call returns.
     */
    override fun dismiss() {
        super.dismiss()
        popupStatus = PopupStatus.Dismiss
    }

    //编辑心愿礼物的适配器
    private var adapter: WishGiftAdapter? = null
    private var giftPanelDialog: LiveWishGiftPanelDialog? = null
    private var donorListDialog: LiveRoomDonorListDialog? = null
    private var wishRulerDialog: LiveWishRulerDialog? = null
    private var deleteConfirmPopup: BaseXpopup? = null

    var callBack: WishGiftCallBack? = null

    private var textInputDialog: TextInputDialog? = null
    /**
     * Dispatches child clicks by view id; each branch reads the item at the clicked position, so
     * positions must match the adapter's current data.
     */
    private fun initRecycler() {
        adapter =
            WishGiftAdapter()
        adapter!!.setHideDonor(anchor)
        adapter?.setMode(settingType)
        binding.rcvWish.setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false))
        binding.rcvWish.setAdapter(adapter)
        adapter?.let { wishAdapter ->
            wishAdapter.setOnItemChildClickListener { _, view, position ->
                val itemViewId = view.id
                if (itemViewId == R.id.flAdd) {
                    // Adding a gift keeps the slot's existing thank text, which addGift copies
                    // into the new record.
                    showGiftPanel(position, wishAdapter.getItem(position).getThankContent())
                } else if (itemViewId == R.id.ivDelete) {
                    showDeleteConfirm(wishAdapter.getItem(position), position)
                } else if (itemViewId == R.id.btnDonor) {
                    // A donate tap always sends a count of 1 and closes this popup via
                    // giftSelected.
                    giftSelected(wishAdapter.getItem(position), 1)
                } else if (itemViewId == R.id.itemView) {
                    // Only modes 0 and 3 open the donor list from a card tap; edit modes ignore
                    // it.
                    if (settingType == 3 || settingType == 0) {
                        // complete is true once used count reaches the initial count, e.g. 3 used
                        // of 3 gives 1 and counts as complete, while 2 of 3 stays below 1.
                        val complete = wishAdapter.getItem(position).getUsedNum() / wishAdapter.getItem(
                            position
                        ).getInitNum() >= 1f
                        showDonorList(
                            wishAdapter.getItem(position).getId().toString(), wishAdapter.getItem(
                                position
                            ).getPeopleCnt(), complete
                        )
                    }
                } else if (itemViewId == R.id.tvAddTitle) {
                    // The empty title slot starts input blank, while tapping an existing title
                    // opens it with the current text.
                    showTextInput(position, "")
                } else if (itemViewId == R.id.tvTitle) {
                    showTextInput(position, wishAdapter.getItem(position).getThankContent())
                } else {
                    Logger2.log("不满足条件")
                }
            }
        }
    }

    /**
     * Requests the wish data for anchorUserid; failure only shows a toast, and a non-null result
     * goes through handleResponse into applyWishResponse.
     */
    private fun loadWish() {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["anchorUserId"] = anchorUserid
        NetUtils.requestLive(
            this, 33, "liveReq", map,
            LiveWishGiftResponse::class.java, object : ApiCallback<LiveWishGiftResponse?>() {
                override fun onFailure(code: Int, errorMsg: String) {
                    ToastUtil.toastLongMessage(errorMsg)
                }

                override fun onData(data: LiveWishGiftResponse?) {
                    if (data != null) {
                        handleResponse(this@LiveWishGiftDialog, data.getResponseBean())
                    }
                }
            })
    }

    private fun initListener() {
        binding.ivFaq.setOnClickListener { showRuler() }
        binding.tvPublish.setOnClickListener { publishWish() }
        // Switches to edit mode 2 and pads the list to three slots, e.g. one existing wish gets
        // two empty records appended; nothing is added if three or more exist.
        binding.tvSetting.setOnClickListener {
            settingType = 2
            adapter?.setMode(2)
            adapter?.setHideDonor(anchor)
            for (i in (adapter?.data?.size ?: 0) until 3) {
                adapter?.addData(LiveWishGiftResponse.LiveWishGiftRecordDto())
            }
            adapter?.notifyDataSetChanged()
            // Applies the same visibility as updateButtons(2).
            showWishReadyState()
        }
    }

    /**
     * Toggles the five header views per mode; 1 shows publish with the description, 2 shows
     * publish with the countdown, 3 shows the edit entry with the countdown, any other value shows
     * only the countdown.
     */
    private fun updateButtons(state: Int) {
        when (state) {
            1 -> {
                //仅去编辑
                binding.tvSetting.setVisibility(GONE)
                binding.textView1.setVisibility(GONE)
                binding.countdownTv.setVisibility(INVISIBLE)
                binding.tvPublish.setVisibility(VISIBLE)
                binding.tvDescription.setVisibility(VISIBLE)
            }

            2 -> {
                //编辑页
                binding.tvSetting.setVisibility(GONE)
                binding.textView1.setVisibility(GONE)
                binding.countdownTv.setVisibility(VISIBLE)
                binding.tvPublish.setVisibility(VISIBLE)
                binding.tvDescription.setVisibility(GONE)
            }

            3 -> {
                binding.tvSetting.setVisibility(VISIBLE)
                binding.textView1.setVisibility(VISIBLE)
                binding.countdownTv.setVisibility(VISIBLE)
                binding.tvPublish.setVisibility(GONE)
                binding.tvDescription.setVisibility(GONE)
            }

            else -> {
                binding.tvSetting.setVisibility(GONE)
                binding.textView1.setVisibility(GONE)
                binding.countdownTv.setVisibility(VISIBLE)
                binding.tvPublish.setVisibility(GONE)
                binding.tvDescription.setVisibility(GONE)
            }
        }
    }

    /**
     * Builds the publish body from every adapter slot whose giftId is non-zero, so empty padding
     * slots and slots cleared by clearWishItem are left out.
     */
    private fun publishWish() {
        val body: MutableMap<String, Any?> = ArrayMap()
        val giftList = ArrayList<Map<String, Any?>?>()
        val wishAdapter = adapter
        if (wishAdapter != null) {
            val size = wishAdapter.itemCount
            for (i in 0 until size) {
                if (wishAdapter.getItem(i).getGiftId() != 0) {
                    val giftEntry: MutableMap<String, Any?> =
                        ArrayMap()
                    giftEntry["giftId"] = wishAdapter.getItem(i).getGiftId()
                    giftEntry["initNum"] = wishAdapter.getItem(i).getInitNum()
                    giftEntry["thankContent"] = wishAdapter.getItem(i).getThankContent()
                    // A non-zero id marks a wish that already exists and is sent as a string; new
                    // wishes go without id.
                    if (wishAdapter.getItem(i).getId() != 0L) {
                        //有id
                        giftEntry["id"] = wishAdapter.getItem(i).getId().toString()
                    }
                    giftList.add(giftEntry)
                }
            }
        }
        // The host id comes from the logged-in user rather than anchorUserid.
        body["anchorUserId"] = UserInfo.getInstance().userId
        body["liveWishGiftList"] = giftList
        NetUtils.requestLive(
            this,
            31,
            "liveReq",
            body,
            LiveWishGiftResponse::class.java,
            PublishCallback(giftList, this)
        )
    }

    /**
     * Applies a load or publish response; a real wish record wins over the preset list, and its
     * presence flips a host into mode 3 before padding is decided.
     */
    private fun applyWishResponse(response: LiveWishGiftResponse?) {
        if (response == null) {
            return
        }

        // A flag of 1 means a wish is already set, so publishing is hidden regardless of mode.
        if (response.getWishGiftSetFlag() == 1) {
            //心愿已设置，隐藏发布按钮
            binding.tvPublish.setVisibility(GONE)
        }
        var wishRecordNum = 0
        if (response.getWishRecord() != null && response.getWishRecord()
                .getLiveWishGiftRecordList() != null
        ) {
            //有心愿数据
            if (anchor) {
                //主播切换为可修改状态
                settingType = 3
                updateButtons(3)
                adapter?.setMode(settingType)
            }
            wishGiftList = response.getWishRecord().getLiveWishGiftRecordList()
            adapter?.setList(response.getWishRecord().getLiveWishGiftRecordList())
            wishRecordNum = response.getWishRecord().getLiveWishGiftRecordList().size
            adapter?.notifyDataSetChanged()
        } else if (response.getInitWishRecord() != null && response.getInitWishRecord()
                .getLiveWishGiftRecordList() != null
        ) {
            //无心愿，但是有预设的心愿礼物列表数据
            adapter?.setList(response.getInitWishRecord().getLiveWishGiftRecordList())
            wishRecordNum = response.getInitWishRecord().getLiveWishGiftRecordList().size
        }

        // Pads to three slots only in edit modes; e.g. two preset gifts in mode 1 gain one empty
        // slot.
        if ((settingType == 1 || settingType == 2)) {
            for (i in wishRecordNum until 3) {
                adapter?.addData(LiveWishGiftResponse.LiveWishGiftRecordDto())
            }
        }
        // Mode 1 has no running wish, so no countdown is started.
        if (settingType != 1) {
            startCountdown(response)
        }
    }

    /**
     * Counts down the remaining wish time; distanceTime is in seconds, e.g. 90 becomes 90000 ms
     * ticking every 1000 ms, and the text switches to the finished message at zero.
     */
    fun startCountdown(response: LiveWishGiftResponse) {
        if (response.getWishRecord() == null) {
            return
        }
        CountDownTimerHelper.getCountDownTimer()
            .setCountDownInterval(1000)
            .setMillisInFuture(response.getWishRecord().getDistanceTime() * 1000)
            .setTickDelegate { millisUntilFinished: Long ->
                binding.countdownTv.setText(
                    "距离心愿结束还剩 " + DateTimeUtil.getDatePoor(
                        millisUntilFinished
                    )
                )
            }
            .setFinishDelegate { binding.countdownTv.setText("心愿礼物已完成") }
            .start()
    }

    /**
     * The binding must be assigned before updateButtons and the listeners touch any view.
     */
    override fun onCreate() {
        super.onCreate()
        binding = DialogLiveWishGiftBinding.bind(getPopupImplView())
        updateButtons(settingType)
        initListener()
        loadWish()
        initRecycler()
    }

    /**
     * 收起正在显示或打开的弹窗
     */
    fun dismissPopups() {
        if (giftPanelDialog != null) {
            val dialog = giftPanelDialog!!.dialog
            if (dialog != null && dialog.isShowing) {
                giftPanelDialog!!.dismiss()
            }
        }
        if (donorListDialog != null && donorListDialog!!.isShow) {
            donorListDialog!!.dismiss()
        }
        if (wishRulerDialog != null && wishRulerDialog!!.isShow) {
            wishRulerDialog!!.dismiss()
        }
        if (deleteConfirmPopup != null && deleteConfirmPopup!!.isShow) {
            deleteConfirmPopup!!.dismiss()
        }
    }

    //把选中的礼物加入到心愿中
    private fun addGift(giftListBean: GiftListBean?, num: Int, position: Int, thankContent: String?) {
        if (giftListBean == null) {
            return
        }
        val manager = adapter ?: return
        val giftsList = manager.data
        val size = giftsList.size
        for (i in 0 until size) {
            if (giftsList[i].getGiftId() == giftListBean.getId()) {
                ToastUtil.toastShortMessage("不能设置相同的心愿")
                return
            }
        }
        val wish = LiveWishGiftResponse.LiveWishGiftRecordDto()
        wish.setGiftId(giftListBean.getId())
        wish.setGiftDiamond(giftListBean.getDiamond())
        wish.setGiftTitle(giftListBean.getTitle())
        wish.setGiftStaticImgUrl(giftListBean.getStaticImgUrl())
        wish.setUserId(UserInfo.getInstance().userId)
        wish.setInitNum(num)
        wish.setUsedNum(0) //新增才会有此操作
        wish.setThankContent(thankContent)
        manager.setData(position, wish)
    }

    //进入编辑状态：隐藏修改入口，显示发布按钮
    private fun showWishReadyState() {
        binding.tvSetting.setVisibility(GONE)
        binding.textView1.setVisibility(GONE)
        binding.countdownTv.setVisibility(VISIBLE)
        binding.tvPublish.setVisibility(VISIBLE)
        binding.tvDescription.setVisibility(GONE)
    }

    //显示删除确认弹窗
    private fun showDeleteConfirm(wish: LiveWishGiftResponse.LiveWishGiftRecordDto, position: Int) {
        if (deleteConfirmPopup != null && deleteConfirmPopup!!.isShow) {
            return
        }
        deleteConfirmPopup = BaseXpopup(getContext())
        deleteConfirmPopup!!.setContent("删除后，助力进度将清零<br>确定删除吗？")
        deleteConfirmPopup!!.setTitle("删除" + wish.getGiftTitle())
        deleteConfirmPopup!!.setCancelText("取消")
        deleteConfirmPopup!!.setConfirmText("确定")
        deleteConfirmPopup!!.setContentColor(Color.parseColor("#A6000000"))
        deleteConfirmPopup!!.setContentGravity(Gravity.CENTER_HORIZONTAL)
        deleteConfirmPopup!!.setOnBtnClickListener {
            clearWishItem(position)
        }
        XPopup.Builder(getContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(deleteConfirmPopup)
            .show()
    }

    /**
     * Zeroes the gift fields so publishWish skips this slot; the record's id and thank text are
     * left as they were.
     */
    private fun clearWishItem(position: Int) {
        val wish = adapter?.getItem(position)
        wish?.setGiftId(0)
        wish?.setGiftDiamond(0)
        wish?.setGiftTitle("")
        wish?.setGiftStaticImgUrl("")
        wish?.setUserId(UserInfo.getInstance().userId)
        wish?.setInitNum(0)
        wish?.setUsedNum(0)
        adapter?.notifyItemChanged(position)
    }

    //显示捐赠人列表
    private fun showDonorList(wishGiftId: String, donorNum: Int, complete: Boolean) {
        if (donorNum == 0) {
            return
        }
        if (donorListDialog != null && donorListDialog!!.isShow) {
            return
        }
        donorListDialog =
            LiveRoomDonorListDialog(getContext())
        donorListDialog!!.wishGiftId = wishGiftId
        donorListDialog!!.donorNumber = donorNum
        donorListDialog!!.complete = complete
        donorListDialog!!.setListener { donorName: String, donorUserId: String ->
            if (callBack != null) {
                callBack!!.onDonorClick(donorName, donorUserId)
            }
        }
        XPopup.Builder(getContext())
            .hasShadowBg(false)
            .navigationBarColor(Color.BLACK)
            .asCustom(donorListDialog)
            .show()
    }

    /**
     * Turns the wish record back into a GiftListBean carrying id, diamond, title and image, hands
     * it with num to callBack, then closes this popup.
     */
    fun giftSelected(wishRecord: LiveWishGiftResponse.LiveWishGiftRecordDto, num: Int) {
        val gift = GiftListBean()
        gift.setId(wishRecord.getGiftId())
        gift.setDiamond(wishRecord.getGiftDiamond())
        gift.setTitle(wishRecord.getGiftTitle())
        gift.setStaticImgUrl(wishRecord.getGiftStaticImgUrl())
        if (callBack != null) {
            callBack!!.onGiftSelected(gift, num)
        }
        dismiss()
    }

    /**
     * Ignores fast repeat taps; the context must be an AppCompatActivity because the panel is
     * shown through its fragment manager.
     */
    private fun showGiftPanel(position: Int, thankContent: String?) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return
        }
        giftPanelDialog = LiveWishGiftPanelDialog()

        giftPanelDialog?.listener = (object : LiveWishGiftPanelDialog.GiftSelectListener {
            // The slot index comes from the outer position captured when the panel opened;
            // position1 from the panel is not used.
            override fun onGiftSelected(gift: GiftListBean?, num: Int, position1: Int) {
                addGift(gift, num, position, thankContent)
            }
        })

        giftPanelDialog?.show((getContext() as AppCompatActivity).supportFragmentManager, "show_gift_panel")
    }

    //显示提示弹窗
    private fun showInfoPopup(msg: String?, title: String?) {
        val popup = BaseXpopup(getContext())
        popup.setContent(msg)
        popup.setTitle(title)
        popup.setCancelText("知道了")
        popup.setContentColor(Color.parseColor("#A6000000"))
        popup.setContentGravity(Gravity.CENTER_HORIZONTAL)
        XPopup.Builder(getContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(popup)
            .show()
    }

    /**
     * Handles the publish reply; a failure shows an info popup with no title, and a non-null
     * result is applied like a load response.
     */
    private class PublishCallback(
        private val giftList: ArrayList<Map<String, Any?>?>,
        private val dialog: LiveWishGiftDialog
    ) :
        ApiCallback<LiveWishGiftResponse?>() {
        override fun onFailure(code: Int, errorMsg: String) {
            showWarning(dialog, null, errorMsg)
        }

        override fun onData(data: LiveWishGiftResponse?) {
            if (data != null) {
                handleResponse(dialog, data.getResponseBean())
            }
        }
    }

    //显示感谢语输入框
    private fun showTextInput(position: Int, thankContent: String?) {
        if (textInputDialog != null && textInputDialog!!.isShow) {
            return
        }
        textInputDialog = TextInputDialog(getContext())
        textInputDialog!!.setMaxLength(5)
        textInputDialog!!.setContent(thankContent)
        textInputDialog!!.setClickCallBack { content ->
            updateThankContent(position, content)
        }
        XPopup.Builder(getContext())
            .navigationBarColor(Color.BLACK)
            .autoOpenSoftInput(true)
            .autoDismiss(true)
            .asCustom(textInputDialog)
            .show()
    }

    //更新谢礼文字
    private fun updateThankContent(position: Int, thankContent: Any) {
        val manager = adapter
        val list = manager?.data
        val wish = if (manager != null && list != null) list[position] else null
        wish?.setThankContent(thankContent.toString())
        adapter?.notifyItemChanged(position)
    }

    //显示规则弹窗入口
    private fun showRuler() {
        if (wishRulerDialog != null && wishRulerDialog!!.isShow) {
            return
        }
        wishRulerDialog = LiveWishRulerDialog(getContext())
        XPopup.Builder(getContext())
            .hasShadowBg(false)
            .navigationBarColor(Color.BLACK)
            .asCustom(wishRulerDialog)
            .show()
    }

    companion object {
        /**
         * Lets PublishCallback show an info popup on the dialog it holds.
         */
        private fun showWarning(dialog: LiveWishGiftDialog, title: String?, msg: String?) {
            dialog.showInfoPopup(msg, title)
        }

        /**
         * Shared entry for both load and publish replies, so both paths update the list and
         * buttons in the same way.
         */
        private fun handleResponse(dialog: LiveWishGiftDialog, response: LiveWishGiftResponse?) {
            dialog.applyWishResponse(response)
        }
    }
}
