/*
 * Holds two dimension resource IDs as compile-time int constants.
 */
package com.zy.pelsatec.feature.live;

public final class R$dimen {
    public static final int dp_4 = 2131165350;
    public static final int sp_14 = 2131165924;

    private R$dimen() {
    }
}
