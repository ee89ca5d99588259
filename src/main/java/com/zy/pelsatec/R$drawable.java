/*
 * Declares integer resource IDs for the app's drawables, each a public static final int with
 * package byte 0x7f and type byte 0x08. Code hands them to Android calls such as
 * Resources.getDrawable or View.setBackgroundResource. The class keeps no state and is used only
 * through its static constants. Values rise strictly in byte order of the names, so every ID is
 * unique, and the type byte keeps them apart from the color, dimen, attr and array IDs in this
 * package.
 */
package com.zy.pelsatec;

public final class R$drawable {
  /**
   * Worked example: 0x7f080080 splits into package 0x7f, type 0x08 and entry 0x0080, which is 128
   * in decimal. The type byte 0x08 is what separates it from a color ID such as Blue, 0x7f060000.
   */
  public static final int app_launcher=0x7f080080;

  public static final int bg_active_online=0x7f08008a;

  public static final int bg_cp_avatar_header=0x7f0800b1;

  /**
   * bg_debug_network_panel (0x7f0800b4) is followed by its _bottom, _no_radius and _top variants
   * in that order. A name that is a prefix of another sorts first, and the suffixes then sort by
   * their own letters.
   */
  public static final int bg_debug_network_panel=0x7f0800b4;

  public static final int bg_debug_network_panel_bottom=0x7f0800b5;

  public static final int bg_debug_network_panel_no_radius=0x7f0800b6;

  public static final int bg_debug_network_panel_top=0x7f0800b7;

  public static final int bg_dialog_online=0x7f0800ba;

  public static final int bg_home_top=0x7f0800d5;

  public static final int bg_home_tv_top=0x7f0800d6;

  public static final int bg_hot_header=0x7f0800d7;

  public static final int bg_info_declaration=0x7f0800d8;

  public static final int bg_invite_btn_strategy=0x7f0800d9;

  public static final int bg_labels_info_radius8=0x7f0800ee;

  public static final int bg_mine_sign_radius12=0x7f080108;

  public static final int bg_mine_top=0x7f080109;

  public static final int bg_phone_login_btn=0x7f08011e;

  public static final int bg_search=0x7f08013f;

  public static final int bg_sign_item=0x7f08014b;

  public static final int bg_subscribe_selected=0x7f080154;

  public static final int bg_subscribe_unselected=0x7f080155;

  public static final int bg_task_reward=0x7f080157;

  public static final int bg_tl_home_tv=0x7f080159;

  public static final int bg_tv_loop_txt=0x7f08015d;

  public static final int bg_voice_divider=0x7f080166;

  public static final int bg_white_radius15=0x7f080168;

  public static final int drawable_video_tab=0x7f0801f2;

  public static final int fate_bg=0x7f0801ff;

  /**
   * home_bling_box and zentetec_bg_home_bling_box, like the other home_ and zentetec_bg_home_ pairs, are
   * separate resources with separate IDs. Changing one drawable does not affect its counterpart.
   */
  public static final int home_bling_box=0x7f080208;

  public static final int home_invite=0x7f080209;

  public static final int home_kefu=0x7f08020a;

  public static final int home_reward=0x7f08020b;

  public static final int ic_dynamic_hi=0x7f080233;

  public static final int ic_find_head_black_tag=0x7f080236;

  public static final int ic_guard_days_checked=0x7f080240;

  public static final int ic_lock_screen=0x7f080256;

  public static final int ic_ml_cp_header=0x7f080267;

  public static final int ic_ml_cp_header_item_icon=0x7f080268;

  public static final int ic_sex_nor=0x7f080288;

  /**
   * icon_24x24 (0x7f080294) comes after every ic_ constant, the last being ic_sex_nor at
   * 0x7f080288, because '_' (0x5f) sorts below 'o' (0x6f).
   */
  public static final int icon_24x24=0x7f080294;

  /**
   * img (0x7f0802ea) precedes img_1, img_2 and img_3, whose IDs step by one from 0x7f0802eb. The
   * digit in a name does not set its ID, only its sort position.
   */
  public static final int img=0x7f0802ea;

  public static final int img_1=0x7f0802eb;

  public static final int img_2=0x7f0802ec;

  public static final int img_3=0x7f0802ed;

  public static final int img_load_image=0x7f0802ef;

  public static final int invite_btn_reward=0x7f0802f1;

  public static final int push_dynamic=0x7f0803b5;

  public static final int recharge_icon=0x7f0803b6;

  public static final int select_delete_conversation=0x7f0803d5;

  public static final int selector_subscribe=0x7f0803e4;

  public static final int sex_selector=0x7f0803ea;

  public static final int shape_cancel_radius_22=0x7f0803f5;

  public static final int shape_home_recharge_bg=0x7f080409;

  public static final int splash_bottom=0x7f080469;

  public static final int splash_logo_bg=0x7f08046a;

  public static final int splash_top=0x7f08046b;

  public static final int tv_wall_event_bg2=0x7f0804eb;

  /**
   * Every zentetec_ constant falls after the unprefixed ones, from 0x7f080589 to 0x7f0809f3,
   * because 'z' sorts last among the names here.
   */
  public static final int zentetec_bg_add_recorder_btn=0x7f080589;

  public static final int zentetec_bg_age_women_radius10=0x7f08058e;

  public static final int zentetec_bg_buy_vip_btn=0x7f0805ae;

  public static final int zentetec_bg_circle_pink=0x7f0805c0;

  public static final int zentetec_bg_follow_btn=0x7f0805f7;

  public static final int zentetec_bg_gift_btn_right_tb_radius_30=0x7f0805fd;

  public static final int zentetec_bg_gray_delete_account_btn=0x7f080609;

  public static final int zentetec_bg_gray_radius10=0x7f08060b;

  public static final int zentetec_bg_greet_voice_dialog=0x7f080613;

  public static final int zentetec_bg_home_bling_box=0x7f08061b;

  public static final int zentetec_bg_home_invite=0x7f08061c;

  public static final int zentetec_bg_home_item_voice=0x7f08061d;

  public static final int zentetec_bg_home_kefu=0x7f08061e;

  public static final int zentetec_bg_home_reward=0x7f080620;

  public static final int zentetec_bg_home_tv=0x7f080625;

  public static final int zentetec_bg_left_topandbottom_radius30=0x7f080638;

  public static final int zentetec_bg_loop_view=0x7f08063f;

  public static final int zentetec_bg_online_radius15=0x7f080656;

  public static final int zentetec_bg_permission_setting_btn=0x7f08065d;

  /**
   * zentetec_bg_pink10_radius30 (0x7f08065e) precedes zentetec_bg_pink_answer_btn (0x7f08065f)
   * because the digit '1' (0x31) sorts below '_' (0x5f). Likewise zentetec_bg_pink_radiu15
   * precedes zentetec_bg_pink_radius30 because '1' is below 's'.
   */
  public static final int zentetec_bg_pink10_radius30=0x7f08065e;

  public static final int zentetec_bg_pink_answer_btn=0x7f08065f;

  public static final int zentetec_bg_pink_radiu15=0x7f080662;

  public static final int zentetec_bg_pink_radius30=0x7f080663;

  public static final int zentetec_bg_recharge_discount=0x7f080679;

  public static final int zentetec_bg_recharge_unchecked_item=0x7f08067c;

  public static final int zentetec_bg_red_round=0x7f08067f;

  /**
   * zentetec_bg_red_round (0x7f08067f) precedes this one (0x7f080681) because, after the shared
   * "red", the underscore sorts before 'e'.
   */
  public static final int zentetec_bg_redemption_history_btn=0x7f080681;

  public static final int zentetec_bg_save_btn_dis=0x7f08068c;

  public static final int zentetec_bg_save_btn_en=0x7f08068d;

  public static final int zentetec_bg_sign_click_btn=0x7f080692;

  public static final int zentetec_bg_sign_in_def_radius5=0x7f080693;

  public static final int zentetec_bg_sure_btn=0x7f08069a;

  public static final int zentetec_bg_user_detail_real=0x7f0806b1;

  public static final int zentetec_bg_user_like=0x7f0806b6;

  public static final int zentetec_bg_video_call_btn=0x7f0806ba;

  public static final int zentetec_bg_voice_signature_radius30=0x7f0806c4;

  public static final int zentetec_bg_white_circle=0x7f0806c7;

  public static final int zentetec_drawable_like_dynamic=0x7f0806e3;

  public static final int zentetec_family_bg_recommend=0x7f080736;

  public static final int zentetec_family_func_online=0x7f080752;

  public static final int zentetec_ic_find_dynamic_comment=0x7f0807f5;

  public static final int zentetec_ic_find_dynamic_gift=0x7f0807f6;

  public static final int zentetec_ic_find_dynamic_hi=0x7f0807f7;

  public static final int zentetec_ic_find_dynamic_like=0x7f0807f8;

  public static final int zentetec_ic_find_dynamic_like_sel=0x7f0807f9;

  public static final int zentetec_ic_find_notify=0x7f080804;

  public static final int zentetec_ic_gift_wall_black=0x7f080823;

  public static final int zentetec_selector_bg_say_hi=0x7f0809ae;

  public static final int zentetec_shape_fate_bg=0x7f0809ec;

  public static final int zentetec_shape_go_to_family_btn=0x7f0809f3;

  /**
   * The private constructor prevents instances. Because these are compile-time constants inlined
   * by javac, they can also serve as switch case labels.
   */
  private R$drawable() {}
}
