/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView;

import java.util.ArrayList;

/* Hands barrage messages to the attached display view and keeps the room's send listener. */
public class TUIBarragePresenter implements ITUIBarragePresenter {
    private static final TUIBarragePresenter INSTANCE = new TUIBarragePresenter();
    private ITUIBarrageDisplayView displayView;
    private TUIBarrageCallBack.BarrageSendCallBack sendListener;

    public static TUIBarragePresenter getInstance() {
        return INSTANCE;
    }

    /* Attached by the barrage display view when it is shown. */
    public void setDisplayView(ITUIBarrageDisplayView view) {
        this.displayView = view;
    }

    public void setSendBarrageListener(TUIBarrageCallBack.BarrageSendCallBack listener) {
        this.sendListener = listener;
    }

    public TUIBarrageCallBack.BarrageSendCallBack getSendBarrageListener() {
        return sendListener;
    }

    public void removeBarrageListener() {
        sendListener = null;
    }

    public void receiveBarrages(ArrayList<TUIBarrageModel> list) {
        if (displayView != null && list != null) displayView.receiveBarrages(list);
    }

    public void receiveLevelUp(String level) {
        if (displayView != null) displayView.receiveLevelUp(level);
    }

    @Override
    public void sendLiveTipMessage(ITUIBarrageDisplayView view, String userId, String message) {
        if (view == null) return;
        TUIBarrageModel model = new TUIBarrageModel();
        model.message = message;
        model.extInfo.put("userId", userId);
        model.extInfo.put("type", String.valueOf(LiveMessageDataModel.Companion.getTYPE_SYSTEM()));
        view.receiveBarrage(model);
    }
}
