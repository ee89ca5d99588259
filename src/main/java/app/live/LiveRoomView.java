/*
 * Callbacks for LiveRoomPresenter: a loaded room page and a successful removeBanTalk.
 */
package app.live;

import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.gamlib.base.BaseView;

public interface LiveRoomView extends BaseView {
    void showLiveRoom(LiveRoomResponse response);
    void onBanRemoved();
}
