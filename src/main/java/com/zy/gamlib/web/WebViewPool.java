/*
 * Keeps a static queue of MyWebView instances so pages can reuse a WebView instead of constructing
 * a new one. Each view is built on a MutableContextWrapper over the application. obtainWebView
 * points that wrapper at the caller's context. recycleWebView clears clients, listeners, content
 * and history, points the wrapper back at the application, detaches the view from its parent and
 * returns it to the queue. preloadWebView fills an empty queue on the next idle pass of the
 * calling thread's message queue.
 */
package com.zy.gamlib.web;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import com.zy.gamlib.base.BaseApplication;

import java.util.LinkedList;

public class WebViewPool {
    /**
     * Unsynchronised list shared by every method: views are handed out from the front, and
     * recycled views go to the back.
     */
    public static LinkedList<MyWebView> webViewPool = new LinkedList<>();

    /**
     * 从池中取出一个 WebView，并将其 Context 切换为传入的 context
     */
    public static MyWebView obtainWebView(Context context) {
        // An empty pool gets a view created on the spot, so obtainWebView never returns null.
        if (webViewPool.isEmpty()) {
            webViewPool.add(createWebView(BaseApplication.application));
        }

        MyWebView webView = webViewPool.removeFirst();

        webView.resetWebView();

        // Views from createWebView always hold a MutableContextWrapper, so this swap lets them use
        // the caller's context while pooled views reference only the application.
        if (webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }

        webView.clearHistory();

        return webView;
    }

    /**
     * 处理 WebView 的后退操作。
     *
     * @param webView 要处理后退的 WebView 实例
     * @return 如果成功返回上一页则返回 true，否则返回 false
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView == null) {
            return false;
        }

        // 获取《当前 WebView 对象》的《历史记录列表》
        WebBackForwardList history = webView.copyBackForwardList();
        if (history == null || history.getSize() == 0) {
            return false;
        }

        // 获取《当前 WebView 对象》的《历史记录列表》第一个条目
        WebHistoryItem firstItem = history.getItemAtIndex(0);
        // 获取第一个条目的原始 URL
        String firstUrl = firstItem != null ? firstItem.getOriginalUrl() : null;

        // 获取《当前 WebView 对象》的《历史记录列表》的当前索引
        int index = history.getCurrentIndex();
        // 如果 WebView 可以返回上一页
        if (webView.canGoBack()) {
            // 检查第一个 URL 是否以 "data:text/html" 开头
            if (!TextUtils.isEmpty(firstUrl) && firstUrl.startsWith("data:text/html")) {
                // 如果当前索引大于1（表示至少还有一个后退页面）
                if (index > 1) {
                    // When the first history entry is a data:text/html page, going back is allowed
                    // only from index 2 upward. For example, with history [data page, A, B], at B
                    // (index 2) it goes back to A, but at A (index 1) it returns false, so the
                    // data page is never reached this way.
                    webView.goBack(); // 返回上一页
                    return true; // 返回操作成功
                }
            } else {
                webView.goBack(); // 返回上一页
                return true; // 返回操作成功
            }
        }

        return false; // 返回操作失败
    }

    /**
     * 预热一个 WebView 到池中
     */
    public static void preloadWebView(Context context) {
        if (webViewPool.isEmpty()) {
            // Looper.myQueue() needs a Looper on the calling thread, and returning false removes
            // the handler after one run. Each call made while the pool is still empty queues
            // another handler, so several quick calls can preload several views.
            Looper.myQueue().addIdleHandler(() -> {
                preloadOne();
                return false; // false 表示只执行一次
            });
        }
    }

    public static boolean preloadOne() {
        // Builds the view on the application context so the pooled view holds no activity;
        // preloadWebView does not use the boolean result.
        webViewPool.add(createWebView(BaseApplication.application));
        return false;
    }

    /**
     * 重置 WebView 并放回池中
     */
    public static void recycleWebView(MyWebView webView) {
        if (webView == null) return;

        try {
            webView.setDownloadListener(null);
            webView.clearClient();
            webView.clearChromeClient();
            webView.clearCallbacks();
            webView.clearListeners();
            webView.stopLoading();
            // Loading an empty HTML document blanks the page before clearHistory, so the previous
            // content is not shown when the view is reused.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearFormData();
            webView.removeJavascriptInterface("js2AndroidUtils");
            webView.resetWebView();
            // Points the wrapper back at the application so the recycled view no longer references
            // the context it was used in.
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(BaseApplication.application);
            }
            ViewParent parent = webView.getParent();
            // A view that has a parent cannot be added to another layout, so it is detached here
            // before pooling.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally so an exception during cleanup still returns the view to the
            // pool. The contains check keeps a view that is recycled twice from appearing twice.
            if (!webViewPool.contains(webView)) {
                webViewPool.addLast(webView);
            }
        }
    }

    public static MyWebView createWebView(Context context) {
        return new MyWebView(new MutableContextWrapper(context));
    }
}
