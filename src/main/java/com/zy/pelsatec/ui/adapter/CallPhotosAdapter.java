/*
 * Shows PhotoInfo URLs as banner pages, each loaded blurred. Each page is a bare ImageView made in
 * code, filling the page and center-cropped.
 */
package com.zy.pelsatec.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.ui.dynamic.PhotoInfo;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

public class CallPhotosAdapter extends BannerAdapter<PhotoInfo, CallPhotosAdapter.ImageHolder> {

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder passes the ImageView itself as the item view.
            this.image = (ImageView) view;
        }
    }

    public CallPhotosAdapter(List<PhotoInfo> data) {
        super(data);
    }

    @Override
    public void onBindView(ImageHolder holder, PhotoInfo data, int position, int size) {

        ImageLoader2.loadBlurredBitmap(holder.image,data.getUrl());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Uses MATCH_PARENT in both directions so that each page fills the banner's page area.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
