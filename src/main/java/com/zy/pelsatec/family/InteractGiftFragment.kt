/*
 * Shows a paged grid of gifts in which the user picks a gift and a quantity, then passes those
 * choices to a host listener. onViewCreated reads the arguments, wires the buttons and the pager,
 * then requests the gift list. On success the gifts are split into pages of ten, each page a
 * RecyclerView grid inside the ViewPager. Tapping a cell highlights it, stores it as the current
 * gift and reports the banner and close rate. The quantity popup is built from the selected gift's
 * number ids. giftListBean, giftNumber and giftResourceResponse are shared by the send, quantity
 * and tap handlers.
 */
package com.zy.pelsatec.family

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
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.gamlib.base.BaseFragment
import com.pelsatec.base.BasePresenter
import com.zy.pelsatec.databinding.FragmentInteractGiftBinding
import com.zy.pelsatec.dialogs.GiftNumberDialog
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftListNumberBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.ui.adapter.GiftAdapter
import com.zy.pelsatec.ui.adapter.VPAdapter
import com.pelsatec.base.onClick
import com.zy.pelsatec.R
import me.jessyan.autosize.utils.AutoSizeUtils
import wallet.RechargeConfig
import app.animation.WaveInterpolator

class InteractGiftFragment : BaseFragment<FragmentInteractGiftBinding, BasePresenter<*>>() {

    /**
     * Rows and columns together give the page size: 2 × 5 = 10 gifts per page.
     */
    private val giftRows = 2
    private val giftColumns = 5
    /**
     * Index of the previously selected page, so the indicator can animate from it to the new page.
     */
    private var oldPosition = 0
    /**
     * Page views handed to the pager adapter; every run of setViewPagerData appends to this list.
     */
    private val viewPagers = ArrayList<View>()
    private var mVpAdapter: VPAdapter? = null
    private var mClickGvAdapter: GiftAdapter? = null
    /**
     * Cell currently shown as selected; it is deselected when another cell is tapped.
     */
    private var llSelect: LinearLayout? = null
    private var animatorSet: AnimatorSet? = null
    private var ivGift: ImageView? = null
    private var mButtonClickListener: OnGiftClickListener? = null
    /**
     * Current gift: it starts from the "gift" argument and is replaced on every cell tap.
     */
    private var giftListBean: GiftListBean? = null
    private var momentId: String? = null
    /**
     * Quantity sent with the gift; it is reset to 1 when the view is set up and when a different
     * gift is chosen.
     */
    private var giftNumber = 1
    /**
     * Holds a group id when isGroup is true and a user id otherwise; getGiftData sends it under a
     * different key in each case.
     */
    private var id = ""
    private var isGroup = false
    private var giftResourceResponse: GiftResourceResponse? = null
    private var giftListNumberBeans: MutableList<GiftListNumberBean?>? = null
    /**
     * Created on the first quantity tap and reused afterwards.
     */
    private var giftNumberDialog: GiftNumberDialog? = null

    /**
     * Returns [page, slot within page]. For index 13 and page size 10 this gives [1, 3]. A gift
     * that is not in the list has indexOf -1, which yields [0, -1] because Kotlin's % keeps the
     * sign.
     */
    private fun findPosition(giftList: List<GiftListBean>, curGift: GiftListBean?): IntArray {
        if (curGift == null) return intArrayOf(0, 0)
        val index = giftList.indexOf(curGift)
        val pageSize = giftColumns * giftRows
        val pageIndex = index / pageSize
        val pageInner = index % pageSize
        return intArrayOf(pageIndex, pageInner)
    }

    /**
     * 根据给定的gifts返回pager的数量
     */
    private fun getPagerCount(giftList: List<GiftListBean?>?): Int {
        // Ceiling division: 23 gifts give 2 full pages plus 3 left over, so 3 pages; a null or
        // empty list gives 0.
        var num = 0
        if (giftList != null && giftList.isNotEmpty()) {
            val pageSize = giftColumns * giftRows
            num = giftList.size / pageSize
            val left = giftList.size % pageSize
            if (left != 0) {
                num += 1
            }
        }
        return num
    }

    /**
     * Callbacks to the host; each call site skips them while no listener is set.
     */
    interface OnGiftClickListener {
        fun showBanner(giftListBean: GiftListBean?)
        fun changeCloseNum(giftListBean: GiftListBean?, number: Int, closeRate: Double)
        fun sendGift(giftListBean: GiftListBean?, number: Int)
        fun dismiss()
    }

    override fun getLayoutId(): Int = R.layout.fragment_interact_gift

    override fun bindPresenter() {

    }

    /**
     * The arguments must be read before the view setup and the request, because the request uses
     * isGroup and id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            giftListBean = it.getSerializable("gift") as GiftListBean?
            isGroup = it.getBoolean("isGroup",false)
            id = it.getString("id", "")
        }
        initView()
        initListener()
        initViewPager()
        getGiftData(false)
    }

    private fun initListener() {
        dataBinding?.tvRecharge?.setOnClickListener {
            // Opens the recharge dialog, then asks the host to dismiss this gift panel.
            DialogHelper.getInstance().showRechargeDialog(context, "FAMILY", RechargeConfig.rechargeScene())
            mButtonClickListener?.dismiss()
        }
        dataBinding?.tvSendGift?.let {
            it.onClick {
                mButtonClickListener?.let {
                    // Sends the current gift with the chosen quantity; giftListBean can still be
                    // null if nothing has been selected.
                    it.sendGift(giftListBean, giftNumber)
                }
            }
        }

        // watchView anchors the popup to the count label, so the offsets below are applied
        // relative to it.
        val giftNumXbuilder = XPopup.Builder(context)
        giftNumXbuilder.watchView(dataBinding?.tvGiftNum)

        dataBinding?.tvGiftNum?.setOnClickListener {
            // The number list is rebuilt on every tap, so it always follows the gift selected at
            // that moment.
            giftListNumberBeans = ArrayList()
            giftListNumberBeans?.apply list@{
                giftListBean?.apply {
                    this@list.clear()
                    val giftNumberIdList = this.giftNumberIdList

                    val responseBean = giftResourceResponse?.responseBean as GiftResourceResponse?
                    val giftNumberMap = responseBean?.giftNumberMap
                    if (giftNumberIdList != null && giftNumberMap != null) {
                        // Each id is looked up in the response's number map; an id missing from
                        // the map adds a null entry.
                        for (id in giftNumberIdList) {
                            val numberBean = giftNumberMap[id]
                            giftListNumberBeans?.add(numberBean)
                        }
                    }
                }
            }
            // The dialog is built only once; later taps pass in the fresh list through
            // setNumberBeanList.
            if (giftNumberDialog == null) {
                giftNumberDialog = GiftNumberDialog(
                    requireContext(),
                    giftListNumberBeans
                ) {
                    onNumberSelected(it)
                }
            }

            // The down arrow is shown while the popup is open; onNumberDialogDismissed swaps it
            // back.
            val dr = ResourcesCompat.getDrawable(resources, R.drawable.zentetec_ic_gift_arrow_down, null)
            // 设置右边 drawable
            dr?.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
            dataBinding!!.tvGiftNum.setCompoundDrawables( null, null, dr,null)
            giftNumberDialog?.dismissWith{
                onNumberDialogDismissed()
             }
            giftNumberDialog?.setNumberBeanList(giftListNumberBeans)

            // The popup has no drag, no shadow and no animation, and sits -65dp horizontally and
            // 20dp vertically from the label.
            giftNumXbuilder
                .enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(context,-65f))
                .offsetY(AutoSizeUtils.dp2px(context,20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(giftNumberDialog)
                .show()
        }
    }

    /**
     * Updates the count label and reports the new close rate. giftResourceResponse and closeRate
     * are asserted non-null, so this depends on the gift data having loaded.
     */
    private fun onNumberSelected(numberBean: GiftListNumberBean) {
        giftNumber = numberBean.number.toInt()
        dataBinding!!.tvGiftNum.text = "" + giftNumber
        mButtonClickListener?.let {
            val responseBean1 = giftResourceResponse!!.responseBean as GiftResourceResponse
            it.changeCloseNum(giftListBean, giftNumber, responseBean1.closeRate!!)
        }
        giftNumberDialog?.dismiss()
    }

    private fun onNumberDialogDismissed() {
        // Dismissal can fire after the fragment has lost its context, and requireContext would
        // throw in that case.
        if (context == null) {
            return
        }

        val drb = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.zentetec_ic_gift_arrow, null)
        drb?.setBounds(0, 0, drb.minimumWidth, drb.minimumHeight)
        dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drb, null)
    }

    private fun initView() {
        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "" + giftNumber
    }

    private fun initViewPager() {
        mVpAdapter = VPAdapter()
        dataBinding?.giftViewPager?.adapter = mVpAdapter
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Animates the indicator from the old page to the new one, then records the new page.
            override fun onPageSelected(position: Int) {
                dataBinding?.giftIndicator?.animateSwitch(oldPosition, position)
                oldPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun setViewPagerData(giftItem: List<GiftListBean>) {
        // Without a context nothing can be inflated, so the method returns before building any
        // pages.
        val context: Context = context ?: return
        val pageCount = getPagerCount(giftItem)
        val position = findPosition(giftItem, giftListBean)
        for (i in 0 until pageCount) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val recyclerView: RecyclerView = inflater.inflate(R.layout.layout_gift_grid, null, false) as RecyclerView
            // Page i covers indices 10·i up to min(10·(i+1), size). With 23 gifts, page 2 gets
            // indices 20–22.
            val gifts: MutableList<GiftListBean> = ArrayList(giftItem.subList(
                giftColumns * giftRows * i,
                Math.min(giftColumns * giftRows * (i + 1), giftItem.size)
            ))
            val layoutManager = GridLayoutManager(context, giftColumns)
            recyclerView.layoutManager = layoutManager
            val gvAdapter = GiftAdapter()
            recyclerView.adapter = gvAdapter
            gvAdapter.setList(gifts)
            // The adapter of the page that holds the preselected gift is kept so its cell can be
            // clicked after layout.
            if (i == position[0]) {
                mClickGvAdapter = gvAdapter
            }
            // 这里把监听事件写在刚初始化adapter的地方
            gvAdapter.setOnItemClickListener { adapter, view, position ->

                if (animatorSet != null) {
                    animatorSet!!.cancel()
                }
                ivGift = gvAdapter.getViewByPosition(position, R.id.tvGift) as ImageView?
                val scaleXA = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 0.9f, 1.1f)
                val scaleYA = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 0.9f, 1.1f)
                scaleXA.setRepeatCount(ObjectAnimator.INFINITE)
                scaleYA.setRepeatCount(ObjectAnimator.INFINITE)
                animatorSet = AnimatorSet()
                animatorSet!!.duration = 2000
                animatorSet!!.interpolator = WaveInterpolator()
                animatorSet!!.start()
                // Single selection: the old cell loses its selected state before the new cell
                // gains it.
                if (llSelect != null) {
                    llSelect!!.isSelected = false
                }
                llSelect = gvAdapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                llSelect?.isSelected = true
                // The count resets to 1 only when the tapped gift has a different id; tapping the
                // same gift keeps the count.
                if (giftListBean != null && giftListBean!!.id != gifts[position].id) {
                    dataBinding?.tvGiftNum?.text = "1"
                    giftNumber = 1
                }
                giftListBean = gifts[position]
                if (mButtonClickListener != null) {
                    mButtonClickListener!!.showBanner(giftListBean)
                    // Asserts that the response is present; it is stored in onSuccess before
                    // setViewPagerData runs.
                    val responseBean1 = giftResourceResponse!!.responseBean as GiftResourceResponse
                    mButtonClickListener!!.changeCloseNum(
                        giftListBean,
                        giftNumber,
                        responseBean1.closeRate!!
                    )
                }
            }
            viewPagers.add(recyclerView)
        }
        // One indicator is created per page, matching the page count.
        dataBinding?.giftIndicator?.createIndicators(pageCount)
        mVpAdapter?.setViews(this.viewPagers)
        mVpAdapter?.notifyDataSetChanged()
        // Jumps the pager to the page that holds the preselected gift.
        dataBinding?.giftViewPager?.currentItem = position[0]

        if (mClickGvAdapter != null) {
            // Posted so it runs after the grid has laid out its children. A slot of -1 (gift not
            // found) falls back to the first child.
            dataBinding?.giftViewPager?.post(Runnable {
                val thisRecyleView = mClickGvAdapter!!.recyclerView
                val l = thisRecyleView.getChildAt(if (position[1] < 0) 0 else position[1])
                l?.performClick()
            })
        }
    }

    /**
     * Re-reports the current gift's banner, then its close rate. It stops quietly at the first
     * missing piece, so the banner can be shown before the gift data has loaded.
     */
    fun getBannerUrl() {
        val giftListBean1 = giftListBean ?: return
        val listener = mButtonClickListener ?: return
        listener.showBanner(giftListBean1)
        val giftResourceResponse1 = giftResourceResponse ?: return
        val responseBean1 = giftResourceResponse1.responseBean as GiftResourceResponse? ?: return
        listener.changeCloseNum(giftListBean, giftNumber, responseBean1.closeRate!!)
    }

    /**
     * When isGetDataShowed is true this only refreshes: the loading panel is not shown and the
     * pager is not rebuilt, but the balance is still updated.
     */
    fun getGiftData(isGetDataShowed: Boolean) {
        if (isDetached) {
            return
        }
        if (!isGetDataShowed) {
            dataBinding?.rlError?.visibility = View.VISIBLE
        }
        val map = ArrayMap<String, Any>()
        map["giftType"] = 15
        map["sceneGiftType"] = RechargeConfig.sceneGiftType()
        // Group chats send familyId, taken from the id by extractTgsNumber; one-to-one chats send
        // the id as toUserId.
        if (isGroup) {
            val tgsNumber = ChatSquareMemoryCache.extractTgsNumber(id)
            map["familyId"] = tgsNumber
        } else {
            //如果群组 不需要传此参数
            map["toUserId"] = id
        }
        NetUtils.postChatData(
            this, 1,
            "gift", map, GiftResourceResponse::class.java,
            object : ResultCallback<GiftResourceResponse>() {
                override fun onFailure(errorNum: Int, error: String) {
                    // The retry button appears only during the first load; pressing it restores
                    // the progress bar and requests again.
                    if (!isGetDataShowed) {
                        dataBinding?.progressBar?.visibility = View.GONE
                        dataBinding?.tvRequest?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.setOnClickListener {
                            dataBinding?.progressBar?.visibility = View.VISIBLE
                            dataBinding?.tvRequest?.visibility = View.GONE
                            getGiftData(false)
                        }
                    }
                }

                override fun onSuccess(giftResponse: GiftResourceResponse) {
                    if (isDetached) {
                        return
                    }
                    // The response is stored before the emptiness checks, so later close-rate
                    // reads find it even when the list is empty.
                    giftResourceResponse = giftResponse
                    dataBinding?.rlError?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.GONE
                    if (giftResponse.responseBean == null) {
                        return
                    }
                    val responseBean1 =
                        giftResponse.responseBean as GiftResourceResponse
                    // A missing or empty gift list leaves the pager empty and the balance
                    // unchanged.
                    if (responseBean1.giftList == null || responseBean1.giftList.size <= 0) {
                        return
                    }
                    if (!isGetDataShowed) {
                        setViewPagerData(responseBean1.giftList)
                    }
                    dataBinding?.tvBalance?.text = responseBean1.diamond.toString() + ""
                }
            })
    }

    /**
     * Cancels any running selection animator when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    fun setOnGiftClickListener(onGiftClickListener: OnGiftClickListener?) {
        mButtonClickListener = onGiftClickListener
    }

    companion object {
        /**
         * These bundle keys match the ones read in onViewCreated.
         */
        fun newInstance(
            bean: GiftListBean?,
            isGroup: Boolean,
            id: String
        ): InteractGiftFragment {
            val fragment = InteractGiftFragment()
            val bundle = Bundle()
            bundle.putSerializable("gift", bean)
            bundle.putBoolean("isGroup", isGroup)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
