/*
 * Shows a paged list of family recruitment posts, lets the user accept one, and lets a clan elder
 * or deputy publish a new post through a popup. initView wires the adapter, the refresh and
 * load-more listeners and the buttons. initData then loads page 1 and runs a separate record query
 * that can reveal the detail icon. loadData sends each page request and passes successful results
 * to refreshUI, which replaces the list on page 1 and appends on later pages. currentPage is the
 * shared page cursor, and isResume and isFirstResume decide when the page-view event is reported.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.databinding.FragmentFamilyRecruitBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.ktx.setVisibleOrGone
import manager.FamilyManager2

class FamilyRecruitFragment : BaseMvvmFragment<FragmentFamilyRecruitBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Refreshed only from page-1 responses and copied into the publish dialog each time it opens.
     */
    var diamond: Int = 0
    private var familyRecruitDialog: FamilyRecruitDialog? = null
    private var familyRecruitAdapter: FamilyRecruitAdapter? = null
    private var familyRecruitAcceptDialog: FamilyRecruitAcceptDialog? = null
    private var familyRecruitRecordDialog: FamilyRecruitRecordDialog? = null

    /**
     * Adds a blank footer 140dp tall once; the hasFooterLayout check stops repeated end-of-list
     * calls from stacking footers.
     */
    private fun addFooterView() {
        var footerView: FrameLayout? = context?.let { FrameLayout(it) }

        val paramView = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            me.jessyan.autosize.utils.AutoSizeUtils.dp2px(context, 140f)
        )
        footerView?.layoutParams = paramView

        if (!familyRecruitAdapter?.hasFooterLayout()!!) {
            if (footerView != null) {
                familyRecruitAdapter?.addFooterView(footerView)
            }
        }
    }

    /**
     * Page 1 replaces the list and shows the empty layout when there are no items; later pages
     * append, or end paging when they come back empty.
     */
    private fun refreshUI(data: FamilyRecruit?) {
        if (currentPage == 1) {
            binding.smartRefreshLayout.r()

            diamond = data?.diamond!!
            if (data.familyRecruitments == null || data.familyRecruitments.isEmpty()) {
                familyRecruitAdapter?.setList(null)
                familyRecruitAdapter?.setEmptyView(R.layout.item_list_null_match)
            } else {
                familyRecruitAdapter?.setList(data?.familyRecruitments)

                // A first page with fewer than 10 items, say 7, takes the end-of-list path at
                // once: load-more's A gets true and the footer is added.
                if (data?.familyRecruitments?.size!! < 10) {
                    familyRecruitAdapter?.loadMoreModule?.A(true)
                    addFooterView()
                }
            }
        } else {
            if (data?.familyRecruitments == null || data.familyRecruitments.isEmpty()) {
                familyRecruitAdapter?.loadMoreModule?.A(true)
                addFooterView()
            } else {
                familyRecruitAdapter?.loadMoreModule?.y()
                familyRecruitAdapter?.addData(data.familyRecruitments)
            }
        }
    }

    /**
     * 加入家族的弹框
     */
    private fun showAcceptDialog(item: FamilyRecruitItem) {
        // A new dialog instance is built on every call, so this guard keeps a second popup from
        // opening over a visible one.
        if (familyRecruitAcceptDialog?.isShow == true) {
            return
        }

        // endTime is compared with System.currentTimeMillis, so it is read as epoch milliseconds;
        // an expired post only shows a toast and never opens the dialog.
        if (item.endTime < System.currentTimeMillis()) {
            ToastUtil.toastShortMessage("招募过期")
            binding.smartRefreshLayout.h0()
            return
        }
        familyRecruitAcceptDialog = context?.let { FamilyRecruitAcceptDialog(it) }
        familyRecruitAcceptDialog?.setFamilyRecruitItem(item)
        val xPopup = XPopup.Builder(context).apply {
            navigationBarColor(Color.BLACK)
        }.asCustom(familyRecruitAcceptDialog)

        xPopup.show()
    }

    /**
     * 发布招募记录的弹框
     */
    private fun showDetailDialog() {
        if (familyRecruitRecordDialog?.isShow == true) {
            return
        }

        familyRecruitRecordDialog = context?.let { FamilyRecruitRecordDialog(it) }
        val xPopup = XPopup.Builder(context).apply {
            navigationBarColor(Color.BLACK)
        }.asCustom(familyRecruitRecordDialog)

        xPopup.show()
    }


    /**
     * 发布招募的弹框
     */
    private fun showDialog() {
        if (familyRecruitDialog?.isShow == true) {
            return
        }

        familyRecruitDialog = context?.let { FamilyRecruitDialog(it) }
        familyRecruitDialog?.diamond = diamond
        familyRecruitDialog?.setListener { moneyLimit, recruitDuration, slogan ->
            viewModel.publishFamilyRecruit(moneyLimit, recruitDuration, slogan,
                object : ResponseLiveData<FamilyRecruit>(this) {
                    override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                        when (response.resultCode) {
                            // The dialog stays open on 2016, so the user can change the input and
                            // submit again.
                            2016 -> {
                                ToastUtil.toastShortMessage("钻石不足")
                            }
                            0 -> {
                                familyRecruitDialog?.dismiss()
                                ToastUtil.toastShortMessage("发布招募成功")
                                val data = response.data
                                // The new post is inserted at position 0 and the list scrolls
                                // there, so it shows without reloading the list.
                                data?.familyRecruitment?.let {
                                    familyRecruitAdapter?.addData(0, it)
                                    binding.recruitRcv.scrollToPosition(0)
                                }
                            }
                            else -> {
                                ToastUtil.toastShortMessage(response.resultInfo)
                            }
                        }
                    }
                })
        }
        // Keyboard auto-open, auto-focus and move-up are all turned off for this popup.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .apply {
                navigationBarColor(Color.BLACK)
            }
            .asCustom(familyRecruitDialog)
            .show()
    }

    override fun initData() {
        loadData(currentPage)

        // Any returned record makes ivDetail visible; nothing here hides it again.
        viewModel.queryFamilyRecruitRecord(1, 1,
            object : ResponseLiveData<FamilyRecruit>() {
                override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                    if (response.resultCode == 0) {
                        val data = response.data
                        val flag = data?.familyRecruitments?.isNotEmpty() == true
                        if (flag) {
                            binding.ivDetail.setVisibleOrGone(true)
                        }
                    }
                }
            }
        )
    }

    override fun initView() {
        familyRecruitAdapter = FamilyRecruitAdapter()
        binding.recruitRcv.layoutManager = LinearLayoutManager(context)
        binding.recruitRcv.adapter = familyRecruitAdapter
        familyRecruitAdapter?.loadMoreModule?.I(false)

        // Only ivJoinBtn child clicks are handled, and the item at that position is cast to
        // FamilyRecruitItem.
        familyRecruitAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivJoinBtn -> {
                    showAcceptDialog(adapter.getItem(position) as FamilyRecruitItem)
                }
            }
        }

        binding.smartRefreshLayout.F {
            // Resetting the cursor to 1 before reloading makes later load-more requests continue
            // from page 2.
            currentPage = 1
            loadData(currentPage)
        }
        familyRecruitAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The cursor moves forward before the request; loadData moves it back if that page
            // fails.
            currentPage++
            loadData(currentPage)
        }
        binding.btnPublish.setOnClickListener {

            // A user outside a family gets a null familyWrap and is refused with the toast below.
            val familyWrap = if (FamilyManager2.isInFamily()) FamilyManager2.getFamilyWrap() else null
            val familyLevel = familyWrap?.mine?.positionLevel
            // 判断身份是否是副族长或者族长

           if (familyWrap == null) {
               ToastUtil.toastShortMessage("您不是族长或者副族长，不能发布招募")
               return@setOnClickListener
           }

            // Only elder or deputy levels open the publish dialog; any other level gets the same
            // refusal toast.
            if (Family.isClanElder(familyLevel!!)) {
                showDialog()
                return@setOnClickListener
            }

            if (Family.isDeputy(familyLevel!!)) {
                showDialog()
                return@setOnClickListener
            }else{
                ToastUtil.toastShortMessage("您不是族长或者副族长，不能发布招募")
            }
        }
        binding.ivDetail.setOnClickListener {
            showDetailDialog()
        }
    }

    private var currentPage = 1
    /**
     * On a non-zero resultCode the server's resultInfo is shown. A failed page 1 calls r() on the
     * refresh layout, and a failed later page reports loadMoreFail.
     */
    fun loadData(page: Int) {
        viewModel.queryFamilyRecruitData(page, callback = object : ResponseLiveData<FamilyRecruit>(this) {
            override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                if (response.resultCode == 0) {

                    refreshUI(response.data)
                } else {
                    ToastUtil.toastShortMessage(response.resultInfo)
                    if (page == 1) {
                        binding.smartRefreshLayout.r()
                    } else {
                        // The cursor moves back only if it still equals the failed page. If page 3
                        // fails while currentPage is 3, it drops to 2 and the next load-more asks
                        // for page 3 again. A refresh that has reset it to 1 in the meantime is
                        // left alone.
                        if (currentPage == page) {
                            currentPage--
                        }
                        familyRecruitAdapter?.loadMoreModule?.loadMoreFail()
                    }
                }
                // Every page-1 response that arrives while the fragment is resumed reports the
                // page view, refreshes included.
                if (page == 1 && isResume) {
                    PointReporter.trackSimpleEvent("groupchat_recruit_page")
                }
            }
        })

    }

    override fun onPause() {
        super.onPause()
        this.isResume = false
    }

    override fun onResume() {
        super.onResume()
        this.isResume = true
        // The first resume reports the page view, because the first page-1 response may arrive
        // before isResume is true.
        if (this.isFirstResume) {
            this.isFirstResume = false
            PointReporter.trackSimpleEvent("groupchat_recruit_page")
        }
    }

    private var isResume = false
    private var isFirstResume = true

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun create(): FamilyRecruitFragment {
            return FamilyRecruitFragment()
        }
    }
}
