/*
 * Shows one family recruitment offer in a centered popup and lets the user accept it. The caller
 * must set familyRecruitItem before onCreate runs, because the views are filled from it only once.
 * On Join, the offer's end time is checked, then acceptFamilyRecruit is called. A zero resultCode
 * triggers fetchMyFamily, and that call's success navigates to the family page, shows the reward
 * toast and dismisses the popup.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilyRecruitItem
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.feature.family.databinding.DialogFamilyRecruitAcceptBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import router.Router

class FamilyRecruitAcceptDialog(context: Context) : CenterPopupView(context) {

    lateinit var binding: DialogFamilyRecruitAcceptBinding
    var familyRecruitItem: FamilyRecruitItem? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_family_recruit_accept

    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitAcceptBinding.bind(popupImplView)
        familyRecruitItem?.let {
            binding.apply {
                tvReward.text = "招募奖励:${it.reward}钻石"
                tvName.text = it.family.familyName
                tvNumber.text = "${it.family.memberNum}人"
                // The label is the opposite of the current user's sex, so a male user sees the
                // female label.
                val sex = if (UserInfo.getInstance().isMan) "女" else "男"
                // "%.0f" drops decimals with rounding, so a ratio of 37.6 displays as "38%".
                tvSexRatio.text = "${String.format("%.0f", it.family.oppositeSexRatio)}%${sex}"
                tvWelcome.text = it.content
                GlideKtxUtils.loadRoundedCorner(ivHead, it.family.coverImage,ivHead,8);

                // This one slot shows the first match in order: the same-province ratio if it is
                // positive, then weekly contribution abbreviated in thousands above 1000, then the
                // raw weekly value with a label. A value of exactly 1000 takes the last branch.
                if (it.family.sameProvinceRatio > 0) {
                    tvAreaRatio.text =
                        "${String.format("%.0f", it.family.sameProvinceRatio)}%${it.family.sameProvince}"
                } else if (it.family.weekExp > 1000) {
                    // For example, weekExp 2600 gives 2600 / 1000f = 2.6, formatted as "3k".
                    tvAreaRatio.text = "${String.format("%.0f", it.family.weekExp / 1000f)}k"
                } else {
                    tvAreaRatio.text = "周贡献值·${it.family.weekExp}"
                }
            }
        }

        binding.ivClose.setOnClickListener(this::onCloseClick)

        binding.btnJoin.setOnClickListener(this::onJoinClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onJoinClick(view: View) {
        val item = familyRecruitItem ?: return
        // endTime is compared with epoch milliseconds. An expired offer shows a toast and sends no
        // request.
        if (item.endTime < System.currentTimeMillis()) {
            ToastUtil.toastShortMessage("招募已失效")
            return
        }

        // The recruit id is narrowed to Int for the request, and each click builds its own
        // FamilyViewModel.
        FamilyViewModel().acceptFamilyRecruit(item.id.toInt(), object : LifecycleResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                // A non-zero resultCode means the server refused, and its resultInfo text is shown
                // as is.
                if (response.resultCode == 0) {
                    loadFamilyAndNavigate()
                } else {
                    ToastUtil.toastShortMessage(response.resultInfo)
                }
            }
        })
    }

    private fun loadFamilyAndNavigate() {
        FamilyViewModel().fetchMyFamily(object : LifecycleResponseObserver<MyFamilyWrap>(this) {
            override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                // The fetched family data is not read here; its successful arrival is what gates
                // navigation, which passes the offer's familyId as the page argument.
                Router.getInstance().build("/family/data")
                    .withString("extraCommon", familyRecruitItem?.familyId.toString())
                    .navigation(context)
                ToastUtil.toastShortMessage("接受招募，获得${familyRecruitItem?.reward}钻石奖励")
                dismiss()
            }
        })
    }
}
