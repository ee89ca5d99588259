/*
 * Holds string key names as public compile-time constants, with no methods and no state of its
 * own. Other code refers to a key by its constant name instead of by a literal, so each string is
 * written only once, here. Every field is a static final String set from a literal, so javac
 * copies the literal into each class that reads it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package com.tencent.qcloud.tim.uikit.config;

/**
 * Every member is static, so callers need no instance and read a key as
 * SpKeyConfigProvider.SP_IS_VIP. The order of the declarations has no effect on any value.
 */
public class SpKeyConfigProvider {

    /**
     * Keys are case-sensitive strings compared in full, so two constants with the same value would
     * name the same stored entry. A new key needs a value that differs from every value already
     * here.
     */
    public static final String SP_IS_VIP = "sp_is_vip";
    public static final String SP_NEW_USER = "sp_new_user";
    public static final String SP_USER_TODAY_TIME = "sp_user_today_time";
    public static final String SP_SEVEN_DAY_AGO = "sp_seven_day_ago";
    public static final String AGREE = "agree";
    public static final String SP_HOME_LIST_INFO_CACHE = "sp_home_list_info_cache";
    public static final String SP_HOME_BANNER_INFO_CACHE = "sp_home_banner_info_cache";
    public static final String SP_DYNAMIC_INFO_CACHE = "sp_dynamic_info_cache";
    public static final String SP_USER_INFO_CACHE = "sp_user_info_cache";
    public static final String SP_CHAT_INFO_CACHE = "sp_chat_info_cache";
    public static final String SP_DAY_TIME = "sp_day_time";
    public static final String SP_LOGIN_PHONE = "sp_login_phone";
    public static final String SP_LAST_LOGIN = "sp_last_login";
    public static final String SP_TWO_HOURS = "sp_two_hours";
    public static final String SP_CHECK_CONVERSATION = "sp_check_conversation";
    public static final String SP_LIKE_DYNAMIC = "sp_like_dynamic";
    public static final String SP_CERTIFY_ID = "sp_certify_id";
    public static final String SP_SING_TIME = "sp_sing_time";
    public static final String SP_IS_SHOW_HOME_BEGINNER_GUIDE = "sp_is_show_home_beginner_guide";
    public static final String SP_IS_SHOW_CHAT_BEGINNER_GUIDE = "sp_is_show_chat_beginner_guide";
    public static final String SP_IS_SEE_DYNAMIC_VIDEO_GUIDE = "sp_is_see_dynamic_video_guide";
    public static final String SP_IS_READ_INVITE_PRECAUTIONS = "sp_is_read_invite_precautions";
    public static final String SP_IS_SEE_VIDEO_GUIDE = "sp_is_see_video_guide";
    public static final String SP_IS_SHOW_FEES_BEGINNER_GUIDE = "sp_is_show_fees_beginner_guide";
    public static final String SP_IS_SHOW_USER_DETAIL_BEGINNER_GUIDE = "sp_is_show_user_detail_beginner_guide";
    public static final String SP_IS_SHOW_CHAT_REWARD = "sp_is_show_chat_reward";
    public static final String SP_IS_SHOW_LIVE_THANK_GUIDE = "sp_is_show_live_thank_guide";
    /**
     * SP_URL_COS_HEAD and SP_URL_COS_SOURCE_HEAD are separate entries. "sp_url_cos_head" is not
     * even a prefix of "sp_url_cos_source_head", because the two differ in the middle word.
     */
    public static final String SP_URL_COS_HEAD = "sp_url_cos_head";
    public static final String SP_URL_COS_SOURCE_HEAD = "sp_url_cos_source_head";
    // 被拒绝的按钮点击次数
    public static final String SP_REFUSE_CLICK_NUM = "sp_refuse_click_num";
    public static final String SP_CHAT_SQUARE_SEND_MESSAGE_DATE = "sp_chat_square_send_message_date";
    public static final String SP_CHAT_SQUARE_SEND_MESSAGE_TIMES = "sp_chat_square_send_message_times";
    public static final String SP_FIRST_RELEASE_DYNAMIC = "sp_first_release_dynamic";
    public static final String SP_DENIED = "sp_denied";
    public static final String SP_BIND_PHONE = "sp_bind_phone";
    public static final String SP_TODAY_FATE = "sp_today_fate";
    /**
     * Unlike most keys here, this value, "sp_sign_in_show", does not follow the constant's name.
     * It is still distinct from SP_SIGN_IN_SHOW_TIME's "sp_sign_in_show_time" and
     * SP_SIGN_IN_SHOW_NUM's "sp_sign_in_show_num", because equality compares the whole string.
     * Renaming the value to match the constant would make lookups miss anything saved under the
     * current string.
     */
    public static final String SP_TODAY_FATE_SHOW = "sp_sign_in_show";
    public static final String SP_CUSTOM_SERVER_SID = "sp_custom_server_sid";
    // 互动礼物音量大小
    public static final String SP_OPEN_MESSAGE_REWARD_VOLUMN = "sp_open_message_reward_volumn";
    // 视频撩人弹窗
    public static final String SP_MATCH_VIDEO = "sp_match_video";
    public static final String SP_MATCHER_AIDES = "sp_matcher_aides";
    // 网红直播间红心引导提示不再提示
    public static final String SP_WATCH_LIVE_LIKE_GUIDE = "sp_watch_live_like_guide";
    // 免费礼物收获礼物引导提示不再提示
    public static final String SP_WATCH_LIVE_FREE_LOVE_GIFT_GUIDE = "sp_watch_live_free_love_gift_guide";
    public static final String SP_WATCH_LIVE_SLIDE_GUIDE = "sp_watch_live_slide_guide";
    // 主播简介提示不再提示
    public static final String SP_WATCH_LIVE_SITE_GUIDE = "sp_watch_live_site_guide";
    public static final String SP_OPEN_MESSAGE_VIBRATION = "sp_open_message_vibration";
    public static final String SP_OPEN_CALL_VIBRATION = "sp_open_call_vibration";
    public static final String SP_OPEN_CALL_RING = "sp_open_call_ring";
    public static final String SP_OPEN_NOTIFY = "sp_open_notify";
    public static final String SP_OPEN_FOREGROUND_SERVICE = "sp_open_foreground_service";
    public static final String SP_OPEN_LIVE_LINK = "sp_open_live_link";
    public static final String SP_PERSONALISE_PUSH = "sp_personalise_push";
    public static final String SP_PLAY_FATE_BGM = "sp_play_fate_bgm";
    public static final String SP_CALL_TIME = "sp_call_time";
    public static final String SP_IS_PAY = "sp_is_pay";
    public static final String SP_UPLOAD_HEAD_TIME = "sp_upload_head_time";
    /**
     * SP_UPLOAD_HEAD_TIME and this key name separate entries: "sp_upload_head_time" and
     * "sp_upload_head_time2" differ only by the trailing digit, so writing one leaves the other
     * unchanged.
     */
    public static final String SP_UPLOAD_HEAD_TIME2 = "sp_upload_head_time2";

    public static final String SP_SYNC_SAY_HI = "sp_sync_say_hi";
    public static final String SP_MODEL_ENABLE = "sp_model_enable";
    public static final String SP_INVITE_URL = "sp_invite_url";
    public static final String SP_WX_NAME = "sp_wx_name";
    public static final String SP_WX_HEAD = "sp_wx_head";

    // 是否使用定位开关
    public static final String SP_LOCATION_HIDE = "sp_location_hide";
    public static final String SP_IS_OUT = "sp_is_out";
    public static final String SP_DELETE_CONVERSATION_TIME = "sp_delete_conversation_time";
    public static final String SP_DELETE_CONVERSATION_TOAST = "sp_delete_conversation_toast";
    public static final String SP_DEVICE_ID = "sp_device_id";
    public static final String SP_DEVICE_UPLOAD = "sp_device_upload";
    public static final String SP_SIGN_IN_SHOW_TIME = "sp_sign_in_show_time";
    public static final String SP_SIGN_IN_SHOW_NUM = "sp_sign_in_show_num";
    public static final String SP_NOTIFY_BEEP = "sp_notify_beep";

    public static final String SP_REWARD_CONFIG = "sp_reward_config";
    /**
     * This value is upper case, "SP_SHOW_ONLINE", while most values here are lower case. Since
     * "SP_SHOW_ONLINE".equals("sp_show_online") is false, lowercasing it would point readers at a
     * different entry and lose what was saved under the current one.
     */
    public static final String SP_SHOW_ONLINE = "SP_SHOW_ONLINE";
    // 再次进入app是第二天
    public static final String SP_IS_NEXT_DAY = "sp_is_next_day";
    public static final String SP_IS_TODAY_TIME = "sp_is_today_time";
    public static final String SP_IS_REAL_NAME = "sp_is_real_name";
    public static final String SP_IS_PHONE_VERIFY = "sp_is_phone_verify";
    public static final String SP_AUTO_PLAY_SIGNATURE = "sp_auto_play_signature";
    public static final String SP_AUTO_SAY_HI = "sp_auto_say_hi";
    public static final String SP_CHAT_LIMIT_RECHARGE = "sp_chat_limit_recharge";
    public static final String SP_HIDE_PRIVACY_SAYHI_PERMISSION = "sp_hide_privacy_sayhi_permission";
    public static final String SP_CHARGE_BAG_SHOW = "sp_charge_bag_show";
    // 最小留言价格
    public static final String SP_MIN_MONEY_LIMIT = "sp_min_money_limit";
    public static final String SP_IS_FIRST_OPEN_MINE = "sp_is_first_open_mine";
    public static final String SP_IS_GREET_DEFAULT_VOICE = "sp_is_greet_default_voice";
    public static final String SP_IS_GREET_DEFAULT_WORD = "sp_is_greet_default_word";
    public static final String SP_IS_GREET_DEFAULT_PHOTO = "sp_is_greet_default_photo";
    public static final String SP_IP_LOCATION = "sp_ip_location";
    public static final String SP_SHOW_FACE = "sp_show_face";
    public static final String SP_HIDE_GIFT_WALL = "sp_hide_gift_wall";
    public static final String SP_HIDE_FAMILY = "sp_hide_family";
    public static final String SP_LIVE_RANK_CACHE = "sp_live_rank_cache";
    /**
     * The value must be kept exactly as written, character for character, because lookups compare
     * the full string. It is the only value here that ends in an underscore, so anything
     * concatenated onto it follows directly; for example, appending "7" gives
     * "sp_owner_acceopt_family_protocol_familyid_7".
     */
    public static final String SP_OWNER_ACCEPT_FAMILY_PROTOCOL = "sp_owner_acceopt_family_protocol_familyid_";
    // 破冰语不在提示
    public static final String SP_SHOW_GREET_FUN = "sp_show_greet_fun";
    public static final String SP_HAS_NEARBY = "sp_has_nearby";
    public static final String SP_HAS_REAL_CERTIFICATION = "sp_has_real_certification";

    public static final String SP_UP_LOVE_DIARY = "sp_up_love_diary";
    public static final String SP_LOVE_DIARY_REMIND = "sp_love_diary_remind";
    public static final String SP_IS_INVALID_MODE = "sp_is_invalid_mode";
    public static final String SP_BEFORE_LIVE_TIPS = "sp_before_live_tips";

    public static final String SP_ONLINE_LIST = "sp_online_list";
    // 美颜参数
    public static final String SP_VIDEO_BEAUTY = "sp_video_beauty";
    public static final String SP_BEAUTY_PARAMS = "sp_beauty_params";
    public static final String SP_VIDEO_RUDDY = "sp_video_ruddy";
    public static final String SP_VIDEO_WHITENESS = "sp_video_whiteness";
    public static final String SP_RECHARGE_RETAIN_TIME = "sp_recharge_retain_time";
    public static final String SP_EDIT_INFO_RETAIN_TIME = "sp_edit_info_retain_time";

    public static final String SP_MOMENT_ENTER_STATUS = "sp_moment_enter_status";

    public static final String SP_INTERACT_GIFT_GUIDE = "sp_interact_gift_guide";
    public static final String SP_MINI_GAME_GUIDE = "sp_mini_game_guide";

    public static final String SP_CHAT_HEAD_HIDDEN = "sp_chat_head_hidden";
    public static final String SP_ANONYMOUS_ON_GIFT_TV = "sp_anonymous_in_gift_tv";
    public static final String SP_CLOSE_NOTIFY_TIME = "sp_close_notify_time";
    /**
     * Like the head-upload pair above, SP_CLOSE_NOTIFY_TIME and SP_CLOSE_NOTIFY_TIME1 differ only
     * by a final digit. SP_CLOSE_HOME_NOTIFY_TIME adds a word in the middle. All three are
     * distinct strings and so name separate entries.
     */
    public static final String SP_CLOSE_NOTIFY_TIME1 = "sp_close_notify_time1";
    public static final String SP_CLOSE_HOME_NOTIFY_TIME = "sp_close_home_notify_time";

    /**
     * Like every field here, this holds only the key name, not the value kept under it. The class
     * stores no data of its own.
     */
    public static final String SP_COS_CREDENTIAL = "sp_cos_credential";

    public static final String SP_LIVE_ANCHOR_FANS_GROUP_GUIDE = "sp_live_anchor_fans_group_guide";

    public static final String SP_HOME_TV_INFO_CACHE = "sp_home_tv_info_cache";

    public static final String SP_AFFINITY_CARD_GUIDE = "sp_affinity_card_guide";
    public static final String SP_IS_RESTRICTED = "sp_is_restricted";

    public static final String SP_SHOW_CONVERSATION_GREET_FUN = "sp_show_conversation_greet_fun";

    public static final String SP_APP_FEATURE = "sp_app_feature";

    public static final String SP_TEEN_MODE_OPEN = "sp_teen_mode_open";

    public static final String SP_TEEN_MODE_PASS_WARD = "sp_teen_mode_pass_ward";

    public static final String SP_FIRST_CLEAR_CONVERSATION_GUIDE = "sp_first_clear_conversation_guide";
    public static final String SP_FANS_HIDE = "sp_fans_hide";
    public static final String SP_LEVEL_HIDE = "sp_level_hide";
    public static final String SP_IS_SHOW_BLING_BOX = "sp_is_show_bling_box";
    public static final String SP_INTIMACY_LEVEL = "sp_intimacy_level";
    public static final String SP_SYSTEM_NUM = "sp_system_num";
    public static final String SP_VIDEO_PUSH = "sp_video_push";
    public static final String SP_FATE_CAMERA_OPEN = "sp_fate_camera_open";
    public static final String SP_FATE_LIST = "sp_fate_list";
    public static final String SP_FATE_MATCH_SHOW = "sp_fate_match_show";
    public static final String SP_FAMILY_RANK_GUIDE = "sp_family_rank_guide";
    /**
     * Another upper-case value, "SP_REWARD_CONFIG_TIME", sits beside SP_REWARD_CONFIG's lower-case
     * "sp_reward_config". Because the two strings differ, reading one never returns what was
     * written under the other.
     */
    public static final String SP_REWARD_CONFIG_TIME = "SP_REWARD_CONFIG_TIME";

    public static final String SP_LOCK_COMMENT_DIALOG = "sp_lock_comment_dialog";

    public static final String SP_MAN_FIRST_SAYHI = "sp_man_first_sayhi";

    public static final String SP_REVOKE_MESSAGE = "sp_revoke_message";

    public static final String SP_SHOW_INVITE = "sp_show_invite";

    public static final String SP_SHOW_KEFU_PHONE = "sp_show_kefu_phone";

    public static final String SP_TEEN_MODE_DIALOG = "sp_teen_mode_dialog";

    public static final String SP_WHO_SEE_NUM = "sp_who_see_num";

    /**
     * Unlike the other keys, this value has no "sp_" prefix: the constant is SP_APP_USE_TIME but
     * the string is "APP_USE_TIME". A check such as key.startsWith("sp_") is false for it, as it
     * also is for the upper-case SP_SHOW_ONLINE and SP_REWARD_CONFIG_TIME values.
     */
    public static final String SP_APP_USE_TIME = "APP_USE_TIME";
}
