package provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.dynamic.DynamicAdapter;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.assninegridview.AssNineGridViewClickAdapter;
import com.zy.pelsatec.widgets.assninegridview.DynamicImageView;

import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Picture/text moment row of the feature DynamicAdapter (view type 1), the counterpart of
 * VideoMomentProvider: counts, date, text, picture grid and topic labels.
 */
public class ToolbarViews extends BaseItemProvider<MomentData> {
    /** Static like VideoMomentProvider.hideActions: hides gift/like/comment/delete on every row. */
    public static boolean hideActions = false;

    private final DynamicAdapter.ImageClickListener imageClickListener;

    public ToolbarViews(DynamicAdapter.ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_dynamic_image;
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData item) {
        helper.setGone(R.id.llGift, hideActions);
        helper.setGone(R.id.llLike, hideActions);
        helper.setGone(R.id.llComment, hideActions);
        helper.setGone(R.id.tvDynamicDelete, hideActions);
        // Same rule as VideoMomentProvider: the state shows for an unpublished moment when actions are visible.
        helper.setGone(R.id.tvDynamicState, TextUtils.isEmpty(item.getMomentStatus()) || item.getMomentStatus().equals("已发布") || hideActions);
        helper.setText(R.id.tv_gift, item.getGiftCntStr());
        helper.setText(R.id.tv_like, item.getLikeCntStr());
        helper.setText(R.id.tv_comment, item.getCommentCntStr());
        Date date = new Date(item.getCreateDate());
        String day = String.format("%02d", DateUtils.getDayOfMonth(date));
        String month = String.format("%02d", DateUtils.getMonth(date));
        ((TextView) helper.getView(R.id.tvTime)).setText(ColorTextUtils.setSignalSpanClick(day + " " + month + "月", month + "月", "#E6000000", 14, null));
        helper.setGone(R.id.tvTitle, TextUtils.isEmpty(item.getDescription()));
        helper.setText(R.id.tvTitle, item.getDescription());

        DynamicImageView dynamicView = helper.getView(R.id.dynamic_view);
        if (item.getNewPhotos() != null && !item.getNewPhotos().isEmpty()) {
            dynamicView.setVisibility(View.VISIBLE);
            AssNineGridViewClickAdapter gridAdapter = new AssNineGridViewClickAdapter(getContext(), item.getNewPhotos());
            if (imageClickListener != null) {
                gridAdapter.setOnPhotoItemClickListener((context, parent, position, list) ->
                        imageClickListener.onImageClick(parent.getChildAt(position), position, item.getMomentType(), list, item));
            }
            dynamicView.setAdapter(gridAdapter);
        } else {
            dynamicView.setVisibility(View.GONE);
        }

        List<TopicBean> topics = item.getTopics();
        LabelsView labelsView = helper.getView(R.id.talkLabelsView);
        if (topics != null && !topics.isEmpty()) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(topics, new LabelsView.LabelTextProvider<TopicBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getLabelSpacing(TextView view, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2f);
                }

                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }

                @Override
                public int getMaxLines(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getSelectedBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
        labelsView.setOnLabelClickListener((label, data, position) -> TopicDetailsActivity.openTopicDetails(getContext(), (TopicBean) data));
        helper.setImageResource(R.id.iv_like, item.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData item, List<?> payloads) {
        // Partial bind: only the counts and the like icon.
        super.convert(helper, item, payloads);
        helper.setText(R.id.tv_gift, item.getGiftCntStr());
        helper.setText(R.id.tv_like, item.getLikeCntStr());
        helper.setText(R.id.tv_comment, item.getCommentCntStr());
        helper.setImageResource(R.id.iv_like, item.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);
    }
}
