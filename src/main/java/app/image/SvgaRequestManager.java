/*
 * Glide RequestManager subclass whose as method creates SvgaRequestBuilder instead of the base
 * builder. The superclass's typed entry points (asBitmap, asDrawable, asGif, asFile, download and
 * each load overload) go through as, so their results can be cast to SvgaRequestBuilder. The
 * overrides that return the manager itself cast to SvgaRequestManager. setRequestOptions stores
 * default options as ImageRequestOptions, and asSvgaResource starts requests for SVGAResource
 * results.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.dallenix.glide.SVGAExtensions;
import com.dallenix.glide.SVGAResource;

import java.io.File;
import java.net.URL;

@SuppressWarnings({"unused", "WeakerAccess"})
public class SvgaRequestManager extends RequestManager {

    // Takes the same Glide instance, lifecycle, request tree node and context as the superclass.
    // The lifecycle decides when this manager's requests pause, resume or are cleared.
    public SvgaRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public synchronized SvgaRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges the options into the defaults for requests built after this call. It stays
        // synchronized like the superclass method.
        return (SvgaRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> SvgaRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The only place new builders are made. Returning SvgaRequestBuilder here is what makes
        // the casts in the typed helpers succeed.
        return new SvgaRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<GifDrawable> asGif() {
        return (SvgaRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<File> asFile() {
        return (SvgaRequestBuilder<File>) super.asFile();
    }

    @Override
    @NonNull
    public synchronized SvgaRequestManager clearOnStop() {
        return (SvgaRequestManager) super.clearOnStop();
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<File> download(@Nullable Object model) {
        // Builds a File request for the model, using the download-only setup.
        return (SvgaRequestBuilder<File>) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<File> downloadOnly() {
        return (SvgaRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (SvgaRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (SvgaRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (SvgaRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable File file) {
        return (SvgaRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (SvgaRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable Object model) {
        // Like the other load overloads, it goes through asDrawable, so the builder produces a
        // Drawable for the model.
        return (SvgaRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable String string) {
        return (SvgaRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public SvgaRequestBuilder<Drawable> load(@Nullable URL url) {
        return (SvgaRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public SvgaRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (SvgaRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    @NonNull
    public SvgaRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener is attached to every request this manager starts after the call.
        return (SvgaRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override
    @NonNull
    public synchronized SvgaRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Replaces the default options entirely, whereas applyDefaultRequestOptions merges into
        // them.
        return (SvgaRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Anything else is copied onto a new ImageRequestOptions with apply. Either way, what
        // reaches the superclass is an ImageRequestOptions.
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public SvgaRequestBuilder<Bitmap> asBitmap() {
        return (SvgaRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public SvgaRequestBuilder<Drawable> asDrawable() {
        return (SvgaRequestBuilder<Drawable>) super.asDrawable();
    }

    //region Svga Extensions

    @CheckResult
    @NonNull
    public SvgaRequestBuilder<SVGAResource> asSvgaResource() {
        // Creates the builder through as, so it is a SvgaRequestBuilder, then hands it to
        // SVGAExtensions.asSVGAResource. The cast assumes that call returns the same builder or a
        // copy of it.
        return (SvgaRequestBuilder<SVGAResource>) SVGAExtensions.asSVGAResource(as(SVGAResource.class));
    }


}
