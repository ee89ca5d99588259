/* Stand-in for the LiteAV SDK's com.tencent.rtmp.ui.TXCloudVideoView (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. It renders nothing. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/* A plain FrameLayout; a TextureView handed to addVideoView is shown as its child and handed back
   by getVideoView. */
public class TXCloudVideoView extends FrameLayout {
    private TextureView videoView;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addVideoView(TextureView view) {
        removeVideoView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        videoView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void removeVideoView() {
        if (videoView != null) {
            removeView(videoView);
            videoView = null;
        }
    }

    public TextureView getVideoView() {
        return videoView;
    }

    public void onDestroy() {
    }
}
