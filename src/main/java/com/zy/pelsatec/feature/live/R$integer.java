/*
 * Holds one integer resource ID, inlined into every reading class.
 */
package com.zy.pelsatec.feature.live;

public final class R$integer {
    public static final int live_item_corner = 2131427337;

    private R$integer() {}
}
