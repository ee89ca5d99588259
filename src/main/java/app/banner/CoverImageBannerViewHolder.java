/*
 * Looks up one cover ImageView once, in the constructor, and on each bind loads the banner's cover
 * URL into it with a placeholder through GlideImageLoader.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.BannerBean;

public class CoverImageBannerViewHolder extends BannerViewHolder {

    public ImageView coverImage;

    public CoverImageBannerViewHolder(View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);
        GlideImageLoader.loadPlaceholder(itemView, coverImage, bannerBean.getCoverImageUrl());
    }
}
