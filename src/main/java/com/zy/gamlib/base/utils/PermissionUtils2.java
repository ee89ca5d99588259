package com.zy.gamlib.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests (over PermissionX) and the permission groups the screens ask
 * for. After the system dialog the result goes to the caller's callback: every method of the
 * callbacks has a no-op default, and the ones for each outcome (all granted, denied, denied
 * for good, may be asked again) are called.
 */
public class PermissionUtils2 {

    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] STORAGE_PERMISSIONS = storagePermissions;
    public static final String[] storageOnlyPermissions = storagePermissions;
    public static final String[] STORAGE_ONLY_PERMISSIONS = storagePermissions;

    public static final String[] cameraStoragePermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] storageCameraPermissions = cameraStoragePermissions;
    public static final String[] PERMISSION_CAMERA_AND_STORAGE = cameraStoragePermissions;
    public static final String[] permissions = cameraStoragePermissions;

    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] LOCATION_PERMISSIONS = locationPermissions;

    public static final String[] cameraPermission = {Manifest.permission.CAMERA};
    public static final String[] CAMERA_PERMISSIONS = cameraPermission;

    public static final String[] audioPermission = {Manifest.permission.RECORD_AUDIO};
    public static final String[] AUDIO_PERMISSIONS = audioPermission;
    public static final String[] AUDIO_PERMISSION = audioPermission;
    public static final String[] RECORD_AUDIO_PERMISSIONS = audioPermission;
    public static final String[] PERMISSION_FOR_TALK = audioPermission;

    public static final String[] cameraAudioPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    public static final String[] AUDIO_VIDEO_PERMISSIONS = cameraAudioPermissions;
    public static final String[] CAMERA_AND_AUDIO = cameraAudioPermissions;
    public static final String[] cameraAudioRequestPermissions = cameraAudioPermissions;

    public static final String[] storageAudioPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    public static final String[] cameraStorageAudioPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /** The outcome of one request, handed to a callback. */
    private static final class Outcome {
        boolean allGranted;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        /** Denied and "don't ask again": only the settings page can grant them now. */
        List<String> deniedForever = new ArrayList<>();
        /** Denied but the app may ask again (and should explain why first). */
        List<String> askAgain = new ArrayList<>();
    }

    /**
     * Callback of a request. Override the methods wanted; groups of names mean the same outcome.
     */
    public interface GrantedCallback {
        // all granted
        default void onGranted() {}
        default void onAllGranted() {}
        default void onGrantedAll() {}
        /** All granted, with the granted list. */
        default void onGranted(List<String> grantedList) {}

        // some granted, some not
        default void onGrantedPart(List<String> grantedList) {}
        default void onPartiallyGranted(List<String> grantedList) {}
        default void onPartialGranted(List<String> grantedList) {}

        // not all granted
        default void onDenied(List<String> deniedList) {}
        default void onDenied() {}
        default void onPartialDenied(List<String> deniedList) {}
        default void onDeniedSilently(List<String> deniedList) {}
        default void onRefused() {}
        default void onRejected() {}
        default void onRequestFailed() {}
        default void onCancel() {}
        default void onCancelled() {}
        default void onCanceled() {}
        default void showDeniedToast() {}

        // denied for good ("don't ask again")
        default void onDeniedForever(List<String> deniedList) {}
        default void onDeniedForever() {}
        default void onPermanentlyDenied(List<String> deniedList) {}
        default void onDeniedPermanently(List<String> deniedList) {}
        default void onForeverDenied(List<String> deniedList) {}
        default void onNeverAskAgain(List<String> deniedList) {}
        default void onNotice(List<String> deniedList) {}

        // denied but may be asked again
        default void onShowRationale() {}
        default void onRationale() {}
        default void onRationaleShown() {}
        default void onRationaleNeeded(List<String> deniedList) {}
        default void showRationale(List<String> deniedList) {}

        // after every request
        default void onRequestFinished() {}
        default void onDismiss() {}
    }

    /** Callback of a request, in the request-success / request-fail form. */
    public interface PermissionCallback {
        /** All granted. */
        default void onRequestSuccess() {}
        default void onGranted() {}

        /** Not all granted. */
        default void onRequestFail() {}
        default void onFailed() {}
        default void onDenied(List<String> deniedList) {}

        /** Denied but may be asked again: the list to explain. */
        default void onExplainResult(List<String> deniedList) {}

        /** Denied for good: only the settings page can grant these. */
        default void onForwardToSettings(List<String> deniedList) {}
        default void onDeniedForever(List<String> deniedList) {}
    }

    private static void deliver(GrantedCallback cb, Outcome o) {
        if (cb == null) return;
        if (o.allGranted) {
            cb.onGranted(o.granted);
            cb.onGranted();
            cb.onAllGranted();
            cb.onGrantedAll();
        } else {
            if (!o.granted.isEmpty()) {
                cb.onGrantedPart(o.granted);
                cb.onPartiallyGranted(o.granted);
                cb.onPartialGranted(o.granted);
                cb.onPartialDenied(o.denied);
            }
            if (!o.askAgain.isEmpty()) {
                cb.onShowRationale();
                cb.onRationale();
                cb.onRationaleShown();
                cb.onRationaleNeeded(o.askAgain);
                cb.showRationale(o.askAgain);
            }
            if (!o.deniedForever.isEmpty()) {
                cb.onDeniedForever(o.deniedForever);
                cb.onDeniedForever();
                cb.onPermanentlyDenied(o.deniedForever);
                cb.onDeniedPermanently(o.deniedForever);
                cb.onForeverDenied(o.deniedForever);
                cb.onNeverAskAgain(o.deniedForever);
                cb.onNotice(o.deniedForever);
            } else {
                cb.onDeniedSilently(o.denied);
            }
            cb.onDenied(o.denied);
            cb.onDenied();
            cb.onRefused();
            cb.onRejected();
            cb.onRequestFailed();
            cb.onCancel();
            cb.onCancelled();
            cb.onCanceled();
            cb.showDeniedToast();
        }
        cb.onRequestFinished();
        cb.onDismiss();
    }

    private static void deliver(PermissionCallback cb, Outcome o) {
        if (cb == null) return;
        if (o.allGranted) {
            cb.onRequestSuccess();
            cb.onGranted();
            return;
        }
        if (!o.askAgain.isEmpty()) {
            cb.onExplainResult(o.askAgain);
        }
        if (!o.deniedForever.isEmpty()) {
            cb.onForwardToSettings(o.deniedForever);
            cb.onDeniedForever(o.deniedForever);
        }
        cb.onDenied(o.denied);
        cb.onRequestFail();
        cb.onFailed();
    }

    private interface Sink {
        void accept(Outcome outcome);
    }

    /** Asks for the permissions and hands the outcome to the sink on the main thread. */
    private static void ask(FragmentActivity activity, Fragment fragment, String[] perms, Sink sink) {
        FragmentActivity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (host == null || perms == null || perms.length == 0) {
            Outcome o = new Outcome();
            o.allGranted = perms == null || perms.length == 0;
            if (!o.allGranted) {
                for (String p : perms) o.denied.add(p);
                o.askAgain.addAll(o.denied);
            }
            sink.accept(o);
            return;
        }
        RequestCallback result = (allGranted, grantedList, deniedList) -> {
            Outcome o = new Outcome();
            o.allGranted = allGranted;
            o.granted.addAll(grantedList);
            o.denied.addAll(deniedList);
            for (String p : deniedList) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(host, p)) {
                    o.askAgain.add(p);
                } else {
                    o.deniedForever.add(p);
                }
            }
            sink.accept(o);
        };
        if (fragment != null) {
            PermissionX.init(fragment).permissions(perms).request(result);
        } else {
            PermissionX.init(activity).permissions(perms).request(result);
        }
    }

    // ---------------------------------------------------------------- requests, GrantedCallback

    public static void requestPermissionsFromActivity(FragmentActivity activity, GrantedCallback callback, String... permissions) {
        ask(activity, null, permissions, o -> deliver(callback, o));
    }

    public static void requestPermissionsFromFragment(Fragment fragment, GrantedCallback callback, String... permissions) {
        ask(null, fragment, permissions, o -> deliver(callback, o));
    }

    public static void requestPermissions(FragmentActivity activity, GrantedCallback callback, String... permissions) {
        requestPermissionsFromActivity(activity, callback, permissions);
    }

    public static void request(FragmentActivity activity, GrantedCallback callback, String... permissions) {
        requestPermissionsFromActivity(activity, callback, permissions);
    }

    // ---------------------------------------------------------------- requests, PermissionCallback

    public static void requestPermissions(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        ask(activity, null, permissions, o -> deliver(callback, o));
    }

    public static void requestPermissions(Fragment fragment, PermissionCallback callback, String... permissions) {
        ask(null, fragment, permissions, o -> deliver(callback, o));
    }

    public static void request(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        requestPermissions(activity, callback, permissions);
    }

    public static void requestPermission(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        requestPermissions(activity, callback, permissions);
    }

    // ---------------------------------------------------------------- checks

    /** True when every permission is granted (an empty list counts as granted). */
    public static boolean hasAllPermissions(Context context, String... permissions) {
        if (permissions == null) return true;
        Context ctx = context != null ? context : Utils.getApp();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return hasAllPermissions(context, permissions);
    }

    // ---------------------------------------------------------------- notifications

    /** Opens the app's notification settings page. */
    public static void openNotificationSettings() {
        Context app = Utils.getApp();
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, app.getPackageName());
            // Extras read by older ROMs' settings pages.
            intent.putExtra("app_package", app.getPackageName());
            intent.putExtra("app_uid", app.getApplicationInfo().uid);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When notifications are off: on Android 13+ asks for POST_NOTIFICATIONS from the top
     * activity, else (or if that is denied for good) opens the notification settings.
     */
    public static void requestNotifyPermission() {
        Context app = Utils.getApp();
        if (NotificationManagerCompat.from(app).areNotificationsEnabled()) return;
        Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (Build.VERSION.SDK_INT >= 33 && top instanceof FragmentActivity) {
            requestPermissions((FragmentActivity) top, new PermissionCallback() {
                @Override
                public void onForwardToSettings(List<String> deniedList) {
                    openNotificationSettings();
                }
            }, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            openNotificationSettings();
        }
    }
}
