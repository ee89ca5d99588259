/*
 * Holds only named int constants: every field is a public static final int with a literal value,
 * and the private constructor keeps the class from being instantiated. Callers read the values by
 * name, and there is no mutable state and no required call order. Names are listed in ascending
 * character order, uppercase first, and the values rise strictly in the same order, so no two
 * names share a value. Each value is a compile-time constant, so Java copies it into any class
 * that reads it, and a changed number reaches those callers only after they are recompiled.
 */
package com.zy.pelsatec.general.business;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated; it serves purely as a namespace for the constants below.
 */
public final class R$id {
  /**
   * The four uppercase names come first because uppercase letters sort before lowercase ones.
   * MULTI, NONE, SINGLE and SINGLE_IRREVOCABLY hold four different values, so they can serve as
   * separate case labels in one switch.
   */
  public static final int MULTI = 2131361813;

  /**
   * NONE is an ordinary nonzero constant (2131361815), so an int field left at its default of 0
   * does not compare equal to NONE.
   */
  public static final int NONE = 2131361815;

  public static final int SINGLE = 2131361824;

  /**
   * This value is exactly one above SINGLE (2131361824 + 1 = 2131361825), yet it is a separate
   * constant: a comparison against SINGLE does not match it.
   */
  public static final int SINGLE_IRREVOCABLY = 2131361825;

  public static final int apply_state = 2131362001;

  public static final int back_btn = 2131362069;

  public static final int banner = 2131362078;

  public static final int bannerView = 2131362084;

  public static final int base_tool_bar = 2131362098;

  public static final int bottom_layout = 2131362161;

  public static final int bottom_line = 2131362162;

  public static final int btnBg = 2131362185;

  /**
   * btnSave (2131362213), save_btn (2131365296) and tv_save (2131366638) are three different
   * values, so code that compares against one of them does not match the other two.
   */
  public static final int btnSave = 2131362213;

  public static final int btnSend = 2131362214;

  public static final int btn_share = 2131362247;

  public static final int cancel_btn = 2131362284;

  public static final int check_img = 2131362353;

  public static final int check_iv = 2131362354;

  public static final int city_picker = 2131362366;

  public static final int clInnerLoop = 2131362380;

  public static final int clTvLoop = 2131362397;

  /**
   * closeButton, closeIv, close_btn, close_iv, close_tv, ivClose, iv_close and tv_close look
   * alike, but no two of them share a number. When reusing one, check the exact name a caller
   * expects.
   */
  public static final int closeButton = 2131362433;

  public static final int closeIv = 2131362434;

  public static final int close_btn = 2131362438;

  public static final int close_iv = 2131362441;

  public static final int close_tv = 2131362442;

  public static final int comment_rcv = 2131362466;

  public static final int container = 2131362487;

  public static final int content = 2131362490;

  public static final int content1_tv = 2131362492;

  public static final int content2_tv = 2131362493;

  public static final int countdownTv = 2131362549;

  public static final int day_picker = 2131362597;

  public static final int declaration_et = 2131362615;

  public static final int delete_iv = 2131362631;

  public static final int description_tv = 2131362638;

  public static final int divider_bottom = 2131362679;

  public static final int divider_top = 2131362681;

  public static final int ed_label = 2131362720;

  public static final int emptyLayout = 2131362762;

  public static final int errorContainer = 2131362779;

  public static final int etContent = 2131362781;

  /**
   * fast and fastest differ by exactly one (2131362896 and 2131362897), as do slow and slowest
   * further down, but each pair is still two distinct constants.
   */
  public static final int fast = 2131362896;

  public static final int fastest = 2131362897;

  /**
   * fill_parent, match_parent (2131364369) and wrap_content (2131367045) are separate constants
   * with different values, so they are not interchangeable in comparisons.
   */
  public static final int fill_parent = 2131362915;

  public static final int freeNumTv = 2131362994;

  public static final int get_btn = 2131363029;

  public static final int gift_iv = 2131363073;

  public static final int head_img = 2131363189;

  public static final int icon_iv = 2131363263;

  public static final int image = 2131363275;

  public static final int imageView = 2131363285;

  public static final int imageView9 = 2131363296;

  public static final int itemView = 2131363429;

  /**
   * iv sorts first in its group, then ivBg through ivWishType, then the iv_ names, because
   * uppercase letters come before the underscore (W is 87, the underscore is 95). New entries
   * placed in this order keep the rising-value pattern easy to check.
   */
  public static final int iv = 2131363438;

  public static final int ivBg = 2131363463;

  public static final int ivCheck = 2131363475;

  public static final int ivClose = 2131363478;

  public static final int ivGift = 2131363539;

  public static final int ivGiftType = 2131363542;

  public static final int ivHead = 2131363554;

  public static final int ivHeadStroke = 2131363563;

  public static final int ivIcon = 2131363571;

  public static final int ivLock = 2131363611;

  public static final int ivMask = 2131363618;

  public static final int ivStroke = 2131363718;

  public static final int ivTVIcon = 2131363723;

  public static final int ivTag = 2131363726;

  public static final int ivWishType = 2131363776;

  public static final int iv_background = 2131363798;

  public static final int iv_close = 2131363818;

  public static final int iv_edit_icon = 2131363839;

  public static final int iv_head = 2131363870;

  public static final int iv_left_icon = 2131363889;

  /**
   * iv_null, like tv_null (2131366586), is an ordinary nonzero int; despite its name it is neither
   * null nor zero.
   */
  public static final int iv_null = 2131363914;

  public static final int iv_official = 2131363915;

  public static final int iv_online = 2131363916;

  public static final int iv_question_icon = 2131363939;

  public static final int iv_right_icon = 2131363956;

  public static final int iv_top = 2131363986;

  public static final int leftToRight = 2131364074;

  public static final int left_icon_iv = 2131364084;

  public static final int length_tv = 2131364089;

  public static final int line = 2131364112;

  public static final int liveSvga = 2131364145;

  public static final int llGiftGroup = 2131364170;

  public static final int llGiftNumber = 2131364171;

  public static final int llSelect = 2131364191;

  public static final int ll_picker_view = 2131364244;

  public static final int ll_root = 2131364247;

  public static final int login_privace_cancel = 2131364293;

  public static final int login_privacy_ensure = 2131364294;

  public static final int mCoverImage = 2131364316;

  public static final int mShadowLayout = 2131364321;

  public static final int mask_iv = 2131364364;

  public static final int mask_tv = 2131364365;

  public static final int match_parent = 2131364369;

  public static final int menuRcv = 2131364421;

  /**
   * menu_item1 to menu_item3 take the consecutive values 2131364426 to 2131364428, and no other
   * constant in these classes falls in that range, so a range check from menu_item1 to menu_item3
   * matches only these three.
   */
  public static final int menu_item1 = 2131364426;

  public static final int menu_item2 = 2131364427;

  public static final int menu_item3 = 2131364428;

  public static final int message_tv = 2131364438;

  public static final int month_picker = 2131364476;

  public static final int msg = 2131364488;

  public static final int msgRcv = 2131364489;

  public static final int name_tv = 2131364571;

  public static final int nickname_tv = 2131364620;

  public static final int normal = 2131364637;

  public static final int number_of_crystals_tv = 2131364663;

  public static final int open_btn = 2131364719;

  public static final int pager = 2131364743;

  public static final int photoViewContainer = 2131364798;

  public static final int photo_iv = 2131364805;

  public static final int photo_mask = 2131364808;

  public static final int placeholderView = 2131364824;

  public static final int progressBar = 2131364898;

  public static final int protocol_tv = 2131364915;

  public static final int province_picker = 2131364916;

  public static final int recyclerView = 2131365054;

  public static final int right_icon_iv = 2131365157;

  public static final int rl_notify = 2131365213;

  public static final int root = 2131365244;

  public static final int root_view = 2131365248;

  public static final int save_btn = 2131365296;

  public static final int scrollView = 2131365311;

  public static final int send_btn = 2131365402;

  public static final int slow = 2131365478;

  public static final int slowest = 2131365479;

  public static final int standard = 2131365523;

  public static final int start = 2131365525;

  public static final int stateLayout = 2131365535;

  public static final int sure_btn = 2131365582;

  public static final int surfaceContainer = 2131365583;

  public static final int svga_iv = 2131365607;

  public static final int switchBtn = 2131365618;

  /**
   * tag_key_position, tag_key_video and tag_key_video_url are consecutive (2131365652 to
   * 2131365654), while tag_key_data sits six below tag_key_position (2131365652 - 2131365646 = 6).
   */
  public static final int tag_key_data = 2131365646;

  public static final int tag_key_position = 2131365652;

  public static final int tag_key_video = 2131365653;

  public static final int tag_key_video_url = 2131365654;

  public static final int textSwitcher = 2131365707;

  /**
   * textView13 sorts between textView1 and textView9 because names compare character by character,
   * not by numeric suffix; the values follow that same order: 2131365711, 2131365715 and
   * 2131365731.
   */
  public static final int textView1 = 2131365711;

  public static final int textView13 = 2131365715;

  public static final int textView9 = 2131365731;

  public static final int thumb = 2131365753;

  public static final int thumbImage = 2131365754;

  public static final int time_tv = 2131365762;

  public static final int title = 2131365772;

  public static final int title_tv = 2131365790;

  public static final int toolBarRightTitle = 2131365805;

  /**
   * toolbar_back_all through toolbar_tv_menu take the five consecutive values 2131365807 to
   * 2131365811. toolBarRightTitle sorts just before them because uppercase B precedes lowercase b.
   */
  public static final int toolbar_back_all = 2131365807;

  public static final int toolbar_iv_menu = 2131365808;

  public static final int toolbar_menu = 2131365809;

  public static final int toolbar_title = 2131365810;

  public static final int toolbar_tv_menu = 2131365811;

  public static final int topToBottom = 2131365818;

  public static final int top_view = 2131365826;

  /**
   * tv1 and tv2 come before tvDescription because digits sort before letters. The tv group then
   * runs through the camel-case names and ends with the underscore names from tv_add to tv_zodiac.
   */
  public static final int tv1 = 2131365845;

  public static final int tv2 = 2131365846;

  public static final int tvDescription = 2131365943;

  public static final int tvGift = 2131366013;

  public static final int tvGiftName = 2131366017;

  public static final int tvGiftNum = 2131366019;

  public static final int tvGiftTag = 2131366021;

  public static final int tvGiftValue = 2131366023;

  public static final int tvGoWall = 2131366039;

  public static final int tvInteractTag2 = 2131366068;

  public static final int tvLiving = 2131366101;

  public static final int tvLockIcon = 2131366104;

  public static final int tvLoop = 2131366105;

  public static final int tvMaxLength = 2131366115;

  public static final int tvName = 2131366143;

  public static final int tvNumber = 2131366159;

  public static final int tvNumberName = 2131366164;

  public static final int tvRole = 2131366265;

  public static final int tvStroke = 2131366309;

  public static final int tvTitle = 2131366343;

  public static final int tv_add = 2131366395;

  public static final int tv_age = 2131366411;

  public static final int tv_age_tips = 2131366412;

  public static final int tv_cancel = 2131366435;

  public static final int tv_click = 2131366450;

  public static final int tv_close = 2131366453;

  public static final int tv_confirm = 2131366461;

  public static final int tv_content = 2131366462;

  public static final int tv_desc = 2131366472;

  public static final int tv_dot = 2131366481;

  public static final int tv_main_tips = 2131366557;

  public static final int tv_message = 2131366565;

  public static final int tv_nick_name = 2131366578;

  public static final int tv_null = 2131366586;

  public static final int tv_num = 2131366587;

  public static final int tv_pager_indicator = 2131366592;

  public static final int tv_result = 2131366629;

  public static final int tv_right_text = 2131366635;

  public static final int tv_save = 2131366638;

  public static final int tv_separator = 2131366648;

  public static final int tv_signature = 2131366650;

  public static final int tv_step = 2131366662;

  public static final int tv_sub_tips = 2131366663;

  public static final int tv_text_content = 2131366673;

  public static final int tv_time = 2131366676;

  public static final int tv_title = 2131366679;

  public static final int tv_zodiac = 2131366719;

  public static final int videoStub = 2131366823;

  public static final int videoView = 2131366825;

  public static final int view = 2131366843;

  public static final int withdraw_status_tv = 2131367028;

  public static final int wrap_content = 2131367045;

  /**
   * year_picker holds the largest value in this class, 2131367081, which is still below the
   * smallest layout constant (2131558599), so none of these values collides with a layout value.
   */
  public static final int year_picker = 2131367081;

  /**
   * This empty private constructor is the only constructor, which blocks instantiation from
   * outside and stops Java from adding a public default constructor.
   */
  private R$id() {
  }
}
