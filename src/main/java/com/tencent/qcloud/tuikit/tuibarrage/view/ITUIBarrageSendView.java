/*
 * Sending side of the plain barrage channel, taking one barrage model.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

/**
 * 普通弹幕消息通道，用于发送
 */
public interface ITUIBarrageSendView {
    void sendBarrage(TUIBarrageModel data);
}
