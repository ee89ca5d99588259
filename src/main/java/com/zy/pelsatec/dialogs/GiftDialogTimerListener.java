/*
 * Adapts TimerDispatchHelper callbacks for one DynamicSendGiftDialog. Tick callbacks fall through
 * to the interface's default handling, and when a keyed timer ends, the key and the held dialog go
 * to the dialog's static timeout handler.
 */
package com.zy.pelsatec.dialogs;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class GiftDialogTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {

    public final DynamicSendGiftDialog dialog;

    public GiftDialogTimerListener(DynamicSendGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onExecution(String key, int time) {
        TimerDispatchHelper.OnTimerDispatchListener.super.onExecution(key, time);
    }

    @Override
    public final void onTimeEnd(String key) {
        DynamicSendGiftDialog.dispatchTimeout(this.dialog, key);
    }
}
