/*
 * Static entry points for permission work. It builds a PermissionRequest from either a Fragment or
 * a FragmentActivity and answers two status checks synchronously. isPermissionGranted compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. isNotificationsEnabled asks
 * NotificationManagerCompat whether notifications are enabled for the app.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils2 {

    /**
     * Each call builds a new PermissionRequest, so nothing is shared between requests.
     */
    public static PermissionRequest forFragment(@NonNull Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public static PermissionRequest forActivity(@NonNull FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNotificationsEnabled(@NonNull Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Gives the notification permission name as a plain string, so code can use it without
     * compiling against the SDK level where Manifest.permission defines it.
     */
    public static final class NotificationPermission {
        public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    }
}
