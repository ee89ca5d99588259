/* Stand-in for the LiteAV SDK's com.tencent.rtmp.TXLiveConstants (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the constants this app reads, with the SDK's values. */
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
}
