package com.tencent.qcloud.tuikit.tuipusher.view.videoview;

/**
 * Holds only static helpers. It is final, so it cannot be subclassed.
 */
public final class VideoLinkUtils {

    public static void bindLinkClickListener(TUIVideoView.OnLinkClickListener listener, String userId, boolean isRoomOwner) { }
}
