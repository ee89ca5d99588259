/*
 * Routes a WebView's file-chooser and camera requests through the activity's camera permission
 * prompt. Chooser requests become a system video recording via VideoCaptureHelper, and camera
 * requests are granted or denied once the prompt answers. The fields pendingRequest, chooserSeq
 * and destroyed let late prompt results be ignored, and destroy releases whatever is still open.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Arrays;

import kotlin.Unit;

public class CertWebChromeClient extends WebChromeClient {

    public final TencentFaceWebActivity activity;
    public final VideoCaptureHelper helper;

    public PermissionRequest pendingRequest;
    public boolean destroyed;
    /**
     * Raised for each chooser and by cancelPending, so a prompt result with an older number is
     * dropped. For example, a chooser gets 1, cancelPending makes it 2, and the late result for 1
     * does nothing.
     */
    public int chooserSeq;

    public CertWebChromeClient(TencentFaceWebActivity activity, VideoCaptureHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (!destroyed) {
            activity.updateProgress(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                     FileChooserParams params) {
        // Returning true means this client owns the callback, so every rejection still answers it
        // with null. Only one chooser may be open at a time.
        if (destroyed
                || helper.hasCallback()
                || !helper.isAllowedUrl(webView.getUrl())) {
            callback.onReceiveValue(null);
            return true;
        }

        int seq = ++chooserSeq;
        // Stored before the prompt so cancelPending or destroy can answer it while the prompt is
        // showing.
        helper.setCallback(callback);

        activity.requestCameraPermission(granted -> handleChooserResult(seq, granted));

        return true;
    }

    private Unit handleChooserResult(int seq, Boolean granted) {
        // 序号不一致说明该回调已过期
        if (destroyed || seq != chooserSeq) return Unit.INSTANCE;

        if (!granted) {
            helper.cancelCallback();
        } else {
            // On failure startVideoCapture has already answered the callback with null, so only
            // the dialog is left to show.
            if (!helper.startVideoCapture(activity)) {
                activity.showErrorDialog("无法打开系统相机，请稍后重试");
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        activity.runOnUiThread(() -> handlePermissionRequest(request));
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (pendingRequest == request) {
            pendingRequest = null;
        }
    }

    private void handlePermissionRequest(PermissionRequest request) {
        if (destroyed
                || !helper.isAllowedUrl(request.getOrigin().toString())
                || !Arrays.asList(request.getResources())
                .contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            request.deny();
            return;
        }

        // Only one request waits at a time, and the older one is denied first.
        if (pendingRequest != null) {
            pendingRequest.deny();
        }
        pendingRequest = request;

        activity.requestCameraPermission(granted ->
                resolvePermission(request, granted));
    }

    private Unit resolvePermission(PermissionRequest request, Boolean granted) {
        // The identity check skips results for requests that were replaced, canceled by WebView or
        // cleared by cancelPending.
        if (pendingRequest != request || destroyed) {
            return Unit.INSTANCE;
        }

        pendingRequest = null;

        if (granted) {
            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
            request.deny();
        }
        return Unit.INSTANCE;
    }

    public void cancelPending() {
        chooserSeq++;

        PermissionRequest req = pendingRequest;
        pendingRequest = null;

        if (req != null) {
            req.deny();
        }

        helper.cancelCallback();
    }

    public void destroy() {
        // Set first so results arriving during or after cancelPending see it.
        destroyed = true;
        cancelPending();
    }
}
