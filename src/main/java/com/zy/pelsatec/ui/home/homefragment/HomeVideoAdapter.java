/*
 * Adapts a list of UserBasesBean rows to three item providers, picking a type per row from whether
 * it is null and whether it has a video URL. bindScrollListener creates the AutoPlayManager and
 * hooks it to the list's scrolling. It must run before playVisibleVideos or pausePlayback, since
 * both use that manager. Playback checks are scheduled only when scrolling stops, while every
 * scroll step lets the manager release hidden players.
 */
package com.zy.pelsatec.ui.home.homefragment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.Collections;
import java.util.List;

import autoplay.AutoPlayManager;

import app.moment.adapter.NewPersonImageProvider;
import app.moment.adapter.NewPersonVideoProvider;
import app.moment.adapter.TextHeaderProvider;

public class HomeVideoAdapter extends BaseProviderMultiAdapter<UserBasesBean> implements LoadMoreModule {

    public NewPersonImageProvider noVideoProvider;
    public NewPersonVideoProvider videoProvider;
    public TextHeaderProvider placeholderProvider;

    public AutoPlayManager videoPlayer;
    /**
     * Cleared to null whenever scrolling goes idle; this class never assigns it anything else.
     */
    public EmptyControlTxVideo currentVideo;

    public HomeVideoAdapter() {
        // Taps on fl_send_msg inside any row are reported through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.fl_send_msg);
        noVideoProvider = new NewPersonImageProvider();
        videoProvider = new NewPersonVideoProvider();
        placeholderProvider = new TextHeaderProvider();
        addItemProvider(noVideoProvider);
        addItemProvider(videoProvider);
        addItemProvider(placeholderProvider);
    }

    public void reset() {

    }

    public void bindScrollListener(RecyclerView recyclerView) {
        // Each call creates a fresh manager and adds one more scroll listener to the list.
        videoPlayer = new AutoPlayManager(60, AutoPlayManager.defaultPosition);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state schedules a check, so no check is queued while the list is
                // still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    log.Logger2.debug("滑动停止播放===============");
                    currentVideo = null;
                    videoPlayer.scheduleCheck(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                videoPlayer.releaseIfHidden();
            }
        });
    }

    public void playVisibleVideos(RecyclerView recyclerView) {
        videoPlayer.playFirstVideo(recyclerView, Collections.emptyList());
    }


    public void pausePlayback() {
        videoPlayer.resumeCurrent();
    }


    @Override
    public int getItemType(List<? extends UserBasesBean> list, int i) {
        int type;
        // Example: a null row gives 3, a row with an empty or null video URL gives 1, and any
        // other row gives 2.
        if (list.get(i) ==null){
            return 3;
        }else {
            if (StringUtils.isEmpty(list.get(i).getVideoUrl())) {
                type = 1;
            }else {
                type = 2;
            }
        }
        log.Logger2.debug("getItemType type:"+type);
        return type;
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

}
