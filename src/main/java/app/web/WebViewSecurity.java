package app.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 安全加固工具。
 *
 * <p>禁用文件访问 / 跨源文件请求 / 删除 JS 接口 / 禁用 Content Access / 禁用地理位置 /
 * 禁止混合内容 等不必要权限。
 */
public class WebViewSecurity {

  /** 禁用文件访问相关设置（防止从 WebView 加载本地文件） */
  public static void disableFileAccess(WebSettings settings) {
    settings.setAllowFileAccess(false);
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
  }

  /** 移除所有潜在 JS 接口与无障碍 JS 接口 */
  public static void removeJsInterfaces(WebView webView) {
    // These three bridge names are removed by name, so a page cannot call into them even if the
    // platform registered them.
    webView.removeJavascriptInterface("searchBoxJavaBridge_");
    webView.removeJavascriptInterface("accessibility");
    webView.removeJavascriptInterface("accessibilityTraversal");
  }

  /** 禁用内容提供者访问 */
  public static void disableContentAccess(WebSettings settings) {
    settings.setAllowContentAccess(false);
  }

  /** 禁用地理位置 */
  public static void disableGeolocation(WebSettings settings) {
    settings.setGeolocationEnabled(false);
  }

  /** 禁用混合内容，即 https 页面中加载 http 资源 */
  public static void setMixedContentBlocked(WebSettings settings) {
    // MIXED_CONTENT_NEVER_ALLOW 阻止所有混合内容
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
  }

  /** 综合加固：自动应用上述全部安全配置 */
  public static void hardenWebView(WebView webView) {
    // Every step changes this WebView's one WebSettings object, so the hardening applies to this
    // WebView only.
    WebSettings settings = webView.getSettings();
    disableFileAccess(settings);
    removeJsInterfaces(webView);          // 移除 JS 接口
    configureNone(settings);
    disableGeolocation(settings);         // 禁用地理位置
    setMixedContentBlocked(settings);     // 禁止 https 混 http
    disableContentAccess(settings);       // 禁止内容提供者访问
  }

  /** 空步骤：不修改任何设置 */
  public static void configureNone(WebSettings settings) {
  }
}
