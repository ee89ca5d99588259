/*
 * Callbacks the presenter uses to deliver a loaded page of users and a successful removal.
 */
package blacklist;

import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseView;

public interface BlackListView extends BaseView {
    void showUsers(GetTargetUsersResponse response);
    void onRemoveSuccess();
}
