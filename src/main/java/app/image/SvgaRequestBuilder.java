/*
 * Wraps a Glide RequestBuilder so that every chained option and load call returns
 * SvgaRequestBuilder rather than the base type, which lets svgaTag be called at any point in a
 * chain. Each override calls the superclass method and casts its result. The cast holds because
 * those methods hand back this builder, or a clone of it once auto-cloning is on, and a clone
 * keeps the runtime class. SvgaRequestManager.as creates new builders with the four-argument
 * constructor, and getDownloadOnlyRequest derives File builders through the copy constructor. The
 * class adds no fields, so all request state lives in the superclass and travels with clones and
 * copies.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.dallenix.glide.SVGAExtensions;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "WeakerAccess"})
public class SvgaRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Copy constructor that takes its state from another builder while switching the result type
    // to transcodeClass. getDownloadOnlyRequest uses it to turn this request into one that yields
    // a File.
    public SvgaRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // Used by SvgaRequestManager.as for each new request. It binds the builder to that manager's
    // Glide instance and context, and fixes the type the request will produce.
    public SvgaRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the listeners already set, whereas listener replaces them. Both return this
        // type so the chain can continue.
        return (SvgaRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options over the ones already held. The same covariant cast lets a
        // shared options object be applied mid-chain without losing access to svgaTag.
        return (SvgaRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public SvgaRequestBuilder<TranscodeType> autoClone() {
        // Once auto-clone is on, later option calls work on clones instead of mutating this
        // instance. That makes it safe to keep a base builder and derive variants from it.
        return (SvgaRequestBuilder<TranscodeType>) super.autoClone();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (SvgaRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> centerCrop() {
        return (SvgaRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> centerInside() {
        return (SvgaRequestBuilder<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> circleCrop() {
        return (SvgaRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @Override
    public SvgaRequestBuilder<TranscodeType> clone() {
        // The cast is valid because Object.clone copies the runtime class, so the copy is also a
        // SvgaRequestBuilder. The casts in the other overrides rely on this whenever auto-clone
        // makes the superclass return a clone.
        return (SvgaRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // Sets the class the request should decode to before transcoding.
        return (SvgaRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (SvgaRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (SvgaRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> dontAnimate() {
        return (SvgaRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> dontTransform() {
        return (SvgaRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (SvgaRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (SvgaRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        // Quality for encoding transformed bitmaps into the disk cache, limited by the annotation
        // to 0 through 100.
        return (SvgaRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        // Drawable shown when the load fails.
        return (SvgaRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (SvgaRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public SvgaRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // Runs the given builder as a whole second request if this one fails, instead of showing a
        // static drawable.
        return (SvgaRequestBuilder<TranscodeType>) super.error(builder);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> error(Object o) {
        // Builds the error request from a model object, which is loaded the same way load(Object)
        // would load it.
        return (SvgaRequestBuilder<TranscodeType>) super.error(o);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Fallback is used when the model is null, while error applies to a failed load.
        return (SvgaRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (SvgaRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> fitCenter() {
        return (SvgaRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (SvgaRequestBuilder<TranscodeType>) super.format(format);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> frame(@IntRange(from = 0L) long value) {
        // Picks the video frame to decode, as a time offset that must not be negative.
        return (SvgaRequestBuilder<TranscodeType>) super.frame(value);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<File> getDownloadOnlyRequest() {
        // Does not cast the superclass result, because the result type changes from TranscodeType
        // to File. Instead it copies this builder into a new File-typed SvgaRequestBuilder and
        // applies Glide's download-only options, so download-only variants still have this class.
        return new SvgaRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Each load overload records the model to fetch and returns the same typed builder.
        // Options can therefore be set either before or after the model.
        return (SvgaRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (SvgaRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (SvgaRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (SvgaRequestBuilder<TranscodeType>) super.load(file);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Takes an Android drawable or raw resource id; a null Integer is allowed and is treated
        // as a null model.
        return (SvgaRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // General entry point for any model type Glide has a loader registered for, including
        // those handled by the SVGA extension.
        return (SvgaRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (SvgaRequestBuilder<TranscodeType>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public SvgaRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // Kept only because the superclass still declares it; String or Uri overloads cover the
        // same use.
        return (SvgaRequestBuilder<TranscodeType>) super.load(url);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // Loads directly from bytes held in memory.
        return (SvgaRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> lock() {
        // Freezes the options. After this, further option calls on the locked instance are
        // rejected unless auto-clone is on, in which case they act on copies.
        return (SvgaRequestBuilder<TranscodeType>) super.lock();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the request fails instead of fetching the source if it is not already in a
        // cache.
        return (SvgaRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (SvgaRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> optionalCenterInside() {
        return (SvgaRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (SvgaRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> optionalFitCenter() {
        return (SvgaRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // The optional variants apply the transformation only to resource types that have it
        // registered, and skip other types instead of failing.
        return (SvgaRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> SvgaRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (SvgaRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> override(int size) {
        // Requests the same size for width and height, for example 200 gives a 200 by 200 target.
        return (SvgaRequestBuilder<TranscodeType>) super.override(size);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels instead of waiting for the view's measured size.
        return (SvgaRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the request is running.
        return (SvgaRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (SvgaRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (SvgaRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> SvgaRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Sets one decoder or loader option by key. The value type Y is tied to the option's type,
        // so a mismatched value does not compile.
        return (SvgaRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // Adds the key to the cache key, so changing it invalidates cached results for the same
        // model.
        return (SvgaRequestBuilder<TranscodeType>) super.signature(key);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float value) {
        // Scales the target size by a factor from 0 to 1; for example, 0.5 on a 400 by 400 target
        // requests 200 by 200.
        return (SvgaRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (SvgaRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    // Must be final, because Java accepts @SafeVarargs only on methods that cannot be overridden.
    @SafeVarargs
    @CheckResult
    @Override
    @NonNull
    public final SvgaRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // Starts all the given requests alongside the main one, to be shown until the main result
        // arrives.
        return (SvgaRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (SvgaRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        // Timeout for the source fetch, in milliseconds, and not negative.
        return (SvgaRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (SvgaRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> SvgaRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation for one resource class only, such as Bitmap or a drawable
        // type.
        return (SvgaRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are chained into one and applied in the order given.
        return (SvgaRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Deprecated
    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (SvgaRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Sets the animation used when the result replaces the placeholder.
        return (SvgaRequestBuilder<TranscodeType>) super.transition(options);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (SvgaRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (SvgaRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Deprecated
    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at the given fraction of the target size as a thumbnail.
        return (SvgaRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        //noinspection unchecked
        return (SvgaRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @Override
    @NonNull
    public SvgaRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        // List form of the thumbnail overloads: each builder in the list runs as a thumbnail for
        // this request.
        return (SvgaRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    //region Svga Extensions

    /**
     * Attaches an SVGA tag to this request.
     */
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<TranscodeType> svgaTag(@NotNull String tag) {
        // Passes this builder and the tag to SVGAExtensions.setSVGATag, then casts the result back
        // so further options or load calls can follow. The cast only succeeds if the helper
        // returns this builder or a copy of it. The tag must not be null.
        return (SvgaRequestBuilder<TranscodeType>) SVGAExtensions.setSVGATag(this, tag);
    }

}
