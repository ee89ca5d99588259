/*
 * Holds integer ids of four animation resources, which platform calls that load animations take as
 * arguments.
 */
package com.zy.pelsatec.general.business;

public final class R$anim {
    public static final int fade_in_300 = 2130772005;
    public static final int fade_out_300 = 2130772008;
    public static final int slide_in = 2130772034;
    public static final int slide_out = 2130772038;

    private R$anim() {
    }
}
