/*
 * Dialog button listener that, on confirm, hands its stored ApiTask to ApiImpl.runBlock and, on
 * cancel, passes itself to DialogCallbacks.ignoreCallback.
 */
package com.pelsatec.base;

import callbacks.ApiTask;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class ConfirmListener  implements BaseXpopup.ButtonListener {
    public final ApiTask apiTask;

    public ConfirmListener(ApiTask apiTask) {
        this.apiTask = apiTask;
    }

    @Override
    public final void onConfirm() {
        ApiImpl.runBlock(this.apiTask);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
