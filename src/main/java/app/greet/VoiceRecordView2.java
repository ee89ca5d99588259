/*
 * Callbacks VoicePresenter fires for loaded records, a submitted voice and an updated row.
 */
package app.greet;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.gamlib.base.BaseView;

public interface VoiceRecordView2 extends BaseView {
    void showRecords(RecordResponse result);

    void onSendSuccess();

    void onVoiceSent(int position, int id);
}
