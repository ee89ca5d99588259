/* Stand-in for the LiteAV SDK's com.tencent.live2.impl.V2TXLivePlayerImpl (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. It plays nothing. */
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/* Every call is accepted (0, the SDK's V2TXLIVE_OK) and nothing is fetched, decoded or shown, so
   the observer hears no playing or error events. */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    @Override
    public int startLivePlay(String url) {
        return 0;
    }

    @Override
    public int stopPlay() {
        return 0;
    }

    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }
}
