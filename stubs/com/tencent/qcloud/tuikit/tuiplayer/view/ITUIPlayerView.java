/* Stand-in for TUIPlayer (com.tencent.qcloud.tuikit.tuiplayer), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiplayer.view;

public interface ITUIPlayerView {
    /* DEFAULT shows the room overlay (barrage, gifts) over the video; VIDEOONLY shows only the video. */
    enum TUIPlayerUIState {
        TUIPLAYER_UISTATE_DEFAULT, TUIPLAYER_UISTATE_VIDEOONLY
    }

    void updatePlayerUIState(TUIPlayerUIState state);
}
