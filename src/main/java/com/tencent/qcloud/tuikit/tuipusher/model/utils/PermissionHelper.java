/*
 * Maps a microphone or camera permission type to localized rationale texts and an Android
 * permission group, then asks the core PermissionRequester to request that group. Every outcome is
 * relayed to an optional PermissionCallback. The app label from the package manager is inserted
 * into the rationale title. The final grant or deny result and the approve or refuse choice in the
 * rationale dialog arrive as separate callbacks.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.util.PermissionRequester;
import com.tencent.qcloud.tuikit.tuipusher.R;

public class PermissionHelper {

    public static final int PERMISSION_MICROPHONE = 1;
    /**
     * These are bit flags, but the switch below matches exact values only. A combined value of 3
     * matches neither case, so nothing is requested.
     */
    public static final int PERMISSION_CAMERA = 1 << 1;

    /**
     * Marker annotation with no members; it only labels the int parameter and does not restrict
     * its values.
     */
    public @interface PermissionType {
    }

    /**
     * The context must be non-null because it is used at once. The callback may be null, since
     * every relay checks it first.
     */
    public static void requestPermission(Context context, @PermissionType int permissionType, PermissionCallback callback) {
        ApplicationInfo info = context.getApplicationInfo();
        PackageManager pkgMgt = context.getPackageManager();
        String name = pkgMgt.getApplicationLabel(info).toString();
        String permissionGroup = null;
        String reasonTitle = null;
        String reason = null;
        String alert = null;
        switch (permissionType) {
            case PERMISSION_MICROPHONE:
                reasonTitle = context.getString(R.string.tuipusher_permission_mic_reason_title, name);
                reason = context.getString(R.string.tuipusher_permission_mic_reason);
                alert = context.getString(R.string.tuipusher_tips_start_audio);
                permissionGroup = "android.permission-group.MICROPHONE";
                break;
            case PERMISSION_CAMERA:
                reasonTitle = context.getString(R.string.tuipusher_permission_camera_reason_title, name);
                reason = context.getString(R.string.tuipusher_permission_camera_reason);
                alert = context.getString(R.string.tuipusher_tips_start_camera);
                permissionGroup = "android.permission-group.CAMERA";
                break;
            // An unknown type leaves permissionGroup null, so the request below is skipped and no
            // callback method is ever invoked.
            default:
                break;
        }
        PermissionRequester.SimpleCallback permissionCallback = new PermissionRequester.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        };
        if (!TextUtils.isEmpty(permissionGroup)) {
            PermissionRequester.permission(permissionGroup).
                    reason(reason).
                    reasonTitle(reasonTitle).
                    deniedAlert(alert).
                    callback(permissionCallback).
                    permissionDialogCallback(new PermissionRequester.PermissionDialogCallback() {
                        @Override
                        public void onApproved() {
                            if (callback != null) {
                                callback.onDialogApproved();
                            }
                        }

                        @Override
                        public void onRefused() {
                            if (callback != null) {
                                callback.onDialogRefused();
                            }
                        }
                    }).
                    request();
        }
    }


    /**
     * onDialogApproved and onDialogRefused relay PermissionRequester's dialog callback and are
     * separate from the onGranted and onDenied result.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        void onDialogApproved();

        void onDialogRefused();
    }
}
