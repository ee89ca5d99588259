/*
 * Shows a list of BannerBean items as banner pages. Each page comes from banner_image and has an
 * image and a dot label. The two-argument constructor stores a corner radius in pixels. onBindView
 * loads the cover image rounded when that radius is positive and plain otherwise. With the
 * one-argument constructor, cornerRadius stays at 0, so images are never rounded.
 */
package com.zy.pelsatec.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageBannerAdapter extends BannerAdapter<BannerBean, ImageBannerAdapter.ImageHolder> {

    /**
     * Corner radius in pixels. A value of 0 or less makes onBindView use the plain loader instead
     * of the rounded one.
     */
    public int cornerRadius;

    public ImageBannerAdapter(List<BannerBean> data) {
        super(data);
    }

    public ImageBannerAdapter(List<BannerBean> data,int radius) {
        super(data);
        // The radius argument is in dp. It is converted to pixels against the application context
        // before it is stored.
        cornerRadius = AutoSizeUtils.dp2px(App.getApplicationInstance(),radius);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView dotText;

        public ImageHolder(@NonNull View rootView) {
            super(rootView);
            this.image = rootView.findViewById(R.id.image);
            dotText = rootView.findViewById(R.id.tv_dot);
        }
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.image.getLayoutParams();
        holder.image.setLayoutParams(layoutParams);
        if(cornerRadius>0){
            ImageLoader2.loadRounded(holder.image.getContext(),data.getCoverImageUrl(),holder.image,cornerRadius);
        }else{
            ImageLoader2.loadImage(holder.itemView.getContext(),holder.image,data.getCoverImageUrl());
        }

        // getGiftInteractState can be null, so it is checked before intValue() to avoid an
        // unboxing NullPointerException. Only the value 1 shows the dot. The GONE branch is needed
        // because a recycled page may still show the dot from its last item.
        if (data.getGiftInteractState()!=null&&data.getGiftInteractState().intValue() == 1) {
            holder.dotText.setVisibility(View.VISIBLE);
        } else {
            holder.dotText.setVisibility(View.GONE);
        }

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.banner_image);
        return new ImageHolder(view);
    }
}
