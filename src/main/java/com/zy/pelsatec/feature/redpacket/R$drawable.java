/*
 * Holds integer identifiers for the red packet module's drawable resources as compile-time
 * constants in one class that cannot be instantiated.
 */
package com.zy.pelsatec.feature.redpacket;

public final class R$drawable {

    /**
     * Private, so the class serves only as a namespace for the constants.
     */
    private R$drawable() {
    }

    /**
     * Being static final ints, these values are inlined into code that reads them, so callers
     * compiled against old values keep them until rebuilt.
     */
    public static final int rl_red_packet_pop_bg = 2131231691;

    public static final int rl_selector_red_packet_open = 2131231695;

    public static final int zentetec_bg_expired_text = 2131232224;

    public static final int zentetec_bg_gift_expired = 2131232255;

    public static final int zentetec_luckybag_bg = 2131233106;

    public static final int zentetec_red_package_up = 2131233163;

    public static final int zentetec_red_packet_bg = 2131233164;

    public static final int zentetec_red_packet_down = 2131233165;

    public static final int zentetec_red_packet_line_huxian = 2131233167;

    public static final int zentetec_rl_red_packet_detail_best_luck = 2131233177;

    public static final int zentetec_rl_red_packet_open_n = 2131233178;

    public static final int zentetec_rl_red_packet_open_p = 2131233179;
}
