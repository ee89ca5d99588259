/*
 * Declares named int constants that identify mipmap images, one public static final int per name,
 * in a final class that cannot be instantiated. Callers read a field such as
 * R$mipmap.zentetec_heart and pass the int on; nothing here loads or checks an image. Each value
 * is a compile-time constant, so classes that reference it copy the number in when they are built,
 * and a changed value only reaches them once they are rebuilt. The fields run in ascending name
 * order with ascending values, but only the names carry meaning.
 */
package com.zy.pelsatec.general.business;

public final class R$mipmap {
    /**
     * The two launcher ids are the only names without the zentetec_ prefix; every later field in
     * this class carries it.
     */
    public static final int ic_launcher = 2131755063;
    public static final int ic_launcher_round = 2131755064;
    public static final int zentetec_affinity_banner = 2131755470;
    public static final int zentetec_bg_box_auto_get_reward = 2131755477;
    /**
     * The four family avatar levels hold consecutive values, from 2131755533 for level0 to
     * 2131755536 for level3, but nothing here enforces that. Code that picks an avatar by level
     * should map each level to its field rather than add the level to level0.
     */
    public static final int zentetec_family_avatar_level0 = 2131755533;
    public static final int zentetec_family_avatar_level1 = 2131755534;
    public static final int zentetec_family_avatar_level2 = 2131755535;
    public static final int zentetec_family_avatar_level3 = 2131755536;
    public static final int zentetec_heart = 2131755545;
    public static final int zentetec_ic_agreement_check = 2131755552;
    public static final int zentetec_ic_back_dark = 2131755573;
    /**
     * Numbered variants such as bling_box_bg1 and bg2 are unrelated ints as far as this class
     * goes; it offers no lookup by number.
     */
    public static final int zentetec_ic_bling_box_bg1 = 2131755602;
    public static final int zentetec_ic_bling_box_bg2 = 2131755603;
    public static final int zentetec_ic_bling_gift_get = 2131755604;
    /**
     * call_as_video, call_as_voice and call_call are three distinct ids, so swapping one name for
     * another changes which image is used.
     */
    public static final int zentetec_ic_call_as_video = 2131755610;
    public static final int zentetec_ic_call_as_voice = 2131755611;
    public static final int zentetec_ic_call_call = 2131755612;
    public static final int zentetec_ic_charge_diamond = 2131755624;
    public static final int zentetec_ic_clear_unread = 2131755639;
    public static final int zentetec_ic_close_charge = 2131755643;
    public static final int zentetec_ic_close_microphone_pre = 2131755644;
    public static final int zentetec_ic_countdown_recharge = 2131755656;
    public static final int zentetec_ic_del = 2131755669;
    /**
     * Paired fields such as detail_man and detail_women have no link in this class; code that
     * switches between them has to name each one.
     */
    public static final int zentetec_ic_detail_man = 2131755674;
    public static final int zentetec_ic_detail_women = 2131755675;
    public static final int zentetec_ic_diamond_blue = 2131755682;
    public static final int zentetec_ic_egg_tag = 2131755697;
    public static final int zentetec_ic_empty_guard_list = 2131755709;
    public static final int zentetec_ic_fate_red_unit = 2131755787;
    public static final int zentetec_ic_first_charge = 2131755793;
    /**
     * These pink and blue gender icons are separate ids from zentetec_icon_gender_female and
     * zentetec_icon_gender_male further down, not aliases of them.
     */
    public static final int zentetec_ic_gender_female_pink = 2131755808;
    public static final int zentetec_ic_gender_male_blue = 2131755809;
    public static final int zentetec_ic_general_certification = 2131755810;
    public static final int zentetec_ic_general_certification_man = 2131755811;
    /**
     * guard_cp6 to cp8 and privilege_guide1 to 3 each take three adjacent values, but callers
     * should still reach them by name.
     */
    public static final int zentetec_ic_guard_cp6 = 2131755834;
    public static final int zentetec_ic_guard_cp7 = 2131755835;
    public static final int zentetec_ic_guard_cp8 = 2131755836;
    public static final int zentetec_ic_guard_privilege_guide1 = 2131755847;
    public static final int zentetec_ic_guard_privilege_guide2 = 2131755848;
    public static final int zentetec_ic_guard_privilege_guide3 = 2131755849;
    public static final int zentetec_ic_hobby_selected = 2131755869;
    public static final int zentetec_ic_hobby_unselected = 2131755870;
    public static final int zentetec_ic_incoming_call = 2131755905;
    public static final int zentetec_ic_intimacy_achievement = 2131755916;
    public static final int zentetec_ic_like_liver_living = 2131755928;
    public static final int zentetec_ic_like_party = 2131755932;
    public static final int zentetec_ic_live_share_nor = 2131755960;
    public static final int zentetec_ic_live_share_sel = 2131755961;
    public static final int zentetec_ic_living_img_board = 2131755967;
    public static final int zentetec_ic_loading = 2131755968;
    /**
     * man_8 is 2131756000 and women_8 is 2131756307, so matching suffixes do not imply
     * neighbouring values.
     */
    public static final int zentetec_ic_man_8 = 2131756000;
    /**
     * missed_call and missed_call_self are separate entries with their own ids.
     */
    public static final int zentetec_ic_missed_call = 2131756019;
    public static final int zentetec_ic_missed_call_self = 2131756020;
    public static final int zentetec_ic_missing_nosign = 2131756021;
    public static final int zentetec_ic_missing_signed = 2131756022;
    public static final int zentetec_ic_new_person_loading_man = 2131756045;
    public static final int zentetec_ic_new_person_loading_women = 2131756046;
    /**
     * open_speaker and open_speaker_pre, like close_microphone_pre above, pair a base name with a
     * _pre form, and each form has its own id.
     */
    public static final int zentetec_ic_open_speaker = 2131756064;
    public static final int zentetec_ic_open_speaker_pre = 2131756065;
    public static final int zentetec_ic_party_img_board = 2131756074;
    public static final int zentetec_ic_right_more = 2131756143;
    public static final int zentetec_ic_share_dynamic = 2131756160;
    public static final int zentetec_ic_share_family = 2131756161;
    public static final int zentetec_ic_share_friend = 2131756162;
    public static final int zentetec_ic_share_link = 2131756165;
    public static final int zentetec_ic_share_space = 2131756167;
    public static final int zentetec_ic_share_wechat = 2131756168;
    public static final int zentetec_ic_sort_bg = 2131756180;
    public static final int zentetec_ic_squra = 2131756186;
    public static final int zentetec_ic_start = 2131756187;
    /**
     * Names such as stealth_en and stealth_nor are kept exactly as written; the field name is the
     * only thing that ties a caller to an image.
     */
    public static final int zentetec_ic_stealth_en = 2131756192;
    public static final int zentetec_ic_stealth_nor = 2131756193;
    public static final int zentetec_ic_task_crystal = 2131756198;
    public static final int zentetec_ic_video_face_close = 2131756233;
    public static final int zentetec_ic_video_microphone = 2131756240;
    public static final int zentetec_ic_video_yellow = 2131756255;
    public static final int zentetec_ic_who_like = 2131756300;
    public static final int zentetec_ic_who_liked = 2131756301;
    public static final int zentetec_ic_women_8 = 2131756307;
    public static final int zentetec_icon_gender_female = 2131756333;
    public static final int zentetec_icon_gender_male = 2131756334;
    public static final int zentetec_icon_task_boll_btn = 2131756348;
    /**
     * These two names repeat zentetec, and callers must spell them exactly that way, since Java
     * matches field names literally.
     */
    public static final int zentetec_img_zentetec_video_close = 2131756353;
    public static final int zentetec_img_zentetec_video_open = 2131756354;

    /**
     * Private constructor; because the class is also final, its fields are reached only through
     * static access.
     */
    private R$mipmap() {
    }
}
