/*
 * Shows the current user's own recruitment order in a bottom popup. The header is built from
 * UserInfo: avatar, name and a gradient-tinted title. The body comes from familyRecruitItem, which
 * must be set before onCreate: declaration, per-person reward, status text and claimed totals. The
 * same onCreate then requests the acceptance records by recruit id and feeds them into
 * FamilyRecruitDetailAdapter. Without an item, only the header is filled and no records are
 * loaded.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruit
import com.zy.pelsatec.family.FamilyRecruitItem
import com.zy.pelsatec.feature.family.databinding.DialogFamilyRecruitDetailBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

class FamilyRecruitDetailDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogFamilyRecruitDetailBinding
    var familyRecruitItem: FamilyRecruitItem? = null
    /**
     * Nullable because it is created inside onCreate, and the asynchronous record callback reads
     * it afterwards.
     */
    private var adapter: FamilyRecruitDetailAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_family_recruit_detail

    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitDetailBinding.bind(popupImplView)
        binding.apply {
            GlideKtxUtils.loadCircleUrl(root, UserInfo.getInstance().avatar, ivHead)
            tvName.text = "${UserInfo.getInstance().name}的招募令"
            TextViewUtils.setTextShader(tvName, "#FFFFFF", "#F8FF91")

            ivClose.setOnClickListener(this@FamilyRecruitDetailDialog::onCloseClick)

            recordRcv.layoutManager = LinearLayoutManager(context)
            adapter = FamilyRecruitDetailAdapter()
            // Paging is switched off because the records arrive in one response from loadRecords.
            adapter!!.loadMoreModule?.isEnableLoadMore = false
            recordRcv.adapter = adapter

            familyRecruitItem?.let { item ->
                tvContent.text = item.content
                tvReward.text = item.reward.toString()

                // Status 0 gets smaller text with the 24-hour refund note, while 1 and 2 use
                // larger text. Any other value keeps the layout's default text.
                when (item.status) {
                    0 -> { tvStatus.text = "24小时未领取部分将退回"; tvStatus.textSize = 15f }
                    1 -> { tvStatus.text = "完成招募"; tvStatus.textSize = 22f }
                    2 -> { tvStatus.text = "已失效"; tvStatus.textSize = 22f }
                }

                // For example, num 3, totalNum 10 and reward 5 give "已领3/10，总共15/50钻石", claimed
                // diamonds against the full budget.
                tvAcceptNum.text =
                    "已领${item.num}/${item.totalNum}，总共${item.num * item.reward}/${item.totalNum * item.reward}钻石"

                loadRecords(item.id.toInt())
            }
        }
    }

    private fun loadRecords(recruitId: Int) {
        FamilyViewModel().queryFamilyRecruitDetail(recruitId, object : LifecycleResponseObserver<FamilyRecruit>(this) {
            override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                // On an error result, a toast is shown and the list is left as it was.
                if (response.resultCode != 0) {
                    ToastUtil.toastShortMessage(response.resultInfo)
                    return
                }
                val records = response.data?.familyRecruitmentRecords
                // Null and empty are treated alike: the list is cleared and the empty-state layout
                // is attached.
                if (records.isNullOrEmpty()) {
                    adapter?.setList(null)
                    adapter?.setEmptyView(R.layout.item_list_null)
                } else {
                    adapter?.setList(records)
                }
            }
        })
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
