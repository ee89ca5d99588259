/*
 * Three raw resource ids as static int constants; the class cannot be instantiated.
 */
package com.zy.pelsatec.general.business;

public final class R$raw {
    public static final int call = 2131886080;
    public static final int fate = 2131886081;
    public static final int notify = 2131886083;

    private R$raw() {
    }
}
