package com.zy.gamlib.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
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
    }

    /** The same events under the name the Kotlin callers use. */
    public interface WebChangeListener extends WebViewListener {
    }

    /** Receives the callback of a file input; it must be answered with the chosen uris or null. */
    public interface OnWebChooseFileListener {
        void onChooseFile(ValueCallback<Uri[]> filePathCallback);
    }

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
            if (chooseFileListener == null) return false;
            chooseFileListener.onChooseFile(filePathCallback);
            return true;
        }
    }
}
