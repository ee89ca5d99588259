/* Stand-in for the LiteAV VOD player classes (com.tencent.rtmp), which the served TRTC edition lacks: only the members this app calls. It plays nothing. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
