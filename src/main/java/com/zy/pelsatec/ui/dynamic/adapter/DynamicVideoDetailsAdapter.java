/*
 * Shows moment data as video-detail rows through a single VideoDetailProvider. Every item reports
 * type 1, so all rows are drawn by that provider. Taps on the avatar, like, comment, gift, follow,
 * nickname and call views come back as child clicks, and load-more paging is enabled.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;

import app.feed.VideoDetailProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicVideoDetailsAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {

    /**
     * Public and final, so callers reach the same provider instance that the constructor
     * registers.
     */
    public final VideoDetailProvider provider = new VideoDetailProvider();

    public DynamicVideoDetailsAdapter() {
        addItemProvider(provider);
        addChildClickViewIds(R.id.ivUserHead,R.id.ivLike,R.id.tvComment, R.id.tvGift,R.id.tvFollow,R.id.tvNickName, R.id.tvCall);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    public int getItemType(@NotNull List<? extends MomentData> list, int i) {
        // The type ignores the list and position. The base adapter looks up a provider by this
        // value, so every item goes to the one provider added.
        return 1;
    }
}
