/*
 * Lists the layout resource ids that activities, dialogs, fragments, list items and custom views
 * inflate through Android's layout inflater or set as their content. Each is a plain int constant
 * in name order, rising from 2131558537 to 2131559745 with no repeats. None is zero, so a zero id
 * can still stand for no layout.
 */
package com.zentetec.trtc.talk.room;

/**
 * A caller compiled against an older copy of this class keeps the old number until it is rebuilt,
 * because these values are inlined at compile time.
 */
public final class R$layout {
  public static final int activity_party_room_search = 2131558537;

  public static final int activity_view_talk_live_room = 2131558586;

  public static final int activity_voice_party_create = 2131558588;

  public static final int activity_voice_room_over = 2131558589;

  /**
   * The list container id, 2131558638, and its row id, 2131558640, are separate resources.
   * Inflating a row with the container id would produce a different view tree.
   */
  public static final int common_bottom_sheet_list = 2131558638;

  public static final int common_layout_bottom_sheet_item = 2131558640;

  public static final int common_recyclerview_no_swipe_pager = 2131558642;

  public static final int dialog_family_voice_list = 2131558747;

  public static final int dialog_game_close_confirm = 2131558760;

  public static final int dialog_game_kick_confirm = 2131558761;

  public static final int dialog_game_select = 2131558762;

  public static final int dialog_paipai_apply = 2131558812;

  public static final int dialog_paipai_invite = 2131558813;

  public static final int dialog_paipai_on_stage = 2131558814;

  public static final int dialog_paipai_relation_rank = 2131558815;

  public static final int dialog_receive_invite_take_seat = 2131558831;

  /**
   * The trailing digit is part of the stored resource name, so code must use this exact field
   * name.
   */
  public static final int dialog_recent_party_room0 = 2131558833;

  public static final int dialog_reward_popup = 2131558844;

  public static final int dialog_room_more_menu = 2131558845;

  public static final int dialog_share_party = 2131558848;

  public static final int dialog_voice_in_party = 2131558865;

  public static final int dialog_voice_party_online = 2131558866;

  public static final int dialog_voice_room_edit = 2131558867;

  public static final int dialog_voice_room_type = 2131558868;

  public static final int fragment_bottom_sheet_apply_take_seat = 2131558893;

  public static final int fragment_host_authorization = 2131558942;

  /**
   * Four fragment layouts with this prefix, ids 2131558958 to 2131558961, are separate resources.
   * Code picks one by field, not by offset.
   */
  public static final int fragment_paipai_apply_guest_list = 2131558958;

  public static final int fragment_paipai_apply_list = 2131558959;

  public static final int fragment_paipai_guest_list = 2131558960;

  public static final int fragment_paipai_manage = 2131558961;

  public static final int fragment_party_gift = 2131558962;

  public static final int fragment_room_ban_list = 2131558970;

  /**
   * The base talk-live fragment layout has the id 2131558971 among the fragment group.
   */
  public static final int fragment_room_talk_live_base = 2131558971;

  public static final int fragment_sing_control_bottom_sheet = 2131558973;

  public static final int fragment_song_list_container = 2131558975;

  public static final int fragment_song_list_page = 2131558976;

  public static final int fragment_song_picker = 2131558977;

  public static final int fragment_song_queue = 2131558978;

  public static final int fragment_voice_party_list = 2131558984;

  public static final int include_game_seat_avatar_panel = 2131558997;

  public static final int item_empty_party = 2131559088;

  public static final int item_family_data_room = 2131559093;

  public static final int item_family_voice_empty = 2131559101;

  public static final int item_family_voice_room = 2131559102;

  public static final int item_host_authorization = 2131559139;

  public static final int item_karaoke_queue = 2131559145;

  public static final int item_karaoke_song = 2131559146;

  public static final int item_live_task_banner = 2131559172;

  public static final int item_paipai_chip = 2131559212;

  public static final int item_paipai_guest = 2131559213;

  public static final int item_paipai_relation_rank = 2131559214;

  public static final int item_paipai_vip_slot = 2131559215;

  public static final int item_party_create_select = 2131559216;

  public static final int item_party_online = 2131559218;

  public static final int item_party_room_search_history = 2131559219;

  public static final int item_party_room_search_result = 2131559220;

  public static final int item_party_room_search_state = 2131559221;

  public static final int item_reward_popup = 2131559248;

  public static final int item_room_type_card = 2131559249;

  public static final int item_sound_effect = 2131559258;

  public static final int item_voice_list_adapter = 2131559288;

  public static final int karaoke_recyclerview_no_swipe_pager = 2131559297;

  public static final int layout_karaoke_empty_state = 2131559337;

  public static final int layout_karaoke_stage_jukebox = 2131559338;

  public static final int layout_karaoke_stage_singing = 2131559339;

  public static final int layout_live_list_follow_head = 2131559342;

  public static final int party_view_flaotwindow = 2131559527;

  public static final int recyclerview_item_apply_tak_seat = 2131559561;

  public static final int recyclerview_item_avatar_image = 2131559562;

  /**
   * There are three avatar item layouts: the base at 2131559564, a paipai variant at 2131559565
   * and a small one at 2131559566. A list that shows the small size must pass the last of these.
   */
  public static final int recyclerview_item_item_avatar = 2131559564;

  public static final int recyclerview_item_item_avatar_paipai = 2131559565;

  public static final int recyclerview_item_item_avatar_small = 2131559566;

  public static final int view_game_overlay = 2131559690;

  public static final int view_paipai_bidding_state = 2131559699;

  public static final int view_paipai_gifting_state = 2131559700;

  public static final int view_paipai_overlay = 2131559701;

  public static final int view_paipai_result_state = 2131559702;

  public static final int view_room_live_avatar_center_view = 2131559704;

  public static final int view_room_live_avatar_center_view_paipai = 2131559705;

  public static final int view_room_live_avatar_center_view_small_simply = 2131559706;

  public static final int view_talk_chat_invite_on_seat = 2131559708;

  public static final int view_talk_chat_seat_item = 2131559709;

  /**
   * Seat panels come as three ids: 2131559710 for the base, 2131559711 for paipai and 2131559712
   * for simply. Because they are constants, a switch can return one of them directly.
   */
  public static final int view_talk_chat_seat_panel = 2131559710;

  public static final int view_talk_chat_seat_panel_paipai = 2131559711;

  public static final int view_talk_chat_seat_panel_simply = 2131559712;

  public static final int view_talk_chat_seat_relation_ship_item = 2131559713;

  /**
   * The field name is kept exactly as the resource is named.
   */
  public static final int viexunta_talk_party_fun = 2131559718;

  /**
   * The prefixed dialog, item and popup layouts from here to the end of the table hold the highest
   * ids, ending at 2131559745.
   */
  public static final int zentetec_dialog_horizontal_progress = 2131559726;

  public static final int zentetec_dialog_mythical_rank = 2131559727;

  public static final int zentetec_dialog_mythical_record = 2131559728;

  public static final int zentetec_item_blacklist_layout = 2131559730;

  public static final int zentetec_item_mythical_rank = 2131559731;

  public static final int zentetec_item_mythical_record = 2131559732;

  public static final int zentetec_popup_room_announcement_preview = 2131559745;

  /**
   * Only a private constructor exists, so the class serves purely as a namespace of ids.
   */
  private R$layout() {
  }
}
