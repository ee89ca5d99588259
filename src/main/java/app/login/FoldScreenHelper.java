/*
 * Detects foldable or large-screen devices, reports window layout changes and chooses AutoSize
 * design sizes by window width. The singleton instance holds the tracker adapter and the current
 * FoldListener. init creates the adapter, and startListening registers layoutConsumer for an
 * activity when the device counts as foldable. stopListening removes the consumer and clears the
 * adapter, so init must run again before the next startListening. setupAutoSize installs a
 * listener that compares maximum and current window widths in dp against 600 before each
 * adaptation, while the static helpers read screen metrics, query vendor system classes by
 * reflection and test FoldingFeature states.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.util.Consumer;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import com.blankj.utilcode.util.SizeUtils;
import com.zy.pelsatec.utils.DeviceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.unit.Subunits;

public class FoldScreenHelper {
    
    // 回调接口．用于当窗口因折叠而变化的时候通知
    public interface FoldListener {
        /**
         * 当前为 半开状态时 的回调
         */
        void onHalfOpen();
        
        /**
         * 窗口布局发生变化时的回调
         */
        void onLayoutChanged();
        
        /**
         * 当前状态为 平放展开状态 时的回调
         */
        void onFlat();
        
        /**
         * @param isVertical 指示 是否是竖着的 完全合拢的 状态
         */
        void onSeparating(boolean isVertical);
    }
    
    /**
     * Set by startListening and read by LayoutInfoConsumer; stays null until listening starts on a
     * foldable device.
     */
    public FoldListener listener;
    
    /**
     * 窗口布局监听回调
     */
    public class LayoutInfoConsumer implements Consumer<WindowLayoutInfo> {
        
        /**
         * Each layout update only triggers onLayoutChanged; the folding features inside the update
         * are not examined here.
         */
        @Override
        public void accept(WindowLayoutInfo newLayoutInfo) {
            // 窗口布局变化时回调该方法
            if (listener == null) {
                return;
            }
            listener.onLayoutChanged();
        }
    }
    
    /**
     * Returns {width, height} in dp of the largest window the activity could have, using
     * WindowManager on Android R and later and the Jetpack calculator before that.
     */
    public static int[] getMaximumSizeDp(Activity activity) {
        Rect bounds;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = activity.getWindowManager();
            bounds = wm.getMaximumWindowMetrics().getBounds();
        } else {
            WindowMetricsCalculator calculator;
            calculator = WindowMetricsCalculator.getOrCreate();
            WindowMetrics currentWindowMetrics = calculator.computeMaximumWindowMetrics(activity);
            bounds = currentWindowMetrics.getBounds();
        }
        
        // Math.abs keeps the size positive even if the edges are reversed; for example a 1080 px
        // width at density 3 becomes 360 dp.
        int width = Math.abs(bounds.right - bounds.left);
        int height = Math.abs(bounds.bottom - bounds.top);
        return new int[]{SizeUtils.px2dp(width), SizeUtils.px2dp(height)};
    }
    
    /**
     * Same as getMaximumSizeDp but for the window as it is now, which can be smaller than the
     * maximum, for example in multi-window mode.
     */
    public static int[] getCurrentSizeDp(Activity activity) {
        Rect bounds;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = activity.getWindowManager();
            bounds = wm.getCurrentWindowMetrics().getBounds();
        } else {
            WindowMetricsCalculator calculator;
            calculator = WindowMetricsCalculator.getOrCreate();
            WindowMetrics currentWindowMetrics = calculator.computeCurrentWindowMetrics(activity);
            bounds = currentWindowMetrics.getBounds();
        }
        
        int width = Math.abs(bounds.right - bounds.left);
        int height = Math.abs(bounds.bottom - bounds.top);
        return new int[]{SizeUtils.px2dp(width), SizeUtils.px2dp(height)};
    }
    
    //是否是平板
    public static boolean isTablet(Context context) {
        // 获取设备的屏幕尺寸信息
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = context.getResources().getDisplayMetrics().density;
        
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        
        // 将像素转换为 dp 单位
        float widthDp = widthPixels / density;
        float heightDp = heightPixels / density;
        
        // 判断设备是否为平板
        boolean isTablet = widthDp > 600 && heightDp > 600 && widthDp / heightDp < 2;
        
        
        // All three conditions must hold: 1600 by 2560 px at density 2 is 800 by 1280 dp with
        // ratio 0.625, so a tablet; 1080 by 2400 px at density 3 is only 360 dp wide, so not.
        return isTablet;
    }
    
    //是否是oplus折叠屏
    public static boolean isOplusFoldDevice() {
        boolean isOppo = false;
        try {
            Class clazz = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            // getInstance is static, so it is invoked with a null receiver; its result is the
            // object hasFeature is then called on.
            Object hasFeature = clazz.getMethod("getInstance").invoke(null);
            Method method = clazz.getDeclaredMethod("hasFeature", String.class);
            Object invoke = method.invoke(hasFeature, "oplus.hardware.type.fold");
            // A non-Boolean result counts as not foldable.
            isOppo = invoke instanceof Boolean ? (Boolean) invoke : false;
            
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
                 IllegalAccessException e) {
            // The listed reflection failures are logged and the method returns false.
            e.printStackTrace();
        }
        return isOppo;
    }
    
    //是否是第三方支持折叠屏
    public static boolean isFoldable(Context context) {
        
        // The first matching ROM check decides the answer outright; a ROM that matches never falls
        // back to isTablet.
        if (DeviceUtils.isOplusRom()) {
            return isOplusFoldDevice();
        }
        if (DeviceUtils.isFtRom()) {
            return isFtFoldable();
        }
        if (DeviceUtils.isMultiDisplayRom()) {
            return isMultiDisplayDevice();
        }
        return isTablet(context);
    }
    //是否是FtDeviceInfo标记的折叠屏
    public static boolean isFtFoldable() {
        try {
            Class deviceInfo = Class.forName("android.util.FtDeviceInfo");
            Method getDeviceTypeMethod = deviceInfo.getMethod("getDeviceType");
            // Only the exact string "foldable" counts; any other value or any exception gives
            // false.
            Object deviceType = getDeviceTypeMethod.invoke(deviceInfo);
            // 检查设备类型是否为可折叠类型
            return "foldable".equals(deviceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    //是否是第三方多形态设备
  
    public static boolean isMultiDisplayDevice() {
        boolean isMultiDisplay = false;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method method = c.getMethod("getInt", new Class[]{ String.class,int.class });
            // The property is read with a default of 0, so an unset property gives false; only the
            // value 2 counts.
            Object invoke = method.invoke(c, new Object[]{ "persist.sys.muiltdisplay_type", 0 });
            isMultiDisplay = (Integer)invoke == 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMultiDisplay;
    }
    
    // 开始启动监听某 Activity 的对应窗口布局 并绑定回调
    public void startListening(Activity tarAct, FoldListener listener) {
        // On a device that is not foldable nothing is stored or registered, so any previous
        // listener stays in place.
        if (!isFoldable(tarAct)) {
            return;
        }
        if (this.listener != listener) {
            this.listener = listener;
        }
        // Requires init to have run since the last stopListening, otherwise trackerAdapter is
        // null; Runnable::run delivers updates on whichever thread the tracker uses.
        trackerAdapter.addWindowLayoutInfoListener(tarAct, Runnable::run, layoutConsumer);
    }
    
    /**
     * Must run before startListening; each call builds a fresh adapter for the given context.
     */
    public synchronized void init(Context mContext) {
        WindowInfoTracker tracker = WindowInfoTracker.getOrCreate(mContext);
        trackerAdapter = new WindowInfoTrackerCallbackAdapter(
                tracker
        );
    }
    
    public void stopListening() {
        if (trackerAdapter != null) {
            trackerAdapter.removeWindowLayoutInfoListener(layoutConsumer);
            trackerAdapter = null;
        }
    }
    
    // 判断是否是 垂直方向接口
    public static boolean isHalfOpenVerticalHinge(FoldingFeature inFeature) {
        // These three tests accept null and return false for it, so callers can pass a feature
        // that may be absent.
        if (inFeature == null) {
            return false;
        }
        // Both the half-opened state and a vertical fold line are required; a flat vertical fold
        // gives false.
        if (inFeature.getState() != FoldingFeature.State.HALF_OPENED
                || inFeature.getOrientation() != FoldingFeature.Orientation.VERTICAL) {
            return false;
        }
        return true;
    }
    
    // 判断是否是 水平方向接口
    public static boolean isHalfOpenHorizontal(FoldingFeature inFeature) {
        if (inFeature == null) {
            return false;
        }
        if (inFeature.getState() != FoldingFeature.State.HALF_OPENED
                || inFeature.getOrientation() != FoldingFeature.Orientation.HORIZONTAL) {
            return false;
        }
        return true;
    }
    
    // 判断是否是 平放且分隔的状态
    public static boolean isFlatSeparating(FoldingFeature inFeature) {
        if (inFeature == null) {
            return false;
        }
        // Requires a flat posture and a fold that separates content; a half-opened fold gives
        // false.
        if (inFeature.getState() != FoldingFeature.State.FLAT
                || !inFeature.isSeparating()) {
            return false;
        }
        return true;
    }
    
    //判断是否是支持的宽度
    public static boolean isMaxWidthLarge(Activity activity) {
        //当前最大宽度
        int[] maximumSizeDp = FoldScreenHelper.getMaximumSizeDp(activity);
        int maxWidth = maximumSizeDp[0];
        // Width must exceed 600 dp, so exactly 600 dp counts as small.
        return maxWidth > 600;//平板，折叠实例
    }
    //判断是否是支持的宽度
    public static boolean isCurrentWidthLarge(Activity activity) {
        //当前宽度
        int[] maximumSizeDp = FoldScreenHelper.getCurrentSizeDp(activity);
        int maxWidth = maximumSizeDp[0];
        // Uses the current window rather than the maximum, so the result can change with
        // multi-window or folding while isMaxWidthLarge stays the same.
        return maxWidth > 600;//平板，折叠实例
    }
    //初始化适配大小
    public void setupAutoSize() {
        // AutoSize invokes onAdaptBefore before adapting a target, so units and design size are
        // chosen again each time.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                if (activity == null) return;
                int[] ints = { activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels };
                // Skips configuration while the activity reports zero pixel width or height,
                // keeping the previous settings.
                if (ints[0] == 0 || ints[1] == 0) return;
                // Three outcomes: a large current window switches to MM subunits with dp and sp
                // adaptation off and a 1556 by 1395 design, swapped in portrait; a large maximum
                // but small current window uses IN subunits with dp and sp on and 1334 by 750 or
                // 750 by 1334; a small maximum always uses 750 by 1334 whatever the orientation.
                if (isMaxWidthLarge(activity)) {
                    if(isCurrentWidthLarge(activity)) {
                        AutoSizeConfig.getInstance().setCustomFragment(true).getUnitsManager().setSupportSP(false).setSupportDP(false).setSupportSubunits(Subunits.MM);
                        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            AutoSizeConfig.getInstance().getUnitsManager().setDesignWidth(ints[0]).setDesignHeight(ints[1]).setDesignSize(1556, 1395);
                        } else {
                            AutoSizeConfig.getInstance().getUnitsManager().setDesignWidth(ints[0]).setDesignHeight(ints[1]).setDesignSize(1395, 1556);
                        }
                    }else{
                        AutoSizeConfig.getInstance().setCustomFragment(true).getUnitsManager().setSupportSP(true).setSupportDP(true).setSupportSubunits(Subunits.IN);
                        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            AutoSizeConfig.getInstance().getUnitsManager().setDesignWidth(ints[0]).setDesignHeight(ints[1]).setDesignSize(1334, 750);
                        } else {
                            AutoSizeConfig.getInstance().getUnitsManager().setDesignWidth(ints[0]).setDesignHeight(ints[1]).setDesignSize(750, 1334);
                        }
                    }
                } else {
                    AutoSizeConfig.getInstance().setCustomFragment(true).getUnitsManager().setSupportSP(true).setSupportDP(true).setSupportSubunits(Subunits.IN);
                    AutoSizeConfig.getInstance().getUnitsManager().setDesignWidth(ints[0]).setDesignHeight(ints[1]).setDesignSize(750, 1334);
                }
            }
            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            
            }
        });
    
    }
    /**
     * Shared by startListening and stopListening, so removal targets the same consumer object that
     * was added.
     */
    public LayoutInfoConsumer layoutConsumer = new LayoutInfoConsumer();
    public WindowInfoTrackerCallbackAdapter trackerAdapter;
    
    /**
     * Returns the instance created when the class loads.
     */
    public static FoldScreenHelper getInstance() {
        return instance;
    }
    
    
    public static FoldScreenHelper instance = new FoldScreenHelper();
    
    // 查询当前和最大窗口尺寸，结果不做使用
    public void probeWindowMetrics(Activity tarAct) {
        // Reads both window sizes through the same two paths as the size getters and discards the
        // results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = tarAct.getWindowManager();
            wm.getCurrentWindowMetrics().getBounds();
            wm.getMaximumWindowMetrics().getBounds();
        } else {
            WindowMetricsCalculator calculator;
            calculator = WindowMetricsCalculator.getOrCreate();
            calculator.computeCurrentWindowMetrics(tarAct).getBounds();
            calculator.computeMaximumWindowMetrics(tarAct).getBounds();
        }
    }
    
}
