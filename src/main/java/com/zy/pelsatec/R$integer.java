/*
 * Holds two int key constants in a final class that cannot be instantiated.
 */
package com.zy.pelsatec;

public final class R$integer {
    private R$integer() {
    }

    public static final int live_item_corner=2131427337;
    public static final int party_room_alpha=2131427387;
}
