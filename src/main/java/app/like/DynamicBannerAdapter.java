/*
 * Shows a banner whose pages are either images or muted, looping videos: an item with an empty
 * video URL is an image page, and any other item is a video page. getItemViewType picks the kind,
 * onCreateHolder inflates the matching layout, and onBindView fills it in. Only the video holder
 * bound most recently is kept in mVideoViewHolder, and playVideoAt, togglePlayback and
 * releaseVideo act on that single player. An image loads in two passes, first into a sized target
 * and then through loadImage into the view; after that, the item's imageLoaded flag skips the
 * first pass.
 */
package app.like;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.liteav.login.UserInfo;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import banner.BaseBannerAdapter;
import dorlatra.DorlaTra;
import moment.DynamicBannerItem;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class DynamicBannerAdapter extends BaseBannerAdapter<DynamicBannerItem, RecyclerView.ViewHolder> {

    /**
     * These are pixel sizes converted from dp when the class is initialised; bindImageItem uses
     * videoViewHeight for both sides of its first-pass target.
     */
    public static int videoViewWidth = ConvertUtils.dp2px(120f);
    public static int videoViewHeight = ConvertUtils.dp2px(80f);
    /**
     * Holds the holder of the last video page passed to onBindView; it is null before any video
     * bind and after releaseVideo.
     */
    public VideoViewHolder mVideoViewHolder;

    public DynamicBannerAdapter(List<DynamicBannerItem> dataList) {
        super(dataList);
    }

    // 1: image item, 2: video item
    @Override
    public int getItemViewType(int realPosition) {
        // The adapter position is mapped through getRealPosition before the item is read; a null
        // or empty video URL gives type 1, any other gives type 2.
        DynamicBannerItem item = getData(getRealPosition(realPosition));
        return StringUtils.isEmpty(item.getVideoUrl()) ? 1 : 2;
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final DynamicBannerItem item, int position, int pageSize) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                bindImageItem(item, imageViewHolder);
                break;


            case 2:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // The holder is recorded before the player null check, so the playback methods
                // target this holder even when its player is missing, and they then do nothing.
                mVideoViewHolder = videoViewHolder;
                EmptyControlTxVideo player = videoViewHolder.player;
                // player is null when the layout has no video_player view, or after releaseVideo
                // cleared it on this holder; the page is then left unconfigured.
                if (player != null) {
                    player.prepareVideoMuted(item.getImageUrl(), true, null);
                    player.setIfCurrentIsFullscreen(true);
                    player.setCoverImage(item.getVideoUrl(), 0);
                    player.showCoverImage();
                    player.setCanClickStop(false);
                    player.setLooping(true);
                    player.setIsRadius(false);
                    player.replay();
                    // Tapping the video opens the detail screen, because click-to-stop was
                    // switched off a few lines above.
                    player.setVideoClickListener(() -> {
                        openVideoDetails(holder, item);
                    });
                    player.setITXVodPlayListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                            // Progress events are left out of the log because they repeat
                            // throughout playback.
                            if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                                DorlaTra.logDebug("Video onPlayEvent:" + event + " Thread:" + Thread.currentThread().getName());
                            }
                            // The cover stays until the first key frame arrives, so the page does
                            // not show an empty player before the video appears.
                            if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                                player.hideCoverImage();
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

    /**
     * This is static so it can be called with only a holder and an item; the holder supplies just
     * the context for starting the activity.
     */
    public static void openVideoDetails(@NonNull RecyclerView.ViewHolder holder, @NonNull DynamicBannerItem data) {
        VideoDetailsActivity.startByUrl(holder.itemView.getContext(), data.getVideoUrl(), data.getImageUrl());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 falls back to an image holder.
        switch (viewType) {
            case 1:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image));
            case 2:
                return new VideoViewHolder(BannerUtils.getView(parent, R.layout.banner_video));
        }

        return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    /**
     * Acts only when the page at position is a video and a video holder with a player has been
     * bound; it prepares that player with the item at position and then calls togglePlayback.
     */
    public void playVideoAt(int position) {
        if (getItemViewType(position) == 2 && mVideoViewHolder != null && mVideoViewHolder.player != null) {
            DynamicBannerItem data = getData(position);
            mVideoViewHolder.player.prepareVideoMuted(data.getImageUrl(), true, null);
            togglePlayback();
        }
    }


    /**
     * A player that reports isPlaying gets resumeVideo, and any other state starts over with
     * replay; without a bound video holder or player, nothing happens.
     */
    public void togglePlayback() {
        if (mVideoViewHolder != null && mVideoViewHolder.player != null) {
            if (mVideoViewHolder.player.isPlaying()) {
                mVideoViewHolder.player.resumeVideo();
            } else {
                mVideoViewHolder.player.replay();
            }
        }

    }

    /**
     * Pauses and frees the player, removes its click listener and clears both references, so
     * playVideoAt and togglePlayback do nothing until another video holder with a player is bound.
     */
    public void releaseVideo() {
        if (mVideoViewHolder != null && mVideoViewHolder.player != null) {
            mVideoViewHolder.player.pauseVideo();
            mVideoViewHolder.player.releasePlayer();
            mVideoViewHolder.player.setVideoClickListener(null);
            mVideoViewHolder.player = null;
            mVideoViewHolder = null;
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public EmptyControlTxVideo player;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // findViewById gives null when the layout lacks this id, which is why every use of
            // player checks it first.
            player = itemView.findViewById(R.id.video_player);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Returns early when the view's context is an Activity that is finishing or destroyed, so no
     * image load starts for a dead screen.
     */
    public final void bindImageItem(final DynamicBannerItem item, final ImageViewHolder holder) {
        if (holder.itemView.getContext() instanceof Activity) {
            Activity act = (Activity) holder.itemView.getContext();
            if (act.isFinishing() || act.isDestroyed()) {
                return;
            }
        }
        // loadImage sets imageLoaded after its first run, whether the first pass succeeded or
        // failed, so later binds skip straight to loadImage with hasImageCache true.
        if (item.imageLoaded) {
            loadImage(true, item, holder);
        } else {
            // On success the target shows the square icon and then loads the full URL with
            // hasImageCache true; on failure it loads the URL with hasImageCache false.
            CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>(videoViewHeight, videoViewHeight) {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    holder.image.setImageDrawable(resource);
                    loadImage(true, item, holder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    loadImage(false, item, holder);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
            @DrawableRes int id = R.mipmap.zentetec_ic_loading_women;
            String imageUrl = item.getImageUrl();
            if (!UserInfo.getInstance().isMan()) {
                id = R.mipmap.zentetec_ic_loading_man;
            }
            // A null or empty URL shows the placeholder and leaves imageLoaded false, so the next
            // bind of this item runs the first pass again.
            if (TextUtils.isEmpty(imageUrl)) {
                holder.image.setImageResource(id);
            } else {
                GlideKtxUtils.buildSquareIcon(holder.itemView, ImageUrlKt.resizeUrlDefault(imageUrl))
                        .into(customTarget);
            }

        }
    }

    /**
     * Resolves the item's URL through GlideImageLoader and loads it straight into the view;
     * imageLoaded is set right after the request is issued, before it completes, and a false
     * hasImageCache is the only case that asks for the placeholder.
     */
    public final void loadImage(boolean hasImageCache, DynamicBannerItem item, ImageViewHolder holder) {

        ImageView view = holder.image;
        @DrawableRes int id = R.mipmap.zentetec_ic_loading_women;
        if (!UserInfo.getInstance().isMan()) {
            id = R.mipmap.zentetec_ic_loading_man;
        }
        RequestBuilder<Drawable> rb = GlideKt.getRequestManager(view)
                .load(GlideImageLoader.resolveUrl(item.getImageUrl()));
        if (!hasImageCache) {
            rb.placeholder(id);
        }
        rb.into(view);
        item.imageLoaded = true;
    }
}
