/*
 * Shows a request to form a bond between two users, with both avatars, a gift and a countdown
 * until the request expires. newInstance packs the request data into the fragment arguments, and
 * initView reads them back, filling in defaults where a value is missing. isMyself chooses which
 * buttons appear. The sender can only close the dialog, while the receiver's buttons call
 * inviteOperations on the view model. Once the view model reports a result, this dialog opens the
 * result dialog and dismisses itself. The countdown timer is created in initView and cancelled in
 * onDestroyView.
 */
package com.zy.pelsatec.family.affinity

import com.zy.pelsatec.utils.loadRaw
import android.graphics.Color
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
import com.faceunity.nama.dialog.BaseDialogFragment
import com.pelsatec.base.setClickListener
import com.zy.pelsatec.databinding.DialogAffinityApplyBinding
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.ktx.getFragmentProvider

/**
 * 结义弹窗 (继承BaseDialogFragment)
 */
class AffinityApplyDialogFragment : BaseDialogFragment<DialogAffinityApplyBinding>() {
    /**
     * Resolved lazily on first use, from a ViewModelProvider built on this fragment, so the same
     * instance serves the click handlers and the observer.
     */
    private val viewModel: AffinityViewModel by lazy {
        getFragmentProvider(lazy { ViewModelProvider(this@AffinityApplyDialogFragment) }).get(
            AffinityViewModel::class.java
        )
    }

    /**
     * Kept so onDestroyView can stop the ticks before the binding goes away.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Colors only the first occurrence of subText. For example, in "送你520钻的[玫瑰]作为信物" the text
     * "520钻" starts at index 2, so indexes 2 to 6 are colored. If subText is not found, the plain
     * text is still set.
     */
    private fun highlightText(tv: TextView, fullText: String, subText: String, color: Int) {
        val spannable = SpannableString(fullText)
        val start = fullText.indexOf(subText)
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + subText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannable
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Sets myBinding before initView reads it, and expects a non-null inflater.
        myBinding = DialogAffinityApplyBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View?) {
        // Each read falls back to a default when there are no arguments. Note that isMyself
        // defaults to true, so a dialog without arguments shows the sender layout.
        val fromUserName = arguments?.getString("fromUserName") ?: ""
        val fromUserHeadUrl = arguments?.getString("fromUserHeadUrl") ?: ""
        val toUserName = arguments?.getString("toUserName") ?: ""
        val toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        val subType = arguments?.getInt("subType") ?: 0
        val giftUrl = arguments?.getString("giftUrl") ?: ""
        val giftName = arguments?.getString("giftName") ?: ""
        val giftAmount = arguments?.getInt("giftAmount") ?: 0
        var expireTimeStamp = arguments?.getLong("expireTimeStamp") ?: 0L
        val isMyself = arguments?.getBoolean("isMyself") ?: true
        val recordId = arguments?.getLong("recordId") ?: 0L
        val effectUrl = arguments?.getString("effectUrl") ?: ""
        val md5Key = arguments?.getString("md5Key") ?: ""

        myBinding.headLeft.loadAvatar(fromUserHeadUrl)
        myBinding.headRight.loadAvatar(toUserHeadUrl)
        //我发起的
        if (isMyself) {
            myBinding.tvDescription.text =
                "我想和“${toUserName}”结为${AffinityUtils.getAffinityText(subType)}"
        } else {
            myBinding.tvDescription.text =
                "“${fromUserName}”想和你结为${AffinityUtils.getAffinityText(subType)}"
        }
        myBinding.ivGift.loadRaw(myBinding.ivGift, giftUrl)
        myBinding.tvGiftName.text = giftName

        // Only the diamond amount is highlighted, not the gift name.
        val giftInfo = "送你${giftAmount}钻的[$giftName]作为信物"
        highlightText(
            myBinding.tvGiftInfo,
            giftInfo,
            "${giftAmount}钻",
            Color.parseColor("#FF6BF5")
        )

        //关闭
        myBinding.ivClose.setClickListener {
            dismiss()
        }
        /**
        过期时间戳为0 => 默认24小时（86400秒）
        否则取剩余时间（秒），已过期则为0
         */
        val remainSeconds = if (expireTimeStamp == 0L) {
            86400L
        } else {
            val diff = expireTimeStamp - System.currentTimeMillis()
            if (diff > 0) diff / 1000 else 0L
        }

        // 使用工具类启动倒计时
        countDownTimer = AffinityUtils.startCountdown(
            seconds = remainSeconds,
            onTick = { timeStr ->
                myBinding.tvTime.text = timeStr
            },
            onFinish = {}
        )
        // The map is keyed by Boolean. Only the true key with value 2 (accept) or 1 (refuse) acts,
        // and any other value is ignored. An accept opens result type 1 with the effect URL and
        // md5Key, while a refuse opens type 2 with empty effect data. In both cases this dialog
        // then dismisses itself. Using viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.taskOperationsLiveDate.observe(viewLifecycleOwner) { it ->
            if (it.keys.contains(true) && it[true] == 2) {
                AffinityApplyResultDialogFragment.newInstance(
                    fromUserHeadUrl,
                    toUserHeadUrl,
                    1,
                    subType,
                    effectUrl,
                    md5Key,
                    true
                ).show(
                    requireActivity().supportFragmentManager,
                    "AffinityApplyResultDialogFragment"
                )
                dismiss()
            } else if (it.keys.contains(true) && it[true] == 1) {
                AffinityApplyResultDialogFragment.newInstance(
                    fromUserHeadUrl,
                    toUserHeadUrl,
                    2,
                    subType,
                    "",
                    "",
                    false
                ).show(
                    requireActivity().supportFragmentManager,
                    "AffinityApplyResultDialogFragment"
                )
                dismiss()
            }
        }

        // The sender can only close the dialog by tapping the wait text or the timer.
        if (isMyself) {
            myBinding.tvWait.text = "等待回应"
            myBinding.tvHint.text = "对方拒绝/未回应，所消耗钻石将自动返还"

            myBinding.tvWait.setClickListener { dismiss() }
            myBinding.tvTime.setClickListener { dismiss() }
        } else {
            myBinding.tvWait.text = "接受"
            myBinding.tvHint.text = "残忍拒绝"

            // The accept label and the countdown text both send 2 (accept).
            myBinding.tvWait.setClickListener {
                //结义-任务-接受/拒绝好友邀请  1拒绝，2接受
                viewModel.inviteOperations(recordId, 2)
            }

            myBinding.tvTime.setClickListener {
                //结义-任务-接受/拒绝好友邀请  1拒绝，2接受
                viewModel.inviteOperations(recordId, 2)
            }

            // The hint text acts as the refuse button for the receiver and sends 1.
            myBinding.tvHint.setClickListener {
                //结义-任务-接受/拒绝好友邀请  1拒绝，2接受
                viewModel.inviteOperations(recordId, 1)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView keeps a late tick from writing to the destroyed
        // view.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Null values are replaced with defaults here. effectUrl and md5Key are stored as given,
         * and initView turns null into an empty string.
         */
        fun newInstance(
            fromUserName: String?,
            fromUserHeadUrl: String?,
            toUserName: String?,
            toUserHeadUrl: String?,
            subType: Int?,
            giftUrl: String?,
            giftName: String?,
            giftAmount: Int?,
            expireTimeStamp: Long?,
            isMyself: Boolean,
            recordId: Long,
            effectUrl: String?,
            md5Key: String?,
        ) = AffinityApplyDialogFragment().apply {
            arguments = Bundle().apply {
                putString("fromUserName", fromUserName ?: "")
                putString("fromUserHeadUrl", fromUserHeadUrl ?: "")
                putString("toUserName", toUserName ?: "")
                putString("toUserHeadUrl", toUserHeadUrl ?: "")
                putInt("subType", subType ?: 0)
                putString("giftUrl", giftUrl ?: "")
                putString("giftName", giftName ?: "")
                putInt("giftAmount", giftAmount ?: 0)
                putLong("expireTimeStamp", expireTimeStamp ?: 0L)
                putBoolean("isMyself", isMyself)
                putLong("recordId", recordId)
                putString("effectUrl", effectUrl)
                putString("md5Key", md5Key)
            }
        }
    }
}
