/*
 * Holds one int constant per named entry and nothing else: no methods run, no state changes, and
 * callers need no call order. Each member is a public static final int set from a literal, so it
 * is a compile-time constant and javac copies its value into every class that reads it. A changed
 * value here therefore reaches those callers only once they are recompiled. Down the class the
 * values rise in the same order as the names sort as text, so numbered series such as _1, _10, _2
 * do not follow their numeric suffixes.
 */
package com.zy.pelsatec.feature.dynamic;

/**
 * Declared final with only static members, so there is nothing to subclass or override. Because
 * every initializer is a literal, these fields can serve as case labels in a switch, and there two
 * equal values would fail to compile.
 */
public final class R$mipmap {

    /**
     * bg_fate_man and bg_fate_women are one apart (2131755010 and 2131755011) only because man
     * sorts before women. Code that needs one of the pair must name that field rather than derive
     * it from the other by adding 1.
     */
    public static final int bg_fate_man = 2131755010;

    public static final int bg_fate_women = 2131755011;

    /**
     * ic_giftwall_user_card (2131755052) and ic_medalwall_user_card (2131755068) share the
     * _user_card suffix but nothing else, so only the word before wall tells them apart.
     */
    public static final int ic_giftwall_user_card = 2131755052;

    /**
     * ic_medal_wall is 2131755066 and ic_medalwall_arrow is 2131755067 because an underscore
     * (character code 95) sorts before the letter w (119). The two spellings, with and without the
     * underscore, name separate constants, so a change meant for one does not touch the other.
     */
    public static final int ic_medal_wall = 2131755066;

    public static final int ic_medalwall_arrow = 2131755067;

    public static final int ic_medalwall_user_card = 2131755068;

    /**
     * ic_real (2131755099) shares no value with zentetec_ic_real_new (2131756118) or
     * zentetec_ic_zentetec_real (2131756319). Swapping one name for another still compiles but
     * hands on a different int.
     */
    public static final int ic_real = 2131755099;

    /**
     * Keep this one separate from zentetec_ic_say_hi further down. The names differ only by prefix
     * and the values differ (2131755466 vs 2131756150), so they are distinct resources.
     */
    public static final int xun_ic_say_hi = 2131755466;

    /**
     * The same one-step gap seen from xun_ic_say_hi to this field, 2131755466 to 2131755467, also
     * holds between zentetec_ic_say_hi and zentetec_ic_say_private (2131756150 to 2131756151),
     * because hi sorts before private under either prefix.
     */
    public static final int xun_ic_say_private = 2131755467;

    /**
     * The first zentetec_ value, 2131755471. Every field after it in this class carries the
     * zentetec_ prefix, and the values keep rising with the names.
     */
    public static final int zentetec_anchor_up_level_bg = 2131755471;

    public static final int zentetec_back_white_family_plaza = 2131755474;

    public static final int zentetec_beauty_reset = 2131755475;

    public static final int zentetec_bg_back_user = 2131755476;

    /**
     * zentetec_bg_charge_giftbag (2131755478) comes just before zentetec_bg_charge_giftbag2
     * (2131755479). A name that is a prefix of a longer name always sorts first, so the unnumbered
     * form leads its numbered one.
     */
    public static final int zentetec_bg_box_auto_get_reward = 2131755477;

    public static final int zentetec_bg_charge_giftbag = 2131755478;

    public static final int zentetec_bg_charge_giftbag2 = 2131755479;

    /**
     * No field holds 2131755480, the value between zentetec_bg_charge_giftbag2 and this one.
     * Stepping from one constant to the next by adding 1 can therefore land on a value that names
     * nothing in this class.
     */
    public static final int zentetec_bg_family_rank_bottom_sheet = 2131755481;

    public static final int zentetec_bg_intimacy_dialog = 2131755482;

    public static final int zentetec_bg_love_story_detail = 2131755483;

    public static final int zentetec_bg_mine_top = 2131755484;

    /**
     * The four zentetec_bg_mythical_tab_*_selected values run from 2131755486 to 2131755489 in the
     * text order damage, personal, record, room. Code that maps a position to one of them has to
     * keep its own mapping, because this order comes only from the spelling.
     */
    public static final int zentetec_bg_mythical_tab_damage_selected = 2131755486;

    public static final int zentetec_bg_mythical_tab_personal_selected = 2131755487;

    public static final int zentetec_bg_mythical_tab_record_selected = 2131755488;

    public static final int zentetec_bg_mythical_tab_room_selected = 2131755489;

    public static final int zentetec_bg_recharge_bag_item = 2131755490;

    public static final int zentetec_bg_user_msg = 2131755494;

    public static final int zentetec_bg_user_new_bottom = 2131755496;

    /**
     * The zentetec_business_nobility_ values follow the alphabetical order of their last word:
     * baron 2131755498, then duke, earl, emperor, king, knight, marquis, up to viscount
     * 2131755508. Comparing two of these ints tells nothing beyond that text order.
     */
    public static final int zentetec_business_nobility_baron = 2131755498;

    /**
     * bg_header (2131755499) and bg_header_decoration (2131755500) are separate entries. Because
     * one name is a prefix of the other, the two sit next to each other.
     */
    public static final int zentetec_business_nobility_bg_header = 2131755499;

    public static final int zentetec_business_nobility_bg_header_decoration = 2131755500;

    public static final int zentetec_business_nobility_bg_img = 2131755501;

    public static final int zentetec_business_nobility_duke = 2131755502;

    public static final int zentetec_business_nobility_earl = 2131755503;

    public static final int zentetec_business_nobility_emperor = 2131755504;

    public static final int zentetec_business_nobility_king = 2131755505;

    public static final int zentetec_business_nobility_knight = 2131755506;

    public static final int zentetec_business_nobility_marquis = 2131755507;

    public static final int zentetec_business_nobility_viscount = 2131755508;

    public static final int zentetec_charm_bg = 2131755509;

    public static final int zentetec_chat_subsily_item_bg = 2131755513;

    public static final int zentetec_dailysign_selected_item = 2131755524;

    public static final int zentetec_dailytask_bg = 2131755525;

    public static final int zentetec_dailytask_finish = 2131755526;

    public static final int zentetec_dailytask_get_reward = 2131755527;

    /**
     * zentetec_dailytask_icon_sign (2131755528) and its _selected form (2131755529) are
     * independent constants. Code that switches between the two states has to name both fields,
     * since neither value is computed from the other here.
     */
    public static final int zentetec_dailytask_icon_sign = 2131755528;

    public static final int zentetec_dailytask_icon_sign_selected = 2131755529;

    public static final int zentetec_dailytask_to_work = 2131755530;

    /**
     * zentetec_delete (2131755532), zentetec_ic_del (2131755669) and zentetec_ic_delete
     * (2131755670) have near-identical names but three different values. Pick by exact name.
     */
    public static final int zentetec_delete = 2131755532;

    /**
     * The four family avatar levels count up from 0 and run from 2131755533 to 2131755536, so
     * level n is level0 plus n for n from 0 to 3. The single-digit suffixes keep text order and
     * numeric order the same here, which is not the case for the family_recruit series.
     */
    public static final int zentetec_family_avatar_level0 = 2131755533;

    public static final int zentetec_family_avatar_level1 = 2131755534;

    public static final int zentetec_family_avatar_level2 = 2131755535;

    public static final int zentetec_family_avatar_level3 = 2131755536;

    public static final int zentetec_family_date_time_select = 2131755537;

    public static final int zentetec_family_ic_diamond_text = 2131755538;

    public static final int zentetec_family_item_bg = 2131755539;

    public static final int zentetec_family_reciprocal_gifts_bg = 2131755540;

    public static final int zentetec_family_reciprocal_gifts_btn = 2131755541;

    /**
     * zentetec_female_charm (2131755542), zentetec_charm_bg (2131755509) and
     * zentetec_ic_charm_level (2131755625) each hold their own value. Sharing the word charm links
     * none of them.
     */
    public static final int zentetec_female_charm = 2131755542;

    public static final int zentetec_home_top = 2131755546;

    /**
     * zentetec_ic_add_label (2131755547) and zentetec_ic_label_add (2131755924) use the same two
     * words in reverse order, and they are different constants.
     */
    public static final int zentetec_ic_add_label = 2131755547;

    public static final int zentetec_ic_add_pic = 2131755548;

    public static final int zentetec_ic_add_question = 2131755550;

    /**
     * The three fans-group guide entries come in the order guide, guide2, guide_btn (2131755556,
     * 2131755557, 2131755558). The digit 2 (code 50) sorts before the underscore (code 95), which
     * puts guide2 ahead of guide_btn.
     */
    public static final int zentetec_ic_anchor_fans_group_guide = 2131755556;

    public static final int zentetec_ic_anchor_fans_group_guide2 = 2131755557;

    public static final int zentetec_ic_anchor_fans_group_guide_btn = 2131755558;

    public static final int zentetec_ic_announcement_title = 2131755559;

    public static final int zentetec_ic_apply_close = 2131755560;

    public static final int zentetec_ic_apply_open = 2131755561;

    public static final int zentetec_ic_apply_view = 2131755562;

    public static final int zentetec_ic_arrow_head = 2131755563;

    /**
     * Each auth item and its _failed form are adjacent, for example zentetec_ic_auth_mobile
     * 2131755568 and zentetec_ic_auth_mobile_failed 2131755569. The bare zentetec_ic_auth_failed
     * (2131755567) has no item word and falls between the avatar pair and the mobile pair purely
     * by its spelling.
     */
    public static final int zentetec_ic_auth_avatar = 2131755565;

    public static final int zentetec_ic_auth_avatar_failed = 2131755566;

    public static final int zentetec_ic_auth_failed = 2131755567;

    public static final int zentetec_ic_auth_mobile = 2131755568;

    public static final int zentetec_ic_auth_mobile_failed = 2131755569;

    public static final int zentetec_ic_auth_name = 2131755570;

    public static final int zentetec_ic_auth_name_failed = 2131755571;

    public static final int zentetec_ic_auth_right = 2131755572;

    /**
     * zentetec_ic_back_dark (2131755573) and zentetec_ic_back_dark_v2 (2131755574) are distinct.
     * Moving a caller to the _v2 name changes the int it passes on.
     */
    public static final int zentetec_ic_back_dark = 2131755573;

    public static final int zentetec_ic_back_dark_v2 = 2131755574;

    public static final int zentetec_ic_back_user_btn = 2131755576;

    /**
     * This name and zentetec_ic_back_user_uncheck use the suffix _uncheck, while
     * zentetec_ic_conversation_unchecked and others use _unchecked. A text search for one spelling
     * misses the other.
     */
    public static final int zentetec_ic_back_user_checked = 2131755577;

    public static final int zentetec_ic_back_user_uncheck = 2131755578;

    public static final int zentetec_ic_backpack_null = 2131755580;

    public static final int zentetec_ic_badge_common = 2131755581;

    public static final int zentetec_ic_beauty_num = 2131755582;

    /**
     * beginner_guideN equals 2131755582 plus N for N from 1 to 7. No numbered name here has two
     * digits, so text order and numeric order agree across the whole run.
     */
    public static final int zentetec_ic_beginner_guide1 = 2131755583;

    public static final int zentetec_ic_beginner_guide2 = 2131755584;

    public static final int zentetec_ic_beginner_guide3 = 2131755585;

    public static final int zentetec_ic_beginner_guide4 = 2131755586;

    public static final int zentetec_ic_beginner_guide5 = 2131755587;

    public static final int zentetec_ic_beginner_guide6 = 2131755588;

    public static final int zentetec_ic_beginner_guide7 = 2131755589;

    /**
     * The zentetec_ic_bg_home_* values (2131755591 to 2131755594) are separate from the
     * zentetec_ic_home_* values with the same last word. For example, zentetec_ic_home_family is
     * 2131755875, so editing one field leaves the other untouched.
     */
    public static final int zentetec_ic_bg_family_recruit_item = 2131755590;

    public static final int zentetec_ic_bg_home_family = 2131755591;

    public static final int zentetec_ic_bg_home_invite = 2131755592;

    public static final int zentetec_ic_bg_home_kefu = 2131755593;

    public static final int zentetec_ic_bg_home_task = 2131755594;

    public static final int zentetec_ic_bg_live_room_gift_pavilion = 2131755595;

    public static final int zentetec_ic_bg_live_room_wish = 2131755596;

    public static final int zentetec_ic_bind_hongbao = 2131755599;

    public static final int zentetec_ic_blessing_empty = 2131755600;

    public static final int zentetec_ic_bling_box = 2131755601;

    public static final int zentetec_ic_bling_box_bg1 = 2131755602;

    public static final int zentetec_ic_bling_box_bg2 = 2131755603;

    public static final int zentetec_ic_bling_gift_get = 2131755604;

    /**
     * _en and _nor are the suffixes as spelled here. zentetec_ic_buy_en (2131755606) sorts before
     * zentetec_ic_buy_nor (2131755607) because e comes before n.
     */
    public static final int zentetec_ic_buy_en = 2131755606;

    public static final int zentetec_ic_buy_nor = 2131755607;

    public static final int zentetec_ic_buy_vip = 2131755608;

    public static final int zentetec_ic_capture_cancel = 2131755613;

    public static final int zentetec_ic_capture_confirm = 2131755614;

    public static final int zentetec_ic_card_cp_icon = 2131755615;

    public static final int zentetec_ic_card_profile = 2131755616;

    public static final int zentetec_ic_certification_checking = 2131755617;

    public static final int zentetec_ic_certified = 2131755618;

    public static final int zentetec_ic_certify_light = 2131755619;

    public static final int zentetec_ic_change_example = 2131755620;

    public static final int zentetec_ic_change_voice_signature = 2131755621;

    /**
     * The charge-bag pair again uses _uncheck, not _unchecked. Its values are 2131755622 for
     * checked and 2131755623 for uncheck.
     */
    public static final int zentetec_ic_charge_bag_checked = 2131755622;

    public static final int zentetec_ic_charge_bag_uncheck = 2131755623;

    public static final int zentetec_ic_charm_level = 2131755625;

    public static final int zentetec_ic_chat_zentetec_video1 = 2131755631;

    public static final int zentetec_ic_chat_zentetec_video2 = 2131755632;

    public static final int zentetec_ic_check_red = 2131755633;

    public static final int zentetec_ic_clear_message_guide = 2131755638;

    public static final int zentetec_ic_clock = 2131755640;

    public static final int zentetec_ic_close_black = 2131755642;

    public static final int zentetec_ic_close_charge = 2131755643;

    public static final int zentetec_ic_comment_eyes = 2131755649;

    /**
     * zentetec_ic_conversation_checked is 2131755650 and _unchecked is 2131755653. No field holds
     * 2131755652, so the two state forms are three apart, not one.
     */
    public static final int zentetec_ic_conversation_checked = 2131755650;

    public static final int zentetec_ic_conversation_entry = 2131755651;

    public static final int zentetec_ic_conversation_unchecked = 2131755653;

    public static final int zentetec_ic_copy = 2131755654;

    /**
     * The numbered couple entries start at 2 (2131755661) and stop at 3 (2131755662). A loop that
     * begins at index 1 finds no field for its first step.
     */
    public static final int zentetec_ic_couple2 = 2131755661;

    public static final int zentetec_ic_couple3 = 2131755662;

    public static final int zentetec_ic_couple_days = 2131755663;

    public static final int zentetec_ic_couple_star = 2131755664;

    public static final int zentetec_ic_cover_delete = 2131755665;

    public static final int zentetec_ic_cover_video_add = 2131755666;

    public static final int zentetec_ic_cover_video_play = 2131755667;

    public static final int zentetec_ic_cp_story_banner = 2131755668;

    public static final int zentetec_ic_del = 2131755669;

    public static final int zentetec_ic_delete = 2131755670;

    public static final int zentetec_ic_delete_account_check = 2131755671;

    /**
     * The detail man and women entries (2131755674, 2131755675) are one of several man/women pairs
     * in this class. Others are perfect, select and loading, and each pair has its own values, so
     * one pair cannot be reached from another by a fixed offset.
     */
    public static final int zentetec_ic_detail_man = 2131755674;

    public static final int zentetec_ic_detail_women = 2131755675;

    public static final int zentetec_ic_detail_zentetec_real = 2131755676;

    /**
     * zentetec_ic_details_follow (2131755677) and its _sel form (2131755678) are separate from
     * zentetec_ic_live_user_card_follow and its _sel form (2131755963, 2131755964).
     */
    public static final int zentetec_ic_details_follow = 2131755677;

    public static final int zentetec_ic_details_follow_sel = 2131755678;

    public static final int zentetec_ic_details_hi = 2131755679;

    public static final int zentetec_ic_details_msg = 2131755680;

    public static final int zentetec_ic_details_zentetec_video = 2131755681;

    public static final int zentetec_ic_diamond_shortage = 2131755683;

    /**
     * Within the dynamic set, like is 2131755687 and unlike is 2131755693, six apart. That gap
     * comes from location, location_close, mask, photo and unchecked sorting between them; checked
     * (2131755685) and unchecked (2131755692) are likewise not neighbours.
     */
    public static final int zentetec_ic_dynamic_arrow = 2131755684;

    public static final int zentetec_ic_dynamic_checked = 2131755685;

    public static final int zentetec_ic_dynamic_hi = 2131755686;

    public static final int zentetec_ic_dynamic_like = 2131755687;

    public static final int zentetec_ic_dynamic_location = 2131755688;

    public static final int zentetec_ic_dynamic_location_close = 2131755689;

    public static final int zentetec_ic_dynamic_mask = 2131755690;

    public static final int zentetec_ic_dynamic_photo = 2131755691;

    public static final int zentetec_ic_dynamic_unchecked = 2131755692;

    public static final int zentetec_ic_dynamic_unlike = 2131755693;

    public static final int zentetec_ic_dynamic_zentetec_video = 2131755694;

    public static final int zentetec_ic_egg_tag = 2131755697;

    public static final int zentetec_ic_emoj_keyboard = 2131755698;

    public static final int zentetec_ic_emoticon_delete = 2131755706;

    public static final int zentetec_ic_emoticon_down_arrow = 2131755707;

    public static final int zentetec_ic_empty_ablum = 2131755708;

    public static final int zentetec_ic_entrance_tips_bg = 2131755710;

    public static final int zentetec_ic_entrance_tips_disabled = 2131755711;

    public static final int zentetec_ic_entrance_tips_gift = 2131755712;

    public static final int zentetec_ic_entrance_tips_new_dress = 2131755713;

    public static final int zentetec_ic_exclusive_guard = 2131755715;

    public static final int zentetec_ic_exit_bg1 = 2131755716;

    public static final int zentetec_ic_exit_bg2 = 2131755717;

    public static final int zentetec_ic_face_scanner = 2131755718;

    public static final int zentetec_ic_face_verify = 2131755719;

    public static final int zentetec_ic_family = 2131755720;

    public static final int zentetec_ic_family_box = 2131755721;

    public static final int zentetec_ic_family_box_diamond = 2131755722;

    public static final int zentetec_ic_family_data_box_light = 2131755723;

    public static final int zentetec_ic_family_data_info_active = 2131755724;

    public static final int zentetec_ic_family_data_info_age = 2131755725;

    public static final int zentetec_ic_family_data_info_box_gift = 2131755726;

    public static final int zentetec_ic_family_data_info_box_got = 2131755727;

    public static final int zentetec_ic_family_data_info_location = 2131755728;

    public static final int zentetec_ic_family_member_clear = 2131755729;

    /**
     * The twenty recruit entries follow text order, not number. _1 is 2131755730, _10 to _19 take
     * 2131755731 to 2131755740, then _2 is 2131755741 and _20 is 2131755742. So the formula _1
     * plus n minus 1 fails: for n = 2 it gives 2131755731, which is _10.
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

    /**
     * From _3 to _9 the step is one again. _n equals 2131755740 plus n for n from 3 to 9 (_3 is
     * 2131755743, _9 is 2131755749), and that formula holds only inside this tail.
     */
    public static final int zentetec_ic_family_recruit_3 = 2131755743;

    public static final int zentetec_ic_family_recruit_4 = 2131755744;

    public static final int zentetec_ic_family_recruit_5 = 2131755745;

    public static final int zentetec_ic_family_recruit_6 = 2131755746;

    public static final int zentetec_ic_family_recruit_7 = 2131755747;

    public static final int zentetec_ic_family_recruit_8 = 2131755748;

    public static final int zentetec_ic_family_recruit_9 = 2131755749;

    /**
     * The recruit button, reward and title entries (2131755750 to 2131755752) come after all
     * twenty numbered names, because letters sort after digits.
     */
    public static final int zentetec_ic_family_recruit_btn = 2131755750;

    public static final int zentetec_ic_family_recruit_reward = 2131755751;

    public static final int zentetec_ic_family_recruit_title = 2131755752;

    public static final int zentetec_ic_family_search = 2131755753;

    public static final int zentetec_ic_fans_bg = 2131755755;

    public static final int zentetec_ic_fans_group_border1 = 2131755756;

    public static final int zentetec_ic_fans_group_border2 = 2131755757;

    public static final int zentetec_ic_fans_group_btn = 2131755758;

    public static final int zentetec_ic_fans_group_btn2 = 2131755759;

    public static final int zentetec_ic_fans_group_content_bg = 2131755760;

    public static final int zentetec_ic_fans_group_list_null = 2131755761;

    public static final int zentetec_ic_fans_group_lock = 2131755762;

    public static final int zentetec_ic_fans_group_name_edit = 2131755763;

    /**
     * The four privilege entries run from 2131755764 to 2131755767, so privilegeN is 2131755763
     * plus N. They share no values with zentetec_ic_guard_privilege (2131755846) or
     * zentetec_ic_vip_privilege11 (2131756262).
     */
    public static final int zentetec_ic_fans_group_privilege1 = 2131755764;

    public static final int zentetec_ic_fans_group_privilege2 = 2131755765;

    public static final int zentetec_ic_fans_group_privilege3 = 2131755766;

    public static final int zentetec_ic_fans_group_privilege4 = 2131755767;

    /**
     * zentetec_ic_fans_group_wing1 and wing2 (2131755768, 2131755769) are separate from
     * zentetec_ic_wing_left and wing_right (2131756302, 2131756303).
     */
    public static final int zentetec_ic_fans_group_wing1 = 2131755768;

    public static final int zentetec_ic_fans_group_wing2 = 2131755769;

    public static final int zentetec_ic_fans_name_status = 2131755770;

    /**
     * The play/stop pair here (2131755771, 2131755772) is one of several. The profile voice,
     * recorder and voice signature entries have their own play and stop values, and the ordering
     * puts play first in each.
     */
    public static final int zentetec_ic_fast_voice_play = 2131755771;

    public static final int zentetec_ic_fast_voice_stop = 2131755772;

    public static final int zentetec_ic_fate_close = 2131755773;

    public static final int zentetec_ic_fate_dialog = 2131755774;

    public static final int zentetec_ic_fate_face_off = 2131755775;

    public static final int zentetec_ic_fate_face_on = 2131755776;

    public static final int zentetec_ic_fate_match_state = 2131755777;

    /**
     * zentetec_ic_fate_nor (2131755781) is four past zentetec_ic_fate_match_state (2131755777). No
     * field holds the three values between them.
     */
    public static final int zentetec_ic_fate_nor = 2131755781;

    public static final int zentetec_ic_fate_red_bg = 2131755782;

    public static final int zentetec_ic_fate_red_bg_open = 2131755783;

    public static final int zentetec_ic_fate_red_close = 2131755784;

    public static final int zentetec_ic_fate_red_open = 2131755785;

    public static final int zentetec_ic_fate_red_top = 2131755786;

    /**
     * fate_select (2131755788) and fate_unselect (2131755789) are adjacent because s sorts before
     * u. The value just before, 2131755787, has no field.
     */
    public static final int zentetec_ic_fate_select = 2131755788;

    public static final int zentetec_ic_fate_unselect = 2131755789;

    /**
     * In this close/open pair, close gets the lower value (2131755790) because c sorts before o.
     * The fate_red close/open entries follow the same rule.
     */
    public static final int zentetec_ic_fate_voice_close = 2131755790;

    public static final int zentetec_ic_fate_voice_open = 2131755791;

    public static final int zentetec_ic_file = 2131755792;

    public static final int zentetec_ic_first_recharge_pay_bg = 2131755797;

    public static final int zentetec_ic_first_recharge_tab = 2131755798;

    public static final int zentetec_ic_first_recharge_tab_bg = 2131755799;

    /**
     * Only the numbered form free_tag2 exists in this class. A lookup by the bare name would not
     * compile.
     */
    public static final int zentetec_ic_free_tag2 = 2131755803;

    public static final int zentetec_ic_futu_bg = 2131755804;

    public static final int zentetec_ic_futu_btn = 2131755805;

    public static final int zentetec_ic_futu_name = 2131755806;

    /**
     * The gender entries with colour words (2131755808, 2131755809) are distinct from
     * zentetec_icon_gender_female and zentetec_icon_gender_male (2131756333, 2131756334).
     */
    public static final int zentetec_ic_gender_female_pink = 2131755808;

    public static final int zentetec_ic_gender_male_blue = 2131755809;

    public static final int zentetec_ic_general_certification = 2131755810;

    public static final int zentetec_ic_general_certification_man = 2131755811;

    public static final int zentetec_ic_gift_intimacies = 2131755813;

    public static final int zentetec_ic_goddess_logo = 2131755818;

    /**
     * The three gratia entries take 2131755819, 2131755820 and 2131755821. The unnumbered name
     * acts as the first of the run because it sorts ahead of its numbered forms.
     */
    public static final int zentetec_ic_gratia_tag = 2131755819;

    public static final int zentetec_ic_gratia_tag2 = 2131755820;

    public static final int zentetec_ic_gratia_tag3 = 2131755821;

    /**
     * guard_cpN equals 2131755828 plus N for N from 1 to 5, starting from zentetec_ic_guard_btn.
     * The next numbered field is cp9 at 2131755837, so code that steps through cp indices has to
     * stop at 5 or jump to 9, since 6 to 8 have no field.
     */
    public static final int zentetec_ic_guard_btn = 2131755828;

    public static final int zentetec_ic_guard_cp1 = 2131755829;

    public static final int zentetec_ic_guard_cp2 = 2131755830;

    public static final int zentetec_ic_guard_cp3 = 2131755831;

    public static final int zentetec_ic_guard_cp4 = 2131755832;

    public static final int zentetec_ic_guard_cp5 = 2131755833;

    public static final int zentetec_ic_guard_cp9 = 2131755837;

    public static final int zentetec_ic_guard_dialog_bg1 = 2131755838;

    public static final int zentetec_ic_guard_dialog_bg2 = 2131755839;

    public static final int zentetec_ic_guard_dialog_title = 2131755840;

    public static final int zentetec_ic_guard_expired_star = 2131755841;

    /**
     * head_frame (2131755842) and head_frame2 (2131755843) are independent entries that sit side
     * by side only through spelling.
     */
    public static final int zentetec_ic_guard_head_frame = 2131755842;

    public static final int zentetec_ic_guard_head_frame2 = 2131755843;

    public static final int zentetec_ic_guard_light_point = 2131755844;

    public static final int zentetec_ic_guard_love_star = 2131755845;

    public static final int zentetec_ic_guard_privilege = 2131755846;

    public static final int zentetec_ic_guard_renew = 2131755850;

    /**
     * The men guide entries run 2131755851 to 2131755856 (bottom1 to 3, then top1 to 3), guide_tip
     * is 2131755857, and the women set runs 2131755858 to 2131755863. The men and women sets are
     * seven apart only because guide_tip sorts between them.
     */
    public static final int zentetec_ic_guide_men_bottom1 = 2131755851;

    public static final int zentetec_ic_guide_men_bottom2 = 2131755852;

    public static final int zentetec_ic_guide_men_bottom3 = 2131755853;

    public static final int zentetec_ic_guide_men_top1 = 2131755854;

    public static final int zentetec_ic_guide_men_top2 = 2131755855;

    public static final int zentetec_ic_guide_men_top3 = 2131755856;

    public static final int zentetec_ic_guide_tip = 2131755857;

    public static final int zentetec_ic_guide_women_bottom1 = 2131755858;

    public static final int zentetec_ic_guide_women_bottom2 = 2131755859;

    public static final int zentetec_ic_guide_women_bottom3 = 2131755860;

    public static final int zentetec_ic_guide_women_top1 = 2131755861;

    public static final int zentetec_ic_guide_women_top2 = 2131755862;

    public static final int zentetec_ic_guide_women_top3 = 2131755863;

    public static final int zentetec_ic_hi = 2131755867;

    public static final int zentetec_ic_hobby_dis = 2131755868;

    public static final int zentetec_ic_home_beauty_chat = 2131755871;

    public static final int zentetec_ic_home_beauty_diamond = 2131755872;

    public static final int zentetec_ic_home_beauty_video = 2131755873;

    /**
     * zentetec_ic_home_checked (2131755874) and zentetec_ic_home_unchecked (2131755897) are 23
     * apart, because every other home_ name sorts between checked and unchecked.
     */
    public static final int zentetec_ic_home_checked = 2131755874;

    public static final int zentetec_ic_home_family = 2131755875;

    public static final int zentetec_ic_home_filter = 2131755876;

    public static final int zentetec_ic_home_filter_sel = 2131755877;

    public static final int zentetec_ic_home_invite = 2131755878;

    public static final int zentetec_ic_home_kefu = 2131755879;

    public static final int zentetec_ic_home_page_heart_beat_banner = 2131755880;

    /**
     * recommend1 is 2131755886 and recommend10 is 2131755887. After that, recommend2 to recommend9
     * take 2131755888 to 2131755895, so recommendN is 2131755886 plus N only for N from 2 to 9.
     */
    public static final int zentetec_ic_home_recommend1 = 2131755886;

    public static final int zentetec_ic_home_recommend10 = 2131755887;

    public static final int zentetec_ic_home_recommend2 = 2131755888;

    public static final int zentetec_ic_home_recommend3 = 2131755889;

    public static final int zentetec_ic_home_recommend4 = 2131755890;

    public static final int zentetec_ic_home_recommend5 = 2131755891;

    public static final int zentetec_ic_home_recommend6 = 2131755892;

    public static final int zentetec_ic_home_recommend7 = 2131755893;

    public static final int zentetec_ic_home_recommend8 = 2131755894;

    public static final int zentetec_ic_home_recommend9 = 2131755895;

    public static final int zentetec_ic_home_reward = 2131755896;

    public static final int zentetec_ic_home_unchecked = 2131755897;

    public static final int zentetec_ic_hongbao_obtain = 2131755899;

    public static final int zentetec_ic_huawei_mobile = 2131755900;

    /**
     * zentetec_ic_id_copy (2131755901) and zentetec_ic_copy (2131755654) are different constants.
     */
    public static final int zentetec_ic_id_copy = 2131755901;

    public static final int zentetec_ic_income_bg = 2131755903;

    public static final int zentetec_ic_income_faq = 2131755904;

    public static final int zentetec_ic_information_done = 2131755906;

    /**
     * interview_bgN equals 2131755906 plus N for N from 1 to 9. The value 2131755906 itself is
     * zentetec_ic_information_done, which sorts just before this run.
     */
    public static final int zentetec_ic_interview_bg1 = 2131755907;

    public static final int zentetec_ic_interview_bg2 = 2131755908;

    public static final int zentetec_ic_interview_bg3 = 2131755909;

    public static final int zentetec_ic_interview_bg4 = 2131755910;

    public static final int zentetec_ic_interview_bg5 = 2131755911;

    public static final int zentetec_ic_interview_bg6 = 2131755912;

    public static final int zentetec_ic_interview_bg7 = 2131755913;

    public static final int zentetec_ic_interview_bg8 = 2131755914;

    public static final int zentetec_ic_interview_bg9 = 2131755915;

    /**
     * Spelled fqa here, while zentetec_ic_income_faq and zentetec_ic_popularity_faq use faq, so a
     * text search for faq does not find this field.
     */
    public static final int zentetec_ic_intimacy_fqa = 2131755917;

    public static final int zentetec_ic_intimacy_lock = 2131755918;

    public static final int zentetec_ic_intimacy_love1 = 2131755919;

    public static final int zentetec_ic_intimacy_love2 = 2131755920;

    public static final int zentetec_ic_intimacy_love3 = 2131755921;

    /**
     * zentetec_ic_invite (2131755922), zentetec_ic_home_invite (2131755878) and
     * zentetec_ic_bg_home_invite (2131755592) each hold a separate value.
     */
    public static final int zentetec_ic_invite = 2131755922;

    public static final int zentetec_ic_invite_take_seat_user_background = 2131755923;

    public static final int zentetec_ic_label_add = 2131755924;

    public static final int zentetec_ic_last_tag = 2131755925;

    public static final int zentetec_ic_level_checked = 2131755926;

    public static final int zentetec_ic_level_tor = 2131755927;

    public static final int zentetec_ic_like_liver_living = 2131755928;

    public static final int zentetec_ic_like_liver_parting = 2131755929;

    /**
     * zentetec_ic_like_nor (2131755930) and zentetec_like_nor (2131756357) differ only by the ic_
     * segment. The _pre forms likewise differ (2131755933 and 2131756358).
     */
    public static final int zentetec_ic_like_nor = 2131755930;

    public static final int zentetec_ic_like_nor_v2 = 2131755931;

    public static final int zentetec_ic_like_party = 2131755932;

    public static final int zentetec_ic_like_pre = 2131755933;

    public static final int zentetec_ic_live_card_charm = 2131755934;

    public static final int zentetec_ic_live_checked = 2131755935;

    public static final int zentetec_ic_live_family_entry = 2131755936;

    public static final int zentetec_ic_live_family_invite_icon = 2131755937;

    public static final int zentetec_ic_live_fans_group_bg = 2131755938;

    /**
     * The three trims entries run 2131755939 to 2131755941. The next live fans-group field,
     * txt_underline, is 2131755945, with no fields for the values in between.
     */
    public static final int zentetec_ic_live_fans_group_trims1 = 2131755939;

    public static final int zentetec_ic_live_fans_group_trims2 = 2131755940;

    public static final int zentetec_ic_live_fans_group_trims3 = 2131755941;

    public static final int zentetec_ic_live_fans_group_txt_underline = 2131755945;

    public static final int zentetec_ic_live_link = 2131755946;

    public static final int zentetec_ic_live_office_icon = 2131755947;

    public static final int zentetec_ic_live_pk_icon = 2131755948;

    public static final int zentetec_ic_live_recharge_bag_bg = 2131755949;

    public static final int zentetec_ic_live_recharge_bag_gold = 2131755950;

    public static final int zentetec_ic_live_recharge_bag_gold_r = 2131755951;

    public static final int zentetec_ic_live_recharge_bag_title = 2131755952;

    /**
     * live_room_imgN equals 2131755952 plus N for N from 1 to 7.
     */
    public static final int zentetec_ic_live_room_img1 = 2131755953;

    public static final int zentetec_ic_live_room_img2 = 2131755954;

    public static final int zentetec_ic_live_room_img3 = 2131755955;

    public static final int zentetec_ic_live_room_img4 = 2131755956;

    public static final int zentetec_ic_live_room_img5 = 2131755957;

    public static final int zentetec_ic_live_room_img6 = 2131755958;

    public static final int zentetec_ic_live_room_img7 = 2131755959;

    public static final int zentetec_ic_live_share_nor = 2131755960;

    public static final int zentetec_ic_live_share_sel = 2131755961;

    public static final int zentetec_ic_live_unchecked = 2131755962;

    public static final int zentetec_ic_live_user_card_follow = 2131755963;

    public static final int zentetec_ic_live_user_card_follow_sel = 2131755964;

    public static final int zentetec_ic_live_user_card_message = 2131755965;

    public static final int zentetec_ic_live_user_location = 2131755966;

    /**
     * zentetec_ic_living_img_board (2131755967) and zentetec_ic_party_img_board (2131756074) are
     * unrelated values despite the shared _img_board.
     */
    public static final int zentetec_ic_living_img_board = 2131755967;

    /**
     * The loading run goes loading, loading_man, loading_small, loading_square, loading_women
     * (2131755968 to 2131755972). The man and women forms are therefore four apart, not one.
     */
    public static final int zentetec_ic_loading = 2131755968;

    public static final int zentetec_ic_loading_man = 2131755969;

    public static final int zentetec_ic_loading_small = 2131755970;

    public static final int zentetec_ic_loading_square = 2131755971;

    public static final int zentetec_ic_loading_women = 2131755972;

    /**
     * The four location entries here (2131755973 to 2131755976) are distinct from
     * zentetec_ic_dynamic_location, zentetec_ic_publish_dynamic_location and
     * zentetec_ic_live_user_location.
     */
    public static final int zentetec_ic_location = 2131755973;

    public static final int zentetec_ic_location_color = 2131755974;

    public static final int zentetec_ic_location_gray = 2131755975;

    public static final int zentetec_ic_location_select = 2131755976;

    public static final int zentetec_ic_lock_comment = 2131755977;

    public static final int zentetec_ic_log = 2131755978;

    public static final int zentetec_ic_login_logo = 2131755979;

    public static final int zentetec_ic_login_phone = 2131755980;

    public static final int zentetec_ic_login_wechat = 2131755981;

    public static final int zentetec_ic_lottery_tag = 2131755982;

    public static final int zentetec_ic_love_notes = 2131755983;

    public static final int zentetec_ic_love_sign = 2131755984;

    /**
     * The love_status entries start at 2 (2131755986), so no field answers to index 1.
     */
    public static final int zentetec_ic_love_status2 = 2131755986;

    public static final int zentetec_ic_love_status3 = 2131755987;

    public static final int zentetec_ic_love_story_detail1 = 2131755989;

    public static final int zentetec_ic_love_story_detail2 = 2131755990;

    public static final int zentetec_ic_love_story_detail_arrow = 2131755991;

    public static final int zentetec_ic_love_story_detail_btn1 = 2131755992;

    public static final int zentetec_ic_love_story_detail_btn2 = 2131755993;

    public static final int zentetec_ic_love_story_detail_head = 2131755994;

    public static final int zentetec_ic_love_story_detail_title = 2131755995;

    public static final int zentetec_ic_love_task_complete = 2131755996;

    public static final int zentetec_ic_love_task_icon1 = 2131755997;

    public static final int zentetec_ic_lover_online = 2131755998;

    public static final int zentetec_ic_main_zentetec_video_nor = 2131755999;

    /**
     * Spelled man_8 and men_5 with different vowels, and the two are twelve apart (2131756000 and
     * 2131756012). By contrast, women_5 and women_8 are adjacent (2131756306, 2131756307).
     */
    public static final int zentetec_ic_man_8 = 2131756000;

    public static final int zentetec_ic_man_buy_vip_door = 2131756001;

    /**
     * zentetec_ic_man_default_head (2131756002) and zentetec_ic_women_default_head (2131756309)
     * are far apart, so neither can be reached from the other by a small offset.
     */
    public static final int zentetec_ic_man_default_head = 2131756002;

    public static final int zentetec_ic_man_income_bg = 2131756003;

    public static final int zentetec_ic_man_small = 2131756004;

    public static final int zentetec_ic_matcher1 = 2131756005;

    public static final int zentetec_ic_matcher2 = 2131756006;

    public static final int zentetec_ic_matcher3 = 2131756007;

    public static final int zentetec_ic_medal_default = 2131756008;

    public static final int zentetec_ic_meizu_mobile = 2131756009;

    public static final int zentetec_ic_memorial_clock = 2131756010;

    public static final int zentetec_ic_memorial_day_top = 2131756011;

    public static final int zentetec_ic_men_5 = 2131756012;

    public static final int zentetec_ic_mine_certification = 2131756013;

    /**
     * mine_checked is 2131756014 and mine_unchecked is 2131756017. The two sign_tip entries sort
     * between them.
     */
    public static final int zentetec_ic_mine_checked = 2131756014;

    public static final int zentetec_ic_mine_sign_tip = 2131756015;

    public static final int zentetec_ic_mine_sign_tip2 = 2131756016;

    public static final int zentetec_ic_mine_unchecked = 2131756017;

    public static final int zentetec_ic_more = 2131756023;

    public static final int zentetec_ic_my_dynamic_delete = 2131756024;

    /**
     * The three mythical rank entries are consecutive (2131756026 to 2131756028), and rank_N
     * equals 2131756025 plus N.
     */
    public static final int zentetec_ic_mythical_rank_1 = 2131756026;

    public static final int zentetec_ic_mythical_rank_2 = 2131756027;

    public static final int zentetec_ic_mythical_rank_3 = 2131756028;

    public static final int zentetec_ic_ne_cheek_nor = 2131756029;

    public static final int zentetec_ic_ne_chin_nor = 2131756030;

    public static final int zentetec_ic_ne_eye_nor = 2131756031;

    public static final int zentetec_ic_ne_face_little_nor = 2131756032;

    public static final int zentetec_ic_ne_face_narrow_nor = 2131756033;

    public static final int zentetec_ic_ne_face_thin_nor = 2131756034;

    public static final int zentetec_ic_ne_mouth_nor = 2131756035;

    public static final int zentetec_ic_ne_nose_thin_nor = 2131756036;

    public static final int zentetec_ic_ne_smooth_nor = 2131756037;

    public static final int zentetec_ic_near_family = 2131756038;

    /**
     * near_living (2131756039) and near_living_2 (2131756040) differ only by the _2 suffix.
     */
    public static final int zentetec_ic_near_living = 2131756039;

    public static final int zentetec_ic_near_living_2 = 2131756040;

    public static final int zentetec_ic_near_parting = 2131756041;

    public static final int zentetec_ic_nearby_play = 2131756042;

    public static final int zentetec_ic_new_story_step_icon = 2131756047;

    public static final int zentetec_ic_next_page = 2131756050;

    public static final int zentetec_ic_nickname_random = 2131756052;

    public static final int zentetec_ic_no_disturb_left = 2131756053;

    public static final int zentetec_ic_no_message = 2131756054;

    public static final int zentetec_ic_no_pass = 2131756055;

    public static final int zentetec_ic_nocheck_gray = 2131756058;

    public static final int zentetec_ic_online_left = 2131756061;

    public static final int zentetec_ic_open_comment = 2131756062;

    public static final int zentetec_ic_oppo_mobile = 2131756066;

    public static final int zentetec_ic_other_mobile = 2131756067;

    public static final int zentetec_ic_party_img_board = 2131756074;

    public static final int zentetec_ic_party_type_nor = 2131756079;

    public static final int zentetec_ic_party_type_sel = 2131756080;

    public static final int zentetec_ic_pay_success = 2131756081;

    public static final int zentetec_ic_perfect_man = 2131756082;

    public static final int zentetec_ic_perfect_women = 2131756083;

    public static final int zentetec_ic_permission_tip = 2131756084;

    public static final int zentetec_ic_phone_model = 2131756085;

    /**
     * photo_exampleN equals 2131756086 plus N for N from 1 to 4.
     */
    public static final int zentetec_ic_photo_example1 = 2131756087;

    public static final int zentetec_ic_photo_example2 = 2131756088;

    public static final int zentetec_ic_photo_example3 = 2131756089;

    public static final int zentetec_ic_photo_example4 = 2131756090;

    public static final int zentetec_ic_play_gray = 2131756092;

    public static final int zentetec_ic_play_home = 2131756093;

    public static final int zentetec_ic_play_red = 2131756094;

    public static final int zentetec_ic_popularity_faq = 2131756095;

    public static final int zentetec_ic_profile_medal = 2131756096;

    public static final int zentetec_ic_profile_notify2 = 2131756097;

    public static final int zentetec_ic_profile_tip = 2131756098;

    public static final int zentetec_ic_profile_voice_bg = 2131756099;

    public static final int zentetec_ic_profile_voice_play = 2131756100;

    public static final int zentetec_ic_profile_voice_record = 2131756101;

    public static final int zentetec_ic_profile_voice_stop = 2131756102;

    /**
     * In the publish_dynamic run, down is 2131756105 and up is 2131756111, with emoj, location,
     * next, photo and photo_down between them by spelling.
     */
    public static final int zentetec_ic_publish_dynamic_down = 2131756105;

    public static final int zentetec_ic_publish_dynamic_emoj = 2131756106;

    public static final int zentetec_ic_publish_dynamic_location = 2131756107;

    public static final int zentetec_ic_publish_dynamic_next = 2131756108;

    public static final int zentetec_ic_publish_dynamic_photo = 2131756109;

    public static final int zentetec_ic_publish_dynamic_photo_down = 2131756110;

    public static final int zentetec_ic_publish_dynamic_up = 2131756111;

    public static final int zentetec_ic_publish_dynamic_zentetec_video = 2131756112;

    public static final int zentetec_ic_question = 2131756113;

    public static final int zentetec_ic_rank = 2131756115;

    /**
     * zentetec_ic_re_recording (2131756116), zentetec_ic_recording (2131756133) and
     * zentetec_ic_start_recording (2131756190) are three separate constants.
     */
    public static final int zentetec_ic_re_recording = 2131756116;

    public static final int zentetec_ic_real_new = 2131756118;

    public static final int zentetec_ic_real_person = 2131756119;

    public static final int zentetec_ic_real_small = 2131756120;

    public static final int zentetec_ic_recharge = 2131756124;

    public static final int zentetec_ic_recharge_bag_bg = 2131756125;

    public static final int zentetec_ic_recharge_gift_bag = 2131756126;

    public static final int zentetec_ic_recharge_top_bg = 2131756127;

    public static final int zentetec_ic_record_sign = 2131756128;

    public static final int zentetec_ic_record_sign_applying = 2131756129;

    public static final int zentetec_ic_recorder_play = 2131756131;

    public static final int zentetec_ic_recorder_stop = 2131756132;

    public static final int zentetec_ic_recording = 2131756133;

    public static final int zentetec_ic_recording_submit = 2131756134;

    public static final int zentetec_ic_reward = 2131756135;

    public static final int zentetec_ic_reward_txt_bg = 2131756136;

    /**
     * zentetec_ic_rich_level_bg (2131756137) is not zentetec_rich_bg (2131756485).
     */
    public static final int zentetec_ic_rich_level_bg = 2131756137;

    /**
     * rich_seatsN equals 2131756137 plus N for N from 1 to 3. That base is the value of
     * zentetec_ic_rich_level_bg, which sorts just before this run.
     */
    public static final int zentetec_ic_rich_seats1 = 2131756138;

    public static final int zentetec_ic_rich_seats2 = 2131756139;

    public static final int zentetec_ic_rich_seats3 = 2131756140;

    public static final int zentetec_ic_right_head_example = 2131756142;

    public static final int zentetec_ic_right_more = 2131756143;

    public static final int zentetec_ic_room_dress = 2131756146;

    public static final int zentetec_ic_same_city = 2131756149;

    /**
     * The order say_hi, say_private, sayhello_float, sayhi (2131756150 to 2131756153) comes from
     * the underscore (code 95) sorting before h (104).
     */
    public static final int zentetec_ic_say_hi = 2131756150;

    public static final int zentetec_ic_say_private = 2131756151;

    public static final int zentetec_ic_sayhello_float = 2131756152;

    /**
     * zentetec_ic_sayhi (2131756153) differs from zentetec_ic_say_hi (2131756150) only by the
     * underscore. zentetec_mine_say_hi (2131756380) is a third, separate value.
     */
    public static final int zentetec_ic_sayhi = 2131756153;

    public static final int zentetec_ic_search = 2131756154;

    public static final int zentetec_ic_select_day = 2131756157;

    /**
     * The share entries fill 2131756158 to 2131756168 with one field per value, in the text order
     * of the word after share_.
     */
    public static final int zentetec_ic_share = 2131756158;

    public static final int zentetec_ic_share_download = 2131756159;

    public static final int zentetec_ic_share_dynamic = 2131756160;

    public static final int zentetec_ic_share_family = 2131756161;

    public static final int zentetec_ic_share_friend = 2131756162;

    public static final int zentetec_ic_share_line_left = 2131756163;

    public static final int zentetec_ic_share_line_right = 2131756164;

    public static final int zentetec_ic_share_link = 2131756165;

    public static final int zentetec_ic_share_qq = 2131756166;

    public static final int zentetec_ic_share_space = 2131756167;

    public static final int zentetec_ic_share_wechat = 2131756168;

    public static final int zentetec_ic_sign_success = 2131756170;

    public static final int zentetec_ic_sign_success_icon_bg = 2131756171;

    public static final int zentetec_ic_sign_tag = 2131756172;

    public static final int zentetec_ic_signed = 2131756173;

    /**
     * disable sorts before enable, so song_disable holds the lower value (2131756178) and
     * song_enable the higher one (2131756179).
     */
    public static final int zentetec_ic_song_disable = 2131756178;

    public static final int zentetec_ic_song_enable = 2131756179;

    /**
     * The order here is sort_bg, sort_bg_0, sort_big (2131756180 to 2131756182), because g sorts
     * before i.
     */
    public static final int zentetec_ic_sort_bg = 2131756180;

    public static final int zentetec_ic_sort_bg_0 = 2131756181;

    public static final int zentetec_ic_sort_big = 2131756182;

    public static final int zentetec_ic_sort_live_income = 2131756183;

    public static final int zentetec_ic_sort_liver = 2131756184;

    public static final int zentetec_ic_sort_start_live = 2131756185;

    public static final int zentetec_ic_start = 2131756187;

    public static final int zentetec_ic_start_live = 2131756188;

    public static final int zentetec_ic_start_party = 2131756189;

    public static final int zentetec_ic_start_recording = 2131756190;

    public static final int zentetec_ic_start_sign_recording = 2131756191;

    public static final int zentetec_ic_stop_red = 2131756194;

    public static final int zentetec_ic_story_no_pass = 2131756195;

    public static final int zentetec_ic_story_wishes = 2131756196;

    public static final int zentetec_ic_take_photo_contour = 2131756197;

    public static final int zentetec_ic_task_guide = 2131756199;

    public static final int zentetec_ic_task_guide_diamond = 2131756200;

    public static final int zentetec_ic_task_guide_quartz = 2131756201;

    public static final int zentetec_ic_task_guide_top = 2131756202;

    public static final int zentetec_ic_teen_mode_icon = 2131756203;

    public static final int zentetec_ic_thank_btn = 2131756204;

    public static final int zentetec_ic_thank_guide = 2131756205;

    public static final int zentetec_ic_tip = 2131756206;

    public static final int zentetec_ic_tl_live_item_hot = 2131756207;

    public static final int zentetec_ic_under_review = 2131756210;

    public static final int zentetec_ic_unqualified = 2131756211;

    /**
     * up_levelN equals 2131756211 plus N for N from 1 to 8. The base value 2131756211 is
     * zentetec_ic_unqualified.
     */
    public static final int zentetec_ic_up_level1 = 2131756212;

    public static final int zentetec_ic_up_level2 = 2131756213;

    public static final int zentetec_ic_up_level3 = 2131756214;

    public static final int zentetec_ic_up_level4 = 2131756215;

    public static final int zentetec_ic_up_level5 = 2131756216;

    public static final int zentetec_ic_up_level6 = 2131756217;

    public static final int zentetec_ic_up_level7 = 2131756218;

    public static final int zentetec_ic_up_level8 = 2131756219;

    public static final int zentetec_ic_user_detail_back = 2131756220;

    public static final int zentetec_ic_user_detail_live_icon = 2131756221;

    public static final int zentetec_ic_user_detail_msg = 2131756222;

    public static final int zentetec_ic_user_search = 2131756223;

    public static final int zentetec_ic_using = 2131756224;

    /**
     * Spelled vedio, so this field sorts before every zentetec_ic_video_ name: it is 2131756226,
     * and zentetec_ic_video_call is 2131756228.
     */
    public static final int zentetec_ic_vedio_default_cover = 2131756226;

    public static final int zentetec_ic_video_call = 2131756228;

    public static final int zentetec_ic_video_camera = 2131756229;

    public static final int zentetec_ic_video_card2 = 2131756231;

    public static final int zentetec_ic_video_fate_bg1 = 2131756234;

    public static final int zentetec_ic_video_fate_bg2 = 2131756235;

    public static final int zentetec_ic_video_follow = 2131756236;

    public static final int zentetec_ic_video_list = 2131756238;

    public static final int zentetec_ic_video_match = 2131756239;

    public static final int zentetec_ic_video_play_back = 2131756242;

    public static final int zentetec_ic_video_push_btn = 2131756243;

    /**
     * The video_push entries take 2131756243 to 2131756252 with no gaps, in text order of their
     * suffixes.
     */
    public static final int zentetec_ic_video_push_call_nor = 2131756244;

    public static final int zentetec_ic_video_push_call_privacy = 2131756245;

    public static final int zentetec_ic_video_push_close = 2131756246;

    public static final int zentetec_ic_video_push_hi = 2131756247;

    public static final int zentetec_ic_video_push_next = 2131756248;

    public static final int zentetec_ic_video_push_tag1 = 2131756249;

    public static final int zentetec_ic_video_push_tag2 = 2131756250;

    public static final int zentetec_ic_video_push_title = 2131756251;

    public static final int zentetec_ic_video_send_msg = 2131756252;

    public static final int zentetec_ic_video_zentetec_real_person = 2131756254;

    public static final int zentetec_ic_vip = 2131756256;

    public static final int zentetec_ic_vip_crown = 2131756257;

    public static final int zentetec_ic_vip_logo = 2131756258;

    /**
     * After vip_privilege11 (2131756262) the next field is vip_sign_tip (2131756277). No field
     * holds the fourteen values between them.
     */
    public static final int zentetec_ic_vip_privilege11 = 2131756262;

    public static final int zentetec_ic_vip_sign_tip = 2131756277;

    public static final int zentetec_ic_visitor_default = 2131756278;

    public static final int zentetec_ic_vivo_mobile = 2131756279;

    public static final int zentetec_ic_voice_analysis = 2131756281;

    public static final int zentetec_ic_voice_cost = 2131756282;

    public static final int zentetec_ic_voice_create = 2131756283;

    public static final int zentetec_ic_voice_room_tag1 = 2131756285;

    public static final int zentetec_ic_voice_sign_mask = 2131756287;

    /**
     * The voice signature like pair uses the same _en and _nor suffixes as the buy pair, with _en
     * one lower (2131756288 against 2131756289).
     */
    public static final int zentetec_ic_voice_signature_like_en = 2131756288;

    public static final int zentetec_ic_voice_signature_like_nor = 2131756289;

    public static final int zentetec_ic_voice_signature_play = 2131756290;

    public static final int zentetec_ic_voice_signature_publish = 2131756291;

    public static final int zentetec_ic_voice_signature_random_txt = 2131756292;

    public static final int zentetec_ic_voice_signature_record_tip = 2131756293;

    public static final int zentetec_ic_voice_signature_recording = 2131756294;

    public static final int zentetec_ic_voice_signature_review = 2131756295;

    public static final int zentetec_ic_voice_signature_stop = 2131756296;

    public static final int zentetec_ic_voice_signature_txt_bg = 2131756297;

    public static final int zentetec_ic_wing_left = 2131756302;

    public static final int zentetec_ic_wing_right = 2131756303;

    public static final int zentetec_ic_wish_donor_next = 2131756304;

    public static final int zentetec_ic_wish_line = 2131756305;

    public static final int zentetec_ic_women_5 = 2131756306;

    public static final int zentetec_ic_women_8 = 2131756307;

    public static final int zentetec_ic_women_buy_vip_door = 2131756308;

    public static final int zentetec_ic_women_default_head = 2131756309;

    /**
     * wrong_head_exampleN equals 2131756310 plus N for N from 1 to 7.
     * zentetec_ic_right_head_example (2131756142) stands apart from this run.
     */
    public static final int zentetec_ic_wrong_head_example1 = 2131756311;

    public static final int zentetec_ic_wrong_head_example2 = 2131756312;

    public static final int zentetec_ic_wrong_head_example3 = 2131756313;

    public static final int zentetec_ic_wrong_head_example4 = 2131756314;

    public static final int zentetec_ic_wrong_head_example5 = 2131756315;

    public static final int zentetec_ic_wrong_head_example6 = 2131756316;

    public static final int zentetec_ic_wrong_head_example7 = 2131756317;

    public static final int zentetec_ic_xiaomi_mobile = 2131756318;

    public static final int zentetec_ic_zentetec_real = 2131756319;

    public static final int zentetec_ic_zentetec_real_v2 = 2131756320;

    public static final int zentetec_ic_zhi_fu_bao = 2131756321;

    /**
     * Every zentetec_icon_ name sorts after every zentetec_ic_ name: after the shared ic, the o of
     * icon (code 111) comes after the underscore (code 95).
     */
    public static final int zentetec_icon_about = 2131756322;

    public static final int zentetec_icon_agree = 2131756323;

    public static final int zentetec_icon_camera = 2131756325;

    public static final int zentetec_icon_disagree = 2131756328;

    public static final int zentetec_icon_dress_entrance = 2131756329;

    public static final int zentetec_icon_drill_entrance = 2131756330;

    public static final int zentetec_icon_emoticon_plus_new = 2131756331;

    public static final int zentetec_icon_gender_female = 2131756333;

    public static final int zentetec_icon_gender_male = 2131756334;

    public static final int zentetec_icon_go_forward = 2131756337;

    /**
     * The four icon_like entries are consecutive (2131756339 to 2131756342) in the text order
     * food, movie, music, sport.
     */
    public static final int zentetec_icon_like_food = 2131756339;

    public static final int zentetec_icon_like_movie = 2131756340;

    public static final int zentetec_icon_like_music = 2131756341;

    public static final int zentetec_icon_like_sport = 2131756342;

    public static final int zentetec_icon_myhobby = 2131756343;

    public static final int zentetec_icon_mylabel = 2131756344;

    public static final int zentetec_icon_mylike = 2131756345;

    /**
     * The noble, dress, drill and task entrance entries each have their own value. Only dress and
     * drill happen to be adjacent (2131756329, 2131756330).
     */
    public static final int zentetec_icon_noble_entrance = 2131756346;

    public static final int zentetec_icon_task_entrance = 2131756349;

    public static final int zentetec_image_119_demo = 2131756352;

    public static final int zentetec_like_nor = 2131756357;

    public static final int zentetec_like_pre = 2131756358;

    public static final int zentetec_login_select_phone = 2131756359;

    public static final int zentetec_male_diamond = 2131756360;

    /**
     * The zentetec_mine_ run spans 2131756364 to 2131756383. No fields hold 2131756368 and
     * 2131756379, so position in this list and value offset do not match.
     */
    public static final int zentetec_mine_authenticate = 2131756364;

    public static final int zentetec_mine_beauty = 2131756365;

    public static final int zentetec_mine_bind_invite_apply = 2131756366;

    public static final int zentetec_mine_bind_invite_code = 2131756367;

    public static final int zentetec_mine_dress_up = 2131756369;

    public static final int zentetec_mine_edit_right = 2131756370;

    public static final int zentetec_mine_first_charge = 2131756371;

    public static final int zentetec_mine_goddess_privilege = 2131756372;

    public static final int zentetec_mine_guard = 2131756373;

    public static final int zentetec_mine_helper = 2131756374;

    public static final int zentetec_mine_look_me_man = 2131756375;

    public static final int zentetec_mine_look_me_women = 2131756376;

    public static final int zentetec_mine_medalwall = 2131756377;

    public static final int zentetec_mine_myactivity = 2131756378;

    public static final int zentetec_mine_say_hi = 2131756380;

    public static final int zentetec_mine_seeme = 2131756381;

    public static final int zentetec_mine_setting = 2131756382;

    public static final int zentetec_mine_task = 2131756383;

    /**
     * zentetec_myself_auth_icon, zentetec_name_auth_icon and zentetec_photo_auth_icon (2131756384,
     * 2131756385, 2131756474) share a suffix and nothing else.
     */
    public static final int zentetec_myself_auth_icon = 2131756384;

    public static final int zentetec_name_auth_icon = 2131756385;

    public static final int zentetec_nick_state = 2131756387;

    public static final int zentetec_nick_state_edit = 2131756388;

    public static final int zentetec_noble_bg_pay_item = 2131756389;

    public static final int zentetec_noble_bg_setting = 2131756390;

    /**
     * Each noble_icon entry that has a _not_abtained twin holds a value n, and the twin holds n+1.
     * For example, anti_harassment is 2131756391 and its twin is 2131756392. This holds for each
     * such pair in this class because the base name is a prefix of its twin.
     */
    public static final int zentetec_noble_icon_anti_harassment = 2131756391;

    public static final int zentetec_noble_icon_anti_harassment_not_abtained = 2131756392;

    public static final int zentetec_noble_icon_anti_kick = 2131756393;

    public static final int zentetec_noble_icon_anti_kick_not_abtained = 2131756394;

    /**
     * The value jumps from 2131756394 to 2131756412 here. No fields hold the values between, so
     * counting noble_icon fields gives no value offset.
     */
    public static final int zentetec_noble_icon_bg_recharge_header = 2131756412;

    public static final int zentetec_noble_icon_chatting_bubble = 2131756414;

    public static final int zentetec_noble_icon_chatting_bubble_not_abtained = 2131756415;

    public static final int zentetec_noble_icon_customezied_gift = 2131756416;

    public static final int zentetec_noble_icon_customezied_gift_not_abtained = 2131756417;

    public static final int zentetec_noble_icon_customized_seat = 2131756418;

    public static final int zentetec_noble_icon_customized_seat_not_abtained = 2131756419;

    /**
     * The twin of danmu is spelled _not_obtained, while its neighbours use _not_abtained. It still
     * follows the n and n+1 pattern (2131756420, 2131756421).
     */
    public static final int zentetec_noble_icon_danmu = 2131756420;

    public static final int zentetec_noble_icon_danmu_not_obtained = 2131756421;

    public static final int zentetec_noble_icon_data_dress_up = 2131756422;

    public static final int zentetec_noble_icon_data_dress_up_not_abtained = 2131756423;

    /**
     * zentetec_noble_icon_entry (2131756427) has no twin. The next field,
     * entry_notification_dress_up, starts a pair of its own at 2131756428.
     */
    public static final int zentetec_noble_icon_entry = 2131756427;

    public static final int zentetec_noble_icon_entry_notification_dress_up = 2131756428;

    public static final int zentetec_noble_icon_entry_notification_dress_up_not_abtained = 2131756429;

    public static final int zentetec_noble_icon_exclusive_customer_service = 2131756430;

    public static final int zentetec_noble_icon_exclusive_customer_service_not_abtained = 2131756431;

    public static final int zentetec_noble_icon_exclusive_gift = 2131756432;

    public static final int zentetec_noble_icon_exclusive_gift_not_abtained = 2131756433;

    public static final int zentetec_noble_icon_exclusive_seat0 = 2131756434;

    public static final int zentetec_noble_icon_exclusive_seat0_not_abtained = 2131756435;

    public static final int zentetec_noble_icon_experience_card = 2131756436;

    public static final int zentetec_noble_icon_experience_card_not_abtained = 2131756437;

    public static final int zentetec_noble_icon_family_at = 2131756438;

    public static final int zentetec_noble_icon_family_at_not_abtained = 2131756439;

    public static final int zentetec_noble_icon_frame = 2131756440;

    public static final int zentetec_noble_icon_frame_not_abtained = 2131756441;

    public static final int zentetec_noble_icon_invisible = 2131756442;

    public static final int zentetec_noble_icon_invisible_not_abtained = 2131756443;

    public static final int zentetec_noble_icon_live_stream_seat = 2131756446;

    public static final int zentetec_noble_icon_live_stream_seat_not_abtained = 2131756447;

    public static final int zentetec_noble_icon_medal = 2131756449;

    public static final int zentetec_noble_icon_medal_not_abtained = 2131756450;

    public static final int zentetec_noble_icon_name_change_color = 2131756451;

    public static final int zentetec_noble_icon_name_change_color_not_abtained = 2131756452;

    public static final int zentetec_noble_icon_noble_right = 2131756453;

    public static final int zentetec_noble_icon_noble_setting = 2131756454;

    public static final int zentetec_noble_icon_not_banned = 2131756455;

    public static final int zentetec_noble_icon_not_banned_not_abtained = 2131756456;

    public static final int zentetec_noble_icon_online_broadcast = 2131756457;

    public static final int zentetec_noble_icon_online_broadcast_not_abtained = 2131756458;

    public static final int zentetec_noble_icon_open_broadcast = 2131756459;

    public static final int zentetec_noble_icon_open_broadcast_not_abtained = 2131756460;

    /**
     * open_btn_disable, noble_right, noble_setting, right_open_btn, right_pay and vehcle have no
     * twin. A loop that assumes every noble_icon value has a partner at n+1 goes wrong on these.
     */
    public static final int zentetec_noble_icon_open_btn_disable = 2131756461;

    public static final int zentetec_noble_icon_quick_upgrade = 2131756462;

    public static final int zentetec_noble_icon_quick_upgrade_not_abtained = 2131756463;

    public static final int zentetec_noble_icon_redpacket_open = 2131756464;

    public static final int zentetec_noble_icon_redpacket_open_not_abtained = 2131756465;

    public static final int zentetec_noble_icon_right_open_btn = 2131756466;

    public static final int zentetec_noble_icon_right_pay = 2131756467;

    public static final int zentetec_noble_icon_trending = 2131756468;

    public static final int zentetec_noble_icon_trending_not_abtained = 2131756469;

    public static final int zentetec_noble_icon_vehcle = 2131756470;

    /**
     * zentetec_noble_pay_select_bg (2131756472) and zentetec_noble_bg_pay_item (2131756389) are
     * separate entries.
     */
    public static final int zentetec_noble_pay_select_bg = 2131756472;

    public static final int zentetec_page_default_page = 2131756473;

    public static final int zentetec_photo_auth_icon = 2131756474;

    /**
     * real_women_certification_exN equals 2131756474 plus N for N from 1 to 4.
     */
    public static final int zentetec_real_women_certification_ex1 = 2131756475;

    public static final int zentetec_real_women_certification_ex2 = 2131756476;

    public static final int zentetec_real_women_certification_ex3 = 2131756477;

    public static final int zentetec_real_women_certification_ex4 = 2131756478;

    /**
     * The package and packet spellings are distinct names. package sorts first (2131756479)
     * because a comes before e, ahead of the two packet entries (2131756480, 2131756481).
     */
    public static final int zentetec_red_package_start_effect = 2131756479;

    public static final int zentetec_red_packet_banner_cover = 2131756480;

    public static final int zentetec_red_packet_default_down = 2131756481;

    public static final int zentetec_red_redpacket_bottom_bg = 2131756484;

    public static final int zentetec_rich_bg = 2131756485;

    public static final int zentetec_room_icon_mythical_strategy = 2131756490;

    public static final int zentetec_safe_icon = 2131756495;

    public static final int zentetec_select_man = 2131756496;

    public static final int zentetec_select_women = 2131756497;

    public static final int zentetec_today_matcher_top = 2131756502;

    /**
     * zentetec_user_list_null (2131756504) differs from zentetec_ic_fans_group_list_null
     * (2131755761) and zentetec_ic_backpack_null (2131755580).
     */
    public static final int zentetec_user_list_null = 2131756504;

    public static final int zentetec_video_bg_bottom_big = 2131756506;

    public static final int zentetec_video_bg_top = 2131756507;

    /**
     * The highest value in the class, 2131756521. It lies 15727126 below the int maximum of
     * 2147483647, so every constant here fits in an int.
     */
    public static final int zentetec_voice_small = 2131756521;

    /**
     * Private, so no code outside the class can create an instance. An instance would carry
     * nothing anyway, since every field is static.
     */
    private R$mipmap() {
    }
}
