package gam.ui;

import com.bumptech.glide.Glide;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import banner.BaseBannerAdapter;
import holder.ImageHolder;

/**
 * Adapter for banner items that shows each item's cover image.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerBean> {
    public BannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // Glide ties the load to the image view, so a rebound holder replaces the earlier request.
        Glide.with(holder.imageView).load(data.getCoverImageUrl()).into(holder.imageView);
    }
}
