/*
 * Shows a paged grid of gifts loaded from the network for either a family or a single user, lets
 * the user pick a gift and a count, and passes each choice to a host through OnGiftClickListener.
 * onViewCreated reads the arguments, resets the count, wires the listeners, sets up the pager and
 * then requests data. A successful first load stores the response and builds one RecyclerView page
 * per ten gifts. Tapping a gift updates the shared giftListBean and giftNumber and sends the
 * closeRate from the stored response to the host, so those handlers expect giftResourceResponse to
 * be set already.
 */
package com.zy.pelsatec.family.affinity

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
import app.animation.WaveInterpolator
import com.zy.gamlib.base.BaseFragment
import com.pelsatec.base.BasePresenter
import com.pelsatec.base.setClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.FragmentAffinityGiftBinding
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

class AffinityGiftFragment : BaseFragment<FragmentAffinityGiftBinding, BasePresenter<*>>() {
    /**
     * Columns and rows together give the page size used by findPosition, getPagerCount and the
     * slicing in setViewPagerData: 5 × 2 = 10 gifts per page.
     */
    private val giftColumns = 5
    private val giftRows = 2
    private var momentId: String? = null
    private val viewPagers = ArrayList<View>()
    private var mVpAdapter: VPAdapter? = null
    private var isGroup: Boolean = false
    private var animatorSet: AnimatorSet? = null
    private var ivGift: ImageView? = null
    private var mClickGvAdapter: GiftAdapter? = null
    private var llSelect: LinearLayout? = null
    private var mButtonClickListener: OnGiftClickListener? = null
    private var giftListBean: GiftListBean? = null
    private var giftResourceResponse: GiftResourceResponse? = null
    private var giftNumberDialog: GiftNumberDialog? = null
    /**
     * This list is rebuilt on every tap of the count view from the gift that is selected at that
     * moment.
     */
    private var giftListNumberBeans: MutableList<GiftListNumberBean?>? = null
    /**
     * Holds the last selected page, so the indicator can animate from it to the new page.
     */
    private var oldPosition = 0
    /**
     * Maps a gift to [page, slot within page]. For example, list index 13 gives 13/10 = 1 and
     * 13%10 = 3. A null gift gives [0, 0]. A gift that is not in the list has indexOf -1, which
     * gives page 0 and slot -1.
     */
    private fun findPosition(
        giftList: List<GiftListBean>,
        giftListBean: GiftListBean?
    ): IntArray {
        if (giftListBean == null) return intArrayOf(0, 0)
        val indexOf = giftList.indexOf(giftListBean)
        val pageCount = giftColumns * giftRows
        val page = indexOf / pageCount
        val current = indexOf % pageCount
        return intArrayOf(page, current)
    }

    /**
     * Count sent with the gift. It goes back to 1 when a different gift is picked.
     */
    private var giftNumber = 1

    /**
     * Ceiling division of the list size by the page size. For example, 23 gifts give 2 full pages
     * plus a remainder of 3, so 3 pages. A null or empty list gives 0.
     */
    private fun getPagerCount(list: List<GiftListBean>?): Int {
        var pagerCount = 0
        if (!list.isNullOrEmpty()) {
            val item = giftColumns * giftRows
            val yushu = list.size % item
            pagerCount = list.size / item
            if (yushu != 0) {
                pagerCount += 1
            }
        }
        return pagerCount
    }

    /**
     * Family or user identifier. isGroup decides which request parameter it fills.
     */
    private var id = ""

    /**
     * Recharge opens the recharge dialog and asks the host to dismiss. Send forwards the current
     * gift and count, which may be null and 1.
     */
    private fun initListener() {
        dataBinding?.tvRecharge?.setOnClickListener {
            DialogHelper.getInstance().showRechargeDialog(
                context,
                "FAMILY",
                RechargeConfig.scene()
            )
            mButtonClickListener?.dismiss()
        }
        dataBinding?.tvSendGift?.setClickListener {
            mButtonClickListener?.sendGift(giftListBean, giftNumber)
        }
        // The builder is created once and reused for every tap. watchView anchors the popup to the
        // count view.
        val popupBuilder = XPopup.Builder(context)
        popupBuilder.watchView(dataBinding?.tvGiftNum)
        dataBinding?.tvGiftNum?.setOnClickListener {
            // Entries follow the order of the selected gift's giftNumberIdList. Each one is looked
            // up in the giftNumberMap of the stored response payload. With no gift or no response,
            // the list stays empty.
            giftListNumberBeans = ArrayList()
            if (giftListBean != null) {
                giftListNumberBeans!!.clear()
                val giftNumberIdList = giftListBean?.giftNumberIdList
                val response =
                    giftResourceResponse?.responseBean as GiftResourceResponse?
                val giftBeanNumberHashMap = response?.giftNumberMap
                if (giftNumberIdList != null && giftBeanNumberHashMap != null) {
                    for (i in giftNumberIdList.indices) {
                        giftListNumberBeans?.add(
                            giftBeanNumberHashMap[giftNumberIdList[i]]
                        )
                    }
                }
            }
            // The dialog is built only on the first tap. Its callback reads the fields when it
            // runs, so it always uses the gift selected at that time. It sets giftNumber, shows
            // it, reports the close rate and closes the popup.
            if (giftNumberDialog == null) {
                giftNumberDialog = GiftNumberDialog(requireContext(), giftListNumberBeans,
                    { giftListNumberBean: GiftListNumberBean ->
                        giftNumber = giftListNumberBean.number.toInt()
                        dataBinding!!.tvGiftNum.text = giftNumber.toString() + ""

                        mButtonClickListener?.changeCloseNum(
                            giftListBean, giftNumber,
                            (giftResourceResponse!!.responseBean as GiftResourceResponse).closeRate
                        )
                        giftNumberDialog?.dismiss()
                    })
            }
            // While the popup is open, the arrow points down. setCompoundDrawables draws using the
            // drawable's own bounds, so setBounds must come first.
            var drawable = ResourcesCompat.getDrawable(
                resources, R.drawable.zentetec_ic_gift_arrow_down, null
            )
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
            // Puts the normal arrow back when the popup closes. It skips this if the fragment has
            // lost its context by then.
            giftNumberDialog?.dismissWith { // 更改箭头方向
                if (context == null) return@dismissWith
                var drawable1 =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.zentetec_ic_gift_arrow,
                        null
                    )
                if (drawable1 != null) {
                    drawable1.setBounds(
                        0,
                        0,
                        drawable1.minimumWidth,
                        drawable1.minimumHeight
                    )
                }
                dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable1, null)
            }
            // The reused dialog gets the freshly built list here, because its constructor only
            // received the list from the first tap.
            giftNumberDialog?.setNumberBeanList(giftListNumberBeans)
            // The dp offsets are converted to pixels, which places the popup left of and below the
            // count view.
            popupBuilder.enableDrag(false).hasShadowBg(false).offsetX(AutoSizeUtils.dp2px(context, -65f))
                .offsetY(AutoSizeUtils.dp2px(context, 20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK).asCustom(giftNumberDialog).show()
        }
    }

    /**
     * Starts every view at a count of 1.
     */
    private fun initView() {
        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "$giftNumber"
    }

    /**
     * Keeps the page indicator in step with swipes by animating from oldPosition to the new page.
     */
    private fun initViewPager() {
        mVpAdapter = VPAdapter()
        dataBinding?.giftViewPager?.adapter = mVpAdapter
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                dataBinding?.giftIndicator?.animateSwitch(oldPosition, position)
                oldPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Rebuilds all pages from scratch. Page i shows the slice [10·i, min(10·(i+1), size)), so for
     * 23 gifts page 2 is items 20 to 22.
     */
    private fun setViewPagerData(list: List<GiftListBean>) {
        val context = context ?: return
        viewPagers.clear()
        val pagerCount = getPagerCount(list)
        // The position is worked out before the loop from the gift passed in the arguments or
        // picked earlier.
        val postions: IntArray = findPosition(list, giftListBean)

        for (i in 0 until pagerCount) {
            val inflate: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rv: RecyclerView =
                inflate.inflate(R.layout.layout_gift_grid, null, false) as RecyclerView
            val giftListItems = ArrayList(
                list.subList(
                    giftColumns * giftRows * i,
                    Math.min(giftColumns * giftRows * (i + 1), list.size)
                )
            )
            rv.setLayoutManager(GridLayoutManager(context, 5))
            val adapter = GiftAdapter()
            rv.setAdapter(adapter)

            adapter.setList(giftListItems)

            // Remembers the adapter of the page that holds the preselected gift, so that gift can
            // be tapped automatically later.
            if (i == postions[0]) {
                mClickGvAdapter = adapter
            }
            // Cancels the previous pulse and starts an endless scale pulse on the tapped icon. It
            // then moves the selection highlight from the old cell to this one.
            adapter.setOnItemClickListener { _, _, position ->
                animatorSet?.cancel()
                ivGift = adapter.getViewByPosition(position, R.id.tvGift) as ImageView?

                val scaleX = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 0.9f, 1.1f)
                val scaleY = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 0.9f, 1.1f)
                scaleX.setRepeatCount(ValueAnimator.INFINITE)
                scaleY.setRepeatCount(ValueAnimator.INFINITE)
                animatorSet = AnimatorSet()
                animatorSet?.playTogether(scaleX, scaleY)
                animatorSet?.setDuration(2000)
                animatorSet?.setInterpolator(WaveInterpolator())
                animatorSet?.start()

                llSelect?.setSelected(false)
                llSelect = adapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                llSelect?.setSelected(true)

                // The count is kept when the same gift is tapped again or when no gift was
                // selected before.
                if (giftListBean != null && giftListBean?.id !=
                            giftListItems[position].id) {
                    dataBinding?.tvGiftNum?.text = "1"
                    giftNumber = 1
                }
                // giftListItems is this page's slice, so position is an index within the page.
                giftListBean = giftListItems[position]
                mButtonClickListener?.showBanner(giftListBean)
                mButtonClickListener?.changeCloseNum(
                    giftListBean, giftNumber,
                    (giftResourceResponse!!.responseBean as GiftResourceResponse).closeRate
                )
            }

            viewPagers.add(rv)
        }

        // The indicator gets one dot per page, matching the pager's views.
        dataBinding?.giftIndicator?.createIndicators(pagerCount)
        mVpAdapter?.setViews(viewPagers)
        mVpAdapter?.notifyDataSetChanged()
        // 最后让viewpager滑动到指定的item位置
        dataBinding?.giftViewPager?.setCurrentItem(postions[0])
        // 让指定的item也呗点击
        if (mClickGvAdapter != null) {
            // Deferred until the pager has laid out its children. A negative slot, meaning the
            // gift was not found, falls back to the first cell.
            dataBinding?.giftViewPager?.post {
                mClickGvAdapter!!.recyclerView.getChildAt(if (postions[1] >= 0) postions[1] else 0)
                    ?.performClick()
            }
        }
    }

    /**
     * Re-sends the banner and close rate for the current selection to the host. The close rate is
     * skipped until a response has arrived.
     */
    fun getBannerUrl() {
        if (giftListBean != null && mButtonClickListener != null) {
            mButtonClickListener!!.showBanner(giftListBean)
            if (giftResourceResponse == null) {
                return
            }
            val giftResourceResponse1 =
                giftResourceResponse!!.responseBean as GiftResourceResponse? ?: return
            val closeRate = giftResourceResponse1.closeRate
            mButtonClickListener!!.changeCloseNum(
                giftListBean, giftNumber,
                closeRate
            )
        }
    }

    /**
     * Passing false marks a first load: it shows the error or loading container and builds the
     * pages on success. Passing true only refreshes the balance.
     */
    fun getGiftData(isGetDataShowed: Boolean) {
        if (isDetached) {
            return
        }
        if (!isGetDataShowed) {
            dataBinding?.rlError?.visibility = View.VISIBLE

        }

        val param = ArrayMap<String, Any>()
        param["giftType"] = 16
        param["sceneGiftType"] = RechargeConfig.sceneGiftType()
        // A group request sends the family id taken from id. Otherwise id is sent as the recipient
        // user.
        if (isGroup) {
            param["familyId"] = ChatSquareMemoryCache.extractTgsNumber(id)
        } else {
            param["toUserId"] = id
        }

        NetUtils.postChatData(
            this,
            1, "gift", param, GiftResourceResponse::class.java,
            object : ResultCallback<GiftResourceResponse>() {
                override fun onSuccess(response: GiftResourceResponse) {
                    // Results that arrive after the fragment has been detached are dropped.
                    if (isDetached) return
                    giftResourceResponse = response
                    dataBinding?.rlError?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.GONE

                    val responseBean: GiftResourceResponse = response.responseBean ?: return
                    val giftList = responseBean.giftList ?: return
                    // An empty gift list leaves the pages and the balance as they were.
                    if (giftList.size > 0) {
                        if (!isGetDataShowed) {
                            setViewPagerData(giftList)
                        }
                        // 显示余额
                        dataBinding?.tvBalance?.setText(response?.responseBean?.diamond.toString())
                    }
                }
                // Only a first load offers a retry. The retry shows the progress bar again and
                // repeats the first-load request.
                override fun onFailure(code: Int, error: String) {
                    if (!isGetDataShowed) {
                        dataBinding?.progressBar?.visibility = View.GONE
                        dataBinding?.tvRequest?.let {
                            it.visibility = View.VISIBLE
                            it.setOnClickListener {
                                dataBinding?.progressBar?.visibility = View.VISIBLE
                                dataBinding?.tvRequest?.visibility = View.GONE
                                getGiftData(false)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The pulse repeats forever, so it is stopped here together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    override fun bindPresenter() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_gift
    }

    /**
     * Arguments must be read before initView and the data request. initViewPager must run before
     * getGiftData, because setViewPagerData fills mVpAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            giftListBean = it.getSerializable("gift") as GiftListBean?
            isGroup = it.getBoolean("isGroup", false)
            id = it.getString("id", "")
        }

        initView()
        initListener()
        initViewPager()
        getGiftData(false)
    }

    /**
     * Every call to the host is made through a safe call, so until this is set the clicks only
     * update the local state.
     */
    fun setOnGiftClickListener(mButtonClickListener: OnGiftClickListener?) {
        this.mButtonClickListener = mButtonClickListener
    }

    /**
     * Implemented by the host. changeCloseNum receives the gift, the count and the closeRate from
     * the response.
     */
    interface OnGiftClickListener {
        fun sendGift(giftListBean: GiftListBean?, giftNumber: Int)
        fun showBanner(bean: GiftListBean?)
        fun changeCloseNum(bean: GiftListBean?, giftNumber: Int, closeRate: Double)
        fun dismiss()
    }

    companion object {
        /**
         * Stores the same keys that onViewCreated reads, so the fragment can be recreated from its
         * arguments.
         */
        fun newInstance(gift: GiftListBean?, isGroup: Boolean, id: String): AffinityGiftFragment {
            val fragment = AffinityGiftFragment()
            val bundle = Bundle()
            bundle.putSerializable("gift", gift)
            bundle.putBoolean("isGroup", isGroup)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
