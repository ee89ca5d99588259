/*
 * Bottom popup showing one recruitment under the logged-in user's avatar and name, with its list
 * of claim records. onCreate reads familyRecruitItem once, so the caller must set it before the
 * popup is created. If it is null, only the header is filled and nothing is queried. onCreate
 * binds the layout, sets up the record list, fills the summary from the item and then calls
 * initData. initData loads the detail by id and feeds the records into the adapter.
 */
package com.zy.pelsatec.family

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsatec.base.ResponseLiveData
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.util.TextViewUtils
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.DialogFamilyRecruitDetailBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

class FamilyRecruitDetailDialog(context: Context) : BottomPopupView(context) {

    private var familyRecruitDetailAdapter: FamilyRecruitDetailAdapter? = null
    /**
     * Assigned in onCreate, so any read before the popup is created throws.
     */
    lateinit var binding: DialogFamilyRecruitDetailBinding
    var familyRecruitItem: FamilyRecruitItem? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_recruit_detail
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitDetailBinding.bind(popupImplView)
        GlideKtxUtils.loadCircleUrl(binding.root, com.tencent.liteav.login.UserInfo.getInstance().avatar, binding.ivHead)
        binding.tvName.setText("${com.tencent.liteav.login.UserInfo.getInstance().name}的招募令")
        TextViewUtils.setTextShader(binding.tvName, "#FFFFFF", "#F8FF91")

        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // The list and adapter are set up before initData runs, so the response handler finds an
        // adapter to fill.
        binding.recordRcv.layoutManager = LinearLayoutManager(context)
        familyRecruitDetailAdapter = FamilyRecruitDetailAdapter()
        familyRecruitDetailAdapter?.loadMoreModule?.I(false)
        binding.recordRcv.adapter = familyRecruitDetailAdapter
        familyRecruitItem?.let {
            binding.tvContent.setText(it.content)
            binding.tvReward.setText(it.reward.toString())
            // Status 0 shows a note that unclaimed parts are returned after 24 hours, in smaller
            // text. Statuses 1 and 2 show completed or expired in larger text. Any other value
            // leaves tvStatus as laid out.
            if (it.status == 0) {
                binding.tvStatus.setText("24小时未领取部分将退回")
                binding.tvStatus.setTextSize(15F)
            } else if (it.status == 1) {
                binding.tvStatus.setText("完成招募")
                binding.tvStatus.setTextSize(22F)
            } else if (it.status == 2) {
                binding.tvStatus.setText("已失效")
                binding.tvStatus.setTextSize(22F)
            }
            // Totals multiply the claim counts by the per-claim reward. For example, num 3,
            // totalNum 10 and reward 5 give "3/10" and "15/50".
            binding.tvAcceptNum.setText("已领${it.num}/${it.totalNum}，总共${it.num * it.reward}/${it.totalNum * it.reward}钻石")
            initData(it.id.toInt())
        }
    }

    /**
     * Each call creates its own FamilyViewModel and hands the result to an anonymous
     * ResponseLiveData built with this dialog.
     */
    private fun initData(id: Int) {
        val model = FamilyViewModel()
        model.queryFamilyRecruitDetail(id, object :
            ResponseLiveData<FamilyRecruit?>(this@FamilyRecruitDetailDialog) {
            override fun onSuccessful(response: GamResponse<FamilyRecruit?>) {
                // A non-zero resultCode shows the server's message as a toast and leaves the list
                // as it was.
                if (response.resultCode != 0) {
                    ToastUtil.toastShortMessage(response.resultInfo)
                } else {
                    // A null or empty record list clears the adapter and shows the empty-list
                    // layout; otherwise the records replace the list contents.
                    if (response.data?.familyRecruitmentRecords == null || response.data?.familyRecruitmentRecords?.isEmpty() == true) {
                        familyRecruitDetailAdapter?.setList(null)
                        familyRecruitDetailAdapter?.setEmptyView(R.layout.item_list_null)
                    } else
                        familyRecruitDetailAdapter?.setList(response.data?.familyRecruitmentRecords)
                }
            }
        })


    }


}
