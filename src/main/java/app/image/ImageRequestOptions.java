/*
 * Glide RequestOptions subclass whose chainable setters override the base ones only to cast their
 * result back to ImageRequestOptions, so a chain keeps the subclass type and can still reach
 * applySvgaTag. Static with* factories start a fresh instance and apply one setting. Static of*
 * factories return a shared instance, built once per transformation and sealed with autoClone so
 * that later changes land on copies. The casts rely on each base setter returning either this
 * object or a clone of it, and both keep the runtime class.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dallenix.glide.SVGAExtensions;

import org.jetbrains.annotations.NotNull;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances, each null until its matching of* factory first runs, then returned by
     * every later call.
     */
    public static ImageRequestOptions centerCropOptions;
    public static ImageRequestOptions centerInsideOptions;
    public static ImageRequestOptions circleCropOptions;
    public static ImageRequestOptions fitCenterOptions;
    public static ImageRequestOptions dontAnimateOptions;
    public static ImageRequestOptions dontTransformOptions;

    @CheckResult
    @NonNull
    public ImageRequestOptions applySvgaTag(@NotNull String tag) {
        // The cast holds only if setSVGATag returns this object or an object of the same class,
        // such as a copy made because autoClone is on.
        return (ImageRequestOptions) SVGAExtensions.setSVGATag(this, tag);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions ofFitCenter() {
        // Check-then-assign: the first call builds the instance, and later calls return that same
        // object.
        if (fitCenterOptions == null) {
            // autoClone locks the options and makes every later setter copy first, so
            // ofFitCenter().override(100) yields a new object while the cached one stays
            // fit-center only.
            fitCenterOptions = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions ofDontAnimate() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions ofDontTransform() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new ImageRequestOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions ofCenterCrop() {
        if (centerCropOptions == null) {
            centerCropOptions = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions ofCenterInside() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions ofCircleCrop() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideDimensions(int width, int height) {
        // Unlike the of* methods, each with* factory builds a new unlocked instance per call, so
        // the result can be changed in place.
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideSize(int size) {
        // A single size sets both width and height, so withOverrideSize(200) asks for a 200x200
        // image.
        return new ImageRequestOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSignature(@NonNull Key signature) {
        return new ImageRequestOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Glide rejects values outside 0 to 1 with IllegalArgumentException; 0.5 against a 400x300
        // target loads at 200x150.
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new ImageRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholderResource(@DrawableRes int resourceId) {
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @CheckResult
    public  static ImageRequestOptions withSvgaTag(@NotNull String tag) {
        // Goes through applySvgaTag, so the same cast precondition applies.
        return new ImageRequestOptions().applySvgaTag(tag);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorResource(@DrawableRes int resourceId) {
        return new ImageRequestOptions().error(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFormat(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFrame(@IntRange(from = 0) long frameTimeMicros) {
        // The frame time is given in microseconds.
        return new ImageRequestOptions().frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDownsample(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int timeout) {
        // Timeout in milliseconds, used by Glide's HTTP URL fetching.
        return new ImageRequestOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDecode(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSkipMemoryCache(boolean skip) {
        return new ImageRequestOptions().skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality follows the Bitmap.compress scale of 0 to 100; lossless formats such as PNG
        // ignore it.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        // Values are keyed by the Option, so setting the same option again replaces the earlier
        // value.
        return new ImageRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withTransform(@NonNull Transformation<Bitmap> transformation) {
        // transform marks the transformation as required, so a resource type it cannot apply to
        // fails the load, unlike optionalTransform.
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }


    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@DrawableRes int id) {
        // Each override only narrows the return type; the cast holds because the base setter
        // returns this or, with autoClone on, a clone, and Object.clone keeps the runtime class.
        return (ImageRequestOptions) super.fallback(id);
    }


    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        // The fallback is shown when the model passed to load is null; if none is set, Glide uses
        // the error drawable for that case.
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // After lock, any setter throws IllegalStateException unless autoClone is enabled.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, a load that misses both the memory and disk caches fails instead of fetching
        // the source.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        // The optional* variants skip the transformation for resource types it cannot handle,
        // rather than failing the load.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions optionalTransform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int size) {
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@DrawableRes int id) {
        return (ImageRequestOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Throws IllegalStateException if called on options that are already locked without
        // autoClone.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies onto this object only the settings that o has explicitly set, so o wins for
        // fields that both have set.
        return (ImageRequestOptions) super.apply(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // The copy gets its own option and transformation maps and starts unlocked with autoClone
        // off, so it can be edited even when cloned from a cached of* instance.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class the load must decode to, such as Bitmap.
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions disallowHardwareConfig() {
        // Keeps this request from decoding to hardware bitmaps, which matters when pixels must be
        // read or drawn on a software canvas.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        // Clears every transformation set so far, including one added by fitCenter or centerCrop.
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Two or more transformations are combined and applied in the order given, one is applied
        // alone, and none leaves the options unchanged.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @SafeVarargs
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean use) {
        return (ImageRequestOptions) super.useAnimationPool(use);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean use) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(use);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        // The error drawable is shown when the load fails, and also for a null model when no
        // fallback is set.
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }
}
