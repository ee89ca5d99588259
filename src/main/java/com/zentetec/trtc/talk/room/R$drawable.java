/*
 * Names this module's drawable resources as int constants that views pass to Android's drawable
 * lookup or to background setters. Fields are sorted by name, and their values rise in the same
 * order, from 2131230913 for the first to 2131233461 for the last, so no two ids in the class are
 * equal. No value is zero, which Android treats as no resource, so none of these can be mistaken
 * for an empty reference.
 */
package com.zentetec.trtc.talk.room;

/**
 * Because the fields are static final int literals, the compiler copies each value into any class
 * that uses it. A changed id here is seen only after those classes are rebuilt.
 */
public final class R$drawable {
  /**
   * Since these are constants, these ids can serve as case labels in a switch over a resource id
   * in code compiled with this class.
   */
  public static final int bg_end_singing_btn = 2131230913;

  public static final int bg_game_join_btn = 2131230917;

  public static final int bg_game_overlay_panel = 2131230918;

  public static final int bg_game_player_slot = 2131230919;

  public static final int bg_game_right_panel = 2131230920;

  /**
   * The normal and selected card drawables are two ids, 2131230921 and 2131230922. The
   * selector_game_select_card id, 2131231706, is a third, separate resource.
   */
  public static final int bg_game_select_card_normal = 2131230921;

  public static final int bg_game_select_card_selected = 2131230922;

  public static final int bg_karaoke_bottom_sheet = 2131230939;

  public static final int bg_karaoke_btn_gray = 2131230940;

  public static final int bg_karaoke_host_label = 2131230941;

  public static final int bg_karaoke_more_button = 2131230942;

  public static final int bg_karaoke_overlay_button = 2131230943;

  public static final int bg_karaoke_primary_button = 2131230944;

  public static final int bg_karaoke_progress_pill = 2131230945;

  public static final int bg_karaoke_request_btn = 2131230946;

  public static final int bg_karaoke_request_progress = 2131230947;

  public static final int bg_karaoke_search_bar = 2131230948;

  public static final int bg_karaoke_secondary_button = 2131230949;

  public static final int bg_karaoke_seek_thumb = 2131230950;

  public static final int bg_karaoke_seek_track = 2131230951;

  public static final int bg_karaoke_song_card = 2131230952;

  public static final int bg_karaoke_stage_card = 2131230953;

  public static final int bg_karaoke_tab_indicator = 2131230954;

  public static final int bg_karaoke_tab_selected = 2131230955;

  public static final int bg_karaoke_tag_pink = 2131230956;

  public static final int bg_karaoke_tag_white = 2131230957;

  public static final int bg_paipai_action_btn = 2131230988;

  public static final int bg_paipai_apply_submit = 2131230989;

  public static final int bg_paipai_base_price = 2131230990;

  public static final int bg_paipai_bid_btn = 2131230991;

  public static final int bg_paipai_chip_normal = 2131230992;

  public static final int bg_paipai_chip_selected = 2131230993;

  public static final int bg_paipai_end_btn = 2131230994;

  public static final int bg_paipai_gift_button = 2131230995;

  public static final int bg_paipai_gifting_price = 2131230996;

  public static final int bg_paipai_guest_card = 2131230997;

  public static final int bg_paipai_level_progress = 2131230998;

  public static final int bg_paipai_quick_reach_button = 2131230999;

  public static final int bg_paipai_relation_rank = 2131231000;

  public static final int bg_paipai_relation_rank_avatar = 2131231001;

  public static final int bg_paipai_relation_rank_item = 2131231002;

  public static final int bg_paipai_relation_rank_tag = 2131231003;

  public static final int bg_paipai_result_price = 2131231004;

  public static final int bg_paipai_vip_bid_button = 2131231005;

  public static final int bg_pitch_control = 2131231007;

  public static final int bg_sing_pill_selected = 2131231052;

  public static final int bg_sing_pill_unselected = 2131231053;

  public static final int bg_sound_effect_selected_border = 2131231054;

  public static final int ic_karaoke_delete = 2131231306;

  public static final int ic_karaoke_pin_top = 2131231307;

  public static final int ic_karaoke_search = 2131231308;

  /**
   * The two star icons are distinct ids, normal at 2131231309 and selected at 2131231310. Swapping
   * between them changes which resource a view loads.
   */
  public static final int ic_karaoke_star_normal = 2131231309;

  public static final int ic_karaoke_star_selected = 2131231310;

  public static final int karaoke_et_cursor_white = 2131231476;

  public static final int paipai_manage_bg = 2131231649;

  public static final int paipai_tab_indicator = 2131231650;

  public static final int selector_game_select_card = 2131231706;

  /**
   * Despite the text-color wording in its name, this id belongs to the drawable table, not to the
   * color class in the same package.
   */
  public static final int selector_game_select_text_color = 2131231707;

  public static final int selector_sing_pill = 2131231714;

  public static final int selector_sing_pill_text_color = 2131231715;

  public static final int shape_host_btn_revoke = 2131231754;

  public static final int shape_host_btn_set = 2131231755;

  /**
   * Each progress stage has its own id, 2131231772 and 2131231773. Showing a given stage means
   * passing that stage's own constant.
   */
  public static final int shape_monster_progress_stage1 = 2131231772;

  public static final int shape_monster_progress_stage2 = 2131231773;

  public static final int shape_paipai_progress_outline = 2131231777;

  public static final int shape_pink_charm_badge = 2131231778;

  public static final int shape_pink_radius_22 = 2131231779;

  public static final int shape_rect_white_42_corner_10dp = 2131231794;

  public static final int shape_red_dot = 2131231801;

  public static final int shape_white_radius_16 = 2131231815;

  public static final int shape_yellow_radius_22 = 2131231817;

  public static final int zentetec_baseline_close_24_white = 2131232136;

  public static final int zentetec_bg_game_status_label = 2131232252;

  public static final int zentetec_bg_gift_btn_right_tb_radius_30 = 2131232253;

  public static final int zentetec_bg_left_topandbottom_radius30 = 2131232312;

  public static final int zentetec_bg_mythical_rank_item = 2131232333;

  public static final int zentetec_bg_party_info_edit = 2131232346;

  public static final int zentetec_bg_red_round = 2131232383;

  public static final int zentetec_bg_sure_btn = 2131232410;

  public static final int zentetec_common_shape_bg_white_corners_up_16 = 2131232475;

  public static final int zentetec_ic_fancy_number = 2131232728;

  public static final int zentetec_ic_gift_arrow = 2131232789;

  public static final int zentetec_ic_gift_arrow_down = 2131232790;

  public static final int zentetec_room_bg_block_radius10 = 2131233180;

  public static final int zentetec_room_shape_mic_text = 2131233181;

  public static final int zentetec_shape_bg_14031d73_16 = 2131233230;

  public static final int zentetec_shape_bg_99000000_16 = 2131233231;

  public static final int zentetec_shape_cancel_radius_22 = 2131233243;

  public static final int zentetec_shape_fancy_number_bg = 2131233259;

  /**
   * The apply-model setting drawable has an enabled id, 2131233296, and a disable variant,
   * 2131233297. Code that changes the enabled state must pass the matching one.
   */
  public static final int zentetec_shape_talk_room_apply_model_settting = 2131233296;

  public static final int zentetec_shape_talk_room_apply_model_settting_disable = 2131233297;

  /**
   * The seat tag and invite shapes from here to 2131233304 form a run of consecutive ids. Code
   * must still name each field rather than compute one id from another, because Android resource
   * ids are not guaranteed to stay the same between builds.
   */
  public static final int zentetec_shape_talk_room_seat_invite_pink = 2131233298;

  public static final int zentetec_shape_talk_room_seat_tag_apply_list = 2131233299;

  public static final int zentetec_shape_talk_room_seat_tag_blue = 2131233300;

  public static final int zentetec_shape_talk_room_seat_tag_follow_pink = 2131233301;

  public static final int zentetec_shape_talk_room_seat_tag_owner_pink = 2131233302;

  public static final int zentetec_shape_talk_room_seat_tag_pink = 2131233303;

  public static final int zentetec_shape_talk_room_seat_tag_yellow = 2131233304;

  public static final int zentetec_shape_talk_room_title_backgroud = 2131233305;

  public static final int zentetec_shape_talk_room_title_backgroud_party_value = 2131233306;

  public static final int zentetec_shape_talk_room_title_fancy_background = 2131233307;

  /**
   * The online member count text and panel ids, 2131233460 and 2131233461, are the two largest in
   * this table.
   */
  public static final int zentetec_view_online_member_count_text = 2131233460;

  public static final int zentetec_view_online_member_panel = 2131233461;

  /**
   * The only constructor is private, so the class has no instances and every member is reached
   * statically.
   */
  private R$drawable() {
  }
}
