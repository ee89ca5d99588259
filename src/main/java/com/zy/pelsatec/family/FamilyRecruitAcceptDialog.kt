/*
 * Center popup that shows a family recruitment offer and lets the user accept it.
 * familyRecruitItem must be set before the popup is created, because onCreate reads it once to
 * fill the views. If it is null, the views keep their layout defaults and the join button does
 * nothing. Accepting checks the expiry time and sends the accept request with the item id. On a
 * zero result code it fetches the user's family, then opens the family page, shows the reward
 * toast and dismisses.
 */
package com.zy.pelsatec.family

import android.content.Context
import android.content.Intent

import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.databinding.DialogFamilyRecruitAcceptBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * 家族招募弹窗
 */
class FamilyRecruitAcceptDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding: DialogFamilyRecruitAcceptBinding

    var familyRecruitItem: FamilyRecruitItem? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_recruit_accept
    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitAcceptBinding.bind(popupImplView)

        familyRecruitItem?.run {
            binding.tvReward.text = "招募奖励:" + reward + "钻石"
            binding.tvName.text = family.familyName


            binding.tvNumber.text = family.memberNum.toString() + "人"


            // The label names the sex opposite to the current user, to match oppositeSexRatio.
            val gender = if (UserInfo.getInstance().isMan) {
                "女"
            } else {
                "男"
            }

            // %.0f rounds the ratio to a whole number, so 37.6 is shown as "38%" followed by the
            // sex.
            binding.tvSexRatio.text = "${String.format("%.0f", family.oppositeSexRatio)}%$gender"

            binding.tvWelcome.text = content
            GlideKtxUtils.loadRoundedImage(
                binding.ivHead,
                family.coverImage,
                binding.ivHead,
                8
            )

            // The area slot shows the same-province share when it is positive, otherwise the
            // weekly contribution. For example, weekExp 2500 gives 2.5f, formatted as "3k", while
            // exactly 1000 or less shows the labelled raw value.
            if (family.sameProvinceRatio > 0) {
                binding.tvAreaRatio.text =
                    "${String.format("%.0f", (family.sameProvinceRatio))}%${family.sameProvince}"
            } else {
                if (family.weekExp > 1000) {
                    binding.tvAreaRatio.text =
                        "${String.format("%.0f", (family.weekExp / 1000f))}k"
                } else {
                    binding.tvAreaRatio.text =
                        "周贡献值·${family.weekExp}"
                }

            }


        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnJoin.setOnClickListener {

            familyRecruitItem?.run {

                // endTime is compared with epoch milliseconds, and an expired offer only shows a
                // toast and leaves the dialog open.
                if (endTime < System.currentTimeMillis()) {
                    ToastUtil.toastShortMessage("招募已失效")
                    return@setOnClickListener
                }
                FamilyViewModel().acceptFamilyRecruit(
                    id.toInt(),
                    object : ResponseLiveData<Empty>() {
                        override fun onSuccessful(response: GamResponse<Empty>) {
                            // Only resultCode 0 counts as accepted; any other code shows the
                            // server's resultInfo and keeps the dialog open.
                            if (response.resultCode == 0) {

                                fetchMyFamily()

                            } else {
                                ToastUtil.toastShortMessage(response.resultInfo)
                            }
                        }
                    })

            }
        }
    }

    /**
     * Called after a successful accept. The fetched family data is not read; success alone
     * triggers navigation.
     */
    fun fetchMyFamily() {
        FamilyViewModel().fetchMyFamily(object : ResponseLiveData<MyFamilyWrap>(this) {
            override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {

                //跳转家族主页
                val intent = Intent(context, FamilyDataActivity::class.java)
                // If familyRecruitItem is null, the extraCommon extra is null.
                intent.putExtra("extraCommon", familyRecruitItem?.familyId)
                context.startActivity(intent)

                ToastUtil.toastShortMessage("接受招募，获得${familyRecruitItem?.reward}钻石奖励")
                dismiss()
            }
        })
    }


}
