/*
 * Turns the image sources of HTML img tags into Drawables, choosing by URI prefix. Assets, file
 * paths and drawable resources are decoded at once into a bitmap, which is wrapped in an
 * HtmlDrawable sized to that bitmap. http and https sources instead return an empty
 * LevelListDrawable that Glide fills in later. The TextView given at construction supplies the
 * Resources, the package name and the Glide request scope, and it is asked to relayout and redraw
 * when a network image arrives. A source with an unknown prefix, or one whose local decoding
 * yields no bitmap, gives null.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tuikit.tuibarrage.R;

import java.io.IOException;
import java.io.InputStream;

public class HtmlGetter implements IHtmlImageGetter {

    /**
     * Cached from the TextView at construction and used by the asset and drawable-resource lookups
     * in getDrawable.
     */
    private Resources mResources;
    private String mPackName;
    private TextView mTextView;

    public HtmlGetter(@NonNull TextView textView) {
        mTextView = textView;
        mResources = mTextView.getResources();
        mPackName = mTextView.getContext().getPackageName();
    }

    @Nullable
    public static Bitmap getAssetsBitmap(@NonNull Resources res, String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        AssetManager assetManager = res.getAssets();
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = assetManager.open(source);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    @Nullable
    public static Bitmap getProjectBitmap(@NonNull Resources res, String source, String packageName) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            int resId = res.getIdentifier(source, "drawable", packageName);
            Drawable drawable = res.getDrawable(resId);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a LevelListDrawable straight away, still empty and with no bounds, so the text can
     * be laid out before the download finishes. When Glide delivers the image, the listener adds
     * it as level 1, sizes the bounds to the image's intrinsic size, selects that level and asks
     * the TextView to relayout and redraw so the new size takes effect. Both listeners return
     * false, so Glide still passes the result to its target, whose callback does nothing. On
     * failure nothing is added and the drawable stays empty.
     */
    private Drawable loadImageFromHttp(String source) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        if (source.endsWith("gif")) {
            Glide.with(mTextView)
                    .asGif()
                    .placeholder(R.drawable.live_anchor)
                    .load(source)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            levelListDrawable.addLevel(1, 1, resource);
                            levelListDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            levelListDrawable.setLevel(1);
                            getTextView(HtmlGetter.this).requestLayout();
                            getTextView(HtmlGetter.this).invalidate();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {

                        }

                    });
        } else {
            Glide.with(mTextView)
                    .load(source)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            levelListDrawable.addLevel(1, 1, resource);
                            levelListDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            levelListDrawable.setLevel(1);
                            getTextView(HtmlGetter.this).requestLayout();
                            getTextView(HtmlGetter.this).invalidate();
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        }
                    });
        }
        return levelListDrawable;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        Bitmap bitmap = null;
        if (source.startsWith(IHtmlImageGetter.MODEL_ASSETS)) {
            String fileName = source.substring(IHtmlImageGetter.MODEL_ASSETS.length());
            bitmap = getAssetsBitmap(mResources, fileName);
        } else if (source.startsWith(IHtmlImageGetter.MODEL_FILE)) {
            String fileName = source.substring(IHtmlImageGetter.MODEL_FILE.length());
            bitmap = BitmapFactory.decodeFile(fileName);
        } else if (source.startsWith(IHtmlImageGetter.MODEL_DRAWABLE)) {
            String fileName = source.substring(IHtmlImageGetter.MODEL_DRAWABLE.length());
            bitmap = getProjectBitmap(mResources, fileName, mPackName);
        } else if (source.startsWith(IHtmlImageGetter.MODEL_HTTP) || source.startsWith(IHtmlImageGetter.MODEL_HTTPS)) {
            return loadImageFromHttp(source);
        }
        // A local branch that produced no bitmap, or a source matching no prefix, returns null. A
        // decoded bitmap gets bounds equal to its pixel size, so a 48x32 bitmap gets bounds (0, 0,
        // 48, 32).
        if (bitmap != null) {
            HtmlDrawable htmlDrawable = new HtmlDrawable(mResources, bitmap);
            htmlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return htmlDrawable;
        } else {
            return null;
        }
    }

    // 供图片加载回调访问 mTextView
    public static TextView getTextView(HtmlGetter getter) {
        return getter.mTextView;
    }

}
