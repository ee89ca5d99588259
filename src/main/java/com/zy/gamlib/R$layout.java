/*
 * Maps each named layout entry to a fixed int identifier, with values rising strictly in
 * declaration order. Because the fields are literal constants, readers hold a copy of each value
 * from their own build.
 */
package com.zy.gamlib;

public final class R$layout {
  public static final int activity_translucent_web = 2131558574;

  public static final int activity_upload_im_log = 2131558578;

  public static final int activity_web = 2131558591;

  /**
   * The two base_lib_common_lib_recyclerview_inner entries are consecutive, 2131558609 (no_swipe)
   * and 2131558610. They are still separate layouts, each chosen by name.
   */
  public static final int base_lib_common_lib_recyclerview_inner_no_swipe_pager = 2131558609;

  public static final int base_lib_common_lib_recyclerview_inner_pager = 2131558610;

  public static final int base_lib_confirm_popup = 2131558611;

  public static final int base_lib_dialog_delete_recorder = 2131558612;

  public static final int base_lib_lib_scroller_30dp_empty = 2131558613;

  public static final int base_lib_lib_scroller_30dp_loading = 2131558614;

  public static final int base_lib_lib_scroller_empty = 2131558615;

  public static final int base_tool_bar = 2131558616;

  public static final int common_avatar_svga_item = 2131558637;

  public static final int dialog_base_profile = 2131558693;

  public static final int dialog_date_picker = 2131558719;

  public static final int dialog_download_progress = 2131558729;

  public static final int dialog_illustrate = 2131558773;

  public static final int dialog_loading_layout = 2131558795;

  public static final int dialog_permission_description = 2131558816;

  public static final int item_find_header_recommend = 2131559116;

  public static final int permissions_confim_popup = 2131559528;

  /**
   * The private constructor prevents instances.
   */
  private R$layout() {
  }
}
