/*
 * Wraps Glide to load remote or resource images into Android views as circles, bordered circles or
 * rounded rectangles, and turns a downloaded nine-patch PNG into a TextView background. The circle
 * and nine-patch loaders first call checkContext and stop on a null Context. The loadImage
 * overloads all lead into the five-argument version, which shows a placeholder for an empty URL
 * and otherwise falls back, on failure, to that placeholder rounded by GlideRoundTransform.
 * changeUrl swaps fixed host names for a value read from the blankj SPUtils store, and dp2px
 * converts dp values for layout math.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tuicore.transform.CircleBorderTransformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.MessageDigest;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 图片加载工具类
 */
public class TUIImageLoader {

    /**
     * Default corner size handed to GlideRoundTransform, which treats it as dp: 15 on a density-3
     * screen gives 45 px.
     */
    private static final int radius = 15;

    /**
     * Applies CircleBorderTransformation with a 1 dp border (converted to px by AutoSizeUtils) in
     * opaque white. DiskCacheStrategy.ALL keeps both the source and the transformed result on
     * disk.
     */
    public static void loadCircleBorderImg(Context context,ImageView imageView,String url) {
        if (checkContext(context)) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransformation(AutoSizeUtils.dp2px(context, 1), 0xffffffff));
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);


    }
    /**
     * Same flow as the bordered version, but with Glide's CircleCrop and no border; note the
     * argument order differs (url before imageView).
     */
    public static void loadCircleImg(Context context,String url,ImageView imageView) {
        if (checkContext(context)) {
            return;
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }
     /**
      * No placeholder (0), so an empty URL leaves the view unchanged and a failed load uses
      * resource 0 as its fallback.
      */
     public static void loadImage(Context context, final ImageView iv, final String url) {
        loadImage(context, iv, url, 0, radius);
    }
    /**
     * Returns non-String input, or any input when no host is stored, unchanged.
     */
    public static Object changeUrl(Object url){
        // Replacement host read from the default SPUtils store; an empty or missing value disables
        // rewriting.
        String cosHead = com.blankj.utilcode.util.SPUtils.getInstance().getString("sp_url_cos_head");
        if (StringUtils.isEmpty(cosHead)){
            return url;
        }
        if (url != null && url instanceof String){
            String urlString = (String) url;
            // Only one of the two host names is rewritten: if the first is present the second is
            // not checked. String.replace swaps every occurrence of the matched name.
            if (urlString.contains("assets.file.example")){
                urlString = urlString.replace("assets.file.example",cosHead);
            }else if (urlString.contains("assets.cos.example")){
                urlString = urlString.replace("assets.cos.example",cosHead);
            }
            return urlString;
        }
        return url;
    }

    /**
     * Downloads the image as a raw file rather than a decoded bitmap so that BitmapFactory can
     * read the nine-patch chunk itself. A rate below 3 switches a String URL to its _2x variant:
     * the text before the first ".png" is kept and "_2x.png" appended, so "a/b.png" becomes
     * "a/b_2x.png". The URL must contain ".png" for this substring to work.
     */
    public static void loadNinePath(Context context, Object url, TextView textView, float rate){
        if (checkContext(context)) {
            return;
        }
        //非3x图片采用2x尺寸
        if (rate < 3 && url instanceof String){
            String tempUrl = url.toString();
            tempUrl = tempUrl.substring(0,tempUrl.indexOf(".png")) + "_2x.png";
            url = tempUrl;
        }
        RequestOptions options = new RequestOptions();
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(context)
                .asFile()
                .apply(options)
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        try {
                            // Runs on Glide's main-thread callback; a null bitmap (undecodable
                            // file) leaves the background unchanged.
                            Bitmap bp = BitmapFactory.decodeStream(new FileInputStream(resource));
                            if (bp != null) {
                                byte[] chunk = bp.getNinePatchChunk();
                                //只有9.png图才按NinePatch处理
                                if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                                    // The padding rectangle built from the chunk becomes the
                                    // drawable's padding, so the TextView's content insets follow
                                    // the image's nine-patch padding.
                                    NinePatchDrawable np_drawable = new NinePatchDrawable(context.getResources(), bp, chunk, NinePatchChunk.getPaddingRect(chunk), null);
                                    textView.setBackground(np_drawable);
                                }else {
                                    // Plain PNGs without a valid chunk are stretched as an
                                    // ordinary bitmap background.
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bp);
                                    textView.setBackground(bitmapDrawable);
                                }
                            }
                        } catch (FileNotFoundException e) {
                            // If the cached file cannot be opened, only the stack trace is printed
                            // and the background stays as it was.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the error-fallback request: the placeholder resource id, centre-cropped, then rounded
     * by roundPx dp. The application context binds it to the app lifecycle rather than an
     * Activity.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int loadingIcon, int roundPx) {
        return Glide.with(context.getApplicationContext())
                .load(loadingIcon)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(context.getApplicationContext(), roundPx)));
    }

    /**
     * Uses the default radius of 15 dp for the fallback corners.
     */
    public static void loadImage(Context context, final ImageView iv, final String url, int holdIcon) {
        loadImage(context, iv, url, holdIcon, radius);
    }

    /**
     * @param roundPx  图片圆角的度数
     */
    public static void loadImage(Context context, final ImageView iv, final String url, int holdIcon, int roundPx) {
        // Empty or null URL: no Glide request is made; the placeholder is set directly only when
        // both the view and holdIcon are non-zero/non-null.
        if (TextUtils.isEmpty(url)) {
            if (iv != null && holdIcon != 0) {
                iv.setImageResource(holdIcon);
            }
            return;
        }

        // Only the error fallback is cropped and rounded; a successfully loaded image is shown as
        // Glide delivers it.
        Glide.with(context.getApplicationContext())
                .load(url)
                .error(loadTransform(context.getApplicationContext(), holdIcon, roundPx))
                .into(iv);
    }

    /**
     * Returns true to mean "skip": true for a null context, false otherwise.
     */
    public static boolean checkContext(Context context) {
        if (context == null) {
            return true;
        }
        return false;
    }

    /**
     * Glide transformation that draws the bitmap clipped to a rounded rectangle of the same size.
     */
    public static class GlideRoundTransform extends BitmapTransformation {

        /**
         * Static, so every instance shares one radius and each constructor call overwrites it; the
         * most recently built instance's radius applies to all.
         */
        private static float radius = 0f;

        public GlideRoundTransform(Context context, int dp) {
            // The context argument is unused; the radius comes from system display density, e.g.
            // dp 15 at density 2.0 gives 30 px.
            radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        /**
         * Reuses a pooled ARGB_8888 bitmap of the source's size when one exists, else allocates
         * one. The source is painted through a clamped BitmapShader so only the rounded-rectangle
         * area is filled and the corners stay transparent.
         */
        private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are ignored, so the output keeps the input's dimensions.
            return roundCrop(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }
    }

    /**
     * Cancels any pending load on the view and frees its resources; any exception, such as Glide
     * rejecting a destroyed Activity, is ignored.
     */
    public static void clear(Context context, ImageView iv) {
        try {
            Glide.with(context).clear(iv);
        } catch (Exception e) {

        }
    }

    /**
     * applyDimension multiplies by display density, and adding 0.5 rounds before the int cast
     * truncates: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                context.getResources().getDisplayMetrics())
                + 0.5f);
    }
}
