/*
 * Holds two compile-time int constants that identify integer resources.
 */
package com.zy.pelsatec.feature.membership;

public final class R$integer {
    public static final int live_item_corner = 2131427337;
    public static final int party_room_alpha = 2131427387;

    private R$integer() {
    }
}
