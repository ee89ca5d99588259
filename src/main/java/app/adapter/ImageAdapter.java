/*
 * Shows carousel images as full-size, center-cropped ImageViews created in code rather than
 * inflated. Each bind hands the item's image URL to the blurred-bitmap loader.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

import banner.BaseBannerAdapter;
import moment.DynamicBannerItem;

public class ImageAdapter extends BaseBannerAdapter<DynamicBannerItem, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<DynamicBannerItem> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 使用 ImageView 作为轮播图布局
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions lets each page fill the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DynamicBannerItem data, int position, int size) {
        // 加载图片
        GlideImageLoader.loadBlurredBitmap(holder.imageView, data.getImageUrl());
    }

    // ViewHolder 类
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            // The cast relies on onCreateHolder passing the bare ImageView as the item view.
            imageView = (ImageView) itemView;
        }
    }
}
