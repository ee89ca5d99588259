/*
 * Hosts a pooled web view in a full-screen page, wiring its page-lifecycle callbacks to a title
 * bar, a progress bar, a 15-second load timeout and a network-error panel. onCreate reads the URL,
 * title, source and background colour from the launching Intent, borrows a view from WebViewPool
 * and attaches a JS2AndroidUtils bridge. The URL, matched with substring checks, decides the
 * title-bar layout, long-press image saving, the log-upload menu icon and whether a session id
 * must be fetched before loading. File-chooser requests go through a storage-permission dialog
 * into a photo picker and end with the stored ValueCallback being answered once and cleared.
 * EventBus messages and activity lifecycle calls are forwarded to the page as JavaScript calls.
 */
package com.zy.pelsatec.ui.mine.web;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.zy.gamlib.databinding.ActivityWebBinding;
import com.zy.pelsatec.dialogs.IllustrateDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.pelsatec.utils.FileUtils2;

import com.zy.gamlib.web.PhotoHelper;
import com.zy.gamlib.web.MyWebView;
import com.zy.gamlib.web.UploadIMLogActivity;
import com.zy.gamlib.web.WebViewPool;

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
 * Screen that shows one web page flow; static start helpers build its Intent, and presenter
 * callbacks (onCustomSidLoaded) feed back into loading.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebSharePresenter> implements CustomServerView {

  public static final String TAG = "WebActivity";
  /**
   * Starts as the Intent URL and is overwritten with each finished page's URL, so later substring
   * checks (long press, image picker, reload) follow the page now shown.
   */
  public String loadUrl;
  public String title;
  /**
   * Optional; when non-empty, the first finished page sends one channel event that carries this
   * value.
   */
  public String source;
  /**
   * Colour string passed to Color.parseColor, e.g. "#FFFFFF"; left null, the pooled view keeps its
   * own background.
   */
  public String bgColor;
  public MyWebView webView;
  public static final String KEY_LOAD_URL = "loadUrl";
  public static final String KEY_TITLE = "title";
  public static final String KEY_SOURCE = "source";
  public static final String KEY_BG_COLOR = "bgColor";
  public JS2AndroidUtils jsUtils;
  /**
   * Pending file-chooser answer from the page; each path that answers it sets it back to null so
   * the same callback is not answered twice.
   */
  public ValueCallback<Uri[]> fileCallback;
  /**
   * Limits the channel event to one per activity instance, even though onPageFinished runs for
   * every navigation.
   */
  public boolean hasReported = false;
  public AlertDialog saveImageDialog;
  /**
   * Created while the activity is constructed, so it posts to the main thread where the views
   * below may be touched.
   */
  public Handler handler4 = new Handler();

  /**
   * Set once in onCreate, so each onPageFinished duration is measured from screen creation, not
   * from the start of that particular page.
   */
  public long loadStartTime;

  public Runnable timeoutRunnable = new Runnable() {
    @Override
    public void run() {
      // Runs 15000 ms after a page starts; e.g. progress still at 60 then stops the load, titles
      // the bar "load failed" and swaps the web frame for the error panel with its reload button.
      if (webView.getProgress() < 100) {
        webView.stopLoading();
        binding.includeTitle.toolbarTitle.setText("加载失败");
        binding.frameLayout.setVisibility(View.GONE);
        binding.netError.setVisibility(View.VISIBLE);
        ToastUtil.toastShortMessage("网络信号差，加载超时");
      }
    }
  };

  @Override
  public void initView2() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_web;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back_all:
        // An empty or missing history list means nothing to go back to, so the screen closes.
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList != null) {
          if (webBackForwardList.getSize() == 0) {
            finish();
            return;
          }
        } else {
          finish();
          return;
        }
        WebHistoryItem webHistoryItemHead =
            webBackForwardList.getItemAtIndex(0); // 如果头部是null，则为真正的首页，直接finish
        if (webHistoryItemHead == null) {
          finish();
          return;
        }
        String headUrl = webHistoryItemHead.getOriginalUrl();
        // With history [default data page, A, B]: at index 2 goBack shows A; at index 1 going back
        // would reveal the placeholder page, so the screen finishes instead.
        int index = webBackForwardList.getCurrentIndex();
        if (webView.canGoBack()) {
          if (!TextUtils.isEmpty(headUrl)
              && headUrl.contains("data:text/html;charset=utf-8")
          //判断是否加载的是默认页面,起始条件为从index=1的地方才可以返回到默认页面
          ) {
            if (index > 1) {
              webView.goBack();
            } else {
              finish();
            }
            return;
          }
          webView.goBack();
        } else {
          finish();
        }
        break;
      case R.id.reloadBtn:
        binding.netError.setVisibility(View.GONE);
        // Reloads loadUrl, which by now holds the last finished page's URL rather than the Intent
        // URL.
        webView.loadUrl(loadUrl);
        break;
      case R.id.toolbar_tv_menu:
        showWithdrawNotice();
        break;
      case R.id.toolbar_iv_menu:
        // The log-upload screen opens only on the feedback or online-chat pages, the same pages
        // that get the icon in onCreate.
        if (loadUrl.contains(WebUrls.feedback) || loadUrl.contains("https://service-desk.example/online-chat")) {
          UploadIMLogActivity.start(this);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate has already inflated binding (BaseActivity), which the status-bar setup below
    // relies on.
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this)
        .transparentStatusBar()
        .keyboardEnable(true)
        .fitsSystemWindows(false)
        .init();
    ImmersionBar.with(this);
    ImmersionBar.setStatusBarView(this, binding.titlebarView);
    EventBus.getDefault().register(this);
    // Extras may be absent; loadUrl then stays null, and the substring checks below need it set.
    if (getIntent() != null) {
      loadUrl = getIntent().getStringExtra(KEY_LOAD_URL);
      title = getIntent().getStringExtra(KEY_TITLE);
      source = getIntent().getStringExtra(KEY_SOURCE);
      bgColor = getIntent().getStringExtra(KEY_BG_COLOR);
    }
    binding.includeTitle.toolbarTitle.setText(title);

    // The view comes from a shared pool and must be handed back with WebViewPool.recycleWebView,
    // done in onPause when finishing or else in onDestroy.
    webView = WebViewPool.obtainWebView(this);
    if (bgColor != null) {
      webView.setBackgroundColor(Color.parseColor(bgColor));
    }

    jsUtils = new JS2AndroidUtils(this, webView, null);
    // Registered before any loadUrl call so the first page can already reach the bridge under the
    // name js2AndroidUtils.
    webView.addJavascriptInterface(jsUtils, "js2AndroidUtils");

    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(layoutParams);

    binding.frameLayout.addView(webView);
    // Heartbeat pages run without the toolbar and status-bar spacer and show a loading indicator
    // until onPageFinished hides it; others keep the spacer under the transparent status bar.
    if(loadUrl.contains(WebUrls.heartbeat)){
      ImmersionBar.with(this)
          .transparentStatusBar()
          .keyboardEnable(true)
          .statusBarDarkFont(false)
          .fitsSystemWindows(false)
          .init();
      binding.includeTitle.baseToolBar.setVisibility(View.GONE);
      binding.titlebarView.setVisibility(View.GONE);
      showLoading();
    }else{
      ImmersionBar.with(this)
          .transparentStatusBar()
          .keyboardEnable(true)
          .fitsSystemWindows(false)
          .init();
      ImmersionBar.setStatusBarView(this, binding.titlebarView);
    }

    // Long press is enabled only on the online-chat page, matching the URL check in the long-click
    // listener below.
    if (loadUrl.contains("https://service-desk.example/online-chat/index.html")) {
      webView.setLongClickable(true);
    } else {
      webView.setLongClickable(false);
    }
    webView.setOnWebChangeListener(new MyWebView.WebViewListener() {
      @Override
      public void onTitleChanged(String title) {
        if (!StringUtils.isEmpty(title)) {
          LogUtils.e("titleChange===" + title);
          binding.includeTitle.toolbarTitle.setText(title);
        }
      }

      @Override
      public void onPageStarted(String url) {
        // Each new page restores the web frame in case an earlier timeout had swapped in the error
        // panel, and arms a fresh timeout.
        binding.frameLayout.setVisibility(android.view.View.VISIBLE);
        binding.netError.setVisibility(android.view.View.GONE);
        // 延迟15秒如果没有加载完成,则提示加载失败
        handler4.postDelayed(timeoutRunnable, 15000);
      }

      @Override
      public void onPageFinished(String currentUrl) {
        long duration = System.currentTimeMillis() - loadStartTime;
        LogUtils.e("网页加载耗时==" + duration);
        // Cancels the pending timeout; removeCallbacksAndMessages(null) also clears any other
        // posts on handler4, such as duplicates armed by redirects.
        handler4.removeCallbacks(timeoutRunnable);
        handler4.removeCallbacksAndMessages(null);
        hideLoading();
        binding.loadProgress.setVisibility(View.GONE);
        // The title bar is chosen per finished URL, so navigating inside the page can show or hide
        // it.
        ThreadUtils.runOnUiThread(() -> updateTitleBar(currentUrl));
        loadUrl = currentUrl;
        if (!hasReported && !TextUtils.isEmpty(source)) {
          // The event key is "zy_" plus the hex form of the current toolbar title, which by now
          // may be the page's own title from onTitleChanged rather than the Intent title.
          String channelKey = binding.includeTitle.toolbarTitle.getText().toString();
          ChannelUtils.getInstance().sendEvent(WebActivity.this,
              "zy_" + CommonUtils.stringToHex(channelKey),
              UserInfo.getInstance().getUserId(), "", channelKey, "",
              source);
          hasReported = true;
        }
      }

      private void updateTitleBar(String currentUrl) {
        // 从map中查找当前URL的值，如果不存在则使用默认值
        boolean titleBarHide;

        // A per-URL entry in the bridge's map wins; without one the static hideTitleBarFlag
        // applies, which onPause resets to false when this screen finishes.
        Boolean titleBarHideValue = jsUtils.hideTitleBarMap.get(currentUrl);
        if (titleBarHideValue != null) {
          titleBarHide = titleBarHideValue;
        } else {
          titleBarHide = JS2AndroidUtils.hideTitleBarFlag;
        }

        if (titleBarHide) {
          ImmersionBar.with(WebActivity.this)
              .transparentStatusBar()
              .keyboardEnable(true)
              .statusBarDarkFont(false)
              .fitsSystemWindows(false)
              .init();
          binding.includeTitle.baseToolBar.setVisibility(View.GONE);
          binding.titlebarView.setVisibility(View.GONE);
        } else {
          ImmersionBar.with(WebActivity.this)
              .transparentStatusBar()
              .keyboardEnable(true)
              .statusBarDarkFont(false)
              .fitsSystemWindows(false)
              .init();
          binding.includeTitle.baseToolBar.setVisibility(View.VISIBLE);
          binding.titlebarView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onReceivedError() {

      }

      @Override
      public void onProgressChanged(int newProgress) {
        // At 100 the bar is filled and hidden 200 ms later so the full bar is briefly visible.
        if (newProgress == 100) {
          binding.loadProgress.setProgress(newProgress);
          ThreadUtils.runOnUiThreadDelayed(this::hideProgress, 200);
        } else {
          if (binding.loadProgress.getVisibility() == View.GONE) {
            binding.loadProgress.setVisibility(View.VISIBLE);
          }
          // Values below 10 are raised to 10, e.g. progress 3 shows as 10, so a started load never
          // looks empty.
          if (newProgress < 10) {
            newProgress = 10;
          }
          binding.loadProgress.setProgress(newProgress);
        }
      }

      private void hideProgress() {
        binding.loadProgress.setVisibility(View.GONE);
      }
    });


    // The text menu starts hidden with no text; its click handler (withdraw notice) is still
    // registered below.
    binding.includeTitle.toolbarTvMenu.setText("");
    binding.includeTitle.toolbarTvMenu.setVisibility(View.GONE);
    // Feedback and online-chat pages get a log icon with a 15 dp right margin; any other page
    // clears the icon background and hides it.
    if (loadUrl.contains(WebUrls.feedback) || loadUrl.contains("https://service-desk.example/online-chat")) {
      binding.includeTitle.toolbarIvMenu.setBackgroundResource(R.mipmap.zentetec_ic_log);
      LinearLayout.LayoutParams layoutParams1 =
          (LinearLayout.LayoutParams) binding.includeTitle.toolbarIvMenu.getLayoutParams();
      layoutParams1.rightMargin = AutoSizeUtils.dp2px(this, 15);
      binding.includeTitle.toolbarIvMenu.setVisibility(View.VISIBLE);
    } else {
      binding.includeTitle.toolbarIvMenu.setBackground(null);
      binding.includeTitle.toolbarIvMenu.setVisibility(View.GONE);
    }


    webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, length) -> {
      handleDownload(url, userAgent, contentDisposition, mimetype, length);
    });

    // The page's file request is only stored here; the answer comes later from the picker, a
    // permission failure or onActivityResult.
    webView.setOnWebChooseFileListener(ValueCallback -> {
      handleFileChooser(ValueCallback);
    });

    webView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        // Returning true consumes the long press, so outside the online-chat page and on non-image
        // hits no default context action runs.
        if (!loadUrl.contains("https://service-desk.example/online-chat")) {
          return true;
        }
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        // 只处理图片类型或者是带有图片链接的类型
        if (hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE
            && hitTestResult.getType()
            != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
          return true;
        }
        // For image hits getExtra holds the image source URL, which the save dialog later passes
        // to the bridge for download.
        String imageUrl = hitTestResult.getExtra();
        // 弹出保存图片的对话框
        showSaveImageDialog(imageUrl);
        return false;
      }
    });

    // Taken after listener setup and just before the first loadUrl, so it approximates the start
    // of the first page load.
    loadStartTime = System.currentTimeMillis();

    setClickListeners(
        new int[] {R.id.toolbar_back_all, R.id.toolbar_tv_menu, R.id.toolbar_iv_menu, R.id.reloadBtn});

    // Feedback and invite pages request the session id with false; the online-chat check below may
    // start a second request with true.
    if (loadUrl.contains(WebUrls.feedback) || loadUrl.contains(WebUrls.invite)) {
      presenter.fetchCustomServerSid(this, false);
    }

    // A logged-in user on the online-chat page loads only after the presenter returns a session id
    // through onCustomSidLoaded; otherwise the URL loads at once.
    if (loadUrl.contains("https://service-desk.example/online-chat/index.html")
        && !TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
      presenter.fetchCustomServerSid(this, true);
    } else {
      webView.loadUrl(loadUrl);
    }
  }

  @Override
  public void onCustomSidLoaded(String sid) {
    if (TextUtils.isEmpty(sid)) {
      webView.loadUrl(loadUrl);
    } else {
      // The sid is joined with '&', so loadUrl is expected to carry a query already, e.g.
      // ".../index.html?a=1" becomes ".../index.html?a=1&sid=xyz".
      webView.loadUrl(loadUrl + "&sid=" + sid);
    }
  }

  private void handleDownload(String url, String userAgent, String contentDisposition,
      String mimetype,
      long length) {
    // The two checks are independent, so a URL matching both an .apk ending and the image test
    // would go through both bridge calls.
    if (url.endsWith(".apk")) {
      jsUtils.onPageStarted(url); // downloads the apk and installs it
    }
    if (FileUtils2.isImageUrl(url)) {
      ToastUtil.toastShortMessage("开始下载");
      jsUtils.onPageFinished(url); // downloads the file, saving images to the album
    }
  }

  /**
   * Storing the callback before the permission request lets every later result path (granted,
   * denied, picker) answer the same callback.
   */
  private void handleFileChooser(ValueCallback valueCallback) {
    fileCallback = valueCallback;
    requestStoragePermission();
  }

  /**
   * The view argument is unused; it only fits the click-listener lambda. The dialog is dismissed
   * after the download starts.
   */
  private void downloadImage(String imageUrl, View view) {
    ToastUtil.toastShortMessage("开始下载");
    jsUtils.onPageFinished(imageUrl); // downloads the file, saving images to the album
    saveImageDialog.dismiss();
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-activity Context.
   */
  public static void startWithUrl(Context context, String loadUrl, String title) {
    Intent starter = new Intent(context, WebActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    starter.putExtra(KEY_LOAD_URL, loadUrl);
    starter.putExtra(KEY_TITLE, title);
    context.startActivity(starter);
  }

  /**
   * Same as startWithUrl but adds the source that turns on the one-time channel event in
   * onPageFinished.
   */
  public static void startWithSource(Context context, String loadUrl, String title,
      String source) {
    Intent starter = new Intent(context, WebActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    starter.putExtra(KEY_LOAD_URL, loadUrl);
    starter.putExtra(KEY_TITLE, title);
    starter.putExtra(KEY_SOURCE, source);
    context.startActivity(starter);
  }

  /**
   * Same as startWithUrl but adds a background colour string that must be parseable by
   * Color.parseColor.
   */
  public static void startWithBgColor(String bgColor, Context context, String loadUrl,
      String title) {
    Intent starter = new Intent(context, WebActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    starter.putExtra(KEY_LOAD_URL, loadUrl);
    starter.putExtra(KEY_TITLE, title);
    starter.putExtra(KEY_BG_COLOR, bgColor);
    context.startActivity(starter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // When finishing, onPause has already recycled the view and unregistered, so this check skips
    // a second recycle in that case.
    if (EventBus.getDefault().isRegistered(this)) {
      WebViewPool.recycleWebView(webView);
    }
    // Clears the per-URL title-bar map held by the bridge, so states from this screen do not reach
    // the next one.
    jsUtils.clearTitleBarStates();
    handler4.removeCallbacks(timeoutRunnable);
    handler4.removeCallbacksAndMessages(null);
    if (EventBus.getDefault().isRegistered(this)) {
      // Guarded because onPause may already have unregistered this subscriber.
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Check if the key event was the Back button and if there's history
    WebBackForwardList webBackForwardList = webView.copyBackForwardList();
    if (webBackForwardList != null) {
      if (webBackForwardList.getSize() == 0) {
        return super.onKeyDown(keyCode, event);
      }
    } else {
      return super.onKeyDown(keyCode, event);
    }

    WebHistoryItem webHistoryItemHead =
        webBackForwardList.getItemAtIndex(0);
    // 如果头部是null，则为真正的首页，直接finish
    if (webHistoryItemHead == null) {
      return super.onKeyDown(keyCode, event);
    }

    String headUrl = webHistoryItemHead.getOriginalUrl();
    int index = webBackForwardList.getCurrentIndex();
    // Only the back key with history is intercepted; other keys and an empty history fall through
    // to the default handler, which for back closes the screen.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      // Here headUrl is not checked for emptiness, unlike the toolbar path.
      if (headUrl.contains("data:text/html;charset=utf-8")
      //判断是否加载的是默认页面,起始条件为从index=1的地方才可以返回到默认页面
      ) {
        if (index > 1) {
          webView.goBack();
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
  public void onResume() {
    super.onResume();
    if (webView != null) {
      webView.onResume();
    }
    if (webView != null) {
      webView.evaluateJavascript("javascript:onResume()", null);
    }
  }


  @Override
  public void onRestart() {
    super.onRestart();
    //调用js中onRestart方法
    if (webView != null) {
      webView.evaluateJavascript("javascript:onRestart()", null);
    }
  }


  @Override
  public void onPause() {
    super.onPause();
    if (webView != null) {
      webView.onPause();
    }
    // Cleanup happens here when finishing so the pooled view returns to WebViewPool before
    // onDestroy, which may come much later.
    if (this.isFinishing()) {
      WebViewPool.recycleWebView(webView);

      EventBus.getDefault().unregister(this);
      jsUtils.clearStates();
      // The flag is static and shared with the next WebActivity, so it is reset to the default of
      // showing the title bar.
      JS2AndroidUtils.hideTitleBarFlag = false;
    }
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves the current page URL under the same key the launching Intent uses.
    outState.putString(KEY_LOAD_URL, loadUrl);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void preInit() {
    if (presenter == null) {
      presenter = new WebSharePresenter();
    }
    presenter.onAttach(this);
  }

  public void requestStoragePermission() {
    String[] permissions = PermissionUtils2.STORAGE_PERMISSIONS;
    // The explanation dialog is shown at the same time as the system request, not after the user
    // reacts to it.
    DialogHelper.getInstance()
        .showPermissionDesDialog(WebActivity.this, "存储权限说明",
            "需要开启存储权限，以保证您能正常选择照片和视频。", permissions);
    PermissionUtils2.requestPermissions(this,
        new PermissionUtils2.PermissionCallback() {
          @Override
          public void onExplainResult(List<String> list) {

          }

          @Override
          public void onRequestSuccess() {
            // Permission granted leads straight into the picker, which answers fileCallback with
            // the chosen photos.
            openImagePicker();
          }

          @Override
          public void onRequestFail() {
            // A denied permission answers the page with null, so its file request completes with
            // no files.
            if (fileCallback != null) {
              fileCallback.onReceiveValue(null);
              fileCallback = null;
            }
          }

          @Override
          public void onForwardToSettings(List<String> list) {
            // Builds a label list starting with a space and appends one label for each
            // WRITE_EXTERNAL_STORAGE entry, e.g. [WRITE_EXTERNAL_STORAGE] gives a space plus the
            // storage label.
            String ss = " ";
            for (String permission : list) {
              if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ss += "存储";
              }
            }
            DialogHelper.getInstance().showPermissionDialog(WebActivity.this, ss);
          }
        }, permissions);
  }

  /**
   * Chooses between a single-photo picker and a multi-photo picker that restores the bridge's
   * earlier selection.
   */
  public final void openImagePicker() {
    // 该module选中的会回显
    if (loadUrl.contains("https://service-desk.example/online-chat/index.html")
        || loadUrl.contains("https://thirdparty.yunzhanghu.com/app/new-business/")) {
      // On these two pages exactly one photo can be picked; an empty result leaves fileCallback
      // pending.
      PhotoHelper.getInstance().pickPhoto(this, 1,
          new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
              if (resultPhotos != null && !resultPhotos.isEmpty()) {
                fileCallback.onReceiveValue(new Uri[] {resultPhotos.get(0).uri});
                fileCallback = null;
              }
            }
          });
      return;
    }
    // Page types above 1 reopen the picker with the bridge's saved photos preselected; otherwise
    // it starts with an empty selection.
    PhotoHelper.getInstance().pickPhotosWithSelection(this,
        jsUtils.getPageType() > 1 ? jsUtils.getPhotos() : new ArrayList(),
        jsUtils.getPageType(), new PhotoSelectCallback() {
          @Override
          public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
            if (fileCallback != null) {
              if (resultPhotos != null) {
                // The bridge's list is replaced in place with the new result, so the next picker
                // opening preselects these photos.
                if (jsUtils.getPhotos() != null) {
                  jsUtils.getPhotos().clear();
                  jsUtils.getPhotos().addAll(resultPhotos);
                }
                // Each picked photo's uri goes into the array in picker order, e.g. three photos
                // give a three-element Uri[] for the page.
                Uri[] uris = new Uri[resultPhotos.size()];
                for (int i = 0; i < resultPhotos.size(); i++) {
                  uris[i] = resultPhotos.get(i).uri;
                }
                fileCallback.onReceiveValue(uris);
                fileCallback = null;
              }
            }
          }
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Any cancelled result, whatever the request code, answers the pending file request with null.
    if (resultCode == RESULT_CANCELED) {
      if (fileCallback != null) {
        fileCallback.onReceiveValue(null);
        fileCallback = null;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {
    if (messageEvent.getType() == 71) {
      webView.evaluateJavascript("javascript:bindCodeSuccess()", null);
    } else if (messageEvent.getType() == 72) {
      webView.evaluateJavascript("javascript:bindWxSuccess()", null);
    } else if (messageEvent.getType() == 1) {
      webView.evaluateJavascript("javascript:rechargeStatusH5()", null);
      // Besides notifying the page, this type reports to the presenter with the cached location
      // and stores sp_is_pay = true in preferences named by the user id.
      presenter.reportRechargeVoucher(this, AppConstants.cachedLocation);
      SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
    } else if (messageEvent.getType() == 123) {
      try {
        String json = messageEvent.getStringValue();
        if (!TextUtils.isEmpty(json)) {
          // The value is split on '#' and passed as second part then first part, e.g. "a#b" calls
          // playAnimation(animView, "b", "a"); without a '#', mss[1] throws and the catch ignores
          // the event.
          String[] mss = json.split("#");
          GiftResourceManager.getInstance().playAnimation(binding.animView, mss[1], mss[0]);
        }
      } catch (Exception e) {
        // nothing to do
      }
    }
  }

  /**
   * Builds the notice from six text views and shows it through XPopup.
   */
  public final void showWithdrawNotice() {
    // A fast second tap is ignored so only one notice opens.
    if (DoubleClickUtils.isFastDoubleClick()) {
      return;
    }

    IllustrateDialog illustrateDialog = new IllustrateDialog(this);
    TextView tvContent1 = new TextView(this);
    tvContent1.setText("1.提现前请确认提现账户信息和注册个人信息一致 ");
    tvContent1.setTextColor(Color.parseColor("#E6000000"));
    tvContent1.setLineSpacing(12f, 1f);
    tvContent1.setTextSize(15f);
    LinearLayout.LayoutParams layoutParams1 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The first line gets a 12 dp top margin and the rest 8 dp, spacing it from the dialog title.
    layoutParams1.topMargin = ConvertUtils.dp2px(12);
    tvContent1.setLayoutParams(layoutParams1);

    TextView tvContent4 = new TextView(this);
    tvContent4.setText("2.提现时，因交易而产生的所有应缴纳税赋由您自行承担，平台代缴扣相关税费，提现时扣6%");
    tvContent4.setTextColor(Color.parseColor("#E6000000"));
    tvContent4.setTextSize(15f);
    tvContent4.setLineSpacing(12f, 1);
    LinearLayout.LayoutParams layoutParams4 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams4.topMargin = ConvertUtils.dp2px(8);
    tvContent4.setLayoutParams(layoutParams4);

    TextView tvContent5 = new TextView(this);
    tvContent5.setText("3.每日提现金额上限为3000");
    tvContent5.setTextColor(Color.parseColor("#E6000000"));
    tvContent5.setLineSpacing(12f, 1f);
    tvContent5.setTextSize(15f);
    LinearLayout.LayoutParams layoutParams5 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams5.topMargin = ConvertUtils.dp2px(8);
    tvContent5.setLayoutParams(layoutParams5);

    TextView tvContent2 = new TextView(this);
    tvContent2.setText("4.如有违反国家法律法规的行为，账户将被冻结并不可提现，我们将保留提交公安机关的权力");
    tvContent2.setTextColor(Color.parseColor("#E6000000"));
    tvContent2.setLineSpacing(12f, 1f);
    tvContent2.setTextSize(15f);
    LinearLayout.LayoutParams layoutParams2 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams2.topMargin = ConvertUtils.dp2px(8);
    tvContent2.setLayoutParams(layoutParams2);

    TextView tvContent3 = new TextView(this);
    tvContent3.setText("5.提现申请成功后会在1-2工作日内到账");
    tvContent3.setTextColor(Color.parseColor("#E6000000"));
    tvContent3.setLineSpacing(12f, 1f);
    tvContent3.setTextSize(15f);
    LinearLayout.LayoutParams layoutParams3 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams3.topMargin = ConvertUtils.dp2px(8);
    tvContent3.setLayoutParams(layoutParams3);

    TextView tvContent6 = new TextView(this);
    tvContent6.setText("6.如有疑问，请联系客服咨询");
    tvContent6.setTextColor(Color.parseColor("#E6000000"));
    tvContent6.setLineSpacing(12f, 1f);
    tvContent6.setTextSize(15f);
    LinearLayout.LayoutParams layoutParams6 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams6.topMargin = ConvertUtils.dp2px(8);
    tvContent6.setLayoutParams(layoutParams6);

    // Lines are added in the order 1 through 6 as numbered in their text, not in the order of the
    // variable names.
    illustrateDialog.setButtonTopMargin(20).setTitleTopMargin(20).setMessage(
            "兑换说明")
        .addContentText(tvContent1)
        .addContentText(tvContent4)
        .addContentText(tvContent5)
        .addContentText(tvContent2)
        .addContentText(tvContent3)
        .addContentText(tvContent6);

    new XPopup.Builder(this)
        .navigationBarColor(Color.BLACK)
        .asCustom(illustrateDialog).show();
  }

  /**
   * Builds a two-choice dialog in code: a save option, a 1 px divider and a cancel option, each
   * 260 dp wide.
   */
  public final void showSaveImageDialog(String imageUrl) {
    // A dialog already showing is left as is, so repeated long presses open only one.
    if (saveImageDialog != null && saveImageDialog.isShowing()) {
      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Alert_Dialog);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(this, 260),
            LinearLayout.LayoutParams.MATCH_PARENT);
    layout.setLayoutParams(layoutParams);
    TextView tvSaveImg = new TextView(this);
    tvSaveImg.setText("保存图片");
    tvSaveImg.setTextColor(Color.BLACK);
    tvSaveImg.setTextSize(14f);
    tvSaveImg.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
        AutoSizeUtils.dp2px(this, 260),
        AutoSizeUtils.dp2px(this, 48));
    tvSaveImg.setLayoutParams(layoutParams1);
    TextView tvLine = new TextView(this);
    tvLine.setBackgroundColor(Color.parseColor("#F2F2F2"));
    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
        AutoSizeUtils.dp2px(this, 260),
        1);
    tvLine.setLayoutParams(layoutParams2);
    TextView tvCancel = new TextView(this);
    tvCancel.setText("取消");
    tvCancel.setTextColor(Color.BLACK);
    tvCancel.setTextSize(14f);
    tvCancel.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
        AutoSizeUtils.dp2px(this, 260),
        AutoSizeUtils.dp2px(this, 48));
    tvCancel.setLayoutParams(layoutParams3);
    layout.addView(tvSaveImg);
    layout.addView(tvLine);
    layout.addView(tvCancel);
    builder.setView(layout);
    // The dialog is created before the listeners are set, because both listeners close it through
    // saveImageDialog.
    saveImageDialog = builder.create();
    tvSaveImg.setOnClickListener(view -> downloadImage(imageUrl, view));
    tvCancel.setOnClickListener(view -> dismissSaveImageDialog(view));
    saveImageDialog.show();
    WindowManager m = getWindowManager();
    WindowManager.LayoutParams p = saveImageDialog.getWindow().getAttributes();
    // Width is set on the window after show() so the 260 dp width replaces the window's default
    // width.
    p.width = AutoSizeUtils.dp2px(this, 260);
    saveImageDialog.getWindow().setAttributes(p);
  }

  /**
   * The view argument is unused; the method only exists to fit the click-listener lambda.
   */
  private void dismissSaveImageDialog(View view) {
    saveImageDialog.dismiss();
  }
}
