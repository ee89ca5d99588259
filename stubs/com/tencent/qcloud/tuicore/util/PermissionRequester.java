/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

/* Runtime permission request through blankj PermissionUtils, with an optional reason dialog first. */
public class PermissionRequester {
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface PermissionDialogCallback {
        void onApproved();

        void onRefused();
    }

    private final String[] permissions;
    private String reason;
    private String reasonTitle;
    private String deniedAlert;
    private SimpleCallback callback;
    private PermissionDialogCallback dialogCallback;

    private PermissionRequester(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequester permission(String... permissions) {
        return new PermissionRequester(permissions);
    }

    public PermissionRequester reason(String reason) {
        this.reason = reason;
        return this;
    }

    public PermissionRequester reasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
        return this;
    }

    public PermissionRequester deniedAlert(String deniedAlert) {
        this.deniedAlert = deniedAlert;
        return this;
    }

    public PermissionRequester callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionRequester permissionDialogCallback(PermissionDialogCallback callback) {
        this.dialogCallback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(permissions)) {
            if (callback != null) callback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (TextUtils.isEmpty(reason) || activity == null || activity.isFinishing()) {
            doRequest();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(reasonTitle)
                .setMessage(reason)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (dialogCallback != null) dialogCallback.onApproved();
                    doRequest();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (dialogCallback != null) dialogCallback.onRefused();
                    if (callback != null) callback.onDenied();
                })
                .show();
    }

    private void doRequest() {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
                if (!TextUtils.isEmpty(deniedAlert)) ToastUtil.toastLongMessage(deniedAlert);
                if (callback != null) callback.onDenied();
            }
        }).request();
    }
}
