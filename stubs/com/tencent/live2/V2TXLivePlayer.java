/* Stand-in for the LiteAV SDK's com.tencent.live2.V2TXLivePlayer (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int startLivePlay(String url);

    public abstract int stopPlay();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int resumeVideo();
}
