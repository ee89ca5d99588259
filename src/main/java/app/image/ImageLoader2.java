/*
 * Static pass-throughs to the Glide singleton: test hooks that set it up or tear it down, photo
 * cache directory lookups, and request-manager factories for each kind of host. The factories
 * downcast Glide's RequestManager to SvgaRequestManager, so they depend on Glide having been
 * configured to create that subclass.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static shortcuts to Glide that return the app's request manager type.
 */
public final class ImageLoader2{

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // Glide.get builds the process-wide singleton on first use, so calling it can trigger
        // module loading and cache setup.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns null when the app has no usable cache directory or the subdirectory cannot be
        // created.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context,builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideInstance(Glide glide) {
        Glide.init(glide);
    }
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void isGlideInitialized() {
        Glide.isInitialized();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // After tear-down, the next Glide.get builds a fresh singleton.
        Glide.tearDown();
    }

    @Deprecated
    @NonNull
    public static SvgaRequestManager withActivity(@NonNull Activity activity) {
        return (SvgaRequestManager) Glide.with(activity);
    }
    @Deprecated
    @NonNull
    public static SvgaRequestManager withFragment(@NonNull Fragment fragment) {
        return (SvgaRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static SvgaRequestManager withContext(@NonNull Context context) {
        // The cast throws ClassCastException at runtime unless Glide's registered factory produces
        // SvgaRequestManager instances; the same holds for every with* method here.
        return (SvgaRequestManager) Glide.with(context);
    }

    @NonNull
    public static SvgaRequestManager withView(@NonNull View view) {
        // For a view, Glide looks for an enclosing fragment or activity to tie the request to its
        // lifecycle, and falls back to the application-level manager when none is found.
        return (SvgaRequestManager) Glide.with(view);
    }

    @NonNull
    public static SvgaRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (SvgaRequestManager) Glide.with(fragment);
    }
    @NonNull
    public static SvgaRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return (SvgaRequestManager) Glide.with(activity);
    }
}
