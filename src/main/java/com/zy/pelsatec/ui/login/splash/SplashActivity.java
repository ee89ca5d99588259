/*
 * Runs the launch screen: it shows the privacy agreement when needed, shows a splash ad with a
 * skip countdown or an update dialog, and then routes the user onward through ISplashService.
 * onCreate and onNewIntent call initData, which calls showProtocolDialog. If the user has not yet
 * agreed, agreeing runs initServices and then the "update" timer. Otherwise loadSplashData shows a
 * cached or freshly fetched ad and arms the "adv_banner" timer. Every path ends in startInit,
 * which picks proceedToApp or goToMainPage. The adShown and imageLoading flags and the
 * string-keyed TimerManager tasks are shared between these paths; jumpAfterAdv and onDestroy
 * cancel those tasks so that startInit and navigation do not run twice.
 */
package com.zy.pelsatec.ui.login.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.feature.api.ILoginDialogService;
import com.zy.pelsatec.feature.api.ISplashService;
import com.zy.pelsatec.feature.login.R;
import com.zy.pelsatec.feature.login.databinding.ActivitySplashBinding;
import com.zy.pelsatec.model.responseBean.CheckUpdateResponse;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.zy.pelsatec.model.responseBean.SplashData;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.WebActivity;

import java.util.List;

import app.update.SplashView;
import app.update.SplashPresenter;

import storage.KeyValueStore;

import kotlin.Unit;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.ThreadMode;

import app.view.ClickThrottleListener;

import kotlin.jvm.functions.Function1;

import live.LiveConfig;

import app.logging.LoginLog;

import app.channel.ChannelHelper;

import app.video.AnimPlayerManager;

import eg.AppInitializer;

import router.Router;

import event.EventMessage;

/**
 * Implements SplashView so the presenter can call back with update dialogs, messages and download
 * progress, and implements AutoSize's CancelAdapt so this screen is left out of size adaptation.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> implements SplashView, CancelAdapt {
    public static final String TAG = "SplashActivity";
    /**
     * Update dialog built by showUpdateDialog; both timer callbacks check isShow so startInit does
     * not run while it is open.
     */
    public BaseXpopup updatePopup;
    /**
     * Becomes non-null once the view stub has been inflated; showSplashBanner uses it to avoid
     * inflating the stub a second time.
     */
    public View splashAdvView;
    /**
     * Ad countdown; onPause pauses it, onResume starts it again and onDestroy cancels it.
     */
    public CountDownHelper countdownTimer;
    /**
     * Last update check result; its isLimit value decides the cancel button, the progress flag and
     * whether a permission denial finishes the screen.
     */
    public CheckUpdateResponse updateResponse;
    /**
     * Set when a Glide ad load starts and cleared only in jumpAfterAdv; while true, startInit
     * returns immediately so the timers cannot jump past a loading or visible ad.
     */
    public boolean imageLoading = false;
    /**
     * Latest splash configuration, taken from the cached JSON or from the network reply.
     */
    public SplashData splashData;
    /**
     * Read from the "isReLogin" extra in initData; when true, startInit always takes the
     * proceedToApp path.
     */
    public boolean reLogin;

    /**
     * Resolved lazily through Router by the getters below; it may stay null, so every caller
     * checks for null before use.
     */
    public ILoginDialogService loginDialogService;
    public ISplashService splashService;

    /**
     * 查询荣耀应用市场提供的 wisePackage 值，并交给 presenter 保存
     */
    private void queryHonorWisePackage() {
        // Runs on a background thread started by runWisePackageQuery. It passes this app's package
        // name as the selection argument and reads the first row only. Any exception is printed
        // and dropped, and a null or empty cursor leaves the presenter unchanged, so startup never
        // fails here.
        Cursor cursor = null;
        try {
            // 荣耀应用市场的 Uri
            Uri uri = Uri.parse("content://com.hihonor.appmarket.commondata/item/wisepackage");
            // 查询 Uri
            cursor = SplashActivity.this.getContentResolver().
                    query(uri, null, null, new String[]{ SplashActivity.this.getPackageName()},null);
            // 判断 Cursor 是否为空
            if (cursor != null && cursor.moveToFirst()) {
                // 获取 wisePackage 的值
                String wisePackage = cursor.getString(3);
                presenter.setHonorWisePackage(wisePackage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 判断 Cursor 是否为空
            if (cursor != null) {
                // 关闭 Cursor
                cursor.close();
            }
        }
    }

    /**
     * 查询华为应用市场提供的值，并交给 presenter 保存
     */
    private void queryHuaweiPackage() {
        // Same pattern as the query above, against a different provider URI. It runs on its own
        // thread from runHuaweiPackageQuery, and failures are printed and ignored.
        Cursor cursor = null;
        try {
            // 华为应用市场的 Uri
            Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
            // 查询 Uri
            cursor = SplashActivity.this.getContentResolver()
                    .query(uri, null, null, new String[]{ SplashActivity.this.getPackageName()},null);
            // 判断 Cursor 是否为空
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the sixth column by position; a short row throws and is absorbed by the
                // catch.
                String wisePackage = cursor.getString(5);
                presenter.setHuaweiPackage(wisePackage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 判断 Cursor 是否为空
            if (cursor != null) {
                // 关闭 Cursor
                cursor.close();
            }
        }
    }

    /**
     * Copies a login response into the UserInfo singleton and the default SharedPreferences, and
     * records one-key login as the last login type. It is called from the confirm action of
     * showKickedDialog and ends by calling goToMainPage.
     */
    private void saveLoginInfo(LoginResponse loginResponse) {
        UserInfo.getInstance().setUserId(String.valueOf(loginResponse.getUserId()));
        UserInfo.getInstance().setUserSig(loginResponse.getSinVal());
        UserInfo.getInstance().setToken(loginResponse.getToken());
        UserInfo.getInstance().setRegData(loginResponse.getRegDate());
        UserInfo.getInstance().setNewUserFlag(loginResponse.getNewUserFlag());
        SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed());
        SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY);
        SPUtils.getInstance().put("sp_url_cos_head", loginResponse.getCosFileHost());
        SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getGetSourceHost());

        // A gender of 0 leaves the stored gender untouched; 1 stores "man" and any other non-zero
        // value stores "women".
        if (loginResponse.getUserGender() != 0) {
            UserInfo.getInstance().setGender(loginResponse.getUserGender() == 1 ? "man" : "women");
        }
        LiveConfig.liveOpenState = loginResponse.isLiveOpenState();
        // goToMainPage still returns early while a login dialog is showing or an ad is on screen.
        goToMainPage();
    }

    /**
     * Agree callback of the protocol dialog. It binds the splash service and the presenter the
     * same way showProtocolDialog's agreed branch does, but it starts the update timer instead of
     * the ad flow.
     */
    private void initServices() {
        ISplashService service = getSplashService();
        if (service != null) {
            service.bindActivity(this);
        }
        presenter.attachActivity(this);
        presenter.bindLifecycle(ProcessLifecycleOwner.get());
        startUpdateCheck();
    }

    /**
     * The isReLogin extra becomes the reLogin field in initData, which forces startInit down the
     * proceedToApp path.
     */
    public static void launch(Context context, boolean isReLogin) {

        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("isReLogin", isReLogin);
        context.startActivity(intent);
    }

    /**
     * Starts a new raw thread on each call; startInit calls this every time it runs, so each
     * startInit queries again.
     */
    public final void runWisePackageQuery() {
        new Thread(this::queryHonorWisePackage).start();
    }

    public final void runHuaweiPackageQuery() {
        new Thread(this::queryHuaweiPackage).start();
    }

    @Override
    public void onAdvSkipped() {
        TimerManager.getInstance().remove("update");
        TimerManager.getInstance().cancel("adv_banner");
        startInit();
    }

    /**
     * When the app is in the background, it only registers appStatusListener, whose onForeground
     * calls this method again. The listener stays registered until onDestroy, so every later
     * return to the foreground re-enters here.
     */
    public final void jumpAfterAdv() {
        LoginLog.info("advJump isAppForeground:" + AppUtils.isAppForeground());
        if (!AppUtils.isAppForeground()) {
            AppUtils.registerAppStatusChangedListener(appStatusListener);
            // 将启动页面切换至前台后再跳转至主页面
            return;
        }

        // Both flags must be cleared before startInit: startInit returns early while imageLoading
        // is set, and goToMainPage returns early while adShown is set.
        adShown = false;
        imageLoading = false;
        // Cancels the remaining timers so none of them calls startInit a second time.
        TimerManager.getInstance().cancel("bindSplashBanner");
        TimerManager.getInstance().cancel("adv_banner");
        TimerManager.getInstance().remove("update");

        startInit();
    }

    public boolean adShown = false;

    /**
     * Returns true when nothing new was shown, which happens when the screen is closing, an ad is
     * already shown, or the view was inflated before. It returns false after it builds the banner
     * and starts the countdown. The loadSplashImage caller ignores the result.
     */
    public final boolean showSplashBanner(SplashData data, Bitmap resource) {
        // Setting adShown blocks goToMainPage until jumpAfterAdv clears it, so the ad cannot be
        // replaced by navigation mid-display.
        if (isFinishing() || isDestroyed() || adShown) return true;
        adShown = true;
        // Reached only after jumpAfterAdv reset adShown. It does not reinflate; it jumps onward
        // only when no "bindSplashBanner" task is pending.
        if (splashAdvView != null) {
            if (TimerManager.getInstance().getTask("bindSplashBanner") == null) {
                jumpAfterAdv();
            }
            return true;
        }
        // A ViewStub can be inflated only once, because it removes itself from its parent; the
        // splashAdvView check above guards this.
        View bannerView = binding.viewStub.inflate();
        splashAdvView = bannerView.findViewById(R.id.splashAdv);
        ImageView splashTopIv = bannerView.findViewById(R.id.splashTopIv);

        ImageView logoIv = bannerView.findViewById(R.id.logoIv);
        splashTopIv.setImageBitmap(resource);
        AppCompatTextView countdownTv = bannerView.findViewById(R.id.countdownTv);
        View illustrationContainer = bannerView.findViewById(R.id.illustrationContainer);
        View countdownContainer = bannerView.findViewById(R.id.countdownContainer);
        TextView illustrationTitle = bannerView.findViewById(R.id.illustrationTitle);
        View splashImageContainer = bannerView.findViewById(R.id.splashImageContainer);
        // Widens the skip button's touch area by 100 dp so the small countdown label is easier to
        // hit.
        ClickUtils.expandClickArea(countdownContainer, ConvertUtils.dp2px(100));
        countdownContainer.setOnClickListener(new ClickThrottleListener(500, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                jumpAfterAdv();
                return null;
            }
        }));
        //render title
        if (TextUtils.isEmpty(data.getAppSplashScreen().getRedirectTitle())) {
            illustrationContainer.setVisibility(View.GONE);
        } else {
            illustrationContainer.setVisibility(View.VISIBLE);
            illustrationTitle.setText(data.getAppSplashScreen().getRedirectTitle());
        }

        // A tap on the image does nothing unless a redirect URL is set. With a URL, it first runs
        // the normal jump and then opens the web page with that URL and title.
        splashImageContainer.setOnClickListener(new ClickThrottleListener(500, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (!TextUtils.isEmpty(data.getAppSplashScreen().getRedirectUrl())) {
                    jumpAfterAdv();
                    WebActivity.start(SplashActivity.this, data.getAppSplashScreen().getRedirectUrl(), data.getAppSplashScreen().getRedirectTitle());
                }
                return null;
            }
        }));


        // 倒计时时长（默认 3 秒）及是否展示 Logo
        int seconds = data.getAppSplashScreen().getDisplayDuration();
        // A missing or bad duration falls back to 3; for example, a duration of 0 or -2 gives the
        // label "跳过 3s" and a 3000 ms timer.
        if (seconds <= 0) {
            seconds = 3;
        }
        logoIv.setVisibility(data.getAppSplashScreen().getIfShowLogo() ? View.VISIBLE : View.GONE);
        countdownTv.setText("跳过 " + seconds + "s");
        // Cancels any earlier countdown so only one timer ticks and only one onFinish calls
        // jumpAfterAdv.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTimer = new CountDownHelper(seconds * 1000, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 2400 ms left shows "跳过 2s".
                countdownTv.setText("跳过 " + (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                jumpAfterAdv();
            }
        });
        // Started through resume here; later lifecycle changes go through pause in onPause and
        // start in onResume.
        countdownTimer.resume();
        return false;
    }

    /**
     * 使用Glide加载闪屏图片，加载成功后展示广告，失败则直接跳转
     */
    public final void loadSplashImage(SplashData SplashData) {
        // The imageLoading guard stops a second load when cached data and fresh network data both
        // pass the filter: the cached load wins, and the later call returns here. Callers pass
        // only filtered data, so getAppSplashScreen is non-null.
        if (SplashData == null || isFinishing() || isDestroyed() || imageLoading) return;
        String image = SplashData.getAppSplashScreen().getImageUrl();
        imageLoading = true;
        Glide.with(SplashActivity.this)
                .asBitmap()
                .load(image)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        // Clearing on a live screen, like a failed load, skips straight to the
                        // next screen so startup never waits on the image.
                        if (isFinishing() || isDestroyed()) return;
                        jumpAfterAdv();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load clears imageLoading inside jumpAfterAdv and proceeds to
                        // startInit, so a bad image URL never stalls startup.
                        jumpAfterAdv();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // imageLoading stays true until jumpAfterAdv, so the "adv_banner" timer's
                        // startInit does nothing while the ad is up.
                        showSplashBanner(SplashData, resource);
                    }
                });
    }

    /**
     * 预加载闪屏图片，供之后展示使用
     */
    public final void preloadSplashImage(final SplashData SplashData) {
        // Downloads the image into Glide's cache without displaying it. It is used when the
        // current data fails the filter or when the agreement is not yet accepted, so a later
        // launch can load the image from cache.
        if (SplashData == null || SplashData.getAppSplashScreen() == null
                || TextUtils.isEmpty(SplashData.getAppSplashScreen().getImageUrl())) {
            return;
        }
        // submit() starts the download in the background; the returned future is not awaited.
        Glide.with(SplashActivity.this)
                .downloadOnly()
                .load(SplashData.getAppSplashScreen().getImageUrl())
                .submit();
    }

    /**
     * 过滤SplashData数据，不满足展示条件时返回null
     */
    public final SplashData filterSplashData(final SplashData SplashData) {
        // Returns null when any display rule fails, and returns the same object otherwise. For
        // example, visibilityStatus 1 with an empty token returns null, and gender 2 for a
        // logged-in male user returns null.
        if (SplashData == null || SplashData.getAppSplashScreen() == null) {
            return null;
        }
        // visibilityStatus：1-仅已登录用户可见，0-仅未登录用户可见
        final String loginToken = UserInfo.getInstance().getToken();
        // Values of visibilityStatus other than 0 and 1 pass both checks and impose no login
        // condition.
        if (SplashData.getAppSplashScreen().getVisibilityStatus() == 1) {
            if (TextUtils.isEmpty(loginToken)) {
                return null;
            }
        }
        if (SplashData.getAppSplashScreen().getVisibilityStatus() == 0) {
            if (!TextUtils.isEmpty(loginToken)) {
                return null;
            }
        }
        // AppSplashScreenBean [ gender 性别：0-不区分，1-男，2-女 ]
        if (SplashData.getAppSplashScreen().getGender() != 0) {
            if (TextUtils.isEmpty(loginToken)) {
                return null;
            }
            if (UserInfo.getInstance().isMan() && SplashData.getAppSplashScreen().getGender() != 1) {
                return null;
            }
            if (!UserInfo.getInstance().isMan() && SplashData.getAppSplashScreen().getGender() != 2) {
                return null;
            }
        }
        // auditStatus 为 1 时，已登录且处于受限模式的用户不展示
        if (SplashData.getAppSplashScreen().getAuditStatus() == 1) {
            if (!TextUtils.isEmpty(loginToken) && UserCheckUtils.isInvalidMode()) {
                return null;
            }
        }
        // AppSplashScreenBean [ startTime,  endTime 展示起止时间 ]
        if (SplashData.getAppSplashScreen().getStartTime() != 0 && SplashData.getAppSplashScreen().getEndTime() != 0) {
            long now = System.currentTimeMillis();
            if (SplashData.getAppSplashScreen().getStartTime() > now) {
                return null;
            }
            if (now > SplashData.getAppSplashScreen().getEndTime()) {
                return null;
            }
        }
        return SplashData;
    }

    /**
     * 加载闪屏数据并展示，每次都拉取最新数据
     */
    public final void loadSplashData() {
        // Only launcher starts (MAIN action plus LAUNCHER category) run the ad flow; other starts,
        // such as launch() from inside the app, go straight to the update timer.
        Intent intent = getIntent();
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // 先读取上次缓存的数据，再拉取最新数据
            String cachedJson = KeyValueStore.getInstance().getString("splashPage_all", "");
            // The cached copy is shown right away so the ad does not wait for the network; the
            // request below then refreshes it.
            if (!TextUtils.isEmpty(cachedJson)) {
                splashData = GsonUtils.fromJson(cachedJson, SplashData.class);
                SplashData data = filterSplashData(splashData);
                if (null != data) {
                    loadSplashImage(data);
                }
            }

            presenter.requestSplash(ProcessLifecycleOwner.get(), new ApiCallback<SplashData>() {
                @Override
                public void onData(SplashData SplashData) {
                    // The reply is cached before the finishing check, so even a reply that arrives
                    // late updates the ad for the next launch.
                    splashData = SplashData.getResponseBean();
                    KeyValueStore.getInstance().putString("splashPage_all", GsonUtils.toJson(splashData));

                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    // If the filter passes, it tries to show the ad, which is ignored when a
                    // cached load is already running; otherwise it only preloads the image for
                    // later.
                    SplashData data = filterSplashData(SplashData.getResponseBean());
                    if (data != null) {
                        loadSplashImage(data);
                    } else {
                        preloadSplashImage(SplashData.getResponseBean());
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    LoginLog.debug("onFailure:" + code, " error:" + error);
                }

                @Override
                public void onWarning(int code, String error) {
                    super.onWarning(code, error);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                }
            });

            // Hides the system bars so the ad fills the screen.
            ImmersionBar.with(this).fullScreen(true).navigationBarEnable(false).hideBar(BarHide.FLAG_HIDE_BAR).init();
            // When this task ends, startInit runs unless the update dialog is open. startInit
            // itself does nothing while an ad image is loading or shown.
            TimerManager.getInstance().schedule("adv_banner", 2, new TimerManager.TimerListener() {
                @Override
                public void onTimeEnd(String type) {
                    if (updatePopup != null && updatePopup.isShow()) {
                        return;
                    }
                    startInit();
                }

                @Override
                public void onExecution(String type, int showTime) {
                    TimerUtils.startTimer(this, type, showTime);
                }
            });

        } else {
            // Non-launcher starts skip the ad and use the same delayed startInit path as after
            // agreement.
            startUpdateCheck();
        }
    }

    /**
     * A null Router result is not cached, so the next call asks Router again.
     */
    public final ILoginDialogService getLoginDialogService() {
        if (loginDialogService == null) {
            loginDialogService = Router.getInstance().getService(ILoginDialogService.class);
        }
        return loginDialogService;
    }

    /**
     * Same lazy lookup as the dialog service; a null result is looked up again on the next call.
     */
    public final ISplashService getSplashService() {
        if (splashService == null) {
            splashService = Router.getInstance().getService(ISplashService.class);
        }
        return splashService;
    }

    /**
     * Does nothing while a login dialog is showing, so the splash flow never starts underneath it.
     */
    public void enterApp() {
        ILoginDialogService dialogService = getLoginDialogService();
        if (dialogService != null && dialogService.isShowing()) {
            return;
        }
        ISplashService splashModule = getSplashService();
        if (splashModule != null) {
            splashModule.prepare();
            splashModule.startSplash(SplashActivity.this);
        }
    }

    /**
     * Reached from several timers and ad paths. The imageLoading check keeps it from running while
     * an ad is loading or visible; after that, each run repeats all the steps below.
     */
    public final void startInit() {
        LoginLog.debug(TAG, "进入初始化================");
        if (imageLoading) return;
        ISplashService splashModule = getSplashService();
        if (splashModule != null) {
            splashModule.attachView(this);
            splashModule.prepare();
        }
        runWisePackageQuery();
        runHuaweiPackageQuery();
        // Schedules presenter.checkUpdate 5000 ms later on the UI thread; each run of startInit
        // schedules another check.
        ThreadUtils.runOnUiThreadDelayed(this::onSplashTimeout, 5000L);
        ChannelHelper.getInstance().warmChannel();
        // The feature switches (family, voice room) that the home and mine entries read.
        presenter.fetchFeatures(ProcessLifecycleOwner.get());
        AnimPlayerManager.getInstance().release();
        // A missing user, an unbound phone state or a forced relogin goes through proceedToApp; a
        // known, bound user goes straight to the main page.
        if (isLoginRequired() || reLogin) {
            proceedToApp();
        } else {
            goToMainPage();
        }
    }

    /**
     * Returns true for an empty user id. Otherwise it reads "sp_bind_phone" from that user's own
     * preferences file, and only a stored 0 means no login is needed. SPUtils.getInt without a
     * default returns -1 for a missing key, which also means login.
     */
    public final boolean isLoginRequired() {
        String userId = UserInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return true;
        }

        SPUtils instance = SPUtils.getInstance(UserInfo.getInstance().getUserId());
        int bindPhone = instance.getInt("sp_bind_phone");

        LoginLog.error(TAG, "isGoLogin: bindPhone=" + bindPhone);
        if (bindPhone == 0) {
            return false;
        }
        return true;
    }

    @Override
    public void beforeCreate() {
        // Creates and attaches the presenter only when the base class reports none, so it is not
        // replaced when one already exists.
        if (isPresenterEmpty()) {
            presenter = new SplashPresenter();
            presenter.attachView(SplashActivity.this);
        }
    }

    /**
     * Branches on the "agree" preference. Without agreement, it shows the protocol dialog (agree
     * runs initServices, decline finishes) and only fetches and caches splash data, so no ad
     * appears on this launch. With agreement, it binds the services and runs the full ad flow.
     */
    public void showProtocolDialog() {
        LoginLog.info(TAG, "showProtocolDialog");
        boolean agreePrivacy = SPUtils.getInstance().getBoolean("agree");
        if (!agreePrivacy) {
            if (!isFinishing()) {
                ILoginDialogService dialogService = getLoginDialogService();
                if (dialogService != null) {
                    dialogService.showProtocol(SplashActivity.this, false, () -> initServices(), () -> finish());
                }
            }
            loadSplashConfig();
            return;
        } else {
            ISplashService splashModule = getSplashService();
            if (null != splashModule) {
                splashModule.bindActivity(this);
            }
            presenter.bindLifecycle(ProcessLifecycleOwner.get());
            presenter.attachActivity(this);
            loadSplashData();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * The last argument is true only when an update response exists and its isLimit is 0.
     */
    @Override
    public void showDownloadProgress(int progress) {
        ILoginDialogService dialogService = getLoginDialogService();
        if (dialogService != null) {
            dialogService.updateDownloadProgress(
                    SplashActivity.this,
                    progress,
                    updateResponse != null && updateResponse.getIsLimit() == 0);
        }
    }

    /**
     * Returns early while a login dialog is showing or an ad is on screen. If the splash service
     * handles the launch intent itself, the screen finishes without opening the main page.
     */
    public void goToMainPage() {
        ILoginDialogService dialogService = getLoginDialogService();
        if (dialogService != null && dialogService.isShowing()) {
            return;
        }
        if (adShown) return;
        UserInfo.getInstance().setAutoLogin(true);
        ISplashService splashModule = getSplashService();
        if (splashModule != null) {
            splashModule.prepare();
            if (splashModule.handleIntent(getIntent())) {
                finish();
                return;
            }
            splashModule.navigateToMain(SplashActivity.this);
        }
    }

    /**
     * Cancels any earlier "update" task first so only one is pending; when it ends, startInit runs
     * unless the update dialog is showing.
     */
    public final void startUpdateCheck() {
        TimerManager.getInstance().cancel("update");
        TimerManager.getInstance().schedule("update", 2, new TimerManager.TimerListener() {
            @Override
            public void onTimeEnd(String type) {
                if (updatePopup != null && updatePopup.isShow()) {
                    return;
                }
                startInit();
            }

            @Override
            public void onExecution(String type, int showTime) {
                TimerUtils.startTimer(this, type, showTime);
            }
        });
    }


    /**
     * Runs from both onCreate and onNewIntent, so every new intent repeats the whole start
     * sequence. The service's shouldFinish check and the non-root launcher check can each close
     * the screen before any dialog appears.
     */
    public final void initData() {
        AppInitializer.INSTANCE.init();
        // 透明状态栏
        ImmersionBar.with(SplashActivity.this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        ISplashService lifecycle = getSplashService();
        if (lifecycle != null) {
            lifecycle.initialize();
            if (lifecycle.shouldFinish(this)) {
                finish();
                return;
            }
        }

        // 不是任务栈根且由桌面图标启动时，直接关闭启动页
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    LoginLog.debug(TAG, "关闭启动页");
                    finish();
                    return;
                }
            }
        }
        if (getIntent() != null) {
            // Must be read before showProtocolDialog, because startInit later uses reLogin to pick
            // the route.
            reLogin = getIntent().getBooleanExtra("isReLogin", false);
        }
        // Closes every other activity so this screen becomes the only one in the app.
        ActivityUtils.finishAllActivitiesExceptNewest();

        showProtocolDialog();
        // Posts the signature check to the main thread 20 ms later, after the protocol flow has
        // started.
        new Handler(Looper.getMainLooper()).postDelayed(this::checkSignatures, 20);

    }

    /**
     * Registered only by jumpAfterAdv while the app is in the background, and removed in
     * onDestroy; a return to the foreground resumes the jump.
     */
    public Utils.OnAppStatusChangedListener appStatusListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            jumpAfterAdv();
        }

        @Override
        public void onBackground(Activity activity) {
            // 如果需要跳转即使在后台也需要跳转到其它页面，屏蔽该处
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginLog.info(TAG, "onCreate");
        // Registers before initData so that events arriving during startup are received; onDestroy
        // unregisters, even when initData finished the screen early.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        initData();
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Cancels every keyed timer and the countdown so that no callback reaches a destroyed
        // activity.
        TimerManager.getInstance().cancel("splash_loop");
        TimerManager.getInstance().cancel("update");
        TimerManager.getInstance().cancel("bindSplashBanner");
        TimerManager.getInstance().cancel("adv_banner");
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventBus) {

        // Code 52 shows the relogin dialog, code 108 shows the kicked dialog, and code 124 closes
        // this screen; other codes are ignored.
        if (eventBus.getCode() == 52) {
            ILoginDialogService dialogService = getLoginDialogService();
            if (dialogService != null) {
                dialogService.showRelogin(this);
            }
        } else if (eventBus.getCode() == 108) {

            // instanceof is false for null, so only a real LoginResponse reaches the cast.
            if (!(eventBus.getData() instanceof LoginResponse)) {
                return;
            }
            LoginResponse manifestedData = (LoginResponse) eventBus.getData();
            if (manifestedData != null) {
                showKickedDialog(manifestedData.getClosedDate(), manifestedData);
            }
        } else if (eventBus.getCode() == 124) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LoginLog.info(TAG, "onNewIntent");
        // setIntent must come first so that initData and loadSplashData read the new intent's
        // extras and action.
        setIntent(intent);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countdownTimer != null) {
            // Pausing keeps the ad countdown from expiring while the screen is not visible.
            countdownTimer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countdownTimer != null) {
            countdownTimer.start();
        }
    }

    /**
     * Dismisses other dialogs first, then shows the confirm dialog on whatever activity is on top;
     * confirming stores the login and opens the main page.
     */
    public void showKickedDialog(String kickedDate, LoginResponse loginResponse) {
        ILoginDialogService dialogService = getLoginDialogService();
        if (dialogService != null) {
            dialogService.dismissDialogs();
            dialogService.showLoginConfirm(ActivityUtils.getTopActivity(),
                    kickedDate, () -> {
                        saveLoginInfo(loginResponse);
                    });
        }
    }


    @Override
    public void showMessage(String message) {
        ILoginDialogService dialogService = getLoginDialogService();
        if (dialogService != null) {
            dialogService.showTip(this, message);
        }
    }

    @Override
    public void showUpdateDialog(CheckUpdateResponse response) {
        // Removes the "update" task even when the response is null, so startInit is not triggered
        // again from this timer.
        TimerManager.getInstance().remove("update");
        if (response == null || isFinishing()) return;
        updateResponse = response;
        if (updatePopup != null && updatePopup.isShow()) {
            return;
        }

        updatePopup = new BaseXpopup(SplashActivity.this);
        updatePopup.setContent(response.getUpdateContent());
        updatePopup.setTitle("版本更新");
        // Only an isLimit of 1 gets a cancel button. Otherwise, with touch-outside and back
        // dismissal disabled below, updating is the only way out of the dialog.
        if (response.getIsLimit() == 1) {
            updatePopup.setCancelText("取消");
        }
        updatePopup.setConfirmText("更新");
        updatePopup.disableTitleFakeBold();
        updatePopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                // Shows the reason for the storage permission, then requests it; the outcome
                // arrives in permissionCallback.
                PopupHelper.getInstance().showPermissionDesc(SplashActivity.this,
                        "存储", "需要开启存储权限，以保证您能正常更新到最新版本应用。", PermissionHelper.storageOnlyPermissions);
                PermissionHelper.requestPermissionsFromActivity(SplashActivity.this, permissionCallback
                        , PermissionHelper.storageOnlyPermissions);
            }

            @Override
            public void cancel() {
                goToMainPage();
            }
        });
        new XPopup.Builder(SplashActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(updatePopup)
                .show();
    }

    /**
     * updateResponse is set before the dialog that triggers these callbacks opens, so its fields
     * are available here.
     */
    public PermissionHelper.GrantedCallback permissionCallback = new PermissionHelper.GrantedCallback() {
        @Override
        public void onGranted() {
            LoginLog.debug(TAG, "权限申请成功");
            presenter.downloadUpdate(updateResponse.getDownloadUrl());
        }

        @Override
        public void onDenied(List<String> deniedPermissions) {
            LoginLog.debug(TAG, "权限申请被拒绝");
            // With isLimit 0 there is no cancel path, so a denial closes the screen; with isLimit
            // 1 the dialog stays up.
            if (updateResponse.getIsLimit() == 0) {
                finish();
            }
        }

        @Override
        public void onNeverAskAgain(List<String> neverAskAgainPermissions) {
            LoginLog.debug(TAG, "权限申请不再提醒");
            // Shows the rationale once for each WRITE_EXTERNAL_STORAGE entry; other permissions
            // are only logged.
            for (String permission : neverAskAgainPermissions) {
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ILoginDialogService dialogService = getLoginDialogService();
                    if (dialogService != null) {
                        dialogService.showStorageRationale(SplashActivity.this, this::openSettingsAndFinish);
                    }
                }
            }
        }

        // Opens this app's system settings page, then closes the screen.
        private void openSettingsAndFinish() {
            PermissionUtils.launchAppDetailsSettings();
            finish();
        }

        @Override
        public void onFailed() {
            LoginLog.debug(TAG, "权限申请失败");
        }
    };


    /**
     * Runs 5 seconds after each startInit.
     */
    private void onSplashTimeout() {
        presenter.checkUpdate();
    }

    private void checkSignatures() {
        // A new NativeLib instance is created on each check.
        NativeLib nativeLib = new NativeLib();
        nativeLib.checkSignatures(this);
    }

    /**
     * Used only before the agreement is accepted: it caches the JSON and preloads the image
     * without showing anything, so the next launch can show the ad from the cache. Failures are
     * ignored.
     */
    public final void loadSplashConfig() {
        presenter.requestSplash(ProcessLifecycleOwner.get(), new ApiCallback<SplashData>() {
            @Override
            public void onData(SplashData SplashData) {
                SplashData responseBean = SplashData.getResponseBean();
                preloadSplashImage(responseBean);
                String json = GsonUtils.toJson(responseBean);
                KeyValueStore.getInstance().putString("splashPage_all", json);
                LoginLog.debug("splashDataJson:", json);
            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    /**
     * Delegates directly to enterApp, which applies the same login-dialog check.
     */
    public void proceedToApp() {
        enterApp();
    }
}
