/* Stand-in for the LiteAV SDK's com.tencent.live2.V2TXLivePlayerObserver (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. */
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
    }
}
