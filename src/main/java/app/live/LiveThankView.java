/*
 * View contract that receives the thank-user result from LiveThankPresenter.
 */
package app.live;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.ui.live.bean.LiveThankResponse;

public interface LiveThankView extends MvpView {
    void showThankData(LiveThankResponse response);
}
