/*
 * Receives notice pages from NotifyCenterPresenter with first-page and isToFront flags, plus the
 * signal that loading ended.
 */
package app.dynamic;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;

public interface NotifyCenterView  extends MvpView {
    void showNotifyCenter(boolean isReset2, DynamicNotifyCenterResponse data, boolean isFirist);

    void showLoadEnd();
}
