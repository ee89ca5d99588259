/*
 * Shows a paged list of family recruitment posts, lets clan elders and deputies publish a new one,
 * and opens accept and record dialogs. initData loads page 1 and asks the record endpoint for a
 * single entry only to decide whether the detail icon appears. Pull-to-refresh resets mPageIndex
 * to 1, load-more increments it before requesting, and each loadData callback hands successful
 * results to loadDataSuccess, which branches on mPageIndex rather than on the page it was called
 * for. The diamond count comes from first-page responses and is passed to the publish dialog. The
 * three dialog fields only block a second copy while one is showing.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.family.FamilyState
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.family.FamilyRecruitItem
import com.zy.pelsatec.feature.family.databinding.FragmentFamilyRecruitBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setVisibleIf
import me.jessyan.autosize.utils.AutoSizeUtils

class FamilyRecruitFragment : BaseMvvmFragment<FragmentFamilyRecruitBinding, FamilyViewModel>() {

    /**
     * Stays 0 until a first-page response succeeds, then holds that response's diamond value for
     * the publish dialog.
     */
    private var diamond = 0
    private var adapter: FamilyRecruitAdapter? = null
    private var familyRecruitDialog: FamilyRecruitDialog? = null
    private var familyRecruitAcceptDialog: FamilyRecruitAcceptDialog? = null
    private var familyRecruitRecordDialog: FamilyRecruitRecordDialog? = null
    // 页面是否处于 resume 状态
    private var isResumeState = false
    override val viewModel: FamilyViewModel by viewModels()
    /**
     * The page most recently requested; starts at 1, is reset by refresh, incremented by load-more
     * and rolled back when a later page fails.
     */
    private var mPageIndex = 1

    override fun initData() {
        loadData(mPageIndex)
        // Page 1 with size 1 is enough to learn whether any record exists; a non-empty result only
        // ever shows ivDetail and nothing here hides it again.
        viewModel.queryFamilyRecruitRecord(
            1,
            1,
            object : LifecycleResponseObserver<FamilyRecruit>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                    if (response.resultCode == 0) {
                        val hasRecord = response.data?.familyRecruitments?.isNotEmpty() == true
                        if (hasRecord) binding.ivDetail.setVisibleIf(true)
                    }
                }
            }
        )
    }

    /**
     * Limits the onResume report to once per fragment instance; loadData separately reports after
     * every page-1 load that finishes while resumed.
     */
    private var pageShowSent = false

    override fun onResume() {
        super.onResume()
        isResumeState = true
        if (!pageShowSent) {
            pageShowSent = true
            PointReporter.reportEventAlt("groupchat_recruit_page")
        }
    }

    override fun onPause() {
        super.onPause()
        isResumeState = false
    }

    override fun initView() {
        adapter = FamilyRecruitAdapter()
        binding.recruitRcv.layoutManager = LinearLayoutManager(context)
        binding.recruitRcv.adapter = adapter
        // Load-more is not triggered when the first page does not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivJoinBtn) {
                // The clicked row's item is cast to FamilyRecruitItem before the accept dialog
                // opens.
                val data: FamilyRecruitItem = adapter.getItem(position) as FamilyRecruitItem
                showRecruitAcceptDialog(data)
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            mPageIndex = 1
            loadData(1)
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Pre-increment makes the request use the next page, e.g. after page 1 this requests
            // page 2 and mPageIndex becomes 2.
            loadData(++mPageIndex)
        }
        binding.btnPublish.setOnClickListener { familyRecruitPublish() }
        binding.ivDetail.setOnClickListener { showFamilyRecruitRecordDialog() }
    }

    private fun familyRecruitPublish() {
        // Publishing requires an existing family wrap whose own positionLevel counts as clan elder
        // or deputy; the !! reads are reached only after the first operand found a wrap, and any
        // other case falls through to the toast.
        if (
            (if (FamilyState.hasFamilyWrap())
                FamilyState.getFamilyWrap()
            else
                null) != null && (
                    Family.isClanElder((
                            if (FamilyState.hasFamilyWrap())
                                FamilyState.getFamilyWrap()
                            else null)!!.mine.positionLevel
                    ) || Family.isDeputy(
                        (
                                if (FamilyState.hasFamilyWrap())
                                    FamilyState.getFamilyWrap()
                                else null
                                )!!.mine.positionLevel
                    )
                )
        ) {
            showDialog()
            return
        }
        ToastUtil.toastShortMessage("您不是族长或者副族长，不能发布招募")
    }

    private fun showDialog() {
        // Returns while a publish dialog is showing; otherwise a fresh dialog is built each time.
        if (familyRecruitDialog != null && familyRecruitDialog!!.isShow) {
            return
        }
        familyRecruitDialog = context?.let { FamilyRecruitDialog(it) }
        familyRecruitDialog?.diamond = diamond
        // The dialog supplies count, reward and notice; code 0 closes it and inserts the new post
        // at the top, 2016 shows the not-enough-diamonds toast and any other code shows the
        // server's resultInfo.
        familyRecruitDialog?.setListener { count, reward, notice ->
            viewModel.publishFamilyRecruit(
                count, reward, notice,
                object : GamResponseCallback<FamilyRecruit>(viewLifecycleOwner) {
                    override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                        when (response.resultCode) {
                            0 -> {
                                familyRecruitDialog?.dismiss()
                                ToastUtil.toastShortMessage("发布招募成功")
                                val familyRecruitments =
                                    response.data?.familyRecruitment
                                familyRecruitments?.let {
                                    adapter?.addData(0, it)
                                    binding.recruitRcv.scrollToPosition(0)
                                }
                            }

                            2016 -> ToastUtil.toastShortMessage("钻石不足")
                            else -> ToastUtil.toastShortMessage(response.resultInfo)
                        }
                    }
                }
            )
        }
        // Keyboard auto-open, auto-focus and move-up are all turned off for this popup.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .navigationBarColor(Color.BLACK)
            .asCustom(familyRecruitDialog)
            .show()
    }

    private fun loadData(pageIndex: Int) {
        // Page size is fixed at 10, matching the size check in loadDataSuccess that decides the
        // last page.
        viewModel.queryFamilyRecruitData(
            pageIndex, 10,
            liveRequestCallback = object : LifecycleResponseObserver<FamilyRecruit>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                    if (response.resultCode == 0) {
                        loadDataSuccess(response.data)
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                        // A failed first page only stops the refresh spinner.
                        if (pageIndex == 1) {
                            binding.smartRefreshLayout.finishRefresh()
                        } else {
                            // Rolls back only if no newer request changed mPageIndex, e.g. page 3
                            // fails while mPageIndex is 3, so it becomes 2 and the next load-more
                            // asks for 3 again.
                            if (mPageIndex == pageIndex) mPageIndex = pageIndex - 1
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    }
                    // 第一页加载完成（进页 + 下拉刷新）且页面处于 resume 状态时上报一次
                    if (pageIndex == 1 && isResumeState) {
                        PointReporter.reportEventAlt("groupchat_recruit_page")
                    }
                }
            }
        )
    }

    private fun loadDataSuccess(response: FamilyRecruit?) {
        // The branch follows mPageIndex, and the !! on diamond throws if a first-page response
        // lacks it.
        if (mPageIndex == 1) {
            binding.smartRefreshLayout.finishRefresh()
            diamond = response!!.diamond!!
            val datas = response.familyRecruitments

            if (datas.isNullOrEmpty()) {
                // An empty or missing first page clears the list and shows the empty layout.
                adapter?.setList(null)
                adapter?.setEmptyView(R.layout.item_list_null_match)
            } else {
                adapter?.setList(response.familyRecruitments)
                // Fewer than 10 rows means this is the last page, so load-more ends with its view
                // hidden and a spacer footer is added.
                if (response.familyRecruitments!!.size < 10) {
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                    // 添加底部空白占位
                    addEmptyFooter()
                }
            }
        } else {
            val loadMoreData = response?.familyRecruitments
            // An empty later page marks the end; otherwise the rows are appended and load-more
            // stays available.
            if (loadMoreData.isNullOrEmpty()) {
                adapter?.loadMoreModule?.loadMoreEnd(true)
                addEmptyFooter()
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
                adapter?.addData(loadMoreData)
            }
        }
    }

    /**
     * 添加空页
     */
    private fun addEmptyFooter() {
        // The footer is a 140dp blank FrameLayout, added only when the adapter has no footer yet
        // so repeated ends do not stack spacers.
        val footerView = context?.let { FrameLayout(it) }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            AutoSizeUtils.dp2px(context, 140f)
        )
        footerView?.layoutParams = layoutParams
        if (!adapter?.hasFooterLayout()!!) {
            footerView?.let { adapter?.addFooterView(it) }
        }
    }

    private fun showRecruitAcceptDialog(data: FamilyRecruitItem) {
        if (familyRecruitAcceptDialog == null || familyRecruitAcceptDialog?.isShow == false) {
            // endTime is compared with the current epoch milliseconds; an expired post shows a
            // toast and triggers a refresh instead of opening the dialog.
            if (data.endTime < System.currentTimeMillis()) {
                ToastUtil.toastShortMessage("招募过期")
                binding.smartRefreshLayout.autoRefresh()
            } else {
                // Each open builds a new accept dialog carrying the clicked item.
                familyRecruitAcceptDialog = context?.let { FamilyRecruitAcceptDialog(it).apply{ familyRecruitItem = data } }
                XPopup.Builder(context)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(familyRecruitAcceptDialog)
                    .show()
            }
        }
    }

    private fun showFamilyRecruitRecordDialog() {
        // A new record dialog is built on each open unless one is already showing.
        if (familyRecruitRecordDialog == null || familyRecruitRecordDialog?.isShow == false) {
            familyRecruitRecordDialog = context?.let { FamilyRecruitRecordDialog(it) }
            XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(familyRecruitRecordDialog)
                .show()
        }
    }


    companion object {
        /**
         * Takes no arguments and sets no bundle, so every instance starts from page 1.
         */
        fun newInstance(): FamilyRecruitFragment {
            val fragment = FamilyRecruitFragment()
            return fragment
        }
    }


}
