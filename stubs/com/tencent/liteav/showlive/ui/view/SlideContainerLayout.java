/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/* The live room's clear-screen container; reports each clear and restore to its listener. */
public class SlideContainerLayout extends ClearScreenLayout {
    private OnSlideClearListener listener;

    public interface OnSlideClearListener {
        void onClearStart();

        void onCleared();

        void onRestoreStart();

        void onRestored();
    }

    public SlideContainerLayout(Context context) {
        super(context);
    }

    public SlideContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSlideClearListener(OnSlideClearListener listener) {
        this.listener = listener;
    }

    @Override
    void onMoveStart(boolean clear) {
        if (listener == null) return;
        if (clear) listener.onClearStart();
        else listener.onRestoreStart();
    }

    @Override
    void onMoveEnd(boolean clear) {
        if (listener == null) return;
        if (clear) listener.onCleared();
        else listener.onRestored();
    }
}
