/* Stand-in for the TRTC SDK's com.tencent.trtc.TRTCCloudDef (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls, constants with the SDK's values. */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static class TRTCTexture {
        public int textureId;
    }

    public static class TRTCVideoFrame {
        public TRTCTexture texture;
        public int width;
        public int height;
    }
}
