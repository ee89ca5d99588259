/*
 * Receiving side of the plain barrage channel: callbacks a display view implements for single or
 * batched barrages, user arrivals, rides and level-ups.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

import java.util.ArrayList;

/**
 * 普通弹幕消息通道，用于展示
 */
public interface ITUIBarrageDisplayView {
    void receiveBarrage(TUIBarrageModel data);

    void receiveUserComing(TUIBarrageModel data);

    void receiveLevelUp(String level);

    void receiveBarrages(ArrayList<TUIBarrageModel> list);

    void receiveRides(TUIBarrageModel data);
}
