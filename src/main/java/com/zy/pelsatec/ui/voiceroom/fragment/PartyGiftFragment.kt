/*
 * Shows the party room's gift panel as pages of gifts, keeps track of the selected gift and a send
 * count, and reports both to a listener. onViewCreated reads the arguments, resets the count,
 * wires the buttons, creates the pager adapter and then starts reuestGetGift. A successful
 * non-silent response is stored and passed to bindGiftPages, which builds one grid page per ten
 * gifts and then reselects the stored gift by clicking its cell. Item clicks and the count picker
 * update gift and giftNumber and call the listener. The listener is installed through setCallback
 * or setGiftActionListener and is cleared in onDestroyView.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.R as TimR
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentPartyGiftBinding
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.dialogs.GiftNumberDialog
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftListNumberBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import app.adapter.GiftAdapter
import app.adapter.ViewPagerAdapter
import app.gift.GiftDialogCallback
import app.gift.GiftStateProvider
import interpolator.EaseInterpolator
import me.jessyan.autosize.utils.AutoSizeUtils
import app.recharge.RechargeParameters

/**
 * 派对房间礼物面板。
 */
class PartyGiftFragment : BaseFragment<FragmentPartyGiftBinding, BasePresenter<*>?>(), GiftStateProvider {

    /**
     * Events sent out of the panel: a new selection, price data with the response's closeRate, a
     * send request and a request to close the hosting dialog.
     */
    interface GiftActionListener {
        fun onGiftChanged(gift: GiftListBean?, count: Int)
        fun updateGiftInfo(gift: GiftListBean?, count: Int, closeRate: Double)
        fun onSend(gift: GiftListBean?, count: Int)
        fun dismiss()
    }

    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Last selected page, so the indicator can animate from the old page to the new one.
     */
    private var currentPage = 0 // 当前页码
    private var listener: GiftActionListener? = null
    /**
     * Set from the arguments or by an item click; null makes isSelected return false.
     */
    private var gift: GiftListBean? = null // 当前选中的礼物
    /**
     * Only one pulse animation runs at a time: it is cancelled before a new one starts and again
     * in onDestroyView.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Kept so the next click can clear the previous cell's selected state.
     */
    private var selectedItemView: LinearLayout? = null
    private var selectedImage: ImageView? = null
    /**
     * Last successful response; the closeRate and the count options both come from it.
     */
    private var giftResponse: GiftResourceResponse? = null
    /**
     * Adapter of the page that holds the stored gift; bindGiftPages uses it to click that gift
     * after layout.
     */
    private var giftAdapter: GiftAdapter? = null
    /**
     * Built on the first count-picker click and reused after that; dropped in onDestroyView.
     */
    private var giftNumberDialog: GiftNumberDialog? = null
    private var numberBeanList: MutableList<GiftListNumberBean?>? = null
    private var anchorUserId: String? = null
    /**
     * Count to send; reset to 1 in initView and whenever the selection moves to a gift with a
     * different id.
     */
    private var giftNumber = 1

    private val viewModel: VoicePartyViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * spanCount times rowCount gives the page size of 10 that the paging and position maths use.
     */
    private val spanCount = 5
    private val rowCount = 2
    private val pageViews = ArrayList<View>()
    /**
     * Set true when a request starts and false in both callbacks.
     */
    private var loading = false // 礼物列表请求中

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Sends the current selection and its price to the listener again.
     */
    override fun refresh() {
        refreshGiftPrice()
    }

    /**
     * Stays true until bindGiftPages runs; a silent load never builds pages.
     */
    override fun isEmpty(): Boolean = pageViews.isEmpty()

    override fun isLoading(): Boolean = loading

    override fun isSelected(): Boolean = gift != null


    override fun getLayoutId(): Int {
        return R.layout.fragment_party_gift
    }



    private fun initView() {
        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "$giftNumber"
    }

    private fun initViewPager() {
        pagerAdapter = ViewPagerAdapter()
        dataBinding?.giftViewPager?.adapter = pagerAdapter
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Animates from the previous page before currentPage is overwritten.
            override fun onPageSelected(position: Int) {
                dataBinding?.giftIndicator?.animateSwitch(currentPage, position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Maps a gift to its page and its slot in that page, using indexOf and so equals. Example:
     * index 23 gives page 2, slot 3. A null gift gives 0,0. A gift missing from the list gives
     * index -1, so page 0 and slot -1; bindGiftPages raises that slot to 0.
     */
    private fun calcGiftPosition(giftList: List<GiftListBean>, gift: GiftListBean?): IntArray {
        if (gift == null) {
            return intArrayOf(0, 0)
        }
        val index = giftList.indexOf(gift)
        val pageSize = spanCount * rowCount
        val page = index / pageSize
        val position = index % pageSize
        return intArrayOf(page, position)
    }

    /**
     * onGiftChanged fires whenever a gift and a listener exist; updateGiftInfo also needs a stored
     * response.
     */
    private fun refreshGiftPrice() {
        val currentGift = gift ?: return
        val listenerRef = listener ?: return
        listenerRef.onGiftChanged(currentGift, giftNumber)

        val resourceResponse = giftResponse ?: return
        val payload = resourceResponse.responseBean ?: return
        listenerRef.updateGiftInfo(currentGift, giftNumber, payload.closeRate)
    }

    /**
     * With slience true, the error layer is not shown, the pages are not rebuilt and no retry is
     * offered; only the balance is updated.
     */
    fun reuestGetGift(slience: Boolean) {
        if (isDetached) return
        // This layer stays visible until a successful response hides it.
        if (!slience) dataBinding?.rlError?.visibility = View.VISIBLE
        loading = true

        val param = ArrayMap<String, Any?>()
        param["giftType"] = 14
        param["anchorId"] = anchorUserId
        param["userId"] = UserInfo.getInstance().userId
        param["showPositions"] = "1"
        NetUtils.requestVoice(
            this,
            6,
            "gift",
            param,
            GiftResourceResponse::class.java,
            object : ApiCallback<GiftResourceResponse>() {
                // A non-silent failure swaps the progress bar for a retry text, and the retry runs
                // a non-silent request again.
                override fun onFailure(code: Int, error: String) {
                    loading = false
                    if (!slience) {
                        dataBinding?.progressBar?.visibility = View.GONE
                        dataBinding?.tvRequest?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.setOnClickListener {
                            dataBinding?.progressBar?.visibility = View.VISIBLE
                            dataBinding?.tvRequest?.visibility = View.GONE
                            reuestGetGift(false)
                        }
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onData(data: GiftResourceResponse) {
                    loading = false
                    // loading is cleared before this check, so isLoading does not stay true when
                    // the fragment has been detached.
                    if (isDetached) return

                    giftResponse = data


                    dataBinding?.rlError?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.GONE

                    // 有数据
                    val giftBean = data.responseBean
                    // An empty or missing list hides the error layer but builds no pages and
                    // leaves the balance text as it was.
                    if (data.responseBean != null && giftBean?.giftList != null && giftBean.giftList.size > 0) {

                        if (!slience) {
                            bindGiftPages(giftBean.giftList)
                        }
                        dataBinding?.tvBalance?.text = data.responseBean.diamond.toString()
                    }


                }
            },
        )
    }

    /**
     * Rounds up to whole pages: 23 gifts give 2 full pages plus 1, so 3; 20 gifts give 2; null or
     * empty gives 0.
     */
    private fun getPageCount(data: List<GiftListBean?>?): Int {
        if (data == null || data.isEmpty()) {
            return 0
        }
        val pageSize = spanCount * rowCount
        var count = data.size / pageSize
        if (data.size % pageSize != 0) {
            count++
        }
        return count
    }


    /**
     * Stops the pulse and drops the listener, so events are lost until a listener is set again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animatorSet?.cancel()
        animatorSet = null
        giftNumberDialog = null
        listener = null
    }

    override fun bindPresenter() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.getSerializable(ARG_GIFT) != null) {
                gift = it.getSerializable(ARG_GIFT) as GiftListBean
            }
            anchorUserId = it.getString(ARG_ANCHOR_USER_ID)
            // A sendSize of 0 hides the bottom bar.
            if (it.getInt(ARG_SEND_SIZE) == 0) {
                dataBinding.rlBottom.visibility = View.GONE
            }
        }
        // initViewPager must run before the request, because bindGiftPages hands its pages to
        // pagerAdapter.
        initView()
        initListeners()
        initViewPager()
        reuestGetGift(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListeners() {
        // Opens recharge, then asks the listener to close the panel.
        dataBinding?.tvRecharge?.setOnClickListener {
            helper.FamilyHelper.openRecharge(requireActivity(), "VOICE", RechargeParameters.consumeRequiredDiamond())
            listener?.dismiss()
        }
        dataBinding?.tvSendGift?.setOnSingleClickListener {
            listener?.onSend(gift,giftNumber)
        }

        // One builder per view, attached to the count text and reused on each click.
        val popupBuilder = XPopup.Builder(getContext())
        popupBuilder.watchView(dataBinding?.tvGiftNum)
        dataBinding?.tvGiftNum?.setOnClickListener {
            // A new list on each click; with no gift selected it stays empty.
            numberBeanList = ArrayList<GiftListNumberBean?>()
            if (gift != null) {
                numberBeanList!!.clear()
                val ids = gift?.giftNumberIdList
                val map = giftResponse?.responseBean?.giftNumberMap
                if (ids != null && map != null) {
                    for (key in ids) {
                        // Options follow the gift's id order; an id with no entry in the map adds
                        // null.
                        numberBeanList?.add(map[key])
                    }
                }
            }
            // The callback reads gift and giftResponse when it runs, not when it is built. The
            // double-bang assumes a response has already arrived.
            if (giftNumberDialog == null) {
                giftNumberDialog = GiftNumberDialog(requireContext(), numberBeanList) { giftListNumberBean: GiftListNumberBean ->
                    giftNumber = giftListNumberBean.number.toInt()
                    dataBinding!!.tvGiftNum.text = "$giftNumber"
                    listener?.updateGiftInfo(gift,giftNumber,giftResponse!!.responseBean.closeRate)
                    giftNumberDialog?.dismiss()
                }
            }

            // The down arrow marks the picker as open, and the dismissWith action puts the plain
            // arrow back.
            val drawable: Drawable? = ResourcesCompat.getDrawable(
                resources,
                R.drawable.zentetec_ic_gift_arrow_down, null
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)

            giftNumberDialog?.dismissWith(Runnable {
                // The picker can close after the fragment has lost its context, so the restore
                // step is skipped then.
                if (getContext() == null) return@Runnable
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.zentetec_ic_gift_arrow, null
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
            })
            gift?.giftFunction?.contains("7")?.let { giftNumberDialog?.setShowRggTag(it) }
            gift?.comboTriggerCount?.let { giftNumberDialog?.setGiftNumber(it) }
            // The option list is set again on each open, because the reused dialog was built with
            // the first list.
            giftNumberDialog?.setNumberBeanList(numberBeanList)
            // Offsets are given in dp and converted to pixels for the screen.
            popupBuilder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(context, -65f))
                .offsetY(AutoSizeUtils.dp2px(context, 20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(giftNumberDialog)
                .show()
        }
    }

    /**
     * Rebuilds every page from data. With no gift stored, calcGiftPosition gives 0,0, so the first
     * gift on page 0 ends up selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindGiftPages(data: List<GiftListBean>) {
        val context = getContext() ?: return
        pageViews.clear()

        val count = getPageCount(data)
        val position = calcGiftPosition(data, gift)

        // Page i holds the copied slice from i*10 up to min((i+1)*10, size), so the last page may
        // be shorter.
        for (i in 0..<count) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rv = inflater.inflate(TimR.layout.layout_gift_grid, null, false) as RecyclerView
            val subList: List<GiftListBean> = ArrayList<GiftListBean>(
                data.subList(
                    i * spanCount * rowCount,
                    kotlin.math.min((i + 1) * spanCount * rowCount, data.size)
                )
            )
            // Five columns, the same as spanCount.
            val glm = GridLayoutManager(context, 5)
            rv.layoutManager = glm

            val mGvAdapter = GiftAdapter()
            rv.adapter = mGvAdapter
            mGvAdapter.setList(subList)

            if (i == position[0]) {
                giftAdapter = mGvAdapter
            }

            // The lambda's position shadows the outer array and is the index within subList.
            mGvAdapter.setOnItemClickListener { adapter, view, position ->
                animatorSet?.cancel()
                selectedImage = mGvAdapter.getViewByPosition(position, BusinessR.id.tvGift) as ImageView?

                val animator = ObjectAnimator.ofFloat(selectedImage, View.SCALE_X, 0.9f, 1.1f)
                val animator2 = ObjectAnimator.ofFloat(selectedImage, View.SCALE_Y, 0.9f, 1.1f)
                // Pulses the icon between 0.9 and 1.1 scale without end, with a 2000 ms duration
                // and the ease interpolator, until the next click or onDestroyView.
                animator.repeatCount = ValueAnimator.INFINITE
                animator2.repeatCount = ValueAnimator.INFINITE
                animatorSet = AnimatorSet().apply {
                    this.playTogether(animator, animator2)
                    this.duration = 2000
                }
                animatorSet?.interpolator = EaseInterpolator()
                animatorSet?.start()

                selectedItemView?.isSelected = false
                selectedItemView = mGvAdapter.getViewByPosition(position, TimR.id.llSelect) as LinearLayout?
                selectedItemView?.isSelected = true

                // Resets the count only when switching from one gift to a different id; the first
                // pick and a repeat click keep it.
                if (gift != null && gift?.id != subList[position].id) {
                    dataBinding?.tvGiftNum?.text = "1"
                    giftNumber = 1
                }

                gift = subList[position]
                listener?.onGiftChanged(gift,giftNumber)
            }

            pageViews.add(rv)
        }
        // One indicator per page, the same count as the loop above.
        dataBinding?.giftIndicator?.createIndicators(getPageCount(data))

        pagerAdapter?.setViews(pageViews)
        pagerAdapter?.notifyDataSetChanged()
        dataBinding?.giftViewPager?.currentItem = position[0]
        // 选中礼物
        if (giftAdapter != null) {
            // Posted so the grid has laid out its children; the child at the slot index is then
            // clicked to select the stored gift.
            dataBinding?.giftViewPager?.post {
                val rv = giftAdapter!!.recyclerView
                var index = position[1]
                if (index < 0) index = 0
                val selectView = rv.getChildAt(index)
                selectView?.performClick()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Adapts GiftDialogCallback: the three gift events are dropped when the gift is null, and
     * dismiss is always passed on.
     */
    override fun setCallback(callback: GiftDialogCallback) {
        setGiftActionListener(object : GiftActionListener {
            override fun onGiftChanged(gift: GiftListBean?, count: Int) {
                gift?.let { callback.onGiftClicked(it, count) }
            }

            override fun updateGiftInfo(gift: GiftListBean?, count: Int, closeRate: Double) {
                gift?.let { callback.onGiftPriceChanged(it, count, closeRate) }
            }

            override fun onSend(gift: GiftListBean?, count: Int) {
                gift?.let { callback.onGiftSent(it, count) }
            }

            override fun dismiss() {
                callback.onDismiss()
            }
        })
    }

    fun setGiftActionListener(listener: GiftActionListener?) {
        this.listener = listener
    }

    companion object {
        private const val ARG_GIFT = "gift"
        private const val ARG_SEND_SIZE = "sendSize"
        private const val ARG_ANCHOR_USER_ID = "anchorUserId"

        /**
         * sendSize of 0 hides the bottom bar; gift may be null, in which case the first gift gets
         * selected after loading.
         */
        fun newInstance(gift: GiftListBean?, anchorUserId: String, sendSize: Int): PartyGiftFragment {
            val fragment = PartyGiftFragment()
            val args = Bundle()
            args.putSerializable(ARG_GIFT, gift)
            args.putString(ARG_ANCHOR_USER_ID, anchorUserId)
            args.putInt(ARG_SEND_SIZE, sendSize)
            fragment.arguments = args
            return fragment
        }
    }
}
