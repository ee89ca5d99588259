/*
 * Confirm-button listener that keeps a call-record fragment and one record. When the user
 * confirms, it passes both to the fragment's static dialCallFor.
 */
package app.chat;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.ui.chat.conversation.CallRecordFragment;

public final class CallRecordDeleteAction implements BaseXpopup.ButtonListener {
    public final CallRecordFragment fragment;
    public final CallRecordResponse.CallRecord record;

    public CallRecordDeleteAction(CallRecordFragment fragment, CallRecordResponse.CallRecord record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public final void onConfirm() {
        CallRecordFragment.dialCallFor(fragment, record);
    }
}
