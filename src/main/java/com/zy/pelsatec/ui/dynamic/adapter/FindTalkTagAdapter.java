/*
 * Binds topic search results, showing each topic's title and a hot marker.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.R;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索话题的适配器
 */
public class FindTalkTagAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public FindTalkTagAdapter() {
        super(R.layout.item_find_talk_tag);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TopicBean topicBean) {
        holder.setText(R.id.tvTalkName,topicBean.getTitle());
        // setVisible switches between visible and invisible, so the hot icon keeps its space when
        // hidden.
        holder.setVisible(R.id.ivHot, topicBean.isHot());

    }
}
