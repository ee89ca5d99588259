/*
 * Binds banner items to an image page, loading the cover image URL through Glide, or the item's
 * image resource when that URL is empty, with rounded corners. The two-argument constructor
 * converts the given dp radius to pixels once. onBindView then takes one of two paths: a stroked
 * look with 1 dp image margins and that radius, or a fixed corner radius of 30 px when no radius
 * was set. onCreateHolder also rounds the inflated page view with a radius of 20 before the holder
 * looks up its two image views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import banner.BaseBannerAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;
import com.youth.banner.util.BannerUtils;

public class BannerAdapter extends BaseBannerAdapter<BannerBean, BannerAdapter.BannerHolder> {

    /**
     * Corner radius in pixels. It stays 0 with the one-argument constructor, which sends every
     * bind down the fixed-radius branch.
     */
    public int radius;

    public BannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    public BannerAdapter(List<BannerBean> datas, int rudius) {
        super(datas);
        // The dp value is scaled with the application context here, once, so binding can pass
        // pixels straight to RoundedCorners.
        this.radius = AutoSizeUtils.dp2px(BaseApplication.Companion.getAppContext(),rudius);
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int pageSize) {
        // A positive radius makes the stroke view visible and insets the image 1 dp on each side.
        // The cast requires the image's layout params to be ConstraintLayout params.
        if (radius > 0) {
            holder.strokeImage.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.image.getLayoutParams();
            params.leftMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            params.rightMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            params.topMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            params.bottomMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            holder.image.setLayoutParams(params);
            // Only this branch sets a loading placeholder. The source falls back to imageRes only
            // when getCoverImageUrl is null or empty.
            Glide.with(BaseApplication.Companion.getAppContext())
                    .load(GlideImageLoader.resolveUrl(StringUtils.isEmpty(data.getCoverImageUrl())?data.imageRes:data.getCoverImageUrl()))
                    .placeholder(R.mipmap.zentetec_ic_loading)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                    .into(holder.image);
        } else {
            // In this branch the stroke view's visibility and the image margins are not touched,
            // so they keep whatever the layout or an earlier bind gave them.
            Glide.with(BaseApplication.Companion.getAppContext())
                    .load(GlideImageLoader.resolveUrl(StringUtils.isEmpty(data.getCoverImageUrl())?data.imageRes:data.getCoverImageUrl()))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(holder.image);
        }
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the page itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image, parent, false);
        //动态设置圆角
        BannerUtils.setBannerRound(view, 20.0F);
        return new BannerHolder(view);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView strokeImage;

        public BannerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            strokeImage = itemView.findViewById(R.id.ivStroke);
        }

    }

}
