/*
 * Receives the whole record body fetched by RecordPresenter.loadRecords.
 */
package app.greet;

import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.gamlib.base.BaseView;

public interface RecordView extends BaseView {

    void showRecords(RecordResponse result);
}
