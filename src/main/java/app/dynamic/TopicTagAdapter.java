/*
 * Shows one topic tag per row: its title, plus a hot marker when the topic is flagged hot.
 */
package app.dynamic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;

/**
 * 话题标签
 */
public class TopicTagAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public TopicTagAdapter() {
        super(R.layout.item_find_talk_tag);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tvTalkName, item.getTitle());
        // setVisible hides the marker without removing its space, so every tag keeps the same
        // width.
        helper.setVisible(R.id.ivHot, item.isHot());
    }
}
