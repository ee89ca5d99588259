/*
 * Banner page holder for a plain image: the view is found at construction and refilled with the
 * banner's cover image on each bind.
 */
package com.zy.pelsatec.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.utils.ImageLoader2;

public class ConversationImageHolder extends BaseConversationHolder{
    public ImageView image;

    public ConversationImageHolder(@NonNull View itemView) {
        super(itemView);
        // Caching the view means rebinding a recycled holder only reloads the picture. The layout
        // needs an R.id.image view.
        image = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean bannerBean,int position) {
        super.bind(bannerBean,position);
        ImageLoader2.loadImage(itemView,image, bannerBean.getCoverImageUrl());
    }
}
