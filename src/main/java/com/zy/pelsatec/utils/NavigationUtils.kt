/*
 * Estimates the navigation bar height and decides whether an on-screen navigation bar is present.
 * The height comes from the framework's navigation_bar_height dimension. Presence is ruled out by
 * a zero height, by Xiaomi and Vivo gesture settings, or by comparing real and usable display
 * metrics. One shared instance is created lazily through getInstance.
 */
package com.zy.pelsatec.utils

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils

class NavigationUtils private constructor() {
    /**
     * 获取导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        val res: Resources = context.resources
        // Looks up the framework dimension by name; 0 means no such resource exists, and the
        // height stays 0.
        val resourceId: Int = res.getIdentifier("navigation_bar_height", "dimen", "android")

        var height = if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else {
            0
        }

        // A missing or tiny app-level value falls back to the framework's own resource. When
        // resourceId is 0 the fallback is skipped, since getDimensionPixelSize on the system
        // Resources would throw Resources.NotFoundException instead of returning 0.
        if (height < 10 && resourceId > 0) {
            height = Resources.getSystem().getDimensionPixelSize(resourceId)
        }

        return height
    }


    /**
     * 判断底部导航栏是否存在
     */
    fun hasNavigationBar(context: Context): Boolean {
        val navigationBarHeight = getNavigationBarHeight(context)
        if (navigationBarHeight == 0) {
            return false
        }

        // On Xiaomi ROMs a non-zero force_fsg_nav_bar setting counts as the bar being hidden.
        if (RomUtils.isXiaomi() && isForceFsgNavBar(context)){
            return false
        }

        if (RomUtils.isVivo()) {
            // A non-zero navigation_gesture_on setting means gesture navigation, so no bar.
            if (isGestureNavigationOn(context)) {
                return false
            }
        }

        return hasNavigationBarByMetrics(context)
    }

    /**
     * getMetrics reports the area apps can use and getRealMetrics the whole display; a navigation
     * bar shows up as the difference.
     */
    fun hasNavigationBarByMetrics(context: Context): Boolean {
        var s1 = 0
        var h1 = 0

        var s2 = 0
        var h2 = 0


        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels // 不包含导航条
        val displayWidth = displayMetrics.widthPixels

        // 以较长的一边作为比较基准
        if (displayHeight > displayWidth) {
            s1 = displayHeight
            s2 = displayWidth
            h1 = realHeight
            h2 = realWidth
        } else {
            s1 = displayWidth
            s2 = displayHeight
            h1 = realWidth
            h2 = realHeight
        }

        // If the gap is smaller than a bar, there is none: real 2400, usable 2340, bar 126 gives
        // 2466 > 2400, so false. With usable 2274, 2400 is not greater, and the gap of 126 makes
        // the next line return true.
        if (s1 + BarUtils.getNavBarHeight() > h1) {
            return false
        }

        // Either axis counts, so a bar at the side in landscape is detected too.
        return h2 - s2 > 0 || h1 - s1 > 0
    }


    /**
     * 是否隐藏了底部状态栏
     */
    fun isForceFsgNavBar(context: Context): Boolean {
        // getInt returns the default 0 when the key is absent.
        val result = Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) != 0;
        return result
    }

    /**
     * 是否使用了手势导航
     */
    fun isGestureNavigationOn(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", 0) != 0
    }

    companion object {
        /**
         * Renames the JVM getter of the private delegated property so it does not clash with
         * getInstance(); lazy initialises once and is synchronized by default.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { NavigationUtils() }
        @JvmStatic
        fun getInstance(): NavigationUtils = instance
    }

}
