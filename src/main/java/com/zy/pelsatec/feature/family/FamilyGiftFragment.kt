/*
 * Shows a paged gift picker for a family room. It requests gift type 6, splits the returned list
 * into pages of ten (five columns by two rows), and puts each page as a RecyclerView grid inside a
 * ViewPager. Tapping a cell pulses its icon, marks the cell selected, and reports the gift,
 * quantity and the response's closeRate to a GiftActionListener installed through setCallback or
 * updateListener. The quantity label opens a popup of the counts the selected gift allows. The
 * click handlers, the number dialog and refresh all share selectedGift, giftNumber and
 * responseData.
 */
package com.zy.pelsatec.feature.family

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.ApiClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.dialogs.GiftNumberDialog
import com.zy.pelsatec.feature.family.databinding.FragmentFamilyGiftBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftListNumberBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import app.adapter.GiftAdapter
import app.adapter.ViewPagerAdapter
import app.gift.GiftDialogCallback
import app.gift.GiftStateProvider
import app.gift.GiftPermissions
import app.recharge.RechargeParameters
import helper.FamilyHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import interpolator.EaseInterpolator
import kotlin.math.min

/**
 * 家族礼物面板Fragment
 */
class FamilyGiftFragment : BaseFragment<FragmentFamilyGiftBinding, BasePresenter<*>>(), GiftStateProvider {

    companion object {
        /**
         * Stores the preselected gift under "gift". onViewCreated reads it back so populatePages
         * can open the page holding it and replay a tap on its cell.
         */
        fun newInstance(selectedGift: GiftListBean?): FamilyGiftFragment {
            return FamilyGiftFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("gift", selectedGift)
                }
            }
        }
    }

    private var pagerAdapter: ViewPagerAdapter? = null
    private var currentPage = 0
    private var listener: GiftActionListener? = null
    /**
     * The gift currently picked. It is seeded from the arguments and replaced on each grid tap,
     * and the send button, the quantity popup and notifySelectedGift all read it.
     */
    private var selectedGift: GiftListBean? = null
    /**
     * The pulse on the tapped icon repeats without end, so it is cancelled before a new one starts
     * and again in onDestroy.
     */
    private var animatorSet: AnimatorSet? = null
    private var selectedView: LinearLayout? = null
    private var selectedImage: ImageView? = null
    /**
     * The last successful response, which supplies closeRate, giftNumberMap and the diamond
     * balance. It stays null until the first onData.
     */
    private var responseData: GiftResourceResponse? = null
    private var gridAdapter: GiftAdapter? = null
    /**
     * Built on the first tap of the quantity label and reused afterwards. Its list is replaced
     * through setNumberBeanList before each show.
     */
    private var numberDialog: GiftNumberDialog? = null
    private var numberBeanList: MutableList<GiftListNumberBean?>? = null

    // 常量定义
    private val spanCount = 5
    /**
     * spanCount * rowCount gives 10 gifts per page. findGiftPosition, populatePages and
     * getPageCount all rely on this product.
     */
    private val rowCount = 2
    /**
     * Holds one RecyclerView per page. populatePages clears and refills it, then hands it to
     * pagerAdapter.
     */
    private val gridViews = ArrayList<View>()
    /**
     * The quantity to send. It starts at 1, returns to 1 when a different gift is tapped, and is
     * otherwise set from the number dialog.
     */
    private var giftNumber = 1

    override fun getLayoutId(): Int = com.zy.pelsatec.feature.family.R.layout.fragment_family_gift

    override fun bindPresenter() {
        // 家族礼物Fragment不需要Presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument gift must be read before loadGifts, because populatePages uses it to choose
        // the starting page and cell.
        arguments?.let {
            selectedGift = it.getSerializable("gift") as GiftListBean?
        }
        initView()
        initListeners()
        initViewPager()
        loadGifts(false)
    }



    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
    }

    private fun initView() {
        // 初始化礼物数量显示
        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "$giftNumber"
    }

    private fun initViewPager() {
        // 初始化ViewPagerAdapter
        pagerAdapter = ViewPagerAdapter()
        dataBinding?.giftViewPager?.adapter = pagerAdapter

        // 添加页面切换监听器
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // animateSwitch receives the old page before currentPage is overwritten, so the
            // indicator moves from the previous dot to the new one.
            override fun onPageSelected(position: Int) {
                // 更新指示器
                dataBinding?.giftIndicator?.animateSwitch(currentPage, position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 根据当前选中的礼物信息，计算出它在 ViewPager 的位置 [pageIndex, gridIndex]
     */
    private fun findGiftPosition(giftList: List<GiftListBean>, target: GiftListBean?): IntArray {
        // With no target, the result is page 0, cell 0.
        if (target == null) return intArrayOf(0, 0)
        // Lookup uses equals. For index 23: cell 23 % 10 = 3 and page 23 / 10 = 2. A missing gift
        // gives -1, which becomes page 0 and cell -1; populatePages maps cell -1 back to 0.
        val index = giftList.indexOf(target)
        val gridIndex = index % (spanCount * rowCount)
        val pageIndex = index / (spanCount * rowCount)
        return intArrayOf(pageIndex, gridIndex)
    }

    /**
     * 通知监听器当前选择的礼物
     *
     * 在 selectedGift 已赋值的前提下，根据已加载的数据，
     * 主动触发 [GiftActionListener.onGiftChanged] 与
     * [GiftActionListener.onGiftSendWithRate] 回调
     */
    private fun notifySelectedGift() {
        // Called from refresh to replay the current selection. Nothing is sent without both a gift
        // and a listener, and the rate call waits until responseData holds a responseBean.
        selectedGift?.let { gift ->
            listener?.let { listener ->
                // 通知礼物选择变化
                listener.onGiftChanged(gift)

                // 获取 closeRate 并通知监听器
                responseData?.let { data ->
                    data.responseBean?.let { resp ->
                        val closeRate = resp.closeRate
                        listener.onGiftSendWithRate(selectedGift, giftNumber, closeRate)
                    }
                }
            }
        }
    }

    /**
     * hasLoaded false is a first load: it shows the loading area and builds the pages. true only
     * stores the new response and updates the balance, leaving existing pages untouched.
     */
    fun loadGifts(hasLoaded: Boolean) {
        if (isDetached) return
        if (!hasLoaded) dataBinding?.rlError?.visibility = View.VISIBLE
        
        val params = ArrayMap<String, Any>()
        params["giftType"] = 6
        // A failed refresh is silent. A failed first load hides the progress bar and shows a retry
        // label that starts another first load.
        val apiCallback = object : ApiCallback<GiftResourceResponse>() {
            override fun onFailure(code: Int, msg: String) {
                if (!hasLoaded) {
                    dataBinding?.progressBar?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.VISIBLE
                    dataBinding?.tvRequest?.setOnClickListener {
                        dataBinding?.progressBar?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.visibility = View.GONE
                        loadGifts(false)
                    }
                }
            }

            override fun onData(data: GiftResourceResponse) {
                // The reply can arrive after the fragment is detached; it is dropped in that case.
                if (isDetached) return
                responseData = data
                dataBinding?.rlError?.visibility = View.GONE
                dataBinding?.tvRequest?.visibility = View.GONE
                data.responseBean?.let { response ->
                    val giftList = response.giftList
                    // A null or empty gift list leaves the pages and balance unchanged, though the
                    // loading area is already hidden.
                    if (giftList != null && giftList.size > 0) {
                        if (!hasLoaded) {
                            populatePages(giftList)
                        }
                        dataBinding?.tvBalance?.text = "${data.responseBean.diamond}"
                    }
                }
            }
        }
        
        ApiClient.requestLive(
            this,
            230,
            "gift",
            params,
            GiftResourceResponse::class.java,
            apiCallback
        )
    }

    /**
     * Rebuilds every page from scratch. It needs a context, so it returns silently once the
     * fragment has none.
     */
    private fun populatePages(giftList: List<GiftListBean>) {
        val context = context ?: return
        gridViews.clear()
        // Rounds up: 23 gifts give 3 pages.
        val pageNum = getPageCount(giftList)
        // 查找当前礼物的位置
        val pos = findGiftPosition(giftList, selectedGift)
        // 创建页面
        for (i in 0 until pageNum) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val gridView = inflater.inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false) as RecyclerView
            // 按页分组数据
            val startIndex = i * (spanCount * rowCount)
            // Page i takes indices i*10 up to min(i*10+10, size). With 23 gifts, page 2 gets
            // indices 20 to 22.
            val endIndex = min(startIndex + spanCount * rowCount, giftList.size)
            // The slice is copied, so the tap handler indexes it by page-local position.
            val currentPageGifts = ArrayList<GiftListBean>(giftList.subList(startIndex, endIndex))
            gridView.layoutManager = GridLayoutManager(context, spanCount)
            val adapter = GiftAdapter()
            gridView.adapter = adapter
            adapter.setList(currentPageGifts)
            // Keeps the adapter of the page that holds the preselected gift, for the replayed tap
            // below.
            if (i == pos[0]) {
                gridAdapter = adapter
            }
            adapter.setOnItemClickListener { adapter1, _, position ->
                // 取消之前的动画
                animatorSet?.cancel()
                // 获取当前点击的图片视图
                selectedImage = adapter.getViewByPosition(position, R.id.tvGift) as ImageView?
                // 创建缩放动画
                val scaleXAnimator = ObjectAnimator.ofFloat(selectedImage, "scaleX", 0.9f, 1.1f)
                val scaleYAnimator = ObjectAnimator.ofFloat(selectedImage, "scaleY", 0.9f, 1.1f)
                scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
                scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
                // 创建动画集合
                animatorSet = AnimatorSet()
                animatorSet?.playTogether(scaleXAnimator, scaleYAnimator)
                animatorSet?.duration = 2000
                animatorSet?.interpolator = EaseInterpolator()
                animatorSet?.start()
                // 取消之前选中的视图
                selectedView?.isSelected = false
                // 选中当前视图
                selectedView = adapter.getViewByPosition(position, com.tencent.qcloud.tim.uikit.R.id.llSelect) as LinearLayout?
                selectedView?.isSelected = true
                // 更新数字
                if (selectedGift != null && selectedGift!!.id != currentPageGifts[position].id) {
                    dataBinding?.tvGiftNum?.text = "1"
                    giftNumber = 1
                }
                selectedGift = currentPageGifts[position]
                // 通知监听器
                if (listener != null) {
                    // A tap reports both the new gift and its rate only when a listener is set;
                    // taps before setCallback update the selection silently.
                    listener?.onGiftChanged(selectedGift)
                    val rate = responseData!!.responseBean.closeRate
                    listener?.onGiftSendWithRate(selectedGift, giftNumber, rate)
                }
            }
            gridViews.add(gridView)
        }
        val count = getPageCount(giftList)
        // The indicator gets one dot per page, matching the pages just built.
        dataBinding?.giftIndicator?.createIndicators(count)
        pagerAdapter?.setViews(gridViews)
        pagerAdapter?.notifyDataSetChanged()
        dataBinding?.giftViewPager?.setCurrentItem(pos[0])
        if (gridAdapter != null) {
            // The click is posted so that it runs after layout, once the grid's child views exist.
            // Clicking the child at the cell index drives the tap handler above, so the
            // preselected gift is picked and pulses.
            dataBinding?.giftViewPager?.post {
                // 点击当前礼物所在的条目
                val rv = gridAdapter!!.recyclerView
                // A negative cell index, from a gift not in the list, falls back to the first
                // cell.
                val index = if (pos[1] >= 0) pos[1] else 0
                val child = rv.getChildAt(index)
                child?.performClick()
            }
        }
    }

    /**
     * Ceiling division by 10: 10 gifts give 1 page, 11 give 2, and a null or empty list gives 0.
     */
    private fun getPageCount(giftList: List<GiftListBean>?): Int {
        var pageNum = 0
        if (giftList != null && !giftList.isEmpty()) {
            val itemSize = spanCount * rowCount
            if (giftList.size % itemSize == 0) {
                pageNum = giftList.size / itemSize
            } else {
                pageNum = giftList.size / itemSize + 1
            }
        }
        return pageNum
    }

    private fun initListeners() {
        // 充值按钮
        dataBinding?.tvRecharge?.setOnClickListener {
            FamilyHelper.startRecharge(
                requireActivity(),
                "FAMILY",
                RechargeParameters.consumeRequiredDiamond()
            )
            // Recharge is launched and then the surrounding panel is asked to dismiss through the
            // listener.
            listener?.dismiss()
        }

        // 赠送按钮
        dataBinding?.tvSendGift?.setOnSingleClickListener {
            // Sends whatever is currently selected with the current quantity. The gift can still
            // be null if nothing has been picked.
            listener?.onGiftSend(selectedGift, giftNumber)
        }
        // One builder, anchored to the quantity label, is reused for every popup shown below.
        val popupBuilder = XPopup.Builder(context)
        popupBuilder.watchView(dataBinding?.tvGiftNum)

        // 礼物数量选择
        dataBinding?.tvGiftNum?.setOnClickListener {
            // The list is rebuilt on each tap in the order of giftNumberIdList. An id absent from
            // giftNumberMap adds a null entry, and no selected gift leaves the list empty.
            numberBeanList = ArrayList()
            selectedGift?.let { gift ->
                numberBeanList?.clear()
                val numberList = gift.giftNumberIdList
                val giftNumberMap = responseData?.responseBean?.giftNumberMap
                if (numberList != null && giftNumberMap != null) {
                    for (id in numberList) {
                        val giftNumberBean = giftNumberMap[id]
                        numberBeanList?.add(giftNumberBean)
                    }
                }
            }
            if (numberDialog == null) {
                // The callback parses the chosen bean's number, updates the label, reports the new
                // quantity and rate, and closes the dialog.
                numberDialog = GiftNumberDialog(requireContext(), numberBeanList) { bean ->
                    giftNumber = bean.getNumber().toInt()
                    dataBinding!!.tvGiftNum.text = "$giftNumber"
                    listener?.onGiftSendWithRate(selectedGift, giftNumber, responseData!!.responseBean.closeRate)
                    numberDialog?.dismiss()
                }
            }
            // Swaps the label's right drawable while the popup is open. dismissWith restores it
            // and skips that if the fragment has lost its context.
            val arrowUp = ResourcesCompat.getDrawable(resources, R.drawable.zentetec_ic_gift_arrow_down, null)
            arrowUp?.setBounds(0, 0, arrowUp.minimumWidth, arrowUp.minimumHeight)
            dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, arrowUp, null)
            numberDialog?.dismissWith {
                if (context == null) return@dismissWith
                val arrowDown = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.zentetec_ic_gift_arrow, null)
                arrowDown?.setBounds(0, 0, arrowDown.minimumWidth, arrowDown.minimumHeight)
                dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, arrowDown, null)
            }
            // 根据礼物功能设置RGG标签
            selectedGift?.giftFunction?.let { function ->
                numberDialog?.showRggTag = function.contains("7")
            }
            selectedGift?.let { gift ->
                numberDialog?.giftNumber = gift.comboTriggerCount
            }
            numberDialog?.setNumberBeanList(numberBeanList)
            // The offsets are converted from dp, so the popup sits left of and below the label on
            // any density.
            popupBuilder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(context, -65f))
                .offsetY(AutoSizeUtils.dp2px(context, 20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(numberDialog)
                .show()
        }
    }

    override fun isEnabled(): Boolean = true

    override fun refresh() {
        // Replays the current selection and rate to the listener.
        notifySelectedGift()
    }

    override fun setCallback(callback: GiftDialogCallback) {
        // Wraps the dialog callback in GiftListenerAdapter so all notifications go through one
        // GiftActionListener.
        updateListener(GiftListenerAdapter(callback))
    }

    override fun isEmpty(): Boolean = true

    override fun isLoading(): Boolean = true

    /**
     * Delegates to GiftPermissions.canReceiveGift with this fragment.
     */
    override fun isSelected(): Boolean = GiftPermissions.canReceiveGift(this)

    /**
     * 更新监听器
     */
    fun updateListener(listener: GiftActionListener) {
        this.listener = listener
    }

    /**
     * 礼物操作监听器
     */
    interface GiftActionListener {
        fun onGiftSend(gift: GiftListBean?, number: Int)
        fun onGiftSendWithRate(gift: GiftListBean?, number: Int, rate: Double)
        fun onGiftChanged(gift: GiftListBean?)
        fun dismiss()
    }
}
