/*
 * Maps view names to fixed int identifiers for the mine feature's screens, using the numeric form
 * Android gives resource IDs, all close to 2.13 billion and well inside the int range. Nothing is
 * computed at run time. Every member is a static final int with a literal value, so the Java
 * compiler copies each value into any class that reads it, and those classes must be recompiled if
 * a value here changes. Fields are sorted by name, with uppercase letters and underscores before
 * lowercase letters. The values rise in the same order, so no two names share a number.
 */
package com.zy.pelsatec.feature.mine;

/**
 * Final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated. Callers read the static fields directly; for example, R$id.add_img yields
 * 2131361902.
 */
public final class R$id {
  /**
   * Each field is a compile-time constant, so it can serve as a case label in a switch over a
   * clicked view's id. A switch with labels for addItemView (2131361900) and add_layout
   * (2131361904) compiles because the values differ; two labels with the same value would be
   * rejected.
   */
  public static final int addItemView = 2131361900;

  public static final int add_img = 2131361902;

  public static final int add_layout = 2131361904;

  public static final int add_photo_fl = 2131361905;

  /**
   * age_tv (2131361929) and tv_age (2131366411) are separate identifiers. Looking one up in a
   * layout that only declares the other finds nothing, even though the names differ only in word
   * order.
   */
  public static final int age_tv = 2131361929;

  /**
   * agree_cb (2131361932) and agreementCb (2131361933) differ by one and have similar names.
   * Mixing them up still compiles but targets a different view.
   */
  public static final int agree_cb = 2131361932;

  public static final int agreementCb = 2131361933;

  public static final int agreement_text = 2131361934;

  public static final int animView = 2131361971;

  public static final int appRecordItem = 2131361985;

  public static final int appbar_layout = 2131361987;

  public static final int application_setting_btn = 2131361988;

  public static final int auth_setting_btn = 2131362031;

  /**
   * The switch in the auto-greeting row is auto_sayhello_sw, while its three companions use the
   * stem auto_sayhi. A search for one stem misses the other.
   */
  public static final int auto_sayhello_sw = 2131362038;

  public static final int auto_sayhi_des = 2131362039;

  public static final int auto_sayhi_rl = 2131362040;

  public static final int auto_sayhi_title = 2131362041;

  /**
   * auto_signature follows the four-part row pattern used by many settings rows here: _des, _rl,
   * _sw and _title. Its four values are consecutive, 2131362042 through 2131362045. Code should
   * still name each field rather than add an offset to one of them.
   */
  public static final int auto_signature_des = 2131362042;

  public static final int auto_signature_rl = 2131362043;

  public static final int auto_signature_sw = 2131362044;

  public static final int auto_signature_title = 2131362045;

  public static final int avatar = 2131362046;

  public static final int avatarOfGiftWall = 2131362060;

  /**
   * back_btn, back_iv, ivBack (2131363460), iv_back (2131363797) and toolbar_back_all are five
   * distinct back-related identifiers. Each works only with a layout that uses that exact name.
   */
  public static final int back_btn = 2131362069;

  public static final int back_iv = 2131362070;

  public static final int backgroundView = 2131362072;

  public static final int banner = 2131362078;

  public static final int banner_hero_medals = 2131362087;

  public static final int base_info_tv = 2131362097;

  public static final int base_tool_bar = 2131362098;

  /**
   * The battery, float and white setting rows each have three fields: _btn, _rl and _tv. The
   * install, location, notify, phone and storage rows add a fourth, _des_tv. Code that loops over
   * rows and expects a _des_tv for every row does not fit these three.
   */
  public static final int battery_setting_btn = 2131362100;

  public static final int battery_setting_rl = 2131362101;

  public static final int battery_setting_tv = 2131362102;

  public static final int beauty_panel_layout = 2131362105;

  public static final int beauty_setting_btn = 2131362106;

  public static final int beauty_title = 2131362107;

  public static final int beauty_title_bar = 2131362108;

  public static final int bg_poster = 2131362125;

  public static final int bind_date_tv = 2131362129;

  public static final int bind_details_rcv = 2131362130;

  public static final int bind_result_tv = 2131362131;

  public static final int bind_tutorial_tv = 2131362132;

  public static final int bind_tv = 2131362133;

  public static final int bind_userid_tv = 2131362134;

  public static final int blackList_rv = 2131362137;

  public static final int blacklist_btn = 2131362138;

  public static final int bottom = 2131362148;

  public static final int bottom_layout = 2131362161;

  public static final int btnBind = 2131362186;

  public static final int btnChange = 2131362189;

  public static final int btnUploadAvatar = 2131362224;

  public static final int btn_enter_gallery = 2131362233;

  public static final int btn_message = 2131362242;

  public static final int btn_submit = 2131362249;

  public static final int btn_sure = 2131362250;

  public static final int buy_vip_btn = 2131362260;

  public static final int buy_vip_ll = 2131362261;

  public static final int call_cost_tv = 2131362268;

  public static final int cancel_btn = 2131362284;

  public static final int cardInviteFriend = 2131362291;

  public static final int cardRandomMatch = 2131362293;

  public static final int cardRank = 2131362294;

  public static final int cardsContainer = 2131362298;

  /**
   * The certification fields (checking, compared, img and step) take four consecutive values,
   * 2131362308 to 2131362311. change_certification_pic and go_certification_btn sort elsewhere and
   * are not part of that run.
   */
  public static final int certification_checking = 2131362308;

  public static final int certification_compared = 2131362309;

  public static final int certification_img = 2131362310;

  public static final int certification_step = 2131362311;

  public static final int change_bind_btn = 2131362315;

  public static final int change_certification_pic = 2131362316;

  public static final int change_head = 2131362317;

  public static final int charm_num_tv = 2131362328;

  public static final int chat_reward = 2131362342;

  public static final int chat_reward_sw = 2131362343;

  public static final int chat_reward_title = 2131362344;

  public static final int child_policy_tv = 2131362359;

  public static final int chronometer = 2131362362;

  public static final int clCallFloatBall = 2131362371;

  public static final int clItem = 2131362381;

  public static final int cl_card = 2131362405;

  public static final int cl_end = 2131362410;

  public static final int cl_gift_detail = 2131362413;

  public static final int close_img = 2131362440;

  public static final int commonPager = 2131362472;

  public static final int completeProfileLayout = 2131362474;

  public static final int confirm_btn = 2131362479;

  public static final int container = 2131362487;

  public static final int content_des = 2131362504;

  /**
   * The five content_des fields happen to hold consecutive values from 2131362504 (content_des) to
   * 2131362508 (content_des5), so content_des + 3 equals content_des4. That holds only for these
   * literals. Code that names each field keeps working if any value is edited.
   */
  public static final int content_des2 = 2131362505;

  public static final int content_des3 = 2131362506;

  public static final int content_des4 = 2131362507;

  public static final int content_des5 = 2131362508;

  public static final int content_tv = 2131362513;

  public static final int copy_tv = 2131362545;

  public static final int cover_add_iv = 2131362559;

  public static final int cover_delete_iv = 2131362560;

  public static final int cover_play_iv = 2131362561;

  public static final int cover_video_rl = 2131362563;

  public static final int cover_video_view = 2131362565;

  public static final int create_time_tv = 2131362571;

  public static final int currentPlayerLayout = 2131362574;

  public static final int current_level_tv = 2131362576;

  /**
   * danmaku_item_1 to danmaku_item_4 run from 2131362583 to 2131362586. As with other numbered
   * sets, index arithmetic on them depends on these exact literals.
   */
  public static final int danmaku_item_1 = 2131362583;

  public static final int danmaku_item_2 = 2131362584;

  public static final int danmaku_item_3 = 2131362585;

  public static final int danmaku_item_4 = 2131362586;

  public static final int dataContent = 2131362589;

  public static final int date_rl = 2131362594;

  public static final int date_tv = 2131362595;

  public static final int debug_network_panel_setting = 2131362608;

  public static final int debug_network_panel_switch = 2131362609;

  public static final int dec_details_text = 2131362611;

  public static final int delete_account_btn = 2131362628;

  public static final int delete_account_item = 2131362629;

  public static final int delete_iv = 2131362631;

  public static final int dialing_iv = 2131362646;

  public static final int dialing_tv = 2131362647;

  /**
   * The four doudizhu root identifiers are consecutive, 2131362684 to 2131362687. In sort order,
   * CustomRoom, RandomMatch and Rank come before the plain doudizhuRoot.
   */
  public static final int doudizhuCustomRoomRoot = 2131362684;

  public static final int doudizhuRandomMatchRoot = 2131362685;

  public static final int doudizhuRankRoot = 2131362686;

  public static final int doudizhuRoot = 2131362687;

  public static final int each_like_sw = 2131362712;

  public static final int ed_code = 2131362718;

  public static final int eg1_iv = 2131362739;

  public static final int eg2_iv = 2131362740;

  public static final int eg_tip1 = 2131362741;

  public static final int eg_txt1 = 2131362743;

  public static final int eg_txt2 = 2131362744;

  public static final int eg_video1 = 2131362745;

  public static final int eg_video2 = 2131362746;

  /**
   * Several names point at empty-list or empty-page views: empty, emptyContent, layout_empty,
   * layout_empty_content, list_null, iv_empty, iv_null, null_iv, null_tv, tv_null, tv_empty_desc
   * and tv_empty_title. Each has its own value, so a screen must use the name its layout declares.
   */
  public static final int empty = 2131362757;

  public static final int emptyContent = 2131362759;

  public static final int entry_message = 2131362777;

  public static final int entry_panel = 2131362778;

  public static final int faceVerifyTipLayout = 2131362812;

  public static final int face_iv = 2131362819;

  public static final int face_ll = 2131362820;

  public static final int failure_reason = 2131362824;

  public static final int faq_tv = 2131362895;

  public static final int feedback_tv = 2131362903;

  public static final int fees_setting_btn = 2131362904;

  public static final int firstRank = 2131362920;

  /**
   * The verification fields come in a first and a second set. first_next_btn (2131362924) and
   * first_verify_code_view (2131362925) match second_next_btn (2131365356) and
   * second_verify_code_view (2131365357). The two sets are far apart in value because the names
   * sort apart.
   */
  public static final int first_next_btn = 2131362924;

  public static final int first_verify_code_view = 2131362925;

  public static final int flexbox_tag = 2131362961;

  public static final int float_setting_btn = 2131362963;

  public static final int float_setting_rl = 2131362964;

  public static final int float_setting_tv = 2131362965;

  public static final int forget_password_btn = 2131362981;

  public static final int fragment_container = 2131362988;

  public static final int frameWeb = 2131362992;

  public static final int fu_view = 2131363003;

  public static final int gender_tv = 2131363026;

  public static final int general_setting_btn = 2131363027;

  public static final int giftWallNickName = 2131363061;

  public static final int go_certification_btn = 2131363106;

  public static final int goto_other_edit = 2131363115;

  public static final int groupGiftPlayView = 2131363132;

  public static final int hand_up_iv1 = 2131363180;

  public static final int hand_up_iv2 = 2131363181;

  public static final int hand_up_tv1 = 2131363182;

  public static final int hand_up_tv2 = 2131363183;

  public static final int head_img = 2131363189;

  public static final int head_iv = 2131363190;

  public static final int hiLayout = 2131363212;

  public static final int hiPanel0 = 2131363213;

  public static final int hide_location_des = 2131363215;

  public static final int hide_location_rl = 2131363216;

  public static final int hide_location_sw = 2131363217;

  public static final int hide_location_title = 2131363218;

  /**
   * huawei_mobile_btn is one of six *_mobile_btn fields; the others are meizu, oppo, other, vivo
   * and xiaomi. Because they sort by their first word, their values are spread across the class,
   * from 2131363248 up to 2131367059, instead of forming one block.
   */
  public static final int huawei_mobile_btn = 2131363248;

  public static final int i_know_btn = 2131363249;

  public static final int icon_img = 2131363262;

  public static final int idCardNumber_et = 2131363264;

  public static final int image = 2131363275;

  /**
   * image1 to image3 are consecutive, 2131363276 to 2131363278. imageView1 to imageView6 are not:
   * imageView1 is 2131363286 and imageView2 is 2131363289. Only imageView2 to imageView6 form an
   * unbroken run.
   */
  public static final int image1 = 2131363276;

  public static final int image2 = 2131363277;

  public static final int image3 = 2131363278;

  public static final int imageLeft = 2131363283;

  public static final int imageRight = 2131363284;

  public static final int imageView1 = 2131363286;

  public static final int imageView2 = 2131363289;

  public static final int imageView3 = 2131363290;

  public static final int imageView4 = 2131363291;

  public static final int imageView5 = 2131363292;

  public static final int imageView6 = 2131363293;

  public static final int imgListView = 2131363307;

  public static final int include = 2131363328;

  public static final int includeToolbar = 2131363335;

  public static final int input_code_et = 2131363358;

  public static final int input_phone_et = 2131363363;

  public static final int install_setting_btn = 2131363364;

  public static final int install_setting_des_tv = 2131363365;

  public static final int install_setting_rl = 2131363366;

  public static final int install_setting_tv = 2131363367;

  public static final int itemRcv = 2131363418;

  public static final int item_picker1 = 2131363433;

  public static final int item_picker2 = 2131363434;

  public static final int iv = 2131363438;

  /**
   * Avatar views appear under many names: avatar, ivAvatar (2131363458), iv_avatar (2131363796),
   * ivMyAvatar, ivCurrentAvatar, user_head_img, head_img, head_iv, ivHead, iv_head and others.
   * Each is a separate identifier, so a change in one layout does not carry over to the others.
   */
  public static final int ivAvatar = 2131363458;

  public static final int ivAvatarFrame = 2131363459;

  public static final int ivBack = 2131363460;

  public static final int ivBg = 2131363463;

  public static final int ivCancelMatch = 2131363470;

  public static final int ivCenterGlow = 2131363472;

  public static final int ivChatBtn = 2131363474;

  public static final int ivClose = 2131363478;

  public static final int ivCollect = 2131363482;

  public static final int ivCurrentAvatar = 2131363488;

  public static final int ivExitRoom = 2131363520;

  /**
   * ivFirstAvatar, ivSecondAvatar and ivThirdAvatar match firstRank, secondRank and thirdRank, and
   * tvFirstName/Score, tvSecondName/Score and tvThirdName/Score. In each trio the values increase
   * from first to second to third only because the words First, Second and Third happen to sort
   * that way.
   */
  public static final int ivFirstAvatar = 2131363528;

  public static final int ivGameBackground = 2131363534;

  public static final int ivGameIcon = 2131363535;

  public static final int ivGift = 2131363539;

  public static final int ivGiftIcon = 2131363541;

  public static final int ivGifts1 = 2131363545;

  public static final int ivGod = 2131363547;

  public static final int ivHead = 2131363554;

  public static final int ivHeader = 2131363564;

  public static final int ivHistory = 2131363567;

  public static final int ivHonor = 2131363569;

  public static final int ivLeftWaiting = 2131363597;

  public static final int ivLike = 2131363601;

  public static final int ivMedal = 2131363620;

  public static final int ivMyAvatar = 2131363632;

  public static final int ivOnline = 2131363643;

  public static final int ivRightWaiting = 2131363696;

  public static final int ivRole = 2131363698;

  public static final int ivRoomStatusBg = 2131363699;

  public static final int ivSecondAvatar = 2131363705;

  public static final int ivSparkle = 2131363715;

  public static final int ivStartGame = 2131363716;

  public static final int ivTab = 2131363724;

  public static final int ivTag = 2131363726;

  public static final int ivText = 2131363729;

  public static final int ivThirdAvatar = 2131363731;

  public static final int ivTitle = 2131363736;

  public static final int ivType = 2131363750;

  public static final int iv_accept = 2131363778;

  public static final int iv_arrow_left = 2131363790;

  public static final int iv_arrow_right = 2131363791;

  public static final int iv_avatar = 2131363796;

  public static final int iv_back = 2131363797;

  public static final int iv_badge = 2131363799;

  public static final int iv_bg_frame = 2131363804;

  public static final int iv_bottom_center = 2131363808;

  public static final int iv_bottom_left = 2131363809;

  public static final int iv_bottom_right = 2131363810;

  public static final int iv_cancel = 2131363813;

  public static final int iv_center_hall = 2131363814;

  public static final int iv_close = 2131363818;

  public static final int iv_confirm = 2131363823;

  public static final int iv_delete = 2131363829;

  public static final int iv_empty = 2131363840;

  public static final int iv_failure = 2131363842;

  public static final int iv_galaxy_bg = 2131363849;

  public static final int iv_gift = 2131363851;

  public static final int iv_gift_box = 2131363855;

  /**
   * The hall images use two naming orders. iv_hall_center, iv_hall_far_left, iv_hall_far_right,
   * iv_hall_left and iv_hall_right share one prefix. iv_center_hall, iv_left_hall, iv_right_hall
   * and iv_top_hall put the position first. The two groups are separate identifiers; for example,
   * iv_hall_left (2131363868) is not iv_left_hall (2131363887).
   */
  public static final int iv_hall_center = 2131363865;

  public static final int iv_hall_far_left = 2131363866;

  public static final int iv_hall_far_right = 2131363867;

  public static final int iv_hall_left = 2131363868;

  public static final int iv_hall_right = 2131363869;

  public static final int iv_head = 2131363870;

  public static final int iv_help = 2131363873;

  public static final int iv_icon = 2131363874;

  public static final int iv_left_hall = 2131363887;

  public static final int iv_like = 2131363892;

  public static final int iv_loading_bg = 2131363894;

  public static final int iv_loading_center = 2131363895;

  public static final int iv_loading_webp = 2131363896;

  public static final int iv_null = 2131363914;

  public static final int iv_official = 2131363915;

  public static final int iv_page_bg = 2131363920;

  public static final int iv_photo = 2131363923;

  public static final int iv_play = 2131363927;

  public static final int iv_poster = 2131363929;

  public static final int iv_progress_star = 2131363935;

  public static final int iv_retry = 2131363947;

  public static final int iv_right_hall = 2131363954;

  public static final int iv_rule_content = 2131363958;

  public static final int iv_sex_icon = 2131363966;

  public static final int iv_share = 2131363967;

  public static final int iv_stage_orbit = 2131363971;

  public static final int iv_suit_bg = 2131363974;

  public static final int iv_suit_gift = 2131363975;

  public static final int iv_title = 2131363983;

  public static final int iv_top_hall = 2131363987;

  public static final int iv_trophy = 2131363989;

  public static final int kefu_phone_tv = 2131364009;

  public static final int kefu_tv = 2131364010;

  public static final int last_step = 2131364019;

  public static final int layout = 2131364021;

  public static final int layout_actions = 2131364039;

  public static final int layout_badge = 2131364041;

  public static final int layout_big_number = 2131364042;

  public static final int layout_bottom_medals = 2131364043;

  public static final int layout_capture = 2131364044;

  public static final int layout_claim_button = 2131364045;

  public static final int layout_count_badge = 2131364046;

  public static final int layout_empty = 2131364047;

  public static final int layout_empty_content = 2131364048;

  public static final int layout_gallery_loading = 2131364049;

  public static final int layout_hall_stage = 2131364050;

  public static final int layout_hero_stage = 2131364051;

  /**
   * The layout_orbit_ fields for center, left, right and stage are consecutive, 2131364052 to
   * 2131364055. layout_orbit_top follows at 2131364056 because top sorts after stage.
   */
  public static final int layout_orbit_center = 2131364052;

  public static final int layout_orbit_left = 2131364053;

  public static final int layout_orbit_right = 2131364054;

  public static final int layout_orbit_stage = 2131364055;

  public static final int layout_orbit_top = 2131364056;

  public static final int layout_progress_container = 2131364058;

  public static final int layout_progress_panel = 2131364059;

  public static final int layout_progress_track = 2131364060;

  public static final int layout_share = 2131364063;

  public static final int layout_stardust = 2131364064;

  public static final int layout_stats = 2131364065;

  public static final int level_dis_tv = 2131364098;

  public static final int level_tv = 2131364099;

  public static final int level_vp = 2131364100;

  public static final int like_rv = 2131364110;

  public static final int line1 = 2131364114;

  public static final int line2 = 2131364116;

  public static final int list_null = 2131364134;

  public static final int llOnline = 2131364182;

  public static final int ll_customer_service = 2131364216;

  public static final int ll_hi = 2131364231;

  public static final int ll_money = 2131364240;

  public static final int ll_picker_view = 2131364244;

  public static final int ll_view = 2131364254;

  public static final int loadProgress = 2131364263;

  public static final int location_setting_btn = 2131364285;

  public static final int location_setting_des_tv = 2131364286;

  public static final int location_setting_rl = 2131364287;

  public static final int location_setting_tv = 2131364288;

  public static final int login_privace_cancel = 2131364293;

  public static final int login_privacy_ensure = 2131364294;

  public static final int mask_iv = 2131364364;

  public static final int mask_tv = 2131364365;

  public static final int matcher_aides_des = 2131364370;

  public static final int matcher_aides_iv = 2131364371;

  public static final int matcher_aides_rl = 2131364372;

  public static final int matcher_aides_title = 2131364373;

  public static final int matcher_video = 2131364374;

  public static final int matcher_video_des = 2131364375;

  public static final int matcher_video_sw = 2131364376;

  public static final int matcher_video_title = 2131364377;

  public static final int meizu_mobile_btn = 2131364410;

  public static final int myRankLayout = 2131364530;

  public static final int myScoreLayout = 2131364531;

  /**
   * my_fans and my_level each follow the four-part settings row pattern. Their values are
   * 2131364533 to 2131364536 and 2131364541 to 2131364544.
   */
  public static final int my_fans_des = 2131364533;

  public static final int my_fans_rl = 2131364534;

  public static final int my_fans_sw = 2131364535;

  public static final int my_fans_title = 2131364536;

  public static final int my_level_des = 2131364541;

  public static final int my_level_rl = 2131364542;

  public static final int my_level_sw = 2131364543;

  public static final int my_level_title = 2131364544;

  public static final int myself_auth_btn = 2131364557;

  public static final int myself_auth_result_tv = 2131364558;

  public static final int myself_certified_iv = 2131364559;

  public static final int name_auth_btn = 2131364567;

  public static final int name_auth_result_tv = 2131364568;

  public static final int name_certified_iv = 2131364569;

  public static final int nestedScroll = 2131364592;

  public static final int netError = 2131364593;

  public static final int next_level_tv = 2131364611;

  public static final int next_step = 2131364613;

  public static final int nickname_et = 2131364617;

  public static final int nickname_tv = 2131364620;

  public static final int no_face_iv = 2131364625;

  public static final int no_face_tv = 2131364626;

  public static final int notification_btn = 2131364646;

  public static final int notify_setting_btn = 2131364651;

  public static final int notify_setting_des_tv = 2131364652;

  public static final int notify_setting_rl = 2131364653;

  public static final int notify_setting_tv = 2131364654;

  public static final int null_iv = 2131364656;

  public static final int null_tv = 2131364658;

  public static final int num_tv = 2131364659;

  public static final int obtain_code_btn = 2131364670;

  /**
   * The on_family, on_gift_wall, on_guard and on_tv rows each have _des, _rl, _sw and _title.
   * Together the sixteen fields fill the unbroken range 2131364679 to 2131364694, in the order
   * those names sort.
   */
  public static final int on_family_des = 2131364679;

  public static final int on_family_rl = 2131364680;

  public static final int on_family_sw = 2131364681;

  public static final int on_family_title = 2131364682;

  public static final int on_gift_wall_des = 2131364683;

  public static final int on_gift_wall_rl = 2131364684;

  public static final int on_gift_wall_sw = 2131364685;

  public static final int on_gift_wall_title = 2131364686;

  public static final int on_guard_des = 2131364687;

  public static final int on_guard_rl = 2131364688;

  public static final int on_guard_sw = 2131364689;

  public static final int on_guard_title = 2131364690;

  public static final int on_tv_des = 2131364691;

  public static final int on_tv_rl = 2131364692;

  public static final int on_tv_sw = 2131364693;

  public static final int on_tv_title = 2131364694;

  public static final int oppo_mobile_btn = 2131364720;

  public static final int other_mobile_btn = 2131364722;

  public static final int panel = 2131364746;

  public static final int pass_title_tv = 2131364762;

  public static final int permission_setting_btn = 2131364788;

  public static final int phone_auth_btn = 2131364790;

  public static final int phone_auth_result_tv = 2131364791;

  public static final int phone_certified_iv = 2131364792;

  public static final int phone_item = 2131364793;

  public static final int phone_setting_btn = 2131364794;

  public static final int phone_setting_des_tv = 2131364795;

  public static final int phone_setting_rl = 2131364796;

  public static final int phone_setting_tv = 2131364797;

  public static final int photo_img = 2131364804;

  public static final int photo_layout = 2131364806;

  public static final int photo_rcv = 2131364811;

  public static final int photo_tv = 2131364812;

  public static final int playExplain = 2131364826;

  public static final int play_iv = 2131364831;

  public static final int play_videoview = 2131364836;

  /**
   * Each of playerOne, playerTwo and playerThree has six fields: Avatar, AvatarContainer, Card,
   * InviteIcon, InviteText and Name. Three sorts before Two, so playerThreeAvatar (2131364845) is
   * smaller than playerTwoAvatar (2131364851). Code that relies on numeric order would visit the
   * players as One, Three, Two.
   */
  public static final int playerOneAvatar = 2131364838;

  public static final int playerOneAvatarContainer = 2131364839;

  public static final int playerOneCard = 2131364840;

  public static final int playerOneInviteIcon = 2131364841;

  public static final int playerOneInviteText = 2131364842;

  public static final int playerOneName = 2131364843;

  public static final int playerThreeAvatar = 2131364845;

  public static final int playerThreeAvatarContainer = 2131364846;

  public static final int playerThreeCard = 2131364847;

  public static final int playerThreeInviteIcon = 2131364848;

  public static final int playerThreeInviteText = 2131364849;

  public static final int playerThreeName = 2131364850;

  public static final int playerTwoAvatar = 2131364851;

  public static final int playerTwoAvatarContainer = 2131364852;

  public static final int playerTwoCard = 2131364853;

  public static final int playerTwoInviteIcon = 2131364854;

  public static final int playerTwoInviteText = 2131364855;

  public static final int playerTwoName = 2131364856;

  public static final int preview_iv = 2131364875;

  public static final int privacy_policy_tv = 2131364880;

  public static final int privacy_setting_btn = 2131364881;

  public static final int profile_iv = 2131364891;

  public static final int profile_ll = 2131364892;

  public static final int progress = 2131364897;

  public static final int progress_medal = 2131364906;

  public static final int progressbar = 2131364907;

  public static final int protocol_policy_tv = 2131364914;

  public static final int protocol_tv = 2131364915;

  public static final int push_des = 2131364921;

  public static final int push_rl = 2131364922;

  public static final int push_sw = 2131364923;

  public static final int push_title = 2131364924;

  public static final int rankRecyclerView = 2131364952;

  public static final int realName_et = 2131365011;

  public static final int real_iv = 2131365013;

  public static final int reason_et = 2131365014;

  public static final int receive_setting_rl = 2131365015;

  public static final int recyclerView = 2131365054;

  public static final int refresh_layout = 2131365084;

  public static final int reloadBtn = 2131365095;

  public static final int remark_et = 2131365096;

  public static final int remove_btn = 2131365099;

  public static final int report_photos = 2131365102;

  public static final int report_rcv = 2131365103;

  public static final int republish_btn = 2131365104;

  public static final int require_title = 2131365105;

  public static final int require_tv = 2131365106;

  public static final int require_tv2 = 2131365107;

  public static final int require_tv3 = 2131365108;

  public static final int retry_btn = 2131365119;

  public static final int rich_num_tv = 2131365131;

  public static final int rippleView = 2131365163;

  /**
   * The ring and vibration rows use camelCase. The container is rl plus the topic, such as
   * rlCallRing. Its texts are tv plus the topic plus Des, Switch or Title, such as tvCallRingDes,
   * tvCallRingSwitch and tvCallRingTitle. tvMessageRing and tvMessageVibration follow the same
   * scheme.
   */
  public static final int rlCallRing = 2131365169;

  public static final int rlCallVibration = 2131365171;

  /**
   * rlCupidEffectRingle keeps the rl prefix on all four parts and puts the role last: Dec, Rl,
   * Switch and Title, consecutive from 2131365173 to 2131365176. This differs from the tv-prefixed
   * texts of the call and message rows.
   */
  public static final int rlCupidEffectRingleDec = 2131365173;

  public static final int rlCupidEffectRingleRl = 2131365174;

  public static final int rlCupidEffectRingleSwitch = 2131365175;

  public static final int rlCupidEffectRingleTitle = 2131365176;

  public static final int rlMessageRing = 2131365185;

  public static final int rlMessageVibration = 2131365186;

  /**
   * rlNotify pairs with tvNotifyDes and tvNotifySwitch, which have no matching Title field.
   * rlSystemForegroundService pairs with tvForegroundServiceSwitch, whose name drops the System
   * word.
   */
  public static final int rlNotify = 2131365187;

  public static final int rlSystemForegroundService = 2131365193;

  public static final int rlSystemNotification = 2131365194;

  public static final int rl_about = 2131365204;

  public static final int rl_account = 2131365205;

  public static final int rl_info_list = 2131365211;

  public static final int rl_sdk_list = 2131365229;

  public static final int rl_teen_mode = 2131365231;

  public static final int root = 2131365244;

  public static final int rootView = 2131365246;

  public static final int rtvEditProfile = 2131365259;

  public static final int rvGame = 2131365266;

  public static final int rv_gallery_medals = 2131365278;

  public static final int rv_list = 2131365282;

  public static final int ryGiftWall = 2131365292;

  public static final int ry_suit_gift = 2131365293;

  public static final int safe_iv = 2131365294;

  public static final int scoreLayout = 2131365306;

  public static final int secondRank = 2131365355;

  public static final int second_next_btn = 2131365356;

  public static final int second_verify_code_view = 2131365357;

  public static final int seekBar = 2131365359;

  /**
   * seek_beauty, seek_ruddy and seek_whiteness are consecutive, 2131365362 to 2131365364. They sit
   * near seekBar (2131365359) but are a separate group, because the camelCase name sorts before
   * the underscore names.
   */
  public static final int seek_beauty = 2131365362;

  public static final int seek_ruddy = 2131365363;

  public static final int seek_whiteness = 2131365364;

  public static final int select_iv = 2131365378;

  public static final int send_man = 2131365404;

  public static final int server_time_tv = 2131365405;

  /**
   * show_sayhi_content follows the four-part row pattern, 2131365448 to 2131365451. Its stem is
   * sayhi, like the auto_sayhi fields, not sayhello.
   */
  public static final int show_sayhi_content_des = 2131365448;

  public static final int show_sayhi_content_rl = 2131365449;

  public static final int show_sayhi_content_sw = 2131365450;

  public static final int show_sayhi_content_title = 2131365451;

  public static final int sign_out_btn = 2131365459;

  public static final int single_picker = 2131365469;

  public static final int smartRefreshLayout = 2131365481;

  public static final int stateLayout = 2131365535;

  public static final int statusLayout = 2131365546;

  public static final int status_bar_view = 2131365549;

  public static final int storage_setting_btn = 2131365556;

  public static final int storage_setting_des_tv = 2131365557;

  public static final int storage_setting_rl = 2131365558;

  public static final int storage_setting_tv = 2131365559;

  public static final int submit_btn = 2131365577;

  public static final int sure_btn = 2131365582;

  public static final int svg = 2131365586;

  public static final int svga_gift_box = 2131365605;

  public static final int svga_gift_wall = 2131365606;

  public static final int svga_player = 2131365608;

  public static final int swipeRefreshLayout = 2131365617;

  /**
   * tXCloudVideoView (2131365627) and txCloudVideoView (2131366729) differ only in the case of one
   * letter. Java treats them as unrelated fields with unrelated values. An autocomplete slip
   * between them still compiles and points at a different view.
   */
  public static final int tXCloudVideoView = 2131365627;

  public static final int tabContainer = 2131365629;

  public static final int tabIcon = 2131365630;

  public static final int tabLayout = 2131365631;

  public static final int tableHeader = 2131365638;

  public static final int teen_mode_btn = 2131365690;

  public static final int text1 = 2131365694;

  public static final int text2 = 2131365695;

  public static final int text3 = 2131365696;

  /**
   * textView1 to textView9 are numbered but not contiguous. textView1 is 2131365711 and textView2
   * is 2131365722, so textView1 + 1 is not textView2. From textView3 (2131365725) onward the
   * values are consecutive up to textView9 (2131365731).
   */
  public static final int textView1 = 2131365711;

  public static final int textView2 = 2131365722;

  public static final int textView3 = 2131365725;

  public static final int textView4 = 2131365726;

  public static final int textView5 = 2131365727;

  public static final int textView6 = 2131365728;

  public static final int textView7 = 2131365729;

  public static final int textView8 = 2131365730;

  public static final int textView9 = 2131365731;

  public static final int thirdRank = 2131365745;

  public static final int ticketLayout = 2131365755;

  public static final int time_tv = 2131365762;

  public static final int timeline_node = 2131365763;

  public static final int title = 2131365772;

  public static final int title_des = 2131365787;

  public static final int title_tv = 2131365790;

  /**
   * today_fate follows the four-part row pattern, 2131365795 to 2131365798.
   */
  public static final int today_fate_des = 2131365795;

  public static final int today_fate_rl = 2131365796;

  public static final int today_fate_sw = 2131365797;

  public static final int today_fate_title = 2131365798;

  /**
   * toolBar (2131365802) and toolbar (2131365806) are different fields. toolBarRightTitle sits
   * between them because an uppercase B sorts before a lowercase b. The toolbar_ fields that
   * follow (back_all, iv_menu, menu, title and tv_menu) continue the lowercase group.
   */
  public static final int toolBar = 2131365802;

  public static final int toolBarRightTitle = 2131365805;

  public static final int toolbar = 2131365806;

  public static final int toolbar_back_all = 2131365807;

  public static final int toolbar_iv_menu = 2131365808;

  public static final int toolbar_menu = 2131365809;

  public static final int toolbar_title = 2131365810;

  public static final int toolbar_tv_menu = 2131365811;

  public static final int top = 2131365813;

  public static final int top_tip_tv = 2131365824;

  /**
   * tvButton and tvButtons differ by one letter and hold different values, 2131365881 and
   * 2131365883.
   */
  public static final int tvButton = 2131365881;

  public static final int tvButtons = 2131365883;

  public static final int tvCallRingDes = 2131365889;

  public static final int tvCallRingSwitch = 2131365890;

  public static final int tvCallRingTitle = 2131365891;

  public static final int tvCallVibrationDes = 2131365894;

  public static final int tvCallVibrationSwitch = 2131365895;

  public static final int tvCallVibrationTitle = 2131365896;

  public static final int tvCollect = 2131365914;

  public static final int tvCompleteProfile = 2131365917;

  public static final int tvContent = 2131365919;

  public static final int tvCurrentName = 2131365928;

  public static final int tvCurrentReady = 2131365929;

  /**
   * tvDayRank and tvWeekRank are separate identifiers for two rank views, 2131365933 and
   * 2131366389.
   */
  public static final int tvDayRank = 2131365933;

  public static final int tvDescribe = 2131365942;

  public static final int tvDescription = 2131365943;

  public static final int tvFinish = 2131365997;

  public static final int tvFirstGet = 2131365998;

  public static final int tvFirstName = 2131365999;

  public static final int tvFirstScore = 2131366000;

  public static final int tvForegroundServiceSwitch = 2131366004;

  public static final int tvGameDescription = 2131366009;

  public static final int tvGameName = 2131366010;

  public static final int tvGiftName = 2131366017;

  public static final int tvGiftName1 = 2131366018;

  public static final int tvGiftNum = 2131366019;

  public static final int tvGiftValue = 2131366023;

  public static final int tvGlobalSeq = 2131366035;

  public static final int tvLevel = 2131366087;

  public static final int tvLevelName = 2131366088;

  public static final int tvLikeNum = 2131366091;

  public static final int tvMatchTimer = 2131366114;

  public static final int tvMedalName = 2131366116;

  public static final int tvMedalNum = 2131366117;

  public static final int tvMessageRingDes = 2131366119;

  public static final int tvMessageRingSwitch = 2131366120;

  public static final int tvMessageRingTitle = 2131366121;

  public static final int tvMessageVibrationDes = 2131366122;

  public static final int tvMessageVibrationSwitch = 2131366123;

  public static final int tvMessageVibrationTitle = 2131366124;

  public static final int tvMsg = 2131366129;

  public static final int tvMyName = 2131366139;

  public static final int tvMyRank = 2131366140;

  public static final int tvMyScore = 2131366142;

  public static final int tvName = 2131366143;

  public static final int tvNoAnim = 2131366151;

  public static final int tvNotice = 2131366152;

  public static final int tvNotifyDes = 2131366153;

  public static final int tvNotifySwitch = 2131366154;

  public static final int tvNum = 2131366157;

  public static final int tvNumPrefix = 2131366158;

  public static final int tvOpenSetting = 2131366171;

  public static final int tvPeriod = 2131366183;

  public static final int tvPhoneNumber = 2131366187;

  public static final int tvRank = 2131366219;

  public static final int tvRoomStatus = 2131366269;

  public static final int tvSave = 2131366274;

  public static final int tvScore = 2131366277;

  public static final int tvSecondName = 2131366281;

  public static final int tvSecondScore = 2131366282;

  public static final int tvShareDynamic = 2131366292;

  public static final int tvShareFamily = 2131366293;

  public static final int tvSubTitle = 2131366311;

  public static final int tvThirdName = 2131366333;

  public static final int tvThirdScore = 2131366334;

  public static final int tvTicket = 2131366336;

  public static final int tvTips = 2131366342;

  /**
   * Title texts appear as title, title_tv, title_des, tvTitle (2131366343), tv_title (2131366679),
   * iv_title, ivTitle, toolbar_title and verifyTitleTv. Each maps to its own value, so code must
   * use the name from the layout it inflates.
   */
  public static final int tvTitle = 2131366343;

  public static final int tvTopNotifyTitle = 2131366352;

  public static final int tvTopTips = 2131366353;

  public static final int tvType = 2131366361;

  public static final int tvUnread = 2131366363;

  public static final int tvUserName = 2131366370;

  public static final int tvValue = 2131366374;

  public static final int tvViews = 2131366382;

  public static final int tvWeekRank = 2131366389;

  /**
   * tv_age is the first of the tv_ fields. It follows tvWeekRank (2131366389) with 2131366411
   * because an underscore sorts after every uppercase letter but before every lowercase one.
   */
  public static final int tv_age = 2131366411;

  public static final int tv_badge_date = 2131366421;

  public static final int tv_badge_name = 2131366422;

  public static final int tv_badge_new = 2131366423;

  public static final int tv_badge_wearing = 2131366424;

  public static final int tv_call = 2131366433;

  public static final int tv_cancel = 2131366435;

  /**
   * tv_center_badge, tv_left_badge, tv_right_badge and tv_top_badge each name one badge position.
   * In numeric order they run center, left, right, top, following their names rather than any
   * layout position.
   */
  public static final int tv_center_badge = 2131366440;

  /**
   * tv_claim_button, tv_claim_progress and tv_claim_text are consecutive, 2131366445 to
   * 2131366447. layout_claim_button, which sits elsewhere, holds 2131364045.
   */
  public static final int tv_claim_button = 2131366445;

  public static final int tv_claim_progress = 2131366446;

  public static final int tv_claim_text = 2131366447;

  public static final int tv_close = 2131366453;

  public static final int tv_confirm = 2131366461;

  public static final int tv_content = 2131366462;

  public static final int tv_desc = 2131366472;

  public static final int tv_description = 2131366474;

  public static final int tv_distance = 2131366478;

  public static final int tv_empty_desc = 2131366484;

  public static final int tv_empty_title = 2131366485;

  public static final int tv_error = 2131366487;

  public static final int tv_exit_message = 2131366489;

  public static final int tv_gallery_motto = 2131366507;

  public static final int tv_gift = 2131366512;

  public static final int tv_gift_name = 2131366518;

  public static final int tv_hero_desc = 2131366524;

  public static final int tv_hero_name = 2131366525;

  public static final int tv_hero_status = 2131366526;

  public static final int tv_hero_time = 2131366527;

  public static final int tv_label = 2131366539;

  public static final int tv_left_badge = 2131366542;

  /**
   * This field is spelled tv_lke, and only that spelling compiles against this class. The
   * like-related identifiers ivLike, iv_like and tvLikeNum are separate values.
   */
  public static final int tv_lke = 2131366553;

  public static final int tv_loading_text = 2131366554;

  public static final int tv_main_tips = 2131366557;

  /**
   * The tv_medal_ fields count, label, percent, unit and value are consecutive, 2131366559 to
   * 2131366563.
   */
  public static final int tv_medal_count = 2131366559;

  public static final int tv_medal_label = 2131366560;

  public static final int tv_medal_percent = 2131366561;

  public static final int tv_medal_unit = 2131366562;

  public static final int tv_medal_value = 2131366563;

  public static final int tv_message = 2131366565;

  public static final int tv_mine_status = 2131366566;

  public static final int tv_month_title = 2131366568;

  public static final int tv_name = 2131366573;

  public static final int tv_nickname = 2131366580;

  public static final int tv_null = 2131366586;

  public static final int tv_page_tip = 2131366591;

  public static final int tv_progress_value = 2131366608;

  public static final int tv_rank_name = 2131366614;

  public static final int tv_reset = 2131366628;

  public static final int tv_right_badge = 2131366631;

  public static final int tv_save = 2131366638;

  public static final int tv_share_text = 2131366649;

  /**
   * tv_stardust, tv_stardust_label and tv_stardust_value are consecutive, 2131366657 to
   * 2131366659. layout_stardust holds 2131364064.
   */
  public static final int tv_stardust = 2131366657;

  public static final int tv_stardust_label = 2131366658;

  public static final int tv_stardust_value = 2131366659;

  public static final int tv_step = 2131366662;

  public static final int tv_sub_tips = 2131366663;

  public static final int tv_ticket_count = 2131366675;

  public static final int tv_time = 2131366676;

  public static final int tv_title = 2131366679;

  /**
   * The today fields alternate a value and its label: tv_today_left, tv_today_left_label,
   * tv_today_right and tv_today_right_label, consecutive from 2131366680 to 2131366683.
   */
  public static final int tv_today_left = 2131366680;

  public static final int tv_today_left_label = 2131366681;

  public static final int tv_today_right = 2131366682;

  public static final int tv_today_right_label = 2131366683;

  public static final int tv_top_badge = 2131366686;

  /**
   * tv_total_star and tv_total_star_label are 2131366687 and 2131366688. tv_year_title and
   * tv_year_total come later, since year sorts after total.
   */
  public static final int tv_total_star = 2131366687;

  public static final int tv_total_star_label = 2131366688;

  public static final int tv_tracking = 2131366689;

  public static final int tv_type_name = 2131366692;

  public static final int tv_update_id = 2131366695;

  public static final int tv_year_title = 2131366716;

  public static final int tv_year_total = 2131366717;

  public static final int txCloudVideoView = 2131366729;

  /**
   * unqualified_left_iv (2131366744) and unqualified_right_iv (2131366746) enclose
   * unqualified_reason_tv (2131366745), because reason sorts between left and right.
   */
  public static final int unqualified_left_iv = 2131366744;

  public static final int unqualified_reason_tv = 2131366745;

  public static final int unqualified_right_iv = 2131366746;

  public static final int update_tv = 2131366756;

  public static final int user_head_img = 2131366774;

  /**
   * user_id_et (2131366776) and userid_et (2131366783) differ only by the underscore and are
   * separate identifiers. The same split exists between user_id_tv and userid_item.
   */
  public static final int user_id_et = 2131366776;

  public static final int user_id_tv = 2131366777;

  public static final int userid_et = 2131366783;

  public static final int userid_item = 2131366784;

  public static final int verified_content = 2131366809;

  public static final int verifyTitleTv = 2131366810;

  public static final int verify_fl = 2131366811;

  public static final int version_tv = 2131366815;

  public static final int video_layout_manager = 2131366831;

  public static final int view = 2131366843;

  public static final int view1 = 2131366844;

  public static final int viewPager = 2131366863;

  /**
   * view_progress_bg and view_progress_fill are consecutive, 2131366887 and 2131366888. They are
   * distinct from layout_progress_track, layout_progress_container and layout_progress_panel.
   */
  public static final int view_bottom_scrim = 2131366872;

  public static final int view_line_left = 2131366878;

  public static final int view_line_right = 2131366879;

  public static final int view_progress_bg = 2131366887;

  public static final int view_progress_fill = 2131366888;

  public static final int vip_default_iv = 2131366906;

  public static final int visitors_rv = 2131366915;

  public static final int vivo_mobile_btn = 2131366916;

  public static final int vp2_tab = 2131366936;

  public static final int web_view = 2131367008;

  /**
   * white_setting has the three-part _btn, _rl and _tv form like the battery and float rows,
   * consecutive from 2131367015 to 2131367017.
   */
  public static final int white_setting_btn = 2131367015;

  public static final int white_setting_rl = 2131367016;

  public static final int white_setting_tv = 2131367017;

  /**
   * The last and largest value in the class is 2131367059. It is still about sixteen million below
   * Integer.MAX_VALUE (2147483647), so it fits an int without overflow.
   */
  public static final int xiaomi_mobile_btn = 2131367059;

  /**
   * Private and empty, so no instance of the class can be created from outside it. The fields are
   * static and need no instance.
   */
  private R$id() {}
}
