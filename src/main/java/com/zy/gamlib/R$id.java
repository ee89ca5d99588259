/*
 * Supplies fixed int identifiers for named view ids, so code can find views by name. The values
 * are literal static final ints, which Java copies into each reading class, and they rise strictly
 * in declaration order, so every id here is distinct. Similar names, such as titleText, title_tv
 * and titlebar_view, still map to three different values.
 */
package com.zy.gamlib;

public final class R$id {
  public static final int animView = 2131361971;

  public static final int avatar = 2131362046;

  public static final int avatarFrame = 2131362054;

  public static final int avatarPanel = 2131362061;

  /**
   * base_tool_bar here is 2131362098, while R$layout.base_tool_bar is 2131558616. The same name in
   * two holders yields different identifiers, so the holder class has to match the kind of lookup
   * being made.
   */
  public static final int base_tool_bar = 2131362098;

  public static final int bottomPanel = 2131362155;

  public static final int btn_linear = 2131362238;

  public static final int cancel_btn = 2131362284;

  public static final int choose_date_fl = 2131362361;

  public static final int close_iv = 2131362441;

  public static final int common_id_tag0 = 2131362473;

  public static final int confirm_btn = 2131362479;

  public static final int container = 2131362487;

  public static final int content_tv = 2131362513;

  public static final int date_tv = 2131362595;

  /**
   * day_picker (2131362597), month_picker (2131364476) and year_picker (2131367081) are separate
   * ids. Each picker must be looked up under its own name.
   */
  public static final int day_picker = 2131362597;

  public static final int description_tv = 2131362638;

  public static final int emptyLayout = 2131362762;

  public static final int frameLayout = 2131362991;

  public static final int home_banner = 2131363229;

  public static final int i_know_btn = 2131363249;

  public static final int imageView = 2131363285;

  public static final int include = 2131363328;

  public static final int includeTitle = 2131363334;

  public static final int iv = 2131363438;

  public static final int line = 2131364112;

  public static final int linear = 2131364125;

  public static final int ll_dialog_bg = 2131364218;

  public static final int loadProgress = 2131364263;

  public static final int month_picker = 2131364476;

  public static final int msg = 2131364488;

  public static final int netError = 2131364593;

  public static final int never_tip = 2131364598;

  public static final int null_iv = 2131364656;

  public static final int null_tv = 2131364658;

  /**
   * number (2131364660) and numberPassword (2131364661) are adjacent but distinct. textPassword
   * (2131365703) is not next to them.
   */
  public static final int number = 2131364660;

  public static final int numberPassword = 2131364661;

  public static final int permissionTv = 2131364782;

  public static final int pressed = 2131364873;

  public static final int profile_iv = 2131364891;

  public static final int profile_svga = 2131364894;

  public static final int profile_svga_bg_iv = 2131364895;

  public static final int progressBar = 2131364898;

  public static final int progressText = 2131364901;

  public static final int recyclerView = 2131365054;

  public static final int reloadBtn = 2131365095;

  public static final int ripple = 2131365162;

  public static final int rootView = 2131365246;

  public static final int selected = 2131365382;

  public static final int shadowLayout = 2131365409;

  public static final int space = 2131365487;

  public static final int stateLayout = 2131365535;

  public static final int sure_btn = 2131365582;

  public static final int svga_rl = 2131365611;

  public static final int swipeRefreshLayout = 2131365617;

  public static final int text = 2131365693;

  public static final int textPassword = 2131365703;

  public static final int textView1 = 2131365711;

  public static final int titleText = 2131365784;

  public static final int title_tv = 2131365790;

  public static final int titlebar_view = 2131365791;

  /**
   * toolBarRightTitle (2131365805) and the toolbar_ ids (2131365807 to 2131365811) differ in case
   * and spelling. Each is its own identifier, and the value 2131365806 between them belongs to no
   * name here.
   */
  public static final int toolBarRightTitle = 2131365805;

  public static final int toolbar_back_all = 2131365807;

  public static final int toolbar_iv_menu = 2131365808;

  public static final int toolbar_menu = 2131365809;

  public static final int toolbar_title = 2131365810;

  public static final int toolbar_tv_menu = 2131365811;

  public static final int tvSecondContent = 2131366279;

  public static final int tvSmallTitle = 2131366297;

  /**
   * The tv_ ids (tv_cancel, tv_confirm, tv_content, tv_message, tv_title) are unrelated to
   * tvSecondContent and tvSmallTitle. All seven have different values.
   */
  public static final int tv_cancel = 2131366435;

  public static final int tv_confirm = 2131366461;

  public static final int tv_content = 2131366462;

  public static final int tv_message = 2131366565;

  public static final int tv_title = 2131366679;

  public static final int upload_btn = 2131366757;

  public static final int view = 2131366843;

  public static final int view_common = 2131366873;

  public static final int view_lifecycle_owner = 2131366877;

  public static final int year_picker = 2131367081;

  /**
   * The private constructor keeps the holder non-instantiable; only its static fields are meant to
   * be used.
   */
  private R$id() {
  }
}
