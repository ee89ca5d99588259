/*
 * Shows a paged grid of gifts fetched through the chat "gift" request, tracks the selected gift
 * and amount, and reports choices to a GiftActionListener. onViewCreated reads the preset gift,
 * group flag and target id from the arguments built by newInstance, then requests the list.
 * populatePages splits the gifts into pages of ten and, after layout, clicks the preset gift's
 * item so it starts out selected. Tapping an item pulses it, marks it selected and resets the
 * amount to one if the gift changed; the amount popup and the send button then work from gift and
 * giftCount. setCallback wraps a GiftDialogCallback so these events reach it.
 */
package com.zy.pelsatec.feature.family

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.dialogs.GiftNumberDialog
import com.zy.pelsatec.feature.family.databinding.FragmentInteractGiftBinding
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftListNumberBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import app.gift.GiftDialogCallback
import app.gift.GiftPermissions
import app.gift.GiftStateProvider
import app.adapter.GiftAdapter
import app.adapter.ViewPagerAdapter
import app.recharge.RechargeParameters
import helper.FamilyHelper
import interpolator.EaseInterpolator
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.ArrayList
import kotlin.math.min
import com.zy.pelsatec.general.business.R as BusinessR
import com.tencent.qcloud.tim.uikit.R as UikitR

class InteractGiftFragment : BaseFragment<FragmentInteractGiftBinding, BasePresenter<*>>(), GiftStateProvider {
    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Last selected page, passed to the indicator as the starting point of its switch animation.
     */
    private var pageIndex = 0
    private var listener: GiftActionListener? = null
    /**
     * Currently selected gift. It starts as the argument from newInstance and is replaced on each
     * item tap.
     */
    private var gift: GiftListBean? = null
    private var isGroup = false
    /**
     * Endless pulse on the tapped item, cancelled on the next tap and in onDestroy.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Views of the last tapped item. The previous LinearLayout is deselected before a new one is
     * marked.
     */
    private var selectedItem: LinearLayout? = null
    private var selectedImage: ImageView? = null
    /**
     * With isGroup it is the source of the family id; otherwise it is sent as toUserId.
     */
    private var targetId: String = ""
    /**
     * Last loaded response. Reading the close rate depends on it, so amount changes before the
     * list arrives throw.
     */
    private var giftResponse: GiftResourceResponse? = null
    /**
     * Adapter of the page holding the preset gift, used after layout to click that item. Only
     * populatePages sets it.
     */
    private var gridAdapter: GiftAdapter? = null
    /**
     * Chosen amount, reset to 1 in initView and whenever a different gift is tapped.
     */
    private var giftCount: Int = 1
    private var numberDialog: GiftNumberDialog? = null
    /**
     * Rebuilt on every amount popup from the gift's number ids. An id missing from the map adds a
     * null entry.
     */
    private var numberBeans: MutableList<GiftListNumberBean?>? = null
    /**
     * Ten gifts per page (five columns by two rows). locateGift, getPageCount and populatePages
     * all rely on this product.
     */
    private val gridColumns = 5
    private val gridRows = 2
    private val pageViews = ArrayList<View>()

    /**
     * Opens recharge for the family scene, then asks the listener to close the host.
     */
    private fun onRechargeClick(view: View?) {
        FamilyHelper.openRecharge(requireActivity(), "FAMILY", RechargeParameters.consumeRequiredDiamond())
        listener?.dismiss()
    }

    /**
     * The dialog is created on the first click and reused afterwards; later clicks only give it
     * the freshly built list. The arrow points down while the popup is open, and resetArrowIcon
     * restores it on dismissal.
     */
    private fun onGiftNumberClick(builder: XPopup.Builder, view: View?) {
        numberBeans = ArrayList()
        if (gift != null) {
            numberBeans!!.clear()
            val ids = gift!!.getGiftNumberIdList()
            val numberBeanMap =
                (giftResponse?.getResponseBean() as GiftResourceResponse?)?.getGiftNumberMap() as MutableMap<String, GiftListNumberBean?>?
            if (ids != null && numberBeanMap != null) {
                for (id in ids) {
                    val giftListNumberBean = numberBeanMap[id]
                    numberBeans!!.add(giftListNumberBean)
                }
            }
        }
        if (numberDialog == null) {
            numberDialog = GiftNumberDialog(requireContext(), numberBeans as MutableList<GiftListNumberBean>) { giftListNumberBean ->
                onGiftNumberSelected(
                    giftListNumberBean
                )
            }
        }
        val drawable = ResourcesCompat.getDrawable(resources, BusinessR.drawable.zentetec_ic_gift_arrow_down, null)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        }
        dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
        numberDialog?.dismissWith { this.resetArrowIcon() }
        numberDialog?.setNumberBeanList(numberBeans)

        // The dp offsets are converted to pixels for the current screen before the popup is placed
        // relative to the watched amount label.
        builder
            .enableDrag(false)
            .hasShadowBg(false)
            .offsetX(AutoSizeUtils.dp2px(context, (-65).toFloat()))
            .offsetY(AutoSizeUtils.dp2px(context, 20f))
            .popupAnimation(PopupAnimation.NoAnimation)
            .navigationBarColor(Color.BLACK)
            .asCustom(numberDialog)
            .show()
    }

    /**
     * The number string must parse as an integer. The new amount is shown and reported together
     * with the close rate, which needs giftResponse to be loaded.
     */
    private fun onGiftNumberSelected(giftListNumberBean: GiftListNumberBean) {
        val numStr = giftListNumberBean.getNumber()
        giftCount = numStr!!.toInt()
        dataBinding!!.tvGiftNum.setText("" + giftCount)
        listener?.onGiftSelected(gift, giftCount, (giftResponse!!.getResponseBean() as GiftResourceResponse).getCloseRate())
        numberDialog?.dismiss()
    }

    private fun resetArrowIcon() {
        // The dismiss callback reaches here; without a context, requireContext would throw, so the
        // method stops.
        if (context == null) {
            return
        }

        val drawable = ResourcesCompat.getDrawable(requireContext().getResources(), BusinessR.drawable.zentetec_ic_gift_arrow, null)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        }
        dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * position is an index into the tapped page's adapter, so gifts is that page's slice and not
     * the full list.
     */
    private fun onGiftItemClick(
        giftAdapter: GiftAdapter,
        gifts: MutableList<GiftListBean>,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Only one item pulses at a time, so the previous animation stops first.
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }

        selectedImage = giftAdapter.getViewByPosition(position, BusinessR.id.tvGift) as ImageView?
        val animatorX = ObjectAnimator.ofFloat(selectedImage, View.SCALE_X, 0.9f, 1.1f)
        val animatorY = ObjectAnimator.ofFloat(selectedImage, View.SCALE_Y, 0.9f, 1.1f)
        animatorX.repeatCount = ValueAnimator.INFINITE
        animatorY.repeatCount = ValueAnimator.INFINITE

        animatorSet = AnimatorSet().apply {
            this.playTogether(animatorX, animatorY)
            // 设置播放动画的时长
            this.setDuration(2000)
            // 设置动画差值器
            this.interpolator = EaseInterpolator()
            this.start()
        }

        if (selectedItem != null) {
            selectedItem!!.isSelected = false
        }

        selectedItem = giftAdapter.getViewByPosition(position, UikitR.id.llSelect) as LinearLayout?
        selectedItem?.isSelected = true
        // A different gift resets the chosen amount to one
        if (gift != null && gift!!.getId() != gifts[position]!!.getId()) {
            if (dataBinding != null) {
                dataBinding!!.tvGiftNum.setText("1")
            }
            this.giftCount = 1
        }
        this.gift = gifts[position]
        // onGiftChanged fires before onGiftSelected. The latter reads giftResponse, which is
        // already set, because items only exist after onData stored it.
        if (listener != null) {
            listener?.onGiftChanged(this.gift as GiftListBean?)
            listener?.onGiftSelected(
                this.gift, this.giftCount, (giftResponse!!.getResponseBean() as GiftResourceResponse).getCloseRate()
            )
        }
    }


    // Clicks the item of the preselected gift on its page
    private fun clickSelectedItem(indices: IntArray) {
        val recyclerView = gridAdapter!!.recyclerView
        // A negative position falls back to the first item. A gift missing from the list gets
        // index -1, which locateGift turns into page 0, position -1. getChildAt gives null for a
        // position with no laid-out child, so then nothing is clicked.
        val targetIndex = if (indices[1] < 0) 0 else indices[1]
        val childView = recyclerView.getChildAt(targetIndex)
        childView?.performClick()
    }


    fun initView() {
        this.giftCount = 1
        if (dataBinding != null) {
            dataBinding!!.tvGiftNum.setText("" + 1)
        }
    }


    fun initViewPager() {
        pagerAdapter = ViewPagerAdapter()
        dataBinding?.giftViewPager?.setAdapter(pagerAdapter)
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The indicator animates from the previous page to the new one, so pageIndex is
            // updated only afterwards.
            override fun onPageSelected(position: Int) {
                if (dataBinding != null) {
                    dataBinding!!.giftIndicator?.animateSwitch(pageIndex, position)
                }
                pageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    // Returns the page of the gift and its position on that page
    fun locateGift(gifts: List<GiftListBean>, gift: GiftListBean?): IntArray {
        if (gift == null) {
            return intArrayOf(0, 0)
        } else {
            // With ten per page, index 23 gives page 2, position 3. Kotlin's truncating division
            // turns index -1 into page 0, position -1.
            val giftIndex = gifts.indexOf(gift)
            val totalItems = gridRows * gridColumns
            return intArrayOf(giftIndex / totalItems, giftIndex % totalItems)
        }
    }

    /**
     * Rounds up: 23 gifts give 2 full pages plus a remainder of 3, so 3 pages. A null or empty
     * list gives 0.
     */
    fun getPageCount(gifts: List<GiftListBean>?): Int {
        if (gifts == null || gifts.isEmpty()) {
            return 0
        } else {
            val totalItems = gridRows * gridColumns
            val remainder = gifts.size % totalItems
            val pages = gifts.size / totalItems
            return if (remainder != 0) pages + 1 else pages
        }
    }

    /**
     * Cancels the endless pulse so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come from newInstance; without them the field defaults stay.
        val bundle = getArguments()
        if (bundle != null) {
            gift = bundle.getSerializable("gift") as GiftListBean?
            isGroup = bundle.getBoolean("isGroup", false)
            targetId = (bundle.getString("id", ""))
        }

        // Views and the pager adapter are ready before the request, so populatePages has an
        // adapter to fill when the data arrives.
        initView()
        bindClickListeners()
        initViewPager()
        requestGiftList(false)
    }

    fun bindClickListeners() {
        dataBinding?.tvRecharge?.setOnClickListener(View.OnClickListener { view: View? -> this.onRechargeClick(view) })
        // Sends whatever gift and amount are current at click time. Before any gift is chosen,
        // gift is null, and GiftCallbackAdapter drops the event.
        dataBinding?.tvSendGift?.setOnSingleClickListener { listener?.onGiftSent(gift, giftCount) }

        // One builder, anchored to the amount label, is made here and reused by every amount
        // click.
        val popupBuilder = XPopup.Builder(getContext())
        popupBuilder.watchView(dataBinding?.tvGiftNum)
        dataBinding?.tvGiftNum?.setOnClickListener(View.OnClickListener { view: View? ->
            this.onGiftNumberClick(
                popupBuilder,
                view
            )
        })
    }

    /**
     * noLoading true is a quiet refresh: no loading panel, no retry button on failure and no page
     * rebuild. Only the balance and giftResponse are updated.
     */
    fun requestGiftList(noLoading: Boolean) {
        if (isDetached) {
            return
        }

        if (!noLoading) {
            dataBinding?.rlError?.visibility = View.VISIBLE
        }

        val params = ArrayMap<String, Any?>()
        params["giftType"] = 15
        params["sceneGiftType"] = RechargeParameters.getChannel()
        // Group targets send the family id extracted from targetId; one-to-one targets send
        // targetId as toUserId.
        if (isGroup) {
            params["familyId"] = ChatSquareMemoryCache.extractTgsNumber(targetId)
        } else {
            params["toUserId"] = targetId
        }

        NetUtils.requestChat(this, 1, "gift", params, GiftResourceResponse::class.java, object : ApiCallback<GiftResourceResponse>() {
            override fun onFailure(code: Int, msg: String) {
                if (!noLoading) {
                    dataBinding?.progressBar?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.VISIBLE
                    // Retry shows the progress bar again and repeats a full, visible request.
                    dataBinding?.tvRequest?.setOnClickListener(View.OnClickListener { v: View? ->
                        dataBinding?.progressBar?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.visibility = View.GONE
                        requestGiftList(false)
                    })
                }
            }

            override fun onData(data: GiftResourceResponse) {
                // The response can arrive after the fragment is detached, in which case nothing is
                // touched.
                if (isDetached) {
                    return
                }

                giftResponse = data
                dataBinding?.rlError?.visibility = View.GONE
                dataBinding?.tvRequest?.visibility = View.GONE
                // A missing or empty list leaves the pages and balance unchanged, although the
                // error panel is still hidden.
                if ((data.getResponseBean() != null) && (data.getResponseBean()?.getGiftList() != null)
                    && data.getResponseBean()!!.getGiftList().size > 0
                ) {
                    if (!noLoading) {
                        val gifts = data.getResponseBean()!!.getGiftList() as MutableList<GiftListBean>
                        populatePages(gifts)
                    }
                    dataBinding?.tvBalance?.setText(data.getResponseBean()!!.getDiamond().toString())
                }
            }
        })
    }

    /**
     * Rebuilds every page from scratch. Each page is its own RecyclerView with a GiftAdapter over
     * a copy of its slice, and these views replace those already in the pager adapter.
     */
    private fun populatePages(gifts: MutableList<GiftListBean>) {
        val context = getContext() ?: return
        pageViews.clear()
        val pages = getPageCount(gifts)
        val selectedIndices = locateGift(gifts, gift)

        for (i in 0..<pages) {
            val recyclerView =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(UikitR.layout.layout_gift_grid, null, false) as RecyclerView
            // Page i covers indices 10*i up to but not including min(10*(i+1), size). With 23
            // gifts, page 2 holds indices 20 to 22.
            val pageGifts: MutableList<GiftListBean> = ArrayList(gifts.subList(gridColumns * gridRows * i, min(gridColumns * gridRows * (i + 1), gifts.size)))
            // The span count of 5 matches gridColumns.
            recyclerView.setLayoutManager(GridLayoutManager(context, 5))
            val gridAdapter = GiftAdapter()
            recyclerView.setAdapter(gridAdapter)
            gridAdapter.setList(pageGifts)

            // Remembers the adapter of the page holding the preset gift for clickSelectedItem.
            if (i == selectedIndices[0]) {
                this.gridAdapter = gridAdapter
            }

            // Each page's listener captures its own adapter and slice, so a tap is resolved within
            // that page.
            gridAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                this.onGiftItemClick(
                    gridAdapter,
                    pageGifts,
                    adapter,
                    view,
                    position
                )
            }
            pageViews.add(recyclerView)
        }
        // One indicator per page; the pager then shows the page with the preset gift.
        dataBinding?.giftIndicator?.createIndicators(pages)
        pagerAdapter?.setViews(pageViews)
        pagerAdapter?.notifyDataSetChanged()
        dataBinding?.giftViewPager?.setCurrentItem(selectedIndices[0])

        if (this.gridAdapter != null) {
            // Posted so the click runs once the page has been laid out. The preset gift then
            // becomes selected through the same path as a user tap.
            dataBinding?.giftViewPager?.post(Runnable { this.clickSelectedItem(selectedIndices) })
        }
    }


    fun setListener(listener: GiftActionListener) {
        this.listener = listener
    }

    override fun isEnabled(): Boolean {
        return true
    }

    fun isAvailable(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_gift
    }

    override fun bindPresenter() {
    }

    /**
     * These three GiftStateProvider answers each come from a GiftPermissions check on this
     * fragment.
     */
    override fun isLoading(): Boolean {
        return GiftPermissions.canSendGift(this)
    }

    override fun isEmpty(): Boolean {
        return GiftPermissions.canUseWish(this)
    }

    override fun isSelected(): Boolean {
        return GiftPermissions.canReceiveGift(this)
    }

    /**
     * Re-announces the current gift; see notifySelectedGift.
     */
    override fun refresh() {
        this.notifySelectedGift()
    }

    override fun setCallback(callback: GiftDialogCallback) {
        this.setListener(callback.let { GiftCallbackAdapter(it) })
    }

    /**
     * Reports only what is known. Nothing is sent without both a gift and a listener, and the
     * amount and close rate are sent only once the list has loaded.
     */
    fun notifySelectedGift() {
        if (gift != null && listener != null) {
            listener!!.onGiftChanged(gift)
            if (giftResponse != null) {
                val responseBean = giftResponse!!.getResponseBean() as GiftResourceResponse?
                if (responseBean != null) {
                    listener!!.onGiftSelected(gift, giftCount, (responseBean).getCloseRate())
                }
            }
        }
    }

    /**
     * Maps listener events onto GiftDialogCallback: onGiftSelected becomes onGiftPriceChanged and
     * onGiftChanged becomes onGiftSelected. Events with a null gift are dropped.
     */
    class GiftCallbackAdapter(private val callback: GiftDialogCallback) : GiftActionListener{

        override fun onGiftSent(bean: GiftListBean?, price: Int) {
            bean?.let { callback.onGiftSent(it, price) }
        }

        override fun onGiftSelected(bean: GiftListBean?, price: Int, giftPrice: Double) {
            bean?.let { callback.onGiftPriceChanged(it, price, giftPrice) }
        }

        override fun onGiftChanged(bean: GiftListBean?) {
            bean?.let { callback.onGiftSelected(it) }
        }

        override fun dismiss() {
            callback.onDismiss()
        }
    }

    /**
     * Supplied directly through setListener, or created as a GiftCallbackAdapter by setCallback.
     */
    interface GiftActionListener {
        fun onGiftSent(gift: GiftListBean?, count: Int)

        fun onGiftSelected(gift: GiftListBean?, count: Int, closeRate: Double)

        fun onGiftChanged(gift: GiftListBean?)

        fun dismiss()
    }

    companion object FragmentFactory {
        /**
         * The bundle keys must match those read in onViewCreated. The gift goes into the bundle as
         * a Serializable.
         */
        fun newInstance(gift: GiftListBean?, isGroup: Boolean, id: String): InteractGiftFragment {
            val fragment = InteractGiftFragment()
            val args = Bundle()
            args.putSerializable("gift", gift)
            args.putBoolean("isGroup", isGroup)
            args.putString("id", id)
            fragment.setArguments(args)
            return fragment
        }
    }
}
