/*
 * Declares integer identifiers for the red packet module's mipmap resources as static final
 * constants in a class with a private constructor.
 */
package com.zy.pelsatec.feature.redpacket;

public final class R$mipmap {

    private R$mipmap() {
    }

    public static final int zentetec_ic_bind_hongbao = 2131755599;

    /**
     * Values are inlined at compile time into referencing code and rise with the sorted names. For
     * example, the fate_red names step by one from 2131755782 for zentetec_ic_fate_red_bg to
     * 2131755786 for zentetec_ic_fate_red_top.
     */
    public static final int zentetec_ic_fate_red_bg = 2131755782;

    public static final int zentetec_ic_fate_red_bg_open = 2131755783;

    public static final int zentetec_ic_fate_red_close = 2131755784;

    public static final int zentetec_ic_fate_red_open = 2131755785;

    public static final int zentetec_ic_fate_red_top = 2131755786;

    public static final int zentetec_ic_hongbao_obtain = 2131755899;

    public static final int zentetec_ic_v_lucky_bag_open = 2131756225;

    public static final int zentetec_noble_icon_redpacket_open = 2131756464;

    public static final int zentetec_noble_icon_redpacket_open_not_abtained = 2131756465;

    public static final int zentetec_red_package_start_effect = 2131756479;

    public static final int zentetec_red_packet_banner_cover = 2131756480;

    public static final int zentetec_red_packet_default_down = 2131756481;

    public static final int zentetec_red_redpacket_bottom_bg = 2131756484;
}
