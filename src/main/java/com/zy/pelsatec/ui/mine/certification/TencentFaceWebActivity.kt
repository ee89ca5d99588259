/*
 * Runs a face-verification session either inside an embedded WebView or in an external browser,
 * and reports back to the caller through the activity result. createIntent packs the session,
 * account, URL and an expiry deadline into extras. initView validates them, sets a cancelled
 * result up front, then loads the page and watches navigation for the callback URL. All exits go
 * through finishWithResult, and the shared finished flag stops every later callback once the
 * session has ended. Lifecycle methods watch for account changes, a return from the browser, and
 * WebView teardown.
 */
package com.zy.pelsatec.ui.mine.certification

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityTencentFaceWebBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.PermissionUtils2

class TencentFaceWebActivity : BaseMvvmActivity<ActivityTencentFaceWebBinding, CertificationViewModel>() {

    companion object {
        /**
         * The deadline is requestStartedAt plus the allowed lifetime, clamped to 0..120 seconds.
         * initView compares it with SystemClock.elapsedRealtime(), so requestStartedAt must come
         * from that same clock. For example, 300 seconds clamps to 120000 ms. A null lifetime adds
         * 0, so the deadline has already passed when the page launches.
         */
        fun createIntent(
            context: Context,
            data: TencentVerifyInit,
            account: String,
            inBrowser: Boolean
        ): Intent = Intent(context, TencentFaceWebActivity::class.java)
            .putExtra("openInBrowser", inBrowser)
            .putExtra("authSessionId", data.authSessionId)
            .putExtra("accountId", account)
            .putExtra("h5Url", data.h5Url)
            .putExtra(
                "expiresAt",
                data.requestStartedAt + (data.h5UrlExpireSeconds ?: 0L).coerceIn(0, 120) * 1000L
            )

        private fun isSupportedUrl(url: String): Boolean = VideoCaptureHelper.isHttpsUrl(url)

        private fun matchesTargetUrl(url: String, targetUrl: String): Boolean {
            if (!isSupportedUrl(url) || !isSupportedUrl(targetUrl)) return false
            val actual = Uri.parse(url)
            val expected = Uri.parse(targetUrl)
            return actual.host.equals(expected.host, ignoreCase = true) &&
                    actual.path == expected.path &&
                    actual.fragment == expected.fragment &&
                    expected.queryParameterNames.all { name ->
                        actual.getQueryParameters(name) == expected.getQueryParameters(name)
                    }
        }
    }

    /**
     * Both bridges stay null when the page opens in a browser or initView finishes early, hence
     * the safe calls in onActivityResult and onDestroy.
     */
    private var jsBridge: VideoCaptureHelper? = null
    private var chromeClientBridge: CertWebChromeClient? = null
    /**
     * Set by finishWithResult and onDestroy; once true, navigation, dialogs, permission results
     * and browser launches are all ignored.
     */
    private var finished = false
    private var wasRecreated = false
    /**
     * Records that navigation reached the target URL; onPageFinished only reports success when
     * this is already set.
     */
    private var redirected = false
    private var errorShown = false
    private var permissionRequested = false
    private var alertDialog: AlertDialog? = null
    private var browserLaunched = false
    private var returnedFromBrowser = false
    private val viewModelDelegate = lazy { getActivityViewModel<CertificationViewModel>() }
    /**
     * The target is the "url" query parameter of h5Url. A missing parameter or a parse failure
     * yields an empty string.
     */
    private val targetUrl by lazy {
        runCatching { Uri.parse(intent.getStringExtra("h5Url") ?: "").getQueryParameter("url") }
            .getOrNull().orEmpty()
    }

    override val viewModel: CertificationViewModel get() = viewModelDelegate.value

    override fun initView() {
        findViewById<TextView>(R.id.toolbar_title)!!.text =
            if (isPreviewMode) "人脸核身预览" else "实名认证"
        findViewById<View>(R.id.toolbar_back_all)!!.setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.toolbar_tv_menu)!!.apply {
            visibility = View.GONE
            setOnClickListener(null)
        }
        // Sets a cancelled result carrying the session id before anything else, so a finish or
        // system close that skips finishWithResult still returns the id.
        setResult(RESULT_CANCELED, Intent()
            .putExtra("authSessionId", authSessionId))
        val url = if (isPreviewMode) "https://kyc1.qcloud.com/s/web/h5/#/entry" else intent.getStringExtra("h5Url").orEmpty()
        logEvent("launch remainingMs=${intent.getLongExtra("expiresAt", 0L) - SystemClock.elapsedRealtime()}", url)
        // The order of checks matters. A recreated instance is finished first, so a restored
        // activity never restarts a half-done session. Then come the account and session, the page
        // URL, the callback URL and the expiry. Only after all of these does the page open in a
        // browser or in the WebView.
        when {
            wasRecreated -> finishWithResult(false, "认证页面已中断，请查询结果或重新认证")
            !isPreviewMode && (!isAccountMatched() || authSessionId.isBlank()) ->
                finishWithResult(false, "认证会话已失效")
            !isSupportedUrl(url) ->
                finishWithResult(false, "认证地址尚未配置或不受支持")
            !isPreviewMode && !isSupportedUrl(targetUrl) ->
                finishWithResult(false, "认证回跳地址尚未配置，请稍后重试")
            !isPreviewMode && SystemClock.elapsedRealtime() >= intent.getLongExtra("expiresAt", 0L) ->
                finishWithResult(false, "认证链接已过期，请重新认证")
            intent.getBooleanExtra("openInBrowser", false) -> {
                findViewById<View>(R.id.toolbar_tv_menu)!!.visibility = View.GONE
                binding.progress.visibility = View.GONE
                openInExternalBrowser(url)
            }
            else -> {
                val bridge = VideoCaptureHelper(url)
                jsBridge = bridge
                val chromeClient = CertWebChromeClient(this, bridge)
                chromeClientBridge = chromeClient
                bridge.configureWebView(binding.webView, this)
                binding.webView.webChromeClient = chromeClient
                binding.webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        logEvent("pageFinished", url)
                        binding.progress.visibility = View.GONE
                        // Success needs three things: no error dialog was raised, the target was
                        // seen earlier as a navigation, and the finished page itself matches the
                        // target.
                        if (!errorShown && redirected && matchesTargetUrl(url, targetUrl)) {
                            finishWithResult(true, null)
                        }
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        logEvent("pageStarted", url)
                        // Anything pending in the chrome client is cancelled on every new page
                        // load, so it does not carry over into the next page.
                        chromeClient.cancelPending()
                        if (!isSupportedUrl(url)) {
                            view.stopLoading()
                            showErrorDialog("认证页面地址不受支持")
                        } else if (matchesTargetUrl(url, targetUrl)) redirected = true
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        // Only main-frame failures are acted on; failures of subresources such as
                        // images or scripts are ignored.
                        if (request.isForMainFrame) logEvent("loadError=${error.errorCode}", request.url.toString())
                        if (request.isForMainFrame) showErrorDialog("认证页面加载失败，请检查网络后重新认证")
                    }

                    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
                        if (request.isForMainFrame) logEvent("httpError=${response.statusCode}", request.url.toString())
                        if (request.isForMainFrame) showErrorDialog("认证服务暂时不可用，请稍后重试")
                    }

                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                        logEvent("sslError=${error.primaryError}", error.url)
                        // SSL errors are always cancelled, never allowed to proceed, and each one
                        // ends in the error dialog.
                        handler.cancel()
                        showErrorDialog("认证页面连接异常，请退出后重试")
                    }

                    @Suppress("DEPRECATION")
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        if (request.isForMainFrame) handleNavigation(request.url.toString()) else false

                    @Deprecated("Older WebView only")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleNavigation(url)

                    @Suppress("DEPRECATION")
                    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                        // On M and later the request-based overload handles errors, so this legacy
                        // callback acts only on older systems to avoid a second dialog.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                            showErrorDialog("认证页面加载失败，请重新认证")
                    }
                }
                binding.webView.loadUrl(url)
            }
        }
    }

    /**
     * Blocks all navigation once finished. A target match is marked and then allowed to load, so
     * that onPageFinished can complete the session. URLs that fail the check are blocked and shown
     * as an error.
     */
    private fun handleNavigation(url: String): Boolean {
        logEvent("navigate", url)
        if (finished) return true
        if (matchesTargetUrl(url, targetUrl)) {
            redirected = true
            return false
        }
        if (!isSupportedUrl(url)) {
            showErrorDialog("认证页面地址不受支持")
            return true
        }
        return false
    }

    private fun openInExternalBrowser(url: String) {
        // browserLaunched is set only after startActivity returns, so a failed launch can be
        // retried, while a successful one is not repeated.
        if (finished || browserLaunched || !isAccountMatched() || !isSupportedUrl(url)) return
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(
                Intent.createChooser(browserIntent, "选择浏览器")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            browserLaunched = true
        } catch (e: ActivityNotFoundException) {
            // In normal mode a missing browser or a refused launch ends the session with the
            // message as verifyError.
            if (isPreviewMode) ToastUtil.toastShortMessage("未找到可打开网页的浏览器")
            else finishWithResult(false, "未找到可打开网页的浏览器")
        } catch (e: SecurityException) {
            if (isPreviewMode) ToastUtil.toastShortMessage("打开浏览器失败，请稍后重试")
            else finishWithResult(false, "打开浏览器失败，请稍后重试")
        }
    }

    fun showErrorDialog(message: String) {
        // errorShown is set before the guards. That way, even when no dialog appears, a later
        // onPageFinished cannot report success.
        errorShown = true
        // Only one dialog is shown at a time. It is not cancelable, so its button is the only way
        // out, and the button finishes with the shown message.
        if (finished || isFinishing || isDestroyed || alertDialog?.isShowing == true) return
        alertDialog = AlertDialog.Builder(this)
            .setTitle("认证提示")
            .setMessage(message)
            .setPositiveButton("返回") { _, _ -> finishWithResult(false, message) }
            .setCancelable(false)
            .show()
    }

    private val authSessionId: String get() = intent.getStringExtra("authSessionId").orEmpty()
    private val isPreviewMode: Boolean get() = false

    fun updateProgress(progress: Int) {
        binding.progress.progress = progress
        // The bar is hidden at exactly 100 and shown for any other value.
        binding.progress.visibility = if (progress == 100) View.GONE else View.VISIBLE
    }

    fun requestCameraPermission(onResult: (Boolean) -> Unit) {
        // Only one request may be pending at a time; a second caller gets false at once instead of
        // starting another prompt.
        if (permissionRequested || finished || !isAccountMatched()) {
            onResult(false)
            return
        }
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (PermissionUtils2.hasAllPermissions(this, *permissions)) {
            onResult(true)
            return
        }
        permissionRequested = true
        // The explanation popup is shown before the system request is made.
        PopupHelper.getInstance().showPermissionDesc(
            this,
            "相机权限说明",
            "需要开启相机权限，以完成实名认证人脸识别。",
            permissions
        )
        PermissionUtils2.requestPermissionsFromActivity(
            this,
            object : PermissionUtils2.GrantedCallback {
                override fun onGranted() {
                    permissionRequested = false
                    // Activity state is checked again here because the user may have left, or the
                    // login may have changed, while the prompt was open.
                    onResult(!finished && !isDestroyed && isAccountMatched())
                }

                override fun onDenied(deniedPermissions: MutableList<String>) {
                    permissionRequested = false
                    onResult(false)
                }

                override fun onDeniedPermanently(deniedPermissions: MutableList<String>) {
                    permissionRequested = false
                    onResult(false)
                    PopupHelper.getInstance().showPermissionTip(this@TencentFaceWebActivity, "相机")
                }

                override fun onRequestFailed() {
                    permissionRequested = false
                    onResult(false)
                }
            },
            *permissions
        )
    }

    /**
     * Compares the account id stored at launch with the currently logged-in user id.
     */
    private fun isAccountMatched(): Boolean =
        isPreviewMode || intent.getStringExtra("accountId") == UserInfo.getInstance().userId

    private fun logEvent(event: String, url: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to jsBridge after super, so the bridge can handle requests it
        // started.
        jsBridge?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super is not called, so back never closes the page directly. It asks for confirmation first,
     * and does nothing once the session has ended.
     */
    override fun onBackPressed() {
        if (finished) return
        AlertDialog.Builder(this)
            .setTitle("退出认证？")
            .setMessage("退出后可返回查询结果或重新认证。")
            .setPositiveButton("退出") { _, _ ->
                finishWithResult(false, "认证已退出")
            }
            .setNegativeButton("继续认证", null)
            .show()
    }

    /**
     * Only the first call takes effect. RESULT_OK is returned only for success, and verifyError is
     * null on success and on a return from the browser.
     */
    private fun finishWithResult(success: Boolean, verifyError: String?) {
        if (finished) return
        finished = true
        setResult(
            if (success && !isPreviewMode) RESULT_OK else RESULT_CANCELED,
            Intent()
                .putExtra("authSessionId", authSessionId)
                .putExtra("verifyError", verifyError)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any code reached from it, such as initView if the
        // base class calls it there, already sees the flag.
        wasRecreated = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // A pause after a successful launch means the browser took the foreground. The next
        // onResume treats that as the return from the browser.
        if (browserLaunched) returnedFromBrowser = true
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The login may change while the user is away. finishWithResult does not return here, so
        // the later steps rely on the finished guard.
        if (!isAccountMatched()) {
            finishWithResult(false, "登录账号已变更，请重新认证")
        }
        if (!finished && browserLaunched && returnedFromBrowser) {
            browserLaunched = false
            returnedFromBrowser = false
            if (!isPreviewMode) {
                // 从外部浏览器返回后结束页面，不附带错误信息。
                finishWithResult(false, null)
                return
            }
        }
        // The WebView is resumed only while the session is still live.
        if (!finished) binding.webView.onResume()
    }

    override fun onDestroy() {
        // finished is set first, so WebView or permission callbacks that arrive during teardown
        // are ignored.
        finished = true
        alertDialog?.dismiss()
        chromeClientBridge?.destroy()
        jsBridge?.cancelCallback()
        binding.webView.stopLoading()
        binding.webView.webChromeClient = null
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }
}
