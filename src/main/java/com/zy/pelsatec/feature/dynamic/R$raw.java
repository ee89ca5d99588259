/*
 * Maps four raw-resource names to int identifiers, consecutive here from 2131886080 to 2131886083.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$raw {
    public static final int call = 2131886080;
    public static final int fate = 2131886081;
    public static final int keep = 2131886082;
    public static final int notify = 2131886083;

    private R$raw() {
    }
}
