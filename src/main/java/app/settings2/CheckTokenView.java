/*
 * Callback that CheckTokenPresenter invokes after a successful token check has stored its flags.
 */
package app.settings2;

import com.pelsatec.base.MvpView;

public interface CheckTokenView extends MvpView {
    void onCheckComplete();
}
