/*
 * Binds banner items to image slides for a carousel: onCreateHolder inflates the banner_image
 * layout into a BannerHolder, and onBindView loads each item's picture with Glide and sets a dot
 * view. The cornerRadius field, set on the adapter before binding, chooses between a rounded load
 * and a plain load that caches to disk.
 */
package app.banner2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.bean.BannerBean;

import banner.BaseBannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerAdapter extends BaseBannerAdapter<BannerBean, BannerAdapter.BannerHolder> {

    /**
     * Corner radius in pixels for the rounded load. Zero or less selects the plain path, which
     * caches to disk and shows an error drawable.
     */
    public int cornerRadius;

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int realPosition) {
        if (holder.itemView != null && holder.itemView.getContext() != null) {
            Context context = holder.itemView.getContext();

            // Binding stops when the host activity is finishing or destroyed, so no image load is
            // started for a screen that is closing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.image.getLayoutParams();
            holder.image.setLayoutParams(lp);

            // The rounded path loads the cover URL, or imageRes when that URL is null or empty.
            // The plain path always uses the cover URL and has no fallback.
            if (cornerRadius > 0) {
                GlideKt.getRequestManager(holder.itemView)
                        .load(GlideImageLoader.resolveUrl(StringUtils.isEmpty(data.getCoverImageUrl()) ? data.imageRes : data.getCoverImageUrl()))
                        .placeholder(R.mipmap.zentetec_ic_loading)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                        .into(holder.image);
            } else {
                GlideKt.getRequestManager(holder.itemView)
                        .load(GlideImageLoader.resolveUrl(data.getCoverImageUrl()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.tencent.qcloud.tim.uikit.R.drawable.bg_placeholder_f1f1f1)
                        .error(com.tencent.qcloud.tim.uikit.R.drawable.bg_placeholder_f1f1f1)
                        .into(holder.image);
            }

            // The null check comes first because the state is unboxed for the comparison. The dot
            // shows only for state 1; any other value, or null, hides it with GONE, so a recycled
            // holder does not keep an old dot.
            if (data.getGiftInteractState() != null && data.getGiftInteractState() == 1) {
                holder.dotView.setVisibility(View.VISIBLE);
            } else {
                holder.dotView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerHolder(view);
    }

    public BannerAdapter(List<BannerBean> mData) {
        super(mData);
    }

    /**
     * An inner class, so each holder belongs to an adapter instance. It looks up the slide image
     * and the dot text view once per inflated view.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView dotView;

        public BannerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            dotView = itemView.findViewById(R.id.tv_dot);
        }
    }
}
