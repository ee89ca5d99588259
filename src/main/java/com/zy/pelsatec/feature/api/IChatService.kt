package com.zy.pelsatec.feature.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 通过 ARouter 访问 Chat 模块
 */
interface IChatService : IProvider {

    /** 是否在消息通话中 */
    fun isInMessageCall(): Boolean

    /** 是否在房间通话中 */
    fun isInRoomCall(): Boolean

    /**
     * 创建消息通话
     * @param userId 被叫用户 ID
     * @param roomId 房间 ID
     * @param roomMappingKey 房间内映射 Key
     */
    fun startMessageCall(context: Context, userId: Int, roomId: String, roomMappingKey: String)

    /** Opens the chat screen with userId (type 1: one-to-one), titled chatName. */
    fun openChat(context: Context, type: Int, userId: String, chatName: String?)

    /** 关闭视频通话 */
    fun closeVideoCall()

    /**
     * 切换摄像头
     * @param isBackCamera true=后置，false=前置
     * @param callback 切换完成回调
     */
    fun switchCamera(
        activity: AppCompatActivity,
        isBackCamera: Boolean,
        callback: () -> Unit
    )

    /** 关闭聊天底部弹窗 */
    fun dismissChatSheet()

    /** 聊天底部弹窗是否正在显示 */
    fun isChatSheetShowing(): Boolean

    /**
     * 打开消息底部弹窗
     * @param isLive 是否在直播间内打开
     * @param onDismiss 弹窗关闭回调
     */
    fun openMessageDialog(activity: AppCompatActivity, isLive: Boolean, onDismiss: () -> Unit)
}
