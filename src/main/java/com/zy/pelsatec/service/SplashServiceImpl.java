/*
 * Implements the splash service routed at "/splash/service/main". It covers the startup path: it
 * opens the login or splash screen, handles offline push intents, and excludes the one-key login
 * pages from AutoSize. It records map and location privacy consent, checks teen mode, and sets the
 * global logged-in flag. bindActivity starts the ad, push, share-trace and Bugly SDKs, then runs
 * two app-market attribution queries on background threads.
 */
package com.zy.pelsatec.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.ads.convert.BDConvert;
import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.qq.gdt.action.GDTAction;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.login.UserInfo;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;
import com.zy.pelsatec.App;
import com.zy.pelsatec.feature.api.ISplashService;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.manager.OaidManager;
import com.zy.pelsatec.manager.YDWatchManManager;
import com.zy.pelsatec.manager.ShareTraceManager;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.login.NewLoginActivity;
import com.zy.pelsatec.ui.login.splash.SplashActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zentetec.map.choose.MapPrivacyPrefs;

import app.push.PushUtils;
import app.channel.ChannelHelper;
import app.state.AppState;
import push.OfflineMessageHelper;

import me.jessyan.autosize.AutoSizeConfig;

import logging.AppLogger;

@Route(path = "/splash/service/main")
public class SplashServiceImpl implements ISplashService {
    @Override
    public void init(Context context) {

    }

    /**
     * Opens the login screen, not a splash screen; the activity is used only as the launch
     * context.
     */
    @Override
    public void startSplash(Activity mActivity) {
        
        NewLoginActivity.launch(mActivity);
    }
    
    @Override
    public void navigateToMain(Activity mActivity) {
        ActivityUtils.startActivity(HomeActivity.class);
    }
    
    @Override
    public boolean handleIntent(Intent intent) {
        // Returns true only when the intent parses into an offline message, which is handled here,
        // so the caller can skip its own handling.
        OfflineMessageBean bean = OfflineMessageHelper.parseIntent(intent);
        if (bean != null) {
            OfflineMessageHelper.handleOfflineMessage(bean);
            return true;
        }
        return false;
    }
    
    @Override
    public void initialize() {
        // The three one-key login SDK activities are excluded from AutoSize adaptation, so they
        // keep their own sizing.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(ShanYanOneKeyActivity.class)
                .addCancelAdaptOfActivity(CmccLoginActivity.class)
                .addCancelAdaptOfActivity(GenLoginAuthActivity.class);
    }
    
    @Override
    public void attachView(Context context) {
        // 回调所有 SDK 隐私已同意
        YDWatchManManager.onPrivacyAgreed();
        // Tencent location must be told about consent before any location call, so this runs in
        // the privacy callback and not at startup.
        // The served location SDK (7.2.8) has no privacy setter; newer SDKs get it by name.
        try {
            // The method is static, so the receiver is null; any failure, including a missing
            // method, is swallowed so the preferences below are still set.
            TencentLocationManager.class.getMethod("setUserAgreePrivacy", boolean.class).invoke(null, true);
        } catch (Throwable ignored) {
        }
        MapPrivacyPrefs.setMapAgreePrivacy(App.getAppInstance(), true);
        MapPrivacyPrefs.setLocationAgreePrivacy(App.getAppInstance(), true);
        MapPrivacyPrefs.setSecretKey(BaseApplication.getAppContext(), "YOUR_TENCENT_MAP_KEY");
    }
    
    public void startSplash(Context context, String roomNumber) {
        // 使用 applicationContext 启动
        Context appCtx = context.getApplicationContext();
        // Starting from the application context, which is not an activity, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start; the room number travels as the
        // "ext" extra.
        Intent intent = new Intent(appCtx, SplashActivity.class);
        intent.putExtra("ext", roomNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCtx.startActivity(intent);
    }
    
    /**
     * The preference file is per user id and defaults to false; true means the teen mode page has
     * been opened and the caller should finish.
     */
    @Override
    public boolean shouldFinish(Context context) {
        // 检查用户是否开启了青少年模式
        boolean isTeenModeOpen = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .getBoolean("sp_teen_mode_open", false);
        
        if (isTeenModeOpen) {
            // 打开青少年模式
            RouteNavigator.MineRoutes.openTeenMode(context);
            return true;
        }
        return false;
    }
    
    @Override
    public void prepare() {
        // Sets the process-wide flag that other code reads through AppState.
        AppState.loggedIn = true;
    }
    
    /**
     * The Bugly strategy is filled in before initCrashReport, because only settings passed at init
     * take effect; the attribution queries start last and run off the calling thread.
     */
    @Override
    public void bindActivity(Activity mActivity) {
        //广点通初始化
        GDTAction.start();
        //字节跳动
        BDConvert.INSTANCE.init(BaseApplication.getApplication(), mActivity);
        //oaid
        OaidManager.startAfterSdkInit(App.getAppInstance());
        //推送
        PushUtils.initPush();
        ShareTraceManager.getInstance().initShareTrace(App.getAppInstance());
        //腾讯云异常捕获平台
        
        CrashReport.setIsDevelopmentDevice(mActivity.getApplicationContext(), false);
// 初始化 Bugly 用户配置
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mActivity.getApplicationContext());
        // 设置分发渠道
        strategy.setAppChannel(ChannelHelper.getChannel(mActivity.getApplication()));
// 设置应用的版本号
        strategy.setAppVersion(AppUtils.getAppVersionName());
// 设置包名
        strategy.setAppPackageName(mActivity.getPackageName());
// 设置设备 ID
        strategy.setDeviceID(CommonUtils.getAndroidId());
        strategy.setDeviceModel(DeviceUtils.getModel());

        // The false argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(mActivity.getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        
        // 启动荣耀广告归因查询（异步）
        runHonorAttribution(mActivity);
        // 启动华为广告归因查询（异步）
        runHuaweiAttribution(mActivity);
    }
    
    /**
     * 在后台线程中执行荣耀广告归因查询。
     */
    public final void runHonorAttribution(Activity mActivity) {
        // The lambda keeps a reference to the activity until the query finishes.
        ThreadHelper.INST.execute(() -> queryHonorAttribution(mActivity));
    }
    
    /**
     * 查询荣耀广告归因信息，出错时记录日志。
     */
    public static void queryHonorAttribution(Activity mActivity) {
        // The package name is passed as selection arguments with a null selection; any exception
        // is only logged, and finally closes the cursor whether or not the query threw.
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.hihonor.appmarket.commondata/item/wisepackage");
            cursor = mActivity.getContentResolver().query(uri, null, null, new String[]{mActivity.getPackageName()}, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
        } catch (Exception e) {
            AppLogger.d("SplashService", "honorAdAttribution error: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * 在后台线程中执行华为广告归因查询。
     */
    public final void runHuaweiAttribution(Activity mActivity) {
        ThreadHelper.INST.execute(() -> queryHuaweiAttribution(mActivity));
    }
    
    /**
     * 查询华为广告归因信息，出错时记录日志。
     */
    public static void queryHuaweiAttribution(Activity mActivity) {
        // Follows the same pattern as the Honor query, against a different provider path.
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
            cursor = mActivity.getContentResolver().query(
                    uri,
                    null,
                    null,
                    new String[]{mActivity.getPackageName()},
                    null
            );
            if (cursor != null) {
                cursor.moveToFirst(); // 移动到结果集的第一行
            }
        } catch (Exception e) {
            // 捕获并记录异常信息
            AppLogger.d("SplashService", "huaweiAdAttribution error: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
