package app.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Static entry points that hand out the app's typed request manager.
 */
public final class GlideRequests {
    /**
     * Entry points that hand out Glide's request manager for the given lifecycle owner.
     */
    @Deprecated
    public static RequestManager withActivity(@NonNull Activity activity) {
        // Kept but deprecated, matching Glide's own deprecation of the Activity overload.
        return Glide.with(activity);
    }

    /**
     * Request lifetime follows whatever the context resolves to in Glide, such as an activity or
     * the application.
     */
    public static RequestManager withContext(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * The view's hosting fragment or activity determines when requests are paused and cleared.
     */
    public static RequestManager withView(@NonNull View view) {
        return Glide.with(view);
    }

    /**
     * Requests tied to this fragment follow its lifecycle.
     */
    public static RequestManager withFragment(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    /**
     * Requests tied to this activity follow its lifecycle.
     */
    public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }
}
