/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/* Image loading helpers of the chat kit, all done by Glide. */
public class GlideEngine {
    /* Normalises an image url before loading (blank urls become null so Glide shows nothing). */
    public static String changeUrl(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        return url.trim();
    }

    /* Same for a model that may be a URL string or a resource ID (e.g. an Emoji's imageUrl). */
    public static Object changeUrl(Object url) {
        return url instanceof String ? changeUrl((String) url) : url;
    }

    private static Object model(Object m) {
        return m instanceof String ? changeUrl((String) m) : m;
    }

    public static void loadOriginImage(ImageView view, Object model) {
        Glide.with(view).load(model(model)).into(view);
    }

    public static void loadImage(ImageView view, Object model) {
        Glide.with(view).load(model(model)).into(view);
    }

    /* Loads without placeholder or cross-fade. */
    public static void loadNoLoadImage(ImageView view, Object model) {
        Glide.with(view).load(model(model)).dontAnimate().into(view);
    }

    public static void loadCircleImage(ImageView view, Object model) {
        Glide.with(view).load(model(model)).transform(new CircleCrop()).into(view);
    }

    public static void loadRoundImg(Object model, ImageView view, int radiusPx) {
        Glide.with(view).load(model(model)).transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1))).into(view);
    }

    /* Rounds only the two top corners (a card's header image). */
    public static void loadTwoRoundImg(Context context, String url, ImageView view, int radiusPx) {
        float r = Math.max(radiusPx, 1);
        Glide.with(context).load(changeUrl(url)).transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0)).into(view);
    }

    public static void loadCornerImage(ImageView view, Object model, Drawable placeholder, int radiusPx) {
        Glide.with(view).load(model(model)).placeholder(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1))).into(view);
    }

    public static void loadGifImage(ImageView view, Object model) {
        Glide.with(view).asGif().load(model(model)).into(view);
    }

    public static void loadGif(Context context, int width, int height, ImageView view, String url) {
        Glide.with(context).asGif().load(changeUrl(url)).override(width, height).into(view);
    }

    public static void loadGif(Fragment fragment, int width, int height, ImageView view, String url) {
        Glide.with(fragment).asGif().load(changeUrl(url)).override(width, height).into(view);
    }

    /* Loads the image mirrored left-to-right. */
    public static void loadHorizontalFlipTrans(ImageView view, String url) {
        view.setScaleX(-1f);
        Glide.with(view).load(changeUrl(url)).into(view);
    }
}
