/*
 * Holds integer ids of two dimension resources, resolved to sizes through platform Resources
 * calls.
 */
package com.zy.pelsatec.general.business;

public final class R$dimen {
    public static final int max_scroll_distance = 2131165699;
    public static final int mine_left_margin = 2131165701;

    private R$dimen() {
    }
}
