/*
 * Binds a list item's video player to an autoplay controller through AutoPlayHolder: play, pause
 * and deactivate toggle the cover icon and progress bar and drive the player found by
 * R.id.video_player. setVideoUrl must run before play, since play loads whatever videoUrl holds at
 * that moment, always muted. Layouts without ivVideoIcon still play but skip the view toggling.
 */
package com.zy.pelsatec.helper.auto_play;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;

import autoplay.AutoPlayHolder;
import log.Logger2;

public class VideoPlayerViewHolder extends BaseViewHolder implements AutoPlayHolder {
    public EmptyControlTxVideo playerView;
    public String videoUrl = "";

    public long playPosition;

    /**
     * Instantiates a new Video player view holder.
     *
     * @param rootView the root view
     */
    public VideoPlayerViewHolder(View rootView) {
        super(rootView);
        playerView = rootView.findViewById(R.id.video_player);
    }

    @Override
    public void play() {
        View ivVideoIcon = super.getViewOrNull(R.id.ivVideoIcon);
        if (ivVideoIcon != null) {
            // When the player already holds this URL, both the icon and the progress bar are
            // hidden; otherwise the progress bar shows and the cover image is displayed while the
            // new URL loads.
            if (playerView.isCurrentUrl(this.videoUrl)) {
                this.setVisible(R.id.ivVideoIcon, false);
                this.setVisible(R.id.pbVideo, false);

            } else {
                this.setVisible(R.id.ivVideoIcon, false);
                this.setVisible(R.id.pbVideo, true);
                playerView.showCoverImage();
            }
        }
        // Load the video url muted
        String videoURL = this.videoUrl;
        playerView.setMute(true);
        playerView.playUrl(videoURL);
    }

    @Override
    public void pause() {
        playerView.pausePlayback();
        Logger2.log("Video暂停播放=" + playPosition);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        // Null or empty input is stored as an empty string, so videoUrl is never null.
        if (TextUtils.isEmpty(videoUrl)) {
            this.videoUrl = "";
        }
    }

    @Override
    public void deactivate() {
        playPosition = 0;
        View ivVideoIcon = super.getViewOrNull(R.id.ivVideoIcon);
        View pbVideo = super.getViewOrNull(R.id.pbVideo);
        // The player is stopped and the views reset only when both views exist in the layout.
        if (ivVideoIcon != null && pbVideo != null) {
            playerView.stopPlayback();
            pbVideo.setVisibility(View.GONE);
            ivVideoIcon.setVisibility(View.VISIBLE);
            playerView.showCoverImage();
        }
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }
}
