/*
 * Shows a paged grid of gifts for a family screen and reports the selected gift, the chosen count
 * and a close rate to a host through OnGiftClickListener. onViewCreated reads an optional
 * preselected gift, wires the buttons and the pager, then getGiftData requests the gift list. On
 * success setViewPagerData cuts the list into pages of ten RecyclerView grids and replays a click
 * on the preselected gift. Selection state (giftListBean, giftNumber, llSelect) is shared between
 * the grid click handlers, the count popup and the send button, so the host always receives the
 * latest pair.
 */
package com.zy.pelsatec.family

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.animation.WaveInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.zy.pelsatec.R
import com.zy.gamlib.base.BaseFragment
import com.pelsatec.base.BasePresenter
import com.pelsatec.base.setOnClick
import com.zy.pelsatec.databinding.FragmentFamilyGiftBinding
import com.zy.pelsatec.dialogs.GiftNumberDialog
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftListNumberBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.zy.pelsatec.network.NetUtils
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.ui.adapter.GiftAdapter
import com.zy.pelsatec.ui.adapter.VPAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import wallet.RechargeConfig

/**
 * Needs setOnGiftClickListener before the user interacts; without a listener, selection still
 * updates locally but nothing is sent, recharged or shown.
 */
class FamilyGiftFragment : BaseFragment<FragmentFamilyGiftBinding,BasePresenter<*>>() {

    private var giftNumberDialog: GiftNumberDialog? = null
    /**
     * Rebuilt on each tap of the count label from the selected gift's giftNumberIdList, looked up
     * in the response's giftNumberMap; ids with no map entry add null.
     */
    private var giftListNumberBeans: MutableList<GiftListNumberBean?>? = null
    /**
     * Holds the last successful gift response; its responseBean supplies giftList, giftNumberMap,
     * closeRate and diamond.
     */
    private var giftResourceResponse: GiftResourceResponse? = null
    /**
     * The selected gift, seeded from the "gift" argument and replaced on every grid click.
     */
    private var giftListBean: GiftListBean? = null
    /**
     * Gift count sent with the selected gift; starts at 1 and returns to 1 when a different gift
     * is picked.
     */
    private var giftNumber = 1
    /**
     * Columns and rows give 5 * 2 = 10 gifts per page, the divisor used by paging and position
     * lookup.
     */
    private val giftColumns = 5
    private val giftRows = 2
    private var mButtonClickListener: OnGiftClickListener? = null
    private var mVpAdapter: VPAdapter? = null
    private var mClickGvAdapter: GiftAdapter? = null
    /**
     * The cell currently marked selected, so the next click can unmark it.
     */
    private var llSelect: LinearLayout? = null
    /**
     * Pages handed to VPAdapter; appended to and never cleared in the shown code.
     */
    private val viewPagers = ArrayList<View>()
    private var animatorSet: AnimatorSet? = null
    private var ivGift: ImageView? = null
    /**
     * Previous pager index, kept so the indicator can animate from it to the new page.
     */
    private var oldPosition = 0
    private var momentId: String? = null

    /**
     * Maps a gift to {page, slot} using 10 per page; index 23 gives {2, 3}. A null select gives
     * {0, 0}; a gift not in the list has indexOf -1, giving {0, -1}, which setViewPagerData clamps
     * to slot 0.
     */
    private fun findPosition(giftList: List<GiftListBean>, select: GiftListBean?): IntArray {
        if (select == null) return intArrayOf(0, 0)

        val raw = giftList.indexOf(select)
        return intArrayOf(raw / (giftColumns * giftRows), raw % (giftColumns * giftRows))
    }

    /**
     * Ceiling division by 10: 23 gifts give 2 full pages plus a remainder of 3, so 3 pages; 20
     * gives exactly 2; null or empty gives 0.
     */
    private fun getPagerCount(all: List<GiftListBean>?): Int {
        if (all.isNullOrEmpty()) {
            return 0
        }

        val modPage = all.size % (giftColumns * giftRows)
        var pagerCount = all.size / (giftColumns * giftRows)
        if (modPage != 0) {
            pagerCount++
        }

        return pagerCount
    }

    private fun initListener() {
        // Opens the recharge dialog with the "FAMILY" tag and asks the host to dismiss this gift
        // panel.
        dataBinding?.tvRecharge?.setOnClickListener {
            DialogHelper.getInstance().showRechargeDialog(context, "FAMILY", RechargeConfig.getInstance())
            mButtonClickListener?.dismiss()
        }
        // Sends whatever gift and count are current, which may be a null gift if nothing was
        // selected yet.
        dataBinding?.tvSendGift?.setOnClick(listener = {
            if (mButtonClickListener != null) {
                mButtonClickListener?.sendGift(giftListBean, giftNumber)
            }

        })
        val builder: XPopup.Builder = XPopup.Builder(context)
        builder.watchView(dataBinding?.tvGiftNum)
        // Each tap rebuilds the count options for the selected gift, then shows the single reused
        // GiftNumberDialog.
        dataBinding?.tvGiftNum?.setOnClickListener(View.OnClickListener {
            giftListNumberBeans = ArrayList()
            if (giftListBean != null) {
                giftListNumberBeans!!.clear()
                val giftNumberIdList: List<String>? = giftListBean?.giftNumberIdList
                val baseResponse = giftResourceResponse
                val giftNumberMap: Map<String, GiftListNumberBean>? =
                    (baseResponse?.responseBean as GiftResourceResponse?)
                        ?.giftNumberMap
                if (giftNumberIdList != null && giftNumberMap != null) {
                    for (s in giftNumberIdList) {
                        val listNumberBean = giftNumberMap[s]
                        giftListNumberBeans?.add(listNumberBean)
                    }
                }
            }
            // The dialog is built once; its callback reads giftListBean at call time, so it
            // follows later selections, and the option list is pushed again through
            // setNumberBeanList on every open.
            if (giftNumberDialog == null) {
                giftNumberDialog = GiftNumberDialog(
                    requireContext(),
                    giftListNumberBeans
                ) { giftListNumberBean ->
                    giftNumber = giftListNumberBean.number.toInt()
                    dataBinding!!.tvGiftNum.text = "" + giftNumber
                    if (mButtonClickListener != null) {
                        mButtonClickListener?.changeCloseNum(
                            giftListBean,
                            giftNumber,
                            (giftResourceResponse!!.responseBean as GiftResourceResponse).closeRate
                        )
                    }
                    giftNumberDialog?.dismiss()
                }
            }
            // Shows the down arrow on the count label while the popup is open.
            val dr: Drawable? = ResourcesCompat.getDrawable(
                resources, R.drawable.zentetec_ic_gift_arrow_down, null
            )
            dr?.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
            dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, dr, null)
            // The block passed to dismissWith puts back the other arrow; it returns early without
            // a context because requireContext would throw on a detached fragment.
            giftNumberDialog?.dismissWith {
                if (context == null) return@dismissWith
                val dr: Drawable? = ResourcesCompat.getDrawable(
                    requireContext().resources, R.drawable.zentetec_ic_gift_arrow, null
                )
                dr?.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                dataBinding!!.tvGiftNum.setCompoundDrawables(
                    null, null, dr, null
                )
            }
            // showRggTag is set only when the gift's giftFunction string contains "7"; otherwise
            // the dialog keeps its previous value.
            if (giftListBean != null && giftListBean!!.giftFunction != null) {
                giftNumberDialog?.showRggTag =
                    giftListBean!!.giftFunction.contains("7")
            }
            if (giftListBean != null)
                giftNumberDialog?.setGiftNumber(giftListBean!!.comboTriggerCount)
            giftNumberDialog?.setNumberBeanList(giftListNumberBeans)
            // Configures the popup with no drag, no shadow, no animation and a dp offset of -65 x
            // and 20 y, then shows the shared dialog.
            builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(context, -65f))
                .offsetY(AutoSizeUtils.dp2px(context, 20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK).asCustom(giftNumberDialog).show()
        })
    }

    private fun initView() {
        // Resets the count to 1 on each new view, even if the field kept an older value.
        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "" + giftNumber;
    }


    /**
     * Must run before setViewPagerData, which fills mVpAdapter.
     */
    private fun initViewPager() {
        mVpAdapter = VPAdapter()
        dataBinding?.giftViewPager?.adapter = mVpAdapter
        dataBinding?.giftViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            /**
             * 当滑动状态改变时回调
             * @param state 滑动状态
             */
            override fun onPageScrollStateChanged(state: Int) {}

            /**
             * 当前页面被滑动时回调
             * @param position              当前页面位置
             * @param positionOffset        页面便宜百分比
             * @param positionOffsetPixels  页面偏移像素
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            /**
             * 新的页面被选中时回调
             * @param position 被选中的页面位置
             */
            override fun onPageSelected(position: Int) {
                // Animates the indicator from the previously selected page to the new one before
                // recording the new index.
                dataBinding?.giftIndicator?.animateSwitch(oldPosition, position)
                oldPosition = position
            }
        })
    }

    /**
     * Builds one grid page per ten gifts and adds it to the pager, then selects the preselected
     * gift; it stops when the fragment has no context.
     */
    private fun setViewPagerData(all: List<GiftListBean>) {
        val context = context ?: return
        val pagerCount = getPagerCount(all)
        val position = findPosition(all, giftListBean)
        for (i in 0 until pagerCount) {
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_gift_grid,
                null,
                false
            )
            val recyclerView = view as RecyclerView
            // Page bounds for 23 gifts on page 2: from = 20, to = min(30, 23) = 23, so the last
            // page holds 3 gifts.
            val from = i * (giftColumns * giftRows)
            val to = Math.min((i + 1) * (giftColumns * giftRows), all.size)
            // Copied so each page's click handler indexes its own slice by the position within the
            // page.
            val subList = ArrayList(all.subList(from, to))
            recyclerView.layoutManager = GridLayoutManager(context, giftColumns)
            val adapter = GiftAdapter()
            recyclerView.adapter = adapter
            adapter.setList(subList)

            // Remembers the adapter of the page that holds the preselected gift, so its click can
            // be replayed below.
            if (i == position[0]) {
                mClickGvAdapter = adapter
            }

            // position here is the index within this page's sublist, not within the full gift
            // list.
            adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                if (null != animatorSet) {
                    // Stops the previous selection's animator set before a new one replaces it.
                    animatorSet?.cancel()
                }

                val view = adapter.getViewByPosition(position, R.id.tvGift) as ImageView?
                ivGift = view
                val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f)
                val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.1f)
                animatorX.repeatCount = -1
                animatorY.repeatCount = -1
                animatorSet = AnimatorSet().apply {
                    duration = 2000
                }
                animatorSet?.interpolator = WaveInterpolator()
                animatorSet?.start()

                // 清除上一个
                llSelect?.isSelected = false
                // 设置选中
                val linearLayout =
                    adapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                llSelect = linearLayout
                llSelect?.isSelected = true

                // Only switching from one gift to another resets the count; the first selection,
                // when nothing was chosen yet, keeps the current count.
                if (giftListBean != null && giftListBean!!.id != subList[position].id) {
                    giftNumber = 1
                    dataBinding?.tvGiftNum?.text = "" + giftNumber;
                }

                giftListBean = subList[position]

                // Tells the host about the new gift and its close rate; this reads
                // giftResourceResponse with !!, which holds here because pages are only built
                // after a successful response.
                if (mButtonClickListener != null) {
                    mButtonClickListener?.showBanner(giftListBean)

                    val closeRate =
                        (giftResourceResponse!!.responseBean as GiftResourceResponse).closeRate
                    mButtonClickListener?.changeCloseNum(giftListBean, giftNumber, closeRate)
                }
            }
            viewPagers.add(recyclerView)
        }

        // Indicator count matches the number of pages built.
        dataBinding?.giftIndicator?.createIndicators(getPagerCount(all))
        mVpAdapter?.setViews(viewPagers)
        mVpAdapter?.notifyDataSetChanged()
        // Jumps to the page found for the preselected gift, page 0 when there is none.
        dataBinding?.giftViewPager?.currentItem = position[0]
        if (mClickGvAdapter != null) {
            // Posted so the grid has laid out its children before getChildAt looks up the slot;
            // performClick then runs the item listener as a user tap would.
            dataBinding?.giftViewPager?.post {
                val recyclerView = mClickGvAdapter!!.recyclerView
                val viewAt = recyclerView.getChildAt(
                    if (position[1] < 0) 0 else position[1]
                )
                viewAt?.performClick()
            }
        }
    }

    /**
     * Re-sends the banner and close-rate info for the current selection; it does nothing without a
     * selection or a listener, and sends only the banner if the response is not loaded yet.
     */
    fun getBannerUrl() {
        if (giftListBean == null) return
        if (mButtonClickListener != null) {
            mButtonClickListener!!.showBanner(giftListBean)
            if (giftResourceResponse == null) {
                return
            }
            val giftResourceResponse: GiftResourceResponse? =this.giftResourceResponse!!.responseBean as GiftResourceResponse?
            if (giftResourceResponse != null) {
                val closeRate = giftResourceResponse.closeRate
                mButtonClickListener!!.changeCloseNum(giftListBean, giftNumber, closeRate)
            }
        }
    }

    /**
     * With isGetDataShowed false, shows the loading layer and builds the pages on success; with
     * true, it only refreshes the stored response and the balance, leaving the pages as they are.
     */
    fun getGiftData(isGetDataShowed: Boolean) {
        if (isDetached) return
        if (!isGetDataShowed) dataBinding?.rlError?.visibility = View.VISIBLE
        val params: ArrayMap<String, Any> = ArrayMap()
        // Requests gifts of type 6 with request code 230 under the "gift" path.
        params["giftType"] = 6
        NetUtils.postLiveData(
            this,
            230,
            "gift",
            params,
            GiftResourceResponse::class.java,
            object : ResultCallback<GiftResourceResponse>() {
                override fun onSuccess(response: GiftResourceResponse) {
                    // Drops late results once the fragment is detached.
                    if (isDetached) return
                    giftResourceResponse = response
                    dataBinding?.rlError?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.GONE
                    // The payload is read from responseBean cast to GiftResourceResponse; a null
                    // payload or empty list leaves the pages and balance unchanged.
                    val data = response.responseBean as GiftResourceResponse?
                    if (data != null && !data.giftList.isNullOrEmpty()) {
                        if (!isGetDataShowed) {
                            setViewPagerData(data.giftList)
                        }

                        dataBinding?.tvBalance?.text = response.responseBean.diamond.toString()
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    // On a first load failure, swaps the spinner for a retry label that repeats
                    // the full load; refresh failures are silent.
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
            }

        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the running selection animator so it does not continue after the fragment is
        // destroyed.
        if (null != animatorSet) {
            animatorSet?.cancel()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Reads the gift stored by newInstance under the same "gift" key.
            giftListBean = arguments.getSerializable("gift") as GiftListBean?
        }
        // Order matters: the count label and listeners are set and the pager gets its adapter
        // before the request can fill it.
        initView()
        initListener()
        initViewPager()
        getGiftData(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_gift
    }

    override fun bindPresenter() {

    }


    /**
     * Host callbacks; changeCloseNum gets the gift, the count and the response's closeRate each
     * time either changes.
     */
    interface OnGiftClickListener {
        fun changeCloseNum(giftListBean: GiftListBean?, finalI: Int, closeRate: Double)
        fun showBanner(giftListBean: GiftListBean?)
        fun dismiss()
        fun sendGift(
            giftListBean: GiftListBean?,
            giftNumber: Int
        )
    }

    fun setOnGiftClickListener(listener: OnGiftClickListener?) {
        mButtonClickListener = listener
    }

    companion object {
        /**
         * Stores the optional preselected gift in the arguments so onViewCreated can restore it.
         */
        fun newInstance(bean: GiftListBean?): FamilyGiftFragment {
            val roomGiftFragment = FamilyGiftFragment()
            val bundle = Bundle()
            bundle.putSerializable("gift", bean)
            roomGiftFragment.arguments = bundle
            return roomGiftFragment
        }
    }
}
