/*
 * Does the same as the cover holder: it caches the image view at construction and reloads the
 * banner's cover URL with a placeholder on every bind.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.BannerBean;

public class SingleImageBannerViewHolder extends BannerViewHolder {

    public ImageView coverImage;

    public SingleImageBannerViewHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);
        GlideImageLoader.loadPlaceholder(itemView, coverImage, bannerBean.getCoverImageUrl());
    }
}
