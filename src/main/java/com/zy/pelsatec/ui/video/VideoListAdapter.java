/*
 * Single-type grid adapter with load-more support. UserVideoProvider renders each row, and ivVideo
 * taps go to the child click listener. Playback goes through an AutoPlayManager created in
 * bindRecyclerView. If currentPlayer is null, pausePlayback, resumePlayback and autoPlay use that
 * manager, so bindRecyclerView has to be called first. Its scroll listener releases hidden players
 * during scrolling and schedules a new play check once scrolling stops.
 */
package com.zy.pelsatec.ui.video;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import autoplay.AutoPlayManager;

import app.moment.adapter.UserVideoProvider;

/**
 * 视频广场页适配器
 */
public class VideoListAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements LoadMoreModule {
    public AutoPlayManager playerManager;
    /**
     * When set, pause and resume act on this player instead of the manager. It is cleared every
     * time scrolling stops.
     */
    public EmptyControlTxVideo currentPlayer;
    public boolean vipChecked;

    public VideoListAdapter(UserVideoProvider.OnItemClickListener listener) {
        // The provider receives the vipChecked field at construction, when the field still holds
        // its default of false.
        addItemProvider(new UserVideoProvider(vipChecked, listener));
        addChildClickViewIds(R.id.ivVideo);
    }

    public void pausePlayback() {
        if (currentPlayer != null) {
            currentPlayer.pauseVideo();
        } else {
            playerManager.pauseCurrent();
        }
    }

    public void resumePlayback() {
        if (currentPlayer != null) {
            currentPlayer.replay();
        } else {
            playerManager.resumeCurrent();
        }
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }

    public void autoPlay(RecyclerView recyclerView) {
        playerManager.playFirstVideo(recyclerView, null);
    }

    public void bindRecyclerView(RecyclerView rv) {
        // Each call replaces the manager and adds another scroll listener to the given view.
        playerManager = new AutoPlayManager(60, AutoPlayManager.defaultPriority);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止，自动播放
                    Log.e("VideoList", "滑动停止开始播放===============");
                    // Cleared so that the manager becomes the playback target again after
                    // scrolling.
                    currentPlayer = null;
                    playerManager.scheduleCheck(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs on every scroll step, so players scrolled out of view are released right
                // away.
                playerManager.releaseIfHidden();
            }
        });
    }

    @Override
    public int getItemType(List<? extends UserBaseInfoBean> data, int position) {
        return 1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }


}
