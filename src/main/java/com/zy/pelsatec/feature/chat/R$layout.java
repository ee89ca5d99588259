/*
 * Holds this module's layout resource ids as int constants, for setContentView,
 * LayoutInflater.inflate or other calls that take a layout id. None of them is registered in the
 * tables of DataBinderMapperImpl as initialised there, so its getDataBinder returns null for any
 * of them. Because they are compile-time constants, their values are copied into each class that
 * reads them.
 */
package com.zy.pelsatec.feature.chat;

public final class R$layout {
  /**
   * The int is only a handle. Inflating any of these layouts with a null parent discards the root
   * view's layout_ attributes, because no parent exists to generate its LayoutParams.
   */
  public static final int activity_call_video = 2131558458;

  public static final int activity_call_voice = 2131558459;

  public static final int activity_chat_square = 2131558461;

  public static final int activity_common_word = 2131558462;

  public static final int activity_conversation_manager = 2131558463;

  public static final int activity_emoticon = 2131558481;

  public static final int activity_exposure = 2131558484;

  public static final int activity_greet_audio = 2131558498;

  public static final int activity_greet_edit = 2131558499;

  public static final int activity_greet_photo = 2131558500;

  public static final int activity_message_reply = 2131558521;

  public static final int activity_online_notification = 2131558536;

  public static final int activity_search = 2131558557;

  public static final int activity_system_messege = 2131558565;

  public static final int activity_unread_message = 2131558577;

  public static final int banner_recharge = 2131558603;

  public static final int banner_text = 2131558604;

  public static final int chat_activity = 2131558627;

  public static final int chat_fragment = 2131558629;

  public static final int chat_subsily_layout = 2131558635;

  public static final int conversation_fragment = 2131558654;

  /**
   * When one of these is inflated for a dialog without a parent view, the root's layout_width and
   * layout_height are ignored, so sizing has to come from the window or the children.
   */
  public static final int dialog_airdrop = 2131558680;

  public static final int dialog_airdrop_details = 2131558681;

  public static final int dialog_airdrop_details_item = 2131558682;

  public static final int dialog_bling_box_details = 2131558696;

  public static final int dialog_call_money = 2131558704;

  public static final int dialog_call_notify = 2131558705;

  public static final int dialog_chat_quick_greet = 2131558709;

  public static final int dialog_chat_user_info = 2131558710;

  public static final int dialog_conversation_manage = 2131558716;

  public static final int dialog_create_common_word = 2131558717;

  public static final int dialog_delete_friends = 2131558722;

  public static final int dialog_fate_meeting = 2131558750;

  public static final int dialog_fragment_group_buy = 2131558756;

  public static final int dialog_fragment_hall_of_fame = 2131558757;

  public static final int dialog_friend_filter = 2131558758;

  public static final int dialog_gif_emoji_search = 2131558763;

  public static final int dialog_intimacy_achievement = 2131558775;

  public static final int dialog_limit_recharge = 2131558777;

  public static final int dialog_lover_open = 2131558797;

  public static final int dialog_man_quick_greet = 2131558799;

  public static final int dialog_notify = 2131558809;

  public static final int dialog_prop_descripe = 2131558826;

  public static final int dialog_quick_greet = 2131558830;

  public static final int dialog_rename = 2131558843;

  public static final int dialog_video_price = 2131558863;

  /**
   * If inflated in a Fragment's onCreateView, pass the container with attachToRoot false. The
   * FragmentManager attaches the returned view itself, and attaching it here as well adds it
   * twice.
   */
  public static final int fragment_backpack = 2131558891;

  public static final int fragment_bottom_sheet_emoticon_search = 2131558895;

  public static final int fragment_call_record = 2131558896;

  public static final int fragment_close_friends = 2131558903;

  public static final int fragment_effect_task = 2131558918;

  public static final int fragment_fans = 2131558926;

  public static final int fragment_fate = 2131558931;

  public static final int fragment_follow_friends = 2131558933;

  public static final int fragment_gift_cp = 2131558936;

  public static final int fragment_gift_list = 2131558937;

  public static final int fragment_vip_knapsack = 2131558983;

  /**
   * If pulled in through an include element, an android:id set on the include replaces the root's
   * own id, so finding the root by its own id returns null.
   */
  public static final int include_audio_tip_view = 2131558996;

  public static final int include_record_view = 2131559007;

  /**
   * If one of these is inflated as a RecyclerView row, pass the parent with attachToRoot false.
   * With true, inflate returns the parent instead of the row, and the adapter then tries to add a
   * view that already has a parent.
   */
  public static final int item_airdrop = 2131559020;

  public static final int item_airdrop_pic = 2131559021;

  public static final int item_audio_choose = 2131559023;

  public static final int item_backpack = 2131559025;

  public static final int item_backpack_night = 2131559026;

  public static final int item_blind_box_details = 2131559036;

  public static final int item_call_recommend = 2131559038;

  public static final int item_call_record = 2131559039;

  public static final int item_chat_greet_choose = 2131559041;

  public static final int item_chat_limit_recharge = 2131559042;

  public static final int item_close_friends = 2131559045;

  public static final int item_close_friends_null = 2131559046;

  public static final int item_common_word = 2131559048;

  public static final int item_conversation_action_type = 2131559049;

  public static final int item_conversation_filter_type = 2131559050;

  public static final int item_conversation_manager = 2131559051;

  public static final int item_conversation_task = 2131559052;

  public static final int item_empty_search = 2131559090;

  public static final int item_fans = 2131559103;

  public static final int item_greet_photo = 2131559130;

  public static final int item_online_notification = 2131559210;

  public static final int item_online_notification_user = 2131559211;

  public static final int item_quick_audio = 2131559232;

  public static final int item_red_packet_cover_banner = 2131559242;

  public static final int item_search_user = 2131559252;

  public static final int item_top_msg = 2131559269;

  public static final int item_user_info_photo = 2131559277;

  public static final int item_video_topic = 2131559285;

  public static final int item_words_choose = 2131559295;

  public static final int layout_conversation_task = 2131559309;

  public static final int layout_family_recruit_msg_scroller = 2131559321;

  public static final int layout_float_voice_layout = 2131559326;

  public static final int layout_gift_number = 2131559329;

  public static final int layout_greet_audio_footer = 2131559330;

  public static final int layout_greet_photo_footer = 2131559331;

  public static final int layout_greet_word_footer = 2131559332;

  public static final int layout_group_buy_float_ball = 2131559333;

  public static final int layout_top_tip = 2131559366;

  public static final int notify_barrage_dialog = 2131559524;

  public static final int pop_greet_album_image_detail = 2131559531;

  public static final int popup_family_rank = 2131559535;

  public static final int popup_record_audio = 2131559536;

  public static final int recyclerview_emoticon_item = 2131559558;

  public static final int rl_act_group_multiple_select = 2131559582;

  public static final int rl_frag_multiple_contacts_select = 2131559584;

  public static final int rl_item_contact_layout_recyclerview_inner = 2131559585;

  public static final int rl_item_sub_image = 2131559588;

  public static final int rl_layout_red_packet_pop = 2131559589;

  public static final int tool_bar = 2131559649;

  public static final int view_call_money_countdown = 2131559685;

  /**
   * The private constructor stops instances from being created; read the fields statically.
   */
  private R$layout() {
  }
}
