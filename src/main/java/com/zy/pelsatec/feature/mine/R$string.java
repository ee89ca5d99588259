/*
 * Holds one int constant, cover_video_require, in a holder class that cannot be instantiated.
 */
package com.zy.pelsatec.feature.mine;

public final class R$string {
    private R$string() {
    }

    public static final int cover_video_require = 2131952373;
}
