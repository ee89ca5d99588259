/*
 * Callbacks VoicePresenter drives: loaded records, a finished voice send, and a deletion reported
 * with row position and id.
 */
package app.chat2;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.RecordResponse;

public interface VoiceView extends MvpView {


    void showRecords(RecordResponse response);

    void onVoiceSent();

    void onVoiceDeleted(int position, int voiceId);
}
