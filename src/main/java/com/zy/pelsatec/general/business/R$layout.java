/*
 * Holds only named int constants in a final class with a private constructor, so the values are
 * read statically and the class is never instantiated. Names are in ascending order and values
 * rise with them from 2131558599 to 2131559725, so all are distinct and none overlaps the id
 * constants. As compile-time constants they are copied into reading classes, which must be
 * recompiled to see a changed value.
 */
package com.zy.pelsatec.general.business;

public final class R$layout {
  public static final int banner_image = 2131558599;

  public static final int base_bottom_popup = 2131558606;

  public static final int common_recyclerview_no_swipe_pager = 2131558642;

  public static final int dialog_add_label = 2131558675;

  public static final int dialog_base_sort = 2131558694;

  public static final int dialog_bling_box_gift = 2131558697;

  public static final int dialog_declaration_input = 2131558720;

  public static final int dialog_double_picker = 2131558724;

  public static final int dialog_dynamic_send_gift = 2131558735;

  public static final int dialog_gift_number = 2131558767;

  public static final int dialog_only_image = 2131558811;

  public static final int dialog_permission_tip = 2131558817;

  public static final int dialog_protocol = 2131558827;

  public static final int dialog_recharge_protocol = 2131558836;

  public static final int dialog_recorder_notice = 2131558839;

  public static final int dialog_share_live = 2131558847;

  public static final int dialog_text_input = 2131558857;

  public static final int dynamic_video_view = 2131558876;

  public static final int empty_controll_video_tx = 2131558878;

  public static final int fragment_chat_botom = 2131558899;

  public static final int fragment_placeholder = 2131558964;

  public static final int item_banner_view = 2131559028;

  public static final int item_base_bottom_popup = 2131559029;

  public static final int item_close_friends = 2131559045;

  public static final int item_detail_record = 2131559061;

  public static final int item_empty_search = 2131559090;

  public static final int item_gift_new = 2131559125;

  public static final int item_gift_number = 2131559126;

  public static final int item_like_liver = 2131559149;

  public static final int item_male_guest_grid = 2131559180;

  public static final int item_my_photo = 2131559203;

  public static final int item_party_gift_select = 2131559217;

  public static final int item_share_friend = 2131559254;

  public static final int item_share_live_menu = 2131559255;

  public static final int item_tv_loop = 2131559270;

  public static final int item_tv_loop_inner = 2131559271;

  public static final int layout_mine_item = 2131559346;

  public static final int layout_notify_open = 2131559349;

  public static final int new_dialog_date_picker = 2131559503;

  /**
   * new_dialog_date_picker1 is one above new_dialog_date_picker (2131559504 versus 2131559503) and
   * is a separate constant, so code that uses one does not match the other.
   */
  public static final int new_dialog_date_picker1 = 2131559504;

  public static final int real_user_popup = 2131559555;

  public static final int recyclerview_plaza_item_banner = 2131559580;

  /**
   * statelayout_empty, statelayout_error and statelayout_loading take the consecutive values
   * 2131559635 to 2131559637; their order is alphabetical only.
   */
  public static final int statelayout_empty = 2131559635;

  public static final int statelayout_error = 2131559636;

  public static final int statelayout_loading = 2131559637;

  public static final int task_boll_item = 2131559647;

  public static final int tool_bar = 2131559649;

  public static final int view_tv_loop = 2131559715;

  public static final int view_tv_loop_inner = 2131559716;

  public static final int xpopup_image_view = 2131559725;

  private R$layout() {
  }
}
