/*
 * Screen contract for the auth-record page: it receives the record list with head-image and
 * reality-auth status, a task response, or a load error.
 */
package auth;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.model.responseBean.UserAuthListResponse;

import java.util.List;

public interface AuthRecordView extends MvpView {

    void showAuthList(List<UserAuthListResponse.AuthInfo> list, boolean isHeadImgAuthing, String headImgUrl, int realityAuthType);

    void showTask(TaskResponse taskResponse);

    void showLoadError();
}
