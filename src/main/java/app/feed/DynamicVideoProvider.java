/*
 * Binds one video moment row: action counters, a date label, the description with emoji, a video
 * player sized from dimensions encoded in the cover URL, and a row of topic labels. c does the
 * full bind and d refreshes only the three counters on partial updates. The player's state
 * callback drives updatePlayState, which toggles the loading spinner and play icon. Video taps
 * reach the adapter's listener through onMomentClick, and topic taps open the topic page. The
 * static hideActions flag is read on every bind and shared by all instances.
 */
package app.feed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.helper.auto_play.MyVideoPlayerViewHolder;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.ui.dynamic.NewDynamicAdapter;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.pelsatec.widgets.LabelsView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;
import com.zy.gamlib.base.utils.CommonUtils;

public class DynamicVideoProvider extends BaseItemProvider<MomentData> {
    /**
     * Static, so setting it affects every instance at its next bind; it hides the action buttons,
     * the delete button and the status label.
     */
    public static boolean hideActions = false;


    /**
     * State 2004 hides both the spinner and the play icon, 2007 shows only the spinner, and any
     * other value shows only the play icon.
     */
    public static void updatePlayState(BaseViewHolder myViewHolder, int state) {
        LogUtils.e("当前状态==" + state);
        if (state == 2004) {//开始播放
            myViewHolder.setGone(R.id.pbVideo, true);
            myViewHolder.setGone(R.id.ivVideoIcon, true);
        } else if (state == 2007) {//加载中
            myViewHolder.setGone(R.id.pbVideo, false);
            myViewHolder.setGone(R.id.ivVideoIcon, true);
        } else {//播放完成/其他
            myViewHolder.setGone(R.id.pbVideo, true);
            myViewHolder.setGone(R.id.ivVideoIcon, false);

        }
    }

    /**
     * Moments carrying the status value compared below do nothing on tap. The result of e() is
     * cast to NewDynamicAdapter, so this provider must sit in that adapter type; with no listener
     * set the tap is dropped.
     */
    private void onMomentClick(MomentData momentData) {
        if ("审核不通过".equals(momentData.getMomentStatus())) {
            return;
        }
        NewDynamicAdapter adapter = (NewDynamicAdapter) e();
        if (adapter != null && adapter.getClickListener()!=null) {
            adapter.getClickListener().onItemClick(momentData);
        }
    }

    @Override
    public void d(@NotNull BaseViewHolder baseViewHolder, MomentData o, @NotNull List<?> list) {
        // Partial refresh with payloads: only the three counters are rewritten, so every other
        // view keeps its last full bind.
        super.d(baseViewHolder, o, list);
        baseViewHolder.setText(R.id.tv_gift, o.getGiftCntStr());
        baseViewHolder.setText(R.id.tv_like, o.getLikeCntStr());
        baseViewHolder.setText(R.id.tv_comment, o.getCommentCntStr());
    }

    @Override
    public void c(@NotNull BaseViewHolder baseViewHolder, MomentData o) {
        if (hideActions) {
            baseViewHolder.setGone(R.id.llGift, true);
            baseViewHolder.setGone(R.id.llLike, true);
            baseViewHolder.setGone(R.id.llComment, true);
            baseViewHolder.setGone(R.id.tvDynamicDelete, true);
        } else {
            baseViewHolder.setGone(R.id.llGift, false);
            baseViewHolder.setGone(R.id.llLike, false);
            baseViewHolder.setGone(R.id.llComment, false);
            baseViewHolder.setGone(R.id.tvDynamicDelete, false);
        }
        // The status label shows only for a non-empty status other than the published value, and
        // never while actions are hidden.
        if (!TextUtils.isEmpty(o.getMomentStatus())
                && !o.getMomentStatus().equals("已发布") &&
                !hideActions) {
            baseViewHolder.setGone(R.id.tvDynamicState, false);
        } else {
            baseViewHolder.setGone(R.id.tvDynamicState, true);
        }

        baseViewHolder.setText(R.id.tv_gift, o.getGiftCntStr());
        baseViewHolder.setText(R.id.tv_like, o.getLikeCntStr());
        baseViewHolder.setText(R.id.tv_comment, o.getCommentCntStr());
        // Day and month are zero-padded, e.g. 5 March gives "05 03月", and the month segment is
        // passed to setSignalSpanClick with its own color and size 14.
        Date date = new Date(o.getCreateDate());
        String day = String.format("%02d", TimeFormatUtils.getDayOfMonth(date));
        String month = String.format("%02d", TimeFormatUtils.getMonth(date));
        String ms = day + " " + month + "月";
        TextView getView = (TextView) baseViewHolder.getView(R.id.tvTime);
        getView.setText(ColorTextUtils.setSignalSpanClick(ms, month + "月", "#E6000000", 14, null));

        baseViewHolder.setText(R.id.tvTitle, o.getDescription());
        // Overrides the formatted like text set above, so the raw like count is what shows.
        baseViewHolder.setText(R.id.tv_like, "" + o.getLikeCnt());
        // Runs after setText, so the emoji-processed description is what stays in the title.
        FaceManager.handlerEmojiText((TextView) baseViewHolder.getView(R.id.tvTitle),
                o.getDescription(), 20);

        EmptyControlTxVideo videoPlayer = baseViewHolder.getView(R.id.video_player);
        videoPlayer.setCanClickStop(false);
        videoPlayer.hideThumb();
        // The box starts at 190×260 dp. A decoded cover URL with "w_h" after a "#" keeps the width
        // and scales the height by h/w, capped at the max: "#720_1280" gives 190×1280/720 ≈ 338
        // dp, clamped to 260, while "#1280_720" gives about 107 dp.
        if (!StringUtils.isEmpty(o.getVideoCoverUrl())) {
            try {
                String url = URLDecoder.decode(o.getVideoCoverUrl(), "utf-8");
                int maxHeight = AutoSizeUtils.dp2px(i(), 260);
                int maxWidth = AutoSizeUtils.dp2px(i(), 190);
                int height = maxHeight;
                int width = maxWidth;
                if (url.contains("#")) {
                    String[] split1 = url.split("#", -1)[1].split("_");
                    // split always returns at least one element. A missing second part or a
                    // non-numeric part counts as a zero dimension.
                    if (split1.length > 0) {
                        float sw = CommonUtils.toInt(split1[0]);
                        float sh = split1.length > 1 ? CommonUtils.toInt(split1[1]) : 0;
                        if (sw != 0 && sh != 0) {
                            height = (int) (width * (sh / sw)); //按原尺寸比例进行缩放
                            height = Math.min(height, maxHeight);
                        }
                        // With either side zero the box stays at its full 190×260 dp.
                        setViewSize(videoPlayer, width, height);
                    }
                } else {
                    setViewSize(videoPlayer, maxWidth, maxHeight);
                }
            } catch (UnsupportedEncodingException e) {
                // A decoding failure only prints the trace, so the player keeps whatever size it
                // had.
                e.printStackTrace();
            }
        } else {
            int maxHeight = AutoSizeUtils.dp2px(i(), 260);
            int maxWidth = AutoSizeUtils.dp2px(i(), 190);
            setViewSize(videoPlayer, maxWidth, maxHeight);
        }
        // The first photo entry is taken as the video source; with no entry the whole moment block
        // is hidden.
        if (o.getNewPhotos() != null && o.getNewPhotos().size() > 0) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setCanClickStop(false);
            videoPlayer.prepareWithMute(((ImageBean) o.getNewPhotos().get(0)).getUrl(), true, "");
            videoPlayer.setIfCurrentIsFullscreen(true);
            videoPlayer.setAllRadius(true);
            videoPlayer.setCoverImage(o.getVideoCoverUrl(), R.drawable.zentetec_bg_placeholder_r8);
            videoPlayer.setLooping(false);
            baseViewHolder.setGone(R.id.rlDynamic,false);
        } else {
            baseViewHolder.setGone(R.id.rlDynamic,true);
        }

        videoPlayer.setTXStateUiListener(s -> {
            updatePlayState((BaseViewHolder) baseViewHolder, s);
        });
        // A video tap goes through onMomentClick, which ignores moments with the filtered status.
        videoPlayer.setVideoClickListener(() -> onMomentClick(o));
        List<TopicBean> topicBeans = o.getTopics();
        LabelsView labelsView = baseViewHolder.getView(R.id.talkLabelsView);
        // Topics render with a fixed gray tag icon at icon position 3, 2 dp padding and a fixed
        // background and text color; a null topic shows empty text.
        if (topicBeans != null && topicBeans.size()>0) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(o.getTopics(),
                    new LabelsView.LabelAdapter2<TopicBean>() {
                        @Override
                        public int getIconRes(TextView label, int position, TopicBean data) {
                            return R.drawable.zentetec_ic_find_head_tag_gray;
                        }

                        @Override
                        public int getIconPosition(TextView label, int position, TopicBean data) {
                            return 3;
                        }

                        @Override
                        public int getIconPadding(TextView label, int position, TopicBean data) {
                            return AutoSizeUtils.dp2px(i(), 2);
                        }

                        @Override
                        public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                            return data == null ? "" : data.getTitle();
                        }

                        @Override
                        public int getBackgroundRes(TextView label, int position, TopicBean data) {
                            return R.drawable.zentetec_select_man_perfect;
                        }

                        @Override
                        public int getTextColor(TextView label, int position, TopicBean data) {
                            return Color.parseColor("#474747");
                        }
                    });
        }else {
            labelsView.setVisibility(View.GONE);
        }
        // Set even when the labels are hidden; a tap casts the label data to TopicBean.
        labelsView.setOnLabelClickListener((label, data, position) -> onTopicClick(label, data, position));

    }
    /**
     * The view's layout params must be RelativeLayout.LayoutParams or the cast throws; both sizes
     * are in pixels.
     */
    public void setViewSize(View view, int width, int height) {
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view.getLayoutParams();
        p.height = height;
        p.width = width;
        view.setLayoutParams(p);
    }

    private void onTopicClick(TextView label, Object data, int position) {
        TopicDetailsActivity.start(i(), (TopicBean) data);
    }

    @NotNull
    @Override
    public VideoPlayerViewHolder p(@NotNull ViewGroup parent, int viewType) {
        return new MyVideoPlayerViewHolder(LayoutInflater.from(i()).inflate(R.layout.item_user_dynamic_video, parent, false));
    }


    @Override
    public int j() {
        return 2;
    }

    @Override
    public int k() {
        return R.layout.item_user_dynamic_video;
    }


}
