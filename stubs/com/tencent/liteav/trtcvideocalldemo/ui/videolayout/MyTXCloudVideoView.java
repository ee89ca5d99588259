/* Stand-in for the TRTC demo's MyTXCloudVideoView (com.tencent.liteav.trtcvideocalldemo), which is not in this tree: only the members this app calls. */
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tencent.rtmp.ui.TXCloudVideoView;

/* A TXCloudVideoView whose corners can be rounded by clipping to a rounded outline. */
public class MyTXCloudVideoView extends TXCloudVideoView {
    private float radius;

    public MyTXCloudVideoView(Context context) {
        super(context);
    }

    public MyTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), MyTXCloudVideoView.this.radius);
                }
            });
            setClipToOutline(true);
        } else {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
        invalidateOutline();
    }
}
