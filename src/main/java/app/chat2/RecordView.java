/*
 * View contract with one callback that receives the full RecordResponse once saved records load.
 */
package app.chat2;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.RecordResponse;

public interface RecordView extends MvpView {
    void showRecords(RecordResponse response);
}
