/*
 * Binds a moment row of view type 2 that holds one video, using its own view holder type built
 * from the same layout that getLayoutId names. A full bind sets the action bar, status tag,
 * counters, a day-and-month date and the description with emoji. It also sizes the player from the
 * cover URL and sets the video source and the topic labels. A payload bind refreshes only the
 * counters and the like icon. Video taps go to the DynamicAdapter listener, and player state
 * changes are routed to updateVideoState to switch the loading bar and play icon.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.dynamic.DynamicAdapter;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.helper.auto_play.MyVideoPlayerViewHolder;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.widgets.LabelsView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.List;

import dorlatra.DorlaTra;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoMomentProvider extends BaseItemProvider<MomentData> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_dynamic_video;
    }

    @Override
    public VideoPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows of this type carry the video holder built here rather than a plain BaseViewHolder.
        return new MyVideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_dynamic_video, parent, false));
    }

    public void setViewSize(View view, int width, int height) {
        // The cast requires the view's parent to be a RelativeLayout; with any other parent type
        // it throws ClassCastException.
        RelativeLayout.LayoutParams parentLp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        parentLp.height = height;
        parentLp.width = width;
        view.setLayoutParams(parentLp);
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData momentBean) {
        // hideActions is read on every bind, so a change applies to each row as it is next bound.
        if (hideActions) {
            helper.setGone(R.id.llGift, true);
            helper.setGone(R.id.llLike, true);
            helper.setGone(R.id.llComment, true);
            helper.setGone(R.id.tvDynamicDelete, true);
        } else {
            helper.setGone(R.id.llGift, false);
            helper.setGone(R.id.llLike, false);
            helper.setGone(R.id.llComment, false);
            helper.setGone(R.id.tvDynamicDelete, false);
        }
        // The status tag shows only when a non-empty status differs from "已发布" and actions are not
        // hidden.
        if (!TextUtils.isEmpty(momentBean.getMomentStatus()) && !momentBean.getMomentStatus().equals("已发布") && !hideActions) {
            helper.setGone(R.id.tvDynamicState, false);
        } else {
            helper.setGone(R.id.tvDynamicState, true);
        }
        helper.setText(R.id.tv_gift, momentBean.getGiftCntStr());
        helper.setText(R.id.tv_like, momentBean.getLikeCntStr());
        helper.setText(R.id.tv_comment, momentBean.getCommentCntStr());
        // The Date constructor reads createDate as epoch milliseconds.
        Date date = new Date(momentBean.getCreateDate());
        // For the 5th of March this gives day "05" and month "03", so the text is "05 03月" and the
        // span is applied to "03月".
        String day = String.format("%02d", DateUtils.getDayOfMonth(date));
        String month = String.format("%02d", DateUtils.getMonth(date));
        String create_time = day + " " + month + "月";
        ((TextView) helper.getView(R.id.tvTime)).setText(ColorTextUtils.setSignalSpanClick(create_time, month + "月", "#E6000000", 14, null));
        helper.setText(R.id.tvTitle, momentBean.getDescription());
        // This raw count replaces the formatted like text set a few lines above.
        helper.setText(R.id.tv_like, ""+momentBean.getLikeCnt());
        // This runs after setText, so the title ends up showing the emoji-processed description.
        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tvTitle), momentBean.getDescription(), 20);
        EmptyControlTxVideo videoView = helper.getView(R.id.video_player);
        videoView.setCanClickStop(false);
        videoView.hideThumbnail();
        if (!StringUtils.isEmpty(momentBean.getVideoCoverUrl())) {
            try {
                // The cover URL is decoded as UTF-8. If that throws, only the stack trace is
                // printed and the player keeps whatever size it had.
                String proxyCoverUrl = URLDecoder.decode(momentBean.getVideoCoverUrl(), "utf-8");
                // The default box is 190 dp wide by 260 dp tall; the width is never changed, and
                // the height can only shrink.
                int parentHeight = AutoSizeUtils.dp2px(getContext(), 260);
                int parentWidth = AutoSizeUtils.dp2px(getContext(), 190);
                // the cover url carries the video size after '#', as width_height
                if (proxyCoverUrl.contains("#")) {
                    String proxyUrl = proxyCoverUrl.split("#")[1];
                    String[] sizes = proxyUrl.split("_");
                    // With fewer than two parts after splitting on "_", no size is applied on this
                    // path.
                    if (sizes.length > 1) {
                        int tempWidth = Integer.parseInt(sizes[0]);
                        int tempHeight = Integer.parseInt(sizes[1]);
                        if (tempWidth != 0 && tempHeight != 0) {
                            // For "#720_1280" the ratio is about 1.78, so at one pixel per dp 190
                            // gives 337, which is capped to 260. For "#1280_720" the ratio is
                            // 0.5625 and the height becomes 106. A zero width or height keeps the
                            // 260 default.
                            float tempRatio = tempHeight / (float) tempWidth;
                            int temp = (int) (parentWidth * tempRatio);
                            parentHeight = Math.min(temp, parentHeight);
                        }
                        setViewSize(videoView, parentWidth, parentHeight);
                    }
                } else {
                    setViewSize(videoView, parentWidth, parentHeight);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            int parentHeight = AutoSizeUtils.dp2px(getContext(), 260);
            int parentWidth = AutoSizeUtils.dp2px(getContext(), 190);
            setViewSize(videoView, parentWidth, parentHeight);
        }
        // The first entry of the photo list holds the video URL passed to prepareVideoMuted. With
        // no entries, the whole dynamic block is hidden.
        if (momentBean.getNewPhotos() != null && momentBean.getNewPhotos().size() > 0) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setCanClickStop(false);
            videoView.prepareVideoMuted(((ImageBean) momentBean.getNewPhotos().get(0)).getUrl(), true, "");
            videoView.setIfCurrentIsFullscreen(true);
            videoView.setAllRadius(true);
            videoView.setCoverImage(momentBean.getVideoCoverUrl(), R.drawable.zentetec_bg_placeholder_r8);
            videoView.setLooping(false);
            helper.setGone(R.id.rlDynamic, false);
        } else {
            helper.setGone(R.id.rlDynamic, true);
        }
        // The lambdas capture this bind's holder and moment, and each rebind of the view replaces
        // them.
        videoView.setTXStateUiListener(state -> updateVideoState(helper, state));
        videoView.setVideoClickListener(() -> onVideoClick(momentBean));
        List<TopicBean> dataList = momentBean.getTopics();
        LabelsView talkLabelsView = helper.getView(R.id.talkLabelsView);
        if (dataList != null && dataList.size() > 0) {
            talkLabelsView.setVisibility(View.VISIBLE);
            talkLabelsView.setLabels(momentBean.getTopics(), new LabelsView.LabelTextProvider<TopicBean>() {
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
            talkLabelsView.setVisibility(View.GONE);
        }
        talkLabelsView.setOnLabelClickListener((label, data, position) -> onTopicClick(label, data, position));

        // The selected like drawable appears only when likeFlag is 1, the same rule the payload
        // bind below uses.
        helper.setImageResource(R.id.iv_like, momentBean.getLikeFlag() == 1 ? R.drawable.zentetec_ic_find_dynamic_like_sel : R.drawable.zentetec_ic_find_dynamic_like);
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData momentBean, List<?> payloads) {
        // Payload binds skip sizing and video setup, so a like or comment update does not touch
        // the player.
        super.convert(helper, momentBean, payloads);
        helper.setText(R.id.tv_gift, momentBean.getGiftCntStr());
        helper.setText(R.id.tv_like, momentBean.getLikeCntStr());
        helper.setText(R.id.tv_comment, momentBean.getCommentCntStr());
        helper.setImageResource(R.id.iv_like, momentBean.getLikeFlag() == 1? R.drawable.zentetec_ic_find_dynamic_like_sel:R.drawable.zentetec_ic_find_dynamic_like );
    }

    private void onTopicClick(TextView label, Object data, int position) {
        TopicDetailsActivity.openTopicDetails(getContext(),
                (TopicBean) data);
    }


    private void onVideoClick(MomentData momentData) {
        // Video taps are ignored for moments whose status is "审核不通过".
        if ("审核不通过".equals(momentData.getMomentStatus())) {
            return;
        }
        // The cast assumes this provider is registered with a DynamicAdapter. A null adapter or
        // listener ends the click without doing anything.
        DynamicAdapter dynamicAdapter = (DynamicAdapter) getAdapter();
        if (dynamicAdapter == null || dynamicAdapter.getListener() == null) {
            return;
        }
        dynamicAdapter.getListener().onResult(momentData);
    }

    /**
     * Because the field is static, setting it affects every instance and every row of type 2 bound
     * afterwards.
     */
    public static boolean hideActions = false;

    /**
     * Only states 2004 and 2007 hide the play icon. State 2004 also hides the progress bar while
     * 2007 shows it, and any other state shows the icon and hides the bar.
     */
    public static void updateVideoState(BaseViewHolder helper, int state) {
        DorlaTra.logDebug("当前状态==" + state);
        if (state == 2004) {
            helper.setGone(R.id.pbVideo, true);
            helper.setGone(R.id.ivVideoIcon, true);
        } else if (state == 2007) {
            helper.setGone(R.id.pbVideo, false);
            helper.setGone(R.id.ivVideoIcon, true);
        } else {
            helper.setGone(R.id.pbVideo, true);
            helper.setGone(R.id.ivVideoIcon, false);
        }
    }
}
