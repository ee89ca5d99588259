/*
 * Binds a video detail row: author, counts, location, follow and call buttons, collapsible text
 * and topic labels. It then hands the video to a holder that carries a player. The holder is
 * created here as a RecyclerItemNormalHolder so convert can cast to it and reach the player.
 * Player callbacks route taps to play/pause toggling, state changes to hiding the loading view,
 * and progress to a bar with a maximum of 100. A payload bind refreshes only the like state,
 * counters and follow button, so the cover and player are not loaded again.
 */
package app.feed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.ui.video.RecyclerItemNormalHolder;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

public class VideoDetailProvider extends BaseItemProvider<MomentData> {
    @Override
    public int getItemViewType() {
        // Type number the adapter uses to send rows to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_video_details;
    }

    @Override
    @NotNull
    public RecyclerItemNormalHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates the same layout that getLayoutId names, wrapped in the holder type that convert
        // casts to.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_video_details, parent, false);
        return new RecyclerItemNormalHolder(inflate);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, MomentData item) {

        // Counts are prefixed with "" to turn the ints into text. The address line is hidden when
        // the location is empty.
        holder.
                setText(R.id.tvNickName, item.getUserBase().getNickName()).
                setText(R.id.tvLikeNum, "" + item.getLikeCnt()).
                setText(R.id.tvComment, "" + item.getCommentCnt()).
                setText(R.id.tvGift, "" + item.getGiftCnt()).
                setText(R.id.tvAddress, item.getLocation());
        holder.setGone(R.id.tvAddress, StringUtils.isEmpty(item.getLocation()));

        // On the signed-in user's own post, follow and call are both hidden. For other authors,
        // follow is hidden once the author is already liked, and call always shows.
        if (UserInfo.getInstance().getUserId().equals(item.getUserId())) {
            holder.setGone(R.id.tvFollow, true);
            holder.setGone(R.id.tvCall, true);
        } else {
            holder.setGone(R.id.tvFollow, item.getUserBase().isMyLike());
            holder.setGone(R.id.tvCall, false);
        }
        ((ImageView) holder.getView(R.id.ivLike)).setSelected(item.getLikeFlag() == 1);
        ExpandableTextView expandableTextView = holder.getView(R.id.tv_msg);
        // Text width is the screen width minus 60dp; for example, 1080px at density 3 gives 1080 -
        // 180 = 900px. Expanded text is capped at 11 lines.
        expandableTextView.initWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30 * 2));
        expandableTextView.setHasAnimation(true); //点击之后是否有动画
        expandableTextView.setOriginalText(item.getDescription());
        expandableTextView.setClickExpandable(true); //设置文字是否可以点击
        expandableTextView.setMaxOpenLines(11); //设置展开时多少行
        ImageLoader2.loadCircle(holder.itemView, (ImageView) holder.getView(R.id.ivUserHead), item.getUserBase().getHeadImgUrl());

        List<TopicBean> topicList = item.getTopics();
        LabelsView talkLabelsView = holder.getView(R.id.talkLabelsView);
        if (topicList != null && topicList.size() > 0) {
            talkLabelsView.setVisibility(View.VISIBLE);
            talkLabelsView.setLabels(item.getTopics(), new LabelsView.LabelAdapter2<TopicBean>() {
                @Override
                public int getIcon(TextView textView, int position, TopicBean topic) {
                    return R.drawable.zentetec_ic_find_head_tag_white;
                }

                @Override
                public int getIconGravity(TextView textView, int position, TopicBean topic) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView textView, int position, TopicBean topic) {
                    return AutoSizeUtils.dp2px(VideoDetailProvider.this.getContext(), 2);
                }

                @Override
                public CharSequence getLabelText(TextView textView, int position, TopicBean topic) {
                    // Null topics render as empty labels instead of failing.
                    if (topic == null) {
                        return "";
                    }
                    return topic.getTitle();
                }

                @Override
                public int getLabelBackground(TextView textView, int position, TopicBean topic) {
                    return R.drawable.zentetec_bg_find_dynamic_topics_r15;
                }

                @Override
                public int getLabelTextColor(TextView textView, int position, TopicBean topic) {
                    return Color.parseColor("#ffffff");
                }
            });
        } else {
            talkLabelsView.setVisibility(View.GONE);
        }

        // The click listener is set even when the label row is hidden.
        talkLabelsView.setOnLabelClickListener((view, data, clickPosition) -> {
            openTopicDetail(view, data, clickPosition);
        });

        // 设置播放地址
        RecyclerItemNormalHolder normalHolder = (RecyclerItemNormalHolder) holder;
        // The layout position is passed along with the video and cover URLs when the cover is
        // loaded.
        normalHolder.loadCover(holder.getLayoutPosition(), item.getVideoUrl(), item.getVideoCoverUrl());
        // 设置不可点击暂停
        normalHolder.getPlayer().setCanClickStop(false);
        // 点击切换播放/暂停
        normalHolder.getPlayer().setVideoClickListener(() -> toggleVideoPlay(normalHolder));
        // 监听播放器状态
        normalHolder.getPlayer().setTXStateUiListener((status) -> onVideoStateChanged(holder, item, status));

        ProgressBar progressbar = holder.getView(R.id.progressbar);
        // Progress values from the player are set unchanged against this maximum. ProgressBar
        // clamps anything outside 0 to 100.
        progressbar.setMax(100);

        normalHolder.getPlayer().setTXVideoProgressListener((time) -> setVideoProgress(progressbar, time));
    }

    public static void toggleVideoPlay(RecyclerItemNormalHolder normalHolder) {
        // Chooses pause or resume from the player's current state, then refreshes the start button
        // so it matches.
        if (normalHolder.getPlayer().isPlaying()) {
            normalHolder.getPlayer().pauseVideo();
        } else {
            normalHolder.getPlayer().resumeVideo();
        }
        normalHolder.getPlayer().updateStartButton();
    }

    private void openTopicDetail(TextView view, Object data, int clickPosition) {
        // The labels were filled from getTopics, so each clicked item is a TopicBean.
        TopicBean item = (TopicBean) data;
        TopicDetailsActivity.start(this.getContext(), item);
    }

    public static void onVideoStateChanged(BaseViewHolder holder, MomentData item, int statusCode) {
        // Only status 2004 has an effect here, hiding the loading view. Every status is logged
        // with the author's nickname.
        if (statusCode == 2004) {
            View loading = holder.getView(R.id.loading);
            loading.setVisibility(View.GONE);
        }
        LogUtils.e("video_player==当前视频详情状态==" + item.getUserBase().getNickName() + ":" + statusCode);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MomentData item, @NotNull List<?> payloads) {
        // Partial refresh: the like icon, counters and follow button update without touching the
        // player, description or labels. Unlike the full bind, the call button is left as it was.
        super.convert(holder, item, payloads);
        ((ImageView) holder.getView(R.id.ivLike)).setSelected(item.getLikeFlag() == 1);
        holder.setText(R.id.tvLikeNum, "" + item.getLikeCnt());
        holder.setText(R.id.tvComment, "" + item.getCommentCnt());
        holder.setText(R.id.tvGift, "" + item.getGiftCnt());

        if (UserInfo.getInstance().getUserId().equals(item.getUserId())) {
            holder.setGone(R.id.tvFollow, true);
        } else {
            holder.setGone(R.id.tvFollow, item.getUserBase().isMyLike());
        }
    }

    public static void setVideoProgress(ProgressBar progressBar, int time) {
        progressBar.setProgress(time);
    }


}
