/*
 * Callbacks CallRecordPresenter uses to deliver a loaded page (null when the load fails), a
 * successful unblock, and a removed record.
 */
package app.chat;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;

public interface CallRecordView extends MvpView {
    void showCallRecords(CallRecordResponse data);

    void onBlackRemoved();
    void onRecordRemoved(CallRecordResponse.CallRecord record);


}
