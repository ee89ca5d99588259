/*
 * Holds the resource ID of the picker's default dialog layout.
 */
package com.zy.pelsatec.pickerview;

public final class R$layout {
    public static final int dialog_pickerview_default = 2131558818;

    private R$layout() {
    }
}
