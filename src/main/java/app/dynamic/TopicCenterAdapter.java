/*
 * Builds each topic-center row from a TopicBean and its latest moment, which may be absent. When
 * it is absent, the row shows placeholders and falls back to the topic's own update time. Paging
 * comes from the load-more module.
 */
package app.dynamic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

/**
 * 话题中心
 */
public class TopicCenterAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder>
        implements LoadMoreModule {
    public TopicCenterAdapter() {
        super(R.layout.item_dynamic_topic_center);
    }

    @Override
    public void convert(BaseViewHolder holder, TopicBean item) {
        // Can be null. Every read below checks it and uses a fallback.
        MomentData data = item.getLatestMoment();

        // With no latest moment, the row shows "暂无最新动态" as the description. When there is no
        // moment or no user, the author is shown as "匿名".
        holder.setText(R.id.tvTopicName, item.getTitle())
                .setText(R.id.tvDynamicNum, item.getMomentNum() + "条动态")
                .setText(R.id.tvDynamicDes, data == null ? "暂无最新动态" : data.getDescription())
                .setText(R.id.tvUserName, data == null || data.getUserBase() == null ? "匿名" : data.getUserBase().getNickName());

        // The time shown is the moment's createDate. With no moment it is the topic's updateTime,
        // and either way "发布" is appended.
        if (item.getLatestMoment() != null) {
            holder.setText(R.id.tvDynamicTime, DateUtils.formatFriendlyTime(item.getLatestMoment().getCreateDate()) + "发布");
        } else {
            holder.setText(R.id.tvDynamicTime, DateUtils.formatFriendlyTime(item.getUpdateTime()) + "发布");
        }

        GlideImageLoader.loadAvatar(holder.itemView, holder.getView(R.id.ivHead), data == null || data.getUserBase() == null ? "" : data.getUserBase().getHeadImgUrl());
        // momentType "2" shows the video cover. Any other type loads the first entry of the
        // moment's URL list.
        if (data != null && data.getMomentType().equals("2")) {
            GlideImageLoader.loadCornerImage(getContext(), data.getVideoCoverUrl(),
                    holder.getView(R.id.ivDynamic), 8);
        } else {
            // The ivDynamic image is then made invisible, but still takes up space, when data is
            // null or momentType is "0".
            GlideImageLoader.loadCornerImage(getContext(), data != null ? data.getUrl().get(0) : "",
                    holder.getView(R.id.ivDynamic), 8);
        }

        //判断是否有动态图片
        holder.setVisible(R.id.ivDynamic, data == null ? false : !data.getMomentType().equals("0"));


    }

    /**
     * Delegates to the interface's default implementation unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        BaseLoadMoreModule helper = LoadMoreModule.super.addLoadMoreModule(adapter);
        return helper;
    }
}
