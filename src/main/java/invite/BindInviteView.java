package invite;

import com.zy.gamlib.base.BaseView;
import com.zy.pelsatec.model.responseBean.InviteBindRecordResponse;

/**
 * Screen of the invite-bind records list (BindInviteDetailsActivity): receives one page of records.
 */
public interface BindInviteView extends BaseView {

    void showBindRecords(InviteBindRecordResponse response);
}
