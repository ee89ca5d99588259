/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: only the members this app calls. */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

/**
 * Rewrites the density fields of a page's display metrics so that sizeInDp design dp span the
 * screen width (or height).
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getExternalAdaptManager().isCancelAdapt(activity.getClass())) {
            return;
        }
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = activityMetrics.widthPixels;
        int screenHeight = activityMetrics.heightPixels;
        apply(activityMetrics, sizeInDp, isBaseOnWidth, screenWidth, screenHeight);
        Application application = activity.getApplication();
        if (application != null) {
            apply(application.getResources().getDisplayMetrics(), sizeInDp, isBaseOnWidth, screenWidth, screenHeight);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    static void convertResources(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        apply(metrics, sizeInDp, isBaseOnWidth, metrics.widthPixels, metrics.heightPixels);
    }

    private static void apply(DisplayMetrics metrics, float sizeInDp, boolean isBaseOnWidth,
                              int screenWidth, int screenHeight) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        UnitsManager units = config.getUnitsManager();
        DisplayMetrics init = config.getInitMetrics();
        int screenSize = isBaseOnWidth ? screenWidth : screenHeight;
        if (screenSize <= 0) {
            return;
        }
        float targetDensity = screenSize / sizeInDp;
        if (units.isSupportDP()) {
            metrics.density = targetDensity;
            metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (units.isSupportSP()) {
            float fontRatio = init.density > 0 ? init.scaledDensity / init.density : 1f;
            metrics.scaledDensity = targetDensity * fontRatio;
        }
        Subunits subunits = units.getSupportSubunits();
        float designSize = isBaseOnWidth ? units.getDesignWidth() : units.getDesignHeight();
        if (subunits != Subunits.NONE && designSize > 0) {
            // TypedValue turns PT/IN/MM into px through xdpi, so the design size in subunits spans the screen.
            metrics.xdpi = screenSize * subunits.perInch() / designSize;
        }
    }
}
