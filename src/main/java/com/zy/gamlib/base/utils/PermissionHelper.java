/*
 * Groups Android runtime permissions into reusable arrays and wraps PermissionX so that a caller
 * handles the whole request flow through one GrantedCallback. requestPermissionsFromActivity and
 * requestPermissionsFromFragment register three PermissionX hooks that route to the handle*
 * methods. Each handler first dismisses the shared PopupHelper popup and then notifies the
 * callback. The static block runs once at class initialization and, depending on PermissionConfig,
 * replaces LOCATION_PERMISSIONS and PHONE_LOCATION_PERMISSIONS, which is why those two arrays are
 * not final. hasPermission and hasAllPermissions read the current grant state without prompting.
 */
package com.zy.gamlib.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * 动态申请权限
 */
public class PermissionHelper {

    /**
     * Holds CAMERA as well as read and write storage, so requesting this array also prompts for
     * the camera.
     */
    public final static String[] WRITE_EXTERNAL_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The entries of WRITE_EXTERNAL_PERMISSIONS with RECORD_AUDIO added.
     */
    public final static String[] CAMERA_RECORD_AUDIO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    public final static String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
    };
    /**
     * Same entries, in the same order, as CAMERA_AND_AUDIO_PERMISSIONS.
     */
    public final static String[] CAMERA_AUDIO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    public final static String[] RECORD_AUDIO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
    };

    public final static String[] EXTERNAL_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public final static String[] EXTERNAL_RECORD_AUDIO_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * The static block below overwrites this initial value during class initialization, so the
     * field is not final.
     */
    public static String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * Same contents as the reduced LOCATION_PERMISSIONS built when fine location is disabled, but
     * fixed regardless of PermissionConfig.
     */
    public final static String[] COARSE_LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * The static block reassigns this just as it does LOCATION_PERMISSIONS; READ_PHONE_STATE stays
     * first in both of its forms.
     */
    public static String[] PHONE_LOCATION_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    /**
     * Asks for coarse location only, without fine location, and for write storage without read
     * storage.
     */
    public final static String[] LOCATION_PHONE_STORAGE_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Read and write external storage, nothing else (used before downloading an update).
     */
    public final static String[] storageOnlyPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Same entries as storageOnlyPermissions.
     */
    public final static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public final static String[] STORAGE_CAMERA_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public final static String[] PHONE_STATE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };

    public final static String[] PHONE_STORAGE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public final static String[] CAMERA_AND_AUDIO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    static {
        // 按配置决定定位权限中是否包含精确定位
        if (PermissionConfig.INSTANCE.isFineLocationDisabled()) {
            // Static initializers run in textual order, so this assignment replaces the field
            // initializer above; with fine location disabled, ACCESS_FINE_LOCATION is left out of
            // both arrays.
            LOCATION_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            };
            PHONE_LOCATION_PERMISSIONS = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            };
        } else {
            // The enabled case rebuilds the same contents as the field initializers, as new array
            // objects.
            LOCATION_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            };
            PHONE_LOCATION_PERMISSIONS = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            };
        }
    }


    /**
     * handleResult and handleResultFragment choose between the two outcomes defined here.
     */
    public interface PermissionResultCallback {
        /**
         * Called when every permission was granted, or when ACCESS_BACKGROUND_LOCATION is the
         * single denied entry.
         */
        void onGranted();

        /**
         * Called for any other denial, and by requestPermissionsFromActivity when building or
         * starting the request throws.
         */
        void onFailed();
    }

    public interface DeniedCallback extends PermissionResultCallback {
        /**
         * Receives the list that PermissionX passes to onExplainRequestReason.
         */
        void onDenied(List<String> deniedList);
    }

    /**
     * Both request methods take this type, so a caller implements all four methods even when it
     * needs only some of them.
     */
    public interface GrantedCallback extends DeniedCallback {
        /**
         * Permissions denied with "don't ask again"; only the system settings can grant them.
         */
        void onNeverAskAgain(List<String> neverAskAgainList);
    }


    /**
     * The result starts as true, so it stays true below Android 6.0 (API 23), where permissions
     * are granted at install, and for a null context; any exception from checkSelfPermission makes
     * it false.
     */
    @SuppressLint("NewApi")
    public static boolean hasPermission(Context context, String permission) {
        boolean isPermission = true;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (context == null) return isPermission;
                isPermission = context.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isPermission = false;
        }
        return isPermission;
    }

    /**
     * Stops at the first permission that is missing, and an empty array yields true. Example: with
     * {CAMERA, RECORD_AUDIO} and only CAMERA granted, the loop passes CAMERA and returns false at
     * RECORD_AUDIO.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hook for PermissionX onForwardToSettings: closes the popup and hands that list to
     * onNeverAskAgain, where the caller can send the user to system settings.
     */
    public static void handleGranted(GrantedCallback callback, ForwardScope scope, List<String> grantedList) {
        PopupHelper.getInstance().dismissPopup();
        callback.onNeverAskAgain(grantedList);
    }

    /**
     * Hook for onExplainRequestReason: closes the popup and hands the list to onDenied.
     */
    public static void handleDenied(GrantedCallback callback, ExplainScope scope, List<String> deniedList) {
        PopupHelper.getInstance().dismissPopup();
        callback.onDenied(deniedList);
    }

    /**
     * Final PermissionX result. Example: requesting fine location and ACCESS_BACKGROUND_LOCATION,
     * where the user allows only foreground access, gives allGranted false and deniedList
     * [ACCESS_BACKGROUND_LOCATION], which still reports onGranted; deniedList [CAMERA] reports
     * onFailed.
     */
    public static void handleResult(GrantedCallback callback, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PopupHelper.getInstance().dismissPopup();
        if (allGranted) {
            callback.onGranted();
        } else if(deniedList.size() == 1 && deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            callback.onGranted();
        }else {
            callback.onFailed();
        }
    }

    /**
     * Same behavior as handleGranted, on the path used by requestPermissionsFromFragment.
     */
    public static void handleGrantedFragment(GrantedCallback callback, ForwardScope scope, List<String> grantedList) {
        PopupHelper.getInstance().dismissPopup();
        callback.onNeverAskAgain(grantedList);
    }

    /**
     * Same behavior as handleDenied, on the fragment request path.
     */
    public static void handleDeniedFragment(GrantedCallback callback, ExplainScope scope, List<String> deniedList) {
        PopupHelper.getInstance().dismissPopup();
        callback.onDenied(deniedList);
    }

    /**
     * Same decision as handleResult, including the background-location case, for fragment
     * requests.
     */
    public static void handleResultFragment(GrantedCallback callback, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PopupHelper.getInstance().dismissPopup();
        if (allGranted) {
            callback.onGranted();
        } else if(deniedList.size() == 1 && deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            callback.onGranted();
        }else {
            callback.onFailed();
        }
    }

    /**
     * Uses the application context rather than an Activity. If no activity can handle the intent,
     * or any other exception occurs, the method returns and nothing opens.
     */
    public static void openNotificationSettings() {
        try {
            // 跳转到 App 的通知设置页
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            // 仅 Android 8.0 及以上支持使用 EXTRA_APP_PACKAGE 和 EXTRA_CHANNEL_ID
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, BaseApplication.application.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, BaseApplication.application.getApplicationInfo().uid);

            //适配低版本
            intent.putExtra("app_package", BaseApplication.application.getPackageName());
            intent.putExtra("app_uid", BaseApplication.application.getApplicationInfo().uid);
            // Starting an activity from a non-Activity context calls for a new task; without this
            // flag startActivity can throw, and the catch below would hide it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.application.startActivity(intent);
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Unlike the activity variant, this has no try/catch, so exceptions propagate to the caller
     * and onFailed is not called.
     */
    public static void requestPermissionsFromFragment(Fragment fragment, GrantedCallback requestPermissionsCallback, String... permissions) {
        // Registers the three hooks on the fragment: onForwardToSettings, onExplainRequestReason
        // and the final request result map to the Fragment handlers.
        PermissionX.init(fragment).permissions(permissions)
                .onForwardToSettings((scope, grantedList) -> handleGrantedFragment(requestPermissionsCallback, scope, grantedList))
                .onExplainRequestReason((scope, deniedList) -> handleDeniedFragment(requestPermissionsCallback, scope, deniedList))
                .request((allGranted, grantedList, deniedList) -> handleResultFragment(requestPermissionsCallback, allGranted, grantedList, deniedList));
    }

    /**
     * Wires the same hooks as the fragment version; if building or starting the request throws,
     * the catch closes the popup and reports onFailed.
     */
    public static void requestPermissionsFromActivity(FragmentActivity activity, GrantedCallback requestPermissionsCallback, String... permissions) {
        try {
            PermissionX.init(activity).permissions(permissions)
                    .onForwardToSettings((scope, grantedList) -> handleGranted(requestPermissionsCallback, scope, grantedList))
                    .onExplainRequestReason((scope, deniedList) -> handleDenied(requestPermissionsCallback, scope, deniedList))
                    .request((allGranted, grantedList, deniedList) -> handleResult(requestPermissionsCallback, allGranted, grantedList, deniedList));
        } catch (Exception e) {
            PopupHelper.getInstance().dismissPopup();
            e.printStackTrace();
            requestPermissionsCallback.onFailed();
        }
    }
}
