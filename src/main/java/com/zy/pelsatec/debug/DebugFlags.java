/*
 * Debug switches kept permanently off: isDebugEnabled returns a constant false, and the show and
 * hide dialog methods ignore the activity and callback passed to them.
 */
package com.zy.pelsatec.debug;

/**
 * 调试全局开关。
 */
public final class DebugFlags {

    /** @return 当前是否启用调试功能（始终返回 {@code false}） */
    public static boolean isDebugEnabled() {
        // This is a constant, so no runtime setting can turn debugging on.
        return false;
    }

    /**
     * 显示调试弹窗。
     *
     * <p>此方法为空操作。</p>
     */
    public static void showDebugDialog(androidx.appcompat.app.AppCompatActivity activity, Runnable payDebugItemClick) {
    }

    /**
     * 隐藏调试弹窗。
     *
     * <p>此方法为空操作。</p>
     */
    public static void hideDebugDialog(androidx.appcompat.app.AppCompatActivity activity, Runnable payDebugItemClick) {
    }
}
