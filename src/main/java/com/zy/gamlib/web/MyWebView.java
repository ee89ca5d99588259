package com.zy.gamlib.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView: JavaScript and DOM storage on, page and progress events passed to one
 * listener, file choosing passed to a chooser listener. WebViewPool reuses it through the
 * clear and reset methods.
 */
public class MyWebView extends WebView {

    /** Page events; every method has an empty default, so callers override only what they need. */
    public interface WebViewListener {
        default void onProgressChanged(int progress) {
        }

        default void onReceivedError() {
        }

        default void onPageStarted(String url) {
        }

        default void onPageFinished(String url) {
        }

        default void onTitleChanged(String title) {
        }

        /** The title the page reports; by default handed on to onTitleChanged. */
        default void onReceivedTitle(String title) {
            onTitleChanged(title);
        }

        default void onCloseWindow() {
        }

        /** The new page has become visible (WebViewClient.onPageCommitVisible). */
        default void onPageCommitVisible() {
        }
    }

    /** The same events under the name the Kotlin callers use. */
    public interface WebChangeListener extends WebViewListener {
    }

    /** Receives the callback of a file input; it must be answered with the chosen uris or null. */
    public interface OnWebChooseFileListener {
        void onChooseFile(ValueCallback<Uri[]> filePathCallback);
    }

    /** Like OnWebChooseFileListener, with the chooser parameters (accept types, multiple). */
    public interface OnWebChooseFileParamsListener {
        void onChooseFile(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);
    }

    /** Receives a page's request for camera/microphone access; it must grant or deny it. */
    public interface OnWebPermissionRequestListener {
        void onPermissionRequest(PermissionRequest request);
    }

    /** Told of a navigation to a non-http(s) scheme or to the watched external callback url. */
    public interface OnWebExternalSchemeListener {
        void onExternalScheme(String url);
    }

    private OnWebChooseFileParamsListener chooseFileParamsListener;
    private OnWebPermissionRequestListener permissionRequestListener;
    private OnWebExternalSchemeListener externalSchemeListener;
    private String externalSchemeUrl;

    private WebViewListener webChangeListener;
    private OnWebChooseFileListener chooseFileListener;

    public MyWebView(Context context) {
        super(context);
        resetWebView();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetWebView();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetWebView();
    }

    public void setOnWebChangeListener(WebViewListener listener) {
        webChangeListener = listener;
    }

    public void setOnWebChooseFileListener(OnWebChooseFileListener listener) {
        chooseFileListener = listener;
    }

    public void setOnWebChooseFileListener(OnWebChooseFileParamsListener listener) {
        chooseFileParamsListener = listener;
    }

    public void setOnWebPermissionRequestListener(OnWebPermissionRequestListener listener) {
        permissionRequestListener = listener;
    }

    /** A url (prefix) that is reported to the external-scheme listener instead of being loaded. */
    public void setExternalSchemeUrl(String url) {
        externalSchemeUrl = url;
    }

    public void setOnWebExternalSchemeListener(OnWebExternalSchemeListener listener) {
        externalSchemeListener = listener;
    }

    /** Puts the settings and the two clients back, as on a new view. */
    @SuppressLint("SetJavaScriptEnabled")
    public void resetWebView() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new ListenerWebViewClient());
        setWebChromeClient(new ListenerChromeClient());
    }

    /** Drops the page client, so no page event reaches the old owner. */
    public void clearClient() {
        setWebViewClient(new WebViewClient());
    }

    /** Drops the chrome client, so no progress, title or file event reaches the old owner. */
    public void clearChromeClient() {
        setWebChromeClient(null);
    }

    /** Removes the runnables and messages still queued on this view's handler. */
    public void clearCallbacks() {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void clearListeners() {
        webChangeListener = null;
        chooseFileListener = null;
        chooseFileParamsListener = null;
        permissionRequestListener = null;
        externalSchemeListener = null;
    }

    private class ListenerWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webChangeListener != null) webChangeListener.onPageStarted(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webChangeListener != null) webChangeListener.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a failure of the page itself counts; failed sub-resources leave the page usable.
            if (request.isForMainFrame() && webChangeListener != null) webChangeListener.onReceivedError();
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            if (webChangeListener != null) webChangeListener.onPageCommitVisible();
        }

        // With an external-scheme listener set, the watched callback url and non-http(s) schemes
        // (e.g. an alipays:// link) are not loaded: the latter are handed to the system, and both
        // are reported to the listener.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (externalSchemeListener == null) return false;
            boolean isCallback = externalSchemeUrl != null && !externalSchemeUrl.isEmpty() && url.startsWith(externalSchemeUrl);
            boolean isExternal = !url.startsWith("http://") && !url.startsWith("https://");
            if (!isCallback && !isExternal) return false;
            if (isExternal) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException ignored) {
                    // No app handles the scheme; the listener still hears of it.
                }
            }
            externalSchemeListener.onExternalScheme(url);
            return true;
        }
    }

    private class ListenerChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (webChangeListener != null) webChangeListener.onProgressChanged(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (webChangeListener != null) webChangeListener.onReceivedTitle(title);
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            if (webChangeListener != null) webChangeListener.onCloseWindow();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (chooseFileParamsListener != null) {
                chooseFileParamsListener.onChooseFile(filePathCallback, fileChooserParams);
                return true;
            }
            if (chooseFileListener == null) return false;
            chooseFileListener.onChooseFile(filePathCallback);
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (permissionRequestListener != null) {
                permissionRequestListener.onPermissionRequest(request);
            } else {
                super.onPermissionRequest(request);
            }
        }
    }
}
