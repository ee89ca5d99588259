/*
 * Declares integer identifiers for the red packet module's string resources as static final
 * constants in a class that cannot be instantiated.
 */
package com.zy.pelsatec.feature.redpacket;

public final class R$string {

    private R$string() {
    }

    /**
     * The eight values run consecutively from 2131952940 to 2131952947 in name order, and as
     * compile-time constants they are copied into callers.
     */
    public static final int rl_red_packet_detail_goto_balance = 2131952940;

    public static final int rl_red_packet_detail_statistics_all_snatched = 2131952941;

    public static final int rl_red_packet_detail_statistics_all_snatched_group = 2131952942;

    public static final int rl_red_packet_detail_statistics_not_snatch = 2131952943;

    public static final int rl_red_packet_detail_statistics_not_snatch_group = 2131952944;

    public static final int rl_red_packet_detail_statistics_snatching = 2131952945;

    public static final int rl_red_packet_nick_suffix = 2131952946;

    public static final int rl_red_packet_words_default = 2131952947;
}
