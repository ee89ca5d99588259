/*
 * Serves carousel pages for live task banners from BannerBean items. Each page is inflated from
 * item_live_task_banner and loads the item's cover image. The page's shimmer overlay shows only
 * for GIF items. A corner radius given in dp can be stored in pixels, and the animator held in a
 * field is cancelled when the adapter is detached from its RecyclerView.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.view.ShimmerView;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.List;

public class LiveTaskImageAdapter extends BannerAdapter<BannerBean, LiveTaskImageAdapter.ImageHolder> {

    public int cornerRadius;
    public ObjectAnimator animator;

    public LiveTaskImageAdapter(List<BannerBean> dataList) {
        super(dataList);
    }

    public LiveTaskImageAdapter(List<BannerBean> dataList, int cornerRadius) {
        super(dataList);
        // Converted once from dp to pixels here, so callers pass dp.
        this.cornerRadius = (int) LayoutInflaterHelper.dpToPx(cornerRadius);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // Both branches set the shimmer's visibility because holders are reused across pages.
        // Without the else branch, a shimmer left visible by a GIF page would stay on a later
        // static page.
        if (data.isGif()) {
            playGif(holder.imageView);
            holder.shimmerView.setVisibility(View.VISIBLE);
        } else {
            holder.shimmerView.setVisibility(View.GONE);
        }
        ImageLoader2.loadImage(holder.itemView, holder.imageView, data.getCoverImageUrl());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_live_task_banner);
        return new ImageHolder(view);
    }

    public final void playGif(final ImageView imageView) {
    }

    /**
     * Only a started animator is cancelled and then released. An animator that never started keeps
     * its reference.
     */
    public void cancelAnimation() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Runs after the base detach, so no animation keeps running once the banner is no longer
        // attached.
        cancelAnimation();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ShimmerView shimmerView;

        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            shimmerView = view.findViewById(R.id.shimmerView);
        }
    }
}
