/*
 * Holds the WebView's one pending file-chooser callback and fills it with a video recorded by the
 * system camera app. setCallback stores the callback, startVideoCapture launches the recorder with
 * request code 1809, and onActivityResult hands back the content Uri or null; every path clears
 * the field before answering it. URL checks accept only strict https addresses whose host is the
 * start page's host or one of ALLOWED_HOSTS. configureWebView applies the settings the page runs
 * with.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class VideoCaptureHelper {

    public static final Set<String> ALLOWED_HOSTS = new HashSet<>(Arrays.asList(
            "kyc1.qcloud.com",
            "kyc.qcloud.com",
            "miniprogram-kyc.tencentcloudapi.com"
    ));

    /**
     * Lower-cased host of the start page, or null when initUrl fails isHttpsUrl, in which case
     * only ALLOWED_HOSTS can match.
     */
    public final String host;

    public ValueCallback<Uri[]> filePathCallback;

    public VideoCaptureHelper(String initUrl) {
        if (isHttpsUrl(initUrl)) {
            Uri uri = Uri.parse(initUrl);
            host = uri.getHost().toLowerCase(Locale.ROOT);
        } else {
            host = null;
        }
    }

    public static boolean isHttpsUrl(String url) {
        if (url == null) return false;

        Uri uri = Uri.parse(url);

        return "https".equalsIgnoreCase(uri.getScheme())
                && uri.getUserInfo() == null
                && (uri.getPort() == -1 || uri.getPort() == 443)
                && uri.getHost() != null
                && !uri.getHost().isEmpty();
    }

    public boolean isAllowedUrl(String url) {
        if (!isHttpsUrl(url)) return false;

        Uri uri = Uri.parse(url);

        // Lower-cased so a mixed-case host still matches the set and the stored host.
        String inputHost = uri.getHost().toLowerCase(Locale.ROOT);

        return inputHost.equals(host) || ALLOWED_HOSTS.contains(inputHost);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code used by startVideoCapture is consumed; returning false lets the
        // caller handle other results.
        if (requestCode != 1809) {
            return false;
        }

        Uri uri = null;

        if (resultCode == Activity.RESULT_OK && data != null) {
            uri = data.getData();
        }
        // A canceled recording, missing data or a non-content Uri all end as null, which tells the
        // page no file was chosen.
        if (uri != null && !"content".equalsIgnoreCase(uri.getScheme())) {
            uri = null;
        }

        // Cleared before answering so the callback is delivered exactly once.
        ValueCallback<Uri[]> callback = filePathCallback;
        filePathCallback = null;

        if (callback != null) {
            callback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
        }

        return true;
    }

    public boolean startVideoCapture(Activity activity) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivityForResult(intent, 1809);

            return true;
        } catch (RuntimeException e) {
            cancelCallback();
            return false;
        }
    }

    public void cancelCallback() {
        ValueCallback<Uri[]> callback = filePathCallback;
        filePathCallback = null;

        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }

    public void setCallback(ValueCallback<Uri[]> callback) {
        cancelCallback();
        filePathCallback = callback;
    }

    public void configureWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setTextZoom(100);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        String ua = settings.getUserAgentString();

        // The check keeps the suffix from being added twice when the same WebView is configured
        // again.
        if (!ua.contains(";kyc/h5face;kyc/2.0")) {
            settings.setUserAgentString(ua + ";kyc/h5face;kyc/2.0");
        }
    }

    public boolean hasCallback() {
        return filePathCallback != null;
    }
}
