/*
 * Binds a video moment into a muted feed row. It sizes the player from a width_height suffix on
 * the cover URL, sets the cover, and hands the preload-transformed URL of the first new photo to
 * the VideoPlayerViewHolder. It also fills the counters and switches the loading bar and video
 * icon as player events arrive. Taps pass the moment to the MomentAdapter callback unless its
 * status equals the rejected-review string.
 */
package app.moment.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;

import dorlatra.DorlaTra;

import feature.moment.MomentAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.jessyan.autosize.utils.AutoSizeUtils;

import autoplay.VideoPreloader;
import com.zy.gamlib.base.utils.CommonUtils;

public class VideoProvider extends MomentItemProvider {

    /**
     * Writes both dimensions into the view's existing layout params and reapplies them, so the
     * view must already have layout params.
     */
    public void setViewSize(View localView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = localView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        localView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindImages(BaseViewHolder holder, MomentData data) {
        DorlaTra.logDebug("childLayoutConvert:" + data.getVideoCoverUrl());
        final EmptyControlTxVideo videoView = holder.getView(R.id.video_player);
        videoView.setCanClickStop(false);
        videoView.hideThumbnail();
        // 静音
        videoView.setMute(true);
        videoView.setVisibility(View.VISIBLE);
        // A recycled player still holding a different URL is stopped and shows its cover, so the
        // previous video does not keep playing in this row.
        if (!videoView.isCurrentUrl(data.getVideoUrl())) {
            videoView.stopPlayback();
            videoView.showCoverImage();
        }
        VideoPlayerViewHolder holderTemp = (VideoPlayerViewHolder) holder;
        // 封面地址形如 url#宽_高，按比例设置控件宽高
        try {
            // Decoding lets an encoded '#' reach the size check, while setCoverImage still
            // receives the undecoded URL.
            String coverUrl = URLDecoder.decode(data.getVideoCoverUrl(), "utf-8");
            int height = AutoSizeUtils.dp2px(getContext(), 260);
            int width = AutoSizeUtils.dp2px(getContext(), 190);
            if (coverUrl.contains("#")) {
                // Takes the text after the first '#' and splits it on '_'. A suffix with fewer
                // than two parts is skipped, and a non-numeric part keeps the default size.
                String[] split = coverUrl.split("#", -1)[1].split("_");
                if (split.length > 1) {
                    float width1 = CommonUtils.toInt(split[0]);
                    float height1 = CommonUtils.toInt(split[1]);
                    if (width1 != 0 && height1 != 0) {
                        // Width stays fixed while height follows the aspect ratio, capped at the
                        // default. With width 190px and height 260px, the suffix 1080_1920 gives
                        // 1920/1080*190 = 337, which is capped to 260. The suffix 1920_1080 gives
                        // 106. A zero part skips the division and keeps 260.
                        height = Math.min((int) (height1 / width1 * width), height);
                    }
                    setViewSize(videoView, width, height);
                }

            } else {
                setViewSize(videoView, width, height);
            }

            videoView.setCoverImage(data.getVideoCoverUrl(), com.tencent.qcloud.tim.uikit.R.drawable.bg_placeholder_f1f1f1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 添加预加载支持
        if (data.getNewPhotos() != null && data.getNewPhotos().size() > 0) {
            holderTemp.setVideoUrl(VideoPreloader.getInstance(getContext()).transformUrl(data.getNewPhotos().get(0).getUrl()));
            videoView.setVisibility(View.VISIBLE);
            holder.setGone(R.id.rlDynamic, false);
        } else {
            holder.setGone(R.id.rlDynamic, true);
        }

        holder.setText(R.id.tvCommentNum, data.getCommentCntStr());
        holder.setText(R.id.tvLikeNum, data.getLikeCntStr());
        holder.setText(R.id.tvGift, data.getGiftCntStr());
        // Each bind starts with the icon visible and the progress bar hidden, and the player
        // events below then change them.
        holder.setVisible(R.id.ivVideoIcon, true);
        holder.setVisible(R.id.pbVideo, false);

        videoView.setMute(true);
        // The listener holds this bind's holder and view, so it is replaced on every bind.
        videoView.setITXVodPlayListener(new ITXVodPlayListener() {

            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // Event 2005 is left out of the log. Event 2007 shows the bar and hides the icon,
                // 2003 hides the cover, 2004 and 2005 hide both bar and icon, and 2013 changes
                // nothing.
                if (event != 2005) {
                    DorlaTra.logDebug("Video onPlayEvent:" + event + " Thread:" + Thread.currentThread().getName());
                }
                if (event == 2007) {
                    holder.setGone(R.id.pbVideo, false);
                    holder.setGone(R.id.ivVideoIcon, true);
                } else if (event == 2003) {
                    videoView.hideCoverImage();
                } else if (event == 2004) {
                    holder.setGone(R.id.pbVideo, true);
                    holder.setGone(R.id.ivVideoIcon, true);
                } else if (event == 2013) {
                } else if (event == 2005) {
                    holder.setGone(R.id.pbVideo, true);
                    holder.setGone(R.id.ivVideoIcon, true);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer tXVodPlayer, Bundle bundle) {
            }
        });
        videoView.setVideoClickListener(new EmptyControlTxVideo.VideoClickListener() {
            @Override
            public void onVideoClick() {
                if (data.getMomentStatus().equals("审核不通过")) {
                    return;
                }
                // The adapter is cast to MomentAdapter. A null adapter or callback turns the tap
                // into a no-op.
                MomentAdapter adapter = (MomentAdapter) getAdapter();
                if (adapter != null && adapter.getCallback() != null) {
                    adapter.getCallback().onResult(data);
                }

            }
        });
    }


    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_video;
    }

    @NonNull
    @Override
    public VideoPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the same layout getLayoutRes reports, wrapped in VideoPlayerViewHolder, which
        // the cast in bindImages needs.
        return new VideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_video, viewGroup, false));
    }
}
