/*
 * Shows a list of UserBasesBean records as a multi-type RecyclerView list, picking one of three
 * row kinds for each record: a null record gets the text row, a record with a video URL gets the
 * video row, and any other record gets the image row. The constructor registers one provider per
 * row kind, and the base adapter sends each item type to its provider. setupVideoScroll creates
 * the videoPlayHelper that resumePlayback and startPreload call, so it must run before them.
 */
package com.zy.pelsatec.ui.home.homefragment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.moment.adapter.NewPersonImageProvider;
import app.moment.adapter.NewPersonVideoProvider;
import app.moment.adapter.TextHeaderProvider;

import java.util.Collections;
import java.util.List;

import video.VideoPlayHelper;

public class NewPersonAdapter extends BaseProviderMultiAdapter<UserBasesBean> implements LoadMoreModule {
    public static final int ITEM_TYPE_NORMAL = 1;
    public static final int ITEM_TYPE_VIDEO = 2;
    public static final int ITEM_TYPE_EMPTY = 3;

    public NewPersonImageProvider normalProvider;
    public NewPersonVideoProvider videoProvider;
    public TextHeaderProvider emptyProvider;
    public VideoPlayHelper videoPlayHelper;
    /**
     * Cleared whenever scrolling comes to rest, before the helper picks which visible item plays.
     */
    public EmptyControlTxVideo currentVideoView;

    public NewPersonAdapter() {
        super();
        // Taps on fl_send_msg in any row are reported through the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.fl_send_msg);
        normalProvider = new NewPersonImageProvider();
        videoProvider = new NewPersonVideoProvider();
        emptyProvider = new TextHeaderProvider();
        // Each provider declares the item type it renders, so getItemType must return one of the
        // three constants below.
        addItemProvider(normalProvider);
        addItemProvider(videoProvider);
        addItemProvider(emptyProvider);
    }

    @Override
    public int getItemType(@org.jetbrains.annotations.NotNull List<? extends UserBasesBean> list, int position) {
        UserBasesBean person = list.get(position);
        // Checked first, because the video URL cannot be read from a null slot.
        if (person == null) {
            return ITEM_TYPE_EMPTY;
        }

        int itemType;
        // StringUtils.isEmpty treats both null and "" as empty, so a record whose video URL is
        // null gives ITEM_TYPE_NORMAL (1), and one with "a.mp4" gives ITEM_TYPE_VIDEO (2).
        if (StringUtils.isEmpty(list.get(position).getVideoUrl())) {
            itemType = ITEM_TYPE_NORMAL;
        } else {
            itemType = ITEM_TYPE_VIDEO;
        }
        LogUtils.e("getItemType type:" + itemType);
        return itemType;
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public void setupVideoScroll(RecyclerView recyclerView) {
        videoPlayHelper = new VideoPlayHelper(60, VideoPlayHelper.DEFAULT_CONFIG);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback is chosen only once the list is idle, not on every intermediate scroll
                // state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.e("滑动停止播放===============");
                    currentVideoView = null;
                    videoPlayHelper.playVisibleItem(recyclerView);
                }
            }

            @Override
            public void onScrolled(@org.jetbrains.annotations.NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll step, so the helper sees movement between idle states.
                videoPlayHelper.onScrolled();
            }
        });
    }

    public void pausePlayback() {
    }

    public void resumePlayback() {
        videoPlayHelper.resume();
    }

    public void startPreload(RecyclerView recyclerView) {
        videoPlayHelper.autoPlay(recyclerView, Collections.<UserBasesBean>emptyList());
    }
}
