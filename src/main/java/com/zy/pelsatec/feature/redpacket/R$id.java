/*
 * Lists view identifiers for the red packet module as static final int constants, one per id name,
 * in a class that cannot be instantiated. The names are in sorted order and the values rise with
 * them, with gaps where neighbouring numbers are not declared here.
 */
package com.zy.pelsatec.feature.redpacket;

public final class R$id {

    /**
     * Private to stop instantiation; only the static fields are read.
     */
    private R$id() {
    }

    /**
     * Each value is a compile-time constant copied into any class that references it, so changing
     * one here does not change code that is already compiled.
     */
    public static final int animDown = 2131361969;

    /**
     * animUp is exactly one above animDown (2131361970 against 2131361969), while other neighbours
     * differ by more, so code must not assume ids are consecutive.
     */
    public static final int animUp = 2131361970;

    public static final int avatar = 2131362046;

    public static final int back = 2131362066;

    public static final int banner = 2131362078;

    public static final int container = 2131362487;

    public static final int converFrameLayout = 2131362526;

    public static final int coverName = 2131362558;

    public static final int expireAction = 2131362800;

    public static final int floodlightIv = 2131362967;

    public static final int globalBg = 2131363096;

    public static final int line = 2131364112;

    public static final int mRedPackeContentCl = 2131364318;

    public static final int mRedPackeOpenIV = 2131364319;

    public static final int mRedPackeRemarkTV = 2131364320;

    public static final int message = 2131364431;

    public static final int money = 2131364456;

    public static final int moneyContainer = 2131364457;

    public static final int moneyDiamond = 2131364458;

    public static final int nameSnatchRedPacket = 2131364565;

    public static final int payUnit = 2131364767;

    public static final int redPacketBgBottomIv = 2131365062;

    public static final int redPacketBgIv = 2131365063;

    public static final int redPacketBgIv0 = 2131365064;

    public static final int redPacketBgIv1 = 2131365065;

    public static final int redPacketBgIvAnim = 2131365066;

    public static final int redPacketBottomIv = 2131365067;

    /**
     * Example of a gap: redPacketContainer is 2131365068 and the next declared id,
     * redPacketStarEffect, is 2131365071, so no id here takes the two values in between.
     */
    public static final int redPacketContainer = 2131365068;

    public static final int redPacketStarEffect = 2131365071;

    public static final int red_packet_Anim = 2131365072;

    public static final int red_packet_huxian = 2131365073;

    public static final int red_packet_pop_close = 2131365074;

    public static final int red_packet_pop_content = 2131365075;

    public static final int red_packet_pop_head = 2131365076;

    public static final int red_packet_pop_look = 2131365077;

    public static final int red_packet_pop_name = 2131365078;

    public static final int red_packet_pop_open = 2131365079;

    public static final int red_packet_pop_remark = 2131365080;

    public static final int rlBtnSend = 2131365168;

    /**
     * The eight ids from rl_red_packet_detail_snatched_list onward run consecutively from
     * 2131365217 to 2131365224, one per name.
     */
    public static final int rl_red_packet_detail_snatched_list = 2131365217;

    public static final int rl_red_packet_detail_snatched_list_item_amount = 2131365218;

    public static final int rl_red_packet_detail_snatched_list_item_avatar = 2131365219;

    public static final int rl_red_packet_detail_snatched_list_item_barrier = 2131365220;

    public static final int rl_red_packet_detail_snatched_list_item_best_luck = 2131365221;

    public static final int rl_red_packet_detail_snatched_list_item_gender = 2131365222;

    public static final int rl_red_packet_detail_snatched_list_item_nick = 2131365223;

    public static final int rl_red_packet_detail_snatched_list_item_time = 2131365224;

    public static final int space = 2131365487;

    public static final int stateLayout = 2131365535;

    public static final int statisticsTV = 2131365541;

    public static final int userInfoContainer = 2131366765;

    public static final int userName = 2131366770;
}
