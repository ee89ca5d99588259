/*
 * Shows an incoming link invite with the inviter's avatar and name from linkData, and counts the
 * reject label down from 10 while waiting for an answer. If the countdown runs out uncancelled,
 * the dialog dismisses itself and reports cancel to clickCallBack. Confirm passes linkData's
 * linkId to define and cancels the countdown before dismissing. Reject reports cancel and
 * dismisses. onDismiss cancels the countdown job, so a dismissed dialog stops updating the label.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuicore.model.ExtInfo
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLinkInviteBinding
import com.zy.pelsatec.utils.GlideImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 连麦邀请对话框
 */

class LinkInviteDialog(context: Context) :
    BaseBottomPopWindow<DialogLinkInviteBinding, String>(context) {

    companion object

    var linkData: ExtInfo? = null

    private var job: Job? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_invite
    }

    override fun onCreate() {
        super.onCreate()
        GlideImageLoader.loadCircle(context, dataBinding.ivHead, linkData?.headImgUrl)
        dataBinding.tvName.text = linkData?.nickName
        dataBinding.tvReject.text =
            RejectCountdownFormatter.formatRejectCountdown(10)
        dataBinding.tvReject.setOnClickListener(this::onCancelClick)
        dataBinding.tvConfirm.setOnClickListener(this::onConfirmClick)
        job = lifecycleScope.launch {
            countdownFlow(10)
                .onEach { seconds ->
                    dataBinding.tvReject.text =
                        RejectCountdownFormatter.formatRejectCountdown(seconds - 1)
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        dismiss()
                        clickCallBack?.cancel()
                    }
                }
                .launchIn(this)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        job?.cancel()
    }

    private fun onCancelClick(view: View) {
        clickCallBack?.cancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        clickCallBack?.define(linkData?.linkId)
        job?.cancel()
        dismiss()
    }

    /**
     * 创建倒计时 Flow
     * @param totalSeconds 总秒数
     * @return Flow<Int> (当前剩余秒数)
     */
    fun countdownFlow(totalSeconds: Int): Flow<Int> = flow {
        // Waits one second before each emit, counting totalSeconds down to 1. A totalSeconds of
        // zero or less emits nothing and completes at once. flowOn moves the delays to
        // Dispatchers.Default, while collection stays in lifecycleScope.
        for (i in totalSeconds downTo 1) {
            delay(1000)
            emit(i)
        }
    }.flowOn(Dispatchers.Default)
}
