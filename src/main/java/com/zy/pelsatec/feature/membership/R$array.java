/*
 * Holds one static int identifier in a class that cannot be instantiated.
 */
package com.zy.pelsatec.feature.membership;

public final class R$array {
    public static final int poster_image = 2130903045;
    private R$array() {
    }
}
