/* Stand-in for the LiteAV SDK's com.tencent.liteav.TXLiteAVCode (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the codes this app reads, with the SDK's values. */
package com.tencent.liteav;

public class TXLiteAVCode {
    public static final int ERR_ROOM_ENTER_FAIL = -3301;
}
