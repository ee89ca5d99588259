/*
 * View contract that receives the moment review data loaded by CheckDynamicPresenter.
 */
package moment;

import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.gamlib.base.BaseView;

public interface CheckDynamicView extends BaseView {
    void showDynamicCheck(CheckDynamicResponse checkDynamicResponse);
}
