/*
 * Banner page holder that finds its image view once and, on every bind, loads the banner's cover
 * image URL into it.
 */
package com.zy.pelsatec.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.utils.ImageLoader2;

public class ConversationChargeHolder extends BaseConversationHolder{
    public ImageView image;

    public ConversationChargeHolder(@NonNull View itemView) {
        super(itemView);
        // Found once here so each bind skips the view lookup. The layout must contain R.id.image.
        image = itemView.findViewById(R.id.image);
    }

    @Override
    public void bind(BannerBean bannerBean,int position) {
        super.bind(bannerBean,position);
        ImageLoader2.loadImage(itemView,image, bannerBean.getCoverImageUrl());
    }
}
