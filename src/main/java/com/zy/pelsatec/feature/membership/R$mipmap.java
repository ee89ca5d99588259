/*
 * Maps image resource names to fixed int IDs, one public static final constant each, for code that
 * sets icons or loads drawables by ID. It keeps no state, and its private constructor stops
 * instantiation. Values rise in the alphabetical order of the field names and are all positive
 * ints below Integer.MAX_VALUE. Each value is a constant expression copied into readers at compile
 * time, so renumbering needs every caller rebuilt.
 */
package com.zy.pelsatec.feature.membership;

/**
 * Final, and every member is static, so the class is only ever used through its field names.
 */
public final class R$mipmap {
  /**
   * This value and ic_signed_in's, 2131755109 and 2131755110, are adjacent, but the next field
   * jumps to 2131755498, so IDs here are not a dense sequence.
   */
  public static final int ic_sign_in_day = 2131755109;

  public static final int ic_signed_in = 2131755110;

  /**
   * The eleven constants from here through viscount run from 2131755498 to 2131755508 in
   * alphabetical order of their names, so comparing two of these IDs numerically yields only that
   * alphabetical order and no other ranking.
   */
  public static final int zentetec_business_nobility_baron = 2131755498;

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

  public static final int zentetec_dailysign_selected_item = 2131755524;

  public static final int zentetec_dailytask_bg = 2131755525;

  public static final int zentetec_dailytask_finish = 2131755526;

  public static final int zentetec_dailytask_get_reward = 2131755527;

  public static final int zentetec_dailytask_icon_sign = 2131755528;

  public static final int zentetec_dailytask_icon_sign_selected = 2131755529;

  public static final int zentetec_dailytask_to_work = 2131755530;

  public static final int zentetec_ic_chat_zentetec_video1 = 2131755631;

  public static final int zentetec_ic_chat_zentetec_video2 = 2131755632;

  public static final int zentetec_ic_go_vip = 2131755817;

  /**
   * The two default head images are far apart, 2131756002 here and 2131756309 for the other, so
   * neither can be reached from the other by an offset.
   */
  public static final int zentetec_ic_man_default_head = 2131756002;

  public static final int zentetec_ic_mine_sign_tip = 2131756015;

  public static final int zentetec_ic_mine_sign_tip2 = 2131756016;

  public static final int zentetec_ic_sign_close = 2131756169;

  public static final int zentetec_ic_sign_success = 2131756170;

  public static final int zentetec_ic_sign_success_icon_bg = 2131756171;

  public static final int zentetec_ic_sign_tag = 2131756172;

  public static final int zentetec_ic_women_default_head = 2131756309;

  public static final int zentetec_icon_agree = 2131756323;

  public static final int zentetec_icon_disagree = 2131756328;

  public static final int zentetec_icon_go_forward = 2131756337;

  public static final int zentetec_noble_bg_pay_item = 2131756389;

  public static final int zentetec_noble_bg_setting = 2131756390;

  /**
   * From here on most icons come in pairs, the second name ending in _not_abtained, and in every
   * such pair the variant's value is exactly one above its partner, for example 2131756391 and
   * 2131756392; nothing in this class guarantees that adjacency, so picking an icon by adding 1
   * would tie callers to the current numbering.
   */
  public static final int zentetec_noble_icon_anti_harassment = 2131756391;

  public static final int zentetec_noble_icon_anti_harassment_not_abtained = 2131756392;

  public static final int zentetec_noble_icon_anti_kick = 2131756393;

  public static final int zentetec_noble_icon_anti_kick_not_abtained = 2131756394;

  public static final int zentetec_noble_icon_bg_recharge_header = 2131756412;

  public static final int zentetec_noble_icon_chatting_bubble = 2131756414;

  public static final int zentetec_noble_icon_chatting_bubble_not_abtained = 2131756415;

  public static final int zentetec_noble_icon_customezied_gift = 2131756416;

  public static final int zentetec_noble_icon_customezied_gift_not_abtained = 2131756417;

  public static final int zentetec_noble_icon_customized_seat = 2131756418;

  public static final int zentetec_noble_icon_customized_seat_not_abtained = 2131756419;

  /**
   * This pair keeps the same plus-one step, 2131756420 and 2131756421, though its second name ends
   * in _not_obtained where its neighbours use _not_abtained.
   */
  public static final int zentetec_noble_icon_danmu = 2131756420;

  public static final int zentetec_noble_icon_danmu_not_obtained = 2131756421;

  public static final int zentetec_noble_icon_data_dress_up = 2131756422;

  public static final int zentetec_noble_icon_data_dress_up_not_abtained = 2131756423;

  /**
   * Has no variant; the next value, 2131756428, begins the entry_notification_dress_up pair.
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

  /**
   * This icon and the setting icon below, 2131756453 and 2131756454, stand alone without variants,
   * between the name_change_color and not_banned pairs.
   */
  public static final int zentetec_noble_icon_noble_right = 2131756453;

  public static final int zentetec_noble_icon_noble_setting = 2131756454;

  public static final int zentetec_noble_icon_not_banned = 2131756455;

  public static final int zentetec_noble_icon_not_banned_not_abtained = 2131756456;

  public static final int zentetec_noble_icon_online_broadcast = 2131756457;

  public static final int zentetec_noble_icon_online_broadcast_not_abtained = 2131756458;

  public static final int zentetec_noble_icon_open_broadcast = 2131756459;

  public static final int zentetec_noble_icon_open_broadcast_not_abtained = 2131756460;

  /**
   * A standalone icon at 2131756461, followed by the quick_upgrade pair at 2131756462 and
   * 2131756463.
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

  /**
   * Has no variant constant, and the next value skips from 2131756470 to 2131756472, leaving
   * 2131756471 unused by this class.
   */
  public static final int zentetec_noble_icon_vehcle = 2131756470;

  public static final int zentetec_noble_pay_select_bg = 2131756472;

  /**
   * The private constructor blocks instantiation; every member is static, so no instance is ever
   * needed.
   */
  private R$mipmap() {
  }
}
