/*
 * Holds int constants that name drawable resources, so code can pass them to Android calls that
 * take a drawable resource ID, such as Resources.getDrawable or ImageView.setImageResource. Each
 * field is a static final int with a constant initializer, which makes it a compile-time constant:
 * the Java compiler copies the value into every class that reads it, so changing a value here has
 * no effect on already-built callers until they are recompiled. The class holds no state and no
 * logic; the private constructor stops callers outside the class from creating instances, and
 * final stops subclassing.
 */
package com.lxj.xpopup;

/**
 * Being final and holding only constants, the class is used solely as a namespace, as in
 * R$drawable.abc_vector_test, and never as a type for variables.
 */
public final class R$drawable {
  /**
   * The smallest value in the class. Written in hexadecimal, 0x7f08002a equals 2131230762 in
   * decimal. Every value here starts with the byte 0x7f, which leaves the int sign bit clear, so
   * no ID in this class is negative or zero.
   */
  public static final int _xpopup_shadow = 0x7f08002a;

  /**
   * Values rise in declaration order and no two fields share a value, so a switch over several of
   * these constants compiles without duplicate-label errors, and == comparison tells them apart.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;

  public static final int abc_action_bar_item_background_material = 0x7f08002c;

  public static final int abc_btn_borderless_material = 0x7f08002d;

  public static final int abc_btn_check_material = 0x7f08002e;

  public static final int abc_btn_check_material_anim = 0x7f08002f;

  /**
   * Fields ending in _000 and _015 differ only in that suffix, but their values are adjacent
   * integers, 0x7f080030 and 0x7f080031. Callers should refer to each by name and not build one
   * from the other.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080030;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080031;

  public static final int abc_btn_colored_material = 0x7f080032;

  public static final int abc_btn_default_mtrl_shape = 0x7f080033;

  public static final int abc_btn_radio_material = 0x7f080034;

  public static final int abc_btn_radio_material_anim = 0x7f080035;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;

  /**
   * The _00001 and _00012 suffixes are part of the field names as declared; the values themselves
   * are still consecutive, 0x7f080038 then 0x7f080039.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;

  public static final int abc_cab_background_internal_bg = 0x7f08003a;

  public static final int abc_cab_background_top_material = 0x7f08003b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003c;

  public static final int abc_control_background_material = 0x7f08003d;

  public static final int abc_dialog_material_background = 0x7f08003e;

  public static final int abc_edit_text_material = 0x7f08003f;

  public static final int abc_ic_ab_back_material = 0x7f080040;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;

  public static final int abc_ic_clear_material = 0x7f080042;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;

  public static final int abc_ic_go_search_api_material = 0x7f080044;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;

  public static final int abc_ic_menu_overflow_material = 0x7f080047;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_search_api_material = 0x7f08004b;

  public static final int abc_ic_voice_search_api_material = 0x7f08004c;

  public static final int abc_item_background_holo_dark = 0x7f08004d;

  public static final int abc_item_background_holo_light = 0x7f08004e;

  public static final int abc_list_divider_material = 0x7f08004f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080050;

  public static final int abc_list_focused_holo = 0x7f080051;

  public static final int abc_list_longpressed_holo = 0x7f080052;

  public static final int abc_list_pressed_holo_dark = 0x7f080053;

  public static final int abc_list_pressed_holo_light = 0x7f080054;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080055;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080056;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080057;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080058;

  public static final int abc_list_selector_holo_dark = 0x7f080059;

  public static final int abc_list_selector_holo_light = 0x7f08005a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005c;

  public static final int abc_ratingbar_indicator_material = 0x7f08005d;

  public static final int abc_ratingbar_material = 0x7f08005e;

  public static final int abc_ratingbar_small_material = 0x7f08005f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080063;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080064;

  public static final int abc_seekbar_thumb_material = 0x7f080065;

  public static final int abc_seekbar_tick_mark_material = 0x7f080066;

  public static final int abc_seekbar_track_material = 0x7f080067;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080068;

  public static final int abc_spinner_textfield_background_material = 0x7f080069;

  public static final int abc_star_black_48dp = 0x7f08006a;

  public static final int abc_star_half_black_48dp = 0x7f08006b;

  public static final int abc_switch_thumb_material = 0x7f08006c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006d;

  public static final int abc_tab_indicator_material = 0x7f08006e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006f;

  public static final int abc_text_cursor_material = 0x7f080070;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080071;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080072;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080073;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_material = 0x7f080078;

  /**
   * Marks the end of a run in which each field is exactly one more than the one before it. The
   * next field, avd_hide_password, jumps from 0x7f080079 to 0x7f080083, a step of ten, so code
   * must not compute an ID by adding an offset to a neighbour.
   */
  public static final int abc_vector_test = 0x7f080079;

  /**
   * The pair avd_hide_password and avd_show_password are adjacent values, 0x7f080083 and
   * 0x7f080084, yet nothing in the class ties one to the other beyond their names.
   */
  public static final int avd_hide_password = 0x7f080083;

  public static final int avd_show_password = 0x7f080084;

  /**
   * Another jump, from 0x7f080084 to 0x7f080170, begins a run of eight consecutive IDs that ends
   * at btn_radio_on_to_off_mtrl_animation.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080170;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080171;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080172;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080173;

  public static final int btn_radio_off_mtrl = 0x7f080174;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080175;

  public static final int btn_radio_on_mtrl = 0x7f080176;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080177;

  /**
   * The run starting here climbs by one per field up to design_snackbar_background at 0x7f0801a8,
   * after which ic_clock_black_24dp jumps to 0x7f08022a.
   */
  public static final int design_fab_background = 0x7f0801a4;

  public static final int design_ic_visibility = 0x7f0801a5;

  public static final int design_ic_visibility_off = 0x7f0801a6;

  public static final int design_password_eye = 0x7f0801a7;

  public static final int design_snackbar_background = 0x7f0801a8;

  public static final int ic_clock_black_24dp = 0x7f08022a;

  public static final int ic_keyboard_black_24dp = 0x7f08024f;

  public static final int ic_mtrl_checked_circle = 0x7f080269;

  public static final int ic_mtrl_chip_checked_black = 0x7f08026a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08026b;

  public static final int ic_mtrl_chip_close_circle = 0x7f08026c;

  /**
   * From here to material_ic_menu_arrow_up_black_24dp the values go 0x7f08032b through 0x7f080334,
   * ten consecutive IDs for ten fields.
   */
  public static final int material_cursor_drawable = 0x7f08032b;

  public static final int material_ic_calendar_black_24dp = 0x7f08032c;

  public static final int material_ic_clear_black_24dp = 0x7f08032d;

  public static final int material_ic_edit_black_24dp = 0x7f08032e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08032f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080330;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080331;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080332;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080333;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080334;

  public static final int mtrl_dialog_background = 0x7f080372;

  public static final int mtrl_dropdown_arrow = 0x7f080373;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080374;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080375;

  public static final int mtrl_ic_cancel = 0x7f080376;

  /**
   * After mtrl_ic_cancel at 0x7f080376 this value steps by four to 0x7f08037a, and the next field
   * steps by two, so spacing between neighbours is not fixed even inside one prefix.
   */
  public static final int mtrl_ic_error = 0x7f08037a;

  public static final int mtrl_navigation_bar_item_background = 0x7f08037c;

  public static final int mtrl_popupmenu_background = 0x7f08037d;

  public static final int mtrl_tabs_default_indicator = 0x7f08038b;

  public static final int navigation_empty_icon = 0x7f08038d;

  /**
   * The notification_ fields run mostly one apart from 0x7f080390 to 0x7f080397, then step by two
   * to notification_template_icon_bg at 0x7f080399.
   */
  public static final int notification_action_background = 0x7f080390;

  public static final int notification_bg = 0x7f080391;

  public static final int notification_bg_low = 0x7f080392;

  public static final int notification_bg_low_normal = 0x7f080393;

  public static final int notification_bg_low_pressed = 0x7f080394;

  public static final int notification_bg_normal = 0x7f080395;

  public static final int notification_bg_normal_pressed = 0x7f080396;

  public static final int notification_icon_background = 0x7f080397;

  public static final int notification_template_icon_bg = 0x7f080399;

  public static final int notification_template_icon_low_bg = 0x7f08039a;

  public static final int notification_tile_bg = 0x7f08039b;

  public static final int notify_panel_notification_icon_bg = 0x7f08039d;

  /**
   * The two tooltip_frame_ fields hold the largest values here, 0x7f08047e and 0x7f08047f; any
   * check that an int lies within this class's range must use 0x7f08002a and 0x7f08047f as its
   * bounds.
   */
  public static final int tooltip_frame_dark = 0x7f08047e;

  public static final int tooltip_frame_light = 0x7f08047f;

  /**
   * No other constructor exists, so no code outside this class can create an instance with new;
   * all access goes through the static fields.
   */
  private R$drawable() {}
}
