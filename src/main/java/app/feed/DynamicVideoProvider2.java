/*
 * Binds one moment to a muted video card. The player box is sized from an optional "#width_height"
 * suffix on the cover URL, and the counters are filled in. A player listener then toggles a
 * progress bar and a play icon as numbered events arrive. Playback is stopped and the cover shown
 * again only when the player holds a different URL, so rebinding the same moment keeps it playing.
 * A tap on the video passes the moment to the DynamicAdapter's controller.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.ui.home.dynamic.DynamicAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import com.zy.gamlib.base.utils.CommonUtils;

/**
 *
 * 动态视频
 *
 */
public class DynamicVideoProvider2 extends MomentProvider {

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_video;
    }

    @NotNull
    @Override
    public VideoPlayerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates the same layout that getLayoutRes returns. bindMedia casts its holder to
        // VideoPlayerViewHolder, so holders for this item must come from here.
        return new VideoPlayerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_video,parent,false));
    }

    /**
     * Returns the URL stored under tag_key_video_url, or "" when no tag is set, so callers never
     * receive null.
     */
    public static String getVideoUrlFromTag(TXCloudVideoView view) {
        Object obj = view.getTag(R.id.tag_key_video_url);
        return obj == null ? "" : obj.toString();
    }
    /**
     * Writes both sizes into the view's existing layout params and sets them again so that the new
     * size is laid out. A view without layout params would throw here.
     */
    public void setViewSize(View view,int width,int height){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }
    @Override
    public void bindMedia(BaseViewHolder holder, MomentData item) {
        LogUtils.e("childLayoutConvert:" + item.getVideoCoverUrl());
        EmptyControlTxVideo videoView = holder.getView(R.id.video_player);
        videoView.setCanClickStop(false);
        videoView.hideThumbnail();
        videoView.setMute(true);
        videoView.setVisibility(View.VISIBLE);
        if(!videoView.isCurrentUrl(item.getVideoUrl())){
            videoView.stopPlayback();
            videoView.showCoverImage();
        }
        VideoPlayerViewHolder viewHolder = (VideoPlayerViewHolder) holder;
        try {
            // Decoding first makes an encoded "#" visible to the size check below. A null cover
            // URL becomes "".
            String url = URLDecoder.decode(item.getVideoCoverUrl() == null ? "" : item.getVideoCoverUrl(), "utf-8");

            // The default box is 190dp wide and 260dp tall. The ratio below can only lower the
            // height.
            int viewHight = AutoSizeUtils.dp2px(getContext(), 260);
            int viewWidth = AutoSizeUtils.dp2px(getContext(), 190);
            if (url.contains("#")) {
                // the cover url may carry the video size as "#width_height"
                String[] strings = url.split("#");
                // A URL ending in "#" or with nothing after the first "#" leaves no second
                // element, and the size is then treated as empty.
                String size = strings.length > 1 ? strings[1] : "";
                String[] arr = size.split("_");
                // split never returns an empty array here, so this check always passes; a missing
                // or non-numeric part is read as 0.
                if (arr.length > 0) {
                    float r1 = CommonUtils.toInt(arr[0]);
                    float r2 = arr.length > 1 ? CommonUtils.toInt(arr[1]) : 0;
                    if (r1 != 0 && r2 != 0) {
                        // Height is width × r2/r1, capped at 260dp. For example "#1920_1080" gives
                        // 1080/1920 × 190dp ≈ 107dp, while a portrait "#1080_1920" gives about
                        // 338dp and is capped at 260dp.
                        viewHight = Math.min((int) (r2 / r1 * viewWidth), viewHight);
                    }
                    setViewSize(videoView, viewWidth, viewHight);
                }
            }else {
                setViewSize(videoView, viewWidth, viewHight);
            }
            // The undecoded URL, including any size suffix, is passed to the player.
            videoView.setCoverImage(item.getVideoCoverUrl(),R.drawable.bg_placeholder_f1f1f1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (item.getNewPhotos() != null && item.getNewPhotos().size() > 0) {
            // Only the first photo is loaded, into the holder's player cover image, and rlDynamic
            // is shown. Without photos rlDynamic is hidden. List elements must be ImageBean.
            Glide.with(getContext()).load(((ImageBean)item.getNewPhotos().get(0)).getUrl()).into(viewHolder.playerView.coverImage);
            videoView.setVisibility(View.VISIBLE);
            holder.setGone(R.id.rlDynamic, false);
        } else {
            holder.setGone(R.id.rlDynamic, true);
        }

        holder.setText(R.id.tvCommentNum, item.getCommentCntStr());
        holder.setText(R.id.tvLikeNum, item.getLikeCntStr());
        holder.setText(R.id.tvGift, item.getGiftCntStr());
        // Holders are reused, so each bind resets the play icon to visible and the progress bar to
        // hidden before events arrive.
        holder.setVisible(R.id.ivVideoIcon,true);
        holder.setVisible(R.id.pbVideo, false);
        videoView.setMute(true);
        videoView.setITXVodPlayListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                if(event!=2005){
                    LogUtils.e("Video onPlayEvent:"+event+" Thread:"+Thread.currentThread().getName());
                }

                // Event 2007 shows the progress bar and hides the icon, while 2004 and 2005 hide
                // both. Any other event leaves the views unchanged.
                if (event == 2007) {
                    //loading
                    holder.setGone(R.id.pbVideo, false);
                    holder.setGone(R.id.ivVideoIcon, true);
                } else if (event == 2003) {
                    //首帧加载完成
                    videoView.hideCoverImage();
                } else if (event == 2004) {
                    holder.setGone(R.id.pbVideo, true);
                    holder.setGone(R.id.ivVideoIcon, true);
                } else if (event == 2013) {//视频加载完成
                } else if (event == 2005) {
                    holder.setGone(R.id.pbVideo, true);
                    holder.setGone(R.id.ivVideoIcon, true);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle param) {

            }
        });
        videoView.setVideoClickListener(new EmptyControlTxVideo.VideoClickListener() {
            @Override
            public void onVideoClick() {
                // Taps on a moment whose status is "审核不通过" (failed review) are ignored.
                if(item.getMomentStatus().equals("审核不通过")){
                    return;
                }
                DynamicAdapter adapter = ((DynamicAdapter)getAdapter());
                // Without an adapter or a controller the tap does nothing.
                if(adapter!=null){
                    if(adapter.getController()!=null){
                        adapter.getController().onMomentClick(item);
                    }
                }
            }
        });
    }
}
