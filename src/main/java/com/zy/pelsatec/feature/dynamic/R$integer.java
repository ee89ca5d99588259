/*
 * Holds two int constants; live_item_corner (2131427337) is below party_room_alpha (2131427387),
 * though declared second.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$integer {
    public static final int party_room_alpha = 2131427387;
    public static final int live_item_corner = 2131427337;

    private R$integer() {
    }

}
