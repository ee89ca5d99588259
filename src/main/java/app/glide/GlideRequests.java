package app.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Static entry points that hand out the app's typed request manager.
 */
public final class GlideRequests {
    /**
     * Typed entry points; each cast holds only when Glide is configured to produce
     * AppGlideRequests, otherwise it throws ClassCastException.
     */
    @Deprecated
    public static AppGlideRequests withActivity(@NonNull Activity activity) {
        // Kept but deprecated, matching Glide's own deprecation of the Activity overload.
        return (AppGlideRequests) Glide.with(activity);
    }

    /**
     * Request lifetime follows whatever the context resolves to in Glide, such as an activity or
     * the application.
     */
    public static AppGlideRequests withContext(@NonNull Context context) {
        return (AppGlideRequests) Glide.with(context);
    }

    /**
     * The view's hosting fragment or activity determines when requests are paused and cleared.
     */
    public static AppGlideRequests withView(@NonNull View view) {
        return (AppGlideRequests) Glide.with(view);
    }

    /**
     * Requests tied to this fragment follow its lifecycle.
     */
    public static AppGlideRequests withFragment(@NonNull Fragment fragment) {
        return (AppGlideRequests) Glide.with(fragment);
    }

    /**
     * Requests tied to this activity follow its lifecycle.
     */
    public static AppGlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (AppGlideRequests) Glide.with(activity);
    }
}
