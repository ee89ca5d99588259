/*
 * Binds one video moment into the detail row. The row shows the user name, counters, location,
 * follow and call buttons, like state, expandable description, avatar, topic labels and the video
 * player. The full convert fills every view and wires the player listeners through the static
 * helpers toggleVideoPlay, onPlayStateChanged and updateProgress. The payload convert refreshes
 * only the like icon, the three counters and the follow button. Both convert paths cast the holder
 * to RecyclerItemNormalHolder, which onCreateViewHolder builds from item_dynamic_video_details,
 * the same layout getLayoutId reports.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.ui.video.RecyclerItemNormalHolder;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;

import dorlatra.DorlaTra;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DynamicDetailProvider extends BaseItemProvider<MomentData> {

    @Override
    public void convert(BaseViewHolder helper, MomentData data) {
        // Counts become text by concatenation with an empty string, so a count of 0 shows as "0".
        helper.setText(R.id.tvNickName, data.getUserBase().getNickName())
                .setText(R.id.tvLikeNum, "" + data.getLikeCnt())
                .setText(R.id.tvComment, "" + data.getCommentCnt())
                .setText(R.id.tvGift, "" + data.getGiftCnt())
                .setText(R.id.tvAddress, data.getLocation());

        // The location row is hidden when the location is null or empty.
        helper.setGone(R.id.tvAddress, StringUtils.isEmpty(data.getLocation()));

        // When the viewer's user id equals the author's, follow and call are both hidden.
        // Otherwise follow is hidden only when the author is already liked (isMyLike), and call is
        // always shown.
        if (TextUtils.equals(UserInfo.getInstance().getUserId(), data.getUserId())) {
            helper.setGone(R.id.tvFollow, true);
            helper.setGone(R.id.tvCall, true);
        } else {
            helper.setGone(R.id.tvFollow, data.getUserBase().isMyLike());
            helper.setGone(R.id.tvCall, false);
        }

        ImageView ivLike = helper.getView(R.id.ivLike);
        // A like flag of 1 selects the icon; any other value leaves it unselected.
        ivLike.setSelected(data.getLikeFlag() == 1);

        ExpandableTextView tvMsg = helper.getView(R.id.tv_msg);
        // Text width is the screen width minus 60dp. For example, a 1080px screen at density 3
        // gives 1080 - 180 = 900px. The expanded text is capped at 11 lines.
        tvMsg.initWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60));
        tvMsg.setHasAnimation(true);
        tvMsg.setOriginalText(data.getDescription());
        tvMsg.setClickExpandable(true);
        tvMsg.setMaxOpenLines(11);

        GlideImageLoader.loadCircle(helper.itemView, helper.getView(R.id.ivUserHead), data.getUserBase().getHeadImgUrl());

        List<TopicBean> topics = data.getTopics();
        LabelsView labels = helper.getView(R.id.talkLabelsView);
        // Labels are shown only for a non-null, non-empty topic list. Each label uses the topic
        // title, or an empty string for a null entry.
        if (topics != null && topics.size() > 0) {
            labels.setVisibility(View.VISIBLE);
            labels.setLabels(data.getTopics(), new LabelsView.LabelTextProvider<TopicBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getMaxLines(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }

                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_bg_find_dynamic_topics_r15;
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#ffffff");
                }

                @Override
                public int getIconRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_white;
                }
            });
        } else {
            labels.setVisibility(View.GONE);
        }
        // The click listener is set whether or not labels are shown, and onTopicClick casts the
        // clicked item to TopicBean.
        labels.setOnLabelClickListener((label, data1, position) -> onTopicClick(label, data1, position));

        // The cast holds because onCreateViewHolder creates RecyclerItemNormalHolder, and the
        // cover is loaded keyed by the row's current layout position.
        RecyclerItemNormalHolder normalHolder = (RecyclerItemNormalHolder) helper;
        normalHolder.loadCover(helper.getLayoutPosition(), data.getVideoUrl(), data.getVideoCoverUrl());
        normalHolder.getPlayer().setCanClickStop(false);
        // The player listeners are replaced on every bind, so they capture this row's holder, data
        // and progress bar rather than those of a recycled row.
        normalHolder.getPlayer().setVideoClickListener(() -> toggleVideoPlay(normalHolder));
        normalHolder.getPlayer().setTXStateUiListener(playerState -> {
            onPlayStateChanged(helper, data, playerState);
        });
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        // Progress values reported by the player are shown against a max of 100.
        progressBar.setMax(100);
        normalHolder.getPlayer().setTXVideoProgressListener(progress -> updateProgress(progressBar, progress));
    }

    public static void updateProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * 当播放状态改变时的处理
     *
     * @param helper
     * @param data
     * @param playerState
     */
    public static void onPlayStateChanged(BaseViewHolder helper, MomentData data, int playerState) {
        // Only player state 2004 hides the loading view. Every state is logged with the author's
        // nick name.
        if (playerState == 2004) {
            helper.getView(R.id.loading).setVisibility(View.GONE);
        }
        DorlaTra.logDebug("video_player==当前视频详情状态==" + data.getUserBase().getNickName() + ":" + playerState);
    }

    /**
     * Resumes when paused and pauses otherwise, then refreshes the start button so it matches the
     * new state.
     */
    public static void toggleVideoPlay(RecyclerItemNormalHolder holder) {
        if (holder.getPlayer().isPaused()) {
            holder.getPlayer().resumeVideoFlag(false);
        } else {
            holder.getPlayer().pauseVideo();
        }
        holder.getPlayer().updateStartButton();
    }

    @NonNull
    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RecyclerItemNormalHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_video_details, viewGroup, false));
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData item, @NonNull List<?> payloads) {
        // This payload refresh touches only the like state, the counters and follow visibility.
        // Unlike the full convert, it leaves tvCall, the text, the labels and the player
        // untouched.
        super.convert(helper, item, payloads);
        ImageView ivLike = helper.getView(R.id.ivLike);
        ivLike.setSelected(item.getLikeFlag() == 1);
        helper.setText(R.id.tvLikeNum, "" + item.getLikeCnt());
        helper.setText(R.id.tvComment, "" + item.getCommentCnt());
        helper.setText(R.id.tvGift, "" + item.getGiftCnt());
        if (TextUtils.equals(UserInfo.getInstance().getUserId(), item.getUserId())) {
            helper.setGone(R.id.tvFollow, true);
        } else {
            helper.setGone(R.id.tvFollow, item.getUserBase().isMyLike());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_video_details;
    }

    @Override
    public int getItemViewType() {
        // The adapter picks this provider for items whose view type is 1.
        return 1;
    }

    private void onTopicClick(TextView label, Object data, int index) {
        TopicDetailsActivity.openTopicDetails(getContext(), (TopicBean) data);
    }
}
