/*
 * Shows a paged grid of gifts, lets the user pick one gift and a quantity, and reports each choice
 * to a GiftSelectListener. onViewCreated reads the arguments that createFragment writes, resets
 * the quantity, wires the clicks, sets up the ViewPager and requests the gift list. For a
 * non-cache load, the success callback stores the response and buildPages splits the list into
 * pages of ten, each a RecyclerView with its own GiftAdapter. Item clicks and quantity picks
 * update the shared gift and giftNumber fields and pass them to the listener with the response's
 * closeRate. After the pages are built, a posted click selects the gift that was passed in.
 */
package com.zy.pelsatec.feature.family.affinity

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.dialogs.GiftNumberDialog
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.feature.family.databinding.FragmentAffinityGiftBinding
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.GiftListNumberBean
import com.zy.pelsatec.model.responseBean.GiftResourceResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import app.gift.GiftDialogCallback
import app.gift.GiftStateProvider
import app.gift.GiftPermissions
import app.adapter.GiftAdapter
import app.adapter.ViewPagerAdapter
import app.recharge.RechargeParameters
import helper.FamilyHelper
import interpolator.EaseInterpolator
import me.jessyan.autosize.utils.AutoSizeUtils

class AffinityGiftFragment :
    BaseFragment<FragmentAffinityGiftBinding, BasePresenter<*>>(),
    GiftStateProvider {

  companion object {
    fun createFragment(
      gift: GiftListBean?,
      isGroup: Boolean,
      id: String
    ): AffinityGiftFragment {
      // The keys "gift", "isGroup" and "id" must match the ones onViewCreated reads back, or the
      // fragment starts with no gift and an empty target id.
      val fragment = AffinityGiftFragment()
      val args = Bundle()
      args.putSerializable("gift", gift)
      args.putBoolean("isGroup", isGroup)
      args.putString("id", id)
      fragment.arguments = args
      return fragment
    }

    /**
     * Private extension functions in the companion reach the fragment's private state through
     * their receiver; buildPages, the number dialog and the click listeners call them.
     */
    private fun AffinityGiftFragment.onGiftItemClick(
      adapter: GiftAdapter,
      gifts: List<GiftListBean>,
      ba: BaseQuickAdapter<*, *>,
      view: View,
      position: Int,
    ) {
      // Cancelling first stops the previous item's pulse, so only one animation runs at a time.
      scaleAnimator?.cancel()
      selectedImage =
        adapter.getViewByPosition(
          position,
          com.zy.pelsatec.general.business.R.id.tvGift
        ) as ImageView?
      val scaleX =
        ObjectAnimator.ofFloat(selectedImage, View.SCALE_X, 0.9f, 1.1f)
      val scaleY =
        ObjectAnimator.ofFloat(selectedImage, View.SCALE_Y, 0.9f, 1.1f)
      // A repeat count of -1 repeats forever, so the animator runs until the next click cancels it
      // or onDestroy does.
      scaleX.repeatCount = -1
      scaleY.repeatCount = -1
      scaleAnimator = AnimatorSet()
      scaleAnimator?.playTogether(scaleX, scaleY)
      scaleAnimator?.duration = 2000L
      scaleAnimator?.interpolator = EaseInterpolator()
      scaleAnimator?.start()
      // 切换选中项
      selectedItem?.isSelected = false
      // Only the previously stored view is cleared, so the highlight moves rather than accumulates
      // across items.
      selectedItem =
        adapter.getViewByPosition(
          position,
          com.tencent.qcloud.tim.uikit.R.id.llSelect
        ) as LinearLayout?
      selectedItem?.isSelected = true
      // 更新数据
      if (gift != null) {
        // The quantity resets to 1 only when a different gift is picked; clicking the same gift
        // again keeps the chosen number.
        if (gift?.id !=
          gifts[position].id
        ) {
          dataBinding?.tvGiftNum?.text = "1"
          giftNumber = 1
        }
      }
      gift = gifts[position]
      listener?.onGiftPreview(gift)
      // response is set in onData before any page exists, so it is non-null whenever a grid item
      // can be clicked.
      listener?.onGiftConfirmed(
        gift,
        giftNumber,
        response!!.responseBean.closeRate
      )
    }

    /**
     * position[1] is the index within the page; a gift missing from the list gives -1, which is
     * clamped to the first child. getChildAt indexes visible children, which matches the page
     * index only while all of that page's items are laid out.
     */
    private fun AffinityGiftFragment.performClickOnChild(position: IntArray) {
      val child: View? =
        adapter!!.recyclerView
          .getChildAt(if (position[1] < 0) 0 else position[1])
      child?.performClick()
    }

    private fun AffinityGiftFragment.onNumberSelected(
      it: GiftListNumberBean,
    ) {
      // The stored number is what both the send button and later onGiftConfirmed calls use.
      giftNumber = it.number.toInt()
      dataBinding!!.tvGiftNum.text = "$giftNumber"
      listener?.onGiftConfirmed(
        gift,
        giftNumber,
        response!!.responseBean.closeRate
      )
      giftNum?.dismiss()
    }

    private fun AffinityGiftFragment.onRechargeClick(it: View) {
      // The listener is dismissed after the recharge screen is opened, which closes the
      // surrounding gift UI.
      FamilyHelper.openRecharge(
        requireActivity(),
        "FAMILY",
        RechargeParameters.consumeRequiredDiamond(),
      )
      listener?.dismiss()
    }

    private fun AffinityGiftFragment.onGiftNumberClick(
      builder: XPopup.Builder,
      it: View,
    ) {
      // 弹出数量选择框
      dialogData = mutableListOf()
      // The dialog list is rebuilt on every tap from the current gift's number ids. An id absent
      // from giftNumberMap adds a null entry. With no gift selected, the list stays empty.
      if (gift != null) {
        dialogData?.clear()
        val giftNumIdList = gift?.giftNumberIdList
        val giftNumMap = response?.responseBean?.giftNumberMap
        if (giftNumIdList != null && giftNumMap != null) {
          for (giftNumId in giftNumIdList) {
            dialogData?.add(giftNumMap[giftNumId])
          }
        }
      }
      // The dialog is created once and reused; later taps only replace its data through
      // setNumberBeanList.
      if (giftNum == null) {
        giftNum =
          GiftNumberDialog(requireContext(), dialogData) {
            onNumberSelected(it)
          }
      }
      val drawable =
        ResourcesCompat.getDrawable(
          resources,
          com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow_down,
          null
        )
      drawable?.setBounds(
        0,
        0,
        drawable.minimumWidth,
        drawable.minimumHeight
      )
      // The arrow points down while the dialog is open, and the dismiss callback swaps it back.
      dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
      giftNum?.dismissWith {
        // The dialog can be dismissed after the fragment has detached, so this returns before
        // requireContext would throw.
        if (context == null) return@dismissWith
        val drawable =
          ResourcesCompat.getDrawable(
            requireContext().resources,
            com.zy.pelsatec.general.business.R.drawable.zentetec_ic_gift_arrow,
            null
          )
        drawable?.setBounds(
          0,
          0,
          drawable.minimumWidth,
          drawable.minimumHeight
        )
        dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
      }
      giftNum?.setNumberBeanList(dialogData)
      // The popup is anchored to tvGiftNum through watchView and shifted 65 dp left and 20 dp down
      // from it.
      builder
        .enableDrag(false)
        .hasShadowBg(false)
        .offsetX(AutoSizeUtils.dp2px(context, -65f))
        .offsetY(AutoSizeUtils.dp2px(context, 20f))
        .popupAnimation(PopupAnimation.NoAnimation)
        .navigationBarColor(Color.BLACK)
        .asCustom(giftNum)
        .show()
    }
  }

  /**
   * Assigned by either setCallback or setListener; whichever runs last wins.
   */
  private var listener: GiftSelectListener? = null

  private var isGroup = false

  private var targetId = ""

  // 行列数
  private val columnCount = 5

  /**
   * With 5 columns, the page size is 10, used by getPageCount, buildPages and getGiftPosition.
   */
  private val rowCount = 2

  // 礼物
  private var gift: GiftListBean? = null

  // 数量
  private var giftNumber = 1

  // 礼物数量选择框
  private var giftNum: GiftNumberDialog? = null

  // 数量选择框数据
  private var dialogData: MutableList<GiftListNumberBean?>? = null

  // 动画
  private var scaleAnimator: AnimatorSet? = null

  // 选中项
  private var selectedItem: LinearLayout? = null

  // 选中图片
  private var selectedImage: ImageView? = null

  // 资源保存
  private var response: GiftResourceResponse? = null

  // 适配器
  private var adapter: GiftAdapter? = null

  // 页面适配器
  private var pagerAdapter: ViewPagerAdapter? = null

  // 页面列表
  private val pageViews = ArrayList<View>()

  // 当前页
  private var currentPage = 0

  override fun isLoading(): Boolean = true

  override fun isEnabled(): Boolean = true

  /**
   * Delegates to GiftPermissions with this fragment rather than reflecting the grid's selection.
   */
  override fun isSelected(): Boolean = GiftPermissions.canReceiveGift(this)

  override fun isEmpty(): Boolean {
    return true
  }

  /**
   * Re-sends the current choice, but only when a gift, a listener and a loaded response bean all
   * exist; otherwise it does nothing.
   */
  override fun refresh() {
    gift?.let { current ->
      listener?.let { listener ->
        listener.onGiftPreview(current)
        response?.responseBean?.let {
          listener.onGiftConfirmed(
            gift,
            giftNumber,
            it.closeRate
          )
        }
      }
    }
  }

  override fun bindPresenter() {
  }

  override fun setCallback(callback: GiftDialogCallback) {
    // Wraps the dialog callback so it can serve as the fragment's GiftSelectListener.
    this.listener = GiftListenerAdapter(callback)
  }

  private fun getPageCount(list: List<GiftListBean>?): Int {
    if (list.isNullOrEmpty()) {
      return 0
    }
    // This is ceiling division. For example, 23 gifts give 23 / 10 = 2 with a remainder of 3, so
    // there are 3 pages.
    val pageSize = columnCount * rowCount
    var count = list.size / pageSize
    if (list.size % pageSize != 0) {
      count++
    }
    return count
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_interact_gift
  }

  override fun onDestroy() {
    super.onDestroy()
    // Without this, the infinitely repeating scale animation would keep running on a destroyed
    // view.
    scaleAnimator?.cancel()
  }

  private fun initView() {
    giftNumber = 1
    // 礼物数量
    dataBinding?.tvGiftNum?.text = "1"
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // The arguments must be read before loading, because loadGiftData uses isGroup and targetId
    // and buildPages uses gift.
    super.onViewCreated(view, savedInstanceState)
    val bundle = arguments
    if (bundle != null) {
      gift = bundle.getSerializable("gift") as GiftListBean?
      isGroup = bundle.getBoolean("isGroup", false)
      targetId = bundle.getString("id", "")
    }
    initView()
    bindClickListeners()
    // The pager adapter must exist before loadGiftData, since buildPages hands its pages to
    // pagerAdapter.
    initViewPager()
    loadGiftData()
  }

  private fun bindClickListeners() {
    // 去充值
    dataBinding?.tvRecharge?.setOnClickListener { onRechargeClick(it) }
    // 赠送礼物
    dataBinding?.tvSendGift?.setOnSingleClickListener {
      // Sending uses the current gift and quantity; gift may still be null if nothing was passed
      // in or clicked.
      listener?.onGiftSelected(gift, giftNumber)
    }
    // 礼物数量
    val builder = XPopup.Builder(context)
    // One builder is shared by every tap, which keeps tvGiftNum as the popup's anchor.
    builder.watchView(dataBinding?.tvGiftNum)
    dataBinding?.tvGiftNum?.setOnClickListener { onGiftNumberClick(builder, it) }
  }

  private fun initViewPager() {
    pagerAdapter = ViewPagerAdapter()
    dataBinding?.giftViewPager?.setAdapter(pagerAdapter)
    dataBinding?.giftViewPager
      ?.addOnPageChangeListener(
        object : ViewPager.OnPageChangeListener {
          override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
          ) {}

          override fun onPageSelected(position: Int) {
            // The indicator animates from the old page to the new one, so currentPage is updated
            // only afterwards.
            dataBinding?.giftIndicator?.animateSwitch(currentPage, position)
            this@AffinityGiftFragment.currentPage = position
          }

          override fun onPageScrollStateChanged(state: Int) {}
        }
      )
  }

  private fun loadGiftData(isCache: Boolean = false) {
    // Skips the request when the fragment is detached, since the callbacks write into its views.
    if (isDetached()) return
    if (!isCache) {
      dataBinding?.rlError?.visibility = View.VISIBLE
    }
    val params = ArrayMap<String, Any>()
    // The gift type and the scene channel are fixed request fields; the target is sent either as a
    // family id extracted from targetId or as the user id.
    params["giftType"] = 16
    params["sceneGiftType"] = RechargeParameters.getChannel()
    if (isGroup) {
      params["familyId"] = ChatSquareMemoryCache.extractTgsNumber(targetId)
    } else {
      params["toUserId"] = targetId
    }
    recoverGiftListState(params, isCache)
  }

  private fun recoverGiftListState(
    jsonParams: ArrayMap<String, Any>,
    isCache: Boolean
  ) {
    // Both callbacks only touch the views for a non-cache load, apart from the balance and the
    // stored response.
    NetUtils.requestChat(
      this,
      1,
      "gift",
      jsonParams,
      GiftResourceResponse::class.java,
      object : ApiCallback<GiftResourceResponse>() {
        override fun onFailure(code: Int, errorMsg: String) {
          if (!isCache) {
            dataBinding?.progressBar?.visibility = View.GONE
            dataBinding?.tvRequest?.visibility = View.VISIBLE
            // The retry tap shows the progress bar again and reloads without cache.
            dataBinding?.tvRequest?.setOnClickListener {
              dataBinding?.progressBar?.visibility = View.VISIBLE
              dataBinding?.tvRequest?.visibility = View.GONE
              loadGiftData()
            }
          }
        }

        override fun onData(data: GiftResourceResponse) {
          if (isDetached()) return
          // 解析礼物数据
          response = data
          dataBinding?.rlError?.visibility = View.GONE
          dataBinding?.tvRequest?.visibility = View.GONE
          val list = data.responseBean?.giftList
          // For an empty or missing list, the loading overlay is still hidden but no pages are
          // built and the balance is left unchanged.
          if (list != null && list.size > 0) {
            if (!isCache) {
              buildPages(list)
            }
            // 显示余额
            dataBinding?.tvBalance?.text = "${data.responseBean.diamond}"
          }
        }
      }
    )
  }

  private fun buildPages(
    giftList: List<GiftListBean>
  ) {
    // Page views are inflated here, so a fragment without a context skips building.
    val context = context ?: return
    pageViews.clear()
    val totalPages = getPageCount(giftList)
    // Computed once, before the loop, so every page can check whether it holds the preselected
    // gift.
    val position: IntArray = getGiftPosition(giftList)
    var i = 0
    while (i < totalPages) {
      // 加载布局
      val recyclerView =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
          .inflate(com.tencent.qcloud.tim.uikit.R.layout.layout_gift_grid, null, false) as RecyclerView
      // 当前页的数据
      val subList =
        ArrayList(
          giftList.subList(
            i * columnCount * rowCount,
            Math.min((i + 1) * columnCount * rowCount, giftList.size)
          )
        )
      // 设置礼物列表
      recyclerView.layoutManager =
        GridLayoutManager(context, columnCount)
      // Each page has its own adapter. The adapter field keeps only the page with the preselected
      // gift, which performClickOnChild uses.
      val giftAdapter = GiftAdapter()
      recyclerView.adapter = giftAdapter
      giftAdapter.setList(subList)
      // 选中项
      if (i == position[0]) {
        adapter = giftAdapter
      }
      // 设置点击事件
      giftAdapter.setOnItemClickListener {
        // Each listener captures its own page's subList, so position is relative to that page. For
        // example, on page 2 it maps to gift 20 + position.
        ba: BaseQuickAdapter<*, *>,
        view: View,
        position ->
        this@AffinityGiftFragment.onGiftItemClick(giftAdapter, subList, ba, view, position)
      }
      // pageViews is cleared at the start, so a rebuild replaces the old pages rather than
      // appending to them.
      pageViews.add(recyclerView)
      i++
    }
    // 设置Indicator
    dataBinding?.giftIndicator?.setIndicatorCount(totalPages)
    // 设置Adapter
    pagerAdapter?.setViews(pageViews)
    // Notifying after setViews makes the ViewPager rebuild its pages from the new list.
    pagerAdapter?.notifyDataSetChanged()
    // 设置选中页
    dataBinding?.giftViewPager?.setCurrentItem(position[0])
    if (adapter != null) {
      // The click is posted so that it runs after the ViewPager has laid out the page and its
      // children exist.
      dataBinding?.giftViewPager?.post { performClickOnChild(position) }
    }
  }

  private fun getGiftPosition(giftList: List<GiftListBean>): IntArray {
    if (gift == null) {
      return intArrayOf(0, 0)
    }
    // indexOf relies on GiftListBean equality. A gift not in the list gives -1, which yields page
    // 0 and index -1.
    val giftIndex = giftList.indexOf(gift)
    // For example, index 13 gives page 1, slot 3.
    val pagePosition = giftIndex / (columnCount * rowCount)
    val giftPosition = giftIndex % (columnCount * rowCount)
    return intArrayOf(pagePosition, giftPosition)
  }

  fun setListener(listener: GiftSelectListener) {
    this.listener = listener
  }

  /**
   * onGiftConfirmed fires on each selection or quantity change and carries closeRate;
   * onGiftSelected fires only when the send button is tapped.
   */
  interface GiftSelectListener {
    fun onGiftSelected(gift: GiftListBean?, giftNumber: Int)

    fun onGiftConfirmed(gift: GiftListBean?, giftNumber: Int, closeRate: Double)

    fun onGiftPreview(gift: GiftListBean?)

    fun dismiss()
  }
}
