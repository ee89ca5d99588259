/*
 * Hosts a web page inside a translucent activity whose web frame takes a fraction of the screen
 * height: 0.7 by default, or the `h` query parameter of the URL, or an explicit height extra. The
 * static start helpers pack the URL, title, source, height and a recharge scene into the intent.
 * onCreate then takes a pooled MyWebView, exposes webBridge to page scripts, and wires page
 * progress, a 20-second load timeout, downloads, long-press image saving and file choosing.
 * Finally it loads the URL, or first asks the presenter for a customer service URL. Page file
 * uploads go through onShowFileChooser, permission checks, the photo picker or the system document
 * picker, and end in completeFileCallback or resetFileCallback. Pay states from ConfigPayViewModel
 * and EventBus messages are passed back to the page through evaluateJavascript and the presenter.
 */
package com.zy.gamlib.web;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.DownloadUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.databinding.ActivityTranslucentWebBinding;

import app.video.AnimPlayerManager;
import app.clientlog.BaseLog;
import event.EventMessage;
import photo.PhotoSelectCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 半透明宿主
 */
public class TranslucentWebActivity extends BaseActivity<ActivityTranslucentWebBinding, WebPresenter>
        implements CustomerServiceView {
    /**
     * Log tag used by onPayResult when it logs the order info.
     */
    public static final String TAG = "TranslucentWebActivity";

    /**
     * Starts as the intent URL, and onPageFinished overwrites it with each finished URL. The
     * reload button, the long-press check and the empty-URL fallback in showCustomerServiceUrl
     * therefore all use the most recently finished page.
     */
    public String loadUrl;
    public String title;
    public String source;
    /**
     * Fraction of the parent height given to binding.frameLayout through setFrameHeight; 0.7 when
     * no extra was supplied.
     */
    public float height = 0.7f;
    public MyWebView webView;
    public WebBridge webBridge;

    //网页选择文件后的回调
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Category resolved from the page's accept types in onShowFileChooser. retryFileChooser,
     * launchMediaPicker and buildMimeTypes read it, and it goes back to GENERIC whenever the
     * pending callback is completed or reset.
     */
    public WebUploadFileType uploadFileType = WebUploadFileType.GENERIC;
    /**
     * Handler on the looper of the thread that constructs the activity. It carries the load
     * timeout, and it is emptied in onPageFinished and onDestroy.
     */
    public Handler handler6 = new Handler();

    /**
     * Kept so showSaveImageDialog can refuse to open a second dialog, and so both dialog buttons
     * can dismiss this one.
     */
    public AlertDialog saveDialog;

    /**
     * Only ever set to true, in onPageFinished, when a source extra was supplied.
     */
    public boolean pageFailed;

    /**
     * Created in observeViewModel and handed to createWebBridge, so it must exist before the
     * bridge is built in onCreate.
     */
    public ConfigPayViewModel viewModel;

    /**
     * Parameters of the pending chooser request; createFileChooserIntent reads them and they are
     * cleared together with fileCallback.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;

    /**
     * Upload categories; IMAGE, VIDEO and MEDIA go through the permission request and the photo
     * picker, and the other categories open the system document picker.
     */
    public enum WebUploadFileType {
        IMAGE,
        VIDEO,
        MEDIA,
        AUDIO,
        DOCUMENT,
        GENERIC
    }

    /**
     * Derives the frame height from the URL's `h` parameter. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start it, and the zoom transition is applied to whichever activity is
     * on top.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);

        putHeightFromUrl(url, intent);
        putRechargeScene(context, intent);

        context.startActivity(intent);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * Same as start, but the caller's height is stored directly and any `h` parameter in the URL
     * is not read.
     */
    public static void startWithHeight(Context context, String url, String title, float height, String source) {
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("height", height);

        putRechargeScene(context, intent);

        context.startActivity(intent);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * Same as start, with a source extra added; a non-empty source later makes onPageFinished set
     * pageFailed.
     */
    public static void startWithSource(Context context, String url, String title, String source) {
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("source", source);

        putHeightFromUrl(url, intent);
        putRechargeScene(context, intent);

        context.startActivity(intent);
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * 提取 orderInfo 中 out_trade_no%22%3A%22 和 %22%2C%22subject 之间的订单号
     *
     * @param orderInfo 对应支付宝返回的orderInfo（URL 编码格式）
     * @return 提取到的订单号（无则返回空字符串）
     */
    public static String extractBetween(String orderInfo, String startFlag, String endFlag) {
        // 空值校验
        if (orderInfo == null || startFlag == null || endFlag == null) {
            // Every failure returns the empty string, so a caller cannot tell a missing marker
            // from an empty value between the markers.
            return "";
        }

        // 1. 找到起始字符串的索引
        int startIndex = orderInfo.indexOf(startFlag);
        if (startIndex == -1) {
            return ""; // 未找到起始标记
        }

        // 2. 起始标记之后的位置
        int contentStart = startIndex + startFlag.length();

        // 3. 从该位置起查找结束标记的索引
        int endIndex = orderInfo.indexOf(endFlag, contentStart);
        // The end marker is searched only after the start marker, so an end marker that appears
        // earlier is ignored. Example: "aSTARTxyzENDb" with "START" and "END" finds START at 1,
        // content starts at 6, END is found at 9, and substring(6, 9) gives "xyz".
        if (endIndex == -1) {
            return ""; // 未找到结束标记
        }

        // 4. 提取中间的订单号
        return orderInfo.substring(contentStart, endIndex);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_translucent_web;
    }

    @Override
    public void beforeCreate() {
        // Creates the presenter if none is set yet and attaches this activity as its view, so
        // showCustomerServiceUrl receives the fetched URL.
        if (presenter == null) {
            presenter = new WebPresenter();
        }
        ((WebPresenter) presenter).attachView(this);
    }

    /**
     * Restored from saved state before the intent is read, so a recreated activity keeps the value
     * it saved in onSaveInstanceState. webBridge receives it through setUrl.
     */
    public String rechargeScene;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createWebBridge below, which receives the viewModel this call creates.
        observeViewModel();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();

        // Needed for onMessageEvent; onDestroy unregisters only if still registered, because
        // onPause already unregisters when finishing.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            rechargeScene = savedInstanceState.getString("rechargeScene");
        }
        if (getIntent() != null) {
            loadUrl = getIntent().getStringExtra("loadUrl");
            title = getIntent().getStringExtra("title");
            source = getIntent().getStringExtra("source");
            height = getIntent().getFloatExtra("height", 0.7f);
            // A value restored from saved state takes precedence over the intent extra.
            if (rechargeScene == null) {
                rechargeScene = getIntent().getStringExtra("rechargeScene");
            }
            setFrameHeight(height);
        }
        // The WebView comes from WebViewPool and goes back to it on pause-while-finishing and on
        // destroy. A zero colour makes its background transparent, so the translucent host shows
        // through.
        webView = WebViewPool.obtainWebView(this);
        webView.setBackgroundColor(0);

        webBridge = BaseApplication.application.createComponent().createWebBridge(this, webView, viewModel);
        webBridge.setUrl(rechargeScene);
        // Page scripts reach webBridge under the name js2AndroidUtils.
        webView.addJavascriptInterface(webBridge, "js2AndroidUtils");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        binding.frameLayout.addView(webView);
        // Hides the error overlay shown by timeoutRunnable and reloads loadUrl, which by then may
        // be the last finished URL rather than the intent URL.
        binding.reloadBtn.setOnClickListener(v -> {
            binding.netError.setVisibility(View.GONE);
            webView.loadUrl(loadUrl);
        });
        binding.view.setOnClickListener(this::onBackClick);

        // Long clicks are enabled only for the chat page, whose long-pressed images can be saved.
        if (loadUrl.contains(WebUrlHelper.webChatUrl)) {
            webView.setLongClickable(true);
        } else {
            webView.setLongClickable(false);
        }

        webView.setOnWebChangeListener(new MyWebView.WebChangeListener() {
            @Override
            public void onPageStarted(String url) {
                // Each page start schedules a new 20-second timeout; onPageFinished cancels it.
                handler6.postDelayed(timeoutRunnable, 20 * 1000);
            }

            @Override
            public void onProgressChanged(int newProgress) {
                // At 100 the bar is filled and hidden 200 ms later; below 100 a hidden bar is
                // shown again.
                if (newProgress == 100) {
                    binding.loadProgress.setProgress(100);
                    ThreadUtils.runOnUiThreadDelayed(this::hideProgressBar, 200);
                } else if (binding.loadProgress.getVisibility() == View.GONE) {
                    binding.loadProgress.setVisibility(View.VISIBLE);
                }
                // Values are raised to at least 10 so the bar is visible from the start; for
                // example 3 is shown as 10.
                if (newProgress < 10) {
                    newProgress = 10;
                }
                binding.loadProgress.setProgress(newProgress);
            }

            @Override
            public void onReceivedError() {

            }

            @Override
            public void onReceivedTitle(String title) {
                if (!StringUtils.isEmpty(title)) {
                    BaseLog.logDebugBase("titleChange===" + title);
                }
            }

            @Override
            public void onPageCommitVisible() {

            }

            @Override
            public void onPageFinished(String s) {
                handler6.removeCallbacks(timeoutRunnable);
                // Clearing with null also drops any other callbacks posted on handler6, not just
                // the timeout.
                handler6.removeCallbacksAndMessages(null);
                hideLoading();
                binding.loadProgress.setVisibility(View.GONE);
                // Runs the afterPageFinished hook, which is empty here, on the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    afterPageFinished();
                });
                loadUrl = s;
                if (!pageFailed && !TextUtils.isEmpty(source)) {
                    pageFailed = true;
                }
            }

            public void afterPageFinished() {
            }

            private void hideProgressBar() {
                binding.loadProgress.setVisibility(View.GONE);
            }

        });

        // Downloads and page file-chooser requests are forwarded to onDownloadStart and
        // onFileChooserRequest.
        webView.setDownloadListener((s, s1, s2, s3, l) -> onDownloadStart(s, s1, s2, s3, l));
        webView.setOnWebChooseFileListener((callback, params) -> onFileChooserRequest(callback, params));

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // On pages other than the chat page, the long click is consumed by returning true,
                // so no default long-press behaviour runs.
                if (!loadUrl.contains(WebUrlHelper.webChatUrl)) {
                    return true;
                }
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // On the chat page, only image hits show the save dialog; returning false there
                // leaves the event unconsumed, while other hits are consumed.
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取图片的URL
                    String imageUrl = hitTestResult.getExtra();
                    // 长按图片时显示保存弹窗
                    showSaveImageDialog(imageUrl);
                    return false;
                }
                return true; // 返回true表示事件已被处理
            }
        });

        // Feedback and invite pages fetch customer service info with false and still load loadUrl
        // below.
        if (loadUrl.contains(WebUrlHelper.feedback) || loadUrl.contains(WebUrlHelper.invite)) {
            presenter.fetchCustomerService(this, false);
        }

        // The chat page is not loaded here; showCustomerServiceUrl loads the fetched URL, or
        // loadUrl as a fallback.
        if (loadUrl.contains(WebUrlHelper.webChatUrl)) {
            presenter.fetchCustomerService(this, true);
        } else {
            webView.loadUrl(loadUrl);
        }

    }

    /**
     * If the page has not reached 100% when the timeout fires, loading stops and the reload
     * overlay is shown with a toast.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (webView.getProgress() < 100) {
                webView.stopLoading(); // 停止加载
                binding.netError.setVisibility(View.VISIBLE);
                ToastUtils.showShort("网络信号差，加载超时");
            }
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    // 处理文件选择请求
    private void onFileChooserRequest(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        onShowFileChooser(filePathCallback, fileChooserParams);
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A URL ending in ".apk" is passed to webBridge.onPageStarted. Any URL that DownloadUtils
        // accepts is passed to webBridge.onPageFinished, so an apk link can trigger both calls.
        if (url.endsWith(".apk")) {
            webBridge.onPageStarted(url);
        }
        if (DownloadUtils.isDownloadable(url)) {
            ToastUtils.showShort("开始下载");
            webBridge.onPageFinished(url);
        }
    }

    public final void showSaveImageDialog(String url) {
        // Returns early while a dialog is already visible, so repeated long presses do not stack
        // dialogs.
        if (saveDialog != null && saveDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.BaseAlert_Dialog);
        // Builds a 260dp column with two 48dp rows and a 1px divider row between them.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), ViewGroup.LayoutParams.MATCH_PARENT));
        TextView savePicTextView = new TextView(this);
        savePicTextView.setText("保存图片");
        savePicTextView.setTextColor(Color.BLACK);
        savePicTextView.setTextSize(14);
        savePicTextView.setGravity(Gravity.CENTER);
        savePicTextView.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), AutoSizeUtils.dp2px(this, 48)));

        TextView lineTV = new TextView(this);
        lineTV.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), 1));
        lineTV.setBackgroundColor(Color.parseColor("#F2F2F2"));

        TextView cancelTextView = new TextView(this);
        cancelTextView.setText("取消");
        cancelTextView.setTextColor(Color.BLACK);
        cancelTextView.setTextSize(14);
        cancelTextView.setGravity(Gravity.CENTER);
        cancelTextView.setLayoutParams(new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), AutoSizeUtils.dp2px(this, 48)));
        // 将选项添加到 LinearLayout
        linearLayout.addView(savePicTextView);
        linearLayout.addView(lineTV);
        linearLayout.addView(cancelTextView);
        // 将 LinearLayout 设置为 AlertDialog 的内容视图
        builder.setView(linearLayout);
        saveDialog = builder.create();
        // Saving goes through webBridge.onPageFinished, the same route that onDownloadStart uses
        // for downloadable URLs.
        savePicTextView.setOnClickListener(v -> saveImageAndDismiss(url, v));
        cancelTextView.setOnClickListener(v -> dismissSaveDialog(v));
        // 显示弹窗
        saveDialog.show();
        WindowManager windowManager = getWindowManager();
        // 获取 Dialog 的 LayoutParams
        Window window = saveDialog.getWindow();
        // Forces the dialog window to 260dp wide; this is applied after show().
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AutoSizeUtils.dp2px(this, 260); // 设置弹窗宽度
        // 将修改后的 LayoutParams 应用到 Dialog 上
        window.setAttributes(layoutParams);
    }

    private void saveImageAndDismiss(String url, View view) {
        ToastUtils.showShort("开始下载");
        webBridge.onPageFinished(url);
        saveDialog.dismiss();
    }

    private void dismissSaveDialog(View view) {
        saveDialog.dismiss();
    }

    @Override
    public void showCustomerServiceUrl(String url) {
        // Does nothing without a WebView or an initial URL. An empty customer service URL falls
        // back to loading loadUrl with a toast pointing the user to the feedback page.
        if (webView != null && !TextUtils.isEmpty(loadUrl)) {
            if (TextUtils.isEmpty(url)) {
                webView.loadUrl(loadUrl);
                ToastUtils.showLong("客服链接异常，请去“我的-帮助中心-意见反馈”进行反馈");
            } else {
                webView.loadUrl(url);
            }
        }
    }

    public final void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Answers any earlier pending callback with null before it is replaced, so that request is
        // not left without a reply.
        resetFileCallback();
        this.fileCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        uploadFileType = resolveUploadType(fileChooserParams);

        // Image, video and media requests wait for the storage and camera permission request; its
        // grant callback continues through retryFileChooser.
        if (needsMediaPermission(uploadFileType)) {
            requestStoragePermissions();
            return;
        }
        openFileChooser();
    }

    /**
     * Ignores results when nothing is pending; an empty selection answers null, and otherwise only
     * the first photo's URI is returned.
     */
    public final void onPhotosSelected(ArrayList<Photo> photos) {
        if (fileCallback == null) {
            return;
        }
        if (photos == null || photos.isEmpty()) {
            resetFileCallback();
            return;
        }
        completeFileCallback(new Uri[]{photos.get(0).uri});
    }

    /**
     * Any result code other than RESULT_OK, or a result with no URIs, answers the page with null.
     */
    public final void onFileChooserResult(int resultCode, Intent data) {
        if (fileCallback == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            resetFileCallback();
            return;
        }
        Uri[] results = parseResultUris(data);
        if (results == null || results.length == 0) {
            resetFileCallback();
            return;
        }
        completeFileCallback(results);
    }

    /**
     * Answers a pending callback with null, then clears the params and the category. After this,
     * openFileChooser and the result handlers do nothing until a new request arrives.
     */
    public final void resetFileCallback() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        fileChooserParams = null;
        uploadFileType = WebUploadFileType.GENERIC;
    }

    /**
     * Delivers the chosen URIs once and clears the same state as resetFileCallback.
     */
    public final void completeFileCallback(Uri[] results) {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(results);
            fileCallback = null;
        }
        fileChooserParams = null;
        uploadFileType = WebUploadFileType.GENERIC;
    }

    public final void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ConfigPayViewModel.class);

        // Loading and Finished toggle the loading UI, PaySuccess starts the payment in
        // onPayResult, and Error shows its message as a toast.
        viewModel.getPayResult().observe(this, state -> {
            if (state instanceof ConfigPayViewModel.PayState.Loading) {
                showLoading();
            } else if (state instanceof ConfigPayViewModel.PayState.Finished) {
                hideLoading();
            } else if (state instanceof ConfigPayViewModel.PayState.PaySuccess) {
                ConfigPayViewModel.PayState.PaySuccess successState = (ConfigPayViewModel.PayState.PaySuccess) state;
                onPayResult(successState.getResponse(), successState.getType());
            } else if (state instanceof ConfigPayViewModel.PayState.Error) {
                ConfigPayViewModel.PayState.Error failureState = (ConfigPayViewModel.PayState.Error) state;
                ToastUtils.showShort(failureState.getMsg());
            }
        });
    }

    public static void putRechargeScene(Context context, Intent intent) {
        // The scene comes from resolveH5Scene in the application component. onCreate reads it back
        // unless saved state already holds a value.
        intent.putExtra("rechargeScene", BaseApplication.application.createComponent().resolveH5Scene(context));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("loadUrl", loadUrl);
        // Pairs with the restore at the top of onCreate.
        outState.putString("rechargeScene", rechargeScene);
        super.onSaveInstanceState(outState);
    }

    public final void retryFileChooser() {
        // Called after permissions are granted: media categories go to the photo picker and the
        // rest to the system chooser.
        if (needsMediaPermission(uploadFileType)) {
            launchMediaPicker();
            return;
        }
        openFileChooser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 13057 is the request code openFileChooser uses. For other request codes, only a
        // cancelled result resets the pending callback.
        if (requestCode == 13057) {
            onFileChooserResult(resultCode, data);
        } else if (resultCode == RESULT_CANCELED) {
            resetFileCallback();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending load timeout so it cannot fire after destruction.
        handler6.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webBridge != null) {
            // Tears the bridge down in order: onResume, loading off, clearStates, then onDestroy.
            webBridge.onResume();
            webBridge.setLoading(false);
            webBridge.clearStates();
            webBridge.onDestroy();
        }
        if (webView != null) {
            // Returns the WebView to the pool and drops the reference, so the null checks in later
            // callbacks skip it.
            WebViewPool.recycleWebView(webView);
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 获取历史记录
        WebBackForwardList history = webView.copyBackForwardList();
        // Without history, the key goes to the default handling.
        if (history == null || history.getSize() == 0) {
            return super.onKeyDown(keyCode, event);
        }
        // 获取第一条历史记录
        WebHistoryItem item = history.getItemAtIndex(0);
        if (item == null) {
            return super.onKeyDown(keyCode, event);
        }
        // The original URL of the oldest history entry decides whether that entry is an inline
        // HTML page.
        String data = item.getOriginalUrl();
        int currentIndex = history.getCurrentIndex();
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // When the first entry is inline HTML, going back to index 0 would show it, so back
            // stays in the page only while the current index is above 1. For example, at index 1
            // the key falls through to the activity.
            if (data.contains("data:text/html;charset=utf-8")) {
                // 返回到上一个页面
                if (currentIndex > 1) {
                    webView.goBack();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final String getMimeTypeFromExtension(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        if (extension.contains("/")) {
            return extension;
        }
        switch (extension) {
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
            case ".m4v":
                return "video/x-m4v";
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
            case ".zip":
                return "application/zip";
            case ".txt":
                return "text/plain";
            default:
                return null;
        }
    }

    public void onPayResult(BaseResponse<?> baseResponse, int type) {
        // Type 1 requires an AliPayResponse; the order number between the two markers is stored in
        // ConfigProvider.RECHARGE_ORDER_ID before payment starts, so event code 1 can report it
        // later. Type 2 requires a WxPayResponse and takes the number directly. Other types, or a
        // mismatched response class, are ignored.
        if (type == 1) {
            if (!(baseResponse instanceof AliPayResponse)) {
                return;
            }
            AliPayResponse aliResp = (AliPayResponse) baseResponse;
            BaseLog.logInfoTagged(TAG, aliResp.getOrderInfo());
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(aliResp.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            BaseApplication.application.createComponent().payByAlipay(this, aliResp.getOrderInfo());
        } else if (type == 2) {
            if (!(baseResponse instanceof WxPayResponse)) {
                return;
            }
            WxPayResponse resp = (WxPayResponse) baseResponse;
            ConfigProvider.RECHARGE_ORDER_ID = resp.getOrderInfoBean().getOutTradeNo();
            BaseApplication.application.createComponent().startWxPay(resp.getOrderInfoBean());
        }
    }

    public final void setFrameHeight(float height) {
        // matchConstraintPercentHeight is a fraction of the constrained height, so 0.7 gives the
        // frame 70% of it.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.frameLayout.getLayoutParams();
        // 设置 frameLayout 的高度比例
        params.matchConstraintPercentHeight = height;
        // 刷新布局
        binding.frameLayout.requestLayout();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 71) {
            webView.evaluateJavascript("javascript:bindCodeSuccess()", null);
            return;
        }
        if (event.getCode() == 72) {
            webView.evaluateJavascript("javascript:bindWxSuccess()", null);
            return;
        }
        if (event.getCode() == 123) {
            try {
                String content = event.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // Content is split on '#' and the second part is passed before the first, so
                    // "a#b" plays with "b" then "a". Content without '#' throws inside the try,
                    // and the exception is discarded.
                    String[] split = content.split("#");
                    AnimPlayerManager.getInstance().play(binding.animView, split[1], split[0]);
                }
            } catch (Exception exception) {
            }
        } else if (event.getCode() == 1) {
            ToastUtils.showShort("充值成功");
            // Notifies the page, reports the order number stored by onPayResult, and records
            // sp_is_pay in the preferences file named by the app id.
            webView.evaluateJavascript("javascript:rechargeStatusH5()", null);
            presenter.reportRechargeVoucher(this, ConfigProvider.RECHARGE_ORDER_ID);
            SPUtils.getInstance(BaseApplication.application.getAppId()).put("sp_is_pay", true);
        } else if (event.getCode() == 160) {
            // A missing map is replaced by an empty one, so uploadPictureAndShare always receives
            // a map.
            ArrayMap<String, Object> map = (ArrayMap<String, Object>) event.getData();
            if (map == null) {
                map = new ArrayMap<>();
            }
            ((WebPresenter) presenter).uploadPictureAndShare(this, map);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        // When the activity is finishing, the WebView is returned to the pool and the bridge reset
        // here already; onDestroy then repeats its cleanup, guarded by its checks.
        if (isFinishing()) {
            WebViewPool.recycleWebView(webView);
            EventBus.getDefault().unregister(this);
            webBridge.onResume();
            webBridge.setLoading(false);
        }
    }

    public static void putHeightFromUrl(String valueForKey, Intent intent) {
        // Reads the `h` query value, for example "...?h=0.5" stores 0.5. When the value is missing
        // no extra is written and onCreate falls back to 0.7; otherwise CommonUtils.toFloat is
        // given 0.7 as its fallback.
        Map<?, ?> mapParseQuery = WebUrlHelper.parseQuery(valueForKey);
        String str = (String) mapParseQuery.get("h");
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("height", CommonUtils.toFloat(str, 0.7f));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final ArrayList<String> parseAcceptTypes(WebChromeClient.FileChooserParams params) {
        ArrayList<String> types = new ArrayList<>();
        if (params == null || params.getAcceptTypes() == null) {
            return types;
        }
        for (String rawType : params.getAcceptTypes()) {
            if (TextUtils.isEmpty(rawType)) {
                continue;
            }
            String[] parts = rawType.split(",");
            for (String part : parts) {
                String normalizedType = part == null ? "" : part.trim().toLowerCase(Locale.US);
                if (TextUtils.isEmpty(normalizedType) || types.contains(normalizedType)) {
                    continue;
                }
                types.add(normalizedType);
            }
        }
        return types;
    }

    public final boolean isMultipleChooser(WebChromeClient.FileChooserParams params) {
        // Only MODE_OPEN_MULTIPLE counts as multiple; null params count as single.
        return params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
    }

    public final boolean needsMediaPermission(WebUploadFileType type) {
        // Exactly the categories that launchMediaPicker handles.
        return type == WebUploadFileType.IMAGE || type == WebUploadFileType.VIDEO || type == WebUploadFileType.MEDIA;
    }

    public final WebUploadFileType resolveUploadType(WebChromeClient.FileChooserParams params) {
        ArrayList<String> acceptTypes = parseAcceptTypes(params);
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
                return WebUploadFileType.GENERIC;
            }
        }
        if (hasImage && hasVideo && !hasAudio && !hasDocument) {
            return WebUploadFileType.MEDIA;
        }
        int categoryCount = (hasImage ? 1 : 0) + (hasVideo ? 1 : 0) + (hasAudio ? 1 : 0) + (hasDocument ? 1 : 0);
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

    public final boolean isImageType(String type) {
        // Expects lowercased input: it matches the "image/" prefix or one of the listed dotted
        // extensions.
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
        // Any "text/" type counts, plus the listed office, pdf and zip types and their extensions.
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

    public final String getAcceptMimeType(WebUploadFileType type) {
        switch (type) {
            case IMAGE:
                return "image/*";
            case VIDEO:
                return "video/*";
            case AUDIO:
                return "audio/*";
            case DOCUMENT:
                return "application/pdf";
            case MEDIA:
            case GENERIC:
            default:
                return "*/*";
        }
    }

    public final void addUniqueItem(ArrayList<String> values, String item) {
        // Skips empty items and keeps insertion order.
        if (!TextUtils.isEmpty(item) && !values.contains(item)) {
            values.add(item);
        }
    }

    public final ArrayList<String> buildMimeTypes(WebChromeClient.FileChooserParams params) {
        ArrayList<String> mimeTypes = new ArrayList<>();
        ArrayList<String> acceptTypes = parseAcceptTypes(params);
        if (acceptTypes.isEmpty()) {
            addUniqueItem(mimeTypes, getAcceptMimeType(uploadFileType));
            return mimeTypes;
        }
        for (String acceptType : acceptTypes) {
            String mimeType = getMimeTypeFromExtension(acceptType);
            if (!TextUtils.isEmpty(mimeType)) {
                addUniqueItem(mimeTypes, mimeType);
            }
        }
        return mimeTypes;
    }

    public final Intent createFileChooserIntent() {
        // Builds an ACTION_OPEN_DOCUMENT intent for openable files, with read and persistable URI
        // grant flags.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        ArrayList<String> mimeTypes = buildMimeTypes(fileChooserParams);
        if (mimeTypes.size() == 1) {
            intent.setType(mimeTypes.get(0));
        } else {
            intent.setType("*/*");
            if (!mimeTypes.isEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            }
        }
        if (isMultipleChooser(fileChooserParams)) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    public final void openFileChooser() {
        // Does nothing without a pending callback.
        if (fileCallback == null) {
            return;
        }
        Intent intent = createFileChooserIntent();
        try {
            startActivityForResult(Intent.createChooser(intent, "Select file"), 13057);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the chooser, the page is answered with null instead of
            // being left waiting.
            BaseLog.logErrorBase("openSystemFileChooser failed", e);
            resetFileCallback();
        }
    }

    public final Uri[] parseResultUris(Intent data) {
        if (data == null) {
            return null;
        }
        ClipData clipData = data.getClipData();
        // A multi-selection in ClipData takes precedence and null item URIs are skipped; this can
        // yield an empty array, which onFileChooserResult treats as no result. Otherwise the
        // single data URI is used.
        if (clipData != null && clipData.getItemCount() > 0) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
            return uris.toArray(new Uri[0]);
        }
        Uri uri = data.getData();
        return uri != null ? new Uri[]{uri} : null;
    }

    public final void launchMediaPicker() {
        // Video requests use pickVideo, and onPhotosSelected returns only the first result.
        if (uploadFileType == WebUploadFileType.VIDEO) {
            PhotoHelper.getInstance().pickVideo(this, new PhotoSelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    onPhotosSelected(photos);
                }
            });
            return;
        }
        if (uploadFileType == WebUploadFileType.IMAGE) {//如果是图片去判断是否要多选上传
            // Photos already held by the bridge are preselected only when its page type is above
            // 1; the page type itself is passed on as well.
            PhotoHelper.getInstance().pickMultiplePhotos(
                    this,
                    webBridge.getPageType() > 1 ? webBridge.getPhotos() : new ArrayList<>(),
                    webBridge.getPageType(),
                    new PhotoSelectCallback() {

                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // A missing callback or an empty result answers null. Otherwise the
                            // bridge's photo list is replaced with the selection and every URI is
                            // returned in order.
                            if (fileCallback == null || resultPhotos == null || resultPhotos.isEmpty()) {
                                resetFileCallback();
                            } else {
                                if (webBridge.getPhotos() != null) {
                                    webBridge.getPhotos().clear();
                                    webBridge.getPhotos().addAll(resultPhotos);
                                }
                                Uri[] uris = new Uri[resultPhotos.size()];
                                for (int i = 0; i < resultPhotos.size(); i++) {
                                    uris[i] = resultPhotos.get(i).uri;
                                }
                                completeFileCallback(uris);
                            }
                        }
                    });
        } else {
            // The remaining category reaching here is MEDIA, which uses pickAlbum.
            PhotoHelper.getInstance().pickAlbum(false, this, new PhotoSelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                    onPhotosSelected(photos);
                }
            });
        }
    }

    /**
     * 申请存储和相机权限，授权后打开图片/视频选择
     */
    public void requestStoragePermissions() {
        // The explanation popup is shown before the system request. Partial grants, permanent
        // denial and plain denial all answer the page with null.
        PopupHelper.getInstance().showPermissionDesc(this, "存储，相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍照和存储照片。", PermissionUtils2.cameraStoragePermissions);
        // A grant re-enters retryFileChooser, and a plain denial answers the page with null.
        PermissionUtils2.GrantedCallback grantedCallback = new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                retryFileChooser();
            }

            @Override
            public void onPartialGranted(List<String> notAllGranted) {

            }

            @Override
            public void onDeniedForever(List<String> notAllGranted) {
                // Builds a list of permission names. Example: [CAMERA, WRITE_EXTERNAL_STORAGE]
                // builds " 相机 存储 ", trims to "相机 存储", and turns the inner space into "、" before
                // showPermissionTip.
                String allText = " ";
                for (String permission : notAllGranted) {
                    if (permission.equals(Manifest.permission.CAMERA)) {
                        allText = allText + "相机 ";
                    }
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        allText = allText + "存储 ";
                    }
                }
                allText = allText.trim();
                if (allText.contains(" ")) {
                    allText = allText.replaceAll(" ", "、");
                }
                PopupHelper.getInstance().showPermissionTip(TranslucentWebActivity.this, allText);
            }

            @Override
            public void onDenied() {
                resetFileCallback();
            }
        };
        PermissionUtils2.requestPermissionsFromActivity(this, grantedCallback, PermissionUtils2.cameraStoragePermissions);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (webView != null) {
            // Lets the page know the activity is coming back after being stopped.
            webView.evaluateJavascript("javascript:onRestart()", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resumes the WebView first, then calls the page's onResume script function.
            webView.onResume();
        }
        if (webView != null) {
            webView.evaluateJavascript("javascript:onResume()", null);
        }
    }
}
