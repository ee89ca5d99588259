/*
 * Shows fetched history in the fragment no sooner than 500 ms after the fetch began. It converts
 * the messages, then refills the chat provider on the UI thread and scrolls to the newest message.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.os.SystemClock
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.coroutines.delay

/**
 * 拉取历史记录成功之后
 */
internal suspend fun showItemHistoryOnSuccess(
    now: Long, v2TIMMessages: List<V2TIMMessage>, fragment: SimpleChatFragment
) {
    // 距离开始拉取不足 500ms 时，等满 500ms 再刷新
    if (SystemClock.elapsedRealtime() - now < 500) {
        // Example: a fetch that began 120 ms ago waits another 380 ms.
        delay(500 - (SystemClock.elapsedRealtime() - now))
    }
    // The reversal works on a copy, so the caller's list keeps its order.
    val oldList = ArrayList(v2TIMMessages)
    oldList.reverse()
    val messageInfos = MessageInfoUtil.TIMMessages2MessageInfos(oldList, false)
    ThreadUtils.runOnUiThread {
        fragment.messageAdapter.setDataSource(fragment.chatProvider)
        fragment.chatProvider.clear()
        fragment.chatProvider.addMessageList(messageInfos, true)
        // post defers scrolling and showing content until the view has handled the new data.
        fragment.binding.messageRecyclerView.post {
            fragment.binding.messageRecyclerView.scrollToEnd()
            fragment.binding.stateLayout.showContent()
            fragment.simpleChatBottomSheetFragment?.setUpNestScroll()
        }
    }
}
