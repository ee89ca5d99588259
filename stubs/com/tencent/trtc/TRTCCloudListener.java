/* Stand-in for the TRTC SDK's com.tencent.trtc.TRTCCloudListener (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. */
package com.tencent.trtc;

import android.graphics.Bitmap;

public abstract class TRTCCloudListener {

    public interface TRTCVideoFrameListener {
        void onGLContextCreated();

        int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame src, TRTCCloudDef.TRTCVideoFrame dest);

        void onGLContextDestory();
    }

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
