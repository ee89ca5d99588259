/*
 * Maps dimension names to compile-time int constants that callers receive inlined when they are
 * compiled.
 */
package com.zy.pelsatec.feature.membership;

public final class R$dimen {
    public static final int def_height = 2131165298;
    /**
     * dp_10 precedes dp_4 since names compare character by character and '1' sorts before '4'.
     */
    public static final int dp_10 = 2131165349;
    public static final int dp_4 = 2131165350;
    public static final int dp_40 = 2131165351;
    public static final int max_scroll_distance = 2131165699;
    public static final int mine_left_margin = 2131165701;
    public static final int round_beauty = 2131165919;
    public static final int sp_14 = 2131165924;
    public static final int title_height = 2131165941;
    private R$dimen() {
    }
}
