/*
 * Shows a dialog for a request to form a bond between two users, seen either by the requester or
 * by the recipient. newInstance packs every argument into a Bundle, turning most nulls into empty
 * strings or zero. initViews reads the arguments back, fills in avatars and texts, and starts a
 * countdown; onDestroyView cancels that countdown. The recipient's buttons send accept (2) or
 * reject (1) through AffinityViewModel. The dialog observes inviteActionResult, and handleResult
 * then opens AffinityApplyResultDialogFragment and dismisses this dialog.
 */
package com.zy.pelsatec.feature.family.affinity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.databinding.DialogAffinityApplyBinding
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentProvider as unwrapLazyB
/**
 * 缔结亲缘申请弹窗
 */
class AffinityApplyDialogFragment : BaseDialogFragment<DialogAffinityApplyBinding>() {

    /**
     * Kept so onDestroyView can cancel it; otherwise ticks would go on writing into a view that
     * has been destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built only on first access, from a ViewModelProvider scoped to this dialog that is passed
     * through unwrapLazyB before get.
     */
    private val viewModel: AffinityViewModel by lazy {
        unwrapLazyB(lazy { ViewModelProvider(this) }).get(AffinityViewModel::class.java)
    }

    companion object {
        fun newInstance(
            fromUserName: String?,  // 申请者名字
            fromUserHeadUrl: String?,  // 申请者头像地址
            toUserName: String?,  // 接收者名字
            toUserHeadUrl: String?,  // 接收者头像地址
            subType: Int?,  // 关系类型
            giftUrl: String?,  // 赠送礼物图片地址
            giftName: String?,  // 赠送礼物名字
            giftAmount: Int?,  // 赠送礼物钻石数
            expireTimeStamp: Long?,  // 失效时间戳
            isMyself: Boolean,  //是申请者还是接收者 true自己是申请者
            recordId: Long,  // 记录ID
            effectUrl: String?, // 绑定成功特效地址
            md5Key: String?,  // 特效md5 key
        ): AffinityApplyDialogFragment {
            val fragment = AffinityApplyDialogFragment()
            val bundle = Bundle()
            bundle.putString("fromUserName", fromUserName ?: "")
            bundle.putString("fromUserHeadUrl", fromUserHeadUrl ?: "")
            bundle.putString("toUserName", toUserName ?: "")
            bundle.putString("toUserHeadUrl", toUserHeadUrl ?: "")
            bundle.putInt("subType", subType ?: 0)
            bundle.putString("giftUrl", giftUrl ?: "")
            bundle.putString("giftName", giftName ?: "")
            bundle.putInt("giftAmount", giftAmount ?: 0)
            // A null expiry is stored as 0, which initViews reads as a full 24-hour countdown.
            bundle.putLong("expireTimeStamp", expireTimeStamp ?: 0L)
            bundle.putBoolean("isMyself", isMyself)
            bundle.putLong("recordId", recordId)
            // These two are stored as given and may be null; initViews turns a null into an empty
            // string.
            bundle.putString("effectUrl", effectUrl)
            bundle.putString("md5Key", md5Key)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 根据接口返回结果处理：
         * 2 -> 接受，显示含特效的结果弹窗
         * 1 -> 拒绝，显示无特效的结果弹窗
         */
        private fun handleResult(
            fromUserHeadUrl: String,
            toUserHeadUrl: String,
            subType: Int,
            effectUrl: String,
            md5Key: String,
            fragment: AffinityApplyDialogFragment,
            map: Map<*, *>
        ) {
            // Only a map with a true key is handled. Its value 2 opens the result dialog with type
            // 1, the effect and true; its value 1 opens it with type 2, no effect and false. Any
            // other value leaves this dialog open.
            if (map.keys.contains(true)) {
                // 2 接受，1 拒绝
                if (map[true] as Int? == 2) {
                    // 显示接受弹窗（含特效）
                    AffinityApplyResultDialogFragment.newInstance(
                        fromUserHeadUrl, toUserHeadUrl, 1, subType,
                        effectUrl,
                        md5Key,
                        true
                    ).show(
                        fragment.requireActivity().supportFragmentManager,
                        "AffinityApplyResultDialogFragment"
                    )
                    // The result dialog is added to the activity's fragment manager, so it stays
                    // on screen after this dialog is dismissed.
                    fragment.dismiss()
                } else if (map[true] as Int? == 1) {
                    // 显示拒绝弹窗
                    AffinityApplyResultDialogFragment.newInstance(
                        fromUserHeadUrl, toUserHeadUrl, 2, subType, "", "", false
                    ).show(
                        fragment.requireActivity().supportFragmentManager,
                        "AffinityApplyResultDialogFragment"
                    )
                    fragment.dismiss()
                }
            }
        }

        private fun highlightText(view: TextView, text: String, highlight: String, color: Int) {
            val spannable = SpannableString(text)
            // Only the first occurrence is coloured, and a missing highlight leaves the text
            // plain. Example: with "送你100钻的[x]作为信物" and highlight "100钻", index is 2 and the span
            // covers 2 up to 6, end exclusive.
            val index = text.indexOf(highlight)
            if (index >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.text = spannable
        }
    }


    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        dataBinding = DialogAffinityApplyBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        // 从 arguments 获取参数
        val fromUserName = arguments?.getString("fromUserName") ?: ""
        val fromUserHeadUrl = arguments?.getString("fromUserHeadUrl") ?: ""
        val toUserName = arguments?.getString("toUserName") ?: ""
        val toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        // Bundle.getInt returns 0 for an absent key, so the fallback applies only when arguments
        // itself is null.
        val subType = arguments?.getInt("subType") ?: 0
        val giftUrl = arguments?.getString("giftUrl") ?: ""
        val giftName = arguments?.getString("giftName") ?: ""
        val giftAmount = arguments?.getInt("giftAmount") ?: 0
        val expireTimeStamp = arguments?.getLong("expireTimeStamp") ?: 0L
        // With no arguments at all, the dialog falls back to the requester's view.
        val isMyself = arguments?.getBoolean("isMyself") ?: true
        val recordId = arguments?.getLong("recordId") ?: 0L
        val effectUrl = arguments?.getString("effectUrl") ?: ""
        val md5Key = arguments?.getString("md5Key") ?: ""

        // 显示头像
        dataBinding.headLeft.loadAvatar(fromUserHeadUrl)
        dataBinding.headRight.loadAvatar(toUserHeadUrl)

        // 设置描述信息（根据 isMyself 切换句式）
        if (isMyself) {
            // The sentence takes the other user's name and the relation name that AffinityHelper
            // derives from subType.
            dataBinding.tvDescription.text =
                "我想和“${toUserName}”结为${AffinityHelper.getRelationName(subType)}"
        } else {
            dataBinding.tvDescription.text =
                "“${fromUserName}”想和你结为${AffinityHelper.getRelationName(subType)}"
        }

        // 显示礼物
        GlideImageLoader.loadNoTransform(this, dataBinding.ivGift, giftUrl)
        dataBinding.tvGiftName.text = giftName

        // 设置礼物信息文本（数量部分高亮显示为 #FF6BF5）
        val giftInfoText = "送你${giftAmount}钻的[$giftName]作为信物"
        // Only the amount with its unit is coloured; if giftAmount is 0, "0钻" is highlighted.
        highlightText(
            dataBinding.tvGiftInfo, giftInfoText, "${giftAmount}钻",
            android.graphics.Color.parseColor("#FF6BF5")
        )

        // 关闭按钮
        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }

        // ==================== 倒计时逻辑（复用 AffinityHelper） ====================
        // expireTimeStamp是绝对时间戳，需要减去当前时间得到剩余秒数传给 startCountdown
        var remainingSeconds = if (expireTimeStamp == 0L) {
            // An expiry of 0 means none was supplied, so a default of 86 400 seconds is used.
            24L * 60 * 60
        } else {
            // Example: an expiry 90 500 ms ahead gives 90 seconds, because integer division
            // truncates; a past expiry is clamped to 0.
            val secondsLeft = (expireTimeStamp - System.currentTimeMillis()) / 1000
            if (secondsLeft > 0) secondsLeft else 0L
        }
        // Each tick writes the formatted remaining time into tvTime, and finish leaves it
        // unchanged. The observer below is tied to viewLifecycleOwner, so results stop arriving
        // once the view is destroyed.
        countDownTimer = AffinityHelper.startCountdown(
            remainingSeconds,
            onTick = { formatted ->
                dataBinding.tvTime.text = formatted
            },
            onFinish = {
                // 倒计时结束
            }
        )

        // 监听接口返回结果 (2=接受, 1=拒绝)
        viewModel.inviteActionResult.observe(viewLifecycleOwner) { map ->
            handleResult(
                fromUserHeadUrl,
                toUserHeadUrl,
                subType,
                effectUrl,
                md5Key,
                this,
                map
            )
        }

        // For the requester, both buttons only close the dialog. For the recipient, tvWait and
        // tvTime both accept (2) and tvHint rejects (1). The outcome comes back through
        // inviteActionResult and not from these listeners.
        if (isMyself) {
            // 申请者
            dataBinding.tvWait.text = "等待回应"
            dataBinding.tvHint.text = "对方拒绝/未回应，所消耗钻石将自动返还"
            dataBinding.tvWait.setOnThrottleClickListener { dismiss() }
            dataBinding.tvTime.setOnThrottleClickListener { dismiss() }
        } else {
            // 接收者
            dataBinding.tvWait.text = "接受"
            dataBinding.tvHint.text = "残忍拒绝"
            dataBinding.tvWait.setOnThrottleClickListener { viewModel.handleInviteAction(recordId, 2) }
            dataBinding.tvTime.setOnThrottleClickListener { viewModel.handleInviteAction(recordId, 2) }
            dataBinding.tvHint.setOnThrottleClickListener { viewModel.handleInviteAction(recordId, 1) }
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so that no tick runs against the binding after the view is torn
        // down.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
