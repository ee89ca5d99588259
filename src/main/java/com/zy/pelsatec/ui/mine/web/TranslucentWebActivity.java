/*
 * Hosts a web page in a translucent activity whose content frame covers a configurable share of
 * the screen height, and closes when the area outside the frame is tapped. Static start helpers
 * pass the URL, title, optional report source and height ratio through intent extras. onCreate
 * reads them, takes a pooled WebView and wires progress, timeout, download, file-chooser and
 * long-press handling. It then loads the page, or on the online customer-service chat page first
 * asks the presenter for a session id. The url field is shared state that each finished page
 * overwrites, and it drives later long-press, photo-picking and reload decisions. EventBus
 * messages and lifecycle callbacks reach the page as JavaScript calls, and the WebView returns to
 * the pool when the activity finishes.
 */
package com.zy.pelsatec.ui.mine.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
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
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.databinding.TranslucentWebDataBinding;
import com.zy.pelsatec.dialogs.IllustrateDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.FileUtils2;
import com.zy.gamlib.base.utils.PermissionUtils2;

import com.zy.gamlib.web.PhotoHelper;
import com.zy.gamlib.web.MyWebView;
import com.zy.gamlib.web.WebViewPool;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.ChannelUtils;
import app.settings.AppConstants;
import photo.PhotoSelectCallback;

/**
 * 透明背景web页面
 */
public class TranslucentWebActivity extends BaseActivity<TranslucentWebDataBinding, WebSharePresenter> implements CustomServerView {

    /**
     * Taken from WebViewPool in onCreate and handed back through WebViewPool.recycleWebView,
     * either in onPause when finishing or in onDestroy while this activity is still registered on
     * EventBus.
     */
    private MyWebView webView;

    /**
     * Starts as the intent's load URL and is overwritten by every finished page URL. Later checks
     * therefore see the current page: long press, photo picking, the reload button and the sid
     * append.
     */
    private String url;

    /**
     * Page title from the intent; also hex-encoded into the event name that is sent once on the
     * first finished page.
     */
    private String title;

    /**
     * Report channel source; when it is null or empty, no channel event is sent.
     */
    private String source;
    /**
     * Set after the first channel report so that later page loads in the same activity do not
     * report again.
     */
    private boolean reported;

    public static final String LOAD_URL_KEY = "loadUrl";

    public static final String TITLE_KEY = "title";
    public static final String SOURCE_KEY = "source";
    public static final String HEIGHT_KEY = "height";

    /**
     * Share of the parent's height given to the web frame; 0.7 means 70%, which is also the
     * default when the height extra is absent.
     */
    private float heightRatio = 0.7f;
    /**
     * Bridge exposed to page scripts as js2AndroidUtils. It also performs apk and file downloads
     * and keeps the photo list and page type that the picker uses.
     */
    private JS2AndroidUtils jsUtils;
    /**
     * Pending callback from the page's file input. Every path either delivers URIs or null and
     * then clears it, because WebView waits for an answer before it offers another chooser.
     */
    private ValueCallback<Uri[]> filePathCallback;

    // 处理器和超时任务
    private Handler timeoutHandler = new Handler();
    /**
     * Posted 20 seconds after a page starts. If the page is still below 100% by then, loading
     * stops and the error panel with its reload button appears.
     */
    private Runnable timeoutRunnable = () -> {
        if (webView.getProgress() < 100) {
            webView.stopLoading(); // 停止加载
            binding.netError.setVisibility(View.VISIBLE);
            ToastUtil.toastShortMessage("网络信号差，加载超时");
        }
    };


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page; the zoom transition is
     * applied to the activity that ActivityUtils reports as on top.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LOAD_URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        context.startActivity(intent);
        Activity topActivity = ActivityUtils.getTopActivity();
        topActivity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }


    /**
     * 设置height的Web access entry
     *
     * @param url      standard url
     * @param title    page title
     * @param source 报备渠道来源
     */
    public static void startWithHeight(Context context, String url, String title, float height, String source) {
        // Same as start, plus the height ratio, a fraction of the parent height (for example 0.5f
        // for half), and the report source.
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LOAD_URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SOURCE_KEY,source);
        intent.putExtra(HEIGHT_KEY, height);
        context.startActivity(intent);
        Activity topActivity = ActivityUtils.getTopActivity();
        topActivity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * Like start but with a report source; the height falls back to 0.7.
     */
    public static void startWithSource(Context context, String url, String title, String source) {
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LOAD_URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SOURCE_KEY,source);
        context.startActivity(intent);
        Activity topActivity = ActivityUtils.getTopActivity();
        topActivity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * 以 startActivityForResult 方式打开页面
     *
     * @param url      standard url
     * @param title    page title
     */
    public static void startForResult(Activity activity, String url, String title, String source) {
        // Launched with request code 1001, so the calling activity receives the result in its
        // onActivityResult.
        Intent intent = new Intent(activity, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LOAD_URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SOURCE_KEY,source);
        activity.startActivityForResult(intent, 1001);
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }


    /***
     * 通过反射将 Activity 的 screenOrientation 重置为未指定
     */
    public static boolean unlockOrientation(Activity activity) {
        // Uses reflection to write -1 (SCREEN_ORIENTATION_UNSPECIFIED) into the activity's private
        // ActivityInfo. Failures are only printed, and the method returns false either way.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            activityInfo.screenOrientation = 0xffffffff;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    public static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;
        try {
            // Reads the framework's internal Window styleable array and the hidden
            // ActivityInfo.isTranslucentOrFloating through reflection; any failure leaves the
            // result false.
            int[] R$styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = activity.obtainStyledAttributes(R$styleable);
            Method getWindowIsTranslucent = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getWindowIsTranslucent.setAccessible(true);
            Object result = getWindowIsTranslucent.invoke(null, ta);
            isTranslucent = (boolean) result;
            getWindowIsTranslucent.setAccessible(false);
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent without fitting system windows, and enables keyboard
        // handling so input fields stay visible.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        EventBus.getDefault().register(this);
        // Extras are read before the height is applied, so the frame's percent height comes from
        // HEIGHT_KEY, or from 0.7 when that extra is missing.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(LOAD_URL_KEY);
            title = getIntent().getStringExtra(TITLE_KEY);
            source = getIntent().getStringExtra(SOURCE_KEY);
            heightRatio = getIntent().getFloatExtra(HEIGHT_KEY, 0.7f);
            setFrameHeight(heightRatio);
        }

        webView = WebViewPool.obtainWebView(this);

        // 设置 WebView 背景透明
        webView.setBackgroundColor(Color.TRANSPARENT);

        // The bridge is created and registered before any load so that page scripts find
        // js2AndroidUtils on their first run.
        jsUtils = new JS2AndroidUtils(this, webView, null);

        webView.addJavascriptInterface(jsUtils, "js2AndroidUtils");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);

        // The pooled view fills the frame whose height setFrameHeight has already set.
        binding.frameLayout.addView(webView);

        // Reload hides the error panel and reloads url, which is the last finished page and not
        // necessarily the first one.
        binding.reloadBtn.setOnClickListener(v -> {
            binding.netError.setVisibility(View.GONE);
            webView.loadUrl(url);
        });

        // Tapping the view outside the web frame closes the activity.
        binding.view.setOnClickListener(this::onCloseClick);

        // Only the online customer-service chat keeps long press, so that images there can be
        // saved; elsewhere the listener below also consumes long presses.
        if (url.contains("https://helpdesk.example/online-chat/index.html")) {
            // 允许长按
            webView.setLongClickable(true);
        } else {
            // 禁止长按
            webView.setLongClickable(false);
        }

        //设置WebViewClient监听
        webView.setOnWebChangeListener(new MyWebView.WebViewListener() {

            @Override
            public void onProgressChanged(int newProgress) {
                // 处理进度条更新
                if (newProgress == 100) {
                    // At 100 the bar is filled and then hidden 200 ms later, so the full bar is
                    // briefly visible.
                    binding.loadProgress.setProgress(100);
                    ThreadUtils.runOnUiThreadDelayed(this::hideProgressBar,200L);
                } else {
                    if (binding.loadProgress.getVisibility() == View.GONE) {
                        binding.loadProgress.setVisibility(View.VISIBLE);
                    }
                }

                // 更新进度条
                if (newProgress < 10) newProgress = 10;
                // Values below 10 are raised to 10 so that a starting load shows a visible sliver;
                // for example, 3 is drawn as 10.
                binding.loadProgress.setProgress(newProgress);

            }

            @Override
            public void onTitleChanged(String title) {
                // Only logs non-empty titles; the title field is left unchanged.
                if (!StringUtils.isEmpty(title)) {
                    LogUtils.e("titleChange===" + title);
                }
            }

            @Override
            public void onPageStarted(String url) {
                // Each page start posts another timeout, and onPageFinished removes all of them.
                timeoutHandler.postDelayed(timeoutRunnable, 20 * 1000);
            }

            @Override
            public void onPageFinished(String pageUrl) {
                // 清除超时任务（防止已完成的页面被中断）
                timeoutHandler.removeCallbacks(timeoutRunnable);
                // Clearing all callbacks and messages also drops any other task on this handler,
                // so only the timeout should be posted to it.
                timeoutHandler.removeCallbacksAndMessages(null);
                hideLoading();
                binding.loadProgress.setVisibility(View.GONE);
                ThreadUtils.runOnUiThread(() -> {

                });

                // From here on url reflects the finished page, including redirects and in-page
                // navigation.
                url = pageUrl;
                if (!reported && !TextUtils.isEmpty(source)) {
                    // The event name is "zy_" followed by the title in hex. It is sent only when a
                    // source was passed, and only once per activity.
                    ChannelUtils.getInstance().sendEvent(
                            TranslucentWebActivity.this, "zy_" + CommonUtils.stringToHex(title), UserInfo.getInstance().getUserId(), "",
                            title, "", source);
                    reported = true;
                }
            }

            private void hideProgressBar() {
                binding.loadProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError() {

            }
        });

        //下载事件监听
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));

        // File inputs on the page go through the permission request and then the photo picker.
        webView.setOnWebChooseFileListener(this::onFileChooser);

        //长按事件监听
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Outside the chat page, returning true consumes the press so that no WebView
                // context menu appears.
                if (!url.contains("https://helpdesk.example/online-chat")) {
                    //不包含在线客服的地址不处理长按事件
                    return true;
                }
                //截获长按事件需要判断当前的点击是否是图片
                WebView.HitTestResult result = webView.getHitTestResult();
                // For an image hit, getExtra holds the image URL. Returning false lets the WebView
                // handle the press as well.
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    showSaveImageDialog(result.getExtra());//获取图片路径, 弹出保存图片的dialog
                    return false;
                }
                return true;
            }
        });

        // Feedback and invite pages also request the sid, with false, but they still load their
        // URL directly below.
        if (url.contains(WebUrls.feedback) || url.contains(WebUrls.invite)) {
            presenter.fetchCustomServerSid(this, false);
        }

        // The chat page is not loaded here; onCustomSidLoaded loads it once the sid arrives.
        if (url.contains("https://helpdesk.example/online-chat/index.html")) {
            //在线客服
            //请求获取在线客服的sid
            presenter.fetchCustomServerSid(this, true);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void preInit() {
        // Reuses an existing presenter and attaches this view so that callbacks such as
        // onCustomSidLoaded reach the activity.
        if (presenter == null) {
            presenter = new WebSharePresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_translucent_web;
    }


    private void setFrameHeight(float heightRatio) {

        // The ratio is applied as a percent of the parent's height for the frame's constraint
        // layout params.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.frameLayout.getLayoutParams();

        layoutParams.matchConstraintPercentHeight = heightRatio;

        // requestLayout makes the new percent take effect.
        binding.frameLayout.requestLayout();
    }

    /**
     * 关闭页面
     */
    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onPause ran while finishing, it already unregistered from EventBus, so this check
        // keeps the WebView from being recycled twice.
        if (EventBus.getDefault().isRegistered(this)) {
            WebViewPool.recycleWebView(webView);
        }
        // Title-bar state is cleared on every destroy, even when onPause has already cleared the
        // other bridge state.
        jsUtils.clearTitleBarStates();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //下载处理
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String minetype, long contentLength) {
        //以.apk结尾则判定为下载apk包
        if (url.endsWith(".apk")) { //apk下载
            // An apk URL goes to the bridge's install path. The isDownloadable check below is
            // separate, so one URL can trigger both.
            jsUtils.onPageStarted(url); // downloads the apk and installs it
        }
        if (FileUtils2.isDownloadable(url)) {
            ToastUtil.toastShortMessage("开始下载");
            jsUtils.onPageFinished(url); // downloads the file, saving images to the album
        }
    }


    //文件上传监听
    private void onFileChooser(ValueCallback callback) {
        // Kept until the permission result arrives or the picker returns.
        filePathCallback = callback;
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        // The explanation dialog is shown alongside the request for the same permission set.
        DialogHelper.getInstance().showPermissionDesDialog(this, "存储，相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍照和存储照片。", PermissionUtils2.permissions);
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.PermissionCallback() {

            @Override
            public void onExplainResult(List<String> deniedList) {
            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                // Each found name is appended with a trailing space. For example, CAMERA and
                // WRITE_EXTERNAL_STORAGE give " 相机 存储 ", which trims to "相机 存储" and is then joined
                // as "相机、存储".
                String msg = " ";
                for (String s : deniedList) {
                    if (s.equals(Manifest.permission.CAMERA)) {
                        msg += "相机 ";
                    }
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        msg += "存储 ";
                    }
                }
                msg = msg.trim();
                if (msg.contains(" ")) {
                    msg = msg.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(TranslucentWebActivity.this, msg);
            }

            @Override
            public void onRequestFail() {
                // A denied request answers the page with null so that its file input can be used
                // again.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }

            @Override
            public void onRequestSuccess() {
                // The picker runs only after the permissions are granted.
                pickPhotos();
            }
        }, PermissionUtils2.permissions);
    }

    /**
     * 图片选择
     */
    private void pickPhotos() {
        // The chat page and the third-party business page take a single photo. The URI is returned
        // only when something was selected; otherwise the callback stays pending until
        // onActivityResult sees a cancel.
        if (url.contains("https://helpdesk.example/online-chat/index.html") ||
                url.contains("https://thirdparty.yunzhanghu.com/app/new-business/")) {

            PhotoHelper.getInstance().pickPhoto(this, 1,
                    new PhotoSelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> selectedPhotos, boolean isOriginal) {
                            if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                                filePathCallback.onReceiveValue(new Uri[]{selectedPhotos.get(0).uri});
                                filePathCallback = null;
                            }
                        }
                    });

        } else {
            // For page types above 1, the bridge's stored photos are passed as the current
            // selection so earlier picks stay selected; otherwise the picker starts empty.
            ArrayList<Photo> existPhoto = jsUtils.getPageType() > 1 ? jsUtils.getPhotos() : new ArrayList<>();
            PhotoHelper.getInstance().pickPhotosWithSelection(this, existPhoto,
                    jsUtils.getPageType(),
                    new PhotoSelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> selectedPhotos, boolean isOriginal) {
                            if (filePathCallback != null && selectedPhotos != null) {

                                // The bridge list is replaced with the new selection so that the
                                // next pick starts from it.
                                if (jsUtils.getPhotos() != null) {
                                    jsUtils.getPhotos().clear();
                                    jsUtils.getPhotos().addAll(selectedPhotos);
                                }

                                // Every selected photo's URI is passed in selection order; an
                                // empty selection delivers an empty array.
                                Uri[] results = new Uri[selectedPhotos.size()];
                                for (int i = 0; i < selectedPhotos.size(); i++) {
                                    results[i] = selectedPhotos.get(i).uri;
                                }
                                filePathCallback.onReceiveValue(results);
                                filePathCallback = null;
                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result code of 0 (RESULT_CANCELED) answers any pending chooser with null, whatever the
        // request code.
        if (resultCode == 0) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showWithdrawRules() {
        // Fast repeat taps are ignored so that dialogs do not stack.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        IllustrateDialog balanceDialog = new IllustrateDialog(this);
        // The six rule lines share one style: 15sp text, 12 px extra line spacing and wrap-content
        // size. The first line has a 12 dp top margin and the rest have 8 dp.
        TextView tv1 = new TextView(this);
        tv1.setText("1.提现前请确认提现账户信息和注册个人信息一致 ");
        tv1.setTextColor(Color.parseColor("#E6000000"));
        tv1.setLineSpacing(12f, 1f);
        tv1.setTextSize(15f);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.topMargin = ConvertUtils.dp2px(12);
        tv1.setLayoutParams(params1);


        TextView tv2 = new TextView(this);
        tv2.setText("2.提现时，因交易而产生的所有应缴纳税赋由您自行承担，平台代缴扣相关税费，提现时扣6%");
        tv2.setTextColor(Color.parseColor("#E6000000"));
        tv2.setTextSize(15f);
        tv2.setLineSpacing(12f, 1f);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.topMargin = ConvertUtils.dp2px(8);
        tv2.setLayoutParams(params2);

        TextView tv3 = new TextView(this);
        tv3.setText("3.每日提现金额上限为3000");
        tv3.setTextColor(Color.parseColor("#E6000000"));
        tv3.setLineSpacing(12f, 1f);
        tv3.setTextSize(15f);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.topMargin = ConvertUtils.dp2px(8);
        tv3.setLayoutParams(params3);

        TextView tv4 = new TextView(this);
        tv4.setText("4.如有违反国家法律法规的行为，账户将被冻结并不可提现，我们将保留提交公安机关的权力");
        tv4.setTextColor(Color.parseColor("#E6000000"));
        tv4.setLineSpacing(12f, 1f);
        tv4.setTextSize(15f);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params4.topMargin = ConvertUtils.dp2px(8);
        tv4.setLayoutParams(params4);

        TextView tv5 = new TextView(this);
        tv5.setText("5.提现申请成功后会在1-2工作日内到账");
        tv5.setTextColor(Color.parseColor("#E6000000"));
        tv5.setLineSpacing(12f, 1f);
        tv5.setTextSize(15f);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params5.topMargin = ConvertUtils.dp2px(8);
        tv5.setLayoutParams(params5);

        TextView tv6 = new TextView(this);
        tv6.setText("6.如有疑问，请联系客服咨询");
        tv6.setTextColor(Color.parseColor("#E6000000"));
        tv6.setLineSpacing(12f, 1f);
        tv6.setTextSize(15f);
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params6.topMargin = ConvertUtils.dp2px(8);
        tv6.setLayoutParams(params6);

        balanceDialog.setButtonTopMargin(20)
                .setTitleTopMargin(20)
                .setMessage("兑换说明")
                .addContentText(tv1)
                .addContentText(tv2)
                .addContentText(tv3)
                .addContentText(tv4)
                .addContentText(tv5)
                .addContentText(tv6);
        // Shown through XPopup with a black navigation bar.
        new XPopup.Builder(TranslucentWebActivity.this)
                .navigationBarColor(Color.BLACK)
                .asCustom(balanceDialog)
                .show();
    }


    /**
     * The most recent save dialog, kept so that a second long press is ignored while it is on
     * screen.
     */
    AlertDialog saveDialog;

    private void showSaveImageDialog(String imgUrl) {
        if (saveDialog != null && saveDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Alert_Dialog);
        LinearLayout dialogView = new LinearLayout(this);
        dialogView.setOrientation(LinearLayout.VERTICAL);
        // The content is a fixed 260 dp wide, as computed by AutoSizeUtils.
        LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), LinearLayout.LayoutParams.MATCH_PARENT);
        dialogView.setLayoutParams(dialogParams);
        TextView saveD = new TextView(this);
        saveD.setText("保存图片");
        saveD.setTextColor(Color.BLACK);
        saveD.setTextSize(14);
        saveD.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams saveDParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), AutoSizeUtils.dp2px(this, 48));
        saveD.setLayoutParams(saveDParams);
        TextView hline = new TextView(this);
        hline.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // A light gray view 1 px tall divides the two options.
        LinearLayout.LayoutParams hlineParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), 1);
        hline.setLayoutParams(hlineParams);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setTextColor(Color.BLACK);
        cancel.setTextSize(14);
        cancel.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260), AutoSizeUtils.dp2px(this, 48));
        cancel.setLayoutParams(cancelParams);
        dialogView.addView(saveD);
        dialogView.addView(hline);
        dialogView.addView(cancel);
        builder.setView(dialogView);
        saveDialog = builder.create();
        // Listeners are set after create so that they can dismiss saveDialog.
        saveD.setOnClickListener(v -> onDownloadClick(imgUrl, v));
        cancel.setOnClickListener(this::dismissSaveDialog);
        saveDialog.show();
        WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams lp = saveDialog.getWindow().getAttributes();
        // The width is written to the dialog window after show so that the window matches the 260
        // dp content.
        lp.width = AutoSizeUtils.dp2px(this, 260);
        saveDialog.getWindow().setAttributes(lp);
    }

    private void dismissSaveDialog(View view) {
        saveDialog.dismiss();
    }

    private void onDownloadClick(String imgUrl, View view) {
        ToastUtil.toastShortMessage("开始下载");
        // Saving uses the same bridge download path as page downloads, then closes the dialog.
        jsUtils.onPageFinished(imgUrl); // downloads the file, saving images to the album
        saveDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Types 71 and 72 tell the page that a binding finished by calling its global functions,
        // which the page must define.
        if (message.getType() == 71) {
            // 绑定成功，通知H5页面
            webView.evaluateJavascript("javascript:bindCodeSuccess()", null);
        } else if (message.getType() == 72) {
            // 微信绑定成功，通知H5页面
            webView.evaluateJavascript("javascript:bindWxSuccess()", null);
        } else if (message.getType() == 123) {
            //显示赠送礼物的动画
            try {
                // Expected in the form "a#b": the part after '#' is passed first and the part
                // before it second. A value without '#' throws, and the catch discards the error.
                String giftId = message.getStringValue();
                if (!TextUtils.isEmpty(giftId)) {
                    String[] giftArr = giftId.split("#");
                    GiftResourceManager.getInstance().playAnimation(binding.animView, giftArr[1], giftArr[0]);
                }
            } catch (Exception e) {
            }
        } else if (message.getType() == 1) {
            //通知H5页面当前已充值
            webView.evaluateJavascript("javascript:rechargeStatusH5()", null);
            //上报充值成功的数据
            presenter.reportRechargeVoucher(this, AppConstants.cachedLocation);
            // Marks the user as having paid, in preferences stored under the user's id.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (message.getType() == 160) {
            // A missing map becomes an empty one so that the presenter always receives a non-null
            // map.
            ArrayMap<String, String> objValue = (ArrayMap<String, String>) message.getObjValue();
            if (objValue == null) {
                objValue = new ArrayMap<>();
            }
            presenter.uploadPictureAndShare(this, objValue);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果当前点击返回键，并且可以回退到上一个页面
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();

        // An empty history leaves the key to default handling, which closes the activity on back.
        if (webBackForwardList == null || webBackForwardList.getSize() == 0) {
            return super.onKeyDown(keyCode, event);
        }

        // 获取栈底的 URL
        WebHistoryItem lastHistoryItem = webBackForwardList.getItemAtIndex(0);
        if (lastHistoryItem == null) return super.onKeyDown(keyCode, event);

        // The bottom entry's original URL decides whether the first page is a data: HTML page.
        String lastUrl = lastHistoryItem.getOriginalUrl();

        int currentPosition = webBackForwardList.getCurrentIndex();

        // With a data page at index 0, back from index 2 goes to index 1. From index 1, the
        // activity handles back instead, so the data page is never shown again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //拦截网页中的返回键
            if (lastUrl.contains("data:text/html;charset=utf-8")) {
                //栈底是 data 页面时，只有当前位置大于1才回退
                if (currentPosition > 1) {
                    webView.goBack();  //goBack()表示返回WebView的上一页面
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 调用WebView的onPause方法来暂停WebView
        if (webView != null) {
            // Pauses the WebView together with the activity.
            webView.onPause();
        }

        // When finishing, cleanup happens here before onDestroy. Unregistering makes onDestroy
        // skip a second recycle, and the static hideTitleBarFlag is reset so the next page starts
        // with its title bar shown.
        if (isFinishing()) {
            WebViewPool.recycleWebView(webView);
            EventBus.getDefault().unregister(this);
            jsUtils.clearStates();
            JS2AndroidUtils.hideTitleBarFlag = false;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from the background runs onRestart before onResume, so the page receives
        // onRestart before onResume.
        if (webView != null) {
            //通知网页 onRestart
            webView.evaluateJavascript("javascript:onRestart()", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        // Every resume, including the first one after onCreate, calls the page's global onResume
        // through JavaScript.
        if (webView != null) {
            webView.evaluateJavascript("javascript:onResume()", null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存当前 URL 到状态中
        outState.putString(LOAD_URL_KEY, url);
        // Saves the last finished page URL, although onCreate reads only intent extras.
        super.onSaveInstanceState(outState);
    }

    /**
     * Appends the sid with '&', so url must already contain a query; for example, ...?a=1 becomes
     * ...?a=1&sid=abc. For the chat page, this is the first load.
     */
    @Override
    public void onCustomSidLoaded(String sid) {
        //获取到新的sid
        webView.loadUrl(url + "&sid=" + sid);
    }
}
