/*
 * Supplies a no-op that accepts a BaseXpopup.ButtonListener and never calls it.
 */
package com.zy.pelsatec.dialogs;

public final class DialogCallbacks {

    /**
     * 忽略回调。
     */
    public static void ignoreCallback(BaseXpopup.ButtonListener callback) {
        // 不执行任何操作
    }
}
