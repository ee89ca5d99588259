/*
 * Holds one int constant, poster_image, valued 2130903045, in a class that cannot be instantiated.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$array {
    public static final int poster_image = 2130903045;

    private R$array() {
    }
}
