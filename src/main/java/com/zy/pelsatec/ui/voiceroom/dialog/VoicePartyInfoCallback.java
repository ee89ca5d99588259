/*
 * Adapts a VoicePartyInfoDialog to the DialogCallback interface: cancel and onStart pass this
 * callback to DialogCallbackHelper, and each onEvent value goes, with the held dialog, to
 * VoicePartyInfoDialog.forwardNameInput.
 */
package com.zy.pelsatec.ui.voiceroom.dialog;

import callback.DialogCallbackHelper;
import callback.DialogCallback;

public final class VoicePartyInfoCallback implements DialogCallback {
    public final VoicePartyInfoDialog dialog;

    @Override
    public void cancel() {
        DialogCallbackHelper.cancel(this);
    }

    @Override
    public void onStart() {
        DialogCallbackHelper.onStart(this);
    }

    @Override
    public final void onEvent(Object value) {
        VoicePartyInfoDialog.forwardNameInput(this.dialog, value);
    }

    public VoicePartyInfoCallback(VoicePartyInfoDialog dialog) {
        this.dialog = dialog;
    }
}
