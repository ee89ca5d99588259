/*
 * Banner adapter that loads each BannerBean's cover image URL into its slide's image view through
 * Glide.
 */
package gam.ui;

import com.bumptech.glide.Glide;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

public class BannerAdapter extends BannerImageAdapter<BannerBean> {
    public BannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // Loading into the same view replaces any earlier request still pending on that recycled
        // holder.
        Glide.with(holder.imageView).load(data.getCoverImageUrl()).into(holder.imageView);
    }
}
