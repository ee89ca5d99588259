/*
 * Result callback for a barrage operation, reporting a code, a description and the barrage model
 * concerned.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public interface ITUIBarrageListener {
    void onFailed(int code, String desc, TUIBarrageModel data);

    void onSuccess(int code, String desc, TUIBarrageModel data);
}
