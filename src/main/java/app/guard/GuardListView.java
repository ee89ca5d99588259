/*
 * Callback through which GuardPresenter hands a loaded guard response to its screen.
 */
package app.guard;

import com.zy.pelsatec.model.responseBean.GuardResponse;
import com.zy.gamlib.base.BaseView;

public interface GuardListView extends BaseView {
    void onGuardLoaded(GuardResponse guardResponse);
}
