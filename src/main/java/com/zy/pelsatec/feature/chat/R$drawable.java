package com.zy.pelsatec.feature.chat;

/**
 * Drawable resource ids used by this module. Each int is a resource handle, not a drawable, and
 * has to be resolved through Resources or a view setter. The numbers are assigned when resources
 * are merged and may shift whenever any resource is added or removed, so code must never store or
 * compare the raw values across builds or persist them. Fields with numeric suffixes such as
 * zentetec_ic_gift_number_520 are separate images; the suffix is part of the name, not a count to
 * compute with.
 */
public final class R$drawable {
  public static final int common_shape_bg_ededed_corners_up_12 = 2131231119;

  public static final int conver_clear = 2131231123;

  public static final int conver_fees = 2131231124;

  public static final int conver_notify = 2131231125;

  public static final int conver_push = 2131231126;

  public static final int conver_read = 2131231127;

  public static final int conver_search = 2131231128;

  public static final int halloffame_female = 2131231235;

  public static final int halloffame_male = 2131231236;

  public static final int rl_drawable_horizontal_line = 2131231690;

  public static final int sort_close = 2131231843;

  public static final int sort_friends = 2131231844;

  public static final int sort_online = 2131231845;

  public static final int sort_time = 2131231846;

  public static final int sort_unreplay = 2131231847;

  public static final int sort_unreplay_self = 2131231848;

  public static final int voice_play_anim = 2131232038;

  public static final int zentetec_bg_airdrop = 2131232146;

  public static final int zentetec_bg_airdrop_title_item = 2131232153;

  public static final int zentetec_bg_cancel_btn = 2131232181;

  public static final int zentetec_bg_cancel_btn3 = 2131232183;

  public static final int zentetec_bg_circle_pink = 2131232192;

  public static final int zentetec_bg_gray_radius10 = 2131232267;

  public static final int zentetec_bg_greet_btn = 2131232271;

  public static final int zentetec_bg_loop_view = 2131232319;

  public static final int zentetec_bg_pink_radiu15 = 2131232354;

  public static final int xunta_bg_round_8_gray_c5c5c5 = 2131232392;

  public static final int zentetec_bg_round_8_pink = 2131232394;

  public static final int zentetec_bg_round_btn_state = 2131232395;

  public static final int zentetec_bg_top_msg_chum = 2131232419;

  public static final int zentetec_bg_top_msg_friends = 2131232420;

  public static final int zentetec_bg_top_msg_matcher = 2131232421;

  public static final int zentetec_bg_top_msg_online = 2131232422;

  public static final int zentetec_bg_top_msg_reply = 2131232423;

  public static final int zentetec_ic_airdrop_nor = 2131232659;

  public static final int zentetec_ic_airdrop_sel = 2131232660;

  public static final int zentetec_ic_gam_app_search = 2131232785;

  public static final int zentetec_ic_gift_number_10 = 2131232794;

  public static final int zentetec_ic_gift_number_1314 = 2131232795;

  public static final int zentetec_ic_gift_number_188 = 2131232796;

  public static final int zentetec_ic_gift_number_30 = 2131232797;

  public static final int zentetec_ic_gift_number_3344 = 2131232798;

  public static final int zentetec_ic_gift_number_520 = 2131232799;

  public static final int zentetec_ic_gift_number_66 = 2131232800;

  public static final int zentetec_ic_gift_number_99 = 2131232801;

  public static final int zentetec_ic_member_selector = 2131232891;

  public static final int zentetec_ic_member_unselect = 2131232892;

  /**
   * The three voice_play_anim frames are listed separately; any sequencing between them is defined
   * by the resources, not here.
   */
  public static final int zentetec_ic_voice_play_anim0 = 2131232994;

  public static final int zentetec_ic_voice_play_anim1 = 2131232995;

  public static final int zentetec_ic_voice_play_anim2 = 2131232996;

  public static final int zentetec_shape_avatar_selector_cover = 2131233229;

  public static final int zentetec_shape_input_gray_f6f7fb_radius_8 = 2131233274;

  private R$drawable() {
  }
}
