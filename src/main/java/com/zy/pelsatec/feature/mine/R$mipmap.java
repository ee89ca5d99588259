/*
 * Maps mipmap names to fixed int constants in a holder class that cannot be instantiated. Each
 * value is a compile-time constant copied into the classes that read it, and the values rise with
 * the alphabetical order of the names.
 */
package com.zy.pelsatec.feature.mine;

public final class R$mipmap {
    private R$mipmap() {
    }

    /**
     * Lowest value, and the only entry without the zentetec_ prefix.
     */
    public static final int mine_props_center = 2131755447;
    public static final int zentetec_bg_user_new_bottom = 2131755496;
    /**
     * The check and uncheck entries take the adjacent values 2131755552 and 2131755553.
     */
    public static final int zentetec_ic_agreement_check = 2131755552;
    public static final int zentetec_ic_agreement_uncheck = 2131755553;
    public static final int zentetec_ic_bind_hongbao = 2131755599;
    public static final int zentetec_ic_card_profile = 2131755616;
    public static final int zentetec_ic_certification_checking = 2131755617;
    public static final int zentetec_ic_certified = 2131755618;
    public static final int zentetec_ic_certify_light = 2131755619;
    public static final int zentetec_ic_cover_delete = 2131755665;
    public static final int zentetec_ic_cover_video_add = 2131755666;
    public static final int zentetec_ic_cover_video_play = 2131755667;
    public static final int zentetec_ic_del = 2131755669;
    public static final int zentetec_ic_face_scanner = 2131755718;
    public static final int zentetec_ic_face_verify = 2131755719;
    public static final int zentetec_ic_loading_square = 2131755971;
    public static final int zentetec_ic_man_small = 2131756004;
    public static final int zentetec_ic_my_photo_mask = 2131756025;
    public static final int zentetec_ic_official = 2131756059;
    public static final int zentetec_ic_real_small = 2131756120;
    public static final int zentetec_ic_say_hi = 2131756150;
    public static final int zentetec_ic_say_private = 2131756151;
    public static final int zentetec_ic_unqualified = 2131756211;
    public static final int zentetec_ic_video_cost = 2131756232;
    public static final int zentetec_ic_video_no_face = 2131756241;
    public static final int zentetec_ic_video_play_back = 2131756242;
    public static final int zentetec_ic_visitor_default = 2131756278;
    public static final int zentetec_ic_women_small = 2131756310;
    public static final int zentetec_myself_auth_icon = 2131756384;
    public static final int zentetec_name_auth_icon = 2131756385;
    public static final int zentetec_photo_auth_icon = 2131756474;
    /**
     * The entries ex1 through ex4 take the four consecutive values 2131756475 to 2131756478, so
     * the numeric suffix and the value rise together.
     */
    public static final int zentetec_real_women_certification_ex1 = 2131756475;
    public static final int zentetec_real_women_certification_ex2 = 2131756476;
    public static final int zentetec_real_women_certification_ex3 = 2131756477;
    public static final int zentetec_real_women_certification_ex4 = 2131756478;
    /**
     * Highest value in the class, 17 above the ex4 entry.
     */
    public static final int zentetec_safe_icon = 2131756495;
}
