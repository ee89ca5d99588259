/*
 * Shows the details of one gift from a chat and lets the viewer send that gift from the dialog.
 * The values given to newInstance are stored as arguments and read back in initViews. From them
 * initViews picks the button label and the recipient, depending on whether the current user
 * received or sent the gift. It then observes two view-model streams and asks for the gift detail
 * after both observers are registered. Detail results fill the image and text views. Send results
 * are matched by code to closing the dialog, opening host shop or recharge pages, or a membership
 * prompt.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.dialogs.DeleteDialog
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogGiftDetailInChatBinding
import com.zy.pelsatec.model.responseBean.GiftWallDetailResponse
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseDialogFragment
import app.recharge.RechargeParameters
import service.ServiceLocator.getMineHostService
import com.zy.pelsatec.utils.loadImageFragment

class GiftDetailInChatDialogFragment : BaseDialogFragment<DialogGiftDetailInChatBinding>() {

    /**
     * Scoped to this fragment and created on first use, so the click handler and both observers
     * share one instance.
     */
    val viewModel by lazy { ViewModelProvider(this).get(SuitGiftWallViewModel::class.java) }

    // 礼物ID
    private var giftId = 0

    // 发送者用户ID
    private var sendUserId: String = "0"

    // 是否为家族礼物
    private var isFamily: Boolean = false

    // 家族ID
    private var familyId: String = ""

    // 接收者用户ID
    private var toUserId: String = "0"
    /**
     * Passed unchanged to requestGiftDetail.
     */
    private var scene: String = ""

    companion object {
        internal const val TAG = "GiftDetailInChatDialogFragment"

        /**
         * Opens the profile page with an empty string through the host service, and does nothing
         * when that service is null.
         */
        private fun openVip(context: Context) {
            getMineHostService()?.openProfileUrl(context, "")
        }

        /**
         * Stores every value in the arguments bundle so initViews can read it back. Null user IDs
         * come back as "0", because Bundle.getString returns the given default for a null value.
         */
        fun newInstance(
            // 礼物ID
            giftId: Int,
            // 发送者用户ID
            sendUserId: String?,
            // 是否是家族礼物
            isFamily: Boolean,
            // 家族ID
            familyId: String,
            // 接收者用户ID
            toUserId: String?,
            // 场景
            scene: String,
        ) = GiftDetailInChatDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("giftId", giftId)
                    putString("sendUserId", sendUserId)
                    putBoolean("isFamily", isFamily)
                    putString("familyId", familyId)
                    putString("toUserId", toUserId)
                    putString("scene", scene)
                }
            }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val myBinding = DialogGiftDetailInChatBinding.inflate(inflater, container, false)
        dataBinding = myBinding
        return myBinding.root
    }

    override fun initViews(view: View) {
        // Without arguments, every field keeps its initial default, including gift ID 0.
        arguments?.let {
            giftId = it.getInt("giftId", 0)
            sendUserId = it.getString("sendUserId") ?: "0"
            isFamily = it.getBoolean("isFamily", false)
            familyId = it.getString("familyId", "")
            toUserId = it.getString("toUserId", "0")
            scene = it.getString("scene", "")
        }
        // The !! throws if the inflated layout lacks any of these views.
        val ivGift = view.findViewById<ImageView>(R.id.ivGift)!!
        val tvGiftName = view.findViewById<TextView>(R.id.tvGiftName)!!
        val tvGiftValue = view.findViewById<TextView>(R.id.tvGiftValue)!!
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)!!
        val tvButton = view.findViewById<TextView>(R.id.tvButton)!!

        // 设置按钮文本
        if (toUserId == UserInfo.getInstance().userId) {
            // The receiver check runs first, so when the current user is both sender and receiver
            // the return-gift label is shown.
            tvButton.text = "回赠礼物"
        } else if (sendUserId == UserInfo.getInstance().userId) {
            tvButton.text = "继续送礼"
        } else {
            tvButton.text = "赠送礼物"
        }

        tvButton.setOnThrottleClickListener {
            // Sends back to the sender when the current user received the gift, and to the
            // receiver otherwise. For example, with toUserId "123" equal to the current user and
            // sendUserId "45", the target is 45. Non-numeric IDs become 0.
            val target =
                if (toUserId == UserInfo.getInstance().userId) (sendUserId.toIntOrNull() ?: 0) else (toUserId.toIntOrNull() ?: 0)
            // The family path also passes familyId, which defaults to an empty string.
            if (isFamily) {
                // 赠送家族礼物
                viewModel.sendFamilyGift(familyId, giftId, target)
            } else {
                // 赠送普通礼物
                viewModel.sendGift(target, giftId)
            }
        }

        // Both observers use this fragment as the lifecycle owner.
        viewModel.sendResultLiveData.run {
            observe(this@GiftDetailInChatDialogFragment) { resultCode ->
                handleResultCode(resultCode)
            }
        }

        viewModel.giftDetailLiveData.run {
            observe(this@GiftDetailInChatDialogFragment) { data ->
                bindGiftDetail(ivGift, tvGiftName, tvGiftValue, tvDescription, data)
            }
        }

        // Issued after the observers are registered, so the detail response reaches
        // bindGiftDetail.
        viewModel.requestGiftDetail(giftId, scene)
    }

    private fun bindGiftDetail(
        ivGift: ImageView,
        tvGiftName: TextView,
        tvGiftValue: TextView,
        tvDescription: TextView,
        data: GiftWallDetailResponse,
    ) {
        // A null detail leaves the views as inflated.
        data.giftWallDetail?.let { detail ->
            // 礼物图标
            val url = detail.staticImgUrl ?: ""
            loadImageFragment(this, url, ivGift)
            // 礼物名称
            tvGiftName.text = detail.title ?: ""
            // 礼物价值
            tvGiftValue.text = (detail.diamond ?: "").toString()
            // 获取途径
            tvDescription.text = detail.source ?: ""
        }
    }

    private fun handleResultCode(integer: Int?) {
        // Codes not listed, including null, are ignored and the dialog stays open.
        when (integer) {
            0 -> {
                dismiss()
            }

            // Opens the gift shop with "FAMILY" and the required diamond amount, only while a
            // context exists.
            9 -> {
                context?.let {
                    getMineHostService()?.openGiftShop(
                        it,
                        "FAMILY",
                        RechargeParameters.consumeRequiredDiamond(),
                    )
                }
            }

            16 -> { // 未开通会员
                // requireContext throws if the fragment is detached, unlike the context?.let
                // branches.
                showVipDialog(requireContext())
            }

            in 120210..120217 -> { // 已限额提示
                // The label appends the code, so 120212 gives "已限额:120212".
                context?.let { ctx ->
                    getMineHostService()?.openRecharge(
                        ctx,
                        "${"已限额".plus(":")}${integer}",
                    )
                }
            }

            // requireActivity throws when the fragment is not attached.
            120009 -> {
                getMineHostService()?.openAvatarShop(requireActivity())
            }
        }
    }

    /**
     * Confirming the prompt calls openVip. The dialog is shown through XPopup with a black
     * navigation bar.
     */
    fun showVipDialog(context: Context) {
        DeleteDialog(context).apply {
            setContent("开通会员才能赠送VIP礼物哦")
            setTitle("温馨提示")
            setCancelTxt("取消")
            setSureTxt("去开通")
            setCallBack {
                openVip(context)
            }
        }.also {
            XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(it)
                .show()
        }
    }
}
