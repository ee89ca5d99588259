/*
 * Static helpers that load images into ImageViews through Glide, each preset pairing placeholder
 * and error images, a disk cache policy and a crop or rounding transformation. Most loaders first
 * pass the model through resolveUrl, which turns marker strings into bundled avatar resources and
 * swaps two storage host names for a host read from SPUtils. The loaders that take an Object
 * context get their RequestManager from getRequestManager and skip the load when it returns null.
 * The nested RoundedCenterCrop center-crops to the target size and then paints the crop into a
 * rounded rectangle, and its radius feeds equality, hash and disk cache key so that different
 * radii cache apart. buildRoundedRequest and getRequestBuilder return unfinished builders bound to
 * the application context, which the caller completes with into().
 */
package com.zy.pelsatec.utils;

import transform.CornerTransformation;
import transform.RadiusTransformation;

import app.glide.GlideRequests;

import blur.BlurUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zy.pelsatec.widgets.RoundedCornersTransformation;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.GlideKt;

import org.jetbrains.annotations.NotNull;

import java.security.MessageDigest;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageLoader2 {

    /**
     * Pixel radius computed once from 12 dp when the class loads; loadRoundedWithPlaceholder
     * passes it to RoundedCenterCrop, so changing it alters both that loader's corners and its
     * cache key. It is public and mutable, so a reassignment affects every later call.
     */
    public static int defaultCornerRadius = DensityUtils.dipToPx(12.0F);
    /**
     * Pixel size computed once from 180 dp at class load; public and mutable like
     * defaultCornerRadius.
     */
    public static int thumbnailSize = DensityUtils.dipToPx(180.0F);

    /**
     * Only String models are rewritten, and resource ids, Uris, files and null pass through
     * unchanged. Marker strings win over host rewriting. Within rewriting, the file host is
     * checked before the cos host, and String.replace swaps every occurrence of the matched host.
     */
    public static Object resolveUrl(Object source) {
        if (source instanceof String) {
            String url = (String) source;
            // An empty string skips the marker checks; at the host checks below contains() finds
            // nothing, so the empty string itself is returned.
            if (!url.isEmpty()) {
                // 幾個固定佔位符
                if (url.contains("default_head_img_female")) {
                    return R.mipmap.zentetec_ic_new_person_loading_women;
                }
                if (url.contains("default_head_img_male")) {
                    return R.mipmap.zentetec_ic_new_person_loading_man;
                }
            }
            // 腾讯云 cosbuket 域名
            String cosBkt = SPUtils.getInstance().getString("sp_url_cos_head");
            // Host rewriting happens only when a non-empty host is stored. A URL containing the
            // cos host gets that host replaced by the stored value while its path is kept; with
            // nothing stored, the URL is returned as given.
            if (!StringUtils.isEmpty(cosBkt)) {
                if (url.contains("media-bucket.file.example")) {
                    return url.replace("media-bucket.file.example", cosBkt);
                }
                if (url.contains("media-bucket.cos.example")) {
                    return url.replace("media-bucket.cos.example", cosBkt);
                }
            }
        }
        // Reached by non-String input and by any String that matched neither a marker nor a known
        // host.
        return source;
    }

    /**
     * Only null counts as invalid. A finishing or destroyed activity passes this check, unlike in
     * getRequestManager, so the loaders that use it hand such a context straight to Glide.with.
     */
    public static boolean isContextInvalid(Context context) {
        return context == null;
    }

    // 获取 RequestManager 根据有效 context 或 fragment 创建，保证生命周期安全
    public static RequestManager getRequestManager(Object context, ImageView iv) {
        // A null result means no load. Every caller checks it and silently skips the request,
        // leaving whatever iv already shows.
        if (context == null || iv == null) return null;
        RequestManager manager = null;

        if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            // A fragment that is added but has already lost its view yields no manager, so the
            // request is not bound to a fragment without a view.
            if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                manager = Glide.with(fragment);
            }
        } else if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            // Glide.with throws for a destroyed activity, so finishing and destroyed activities
            // return null instead.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                manager = Glide.with(activity);
            }
        } else if (context instanceof View) {
            // A View context goes to Glide.with with no attachment check, unlike the fallback
            // below.
            manager = Glide.with((View) context);
        } else {
            // Any other object, such as a plain Context or an Activity that is not an
            // AppCompatActivity, falls back to the target view, and only while that view is
            // attached to a window.
            if (iv.isAttachedToWindow()) {
                manager = Glide.with(iv);
            }
        }
        return manager;
    }

    /**
     * Resolves the model, picks a lifecycle-bound manager and applies CircleCrop. The same small
     * loading mipmap serves as placeholder and as error image, and DiskCacheStrategy.ALL keeps
     * both the source and the cropped result on disk.
     */
    public static void loadCircle(Object context, ImageView iv, Object url) {
        if (context == null || iv == null) return;
        Object finalUrl = resolveUrl(url);
        RequestManager manager = getRequestManager(context, iv);
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());

        if (manager != null) {
            manager.load(finalUrl).apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.zentetec_ic_loading_small)
                    .error(R.mipmap.zentetec_ic_loading_small)
                    .into(iv);
        }
    }

    // ===================================================================
    // 2. 圆形裁剪（带固定加载占位和错误占位）
    // ===================================================================

    public static void loadAvatar(Context context, String url, ImageView iv) {
        if (isContextInvalid(context)) return;
        boolean isMale = com.tencent.liteav.login.UserInfo.getInstance().isMan();
        // The branch only swaps the placeholder and error mipmap; transformation and cache policy
        // are the same in both arms. Glide.with(context) is called directly, so a finishing
        // activity is not filtered out here.
        if (isMale) {
            int placeholder =  R.mipmap.zentetec_select_women;
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(resolveUrl(url)).apply(options)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .into(iv);
        } else {
            int placeholder = R.mipmap.zentetec_select_man;
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(resolveUrl(url)).apply(options)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .into(iv);
        }
    }


    public static void loadAvatarWithRadius(View context, String url, ImageView iv, int radius) {
        if (context == null || iv == null) return;

        // radius is in dp and converted with DensityUtils.dipToPx, whereas loadRounded takes
        // pixels. The url reaches Glide without resolveUrl, so marker strings and host rewriting
        // do not apply.
        RoundedCenterCrop roundCrop = new RoundedCenterCrop(DensityUtils.dipToPx(radius));
        RequestOptions options = RequestOptions.bitmapTransform(roundCrop);
        GlideKt.getRequestManager(context).load(url).apply(options)
                .error(R.mipmap.zentetec_ic_new_person_loading_women)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.zentetec_ic_new_person_loading_women)
                .into(iv);
    }

    /**
     * Load with no transformation, using the shared bg_placeholder_f1f1f1 drawable for both
     * placeholder and error, and with full disk caching.
     */
    public static void loadPlaceholder(Object context, ImageView iv, Object url) {
        if (context == null || iv == null) return;
        RequestManager manager = getRequestManager(context, iv);
        if (manager != null) {
            manager.load(resolveUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_placeholder_f1f1f1)
                    .error(R.drawable.bg_placeholder_f1f1f1)
                    .into(iv);
        }
    }


    // ===================================================================
    // 4. 中央裁剪 + 中央裁剪填充圆角（带占位）
    // ===================================================================

    public static void loadCenterCroppedRounded(Context context, Object source, ImageView iv, int cornerRadius) {
        if (isContextInvalid(context)) return;
        // cornerRadius is in dp and converted with AutoSizeUtils.dp2px against the given context;
        // the second argument, 0, is passed through unchanged.
        RoundedCornersTransformation rounded = new RoundedCornersTransformation(AutoSizeUtils.dp2px(context, cornerRadius), 0);
        // CenterCrop runs first so that the rounding is applied to a bitmap already cut to the
        // view's size. In the other order the crop could cut the rounded corners away.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), rounded);
        source = resolveUrl(source);
        Glide.with(context).load(source)
                .placeholder(R.drawable.zentetec_bg_placeholder_r8)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(iv);
    }


    public static void loadRounded(Object context, Object source, ImageView iv, int radius) {
        if (context == null || iv == null) return;
        RequestManager manager = getRequestManager(context, iv);
        // radius reaches RoundedCenterCrop unconverted, so callers pass pixels: 24 gives a 24 px
        // corner on every screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCenterCrop(radius));
        if (manager != null) {
            manager.load(resolveUrl(source)).apply(options)
                    .placeholder(R.drawable.zentetec_bg_placeholder_r8)
                    .error(R.drawable.zentetec_bg_placeholder_r8)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }
    public static void loadRoundedWithPlaceholder(Fragment fragment, String url, ImageView iv, int loadingResId) {
        // Glide.with(fragment) needs an attached fragment, so a fragment that is not added, is
        // being removed or has no activity ends the call before any request is made.
        if (fragment == null || iv == null || !fragment.isAdded() || fragment.isRemoving() || fragment.getActivity() == null) {
            return; // Fragment 无效，不加载
        }
        // Null becomes "" so that resolveUrl and Glide receive a non-null String; resolveUrl
        // returns the empty string unchanged.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        // The radius comes from defaultCornerRadius. Priority.HIGH lets this request go ahead of
        // normal-priority ones in Glide's queue, and skipMemoryCache(false) is Glide's default, so
        // memory caching stays on.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCenterCrop(defaultCornerRadius));
        Glide.with(fragment)
                .load(resolveUrl(url))
                .apply(options)
                .placeholder(loadingResId)
                .error(loadingResId)
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * Returns an unstarted builder tied to the application context, so it follows no activity or
     * fragment lifecycle; the caller must finish it with into() and may add options first. The 12
     * dp radius is recomputed on each call rather than read from defaultCornerRadius, so
     * reassigning that field does not affect this builder.
     */
    public static RequestBuilder<Drawable> buildRoundedRequest(String url, int loadingResId) {
        url = TextUtils.isEmpty(url) ? "" : url;

        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCenterCrop(DensityUtils.dipToPx(12.0F))
        );

        return Glide.with(BaseApplication.getAppContext())
                .load(resolveUrl(url))
                .apply(options)
                .placeholder(loadingResId)
                .error(loadingResId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 圆角中心裁剪
     */
    public static class RoundedCenterCrop extends CenterCrop {
        /**
         * Corner radius in pixels, used both for drawing and in equals, hashCode and the disk
         * cache key.
         */
        public float radius;

        public RoundedCenterCrop(float radius) {
            this.radius = radius;
        }

        /**
         * Crops the source to exactly outWidth×outHeight, then rounds that crop, so the radius
         * applies at final display size. An 800×600 source for a 200×200 view is scaled to
         * 267×200, cropped to the middle 200×200, and only then gets its corners.
         */
        @Override
        public Bitmap transform(@NonNull BitmapPool pool,
                                   @NonNull Bitmap toTransform,
                                   int outWidth,
                                   int outHeight) {
            final Bitmap transformed = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return roundCrop(pool, transformed);
        }


        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is the class name followed by the float radius; radius 12 appends "12.0".
            // Transformed results on disk are keyed by it, so different radii never share a cached
            // image.
            messageDigest.update(("com.zy.pelsatec.utils.ImageLoader2.RoundedCenterCrop" + radius).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Compares the radius only, matching hashCode and the cache key, so Glide's memory
            // cache can reuse a result made by any RoundedCenterCrop with the same radius.
            return o instanceof RoundedCenterCrop && ((RoundedCenterCrop) o).radius == radius;
        }

        @Override
        public int hashCode() {
            // Built from the same string as the disk key, so equal radii always hash equal.
            return ("com.zy.pelsatec.utils.ImageLoader2.RoundedCenterCrop" + radius).hashCode();
        }

        /**
         * Returns null for null input and otherwise a bitmap with the source's width and height.
         */
        public final Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }
            // Reuses a pooled bitmap of matching size and config when BitmapPool has one;
            // otherwise a new one is allocated below.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_4444);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader maps the source onto the canvas pixel for pixel, so drawing a
            // rounded rectangle with it paints the image only inside the rounded shape.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The rectangle spans the whole bitmap, and the same radius is used for x and y, so
            // all four corners are rounded alike.
            RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }
    }

    // ===================================================================
    // 5. 圆角（可调半径）
    // ===================================================================

    public static void loadWithSkipCache(Object context, Object source, ImageView iv, int radius, boolean isSkipMemoryCache) {
        if (context == null || iv == null) return;
        RequestManager manager = getRequestManager(context, iv);
        // radius is used as pixels without conversion, and source reaches Glide without
        // resolveUrl.
        RoundedCenterCrop roundedCornersTransformation = new RoundedCenterCrop(radius);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCornersTransformation);
        // Passing true keeps the result out of the memory cache, so each load decodes again from
        // disk or network. No disk strategy is set, so Glide's default applies.
        requestOptions.skipMemoryCache(isSkipMemoryCache);
        if (manager != null) {
            manager.load(source).apply(requestOptions)
                    .error(R.mipmap.zentetec_ic_loading)
                    .placeholder(R.mipmap.zentetec_ic_loading)
                    .into(iv);
        }
    }


    public static void loadNoTransform(Object context, ImageView iv, Object url) {
        if (context == null || iv == null) return;
        RequestManager manager = getRequestManager(context, iv);
        if (manager != null) {
            // dontTransform also stops Glide from adding its usual scaleType-based crop, so the
            // image is decoded without any transformation and the view's own scaling decides the
            // fit.
            manager.load(resolveUrl(url))
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }

    public static RequestBuilder<Drawable> getRequestBuilder(Object url) {
        // Application-context builder with AUTOMATIC disk caching, not the ALL used by most
        // loaders here; the caller adds options and calls into().
        return Glide.with(BaseApplication.getAppContext()).load(resolveUrl(url)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /** Plain load with no crop or rounding; same as loadNoTransform. */
    public static void loadImage(Object context, ImageView iv, Object url) {
        loadNoTransform(context, iv, url);
    }

    /** Center-cropped, 4 dp rounded load with a low-resolution thumbnail first; same as loadThumbnail. */
    public static void loadWithThumbnail(Object context, ImageView iv, Object url) {
        loadThumbnail(context, iv, url);
    }

    /** All four corners rounded by radiusDp. */
    public static void loadRoundedCorners(Context context, String url, ImageView iv, int radiusDp) {
        // -1 is handed to CornerTransformation as its roundingMode; what that mode means is
        // defined in that class.
        loadRoundedCorners(context, iv, url, radiusDp, -1);
    }

    public static void loadRoundedCorners(Context context, ImageView iv, String url, float dp, int roundingMode) {
        if (isContextInvalid(context)) return;
        // dp is converted with AutoSizeUtils.dp2px. url goes to Glide unresolved, so marker
        // strings and host rewriting do not apply.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CornerTransformation(AutoSizeUtils.dp2px(context, dp), roundingMode));
        Glide.with(context).load(url).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    /**
     * There is no null or lifecycle check: iv must be non-null, and the request is bound to the
     * view's context. Because the target is a SimpleTarget and not the ImageView, Glide neither
     * clears an earlier request on iv nor cancels this one when iv is reused, so the bitmap is set
     * whenever it arrives.
     */
    public static void loadBlurredBitmap(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .asBitmap()
                .load(resolveUrl(url))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide calls onResourceReady on the main thread, so the blur runs there
                        // before the bitmap is set on the view.
                        Bitmap bitmap = BlurUtils.blur(resource, 5, true);
                        iv.setImageBitmap(bitmap);
                    }
                });
    }


    public static void loadOverride(Object context, ImageView iv, Object url) {
        if (context == null || iv == null) return;
        RequestManager manager = getRequestManager(context, iv);
        if (manager != null) {
            // SIZE_ORIGINAL makes Glide decode at the source's full pixel size instead of scaling
            // down to the view, so large images use their full memory.
            manager.load(resolveUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_placeholder_f1f1f1)
                    .error(R.drawable.bg_placeholder_f1f1f1)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(iv);
        }
    }

    public static void loadGif(Context context, Object url, ImageView iv) {
        if (isContextInvalid(context)) return;
        // asGif forces the GIF decoder, and PREFER_ARGB_8888 asks for full-color frames. The
        // transparent color serves as both placeholder and error image, and url is not passed
        // through resolveUrl.
        Glide.with(context).asGif().load(url)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(android.R.color.transparent)
                .placeholder(android.R.color.transparent)
                .into(iv);
    }

    public static void loadThumbnail(Object context, ImageView iv, Object url) {
        if (context == null || iv == null) return;
        // transform(RoundedCenterCrop) replaces the earlier centerCrop as the applied
        // transformation. RoundedCenterCrop crops by itself, so the output is still center-cropped
        // with 4 dp corners.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.bg_placeholder_f1f1f1)
                .error(R.drawable.bg_placeholder_f1f1f1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCenterCrop(DensityUtils.dipToPx(4.0F)));
        RequestManager manager = getRequestManager(context, iv);

        if (manager != null) {
            // thumbnail(0.2f) starts a second request at 20% of the target size, shown until the
            // full image is ready: a 500×500 view first gets a 100×100 thumbnail.
            manager.load(resolveUrl(url))
                    .apply(options)
                    .thumbnail(0.2f)
                    .into(iv);
        }
    }

    public static void loadRoundedCrossFade(androidx.fragment.app.Fragment fragment, ImageView imageView, String url) {
        // The cross-fade blends the loaded drawable over the placeholder or the previous image.
        // RESOURCE stores only the transformed result on disk, not the source.
        GlideRequests.withFragment(fragment)
                .load(resolveUrl(url))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RadiusTransformation(15f)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }public static void loadTopRightRounded(View context, String url, ImageView iv, int radius) {
        // Null or empty url becomes "". Only the top-right corner is rounded, radius is passed in
        // pixels without conversion, and CenterCrop runs first so that the corner falls on the
        // cropped bitmap.
        if (TextUtils.isEmpty(url))
            url = "";
        RoundedCornersTransformation roundedTransformation = new RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        MultiTransformation<Bitmap> roundTransformation = new MultiTransformation<>(
                new CenterCrop(), roundedTransformation);
        Glide.with(context).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_top_right_r8)
                .apply(RequestOptions.bitmapTransform(roundTransformation))
                .into(iv);
    }

    public static void loadLeftRounded(View context, String url, ImageView iv, int radius) {
        if (TextUtils.isEmpty(url))
            url = "";
        // Two single-corner transformations run in sequence after CenterCrop, rounding top-left
        // and then bottom-left, each with the unconverted radius.
        RoundedCornersTransformation topLeftTransformation = new RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation bottomLeftTransformation = new RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        MultiTransformation<Bitmap> roundTransformation = new MultiTransformation<>(
                new CenterCrop(), topLeftTransformation, bottomLeftTransformation);
        GlideRequests.withView(context).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_left_r8)
                .apply(RequestOptions.bitmapTransform(roundTransformation))
                .into(iv);
    }

    // ===================================================================
    // 7. 底部左右圆角
    // ===================================================================

    public static void loadBottomRightRounded(View context, String url, ImageView iv, int radius) {
        // Null or empty url becomes "". Only the bottom-right corner is rounded, again after
        // CenterCrop and with radius in pixels; the request goes through GlideRequests.withView.
        if (TextUtils.isEmpty(url))
            url = "";
        RoundedCornersTransformation roundedTransformation = new RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation<Bitmap> roundTransformation = new MultiTransformation<>(
                new CenterCrop(), roundedTransformation);
        GlideRequests.withView(context).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_bottpm_right_r8)
                .apply(RequestOptions.bitmapTransform(roundTransformation))
                .into(iv);
    }

    public static void loadRightRounded(View context, String url, ImageView iv, int radius) {
        if (TextUtils.isEmpty(url))
            url = "";
        // Top-right and then bottom-right are rounded after CenterCrop, and Glide.with(context) is
        // called on the View directly.
        RoundedCornersTransformation topRightTransformation = new RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation bottomRightTransformation = new RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation<Bitmap> roundTransformation = new MultiTransformation<>(
                new CenterCrop(), topRightTransformation, bottomRightTransformation);
        Glide.with(context).load(resolveUrl(url)).placeholder(R.drawable.zentetec_bg_placeholder_right_r8)
                .apply(RequestOptions.bitmapTransform(roundTransformation))
                .into(iv);
    }

    /**
     * url is an int resource id here, so no resolveUrl call is made. radius is in dp and converted
     * against the application context rather than context.
     */
    public static void loadBottomRounded(View context, int url, ImageView iv, int radius) {
        RoundedCornersTransformation rctLeft = new RoundedCornersTransformation(AutoSizeUtils.dp2px(BaseApplication.getAppContext(), radius), 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation rctRight = new RoundedCornersTransformation(AutoSizeUtils.dp2px(BaseApplication.getAppContext(), radius), 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        // No CenterCrop is applied, so the two bottom corners are rounded on the bitmap at the
        // size Glide decodes, before the view scales it.
        MultiTransformation<Bitmap> bottomCorners = new MultiTransformation<>(rctLeft, rctRight);
        GlideRequests.withView(context).load(url).placeholder(R.drawable.zentetec_bg_placeholder_r8).apply(RequestOptions.bitmapTransform(bottomCorners)).into(iv);
    }
}
