/*
 * Callback through which MemorialPresenter delivers a loaded memorial response to its screen.
 */
package app.guard;

import com.zy.pelsatec.model.responseBean.MemorialResponse;
import com.zy.gamlib.base.BaseView;

public interface MemorialView extends BaseView {
    void onMemorialLoaded(MemorialResponse memorialResponse);
}
