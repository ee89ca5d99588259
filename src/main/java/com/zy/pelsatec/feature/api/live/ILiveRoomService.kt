package com.zy.pelsatec.feature.api.live

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 直播间组件对外的LiveRoom路由接口。
 */
interface ILiveRoomService : IProvider {

    /**
     * 打开直播间
     * @param roomId 直播间ID
     * @param roomMode 直播间模式
     */
    fun startLiveRoom(context: Context, roomId: String, roomMode: Int)

    /**
     * 跳转到直播间（指定roomId）
     * @param context 上下文
     * @param roomId 直播间ID
     */
    fun enterLiveRoom(context: Context, roomId: String)
}
