package glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry points to Glide's request manager for a context, activity, fragment or view; requests
 * follow the lifecycle of what they were started from.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }

    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    /** Requests live as long as the context resolves to (the application for an app context). */
    public static RequestManager withContext(@NonNull Context context) {
        return Glide.with(context);
    }

    @SuppressWarnings("deprecation")
    public static RequestManager withActivity(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager withFragment(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    /** The view's fragment or activity decides when requests pause and clear. */
    public static RequestManager withView(@NonNull View view) {
        return Glide.with(view);
    }
}
