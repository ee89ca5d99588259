/*
 * Shows a bottom popup inviting the user to a link, filled from linkData, with a reject label that
 * counts down. Accepting passes linkId to define, while rejecting or letting the 10-second
 * countdown finish calls cancel. onDismiss cancels countdownJob, so a popup closed early gets no
 * late callback from the countdown.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuicore.model.ExtInfo
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogAnchorLinkInviteBinding
import com.zy.pelsatec.utils.GlideImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 连麦邀请弹窗
 */
class AnchorLinkInviteDialog(context: Context) : BaseBottomPopWindow<DialogAnchorLinkInviteBinding, String>(context) {
    var linkData: ExtInfo? = null
    private var countdownJob: Job? = null

    /**
     * Waits one second before the first value, then emits totalSeconds down to 1 one second apart,
     * with no wait after 1, so 10 gives 10..1 over about 10 s. A non-positive count completes at
     * once with nothing emitted.
     */
    fun countdownFlow(totalSeconds: Int): Flow<Int> = flow {
        if (totalSeconds <= 0) return@flow
        kotlinx.coroutines.delay(1000L) // 每秒发射一次
        for (sec in totalSeconds downTo 1) {
            emit(sec)
            if (sec > 1) kotlinx.coroutines.delay(1000L)
        }
    }.flowOn(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        GlideImageLoader.loadCircle(context, dataBinding.ivHead, linkData?.headImgUrl)
        dataBinding.tvName.text = linkData?.nickName
        // The first tick writes sec - 1, so the label goes from 10 here down to 9..0 and reaches 0
        // when the countdown ends.
        dataBinding.tvReject.text = RejectCountdownFormatter.formatRejectCountdown(10)
        // 设置按钮点击监听
        dataBinding.tvReject.setOnSingleClickListener(l = { // 拒绝按钮点击事件
            clickCallBack?.cancel()
            dismiss()
        })
        // Cancelling the job before dismiss makes the flow finish with a non-null cause, so its
        // completion does not also call cancel after define.
        dataBinding.tvConfirm.setOnSingleClickListener(l = { // 连麦按钮点击事件
            clickCallBack?.define(linkData?.linkId)
            countdownJob?.cancel() // 主动接受连麦，取消倒计时
            dismiss()
        })

        countdownJob = lifecycleScope.launch {
            countdownFlow(10) // 倒计时 10 秒
                .onEach { sec ->
                    // 更新 UI
                    dataBinding.tvReject.text = RejectCountdownFormatter.formatRejectCountdown(sec - 1)
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        // A null cause means all values were emitted, which counts as a reject. A
                        // job cancelled by confirm or dismiss skips this.
                        clickCallBack?.cancel()
                        dismiss()
                    }
                }
                .launchIn(this) // 在协程作用域中收集并启动
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        countdownJob?.cancel() //协程取消后，Flow 内部会自动停止发射并结束收集
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_anchor_link_invite

    companion object
}
