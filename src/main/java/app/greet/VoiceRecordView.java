/*
 * Screen callbacks for loaded records, a completed photo send and a deletion by id.
 */
package app.greet;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.gamlib.base.BaseView;

public interface VoiceRecordView extends BaseView {
    void showRecords(RecordResponse data);
    void onSendSuccess();
    void onDeleteSuccess(int id);
}
