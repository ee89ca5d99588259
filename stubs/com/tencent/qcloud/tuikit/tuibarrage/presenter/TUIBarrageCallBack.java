/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public class TUIBarrageCallBack {
    public interface ActionCallback {
        void onCallback(int code, TUIBarrageModel model);
    }

    public interface BarrageSendCallBack {
        void onSuccess(int code, String msg, TUIBarrageModel model);

        void onFailed(int code, String msg, TUIBarrageModel model);
    }
}
