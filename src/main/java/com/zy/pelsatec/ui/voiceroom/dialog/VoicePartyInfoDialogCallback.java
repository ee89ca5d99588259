/*
 * Adapts a VoicePartyInfoDialog to PopCallback. A confirmed value goes to the dialog's static
 * onRoomNameChanged together with the dialog. Cancel and dismiss are reported to PopManager2 with
 * this callback as the key.
 */
package com.zy.pelsatec.ui.voiceroom.dialog;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;

public final class VoicePartyInfoDialogCallback implements PopCallback {
    public final VoicePartyInfoDialog dialog;

    public VoicePartyInfoDialogCallback(VoicePartyInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        PopManager2.cancel(this);
    }

    @Override
    public final void define(Object obj) {
        VoicePartyInfoDialog.onRoomNameChanged(this.dialog, obj);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.dialogDismiss(this);
    }
}
