/*
 * Callbacks for RoomManagerPresenter: the loaded manager list and a completed removal.
 */
package app.live;

import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.BaseView;

public interface RoomManagerView extends BaseView {
    void showManagerList(LiveRankResponse response);

    void onManagerRemoved();
}
