/*
 * Lists integer ids for XML layouts, which Android's LayoutInflater and setContentView turn into
 * view trees; the class only names them and does no inflation itself. Each field is a compile-time
 * constant copied into every class that reads it, so a changed value takes effect only in callers
 * compiled afterwards. Every value has to match the id of the layout packaged with the app, or
 * inflation finds a different layout or throws Resources.NotFoundException. Activity, dialog,
 * fragment, item, list-row and state-view layouts are mixed in a single alphabetical list.
 */
package com.zy.pelsatec.feature.family;

public final class R$layout {
  /**
   * Ids rise strictly with alphabetical name order, from 2131558485 here to 2131559681 at the end.
   * The gaps between them hold no constant in this class.
   */
  public static final int activity_family_black_list = 2131558485;
  public static final int activity_family_cover_modify = 2131558486;
  public static final int activity_family_create = 2131558487;
  public static final int activity_family_data = 2131558488;
  public static final int activity_family_modify = 2131558489;
  public static final int activity_family_plaza = 2131558490;
  public static final int activity_family_settings = 2131558491;
  public static final int activity_member_list = 2131558519;
  public static final int activity_mvvm_test = 2131558522;
  public static final int activity_my_plaza = 2131558525;
  public static final int activity_new_member_axamine = 2131558533;
  public static final int activity_plaza = 2131558544;
  public static final int activity_plaza_family = 2131558545;
  public static final int activity_threshold_settings = 2131558570;
  public static final int affinity_memory_record = 2131558597;
  public static final int banner_item_family_box = 2131558600;
  public static final int banner_item_family_data = 2131558601;
  public static final int banner_item_family_experience = 2131558602;
  public static final int base_confim_tranform_owner_popup = 2131558608;
  public static final int bottom_sheet_family_owner_confirm_responsibility = 2131558619;
  public static final int bottom_sheet_user_family_rank = 2131558620;
  public static final int bottom_sheet_user_list_share = 2131558621;
  public static final int card_component_family_level = 2131558625;
  public static final int common_bottom_sheet_list = 2131558638;
  public static final int common_bottom_sheet_user_manager_center = 2131558639;
  public static final int common_layout_bottom_sheet_item = 2131558640;
  public static final int common_recyclerview_pager = 2131558643;
  public static final int component_family_level = 2131558645;
  /**
   * This entry and component_family_level have separate, adjacent ids, 2131558645 and 2131558646.
   * The trailing 1 is part of the name, not an offset applied to the other id.
   */
  public static final int component_family_level1 = 2131558646;
  public static final int dialog_affinity_apply = 2131558676;
  public static final int dialog_affinity_apply_result = 2131558677;
  public static final int dialog_affinity_invite = 2131558678;
  public static final int dialog_affinity_relation_relieve = 2131558679;
  public static final int dialog_apply_record = 2131558688;
  public static final int dialog_build_affinity = 2131558699;
  public static final int dialog_business = 2131558700;
  /**
   * The nine dialog_family_ entries, from dialog_family_cp to dialog_family_voice_list, fill
   * 2131558739 to 2131558747 without a gap.
   */
  public static final int dialog_family_cp = 2131558739;
  public static final int dialog_family_cp_invite = 2131558740;
  public static final int dialog_family_recruit = 2131558741;
  public static final int dialog_family_recruit_accept = 2131558742;
  public static final int dialog_family_recruit_detail = 2131558743;
  public static final int dialog_family_recruit_record = 2131558744;
  public static final int dialog_family_upgrade = 2131558745;
  public static final int dialog_family_upgrade_member = 2131558746;
  public static final int dialog_family_voice_list = 2131558747;
  public static final int dialog_lucky_bag_state = 2131558798;
  public static final int dialog_my_affinity_and_playmate = 2131558807;
  public static final int dialog_number_input = 2131558810;
  public static final int dialog_playmate_upgrade = 2131558823;
  public static final int dialog_reciprocal_gifts = 2131558838;
  public static final int dialog_relation_space = 2131558841;
  public static final int dialog_web = 2131558870;
  public static final int family_box_reward_item = 2131558881;
  public static final int family_recommend_item = 2131558882;
  public static final int family_tab_item = 2131558883;
  /**
   * family_tab_item and this entry are two distinct layouts, 2131558883 and 2131558884. Code that
   * inflates one does not get the other.
   */
  public static final int family_tab_item2 = 2131558884;
  public static final int family_tool_bar = 2131558885;
  public static final int fragment_affinity_gift = 2131558887;
  public static final int fragment_affinity_invite_list = 2131558888;
  public static final int fragment_affinity_page = 2131558889;
  public static final int fragment_affinity_task = 2131558890;
  public static final int fragment_close_friends = 2131558903;
  public static final int fragment_close_friends_page = 2131558904;
  public static final int fragment_data_home = 2131558909;
  public static final int fragment_family_gift = 2131558922;
  public static final int fragment_family_rank_love_page = 2131558923;
  public static final int fragment_family_rank_page = 2131558924;
  public static final int fragment_family_recruit = 2131558925;
  public static final int fragment_interact_gift = 2131558943;
  public static final int fragment_manager_guide = 2131558950;
  public static final int fragment_my_plaza_v2 = 2131558955;
  public static final int fragment_operation_record = 2131558956;
  public static final int fragment_others_affinity_page = 2131558957;
  public static final int fragment_playmate_page = 2131558965;
  /**
   * The eight item_affinity_ layouts take 2131559011 to 2131559018 in a single unbroken run, in
   * alphabetical order from advantage to task.
   */
  public static final int item_affinity_advantage = 2131559011;
  public static final int item_affinity_apply_record = 2131559012;
  public static final int item_affinity_card = 2131559013;
  public static final int item_affinity_card_placeholder = 2131559014;
  public static final int item_affinity_invite = 2131559015;
  public static final int item_affinity_keepsake = 2131559016;
  public static final int item_affinity_relation = 2131559017;
  public static final int item_affinity_task = 2131559018;
  public static final int item_family_data_room = 2131559093;
  public static final int item_family_heart_beat_rank = 2131559094;
  public static final int item_family_love_rank = 2131559097;
  public static final int item_family_recruit = 2131559098;
  public static final int item_family_recruit_detail = 2131559099;
  public static final int item_family_recruit_record = 2131559100;
  public static final int item_family_voice_empty = 2131559101;
  public static final int item_family_voice_room = 2131559102;
  public static final int item_follow_friends = 2131559121;
  public static final int item_list_null = 2131559152;
  public static final int item_list_null_match = 2131559153;
  public static final int item_memory_record = 2131559189;
  public static final int item_search_family = 2131559251;
  public static final int layout_family_member_all = 2131559320;
  public static final int layout_family_recruit_msg_scroller = 2131559321;
  public static final int layout_mine_item = 2131559346;
  public static final int popup_affinity_options = 2131559533;
  public static final int popup_family_rank = 2131559535;
  public static final int recyclerview_family_member_item = 2131559559;
  /**
   * As with the tab items, the 1 suffix makes this a separate layout from
   * recyclerview_family_member_item, with the next id up.
   */
  public static final int recyclerview_family_member_item1 = 2131559560;
  public static final int recyclerview_item_manager_guide = 2131559567;
  public static final int recyclerview_item_members_active_issue = 2131559568;
  public static final int recyclerview_item_operation_record = 2131559569;
  public static final int recyclerview_member_list_backlist_item = 2131559574;
  public static final int recyclerview_member_list_head_item = 2131559575;
  public static final int recyclerview_member_list_item = 2131559576;
  public static final int recyclerview_new_member_axamine_item = 2131559577;
  public static final int recyclerview_plaza_header_item = 2131559578;
  public static final int recyclerview_plaza_item = 2131559579;
  /**
   * recyclerview_plaza_item is 2131559579 and this v2 entry is 2131559581. The number 2131559580
   * between them is skipped and held by no constant here.
   */
  public static final int recyclerview_plaza_item_v2 = 2131559581;
  /**
   * The three statelayout_back_ layouts (empty, error, loading) are consecutive, 2131559632 to
   * 2131559634. statelayout_notice_empty follows after a gap, at 2131559638.
   */
  public static final int statelayout_back_empty = 2131559632;
  public static final int statelayout_back_error = 2131559633;
  public static final int statelayout_back_loading = 2131559634;
  public static final int statelayout_notice_empty = 2131559638;
  /**
   * This is the last and highest layout id in the class.
   */
  public static final int universal_plaza_recommend_item = 2131559681;

  /**
   * Private, so the class cannot be instantiated and only its constants are used.
   */
  private R$layout() {
  }
}
