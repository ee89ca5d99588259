/* Stand-in for the TRTC SDK's com.tencent.trtc.TRTCCloud (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. Nothing is captured, sent or played. */
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/* One shared instance, as in the SDK. Local and remote audio/video calls do nothing; custom
   command messages find no room to go to (false); the frame process listener is never called,
   since no camera frames come. */
public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final TXBeautyManager beautyManager = new TXBeautyManager() {
        @Override
        public void setBeautyStyle(int style) {
        }

        @Override
        public void setBeautyLevel(float level) {
        }

        @Override
        public void setWhitenessLevel(float level) {
        }

        @Override
        public void enableSharpnessEnhancement(boolean enable) {
        }

        @Override
        public void setRuddyLevel(float level) {
        }

        @Override
        public void setFilterStrength(float strength) {
        }
    };

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public void exitRoom() {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void stopAllRemoteView() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void enableCustomVideoCapture(boolean enable) {
    }

    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        return 0;
    }

    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return false;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
