/*
 * Hosts a web page in a WebView taken from a pool and connects it to a JavaScript bridge, a
 * payment ViewModel and a presenter that can replace the first URL with a customer-service link.
 * onCreate runs in a fixed order. The ViewModel is created before the WebView so the bridge can
 * receive it, and launch extras are read before the WebView and toolbar are built. Page callbacks
 * drive a progress bar, a 15-second load timeout and an error panel. Each finished page stores its
 * URL in loadUrl, and the title bar, menu button and long-press behaviour are then recomputed from
 * it. Camera, microphone and file-chooser requests from the page are bridged to runtime
 * permissions and pickers, each pending callback is answered at most once and cleared, and
 * onDestroy returns the WebView to the pool.
 */
package com.zy.gamlib.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import photo.PhotoSelectCallback;
import com.lxj.xpopup.XPopup;
import com.pelsatec.network.AppConfig;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.DownloadUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.databinding.ActivityWebBinding;

import app.video.AnimPlayerManager;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebPresenter> implements CustomerServiceView {

    public static final String logTag = WebActivity.class.getSimpleName();


    //实名认证回调地址（用于认证后，客户端退出webView）
    public static final String certificationCallbackUrl = AppConfig.INSTANCE.getDeviceId() + "/social-front/index.html#/auth/callback";


    /**
     * Callback from the WebView's file chooser. It must receive either URIs or null, which is why
     * resolveFileCallback and cancelFileCallback both clear it after answering, and why
     * onShowFileChooser cancels any earlier one before storing a new one.
     */
    public ValueCallback<Uri[]> fileCallback;

    /**
     * Main-looper handler that carries only loadTimeoutTask. releaseResources clears every message
     * on it so a timeout cannot fire against a recycled WebView.
     */
    public final Handler handler7 = new Handler(Looper.getMainLooper());
    /**
     * The last save-image popup, kept so that a second long press while it is still showing does
     * not open another one.
     */
    public BaseXpopup imageSavePopup;
    /**
     * Filled by restoreState. loadUrl is also overwritten by updateUrl after each successfully
     * finished page, so later checks (title, menu, long press, reload, browser hand-off) use the
     * current page rather than the launch URL.
     */
    public String loadUrl, pageTitle, source, bgColor;
    /**
     * When true, loadInitialPage loads loadUrl directly and never asks the presenter for a
     * customer-service link.
     */
    public boolean skipCustomServerInfo;//是否跳过获取在线客服信息
    /**
     * Set before the first load and again on every onPageStarted. onPageFinished logs the elapsed
     * milliseconds measured from it.
     */
    public long pageStartTime;
    /**
     * Resolved by the application component when the activity is launched and passed to the bridge
     * through setUrl. It is saved and restored together with the other extras.
     */
    public String rechargeScene;

    /**
     * The single WebView media permission request that is waiting for the runtime permission
     * dialog. A newer request denies it first, and the grant and deny paths set it back to null.
     */
    public PermissionRequest pendingPermissionRequest;
    /**
     * Set by the external-scheme listener in certification mode when the URL is not the callback
     * URL. The next onResume clears the flag and closes the activity.
     */
    public boolean finishOnResume;

    /**
     * Guards recordTitleOnce so it acts only on the first finished page that has a source.
     */
    public boolean titleRecorded;
    /**
     * True from showLoadError until the next onPageStarted. onPageFinished checks it so that a
     * failed load keeps the error panel instead of revealing the WebView.
     */
    public boolean loadError;
    /**
     * Makes releaseResources run its cleanup only once.
     */
    public boolean destroyed;
    public MyWebView webView;
    public WebBridge jsBridge;
    /**
     * Created in initViewModel before initWebView, because attachJsBridge passes it to the bridge.
     */
    public ConfigPayViewModel viewModel;

    /**
     * Category of the current file-chooser request, worked out by resolveUploadType. It is reset
     * to GENERIC whenever the callback is resolved or cancelled, so a stale category does not
     * carry over to the next request.
     */
    public WebUploadFileType uploadFileType = WebUploadFileType.GENERIC;
    /**
     * Kept after onShowFileChooser returns, because createFileChooserIntent reads the accept types
     * and selection mode later, possibly after a permission prompt.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Posted 15 seconds after each page start. If the page has not reached progress 100 by then,
     * it stops the load and shows the error panel with a toast.
     */
    public final Runnable loadTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // A progress of 100 means the page already completed, so only a page that is still
            // loading counts as timed out.
            if (webView != null && webView.getProgress() < 100) {
                webView.stopLoading();
                showLoadError("网络信号差，加载超时");
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }


    /**
     * @param context        上下文
     * @param url            链接
     * @param title          标题
     * @param source         根据来源判断是认证回调还是普通回调
     * @param skipHttpLoad   是否跳过获取在线客服信息
     */
    public static void startWithParams(Context context, String url, String title, String source, String bgColor, boolean skipHttpLoad) {
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity. The extra
        // keys must match the ones read in restoreState and written in onSaveInstanceState.
        Intent intent = new Intent(context, WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("bgColor", bgColor);
        intent.putExtra("skipCustomServerInfo", skipHttpLoad);
        // The recharge scene is resolved from the caller's context at launch time, not from the
        // new activity.
        intent.putExtra("rechargeScene", BaseApplication.application.createComponent().resolveH5Scene(context));
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title) {
        // Null source and bgColor mean no certification mode and no custom background; the
        // customer-service lookup is not skipped.
        startWithSource(context, url, title, null, null);
    }

    public static void startWithSource(Context context, String url, String title, String source, String bgColor) {
        startWithParams(context, url, title, source, bgColor, false);
    }

    public static void startSkipCustomServer(Context context, String url, String title, boolean skipHttpLoad) {
        startWithParams(context, url, title, null, null, skipHttpLoad);
    }

    /** Same as {@link #start}: the page with the given title. */
    public static void startWithUrlAndTitle(Context context, String url, String title) {
        start(context, url, title);
    }

    /** Same as {@link #startWithSource}. */
    public static void startWithSourceAndColor(Context context, String url, String title, String source, String bgColor) {
        startWithSource(context, url, title, source, bgColor);
    }

    /** Same as {@link #startSkipCustomServer}. */
    public static void startWithSkipFlag(Context context, String url, String title, boolean skipHttpLoad) {
        startSkipCustomServer(context, url, title, skipHttpLoad);
    }

    /**
     * 从支付宝订单信息中截取 start 与 end 之间的内容，找不到时返回空串
     */
    public static String extractBetween(String text, String start, String end) {
        // Worked example: text "k=12;", start "k=", end ";". startIndex is 0, contentStart is 2
        // and endIndex is 4, so the result is "12". A missing marker or any null argument gives
        // "".
        if (text == null || start == null || end == null) {
            return "";
        }
        int startIndex = text.indexOf(start);
        if (startIndex == -1) {
            return "";
        }
        int contentStart = startIndex + start.length();
        // The search for end starts after the start marker, so an end marker that appears earlier
        // in the text is ignored.
        int endIndex = text.indexOf(end, contentStart);
        if (endIndex == -1) {
            return "";
        }
        return text.substring(contentStart, endIndex);
    }


    /**
     * 默认显示标题栏
     *
     */
    public final void initDefaultStatusBar() {
        // The title bar is shown first. updateTitleBarForUrl may hide it once the launch URL is
        // known.
        setStatusBarStyle(false);
    }

    public final void setStatusBarStyle(boolean isTransparent) {
        // The status bar stays transparent with content drawn under it. When isTransparent is
        // false, the toolbar and the titlebarView placeholder are shown, and dark status-bar text
        // is used only in that case.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .statusBarDarkFont(!isTransparent)
                .fitsSystemWindows(false)
                .init();

        // 控制 ToolBar 显示
        binding.includeTitle.baseToolBar.setVisibility(isTransparent ? View.GONE : View.VISIBLE);

        // 控制状态栏背景显示
        binding.titlebarView.setVisibility(isTransparent ? View.GONE : View.VISIBLE);

        if (!isTransparent) {
            // titlebarView is registered with ImmersionBar as the status-bar placeholder only when
            // it is visible.
            ImmersionBar.setStatusBarView(this, binding.titlebarView);
        }
    }


    public final void initWebView() {
        // bgColor is an optional colour string. Color.parseColor throws IllegalArgumentException
        // for a value it cannot parse; that is logged and the default background is kept.
        webView = WebViewPool.obtainWebView(this);
        if (webView != null && !TextUtils.isEmpty(bgColor)) {
            try {
                webView.setBackgroundColor(Color.parseColor(bgColor));
            } catch (IllegalArgumentException e) {
                AppLogger.e(logTag, "invalid bgColor=" + bgColor, e);
            }
        }
        // The bridge is attached before the WebView is added and before any load, so the interface
        // exists when the first page's scripts run.
        attachJsBridge();
        addWebViewToLayout();
    }

    @SuppressLint("JavascriptInterface")
    public final void attachJsBridge() {
        // The bridge receives this activity, the WebView and the ViewModel, so initViewModel must
        // already have run.
        jsBridge = BaseApplication.application.createComponent().createWebBridge(this, webView, viewModel);
        jsBridge.setUrl(rechargeScene);
        // Page scripts reach the bridge through the global name js2AndroidUtils.
        webView.addJavascriptInterface(jsBridge, "js2AndroidUtils");
    }

    public final void addWebViewToLayout() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(layoutParams);
        binding.frameLayout.addView(webView);
    }

    public final void initToolbar() {
        // Sets the title from the launch extra and clears and hides the text menu.
        // updateTitleBarForUrl then decides the bar, menu and long-press state from the launch
        // URL.
        binding.includeTitle.toolbarTitle.setText(pageTitle);
        binding.includeTitle.toolbarTvMenu.setText("");
        binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);

        updateTitleBarForUrl(loadUrl);
    }

    /**
     * 监听 ViewModel 状态：加载框、支付下单结果、提示信息
     */
    public final void initViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(ConfigPayViewModel.class);
        viewModel.getPayResult().observe(this, new Observer<ConfigPayViewModel.PayState>() {
            @Override
            public void onChanged(ConfigPayViewModel.PayState state) {
                if (state instanceof ConfigPayViewModel.PayState.Loading) {
                    showLoading();
                } else if (state instanceof ConfigPayViewModel.PayState.Finished) {
                    hideLoading();
                } else if (state instanceof ConfigPayViewModel.PayState.PaySuccess) {
                    ConfigPayViewModel.PayState.PaySuccess payOrder = (ConfigPayViewModel.PayState.PaySuccess) state;
                    onPayOrderCreated(payOrder.getResponse(), payOrder.getType());
                } else if (state instanceof ConfigPayViewModel.PayState.Error) {
                    ToastUtils.showShort(((ConfigPayViewModel.PayState.Error) state).getMsg());
                }
            }
        });
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void beforeCreate() {
        if (null == presenter) {
            // The presenter is created only if none exists yet, then attached so it can call back
            // into showCustomerServiceUrl.
            presenter = new WebPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. The ViewModel is needed by the bridge in initWebView. restoreState
        // supplies bgColor and rechargeScene to initWebView and pageTitle and loadUrl to
        // initToolbar. All listeners are set before loadInitialPage so the first page's callbacks
        // are received.
        initViewModel();
        initDefaultStatusBar();
        restoreState(savedInstanceState);
        initWebView();
        initToolbar();
        setWebChangeListener();
        setWebViewListeners();
        initClickListeners();
        loadInitialPage();
    }

    /**
     * 浏览器控件状态监听
     */
    public final void setWebChangeListener() {
        // Forwards MyWebView's callbacks to the activity's own handlers. Nothing is done when the
        // page becomes visible.
        webView.setOnWebChangeListener(new MyWebView.WebChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                WebActivity.this.onProgressChanged(progress);
            }

            @Override
            public void onReceivedError() {
                // A null reason shows the error panel without a toast.
                showLoadError(null);
            }

            @Override
            public void onPageStarted(String url) {
                WebActivity.this.onPageStarted(url);
            }

            @Override
            public void onReceivedTitle(String title) {
                onTitleReceived(title);
            }

            @Override
            public void onPageCommitVisible() {

            }

            @Override
            public void onPageFinished(String url) {
                WebActivity.this.onPageFinished(url);
            }
        });
    }

    /**
     * 控件点击监听
     */
    public final void initClickListeners() {
        // The toolbar back button calls handleBack(false), which closes the activity when there is
        // no web history. The icon menu and the text menu both lead to onMenuClick.
        binding.includeTitle.toolbarBackAll.setOnClickListener(this::onBackClick);
        binding.includeTitle.toolbarIvMenu.setOnClickListener(this::onMenuIconClick);
        binding.includeTitle.toolbarTvMenu.setOnClickListener(this::onMenuTextClick);

        binding.reloadBtn.setOnClickListener(this::onReloadClick);
    }

    /**
     * 浏览器下载监听，文件选择监听，权限请求监听，外部 scheme 监听，长按监听
     */
    public final void setWebViewListeners() {
        // Only the URL is used; user agent, disposition, MIME type and length are ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength)
                -> handleDownload(url));

        webView.setOnWebChooseFileListener((filePathCallback, fileChooserParams)
                -> onShowFileChooser(filePathCallback, fileChooserParams));

        webView.setOnWebPermissionRequestListener(request
                -> handlePermissionRequest(request));

        // The certification callback URL is given to the WebView, and the external-scheme listener
        // receives URLs for handleCertificationCallback.
        webView.setExternalSchemeUrl(certificationCallbackUrl);
        webView.setOnWebExternalSchemeListener(url -> handleCertificationCallback(url));

        // The return value of handleImageLongPress is the listener's result. true consumes the
        // long press, false lets the WebView's default handling continue.
        webView.setOnLongClickListener(v -> handleImageLongPress());
    }

    /**
     * 初始化加载web页面
     */
    public final void loadInitialPage() {
        // Resets the timer so the logged load time includes a presenter lookup.
        pageStartTime = System.currentTimeMillis();

        // Skip mode loads the launch URL directly and bypasses both presenter calls below.
        if (skipCustomServerInfo) {
            loadUrlIfPresent(loadUrl);
            return;
        }
        // A feedback or invite URL starts a fetch with false. The check below still runs, so such
        // a URL is also loaded directly unless it is a chat URL too.
        if (isPaymentUrl(loadUrl)) {
            presenter.fetchCustomerService(this, false);
        }
        // Example: a URL containing WebUrlHelper.onlineChat with a non-empty app id starts a fetch
        // with true and does not load directly; the page then comes from showCustomerServiceUrl.
        if (shouldAutoLogin(loadUrl)) {
            presenter.fetchCustomerService(this, true);
        } else {
            loadUrlIfPresent(loadUrl);
        }
    }

    @Override
    public void showCustomerServiceUrl(String url) {
        // Ignored once the WebView has been released, or when there is no launch URL to fall back
        // on.
        if (webView == null || TextUtils.isEmpty(loadUrl))
            return;

        // An empty link falls back to the launch URL and asks the user to report the problem.
        if (TextUtils.isEmpty(url)) {
            webView.loadUrl(loadUrl);
            ToastUtils.showLong("客服链接异常，请去“我的-帮助中心-意见反馈”进行反馈");
        } else if (url.contains(WebUrlHelper.onlineChat)) {
            // The app id is appended directly to the link, followed by "&sid=" and the sid stored
            // in the SPUtils store named by the app id.
            url += BaseApplication.application.getAppId()
                    + "&sid=" + SPUtils.getInstance(BaseApplication.application.getAppId()).getString("sp_custom_server_sid");
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }
    }

    public final void restoreState(Bundle savedInstanceState) {
        // Saved state takes priority over the intent. A recreated activity therefore reloads the
        // last finished page, because onSaveInstanceState stores the current loadUrl.
        if (savedInstanceState != null) {
            loadUrl = savedInstanceState.getString("loadUrl");
            pageTitle = savedInstanceState.getString("title");
            source = savedInstanceState.getString("source");
            bgColor = savedInstanceState.getString("bgColor");
            skipCustomServerInfo = savedInstanceState.getBoolean("skipCustomServerInfo", false);
            rechargeScene = savedInstanceState.getString("rechargeScene");
        } else if (getIntent() != null) {
            loadUrl = getIntent().getStringExtra("loadUrl");
            pageTitle = getIntent().getStringExtra("title");
            source = getIntent().getStringExtra("source");
            bgColor = getIntent().getStringExtra("bgColor");
            skipCustomServerInfo = getIntent().getBooleanExtra("skipCustomServerInfo", false);
            rechargeScene = getIntent().getStringExtra("rechargeScene");
        }
    }

    //状态监听开始
    public final void onProgressChanged(int newProgress) {
        // At 100 the bar is filled and then hidden 200 ms later, so the full bar is visible
        // briefly.
        if (newProgress == 100) {
            binding.loadProgress.setProgress(100);
            ThreadUtils.runOnUiThreadDelayed(this::hideProgressBar, 200);
        } else {
            if (binding.loadProgress.getVisibility() == View.GONE) {
                binding.loadProgress.setVisibility(View.VISIBLE);
            }
            // Lower values are raised to 10 so the bar is always visibly started. For example,
            // progress 3 shows 10, and 45 shows 45.
            int displayProgress = Math.max(newProgress, 10);
            binding.loadProgress.setProgress(displayProgress);
        }
    }

    public final void onPageStarted(String url) {
        // A new navigation clears a previous failure and restarts the 15-second timeout.
        pageStartTime = System.currentTimeMillis();
        loadError = false;

        showLoading5();
        startLoadTimeout();
    }

    public final void showLoadError(String reason) {
        // The flag makes the following onPageFinished keep the error panel. showNetError also
        // cancels the timeout, so calling it again here does no harm.
        loadError = true;
        cancelLoadTimeout();
        binding.includeTitle.toolbarTitle.setText("加载失败");
        showNetError();

        if (!TextUtils.isEmpty(reason))
            ToastUtils.showShort(reason);
    }

    public final void onPageFinished(String url) {

        AppLogger.debug("网页加载耗时==" + (System.currentTimeMillis() - pageStartTime));
        // The timeout is cancelled before the error check, so it stops even when the load has
        // failed.
        cancelLoadTimeout();

        if (loadError)
            return;

        showWebView();
        // Only successful loads update loadUrl, so reload and back-navigation logic keep the last
        // good URL after a failure.
        updateUrl(url);
        recordTitleOnce();
    }

    public final void onTitleReceived(String title) {
        // Empty titles are ignored, so the previous title stays.
        if (StringUtils.isEmpty(title))
            return;
        AppLogger.debug("titleChange===" + title);
        // On the chat page, a title without "..." is replaced by the fixed chat title. A title
        // containing "..." is shown as received.
        if(loadUrl.contains(WebUrlHelper.webChatUrl)){
            if(!title.contains("...")){
                binding.includeTitle.toolbarTitle.setText("在线客服");
                return;
            }
        }
        binding.includeTitle.toolbarTitle.setText(title);
    }

    //状态监听结束


    //权限请求开始
    public final void handlePermissionRequest(PermissionRequest request) {
        if (request == null)
            return;

        // Only camera and microphone resources are mapped. A request for anything else yields an
        // empty array and is denied at once.
        String[] nativePermissions = getPermissionsFromRequest(request);

        if (nativePermissions.length == 0) {
            request.deny();
            return;
        }

        // If the app already holds every mapped permission, the request is granted without any
        // prompt.
        if (PermissionUtils2.hasAllPermissions(this, nativePermissions)) {
            grantPermissionRequest(request);
            return;
        }

        // An older pending request is denied before it is replaced, so the page is never left
        // waiting on it.
        denyPendingPermission();
        pendingPermissionRequest = request;

        requestPermissions(nativePermissions);
    }

    public final String[] getPermissionsFromRequest(PermissionRequest request) {
        // Example: resources [VIDEO_CAPTURE, AUDIO_CAPTURE, VIDEO_CAPTURE] give [CAMERA,
        // RECORD_AUDIO]; repeated resources add nothing. A null request or null resources give an
        // empty array.
        java.util.ArrayList<String> permissions = new java.util.ArrayList<>();

        if (request == null || request.getResources() == null)
            return new String[0];

        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                if (!permissions.contains(Manifest.permission.CAMERA)) {
                    permissions.add(Manifest.permission.CAMERA);
                }
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                if (!permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                }
            }
        }

        return permissions.toArray(new String[0]);
    }

    public final void requestPermissions(String[] permissions) {
        // Shows the explanation popup and then starts the runtime request. onDenied only shows a
        // tip naming the denied permissions, onCancel denies the pending WebView request, and
        // onAllGranted grants it. onGranted does nothing.
        PopupHelper.getInstance().showPermissionDesc(this,
                buildPermissionTitle(permissions),
                buildPermissionRationale(permissions),
                permissions);

        PermissionUtils2.requestPermissionsFromActivity(
                this,
                new PermissionUtils2.GrantedCallback() {
                    @Override
                    public void onDenied(List<String> permissionsNotGranted) {
                        //被拒绝
                        PopupHelper.getInstance().showPermissionTip(WebActivity.this, buildPermissionMessage(permissionsNotGranted));
                    }

                    @Override
                    public void onCancel() {
                        denyPendingPermission();
                    }

                    @Override
                    public void onGranted(List<String> permissionsCannotRequest) {

                    }

                    @Override
                    public void onAllGranted() {
                        grantPermissionRequest(pendingPermissionRequest);
                    }
                },
                permissions
        );
    }

    public final void grantPermissionRequest(PermissionRequest request) {
        if (request == null)
            return;

        // Only the video and audio capture resources the page asked for are granted. If neither is
        // present, the request is denied.
        String[] mediaResources = getMediaResources(request);
        if (mediaResources.length > 0) {
            request.grant(mediaResources);
        } else {
            request.deny();
        }

        // The pending slot is cleared only when it holds this same request, so an unrelated newer
        // request is kept.
        if (pendingPermissionRequest == request)
            pendingPermissionRequest = null;
    }

    public final void denyPendingPermission() {
        if (pendingPermissionRequest != null) {
            pendingPermissionRequest.deny();
            pendingPermissionRequest = null;
        }
    }

    public final String buildPermissionTitle(String[] permissions) {
        // Any RECORD_AUDIO entry selects the combined camera-and-microphone wording; otherwise the
        // camera-only wording is used.
        return containsPermission(permissions, Manifest.permission.RECORD_AUDIO)
                ? "相机，麦克风权限说明"
                : "相机权限说明";
    }

    public final String buildPermissionRationale(String[] permissions) {
        return containsPermission(permissions, Manifest.permission.RECORD_AUDIO)
                ? "需要开启相机和麦克风权限，以保证您能正常使用网页拍摄和录音功能。"
                : "需要开启相机权限，以保证您能正常使用网页拍摄功能。";
    }

    public final boolean containsPermission(String[] permissions, String permission) {
        // A null array counts as not containing the permission. The permission argument itself
        // must not be null.
        if (permissions == null)
            return false;
        for (String item : permissions) {
            if (permission.equals(item))
                return true;
        }
        return false;
    }

    public final String buildPermissionMessage(List<String> permissions) {
        // Example: [CAMERA, RECORD_AUDIO] gives the camera and microphone labels joined by "、". A
        // single label stays on its own, and a list with neither gives an empty string.
        String message = " ";
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                message += "相机 ";
            }
            if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                message += "麦克风 ";
            }
        }
        message = message.trim();
        if (message.contains(" ")) {
            message = message.replaceAll(" ", "、");
        }
        return message;
    }

    public final String[] getMediaResources(PermissionRequest request) {
        // Keeps the video and audio capture resources in the order the page listed them and drops
        // everything else.
        java.util.ArrayList<String> resources = new java.util.ArrayList<>();
        if (request == null || request.getResources() == null)
            return new String[0];

        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                    || PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                resources.add(resource);
            }
        }
        return resources.toArray(new String[0]);
    }

    //重试
    public final void reloadPage() {
        // Hides the error panel and loads loadUrl again, which is the last successfully finished
        // URL or the launch URL. onPageStarted then shows the frame again through showLoading5.
        binding.netError.setVisibility(View.GONE);
        loadUrlIfPresent(loadUrl);
    }
    //权限请求结束


    //文件上传开始
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x3301;

    public final void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Any earlier chooser callback is answered with null first, because the WebView expects
        // each callback to be answered.
        cancelFileCallback();

        this.fileCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        uploadFileType = resolveUploadType(fileChooserParams);

        // Image, video and mixed media requests go through the storage and camera prompt to the
        // in-app picker. Every other category opens the system document picker directly.
        if (isMediaUpload(uploadFileType)) {
            requestStorageAndCameraPermissions();
        } else {
            openSystemFileChooser();
        }
    }

    public void requestStorageAndCameraPermissions() {
        // Shows the explanation popup and then requests storage and camera. All granted opens the
        // picker; cancelling answers the page with null.
        String[] permissions = PermissionUtils2.storageCameraPermissions;
        PopupHelper.getInstance().showPermissionDesc(this,
                "存储，相机权限说明",
                "需要开启存储和相机权限，以保证您能正常选择照片、视频和拍照。",
                permissions);

        PermissionUtils2.requestPermissionsFromActivity(
                this,
                new PermissionUtils2.GrantedCallback() {
                    @Override
                    public void onDenied(List<String> permissionsNotGranted) {
                        String message = " ";
                        // Only CAMERA and WRITE_EXTERNAL_STORAGE get labels; other denied
                        // permissions add nothing. Example: both denied gives the two labels
                        // joined by "、".
                        for (String permission : permissionsNotGranted) {
                            if (permission.equals(Manifest.permission.CAMERA)) {
                                message += "相机 ";
                            }
                            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                message += "存储 ";
                            }
                        }
                        message = message.trim();
                        if (message.contains(" ")) {
                            message = message.replaceAll(" ", "、");
                        }
                        PopupHelper.getInstance().showPermissionTip(WebActivity.this, message);
                    }

                    @Override
                    public void onCancel() {
                        cancelFileCallback();
                    }

                    @Override
                    public void onGranted(List<String> permissionsCannotRequest) {

                    }

                    @Override
                    public void onAllGranted() {
                        openFileChooserAfterPermission();
                    }
                },
                permissions
        );
    }

    public final void openFileChooserAfterPermission() {
        // Media categories go to the in-app picker; anything else falls back to the system
        // chooser.
        if (isMediaUpload(uploadFileType)) {
            openMediaPicker();
            return;
        }
        openSystemFileChooser();
    }

    public final void openMediaPicker() {
        WebUploadFileType type = this.uploadFileType;
        // VIDEO returns only the first picked video, IMAGE uses the multi-photo picker, and every
        // other media category (MEDIA) uses the album picker. An empty result cancels the
        // callback.
        if (type == WebUploadFileType.VIDEO) {
            PhotoHelper.getInstance().pickVideo(this, new PhotoSelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    // A null callback means the page was already answered, so a late picker result
                    // is dropped.
                    if (fileCallback == null) {
                        return;
                    }
                    if (photos != null && !photos.isEmpty()) {
                        resolveFileCallback(new Uri[]{photos.get(0).uri});
                    } else {
                        cancelFileCallback();
                    }
                }
            });
        } else if (type == WebUploadFileType.IMAGE) {
            PhotoHelper.getInstance().pickMultiplePhotos(this,
                    jsBridge.getPageType() > 1 ? jsBridge.getPhotos() : new ArrayList<>(),
                    jsBridge.getPageType(), new PhotoSelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    if (fileCallback != null && photos != null && !photos.isEmpty()) {
                        // 记住已选图片，下次多选时回显
                        if (jsBridge.getPhotos() != null) {
                            // The stored list is replaced with the new selection so the next
                            // multi-select shows it. The URIs keep the picker's order.
                            jsBridge.getPhotos().clear();
                            jsBridge.getPhotos().addAll(photos);
                        }
                        Uri[] uris = new Uri[photos.size()];
                        for (int i = 0; i < photos.size(); i++) {
                            uris[i] = photos.get(i).uri;
                        }
                        resolveFileCallback(uris);
                    } else {
                        cancelFileCallback();
                    }
                }
            });
        } else {
            PhotoHelper.getInstance().pickAlbum(false, this, new PhotoSelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    if (fileCallback == null) {
                        return;
                    }
                    if (photos != null && !photos.isEmpty()) {
                        resolveFileCallback(new Uri[]{photos.get(0).uri});
                    } else {
                        cancelFileCallback();
                    }
                }
            });
        }
    }


    public final void openSystemFileChooser() {
        // Nothing opens when the page has no pending callback.
        if (fileCallback == null)
            return;

        Intent intent = createFileChooserIntent();
        try {
            // If no activity can handle the chooser, the callback is cancelled so the page does
            // not wait forever.
            startActivityForResult(Intent.createChooser(intent, "Select file"), FILE_CHOOSER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            AppLogger.e(logTag, "openSystemFileChooser failed", e);
            cancelFileCallback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Chooser results are routed to onFileChooserResult. For any other request code, a
        // cancelled result also cancels a pending file callback.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            onFileChooserResult(resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (resultCode == RESULT_CANCELED) {
            cancelFileCallback();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void onFileChooserResult(int resultCode, Intent data) {
        if (fileCallback == null)
            return;

        // Any result other than RESULT_OK, and any result that has no URIs, is reported to the
        // page as null.
        if (resultCode != RESULT_OK) {
            cancelFileCallback();
            return;
        }

        Uri[] results = parseChooserResult(data);
        if (results == null || results.length == 0) {
            cancelFileCallback();
            return;
        }

        resolveFileCallback(results);
    }

    public final void cancelFileCallback() {
        // A null value tells the WebView the selection was cancelled. Calling this again does
        // nothing more, because the callback is cleared and the state reset.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }

        fileChooserParams = null;
        uploadFileType = WebUploadFileType.GENERIC;
    }

    public final void resolveFileCallback(Uri[] results) {
        // Passes the chosen URIs to the page, then clears the callback and resets the stored
        // request state as cancelFileCallback does.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(results);
            fileCallback = null;
        }

        fileChooserParams = null;
        uploadFileType = WebUploadFileType.GENERIC;
    }

    public final boolean isMediaUpload(WebUploadFileType uploadFileType) {
        // AUDIO, DOCUMENT and GENERIC are not media here and use the system document picker.
        return uploadFileType == WebUploadFileType.IMAGE
                || uploadFileType == WebUploadFileType.VIDEO
                || uploadFileType == WebUploadFileType.MEDIA;
    }

    public final WebUploadFileType resolveUploadType(WebChromeClient.FileChooserParams params) {
        ArrayList<String> acceptTypes = getAcceptTypesList(params);
        if (acceptTypes.isEmpty()) {
            return WebUploadFileType.GENERIC;
        }

        boolean hasImage = false;
        boolean hasVideo = false;
        boolean hasAudio = false;
        boolean hasDocument = false;

        for (String type : acceptTypes) {
            if ("*/*".equals(type)) {
                return WebUploadFileType.GENERIC;
            }
            if (isImageType(type)) {
                hasImage = true;
            } else if (isVideoType(type)) {
                hasVideo = true;
            } else if (isAudioType(type)) {
                hasAudio = true;
            } else if (isDocumentType(type)) {
                hasDocument = true;
            } else {
                // One unrecognised type makes the whole request GENERIC, so the page is never
                // limited to a picker that cannot offer that type.
                return WebUploadFileType.GENERIC;
            }
        }

        // This check comes before the category count, because image plus video counts as two
        // categories and would otherwise become GENERIC.
        if (hasImage && hasVideo && !hasAudio && !hasDocument) {
            return WebUploadFileType.MEDIA;
        }

        int categoryCount = (hasImage ? 1 : 0)
                + (hasVideo ? 1 : 0)
                + (hasAudio ? 1 : 0)
                + (hasDocument ? 1 : 0);

        if (categoryCount != 1) {
            return WebUploadFileType.GENERIC;
        }
        if (hasImage) {
            return WebUploadFileType.IMAGE;
        }
        if (hasVideo) {
            return WebUploadFileType.VIDEO;
        }
        if (hasAudio) {
            return WebUploadFileType.AUDIO;
        }
        return WebUploadFileType.DOCUMENT;
    }

    public final ArrayList<String> getAcceptTypesList(WebChromeClient.FileChooserParams params) {
        // Each accept entry may hold a comma-separated list. Parts are trimmed, lowercased with
        // Locale.US, and empty or repeated parts are dropped, keeping first-seen order. Example:
        // [" Image/PNG, .JPG", "image/png"] gives ["image/png", ".jpg"].
        java.util.ArrayList<String> acceptTypes = new java.util.ArrayList<>();
        if (params == null || params.getAcceptTypes() == null) {
            return acceptTypes;
        }

        for (String type : params.getAcceptTypes()) {
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            String[] rawTypes = type.split(",");
            for (String rawType : rawTypes) {
                String normalizedType = rawType == null
                        ? ""
                        : rawType.trim().toLowerCase(Locale.US);
                if (!TextUtils.isEmpty(normalizedType) && !acceptTypes.contains(normalizedType)) {
                    acceptTypes.add(normalizedType);
                }
            }
        }
        return acceptTypes;
    }

    public final boolean isImageType(String type) {
        // Expects a value already normalised by getAcceptTypesList. It matches an image/ MIME
        // prefix or one of the listed extensions; the same holds for the video, audio and document
        // checks below.
        return type.startsWith("image/")
                || type.equals(".jpg")
                || type.equals(".jpeg")
                || type.equals(".png")
                || type.equals(".gif")
                || type.equals(".webp")
                || type.equals(".bmp")
                || type.equals(".heic")
                || type.equals(".heif");
    }

    public final boolean isVideoType(String type) {
        return type.startsWith("video/")
                || type.equals(".mp4")
                || type.equals(".mov")
                || type.equals(".avi")
                || type.equals(".mkv")
                || type.equals(".webm")
                || type.equals(".3gp")
                || type.equals(".m4v");
    }

    public final boolean isAudioType(String type) {
        return type.startsWith("audio/")
                || type.equals(".mp3")
                || type.equals(".aac")
                || type.equals(".wav")
                || type.equals(".m4a")
                || type.equals(".amr")
                || type.equals(".ogg")
                || type.equals(".flac");
    }

    public final boolean isDocumentType(String type) {
        return type.startsWith("text/")
                || type.equals("application/pdf")
                || type.equals("application/msword")
                || type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                || type.equals("application/vnd.ms-excel")
                || type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                || type.equals("application/vnd.ms-powerpoint")
                || type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                || type.equals("application/zip")
                || type.equals(".pdf")
                || type.equals(".doc")
                || type.equals(".docx")
                || type.equals(".xls")
                || type.equals(".xlsx")
                || type.equals(".ppt")
                || type.equals(".pptx")
                || type.equals(".txt")
                || type.equals(".zip");
    }

    public final void addIfAbsent(ArrayList<String> mimeTypes, String mimeType) {
        // Skips empty values and values already present, so the list keeps first-seen order
        // without repeats.
        if (TextUtils.isEmpty(mimeType) || mimeTypes.contains(mimeType)) {
            return;
        }

        mimeTypes.add(mimeType);
    }

    public final String extensionToMimeType(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        if (type.contains("/")) {
            return type;
        }

        switch (type) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".bmp":
                return "image/bmp";
            case ".heic":
                return "image/heic";
            case ".heif":
                return "image/heif";
            case ".mp4":
                return "video/mp4";
            case ".mov":
                return "video/quicktime";
            case ".avi":
                return "video/x-msvideo";
            case ".mkv":
                return "video/x-matroska";
            case ".webm":
                return "video/webm";
            case ".3gp":
                return "video/3gpp";
            case ".m4v":
                return "video/x-m4v";
            case ".mp3":
                return "audio/mpeg";
            case ".aac":
                return "audio/aac";
            case ".wav":
                return "audio/wav";
            case ".m4a":
                return "audio/mp4";
            case ".amr":
                return "audio/amr";
            case ".ogg":
                return "audio/ogg";
            case ".flac":
                return "audio/flac";
            case ".pdf":
                return "application/pdf";
            case ".doc":
                return "application/msword";
            case ".docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case ".xls":
                return "application/vnd.ms-excel";
            case ".xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case ".ppt":
                return "application/vnd.ms-powerpoint";
            case ".pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case ".txt":
                return "text/plain";
            case ".zip":
                return "application/zip";
            default:
                return null;
        }
    }

    public final Intent createFileChooserIntent() {
        // Uses ACTION_OPEN_DOCUMENT limited to openable content, with read and persistable grants
        // requested on the returned URIs.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        ArrayList<String> mimeTypes = getAcceptedMimeTypes(fileChooserParams);
        if (mimeTypes.size() == 1) {
            intent.setType(mimeTypes.get(0));
        } else {
            intent.setType("*/*");
            if (!mimeTypes.isEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            }
        }

        // Multiple selection is allowed only when the page asked for MODE_OPEN_MULTIPLE.
        if (isMultipleSelect(fileChooserParams)) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        return intent;
    }

    public final ArrayList<String> getAcceptedMimeTypes(WebChromeClient.FileChooserParams params) {
        java.util.ArrayList<String> mimeTypes = new java.util.ArrayList<>();

        java.util.ArrayList<String> acceptTypes = getAcceptTypesList(params);
        if (acceptTypes.isEmpty()) {
            addIfAbsent(mimeTypes, getAcceptMimeForType(uploadFileType));
            return mimeTypes;
        }

        for (String type : acceptTypes) {
            String mimeType = extensionToMimeType(type);
            if (!TextUtils.isEmpty(mimeType)) {
                addIfAbsent(mimeTypes, mimeType);
            }
        }
        return mimeTypes;
    }

    public final String getAcceptMimeForType(WebUploadFileType type) {
        switch (type) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            case AUDIO:
                return "audio/*";
            case DOCUMENT:
                return "application/pdf";
            default:
                return "*/*";
        }
    }

    public final boolean isMultipleSelect(WebChromeClient.FileChooserParams params) {
        return params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
    }

    public final Uri[] parseChooserResult(Intent intent) {
        if (intent == null) {
            return null;
        }

        // Multi-select results arrive in ClipData and a single result in getData. Null items are
        // skipped, so a ClipData holding only null URIs yields an empty array, which the caller
        // treats as a cancel.
        ClipData clipData = intent.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            java.util.ArrayList<Uri> uris = new java.util.ArrayList<>();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
            return uris.toArray(new Uri[0]);
        }

        Uri uri = intent.getData();
        return uri == null ? null : new Uri[]{uri};
    }
    //文件上传结束


    //加载超时开始
    public final void startLoadTimeout() {
        // Cancelling first keeps at most one timeout pending, even when pages start in quick
        // succession.
        cancelLoadTimeout();
        handler7.postDelayed(loadTimeoutTask, 15000L);
    }

    public final void cancelLoadTimeout() {
        handler7.removeCallbacks(loadTimeoutTask);
    }
    //加载超时结束


    //实名认证开始
    public final void handleCertificationCallback(String url) {
        // A URL containing the callback URL sets RESULT_OK with the URL as an extra, posts
        // EventMessage code 193 with the URL, and closes. Any other URL in certification mode only
        // marks the activity to close on its next resume.
        if (containsSafe(url, certificationCallbackUrl)) {
            setResult(RESULT_OK, new Intent().putExtra("certification_callback", url));
            EventBus.getDefault().post(new EventMessage(193, url));
            finish();
        } else if (isCertificationMode()) {
            finishOnResume = true;
        }
    }

    public final void openCertificationInBrowser() {
        // Uses loadUrl, which by now is the last finished page rather than necessarily the launch
        // URL.
        if (TextUtils.isEmpty(loadUrl)) {
            ToastUtils.showShort("认证地址获取失败，请稍后重试");
            return;
        }

        try {
            // The BROWSABLE category plus a chooser lets the user pick a browser. A missing
            // browser and any other failure get separate toasts, and the other failure is also
            // logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(Intent.createChooser(intent, "选择浏览器"));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到可打开网页的浏览器");
        } catch (Exception e) {
            AppLogger.e(logTag, "open certification url in external browser failed url=" + loadUrl, e);
            ToastUtils.showShort("打开浏览器失败，请稍后重试");
        }
    }
    //实名认证结束


    //按钮点击开始
    //刷新
    private void onReloadClick(View v) {
        reloadPage();
    }

    //右上角点击
    private void onMenuIconClick(View v) {
        onMenuClick();
    }

    //右上角点击
    private void onMenuTextClick(View v) {
        onMenuClick();
    }

    public final void onMenuClick() {
        // Certification mode takes priority over the URL checks, matching updateMenuForUrl, which
        // shows the browser menu in that mode. Feedback and chat pages open the log-upload screen,
        // and other pages do nothing.
        if (isCertificationMode()) {
            openCertificationInBrowser();
            return;
        }
        if (isLogPage(loadUrl)) {
            UploadIMLogActivity.start(this);
        }
    }
    //按钮点击结束


    //返回键开始
    private void onBackClick(View view) {
        handleBackPress();
    }

    public final void handleBackPress() {
        // The toolbar button passes false, so a page with no web history closes the activity
        // instead of handing the event to the system.
        handleBack(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A back action of 2 makes handleBack return false, so the default key handling runs.
            if (handleBack(true)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final boolean handleBack(boolean finishOnNoHistory) {
        // 1 navigates back in the WebView, 0 closes the activity, and 2 returns false so the
        // caller decides.
        int action = resolveBackAction(finishOnNoHistory);
        if (action == 1) {
            webView.goBack();
            return true;
        }
        if (action == 0) {
            finish();
            return true;
        }
        return false;
    }

    // 1：网页后退，0：关闭页面，2：交给系统处理
    public final int resolveBackAction(boolean finishOnNoHistory) {
        if (webView == null) {
            // With no WebView, no history, or nothing to go back to, the result is 2 for the key
            // path and 0 for the button path.
            return finishOnNoHistory ? 2 : 0;
        }

        WebBackForwardList history = webView.copyBackForwardList();
        if (history == null || history.getSize() == 0) {
            return finishOnNoHistory ? 2 : 0;
        }

        WebHistoryItem firstHistoryItem = history.getItemAtIndex(0);
        if (firstHistoryItem == null || !webView.canGoBack()) {
            return finishOnNoHistory ? 2 : 0;
        }

        // A first entry whose original URL starts with data:text/html does not count as a real
        // page. Example: history [data page, A, B] at index 2 gives 1 and goes back to A; at index
        // 1 going back would only reach the data page, so the page closes instead.
        boolean hasSyntheticFirstPage = !TextUtils.isEmpty(firstHistoryItem.getOriginalUrl())
                && firstHistoryItem.getOriginalUrl().startsWith("data:text/html");
        int currentIndex = history.getCurrentIndex();

        if (hasSyntheticFirstPage && currentIndex <= 1) {
            return finishOnNoHistory ? 2 : 0;
        }

        return 1;
    }
    //返回键结束


    //下载开始
    public final void handleDownload(String url) {
        // .apk URLs are passed to the bridge's onPageStarted. URLs that DownloadUtils accepts show
        // a toast and go to the bridge's onPageFinished. One URL can take both paths.
        if (url.endsWith(".apk")) {
            jsBridge.onPageStarted(url);
        }

        if (DownloadUtils.isDownloadUrl(url)) {
            ToastUtils.showShort("开始下载");
            jsBridge.onPageFinished(url);
        }
    }
    //下载结束


    //支付下单结果：1 支付宝，2 微信
    public void onPayOrderCreated(BaseResponse<?> response, int payType) {
        // Type 1 needs an AliPayResponse and type 2 a WxPayResponse; a mismatched response or any
        // other type is ignored. The order id is stored in ConfigProvider.RECHARGE_ORDER_ID before
        // payment starts, so onRechargeSuccess can report it.
        if (payType == 1) {
            if (!(response instanceof AliPayResponse)) {
                return;
            }
            AliPayResponse aliPayResponse = (AliPayResponse) response;
            AppLogger.info(logTag, aliPayResponse.getOrderInfo());
            // Takes the text between the two fixed markers in the raw order info. It becomes empty
            // if either marker is missing.
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            BaseApplication.application.createComponent().payByAlipay(this, aliPayResponse.getOrderInfo());
        } else if (payType == 2) {
            if (!(response instanceof WxPayResponse)) {
                return;
            }
            WxPayResponse wxPayResponse = (WxPayResponse) response;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            BaseApplication.application.createComponent().startWxPay(wxPayResponse.getOrderInfoBean());
        }
    }


    //通用方法开始
    public final void updateMenuForUrl(String url) {
        // Three states: certification mode shows the text browser menu, a log page shows the log
        // icon with a 15 dp right margin, and any other page hides both menu views.
        if (isCertificationMode()) {
            binding.includeTitle.toolbarIvMenu.setBackground(null);
            binding.includeTitle.toolbarIvMenu.setVisibility(View.GONE);
            binding.includeTitle.toolbarTvMenu.setText("浏览器打开");
            binding.includeTitle.toolbarTvMenu.setVisibility(View.VISIBLE);
        } else if (isLogPage(url)) {
            binding.includeTitle.toolbarTvMenu.setText("");
            binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);
            binding.includeTitle.toolbarIvMenu.setBackgroundResource(R.drawable.zentetec_ic_log);
            ((LinearLayout.LayoutParams) binding.includeTitle.toolbarIvMenu.getLayoutParams()).rightMargin = AutoSizeUtils.dp2px(this, 15);
            binding.includeTitle.toolbarIvMenu.setVisibility(View.VISIBLE);
        } else {
            binding.includeTitle.toolbarTvMenu.setText("");
            binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);
            binding.includeTitle.toolbarIvMenu.setBackground(null);
            binding.includeTitle.toolbarIvMenu.setVisibility(View.GONE);
        }
    }

    public final void updateTitleBarForUrl(String url) {
        // Used once with the launch URL. This check is URL-only; later pages use isTitleBarHidden,
        // which also reads the bridge's state.
        setStatusBarStyle(shouldHideTitleBar(url));
        updateMenuForUrl(url);
        updateLongClickable(url);
    }

    private void updateImmersionBarForUrl(String url) {
        setStatusBarStyle(isTitleBarHidden(url));
    }

    // 用于客服等页面切换时动态更新
    public final void onPageUrlChanged(String url) {
        // The bar update is sent to the UI thread through ThreadUtils, while the menu and
        // long-press updates run directly on the calling thread.
        ThreadUtils.runOnUiThread(() -> updateImmersionBarForUrl(url));
        // 更新右上角按钮
        updateMenuForUrl(url);

        // 长按事件只允许客服
        updateLongClickable(url);
    }

    public final void updateLongClickable(String url) {
        // 更新长按事件是否允许
        if (webView != null) {
            webView.setLongClickable(isLongClickAllowed(url));
        }
    }

    public final void updateUrl(String url) {
        // Stores the finished URL as the current page and then refreshes the URL-dependent UI.
        this.loadUrl = url;
        onPageUrlChanged(url);
    }

    public final void recordTitleOnce() {
        // Acts only once, and only when a launch source was given. It reads the title shown at
        // that moment and then sets the flag.
        if (titleRecorded || TextUtils.isEmpty(source)) {
            return;
        }

        String currentTitle = binding.includeTitle.toolbarTitle.getText().toString();
        titleRecorded = true;
    }

    public final boolean isLongClickAllowed(String url) {
        // Long press is allowed only on the two chat pages; this is the same test as isServiceUrl.
        return containsSafe(url, WebUrlHelper.webChatUrl)
                || containsSafe(url, WebUrlHelper.onlineChat);
    }

    public final boolean handleImageLongPress() {
        // Returning true consumes the long press, so pages other than chat pages get no default
        // long-press handling.
        if (webView == null || !isServiceUrl(loadUrl)) {
            return true; // 只对客服页允许长按
        }

        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null) {
            return true;
        }

        int type = result.getType();

        // Only image hits open the save popup. The method then returns false, so the event is not
        // consumed, while any other hit type is consumed.
        if (type == WebView.HitTestResult.IMAGE_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

            String imageUrl = result.getExtra();

            showSaveImagePopup(imageUrl);
            return false;
        }

        return true;
    }

    public final void showSaveImagePopup(String imageUrl) {
        // While a popup is still showing, further long presses are ignored.
        if (imageSavePopup != null && imageSavePopup.isShow()) {
            return;
        }

        imageSavePopup = new BaseXpopup(this);
        imageSavePopup.setContent("是否保存图片");
        imageSavePopup.setCancelText("取消");
        imageSavePopup.setConfirmText("保存");
        imageSavePopup.setContentSize(16);
        imageSavePopup.setMaxWith(0.6933333f);
        // Confirmation is handled by WebOpenConfirmCallback with this activity and the image URL;
        // tapping outside dismisses the popup.
        imageSavePopup.setOnBtnClickListener(new WebOpenConfirmCallback(this, imageUrl));
        new XPopup.Builder(this).dismissOnTouchOutside(Boolean.TRUE).asCustom(imageSavePopup).show();
    }

    public final boolean containsSafe(String text, String keyword) {
        // Null or empty text never matches. The keyword must not be null.
        return !TextUtils.isEmpty(text) && text.contains(keyword);
    }

    private void startDownload(String imageUrl) {
        ToastUtils.showShort("开始下载");
        jsBridge.onPageFinished(imageUrl);
    }

    /** Starts the download of the long-pressed image once the save popup is confirmed. */
    static void startDownloadFor(WebActivity activity, String imageUrl) {
        // Package-level entry point to the private startDownload, which shows a toast and passes
        // the image URL to the bridge's onPageFinished.
        activity.startDownload(imageUrl);
    }

    public final void loadUrlIfPresent(String url) {
        // Does nothing once the WebView has been released or when the URL is empty.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public final boolean shouldAutoLogin(String url) {
        // True only for a chat URL while an app id is available.
        return isLongClickAllowed(url)
                && !TextUtils.isEmpty(BaseApplication.application.getAppId());
    }

    public final boolean shouldHideTitleBar(String url) {
        // The title bar is hidden for the heartbeat page or any URL containing "bar=hide".
        return containsSafe(url, WebUrlHelper.heartbeat)
                || containsSafe(url, "bar=hide");
    }

    public final boolean isTitleBarHidden(String url) {
        // The bridge's per-URL state is checked first. When there is no entry for the URL, the
        // bridge's loading flag is used. A URL rule or a TRUE state hides the bar.
        Boolean state = jsBridge != null ? jsBridge.getStates().get(url) : null;

        if (state == null && jsBridge != null) {
            state = jsBridge.getLoading();
        }

        return shouldHideTitleBar(url) || Boolean.TRUE.equals(state);
    }

    public final boolean isPaymentUrl(String url) {
        // True for feedback or invite URLs; this is what decides the extra presenter fetch in
        // loadInitialPage.
        return containsSafe(url, WebUrlHelper.feedback)
                || containsSafe(url, WebUrlHelper.invite);
    }

    public final boolean isServiceUrl(String url) {
        return containsSafe(url, WebUrlHelper.webChatUrl)
                || containsSafe(url, WebUrlHelper.onlineChat);
    }

    public final boolean isLogPage(String url) {
        // Feedback and both chat pages count as log pages and get the log menu icon.
        return containsSafe(url, WebUrlHelper.feedback)
                || isServiceUrl(url);
    }

    public final boolean isCertificationMode() {
        return "certification".equals(source);
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public static Intent createCertificationIntent(Context context, String url) {
        // Builds the intent without starting it or adding NEW_TASK, so the caller chooses how to
        // launch; when it is started for a result, the result set in handleCertificationCallback
        // reaches that caller.
        return new Intent(context, WebActivity.class)
                .putExtra("loadUrl", url)
                .putExtra("title", "实名认证")
                .putExtra("source", "certification")
                .putExtra("rechargeScene", BaseApplication.application.createComponent().resolveH5Scene(context));
    }

    //支付成功
    public final void onRechargeSuccess() {
        ToastUtils.showShort("充值成功");
        // Shows a toast, notifies the page, reports the order id stored when the order was
        // created, and records the paid flag in the store named by the app id.
        evaluateJs("javascript:rechargeStatusH5()");
        presenter.reportRechargeVoucher(this, ConfigProvider.RECHARGE_ORDER_ID);
        SPUtils.getInstance(BaseApplication.application.getAppId()).put("sp_is_pay", true);
    }

    //展示网络错误
    public final void showNetError() {
        // Hides both the progress bar and the web frame so only the retry panel is visible.
        cancelLoadTimeout();
        binding.loadProgress.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.GONE);
        binding.netError.setVisibility(View.VISIBLE);
    }

    //展示browser
    public final void showWebView() {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.netError.setVisibility(View.GONE);
        binding.loadProgress.setVisibility(View.GONE);
    }

    //隐藏进度条
    private void hideProgressBar() {
        binding.loadProgress.setVisibility(View.GONE);
    }


    //展示进度条
    public final void showLoading5() {
        // Shows the frame and hides the error panel at the start of each page. The progress bar is
        // only switched on if it was hidden.
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.netError.setVisibility(View.GONE);
        if (binding.loadProgress.getVisibility() == View.GONE) {
            binding.loadProgress.setVisibility(View.VISIBLE);
        }
    }
    //通用方法结束


    //播放动画
    public final void playAnimation(String mess) {
        try {
            if (!TextUtils.isEmpty(mess)) {
                // Example: "x#y" plays with the arguments "y" then "x". A string without '#' makes
                // params[1] throw, and the catch ignores it, so nothing plays.
                String[] params = mess.split("#");
                AnimPlayerManager.getInstance().play(binding.animView, params[1], params[0]);
            }
        } catch (Exception e) {

        }
    }

    //充值成功 绑定验证码 绑定wx 实名认证 播放动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Messages are ignored once releaseResources has cleared the WebView. Codes not listed
        // here are ignored as well.
        if (webView == null) {
            return;
        }

        switch (event.getCode()) {
            case 1: //支付成功
                onRechargeSuccess();
                break;
            case 71: //绑定验证码成功
                evaluateJs("javascript:bindCodeSuccess()");
                break;
            case 72: //绑定wx成功
                evaluateJs("javascript:bindWxSuccess()");
                break;
            case 192: //实名认证成功
                if (isCertificationMode()) {
                    // Closes only when this instance was opened for certification.
                    finish();
                }
                break;
            case 123: //播放动画
                playAnimation(event.getContent());
                break;
        }
    }

    public final void evaluateJs(String run) {
        if (webView != null) {
            // Runs the script without a result callback and does nothing once the WebView has been
            // released.
            webView.evaluateJavascript(run, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the WebView together with the activity.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The WebView is resumed and the page's onResume is called before a pending
            // certification close is carried out.
            webView.onResume();
        }
        if (webView != null) {
            webView.evaluateJavascript("javascript:onResume()", null);
        }
        if (finishOnResume) {
            finishOnResume = false;
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (webView != null) {
            // Notifies the page when the activity restarts after being stopped.
            webView.evaluateJavascript("javascript:onRestart()", null);
        }
    }

    /**
     * The keys mirror the ones read in restoreState. loadUrl here is the last finished page, so
     * recreation returns to it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存所有必要数据到Bundle
        outState.putString("loadUrl", loadUrl);
        outState.putString("title", pageTitle);
        outState.putString("source", source);
        outState.putString("bgColor", bgColor);
        outState.putBoolean("skipCustomServerInfo", skipCustomServerInfo);
        outState.putString("rechargeScene", rechargeScene);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Resources are released after the base class has finished its own teardown.
        super.onDestroy();
        releaseResources();
    }

    public final void releaseResources() {
        if (destroyed) {
            return;
        }
        // 1. 取消所有Handler回调
        cancelLoadTimeout();
        // Removes every remaining message on handler7, not only the timeout task.
        handler7.removeCallbacksAndMessages(null);

        // 2. 清理WebView回调
        cancelFileCallback();
        denyPendingPermission();

        // 3. 清理JSBridge
        if (jsBridge != null) {
            // The bridge calls run in this fixed order: onResume, setLoading(false), clearStates
            // and then onDestroy.
            jsBridge.onResume();
            jsBridge.setLoading(false);
            jsBridge.clearStates();
            jsBridge.onDestroy();
        }

        // 4. 清理WebView
        if (webView != null) {
            // Listeners are cleared and the WebView reset before recycling. Setting the field to
            // null turns later evaluateJs calls and event handling into no-ops.
            webView.clearListeners();
            webView.resetWebView();
            WebViewPool.recycleWebView(webView);
            webView = null;
        }

        destroyed = true;
    }

    /**
     * Categories of a page's file request. Only IMAGE, VIDEO and MEDIA use the in-app picker; the
     * rest use the system document picker.
     */
    public enum WebUploadFileType {
        IMAGE,
        VIDEO,
        MEDIA,
        AUDIO,
        DOCUMENT,
        GENERIC
    }

}
