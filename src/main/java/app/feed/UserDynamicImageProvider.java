/*
 * Binds a user's moment as a card. The card shows an owner-only delete button and status label,
 * gift, like and comment counts, a day and month date, and an emoji-rendered description. It also
 * holds a nine-grid of photos and topic labels. Photo taps go to the listener given at
 * construction, and label taps open the topic detail page. isOwner is static, so it applies to
 * every instance and to every card bound after it is set. The payload bind in d() refreshes only
 * the three counters.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.NewDynamicAdapter;
import com.zy.pelsatec.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.assninegridview.AssNineGridViewClickAdapter;
import com.zy.pelsatec.widgets.assninegridview.DynamicImageView;

import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 动态图文
 *
 */
public class UserDynamicImageProvider extends BaseItemProvider<MomentData> {


    @Override
    public int j() {
        return 1;
    }

    @Override
    public int k() {
        return R.layout.item_user_dynamic_image;
    }

    /**
     * May be null, in which case photo taps are dropped.
     */
    public NewDynamicAdapter.ImageClickListener photoClickListener;
    /**
     * Must be set before binding, since c() reads it for both the delete button and the status
     * label.
     */
    public static boolean isOwner = false;

    /**
     * Label and position are unused. The data must be a TopicBean, which holds because labels are
     * built from getTopics().
     */
    private void onTopicLabelClick(TextView label, Object data, int position) {
        TopicDetailsActivity.start(i(), (TopicBean) data);
    }

    public UserDynamicImageProvider(NewDynamicAdapter.ImageClickListener photoClickListener){
        this.photoClickListener = photoClickListener;
    }

    //图片点击
    private void onPhotoItemClick(MomentData data,Context context, ViewGroup parent, int position, List list) {

        if(photoClickListener!=null){
            // Passes the grid child at the tapped position, that photo's URL, the whole list and
            // the moment. The list elements must be ImageBean.
            photoClickListener.onImageClick(parent.getChildAt(position), position, ((ImageBean)list.get(position)).getUrl(), list, data);
        }
    }

    @Override
    public void c(@NotNull BaseViewHolder helper, MomentData item) {
        if(isOwner){
            helper.setGone(R.id.tvDynamicDelete,false);
        }else {
            helper.setGone(R.id.tvDynamicDelete,true);
        }

        // The gift, like and comment containers are shown on every bind.
        helper.setGone(R.id.llGift, false);
        helper.setGone(R.id.llLike, false);
        helper.setGone(R.id.llComment, false);
        // The status label is hidden when the status is empty, when the moment is published, or
        // when the viewer is not the owner; for the owner it shows pending or rejected states.
        if(TextUtils.isEmpty( item.getMomentStatus()) || item.getMomentStatus().equals("已发布") || !isOwner){
            helper.setGone(R.id.tvDynamicState, true);
        }else {
            helper.setGone(R.id.tvDynamicState, false);

        }
        helper.setText(R.id.tv_gift, item.getGiftCntStr());
        helper.setText(R.id.tv_like, item.getLikeCntStr());
        helper.setText(R.id.tv_comment, item.getCommentCntStr());
        // getCreateDate is passed to Date's millisecond constructor.
        Date date = new Date(item.getCreateDate());
        // Both parts are padded to two digits. For example, day 5 and month 3 give "05 03月", and
        // the "03月" part is then passed on for styling.
        String day = String.format("%02d",TimeFormatUtils.getDayOfMonth(date));
        String month = String.format("%02d",TimeFormatUtils.getMonth(date));
        String time = day+" "+month+"月";
        TextView tvTime = ((TextView)helper.getView(R.id.tvTime));
        tvTime.setText(ColorTextUtils.setSignalSpanClick(time,month+"月","#E6000000",14,null));
        // The title is hidden when the description is empty, but the emoji handler still runs on
        // it.
        helper.setGone(R.id.tvTitle, StringUtils.isEmpty(item.getDescription()));
        FaceManager.handlerEmojiText((TextView)helper.getView(R.id.tvTitle), item.getDescription(), 20);
        // This replaces the like text set above with the raw count. The payload refresh in d()
        // writes getLikeCntStr instead.
        helper.setText(R.id.tv_like, item.getLikeCnt() + "");

        DynamicImageView dynamicView = helper.getView(R.id.dynamic_view);
        if (item.getNewPhotos() != null && item.getNewPhotos().size() > 0) {
            dynamicView.setVisibility(View.VISIBLE);

            // A new grid adapter is built on each bind so that its click lambda captures this
            // bind's moment.
            AssNineGridViewClickAdapter mAdapter = new AssNineGridViewClickAdapter(i(), item.getNewPhotos());
            mAdapter.setOnPhotoItemClickListener((context,parent,position,list)->{
                onPhotoItemClick(item,context,parent,position,list);
            });
            dynamicView.setAdapter(mAdapter);


        } else {
            dynamicView.setVisibility(View.GONE);
        }

        List<TopicBean> topicBeans = item.getTopics();

        LabelsView labelsView = helper.getView(R.id.talkLabelsView);
        if (topicBeans != null && topicBeans.size() > 0) {
            labelsView.setVisibility(View.VISIBLE);


            labelsView.setLabels( item.getTopics(), new LabelsView.LabelAdapter2<TopicBean>() {

                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    String topicName = data == null ? "" : data.getTitle();
                    return topicName;
                }

                @Override
                public int getLabelIcon(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }

                @Override
                public int getLabelBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getLabelTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");
                }

                @Override
                public int getIconGravity(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(i(), 2);
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
        // The click listener is set even when the labels are hidden.
        labelsView.setOnLabelClickListener( (label, data, position) -> {
            onTopicLabelClick( label, data, position);
        });

    }

    @Override
    public void d(@NotNull BaseViewHolder helper, MomentData item, @NotNull List<?> payloads) {
        // After the base call only the three counters are refreshed. Everything else keeps its
        // state from the last full bind.
        super.d(helper, item, payloads);
        helper.setText(R.id.tv_gift, item.getGiftCntStr());
        helper.setText(R.id.tv_like, item.getLikeCntStr());
        helper.setText(R.id.tv_comment, item.getCommentCntStr());
    }
}
