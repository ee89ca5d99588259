/*
 * Adapts photo entries to a banner: entries with an empty thumbnail URL show as images, and the
 * others show as looping muted videos. Images load in two Glide stages. The first fetches the
 * view-size URL at thumbnail size, then displayImage loads the full URL into the view and marks
 * the entry loaded, so later binds skip straight to it. Only the most recently bound video holder
 * is kept in a shared field, which updatePlayback, releaseVideo and setPosition all act on.
 * releaseVideo clears that field, so setPosition after a release does nothing until a video is
 * bound again.
 */
package com.zy.pelsatec.ui.home.details;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.liteav.login.UserInfo;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.PhotoInfo;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import helper.LayoutInflaterHelper;

import java.util.List;

public class DetailPhotosAdapter extends BannerAdapter<PhotoInfo, RecyclerView.ViewHolder> {

    public static int largeSize = ConvertUtils.dp2px(120);
    /**
     * Used as both the width and the height of the first-stage image target: 80dp converted to
     * pixels.
     */
    public static int thumbSize = ConvertUtils.dp2px(80);

    public DetailPhotosAdapter(List<PhotoInfo> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter position is mapped to a data index through getRealPosition before the entry
        // is read. An empty thumbnail URL gives type 1 (image), and anything else gives type 2
        // (video).
        PhotoInfo data = getData(getRealPosition(position));
        if (StringUtils.isEmpty(data.getThumbUrl())) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                return new ImageHolder(LayoutInflaterHelper.inflate(parent, R.layout.banner_image));
            }
            case 2: {
                return new VideoHolder(LayoutInflaterHelper.inflate(parent, R.layout.banner_video));
            }
        }

        // Any unknown view type falls back to an image holder.
        return new ImageHolder(LayoutInflaterHelper.inflate(parent, R.layout.banner_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PhotoInfo data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1: {
                ImageHolder holder1 = (ImageHolder) holder;
                loadImage(data, holder1);
                break;
            }
            case 2: {
                // Each video bind overwrites the shared field, so the playback methods control
                // only the last bound video page.
                videoHolder = (VideoHolder) holder;
                if (videoHolder.player != null) {
                    // The player is prepared muted with the entry's URL and shown with its cover.
                    // It is set to loop and not to stop on click, and replay then starts it.
                    videoHolder.player.prepareVideoMuted(data.getUrl(), true, null);
                    videoHolder.player.setIfCurrentIsFullscreen(true);
                    videoHolder.player.setCoverImage(data.getThumbUrl(), 0);
                    videoHolder.player.showCoverImage();
                    videoHolder.player.setCanClickStop(false);
                    videoHolder.player.setLooping(true);
                    videoHolder.player.setIsRadius(false);
                    videoHolder.player.replay();
                    videoHolder.player.setVideoClickListener(() -> openVideoDetails(holder, data));
                    videoHolder.player.setITXVodPlayListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                            // Progress events are frequent, so they are kept out of the log.
                            if (i != 2005/*PLAY_EVT_PLAY_PROGRESS*/) {
                                LogUtils.e("Video onPlayEvent:" + i + " Thread:" + Thread.currentThread().getName());
                            }
                            if (i == 2003) {//PLAY_EVT_RCV_FIRST_I_FRAME
                                // The holder's player is read again when the event fires, because
                                // releaseVideo may have set it to null since the bind.
                                EmptyControlTxVideo boundPlayer = ((VideoHolder) holder).player;
                                if (boundPlayer != null) {
                                    boundPlayer.hideCoverImage();
                                }
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                        }
                    });
                }
                break;
            }
        }
    }

    public static void openVideoDetails(RecyclerView.ViewHolder holder, PhotoInfo videoInfo) {
        VideoDetailsActivity.startByUrl(holder.itemView.getContext(), videoInfo.getUrl(), videoInfo.getThumbUrl());
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {

        public EmptyControlTxVideo player;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.video_player);
        }
    }

    public VideoHolder videoHolder;

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public final void loadImage(PhotoInfo info, ImageHolder holder) {
        // Nothing is loaded for a finishing or destroyed activity, and the view is left as it was.
        if (holder.itemView.getContext() instanceof Activity) {
            Activity activity = (Activity) holder.itemView.getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // The entry is stored as the view's tag so that the async callbacks below can tell whether
        // the recycled view has since been bound to another entry.
        holder.image.setTag(R.id.image, info);
        //已加载过则直接显示, 不再设置占位图
            if(info.loaded){
                displayImage(true, info, holder);
                return;
            }
        int placeHolderRes = UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_loading_women : R.mipmap.zentetec_ic_loading_man;
        String url = info.getUrl();
        // With no URL, only the placeholder is shown, and the entry is not marked loaded, so the
        // next bind tries again.
        if (TextUtils.isEmpty(url)) {
            holder.image.setImageResource(placeHolderRes);
            return;
        }

        CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>(thumbSize, thumbSize) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A result for a view already rebound to another entry is dropped.
                if (holder.image.getTag(R.id.image) != info) {
                    return;
                }
                holder.image.setImageDrawable(resource);
                // The thumbnail is set first, then the full-URL load starts with no placeholder.
                displayImage(true, info, holder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (holder.image.getTag(R.id.image) != info) {
                    return;
                }
                // If the first stage fails, the full load still runs, but with the placeholder.
                displayImage(false, info, holder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };

        // The first stage requests the URL with the default view size appended, resolved through
        // ImageLoader2.
        GlideKt.getRequestManager(holder.itemView).load(ImageLoader2.resolveUrl(ImageUrlKt.appendDefaultViewSize(url))).into(customTarget);
    }

    public final void displayImage(boolean holderReady, PhotoInfo info, ImageHolder holder) {
        ImageView view = holder.image;
        int placeHolderRes = UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_loading_women :
                R.mipmap.zentetec_ic_loading_man;
        RequestBuilder<Drawable> requestBuilder = GlideKt.getRequestManager(view).load(ImageLoader2.resolveUrl(info.getUrl()));
        // A placeholder is added only when holderReady is false, which is the case only after a
        // failed first stage.
        if (!holderReady) {
            requestBuilder.placeholder(placeHolderRes);
        }

        requestBuilder.into(view);
        // The flag is set when the request is issued, not when it completes, so rebinding this
        // entry goes straight here even if the load later fails.
        info.loaded = true;
    }

    /**
     * 更新视频的播放状态
     */
    public void updatePlayback(){
        if (videoHolder != null && videoHolder.player != null) {
            // A playing player is resumed, and in any other state replay is called.
            if(videoHolder.player.isPlaying()){
                videoHolder.player.resumeVideo();
            } else {
                videoHolder.player.replay();
            }
        }
    }

    /**
     * 释放视频播放器
     */
    public void releaseVideo() {
        if (videoHolder != null && videoHolder.player != null) {
            videoHolder.player.pauseVideo();
            // The holder reference is also dropped, so later playback calls do nothing until a
            // video item is bound again.
            videoHolder.player.releasePlayer();
            videoHolder.player.setVideoClickListener(null);
            videoHolder.player = null;
            videoHolder = null;
        }
    }

    /**
     * 切换到视频页时准备并播放视频
     */
    public void setPosition(int position) {
        // position is already the real data index (the banner's page listener maps it), so the
        // type is read from that item rather than through getItemViewType's mapping.
        int itemViewType = StringUtils.isEmpty(getData(position).getThumbUrl()) ? 1 : 2;
        //图片不处理
        if (itemViewType == 2) {
            // The held video player is prepared again with this page's URL, and updatePlayback
            // then resumes or replays it.
            if (videoHolder != null && videoHolder.player != null) {
                PhotoInfo data = getData(position);
                videoHolder.player.prepareVideoMuted(data.getUrl(), true, null);
            }
            updatePlayback();
        }
    }

}
