/*
 * Overrides play to call replay only when the player is idle, bypassing the parent's icon handling
 * and muted URL load.
 */
package com.zy.pelsatec.helper.auto_play;

import android.view.View;

public class MyVideoPlayerViewHolder extends VideoPlayerViewHolder {
    public MyVideoPlayerViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void play() {
        if (!playerView.isPlaying()) {
            playerView.replay();
        }
    }
}
