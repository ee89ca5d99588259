/*
 * Callbacks that LiveRankPresenter drives: fresh rank data, cached rank data, or a failed load.
 */
package app.live;

import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.BaseView;

public interface LiveRankView extends BaseView {
    void showRankData(LiveRankResponse response);

    void showCachedRankData(LiveRankResponse response);

    void onRankLoadFailed();
}
