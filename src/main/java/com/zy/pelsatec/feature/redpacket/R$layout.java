/*
 * Declares integer identifiers for the red packet module's layout resources as static final
 * constants in a class that cannot be instantiated, sorted by name with values rising in the same
 * order.
 */
package com.zy.pelsatec.feature.redpacket;

public final class R$layout {

    private R$layout() {
    }

    public static final int activity_cover_selector = 2131558464;

    public static final int gam_act_group_red_package = 2131558987;

    public static final int item_red_packet_cover_banner = 2131559242;

    public static final int rl_act_redpacket_detail = 2131559583;

    public static final int rl_item_redpacket_detail_header = 2131559586;

    public static final int rl_item_redpacket_detail_snatched_list = 2131559587;

    public static final int rl_layout_red_packet_pop = 2131559589;
}
