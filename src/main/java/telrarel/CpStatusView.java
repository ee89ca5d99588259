/*
 * Callbacks that CpStatusPresenter uses to report a finished request or a failed submission.
 */
package telrarel;

import com.pelsatec.base.MvpView;

public interface CpStatusView extends MvpView{
    void success();

    void onSubmitRetry();
}
