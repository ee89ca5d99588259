package com.zy.pelsatec.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.io.File;

import popup.ImageLoader2;

/**
 * Image loader handed to the image viewer popups: loads the full-size picture into the viewer's
 * PhotoView through Glide and gives the popup the downloaded file (for saving).
 */
public class ImageLoaderHelper implements ImageLoader2 {

    @Override
    public void loadImage(Object uri, PhotoView photoView, ImageView thumbnail) {
        if (photoView == null) return;
        // The small picture the viewer opened from stays visible until the full one is ready.
        android.graphics.drawable.Drawable shown = thumbnail != null ? thumbnail.getDrawable() : null;
        Glide.with(photoView)
                .load(GlideImageLoader.resolveUrl(uri))
                .placeholder(shown)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
                .into(photoView);
    }

    /**
     * No custom placeholder view: the popup keeps showing its own snapshot of the source image
     * while {@link #loadImage} runs.
     */
    @Override
    public View createPlaceholder(int position, Object uri, ImageViewerPopupView popupView, PhotoView thumbnail, ProgressBar progressBar) {
        return null;
    }

    /**
     * Downloads (or reads from Glide's disk cache) the original file. Blocks, so call it off the
     * main thread. Returns null when the download fails.
     */
    @Override
    public File getCachedImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(GlideImageLoader.resolveUrl(uri)).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
