/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: only the members this app calls. */
package me.jessyan.autosize;

import android.content.res.Resources;

/** Adaptation applied straight to a Resources object (for pages that override getResources). */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Adapts to the global design size; the app declares none, so the metrics are left as they are. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.convertResources(resources, sizeInDp, isBaseOnWidth);
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        AutoSize.convertResources(resources, designWidthInDp, true);
    }
}
