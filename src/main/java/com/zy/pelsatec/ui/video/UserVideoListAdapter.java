/*
 * Lists user video rows and drives video playback from scroll events. bindRecyclerView creates a
 * VideoPlayHelper and adds a scroll listener that reports each scroll step to the helper. When
 * scrolling stops, the listener asks the helper to play the visible video. pauseCurrent and
 * resumeCurrent act on currentVideoPlayer when one is set and otherwise on the helper. For that
 * reason bindRecyclerView must run before them and before clearScrollTarget.
 */
package com.zy.pelsatec.ui.video;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import video.VideoPlayHelper;

import app.feed.UserVideoProvider;

import org.jetbrains.annotations.NotNull;

public class UserVideoListAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements LoadMoreModule {

    public boolean autoPlay;

    {
        // Only the video view is registered, so taps on it reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.ivVideo);
    }

    public UserVideoListAdapter(UserVideoProvider.VideoClickListener l) {
        k(new UserVideoProvider(autoPlay, l));
    }

    public VideoPlayHelper videoScrollHelper;
    /**
     * It is cleared whenever scrolling stops, so pause and resume then go through
     * videoScrollHelper.
     */
    public EmptyControlTxVideo currentVideoPlayer;

    /**
     * 停止正在播放的视频
     */
    public void pauseCurrent() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.pauseVideo();
        } else {
            // This branch is taken when no player is held, for example after a scroll has settled.
            // It throws if bindRecyclerView has not yet created the helper.
            videoScrollHelper.pause();
        }
    }

    public void resumeCurrent() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.restartVideo();
        } else {
            videoScrollHelper.resume();
        }
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        videoScrollHelper = new VideoPlayHelper(60, VideoPlayHelper.DEFAULT_MODE);
        // The listener reads the videoScrollHelper field on every event. Calling bindRecyclerView
        // again therefore swaps the helper for all listeners added earlier and adds one more
        // listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE: the list has come to rest, so any held
                // player is dropped and the helper chooses a visible video to play.
                if (newState == 0) {
                    LogUtils.e("滑动停止开始播放===============");
                    currentVideoPlayer = null;
                    videoScrollHelper.playVisibleVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                videoScrollHelper.onScroll();
            }
        });
    }

    public void clearScrollTarget(RecyclerView recyclerView) {
        // The helper is reset for this RecyclerView with null as the second argument; this needs
        // bindRecyclerView to have run first.
        videoScrollHelper.reset(recyclerView, null);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public int s(@NotNull List<? extends UserBaseInfoBean> list, int i) {
        return 1;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
