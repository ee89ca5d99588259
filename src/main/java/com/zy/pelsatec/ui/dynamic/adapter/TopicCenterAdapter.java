/*
 * Binds topic-center rows: the topic title and moment count, plus a preview of the topic's latest
 * moment (description, author, time, avatar and image). Placeholders stand in when there is no
 * latest moment or no author. Load-more paging is enabled.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

/**
 * 话题中心
 */
public class TopicCenterAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> implements LoadMoreModule {
    public TopicCenterAdapter() {
        super(R.layout.item_dynamic_topic_center);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopicBean item) {
        // With no latest moment or no author data, placeholders are shown.
        MomentData latestMoment = item.getLatestMoment();//动态信息
        // The count gets a fixed "moments" suffix. The description and author name fall back to
        // fixed placeholder text when data is missing.
        holder.setText(R.id.tvTopicName, item.getTitle())
                .setText(R.id.tvDynamicNum, item.getMomentNum() + "条动态")
                .setText(R.id.tvDynamicDes, latestMoment == null ? "暂无最新动态" : latestMoment.getDescription())
                .setText(R.id.tvUserName, latestMoment == null || latestMoment.getUserBase() == null ? "匿名" : latestMoment.getUserBase().getNickName());
        // The time comes from the latest moment's creation date when one exists, otherwise from
        // the topic's updateTime. Both get the same "published" suffix.
        if (item.getLatestMoment() != null) {
            holder.setText(R.id.tvDynamicTime, TimeFormatUtils.formatTime(item.getLatestMoment().getCreateDate()) + "发布");
        } else {
            holder.setText(R.id.tvDynamicTime, TimeFormatUtils.formatTime(item.getUpdateTime()) + "发布");
        }
        // This loadAvatar overload takes the view before the URL, the reverse of the order used in
        // RecommendAdapter.
        ImageLoader2.loadAvatar(holder.itemView, holder.getView(R.id.ivHead), latestMoment == null || latestMoment.getUserBase() == null ? "" : latestMoment.getUserBase().getHeadImgUrl());
        //动态类型（0 文字 、2 视频）
        if (latestMoment != null && latestMoment.getMomentType().equals("2")) {
            // Video moments (type "2") show their cover image.
            ImageLoader2.loadRoundedImage(getContext(), latestMoment.getVideoCoverUrl(), holder.getView(R.id.ivDynamic), 8);
        } else {
            // Other types load the first URL of the moment. Without a latest moment, an empty URL
            // is loaded.
            ImageLoader2.loadRoundedImage(getContext(),latestMoment != null ? latestMoment.getUrl().get(0) :"", holder.getView(R.id.ivDynamic), 8);
        }
        // The image stays invisible, keeping its space, for text moments (type "0") or when there
        // is no latest moment, even though a load was issued above.
        holder.setVisible(R.id.ivDynamic, latestMoment != null && !latestMoment.getMomentType().equals("0"));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
