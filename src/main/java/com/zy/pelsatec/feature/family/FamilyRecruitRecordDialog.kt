/*
 * Bottom popup that lists family recruitment records fetched ten per request, page by page.
 * onCreate builds the list and adapter, then loads page 1. Later pages come from the load-more
 * listener, which raises the shared page counter before fetching. Each successful response goes to
 * showRecruits, which uses that counter to decide whether to replace or append rows. Tapping a row
 * opens a detail popup for that item.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.family.FamilyRecruitItem
import com.zy.pelsatec.feature.family.databinding.DialogFamilyRecruitRecordBinding
import com.zy.pelsatec.network.model.GamResponse

class FamilyRecruitRecordDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogFamilyRecruitRecordBinding
    /**
     * Starts at 1. showRecruits reads it to choose between replacing and appending, so onLoadMore
     * increments it before requesting.
     */
    private var page: Int = 1
    private var adapter: FamilyRecruitAdapter2? = null
    private var detailDialog: FamilyRecruitDetailDialog? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitRecordBinding.bind(popupImplView)
        binding.recordRcv.layoutManager = LinearLayoutManager(context)
        adapter = FamilyRecruitAdapter2()
        binding.recordRcv.adapter = adapter
        adapter?.loadMoreModule?.isEnableLoadMore = false
        // The lambda's adapter parameter shadows the field and is passed on to onItemClick.
        adapter?.setOnItemClickListener { adapter, _, position ->
            onItemClick(adapter, position)
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        // Runs only after the adapter is attached, because the response path writes into adapter.
        loadRecords(page)
    }

    private fun loadRecords(page: Int) {
        // Each call creates its own FamilyViewModel instead of keeping one on the dialog.
        val viewModel = FamilyViewModel()
        viewModel.queryFamilyRecruitRecord(
            page,
            10,
            object : LifecycleResponseObserver<FamilyRecruit>(this) {
                override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                    // When resultCode is nonzero, only resultInfo is shown as a toast, and the
                    // list and load-more state stay unchanged.
                    if (response.resultCode != 0) {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    } else {
                        showRecruits(response.data)
                    }
                }
            }
        )
    }

    private fun showRecruits(recruit: FamilyRecruit?) {
        // For example, an empty page 1 clears rows and shows item_list_null, while an empty page 3
        // ends load-more instead.
        if (page == 1) {
            if (recruit?.familyRecruitments.isNullOrEmpty()) {
                adapter?.setList(null)
                adapter?.setEmptyView(R.layout.item_list_null)
            } else {
                adapter?.setList(recruit?.familyRecruitments)
            }
        } else {
            if (recruit?.familyRecruitments.isNullOrEmpty()) {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
                recruit?.familyRecruitments?.let { adapter?.addData(it) }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast assumes every adapter row is a FamilyRecruitItem.
        val item = adapter.getItem(position) as FamilyRecruitItem
        showDetail(item)
    }

    private fun showDetail(item: FamilyRecruitItem) {
        // Stops a second detail popup from stacking over one that is already showing.
        if (detailDialog?.isShow == true) return
        // Each tap builds a fresh FamilyRecruitDetailDialog, replacing the previous reference.
        detailDialog = context?.let { FamilyRecruitDetailDialog(it) }
        detailDialog?.familyRecruitItem = item
        XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(detailDialog).show()
    }

    private fun onLoadMore() {
        page++
        loadRecords(page)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_recruit_record
    }
}
