package app.conversation;

import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.ui.chat.conversation.CallRecordFragment;

/**
 * Confirm button of the delete-call-record dialog: hands the record back to its fragment for deletion.
 */
public final class DeleteRecordClickListener implements BaseXpopup.ClickListener {
    private final CallRecordFragment fragment;
    private final CallRecordResponse.CallRecord record;

    public DeleteRecordClickListener(CallRecordFragment fragment, CallRecordResponse.CallRecord record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void onConfirm() {
        CallRecordFragment.onDeleteConfirmed(fragment, record);
    }
}
