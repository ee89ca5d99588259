/*
 * Feeds a list of MomentData into a multi-type RecyclerView adapter. getItemType turns each item's
 * moment type string into a view type, and three registered providers render the rows, all sharing
 * one style and one greet setting. A VideoPlayHelper created in addScrollListener reacts to scroll
 * events. The pause, resume, stop and refresh methods forward to that helper, so addScrollListener
 * must run before any of them.
 */
package com.zy.pelsatec.ui.home.dynamic;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;

import app.feed.DynamicVideoProvider2;
import app.feed.ImageProvider;
import app.feed.MomentProvider;
import app.feed.ShareProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import video.VideoPlayHelper;

import org.jetbrains.annotations.NotNull;

import controller.DynamicController;

public class DynamicAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {
    public VideoPlayHelper player;
    public DynamicController controller;
    public long playPosition;

    /**
     * Only the image provider receives this callback, through the constructor. It gets the row
     * view, the action type, the moment id, its images and the item.
     */
    public interface OnMomentActionListener { //朋友圈操作监听
        void onMomentAction(ViewGroup itemView,int actionType, String dynamicId, List<ImageBean> imageList,MomentData data);
    }




    /**
     * viewType goes to every provider's setStyle and hideGreet is copied into each, so all row
     * types share both values.
     */
    public DynamicAdapter(OnMomentActionListener onMomentActionListener,int viewType,int hideGreet) {

        MomentProvider imageProvider = new ImageProvider(onMomentActionListener);
        MomentProvider videoProvider = new DynamicVideoProvider2();
        MomentProvider shareProvider = new ShareProvider();

        videoProvider.setStyle(viewType);
        imageProvider.setStyle(viewType);
        shareProvider.setStyle(viewType);
        videoProvider.hideGreet = hideGreet;
        imageProvider.hideGreet = hideGreet;
        shareProvider.hideGreet = hideGreet;
        addItemProvider(imageProvider);
        addItemProvider(videoProvider);
        addItemProvider(shareProvider);

        //点赞 打招呼 打赏
        addChildClickViewIds(R.id.tvDynamicDelete, R.id.ivLike, R.id.tvLikeNum, R.id.llWomenHi, R.id.ivHead, R.id.tvGift, R.id.tvName,R.id.tvLiving);
    }

    /**
     * A null or empty momentType gives 0, "2" gives 2, "3" gives 3, and any other string, such as
     * "1" or "7", gives 1. The provider whose item type matches the returned value draws the row.
     */
    @Override
    public int getItemType(@NotNull List<? extends MomentData> data, int position) {
        MomentData momentBean = data.get(position);
        if (TextUtils.isEmpty(momentBean.getMomentType())) {
            return 0;
        }

        switch (momentBean.getMomentType()) {
            case "2":
                return 2;
            case "3":
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Creates a new player, replacing any earlier one, and wires scroll events to it. The playback
     * methods below dereference player, so they need this call first.
     */
    public void addScrollListener(RecyclerView recyclerView) {
        this.player = new VideoPlayHelper(70, VideoPlayHelper.DEFAULT_MODE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING; state
                // 2, settling, is not forwarded.
                if (i == 0) {
                    LogUtils.e("滑动停止播放===============");
                    DynamicAdapter.this.player.onScrollIdle(recyclerView);
                } else if (i == 1) {
                    LogUtils.e("onScrollStateChanged SCROLL_STATE_DRAGGING");
                    DynamicAdapter.this.player.onScrollDragging(recyclerView, i);
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                // Runs on every scroll step, whatever the offsets.
                DynamicAdapter.this.player.onScrolled();
            }
        });
    }

    public void pausePlayback() {
        this.player.pause();
    }

    public void resumePlayback() {
        this.player.resume();
    }

    public void stopPlayback() {
        this.player.stop();
    }

    public DynamicController getController() {
        return this.controller;
    }

    public void setController(DynamicController controller) {
        this.controller = controller;
    }

    /**
     * Delegates to LoadMoreModule's default method; implementing that interface is what gives this
     * adapter a load-more module.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public void onDestroy() {

    }

    public void refreshPlayback(RecyclerView recyclerView, List<MomentData> list) {
        this.player.refresh(recyclerView, list);
    }
}
