/*
 * Binds banner entries to a carousel page that shows an image with a shimmer overlay. Each bound
 * page loads the entry's cover image through the shared image loader. The shimmer overlay is shown
 * only for entries flagged as GIFs. The adapter holds one optional animator field, which
 * cancelAnimator stops and clears, and detaching the adapter from its RecyclerView runs that
 * cleanup.
 */
package live.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.view.ShimmerView;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import banner.BaseBannerAdapter;
import com.youth.banner.util.BannerUtils;

public class LiveBannerAdapter extends BaseBannerAdapter<BannerBean, LiveBannerAdapter.BannerViewHolder> {
    public ObjectAnimator animator;

    public LiveBannerAdapter(List<BannerBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int pageSize) {
        // Visibility is set on both branches because holders are reused, so a holder that last
        // showed a GIF entry would otherwise keep its shimmer for a static one.
        if (data.isGif()) {
            showGif(holder.imageView);
            holder.shimmerView.setVisibility(View.VISIBLE);
        } else {
            holder.shimmerView.setVisibility(View.GONE);
        }
        GlideImageLoader.loadPlaceholder(holder.itemView, holder.imageView, data.getCoverImageUrl());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_live_task_banner));
    }

    public final void showGif(ImageView imageView) {
    }

    /**
     * Only a started animator is cancelled and dropped; an animator that exists but never started
     * stays assigned.
     */
    public void cancelAnimator() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        cancelAnimator();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ShimmerView shimmerView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            shimmerView = itemView.findViewById(R.id.shimmerView);
        }
    }
}
