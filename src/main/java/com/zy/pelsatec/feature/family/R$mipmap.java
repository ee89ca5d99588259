/*
 * Holds int resource IDs for the image assets this module refers to, read as R$mipmap.name
 * wherever an image is set. Most fields are constants set where they are declared, while eight are
 * blank finals filled in by the static initializer, and the class cannot be instantiated.
 */
package com.zy.pelsatec.feature.family;

/**
 * Only static fields are meant to be used, and each value is fixed once the class is initialised.
 */
public final class R$mipmap {
    public static final int zentetec_back_white_family_plaza = 2131755474;
    public static final int zentetec_bg_family_rank_bottom_sheet = 2131755481;
    /**
     * Declared without a value and assigned in the static block, so this field and the seven
     * others like it are not compile-time constants: other classes read them at run time rather
     * than copying the value in when they are compiled.
     */
    public static final int zentetec_family_avatar_level0;
    public static final int zentetec_family_avatar_level1;
    public static final int zentetec_family_avatar_level2;
    public static final int zentetec_family_avatar_level3;
    public static final int zentetec_family_date_time_select = 2131755537;
    public static final int zentetec_family_ic_diamond_text = 2131755538;
    public static final int zentetec_family_item_bg = 2131755539;
    public static final int zentetec_family_reciprocal_gifts_bg = 2131755540;
    public static final int zentetec_family_reciprocal_gifts_btn = 2131755541;
    public static final int zentetec_gift_mhdjstb = 2131755543;
    public static final int zentetec_ic_bg_family_recruit_item = 2131755590;
    public static final int zentetec_ic_bg_home_family = 2131755591;
    public static final int zentetec_ic_family = 2131755720;
    public static final int zentetec_ic_family_box = 2131755721;
    public static final int zentetec_ic_family_box_diamond = 2131755722;
    public static final int zentetec_ic_family_data_box_light = 2131755723;
    public static final int zentetec_ic_family_data_info_active = 2131755724;
    public static final int zentetec_ic_family_data_info_age = 2131755725;
    public static final int zentetec_ic_family_data_info_box_gift;
    public static final int zentetec_ic_family_data_info_box_got;
    public static final int zentetec_ic_family_data_info_location = 2131755728;
    public static final int zentetec_ic_family_member_clear;
    /**
     * The numbered recruit fields appear in text order (1, 10 to 19, 2, 20, 3 to 9), and their
     * values follow that order. For example, recruit_2 is not recruit_1 plus one, so code that
     * picks an image by a number from 1 to 20 must map it by field name, not by adding the number
     * to a base value.
     */
    public static final int zentetec_ic_family_recruit_1 = 2131755730;
    public static final int zentetec_ic_family_recruit_10 = 2131755731;
    public static final int zentetec_ic_family_recruit_11 = 2131755732;
    public static final int zentetec_ic_family_recruit_12 = 2131755733;
    public static final int zentetec_ic_family_recruit_13 = 2131755734;
    public static final int zentetec_ic_family_recruit_14 = 2131755735;
    public static final int zentetec_ic_family_recruit_15 = 2131755736;
    public static final int zentetec_ic_family_recruit_16 = 2131755737;
    public static final int zentetec_ic_family_recruit_17 = 2131755738;
    public static final int zentetec_ic_family_recruit_18 = 2131755739;
    public static final int zentetec_ic_family_recruit_19 = 2131755740;
    public static final int zentetec_ic_family_recruit_2 = 2131755741;
    public static final int zentetec_ic_family_recruit_20 = 2131755742;
    public static final int zentetec_ic_family_recruit_3 = 2131755743;
    public static final int zentetec_ic_family_recruit_4 = 2131755744;
    public static final int zentetec_ic_family_recruit_5 = 2131755745;
    public static final int zentetec_ic_family_recruit_6 = 2131755746;
    public static final int zentetec_ic_family_recruit_7 = 2131755747;
    public static final int zentetec_ic_family_recruit_8 = 2131755748;
    public static final int zentetec_ic_family_recruit_9 = 2131755749;
    public static final int zentetec_ic_family_recruit_btn = 2131755750;
    public static final int zentetec_ic_family_recruit_reward = 2131755751;
    public static final int zentetec_ic_family_recruit_title = 2131755752;
    public static final int zentetec_ic_family_search;
    public static final int zentetec_ic_home_family = 2131755875;
    public static final int zentetec_ic_live_family_entry = 2131755936;
    public static final int zentetec_ic_live_family_invite_icon = 2131755937;
    public static final int zentetec_ic_near_family = 2131756038;
    public static final int zentetec_ic_share_family = 2131756161;
    public static final int zentetec_icon_camera = 2131756325;
    public static final int zentetec_noble_icon_family_at = 2131756438;
    public static final int zentetec_noble_icon_family_at_not_abtained = 2131756439;

    /**
     * Private so no instance can be made; the class only groups the static IDs.
     */
    private R$mipmap() {
    }

    static {
        // Runs once, when the class is initialised, before any of these eight fields can be read.
        // Each must be assigned exactly once here, or the class will not compile because they are
        // final.
        zentetec_family_avatar_level0 = 2131755533;
        zentetec_family_avatar_level1 = 2131755534;
        zentetec_family_avatar_level2 = 2131755535;
        zentetec_family_avatar_level3 = 2131755536;
        zentetec_ic_family_data_info_box_gift = 2131755726;
        zentetec_ic_family_data_info_box_got = 2131755727;
        zentetec_ic_family_member_clear = 2131755729;
        zentetec_ic_family_search = 2131755753;
    }
}
