/*
 * Shows the user's family recruitment records in a bottom popup list, 10 per page, and opens a
 * detail popup for a tapped record. onCreate sets up the adapter and its load-more callback, then
 * requests the first page. Each response goes from initData to refreshUI, which checks pageCount
 * to choose between replacing the list and appending to it. Load-more increments pageCount before
 * it requests, so refreshUI always sees the page that was just asked for.
 */
package com.zy.pelsatec.family

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.databinding.DialogFamilyRecruitRecordBinding
import com.zy.pelsatec.network.model.GamResponse

class FamilyRecruitRecordDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogFamilyRecruitRecordBinding
    private var familyRecruitRecordAdapter: FamilyRecruitRecordAdapter? = null
    private var familyRecruitDetailDialog: FamilyRecruitDetailDialog? = null
    private var pageCount = 1

    private fun initData(page: Int) {
        // Each call creates a new FamilyViewModel and asks for 10 records of the given page. A
        // resultCode of 0 goes to refreshUI; any other code shows resultInfo in a toast.
        FamilyViewModel().queryFamilyRecruitRecord(
            page, 10, object : ResponseLiveData<FamilyRecruit>() {

                public override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                    if (response.resultCode == 0) {
                        refreshUI(response.data)
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }
        )
    }

    private fun refreshUI(data: FamilyRecruit?) {
        // pageCount is 1 only on the first load, so this branch replaces the whole list. A null or
        // empty result clears the list and shows the empty-list layout.
        if (pageCount == 1) {
            if (data?.familyRecruitments.isNullOrEmpty()) {
                familyRecruitRecordAdapter?.setList(null)
                familyRecruitRecordAdapter?.setEmptyView(R.layout.item_list_null)
            } else {
                familyRecruitRecordAdapter?.setList(data?.familyRecruitments)
            }
        } else {
            // Later pages are appended. A null or empty page adds nothing and takes the other
            // load-more call instead.
            if (data?.familyRecruitments.isNullOrEmpty()) {
                familyRecruitRecordAdapter?.loadMoreModule?.A(true)
            } else {
                familyRecruitRecordAdapter?.loadMoreModule?.y()
                familyRecruitRecordAdapter?.addData(data?.familyRecruitments ?: return)
            }
        }
    }

    private fun showDialog(item: FamilyRecruitItem) {
        // Ignores the click while a detail dialog is still showing, so rapid taps open at most
        // one.
        familyRecruitDetailDialog?.takeIf { it.isShow }?.run { return }
        familyRecruitDetailDialog = context?.let { FamilyRecruitDetailDialog(it) }
        familyRecruitDetailDialog?.setFamilyRecruitItem(item)
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(familyRecruitDetailDialog)
            .show()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitRecordBinding.bind(popupImplView)
        binding.recordRcv.layoutManager = LinearLayoutManager(context)
        familyRecruitRecordAdapter = FamilyRecruitRecordAdapter()
        binding.recordRcv.adapter = familyRecruitRecordAdapter
        familyRecruitRecordAdapter?.loadMoreModule?.I(false)
        familyRecruitRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FamilyRecruitItem
            showDialog(item)
        }
        familyRecruitRecordAdapter?.loadMoreModule?.a {
            // Increments before requesting, so the response lands in refreshUI's later-page
            // branch.
            pageCount++
            initData(pageCount)
        }
        // Loads the first page, because pageCount starts at 1.
        initData(pageCount)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_recruit_record
    }
}
