/*
 * Holds nine int constants for named dimensions, valued from 2131165298 to 2131165941.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$dimen {
    /**
     * dp_10 (2131165349) sits below dp_4 (2131165350) and dp_40 (2131165351), in line with
     * comparing names character by character, where "dp_4" is a prefix of "dp_40".
     */
    public static final int dp_4 = 2131165350;
    public static final int def_height = 2131165298;
    public static final int dp_10 = 2131165349;
    public static final int max_scroll_distance = 2131165699;
    public static final int mine_left_margin = 2131165701;
    public static final int round_beauty = 2131165919;
    public static final int sp_14 = 2131165924;
    public static final int title_height = 2131165941;

    private R$dimen() {
    }

    public static final int dp_40 = 2131165351;
}
