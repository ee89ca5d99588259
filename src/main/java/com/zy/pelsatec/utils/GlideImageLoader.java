package com.zy.pelsatec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The app's image loading helper over Glide. The loading itself lives in {@link ImageLoader2}
 * (the same helper under its other name); this class adds the entry points the callers of
 * this name use and forwards each to the matching loader there.
 */
public class GlideImageLoader extends ImageLoader2 {

    /** Plain load with no crop or rounding (chat backgrounds, banners, frames, heads). */
    public static void loadImage(Object context, ImageView iv, Object url) {
        loadNoTransform(context, iv, url);
    }

    /** Center crop with rounded corners; the radius is in dp. */
    public static void loadImage(Context context, Object url, ImageView iv, int cornerRadiusDp) {
        loadCenterCroppedRounded(context, url, iv, cornerRadiusDp);
    }

    /** Center crop with rounded corners; the radius is in dp. */
    public static void loadCornerImage(Context context, Object url, ImageView iv, int cornerRadiusDp) {
        loadCenterCroppedRounded(context, url, iv, cornerRadiusDp);
    }

    /** Center crop with rounded corners; the radius is in dp. */
    public static void loadRoundedImage(Context context, Object url, ImageView iv, int cornerRadiusDp) {
        loadCenterCroppedRounded(context, url, iv, cornerRadiusDp);
    }

    /** Rounded corners of dp size with the given rounding mode. */
    public static void loadRoundImage(Context context, ImageView iv, String url, float dp, int roundingMode) {
        loadRoundedCorners(context, iv, url, dp, roundingMode);
    }

    /** A cover picture shown with the grey placeholder while it loads. */
    public static void loadCoverImage(Object context, ImageView iv, Object url) {
        loadPlaceholder(context, iv, url);
    }

    /** Circle-cropped head picture. */
    public static void loadHeadImage(Object context, ImageView iv, Object url) {
        loadCircle(context, iv, url);
    }

    /** Circle-cropped avatar, for callers that pass the view before the url. */
    public static void loadAvatar(Object context, ImageView iv, Object url) {
        loadCircle(context, iv, url);
    }

    /** A tip / description picture shown as decoded. */
    public static void loadTipImage(Object context, ImageView iv, Object url) {
        loadNoTransform(context, iv, url);
    }

    /** A drawable or mipmap resource shown as decoded. */
    public static void loadResource(Object context, ImageView iv, int resId) {
        loadNoTransform(context, iv, resId);
    }

    /**
     * Shows only the first frame of an image (a gift's static picture), decoding it as a bitmap
     * so GIF / animated WebP sources do not play.
     */
    public static void loadStaticImage(Object context, ImageView iv, Object url) {
        if (context == null || iv == null) return;
        RequestManager manager = getRequestManager(context, iv);
        if (manager != null) {
            RequestBuilder<Bitmap> builder = manager.asBitmap().load(resolveUrl(url));
            builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        }
    }
}
