/*
 * Maps view, tag and keyword-like names from the membership feature's layouts to fixed Android
 * resource identifiers, the kind of value that view lookups such as findViewById take. A lookup
 * matches only the number, so the field name is just a readable handle. Two fields name different
 * views exactly when their values differ. Every member is a static final int set from a constant,
 * so Java copies the number into each class that reads it at compile time, and a changed value
 * reaches those classes only after they are rebuilt. The class keeps no runtime state and needs no
 * order of calls.
 */
package com.zy.pelsatec.feature.membership;

/**
 * Being final, the class cannot be subclassed, so no other type can add or shadow ids; each field
 * is read as R$id.name.
 */
public final class R$id {
    /**
     * These upper-case names are plain int identifiers like the lower-case ones, and the shown
     * code gives them no extra meaning. Their values, 2131361813, 2131361815, 2131361824 and
     * 2131361825, are distinct.
     */
    public static final int MULTI = 2131361813;
    public static final int NONE = 2131361815;
    public static final int SINGLE = 2131361824;
    public static final int SINGLE_IRREVOCABLY = 2131361825;
    public static final int add_symbol_tv = 2131361907;
    public static final int agreeIv = 2131361931;
    public static final int alipayBtn = 2131361950;
    public static final int back_iv = 2131362070;
    public static final int badgeImage = 2131362073;
    public static final int banner1 = 2131362079;
    public static final int bg_view = 2131362126;
    /**
     * Names such as bottom, center, horizontal, left, right, top and vertical are identifiers, not
     * gravity or orientation flags. Each holds a large positive value, such as 2131362148 here, so
     * passing one where a platform flag is expected would not carry that flag's meaning.
     */
    public static final int bottom = 2131362148;
    public static final int buyRuleTv = 2131362256;
    public static final int buy_vip_btn = 2131362260;
    public static final int cPanel = 2131362262;
    public static final int cPanelInclude = 2131362263;
    public static final int cancel_btn = 2131362284;
    public static final int center = 2131362301;
    public static final int cl_detail_bg = 2131362407;
    public static final int cl_drill_light_bg = 2131362409;
    public static final int cl_rule_bg = 2131362418;
    public static final int cl_view = 2131362421;
    /**
     * closeIv (2131362434), close_iv (2131362441) and iv_close further on (2131363818) are three
     * separate ids. findViewById with one never returns a view declared with another, so use the
     * exact spelling the layout uses.
     */
    public static final int closeIv = 2131362434;
    public static final int close_iv = 2131362441;
    public static final int commonPager = 2131362472;
    /**
     * confirmBtn and confirm_btn differ in spelling and in value, so they never refer to the same
     * view.
     */
    public static final int confirmBtn = 2131362477;
    public static final int confirm_btn = 2131362479;
    /**
     * In the same way, congratulationsTv and congratulations_tv are two ids, 2131362482 and
     * 2131362483.
     */
    public static final int congratulationsTv = 2131362482;
    public static final int congratulations_tv = 2131362483;
    public static final int container = 2131362487;
    public static final int container_rl = 2131362489;
    public static final int content = 2131362490;
    public static final int contentContainer = 2131362496;
    public static final int contentImage = 2131362498;
    public static final int contentView = 2131362502;
    public static final int content_tv = 2131362513;
    public static final int day_tv = 2131362598;
    public static final int description_tv = 2131362638;
    public static final int detail_btn = 2131362645;
    /**
     * Here the values rise with the alphabetical order of the names, not with the counting order
     * the names suggest. discountOneContainer is 2131362668, discountThreeContainer is 2131362670
     * and discountTwoContainer is 2131362672, so discountOneContainer plus 2 gives the Three
     * container, not the Two.
     */
    public static final int discountOneContainer = 2131362668;
    public static final int discountOneTv = 2131362669;
    public static final int discountThreeContainer = 2131362670;
    public static final int discountThreeTv = 2131362671;
    public static final int discountTwoContainer = 2131362672;
    public static final int discountTwoTv = 2131362673;
    public static final int ex_header = 2131362790;
    /**
     * extTv and ext_tv are distinct ids, 2131362807 and 2131362808.
     */
    public static final int extTv = 2131362807;
    public static final int ext_tv = 2131362808;
    public static final int extra_gifts_tv = 2131362809;
    /**
     * The container, content and title ids of the numbered sections are spread out by name:
     * fiveContainer is 2131362931 and fourContainer is 2131362983, so they are not adjacent, and
     * each must be looked up through its own field.
     */
    public static final int fiveContainer = 2131362931;
    public static final int fiveContent = 2131362932;
    public static final int fiveTitle = 2131362933;
    /**
     * fill_parent, match_parent and wrap_content are resource ids here, not the platform's layout
     * size values, which are small negative numbers. fill_parent holds 2131362915, so setting it
     * as a width would be read as an exact size of that many pixels.
     */
    public static final int fill_parent = 2131362915;
    public static final int fourContainer = 2131362983;
    public static final int fourContent = 2131362984;
    public static final int fourTitle = 2131362985;
    public static final int friend_head_iv = 2131362999;
    public static final int get_btn = 2131363029;
    public static final int group_gift = 2131363153;
    public static final int group_pay = 2131363155;
    public static final int guide_banner = 2131363171;
    public static final int guide_indicator = 2131363173;
    public static final int head_iv = 2131363190;
    public static final int horizontal = 2131363239;
    public static final int icon_iv = 2131363263;
    public static final int image = 2131363275;
    public static final int imageView1 = 2131363286;
    public static final int imageView2 = 2131363289;
    public static final int item_view = 2131363437;
    /**
     * ivIcon, icon_iv and iv_icon are three distinct ids, even though their names are alike.
     */
    public static final int ivIcon = 2131363571;
    public static final int ivSigned = 2131363714;
    public static final int iv_bg = 2131363801;
    public static final int iv_bottom_bg = 2131363807;
    public static final int iv_close = 2131363818;
    public static final int iv_drill_image = 2131363834;
    public static final int iv_drill_level = 2131363836;
    public static final int iv_drill_name = 2131363837;
    public static final int iv_gift_bg = 2131363854;
    public static final int iv_gift_get = 2131363856;
    public static final int iv_gift_icon = 2131363857;
    public static final int iv_grading_point = 2131363860;
    public static final int iv_head_frame = 2131363871;
    public static final int iv_icon = 2131363874;
    public static final int iv_level = 2131363890;
    public static final int iv_light = 2131363891;
    public static final int iv_pay = 2131363921;
    public static final int iv_pay_user_head = 2131363922;
    public static final int iv_privilege_icon = 2131363930;
    public static final int iv_privilege_image = 2131363931;
    public static final int iv_privilege_name = 2131363933;
    public static final int iv_privilege_title = 2131363934;
    public static final int iv_question = 2131363938;
    public static final int iv_top = 2131363986;
    public static final int iv_top_level_status = 2131363988;
    public static final int lastInfo = 2131364017;
    public static final int left = 2131364067;
    public static final int left_guideline = 2131364080;
    public static final int line = 2131364112;
    public static final int line1 = 2131364114;
    public static final int line2 = 2131364116;
    public static final int line3 = 2131364118;
    public static final int line4 = 2131364120;
    public static final int line5 = 2131364122;
    public static final int line6 = 2131364123;
    public static final int linearLayout = 2131364126;
    public static final int linearLayout2 = 2131364127;
    public static final int linearLayout3 = 2131364128;
    public static final int listView = 2131364132;
    public static final int man_head_iv = 2131364350;
    public static final int match_parent = 2131364369;
    public static final int menu_item1 = 2131364426;
    public static final int menu_item2 = 2131364427;
    public static final int menu_item3 = 2131364428;
    public static final int mine_head_iv = 2131364445;
    /**
     * moneyOneTv, moneyThreeTv and moneyTwoTv run from 2131364459 to 2131364461 in that order, so
     * Two has the last value, not the middle one.
     */
    public static final int moneyOneTv = 2131364459;
    public static final int moneyThreeTv = 2131364460;
    public static final int moneyTwoTv = 2131364461;
    public static final int name_tv = 2131364571;
    public static final int navigationBarSpace = 2131364575;
    public static final int nestScrollView = 2131364589;
    public static final int never_remind_cb = 2131364597;
    public static final int nickname_tv = 2131364620;
    public static final int nobleBgIv = 2131364629;
    public static final int nobleContainer = 2131364631;
    public static final int nobleSettingIv = 2131364635;
    public static final int number_tv = 2131364664;
    /**
     * The one-, two- and three-prefixed ids sit far apart because their prefixes sort apart:
     * oneContainer is 2131364696 while twoContainer is 2131366723.
     */
    public static final int oneBgImage = 2131364695;
    public static final int oneContainer = 2131364696;
    public static final int oneContent = 2131364697;
    public static final int oneImageContainer = 2131364698;
    public static final int oneNobleImage = 2131364699;
    public static final int oneTitle = 2131364700;
    public static final int oneUnitTv = 2131364701;
    public static final int openContainer = 2131364716;
    public static final int openInfo = 2131364717;
    public static final int original_price_tv = 2131364721;
    public static final int positiveBtn = 2131364869;
    public static final int pressed = 2131364873;
    public static final int price_label_tv = 2131364876;
    public static final int price_rcv = 2131364877;
    public static final int price_tv = 2131364878;
    public static final int privilege_num_tv = 2131364883;
    public static final int privilege_rcv = 2131364884;
    public static final int progressBar_drill = 2131364899;
    public static final int protocol_ll = 2131364913;
    public static final int protocol_tv = 2131364915;
    public static final int quetionBtn = 2131364933;
    public static final int rcv_sing_in = 2131365004;
    /**
     * recyclerView (2131365054) and recyclerview (2131365061) differ only in letter case, yet they
     * are separate ids.
     */
    public static final int recyclerView = 2131365054;
    public static final int recyclerview = 2131365061;
    public static final int remark_tv = 2131365097;
    /**
     * rewardIconIv and reward_icon_iv are two separate ids, and so are rewardNameTv and
     * reward_name_tv.
     */
    public static final int rewardIconIv = 2131365122;
    public static final int rewardNameTv = 2131365123;
    public static final int reward_icon_iv = 2131365125;
    public static final int reward_name_tv = 2131365126;
    public static final int right = 2131365132;
    public static final int rightCountTv = 2131365137;
    public static final int rightOpen = 2131365141;
    public static final int ripple = 2131365162;
    public static final int rv_privilege = 2131365287;
    public static final int savings_money_tv = 2131365299;
    public static final int select_view = 2131365381;
    public static final int selected = 2131365382;
    public static final int shadow_container = 2131365410;
    /**
     * signDayTv and sign_day_tv are two ids, 2131365452 and 2131365456.
     */
    public static final int signDayTv = 2131365452;
    public static final int signSelectedImageView = 2131365453;
    public static final int sign_day_tv = 2131365456;
    public static final int signed_iv = 2131365465;
    public static final int singleView = 2131365467;
    public static final int sixContainer = 2131365470;
    public static final int sixContent = 2131365471;
    public static final int sixTitle = 2131365472;
    public static final int srcMoneyOneTv = 2131365512;
    public static final int srcMoneyThreeTv = 2131365513;
    public static final int srcMoneyTwoTv = 2131365514;
    public static final int stateLayout = 2131365535;
    public static final int status_bar_view = 2131365549;
    public static final int subTitle = 2131365572;
    public static final int svgDrill = 2131365587;
    public static final int symbol_tv = 2131365622;
    public static final int tabContainer = 2131365629;
    public static final int tabLayout = 2131365631;
    public static final int tab_img_text = 2131365637;
    public static final int tabtext = 2131365639;
    /**
     * View.setTag(int, Object) accepts only keys that are application resource ids and throws
     * IllegalArgumentException for others. These tag_ fields are such ids, whereas a hand-picked
     * literal such as 1 is not.
     */
    public static final int tag_key_data = 2131365646;
    public static final int tag_key_position = 2131365652;
    public static final int tag_rich_key = 2131365658;
    /**
     * taskBtn and task_btn are two ids, not one.
     */
    public static final int taskBtn = 2131365677;
    public static final int task_btn = 2131365681;
    public static final int textView1 = 2131365711;
    public static final int threeBgImage = 2131365746;
    public static final int threeContainer = 2131365747;
    public static final int threeContent = 2131365748;
    public static final int threeImageContainer = 2131365749;
    public static final int threeNobleImage = 2131365750;
    public static final int threeTitle = 2131365751;
    public static final int threeUnitTv = 2131365752;
    public static final int time_tv = 2131365762;
    public static final int tip_iv = 2131365765;
    public static final int title = 2131365772;
    /**
     * titleIcon, titleIv, title_iv and title_tv are all different ids; titleIv (2131365781) and
     * title_iv (2131365788) are the easiest to mix up.
     */
    public static final int titleIcon = 2131365780;
    public static final int titleIv = 2131365781;
    public static final int title_iv = 2131365788;
    public static final int title_tv = 2131365790;
    public static final int tomorrow_iv = 2131365801;
    /**
     * toolBar (2131365802) and toolbar (2131365806) differ only in case, yet they are different
     * ids.
     */
    public static final int toolBar = 2131365802;
    public static final int toolbar = 2131365806;
    public static final int top = 2131365813;
    public static final int tvGotoWeb = 2131366044;
    public static final int tvTag = 2131366320;
    public static final int tv_cannot_check = 2131366436;
    public static final int tv_current_level = 2131366468;
    public static final int tv_day = 2131366469;
    public static final int tv_distance_tips = 2131366479;
    public static final int tv_free_money = 2131366504;
    public static final int tv_free_msg = 2131366505;
    public static final int tv_free_video = 2131366506;
    public static final int tv_get = 2131366511;
    public static final int tv_gift = 2131366512;
    public static final int tv_gift_desc = 2131366516;
    public static final int tv_grading_point = 2131366523;
    public static final int tv_msg = 2131366569;
    public static final int tv_next_level = 2131366577;
    public static final int tv_not_drill_tips = 2131366584;
    public static final int tv_pay = 2131366593;
    public static final int tv_privilege = 2131366603;
    public static final int tv_privilege_des = 2131366604;
    public static final int tv_privilege_detail = 2131366605;
    public static final int tv_remain_time1 = 2131366623;
    public static final int tv_require = 2131366627;
    public static final int tv_year_count_item = 2131366714;
    public static final int tv_year_item = 2131366715;
    public static final int twoBgImage = 2131366722;
    public static final int twoContainer = 2131366723;
    public static final int twoImageContainer = 2131366724;
    public static final int twoNobleImage = 2131366725;
    public static final int twoSwitchBtn = 2131366726;
    public static final int twoTitle = 2131366727;
    public static final int twoUnitTv = 2131366728;
    public static final int vertical = 2131366816;
    public static final int viewPager = 2131366863;
    public static final int view_indicator = 2131366876;
    public static final int view_pay_bg = 2131366885;
    public static final int vip_cycle_tv = 2131366905;
    public static final int vip_state_tv = 2131366912;
    public static final int vp2_drill = 2131366932;
    public static final int vp2_drill_detail = 2131366933;
    public static final int wechatPayBtn = 2131367010;
    public static final int women_head_iv = 2131367030;
    /**
     * Java gives no meaning to the order in which these fields are declared; only the values are
     * used.
     */
    public static final int wrap_content = 2131367045;

    /**
     * This private constructor is the only one, and the class body never calls it, so no instance
     * exists and callers only read the static fields.
     */
    private R$id() {
    }
}
