/*
 * Binds banner entries to image slides in a banner carousel. onCreateHolder inflates one slide per
 * page and rounds the item view. onBindView loads each entry's picture with Glide, and
 * cornerRadius picks between a bordered style and a plain rounded style. The cover URL is used
 * when it is non-empty, otherwise the entry's imageRes; either one goes through
 * ImageLoader2.resolveUrl first.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import helper.LayoutInflaterHelper;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageNetAdapter extends BannerAdapter<BannerBean, ImageNetAdapter.ImageHolder> {
    /**
     * Radius in pixels. It stays 0 with the one-argument constructor, and 0 selects the plain
     * branch in onBindView.
     */
    public int cornerRadius;

    public ImageNetAdapter(List<BannerBean> datas) {
        super(datas);
    }

    /**
     * The radius is given in dp and converted to pixels with the application context, so 8 dp
     * becomes 8 × screen density px.
     */
    public ImageNetAdapter(List<BannerBean> datas, int cornerRadius) {
        super(datas);
        //设置圆角
        this.cornerRadius = AutoSizeUtils.dp2px(App.getApplicationInstance(), cornerRadius);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false);
        // The inflated view gets a fixed radius of 20 here, whatever cornerRadius holds.
        LayoutInflaterHelper.setCornerRadius(view, 20.0F);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // Bordered style: the stroke overlay is shown and the image is inset by 1 dp on every
        // side, so the stroke stays visible around it. Only this branch sets a loading
        // placeholder.
        if (cornerRadius > 0) {
            holder.strokeView.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imageView.getLayoutParams();
            layoutParams.leftMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            layoutParams.rightMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            layoutParams.topMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            layoutParams.bottomMargin = AutoSizeUtils.dp2px(holder.itemView.getContext(), 1);
            // Setting the params again is what applies the changed margins to the view.
            holder.imageView.setLayoutParams(layoutParams);

            Glide.with(App.getContext())
                 .load(ImageLoader2.resolveUrl(StringUtils.isEmpty(data.getCoverImageUrl()) ? data.imageRes : data.getCoverImageUrl()))
                 .placeholder(R.mipmap.zentetec_ic_loading)
                 .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                 .into(holder.imageView);
        } else {
            // Plain style: a fixed 30 px radius and no placeholder.
            Glide.with(App.getContext())
                 .load(ImageLoader2.resolveUrl(StringUtils.isEmpty(data.getCoverImageUrl()) ? data.imageRes : data.getCoverImageUrl()))
                 .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                 .into(holder.imageView);
        }
    }

    /**
     * Finds the image view and the stroke overlay once for each inflated slide, so rebinding does
     * not look them up again.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView strokeView;

        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            strokeView = view.findViewById(R.id.ivStroke);
        }
    }

}
