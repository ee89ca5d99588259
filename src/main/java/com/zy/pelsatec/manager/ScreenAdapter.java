/*
 * Classifies the device and window by size and ROM type, watches window layout changes on
 * foldables, and drives AutoSize's scaling units from the current window. Static helpers read the
 * maximum or current window bounds and convert them to dp: platform WindowMetrics from API 30,
 * Jetpack WindowMetricsCalculator below. isFoldDevice picks a ROM-specific reflection check and
 * falls back to the tablet size test. The shared instance keeps a WindowInfoTracker adapter, the
 * registered FoldListener and one layoutCallback. initWindowTracker must run before
 * registerFoldListener, and unregisterFoldListener drops the tracker, so it has to be created
 * again before the next registration.
 */
package com.zy.pelsatec.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowMetrics;

import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import com.blankj.utilcode.util.SizeUtils;
import com.zy.gamlib.base.utils.PushRomChecker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;

public class ScreenAdapter {
    /**
     * Created by initWindowTracker and set back to null by unregisterFoldListener.
     * registerFoldListener needs it non-null on fold devices.
     */
    public androidx.window.java.layout.WindowInfoTrackerCallbackAdapter windowTracker;

    public static ScreenAdapter instance = new ScreenAdapter();
    /**
     * A single listener slot: each successful registerFoldListener replaces it, and layoutCallback
     * reads it on every layout change.
     */
    public FoldListener foldListener;

    public interface FoldListener {
        void onFoldChanged();
    }

    /**
     * Largest bounds the window could take on this device, returned as {widthDp, heightDp}. For
     * example, bounds of 1600x2560 px at density 2.0 give {800, 1280}.
     */
    public static int[] getMaxWindowSizeDp(Activity activity) {
        Rect bounds;
        if (Build.VERSION.SDK_INT >= 30) {
            // Android 11+ API
            WindowMetrics metrics = activity.getWindowManager().getMaximumWindowMetrics();
            bounds = metrics.getBounds();
        } else {
            // 老版本 → 用 Jetpack WindowManager 兼容获取
            bounds = androidx.window.layout.WindowMetricsCalculator
                    .getOrCreate()
                    .computeMaximumWindowMetrics(activity)
                    .getBounds();
        }
        int width = Math.abs(bounds.right - bounds.left);
        int height = Math.abs(bounds.bottom - bounds.top);

        int widthDp = SizeUtils.px2dp(width);
        int heightDp = SizeUtils.px2dp(height);
        return new int[]{widthDp, heightDp};
    }


    /**
     * Bounds the activity window occupies right now, converted to {widthDp, heightDp} the same way
     * as getMaxWindowSizeDp.
     */
    public static int[] getCurrentWindowSizeDp(Activity activity) {
        Rect rect;
        if (Build.VERSION.SDK_INT >= 30) {
            // Android 11+ Api
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            rect = metrics.getBounds();
        } else {
            //老版本==》用  Jetpack WindowManager 兼容获取
            rect = androidx.window.layout.WindowMetricsCalculator
                    .getOrCreate()
                    .computeCurrentWindowMetrics(activity)
                    .getBounds();
        }
        int width = Math.abs(rect.right - rect.left);
        int height = Math.abs(rect.bottom - rect.top);
        int widthDp = SizeUtils.px2dp(width);
        int heightDp = SizeUtils.px2dp(height);
        return new int[]{widthDp, heightDp};
    }

    /**
     * 判断设备是否是平板：通过屏幕像素和密度换算出宽高（dp）判断
     *
     * @return true=平板 false=非平板
     */
    public static boolean isTablet(Context context) {
        // Uses the whole display metrics, not the window. Example: 1600x2560 px at density 2.0
        // gives 800x1280 dp with ratio 0.625, a tablet. 1080x2400 px at 2.75 gives about 393x873
        // dp, not a tablet because the width is under 600.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = context.getResources().getDisplayMetrics().density; // 密度
        int widthPixels = metrics.widthPixels; // 屏幕宽度（像素）
        int heightPixels = metrics.heightPixels; // 屏幕高度（像素）

        float widthDp = widthPixels / density; // 屏幕宽度（dp）
        float heightDp = heightPixels / density; // 屏幕高度（dp）
        // The ratio is width over height, so in landscape it is above 1. Only ratios below 2.0
        // pass; for example, 1280x800 dp gives 1.6 and passes.
        float aspectRatio = widthDp / heightDp; // 宽高比

        // 判断是否为平板：宽高均大于600dp且宽高比小于2.0
        return widthDp > 600 && heightDp > 600 && aspectRatio < 2.0;
    }

    /**
     * 判断设备是否是折叠屏
     * 暂只适配 Oplus的设备判断
     * 通过设备特性接口判断产品特性是否支持 折叠屏特性
     *
     * @return true=折叠屏 false=非折叠屏
     *
     */
    public static boolean isOplusFoldDevice() {
        // Every step goes through reflection. When the class or a method is absent, the exception
        // is printed and false is returned, and a non-Boolean result also counts as false.
        Class<?> clazz = null;
        try {
            // Oplus设备类名
            clazz = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            // 反射获取实例方法
            Method getInstance = clazz.getMethod("getInstance");
            // 获取实例
            Object instance = getInstance.invoke(null);
            // 判断产品配置管理器是否支持 折叠屏特性
            Method hasFeature = clazz.getDeclaredMethod("hasFeature", String.class);
            Object result = hasFeature.invoke(instance, "oplus.hardware.type.fold");
            return result instanceof Boolean && (Boolean) result;
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
                 IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断设备是否是折叠屏
     * 按 ROM 类型分别判断，其余设备按屏幕尺寸判断
     *
     * @return true=折叠屏 false=非折叠屏
     *
     */
    public static boolean isFoldDevice(Context context) {
        // The ROM checks run in order, so the first matching ROM type alone decides. A device of
        // none of these types counts as foldable whenever isTablet holds, so large non-folding
        // tablets pass too.
        if (PushRomChecker.isOplusRom()) {
            // Oplus的设备
            return isOplusFoldDevice();
        } else if (PushRomChecker.isFtRom()) {
            return isFtFoldableDevice();
        } else if (PushRomChecker.isMultiDisplayRom()) {
            return isMultiDisplayActive();
        } else {
            return isTablet(context);
        }
    }

    /**
     * 判断设备是否是折叠屏
     * 通过 android.util.FtDeviceInfo 的设备类型判断
     *
     * @return true=折叠屏 false=非折叠屏
     */
    public static boolean isFtFoldableDevice() {
        try {
            Class<?> deviceInfoClass = Class.forName("android.util.FtDeviceInfo");
            Method getDeviceTypeMethod = deviceInfoClass.getMethod("getDeviceType");
            // Only the exact String "foldable" returns true. Any reflection failure is caught,
            // printed and gives false.
            Object deviceType = getDeviceTypeMethod.invoke(deviceInfoClass);
            return "foldable".equals(deviceType);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断设备是否是折叠屏
     * 通过系统属性 persist.sys.muiltdisplay_type 判断
     *
     * @return true=折叠屏 false=非折叠屏
     */
    public static boolean isMultiDisplayActive() {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getIntMethod = systemPropertiesClass.getMethod("getInt", String.class, int.class);
            // The property read defaults to 0 when unset, and only the value 2 counts as foldable.
            int type = (int) getIntMethod.invoke(systemPropertiesClass, "persist.sys.muiltdisplay_type", 0);
            return type == 2;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Requires initWindowTracker first. On non-fold devices the listener is neither stored nor
     * registered. Updates are delivered through Runnable::run, so the callback runs on whichever
     * thread the tracker emits on.
     */
    public void registerFoldListener(Activity activity, FoldListener listener) {
        // 判断设备是否是折叠屏，是才进行监听
        if (isFoldDevice(activity)) {
            foldListener = listener;
            // 仅在支持折叠屏的设备上注册监听器
            windowTracker.addWindowLayoutInfoListener(activity, Runnable::run, layoutCallback);
        }
    }

    /**
     * Synchronized on the shared instance. Each call builds a fresh adapter over the context's
     * WindowInfoTracker.
     */
    public synchronized void initWindowTracker(Context context) {
        //创建WindowInfoTracker实例来监听折叠屏状态
        windowTracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(context));
    }

    /**
     * Removes the single shared layoutCallback and nulls the tracker, so a second call does
     * nothing. foldListener is not cleared here.
     */
    public void unregisterFoldListener() {
        // 清理监听
        if (windowTracker != null) {
            windowTracker.removeWindowLayoutInfoListener(layoutCallback);
            windowTracker = null;
        }
    }

    /**
     * Every WindowLayoutInfo emission triggers onFoldChanged, not only fold-state changes, and the
     * layout info itself is not passed on.
     */
    public class WindowLayoutCallback implements androidx.core.util.Consumer<WindowLayoutInfo> {
        @Override
        public void accept(WindowLayoutInfo layoutInfo) {
            // 检测到布局变化，即可知道折叠屏状态变化
            if (foldListener == null) return;
            foldListener.onFoldChanged();
        }
    }

    /**
     * One shared callback instance, so unregisterFoldListener removes exactly what
     * registerFoldListener added.
     */
    public WindowLayoutCallback layoutCallback = new WindowLayoutCallback();

    public static ScreenAdapter getInstance() {
        return instance;
    }

    /**
     * Width only decides: a maximum width over 600 dp counts as large whatever the height. 800 dp
     * returns true, while exactly 600 returns false.
     */
    public static boolean isLargeMaxWindow(Activity activity) {
        return getMaxWindowSizeDp(activity)[0] > 600;
    }

    public static boolean isLargeCurrentWindow(Activity activity) {
        return getCurrentWindowSizeDp(activity)[0] > 600;
    }

    /**
     * 配置AutoSize适配策略
     * 根据窗口尺寸动态调整UI适配单位
     */
    public void configureAutoSize() {
        // The listener runs before AutoSize adapts each target and rewrites AutoSize's global
        // units, so each adaptation overwrites the previous settings. There are three outcomes. A
        // large maximum window that is also large now uses MM subunits with SP and DP off. A large
        // device in a narrow window, and a narrow device, both use IN subunits with SP and DP on.
        AutoSizeConfig.getInstance()
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        if (activity == null) {
                            return;
                        }
                        // The activity's pixel size is set as the design width and height before
                        // setDesignSize is applied. If either side is zero, the method stops here
                        // and the previous settings stay in place.
                        int[] currentWidthHeight = {
                                activity.getResources().getDisplayMetrics().widthPixels,
                                activity.getResources().getDisplayMetrics().heightPixels
                        };
                        if (currentWidthHeight[0] == 0 || currentWidthHeight[1] == 0) {
                            return;
                        }
                        // 获取当前 Activity 的 windowMetrics:
                        // 如果当前 Activity 是分屏状态：currentWindowMetrics 获取的是 当前窗体占用的实际尺寸
                        // 如果当前 Activity 是非分屏状态：currentWindowMetrics 获取的是 屏幕尺寸
                        // 获取当前 Activity 的 windowMaxMetrics:
                        // 如果当前 Activity 是分屏状态：windowMaxMetrics 获取的是 设备最大的屏幕尺寸
                        // 如果当前 Activity 是非分屏状态：windowMaxMetrics 获取的是 实际窗体尺寸，和 currentWindowMetrics 获取的尺寸相同
                        if (isLargeMaxWindow(activity)) {
                            // 最大窗口宽度大于600dp
                            if (isLargeCurrentWindow(activity)) {
                                // 当前窗口宽度也大于600dp：按平板设计尺寸适配
                                AutoSizeConfig.getInstance()
                                        .setCustomFragment(true)
                                        .getUnitsManager()
                                        .setSupportSP(false)
                                        .setSupportDP(false)
                                        .setSupportSubunits(Subunits.MM);
                                // The tablet design size follows orientation: 1556x1395 in
                                // landscape, 1395x1556 otherwise.
                                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    // 横屏
                                    AutoSizeConfig.getInstance()
                                            .getUnitsManager()
                                            .setDesignWidth(currentWidthHeight[0])
                                            .setDesignHeight(currentWidthHeight[1])
                                            .setDesignSize(1556, 1395);
                                } else {
                                    AutoSizeConfig.getInstance()
                                            .getUnitsManager()
                                            .setDesignWidth(currentWidthHeight[0])
                                            .setDesignHeight(currentWidthHeight[1])
                                            .setDesignSize(1395, 1556);
                                }
                            } else {
                                // 当前窗口宽度不足600dp（如分屏）：按手机设计尺寸适配
                                AutoSizeConfig.getInstance()
                                        .setCustomFragment(true)
                                        .getUnitsManager()
                                        .setSupportSP(true)
                                        .setSupportDP(true)
                                        .setSupportSubunits(Subunits.IN);
                                // The phone design size swaps the same way: 1334x750 in landscape,
                                // 750x1334 otherwise. For example, a 900 dp-wide device in a 450
                                // dp split window ends up here.
                                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    // 横屏
                                    AutoSizeConfig.getInstance()
                                            .getUnitsManager()
                                            .setDesignWidth(currentWidthHeight[0])
                                            .setDesignHeight(currentWidthHeight[1])
                                            .setDesignSize(1334, 750);
                                } else {
                                    AutoSizeConfig.getInstance()
                                            .getUnitsManager()
                                            .setDesignWidth(currentWidthHeight[0])
                                            .setDesignHeight(currentWidthHeight[1])
                                            .setDesignSize(750, 1334);
                                }
                            }

                        } else {
                            // 最大窗口宽度不足600dp：按手机设计尺寸适配
                            AutoSizeConfig.getInstance()
                                    .setCustomFragment(true)
                                    .getUnitsManager()
                                    .setSupportSP(true)
                                    .setSupportDP(true)
                                    .setSupportSubunits(Subunits.IN);
                            // Narrow devices always get the portrait design size 750x1334,
                            // whatever the orientation.
                            AutoSizeConfig.getInstance()
                                    .getUnitsManager()
                                    .setDesignWidth(currentWidthHeight[0])
                                    .setDesignHeight(currentWidthHeight[1])
                                    .setDesignSize(750, 1334);
                        }
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                    }
                });
    }
}
