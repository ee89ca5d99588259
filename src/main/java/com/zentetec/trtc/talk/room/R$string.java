/*
 * Declares a holder of int constants, one per named string, that callers pass around in place of
 * text; the class has no behaviour, so each use is a plain read of a static field. The fields form
 * name-prefixed groups (common_*, default_hint, party_room_search_*, zentetec_paipai_*,
 * zentetec_sing_control_*), and across the whole file the values rise strictly in the same order
 * as the names sort by character code. Each field is a static final int set from a literal, so
 * Java treats it as a constant variable and copies its value into every class that reads it when
 * that class is built; a changed value here reaches those classes only after they are rebuilt too.
 */
package com.zentetec.trtc.talk.room;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated; it
 * serves only as a namespace for the static fields below.
 */
public final class R$string {
    /**
     * Starts an unbroken run that lasts through common_waiting_pass, in which each field is
     * exactly one above the one before, e.g. common_accept 2131952130,
     * common_anchor_audience_list_panel_title 2131952131, common_anchor_end_link_tips 2131952132.
     * The run covers 2131952359 − 2131952130 + 1 = 230 values, matching the 230 common_* fields,
     * so it has no holes.
     */
    public static final int common_accept = 2131952130;
    public static final int common_anchor_audience_list_panel_title = 2131952131;
    public static final int common_anchor_end_link_tips = 2131952132;
    /**
     * Name order is by character code, so common_app_running (2131952133) comes before
     * common_apply_link_mic (2131952134), because '_' sorts below 'l'; the same rule governs every
     * adjacent pair in this file.
     */
    public static final int common_app_running = 2131952133;
    public static final int common_apply_link_mic = 2131952134;
    public static final int common_audience_count_in_room = 2131952135;
    public static final int common_audience_end_link_tips = 2131952136;
    public static final int common_audio_effect = 2131952137;
    public static final int common_battle_connecting = 2131952138;
    public static final int common_battle_end_pk = 2131952139;
    public static final int common_battle_end_pk_tips = 2131952140;
    public static final int common_battle_invitation_timeout = 2131952141;
    public static final int common_battle_invitee_reject = 2131952142;
    public static final int common_battle_inviter_cancel = 2131952143;
    public static final int common_battle_inviting = 2131952144;
    public static final int common_battle_pk_end = 2131952145;
    public static final int common_battle_wait_start = 2131952146;
    public static final int common_battle_wait_stop = 2131952147;
    public static final int common_beauty_item_close = 2131952148;
    public static final int common_beauty_item_ruddy = 2131952149;
    public static final int common_beauty_item_smooth = 2131952150;
    public static final int common_beauty_item_whiteness = 2131952151;
    public static final int common_beauty_panel_title = 2131952152;
    public static final int common_cancel = 2131952153;
    /**
     * Opens the common_client_error_* block: 42 consecutive fields from 2131952154 to 2131952195
     * (2131952195 − 2131952154 + 1 = 42), ordered by the spelling of their suffixes. The value
     * order says nothing about any error code, so code that turns an error code into one of these
     * fields has to map each case by name.
     */
    public static final int common_client_error_already_in_other_room = 2131952154;
    public static final int common_client_error_camera_device_empty = 2131952155;
    public static final int common_client_error_camera_not_authorized = 2131952156;
    public static final int common_client_error_camera_occupied = 2131952157;
    public static final int common_client_error_camera_start_fail = 2131952158;
    public static final int common_client_error_exit_not_supported_for_room_owner = 2131952159;
    public static final int common_client_error_failed = 2131952160;
    public static final int common_client_error_freq_limit = 2131952161;
    public static final int common_client_error_get_screen_sharing_target_failed = 2131952162;
    public static final int common_client_error_invalid_parameter = 2131952163;
    public static final int common_client_error_max_seat_count_limit = 2131952164;
    public static final int common_client_error_microphone_device_empty = 2131952165;
    public static final int common_client_error_microphone_not_authorized = 2131952166;
    public static final int common_client_error_microphone_occupied = 2131952167;
    public static final int common_client_error_microphone_start_fail = 2131952168;
    /**
     * The six open_* fields take 2131952169 to 2131952174 as camera, microphone, then screen
     * share, each with need_permission_from_admin just before need_seat_unlock; this matches name
     * order, so the same reason for the next device sits two higher, e.g. 2131952169 for camera
     * and 2131952171 for microphone.
     */
    public static final int common_client_error_open_camera_need_permission_from_admin = 2131952169;
    public static final int common_client_error_open_camera_need_seat_unlock = 2131952170;
    public static final int common_client_error_open_microphone_need_permission_from_admin = 2131952171;
    public static final int common_client_error_open_microphone_need_seat_unlock = 2131952172;
    public static final int common_client_error_open_screen_share_need_permission_from_admin = 2131952173;
    public static final int common_client_error_open_screen_share_need_seat_unlock = 2131952174;
    public static final int common_client_error_operation_invalid_before_enter_room = 2131952175;
    public static final int common_client_error_operation_not_supported_in_current_room_type = 2131952176;
    public static final int common_client_error_permission_denied = 2131952177;
    public static final int common_client_error_repeat_operation = 2131952178;
    public static final int common_client_error_request_id_invalid = 2131952179;
    public static final int common_client_error_request_id_repeat = 2131952180;
    public static final int common_client_error_request_no_permission = 2131952181;
    public static final int common_client_error_require_payment = 2131952182;
    public static final int common_client_error_room_id_invalid = 2131952183;
    public static final int common_client_error_room_name_invalid = 2131952184;
    public static final int common_client_error_room_not_support_preloading = 2131952185;
    public static final int common_client_error_sdk_app_id_not_found = 2131952186;
    public static final int common_client_error_sdk_not_initialized = 2131952187;
    public static final int common_client_error_seat_index_not_exist = 2131952188;
    public static final int common_client_error_send_message_disabled_for_all = 2131952189;
    public static final int common_client_error_send_message_disabled_for_current = 2131952190;
    public static final int common_client_error_start_screen_sharing_failed = 2131952191;
    /**
     * common_client_error_success sits mid-block at 2131952192, between
     * start_screen_sharing_failed and user_need_admin_permission, only because of where its suffix
     * sorts. Its value is neither zero nor the lowest in the block, so no range test such as value
     * < 2131952154 can stand in for a success check.
     */
    public static final int common_client_error_success = 2131952192;
    public static final int common_client_error_user_need_admin_permission = 2131952193;
    public static final int common_client_error_user_need_owner_permission = 2131952194;
    public static final int common_client_error_user_not_exist = 2131952195;
    /**
     * The common_common_* names, with the common_common_common_* pair first, are used exactly as
     * spelled. The eleven of them run from 2131952196 to 2131952206 and follow the client_error
     * block directly, because "cl" sorts before "co".
     */
    public static final int common_common_common_duration = 2131952196;
    public static final int common_common_common_people_number = 2131952197;
    public static final int common_common_gift_income = 2131952198;
    public static final int common_common_has_stop = 2131952199;
    public static final int common_common_like_count = 2131952200;
    public static final int common_common_live_duration = 2131952201;
    public static final int common_common_live_people_number = 2131952202;
    public static final int common_common_message_count = 2131952203;
    public static final int common_common_send_gift_people_count = 2131952204;
    public static final int common_common_this_common_data = 2131952205;
    public static final int common_common_this_live_data = 2131952206;
    /**
     * common_connect_request_rejected (2131952211) comes just before common_connection
     * (2131952212), since '_' sorts below 'i'; the same rule puts common_disconnect_tips
     * (2131952219) before common_disconnection (2131952220) and common_end_connect before
     * common_end_connection.
     */
    public static final int common_connect_conflict = 2131952207;
    public static final int common_connect_error = 2131952208;
    public static final int common_connect_inviting = 2131952209;
    public static final int common_connect_inviting_append = 2131952210;
    public static final int common_connect_request_rejected = 2131952211;
    public static final int common_connection = 2131952212;
    public static final int common_connection_list_title = 2131952213;
    public static final int common_connection_room_full = 2131952214;
    public static final int common_disable_audio = 2131952215;
    public static final int common_disable_message = 2131952216;
    public static final int common_disable_video = 2131952217;
    public static final int common_disconnect_cancel = 2131952218;
    public static final int common_disconnect_tips = 2131952219;
    public static final int common_disconnection = 2131952220;
    public static final int common_edit_cover = 2131952221;
    public static final int common_enable_audience_request_link = 2131952222;
    public static final int common_enable_audio = 2131952223;
    public static final int common_enable_message = 2131952224;
    public static final int common_enable_video = 2131952225;
    public static final int common_end_connect = 2131952226;
    public static final int common_end_connection = 2131952227;
    public static final int common_end_connection_tips = 2131952228;
    public static final int common_end_link = 2131952229;
    public static final int common_end_live = 2131952230;
    public static final int common_end_pk = 2131952231;
    public static final int common_end_pk_tips = 2131952232;
    public static final int common_end_user = 2131952233;
    public static final int common_entered_room = 2131952234;
    public static final int common_exit_float_window_tip = 2131952235;
    public static final int common_fan_count = 2131952236;
    public static final int common_follow_anchor = 2131952237;
    public static final int common_gift_title = 2131952238;
    public static final int common_hang_up = 2131952239;
    public static final int common_kick_out_of_room = 2131952240;
    public static final int common_kick_user_confirm_message = 2131952241;
    public static final int common_kicked_out_of_room_by_owner = 2131952242;
    public static final int common_link_mic_manager = 2131952243;
    public static final int common_live_has_stop = 2131952244;
    public static final int common_loading = 2131952245;
    public static final int common_more_settings = 2131952246;
    public static final int common_mute_audio = 2131952247;
    public static final int common_mute_audio_by_master = 2131952248;
    public static final int common_mute_video_by_owner = 2131952249;
    public static final int common_no_more_data = 2131952250;
    public static final int common_no_room_tip = 2131952251;
    public static final int common_receive = 2131952252;
    public static final int common_recommended_list = 2131952253;
    public static final int common_reject = 2131952254;
    public static final int common_room_destroy = 2131952255;
    public static final int common_room_info_liveroom_id = 2131952256;
    public static final int common_seat_application_title = 2131952257;
    public static final int common_seat_list_title = 2131952258;
    public static final int common_send_message_disabled = 2131952259;
    public static final int common_send_message_enable = 2131952260;
    public static final int common_sent = 2131952261;
    /**
     * Opens the common_server_error_* block: 50 consecutive fields from 2131952262 to 2131952311
     * (2131952311 − 2131952262 + 1 = 50). Like the client_error block, it is ordered by suffix
     * spelling, so neighbouring values need not be related cases and nothing can be inferred from
     * the distance between two of them.
     */
    public static final int common_server_error_already_on_the_mic = 2131952262;
    public static final int common_server_error_already_on_the_mic_queue = 2131952263;
    public static final int common_server_error_battle_does_not_exist_or_has_ended = 2131952264;
    public static final int common_server_error_battle_session_has_ended = 2131952265;
    public static final int common_server_error_connection_does_not_exist = 2131952266;
    public static final int common_server_error_creating_battles_too_frequently = 2131952267;
    public static final int common_server_error_creating_connections_too_frequent = 2131952268;
    public static final int common_server_error_creating_rooms_exceeds_the_frequency_limit = 2131952269;
    public static final int common_server_error_exceeds_the_upper_limit = 2131952270;
    public static final int common_server_error_has_exceeded_the_limit_in_connection_or_battle = 2131952271;
    public static final int common_server_error_in_other_battle = 2131952272;
    public static final int common_server_error_insufficient_operation_permissions = 2131952273;
    public static final int common_server_error_invalid_room_type = 2131952274;
    public static final int common_server_error_is_connecting_with_other_rooms = 2131952275;
    public static final int common_server_error_is_not_allowed_to_cancel_battle_for_room_in_battle = 2131952276;
    /**
     * The five metadata_* fields take 2131952277 to 2131952281; no_valid_keys sorts ahead of
     * number_of_keys because 'o' is below 'u'.
     */
    public static final int common_server_error_metadata_no_valid_keys = 2131952277;
    public static final int common_server_error_metadata_number_of_keys_exceeds_the_limit = 2131952278;
    public static final int common_server_error_metadata_size_of_value_exceeds_the_limit = 2131952279;
    public static final int common_server_error_metadata_the_size_of_key_exceeds_the_maximum_byte_limit = 2131952280;
    public static final int common_server_error_metadata_total_size_exceeds_the_limit = 2131952281;
    public static final int common_server_error_mic_seat_is_locked = 2131952282;
    public static final int common_server_error_no_payment_information = 2131952283;
    public static final int common_server_error_no_rooms_in_the_battle_is_valid = 2131952284;
    public static final int common_server_error_not_a_room_member = 2131952285;
    public static final int common_server_error_not_on_the_mic_queue = 2131952286;
    public static final int common_server_error_not_on_the_mic_seat = 2131952287;
    public static final int common_server_error_not_started_yet = 2131952288;
    public static final int common_server_error_param_illegal = 2131952289;
    public static final int common_server_error_requires_password = 2131952290;
    public static final int common_server_error_room_admin_quantity_exceeds_the_upper_limit = 2131952291;
    public static final int common_server_error_room_does_not_exist = 2131952292;
    public static final int common_server_error_room_does_not_support_mic_ability = 2131952293;
    public static final int common_server_error_room_entry_password_error = 2131952294;
    public static final int common_server_error_room_id_exists = 2131952295;
    public static final int common_server_error_room_id_has_been_occupied_by_chat = 2131952296;
    public static final int common_server_error_room_id_has_been_used = 2131952297;
    public static final int common_server_error_room_is_full = 2131952298;
    public static final int common_server_error_room_is_in_connection = 2131952299;
    public static final int common_server_error_seat_is_already_occupied = 2131952300;
    public static final int common_server_error_signal_request_conflict = 2131952301;
    public static final int common_server_error_system_internal_error = 2131952302;
    public static final int common_server_error_tag_quantity_exceeds_upper_limit = 2131952303;
    public static final int common_server_error_the_room_is_not_in_the_battle = 2131952304;
    public static final int common_server_error_the_seat_list_is_empty = 2131952305;
    public static final int common_server_error_the_seats_are_all_taken = 2131952306;
    public static final int common_server_error_there_is_a_pending_battle_request = 2131952307;
    public static final int common_server_error_there_is_a_pending_connection_request = 2131952308;
    public static final int common_server_error_this_member_has_been_banned = 2131952309;
    public static final int common_server_error_this_member_has_been_muted = 2131952310;
    /**
     * Ends the server_error block at 2131952311; common_set_as_background follows at 2131952312
     * because "serv" sorts before "set".
     */
    public static final int common_server_error_user_is_already_on_the_mic_seat = 2131952311;
    public static final int common_set_as_background = 2131952312;
    public static final int common_set_as_cover = 2131952313;
    public static final int common_settings = 2131952314;
    public static final int common_settings_bg_image = 2131952315;
    public static final int common_start_connection = 2131952316;
    public static final int common_start_live = 2131952317;
    public static final int common_start_video = 2131952318;
    public static final int common_stop_video = 2131952319;
    /**
     * A base name sorts before any longer name that starts with it, so each stream_* base field
     * comes first and its suffixed variants follow, e.g. common_stream_privacy_status 2131952322,
     * then _default 2131952323 and _privacy 2131952324.
     */
    public static final int common_stream_categories = 2131952320;
    public static final int common_stream_categories_default = 2131952321;
    public static final int common_stream_privacy_status = 2131952322;
    public static final int common_stream_privacy_status_default = 2131952323;
    public static final int common_stream_privacy_status_privacy = 2131952324;
    public static final int common_terminate_room_connection_message = 2131952325;
    public static final int common_text_cancel_link_mic_apply = 2131952326;
    public static final int common_text_close_link_mic = 2131952327;
    public static final int common_text_link_mic_audio = 2131952328;
    public static final int common_text_link_mic_selector = 2131952329;
    public static final int common_text_link_mic_video = 2131952330;
    public static final int common_tips_apply_link_mic = 2131952331;
    public static final int common_titile_preset_cover = 2131952332;
    public static final int common_title_link_mic_selector = 2131952333;
    public static final int common_title_link_video_settings = 2131952334;
    public static final int common_toast_apply_link_mic = 2131952335;
    /**
     * common_un_mute_audio_by_master (2131952336) and common_unmute_audio (2131952339) are
     * separate fields three apart, with the un_mute_video and unfollow fields between them, so
     * callers must pick the one they mean by its full name.
     */
    public static final int common_un_mute_audio_by_master = 2131952336;
    public static final int common_un_mute_video_by_master = 2131952337;
    public static final int common_unfollow_anchor = 2131952338;
    public static final int common_unmute_audio = 2131952339;
    public static final int common_user_id = 2131952340;
    public static final int common_video_config = 2131952341;
    public static final int common_video_params = 2131952342;
    public static final int common_video_settings_item_beauty = 2131952343;
    public static final int common_video_settings_item_flip = 2131952344;
    public static final int common_video_settings_item_mirror = 2131952345;
    /**
     * The thirteen common_voiceroom_* fields run from 2131952346 to 2131952358, with take_seat
     * followed by its _rejected and _timeout variants in the same base-first order.
     */
    public static final int common_voiceroom_empty_view = 2131952346;
    public static final int common_voiceroom_invite = 2131952347;
    public static final int common_voiceroom_invite_seat_canceled = 2131952348;
    public static final int common_voiceroom_kicked_out_of_seat = 2131952349;
    public static final int common_voiceroom_lock = 2131952350;
    public static final int common_voiceroom_mute_seat = 2131952351;
    public static final int common_voiceroom_need_agree = 2131952352;
    public static final int common_voiceroom_receive_seat_invitation = 2131952353;
    public static final int common_voiceroom_take_seat = 2131952354;
    public static final int common_voiceroom_take_seat_rejected = 2131952355;
    public static final int common_voiceroom_take_seat_timeout = 2131952356;
    public static final int common_voiceroom_unlock = 2131952357;
    public static final int common_voiceroom_unmuted_seat = 2131952358;
    /**
     * Last field of the common run at 2131952359, which is 229 above common_accept.
     */
    public static final int common_waiting_pass = 2131952359;
    /**
     * The id jumps here from 2131952359 to 2131952405, and again before party_room_search_action
     * and zentetec_paipai_*. The ids in between belong to strings not listed in this class, so values
     * must stay unique across the whole resource table, not just this file.
     */
    public static final int default_hint = 2131952405;
    /**
     * The thirteen party_room_search_* fields are consecutive again, from 2131952835 to
     * 2131952847; the step up from default_hint is 2131952835 − 2131952405 = 430.
     */
    public static final int party_room_search_action = 2131952835;
    public static final int party_room_search_audience_count = 2131952836;
    public static final int party_room_search_empty_desc = 2131952837;
    public static final int party_room_search_empty_title = 2131952838;
    public static final int party_room_search_error_title = 2131952839;
    public static final int party_room_search_go_party = 2131952840;
    public static final int party_room_search_hint = 2131952841;
    public static final int party_room_search_history_clear = 2131952842;
    public static final int party_room_search_history_title = 2131952843;
    public static final int party_room_search_input_tip = 2131952844;
    public static final int party_room_search_quick_join = 2131952845;
    public static final int party_room_search_retry = 2131952846;
    public static final int party_room_search_status_in_party = 2131952847;
    /**
     * The three zentetec_paipai_* fields take 2131953294 to 2131953296, and
     * zentetec_sing_control_* carries on directly at 2131953297, since "paipai" sorts before
     * "sing".
     */
    public static final int zentetec_paipai_bid_balance_not_enough = 2131953294;
    public static final int zentetec_paipai_pending_apply_tip = 2131953295;
    public static final int zentetec_paipai_quick_reach_balance_not_enough = 2131953296;
    /**
     * The eighteen zentetec_sing_control_* fields run from 2131953297 to 2131953314; accomp_volume
     * comes before accompaniment because '_' sorts below 'a'.
     */
    public static final int zentetec_sing_control_accomp_volume = 2131953297;
    public static final int zentetec_sing_control_accompaniment = 2131953298;
    public static final int zentetec_sing_control_ear_monitor = 2131953299;
    /**
     * The seven effect_* fields (hall, ktv, original, pop, rock, small_room, studio) take
     * 2131953300 to 2131953306 in name order, so subtracting 2131953300 gives only the
     * alphabetical position, e.g. effect_pop gives 3. A list of effects shown in any other order
     * needs its own mapping to these fields.
     */
    public static final int zentetec_sing_control_effect_hall = 2131953300;
    public static final int zentetec_sing_control_effect_ktv = 2131953301;
    public static final int zentetec_sing_control_effect_original = 2131953302;
    public static final int zentetec_sing_control_effect_pop = 2131953303;
    public static final int zentetec_sing_control_effect_rock = 2131953304;
    public static final int zentetec_sing_control_effect_small_room = 2131953305;
    public static final int zentetec_sing_control_effect_studio = 2131953306;
    public static final int zentetec_sing_control_end_singing = 2131953307;
    /**
     * minus (2131953308) and plus (2131953311) are not adjacent, because original and pitch sort
     * between them, so plus − minus = 3 and neither can be reached from the other by adding one.
     */
    public static final int zentetec_sing_control_minus = 2131953308;
    /**
     * A different field from zentetec_sing_control_effect_original (2131953302), despite the
     * shared word.
     */
    public static final int zentetec_sing_control_original = 2131953309;
    public static final int zentetec_sing_control_pitch = 2131953310;
    public static final int zentetec_sing_control_plus = 2131953311;
    public static final int zentetec_sing_control_reset = 2131953312;
    public static final int zentetec_sing_control_vocal_type = 2131953313;
    public static final int zentetec_sing_control_vocal_volume = 2131953314;

    /**
     * Being the only constructor and private, it stops instances from being made, leaving static
     * field access as the only use of the class.
     */
    private R$string() {
    }
}
