/*
 * Feeds a list of MomentData into a multi-provider recycler adapter. Each item is routed to one of
 * two registered providers by its moment type. The adapter declares which child view ids raise
 * child click events, and it carries a ResultCallback that the hosting screen sets. Implementing
 * LoadMoreModule gives the adapter a load-more module that callers reach through
 * getLoadMoreModule.
 */
package com.zy.pelsatec.feature.dynamic;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import callback.ResultCallback;

import provider.ToolbarViews;
import app.moment.adapter.VideoMomentProvider;

import java.util.List;

public class DynamicAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {
    /**
     * Set by the host screen through setListener; it is not read by the adapter itself.
     */
    public ResultCallback listener;

    public DynamicAdapter(boolean isUserSelf, ImageClickListener imageClickListener) {
        // These are static fields on the provider classes, so they are shared. The most recently
        // constructed adapter decides whether actions are hidden for every list that uses these
        // providers.
        ToolbarViews.hideActions = isUserSelf;
        VideoMomentProvider.hideActions = isUserSelf;

        addItemProvider(new ToolbarViews(imageClickListener));
        addItemProvider(new VideoMomentProvider());

        // Only clicks on these child ids reach an OnItemChildClickListener; any other child click
        // is not dispatched.
        addChildClickViewIds(R.id.tvDynamicDelete, R.id.llLike, R.id.llGift);
    }

    @Override
    public int getItemType(List<? extends MomentData> list, int position) {
        // Switching on a String throws NullPointerException if momentType is null, so every item
        // needs a type.
        String type = list.get(position).getMomentType();
        switch (type) {
            // "2" maps to type 2 and any other value to type 1. For example, "1" or "3" both give
            // 1.
            case "2":
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the interface default, which builds the module that later backs
        // getLoadMoreModule.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }


    public ResultCallback getListener() {
        return listener;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Called with the tapped image view, its index, the item's momentType, the item's images and
     * the item itself.
     */
    public interface ImageClickListener {
        void onImageClick(View imageView, int position, String momentType, List<ImageBean> images, MomentData moment);
    }
}
