/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/* Image loading through Glide. */
public class ImageLoader {
    public static void loadImage(Context context, ImageView view, String url) {
        if (view == null) return;
        Glide.with(context == null ? view.getContext() : context).load(url).into(view);
    }

    public static void loadImage(Context context, ImageView view, int resId) {
        if (view == null) return;
        Glide.with(context == null ? view.getContext() : context).load(resId).into(view);
    }

    public static void loadCircleImage(Context context, ImageView view, String url) {
        if (view == null) return;
        Glide.with(context == null ? view.getContext() : context).load(url).circleCrop().into(view);
    }

    public static void clear(Context context, ImageView view) {
        if (view == null) return;
        Glide.with(context == null ? view.getContext() : context).clear(view);
    }
}
