/*
 * Holds one int constant, yuanhei, valued 2131296256; the private constructor blocks instances.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$font {
    public static final int yuanhei = 2131296256;

    private R$font() {
    }

}
