/*
 * Maps each view id name used by the home feature's layouts to the integer that identifies that
 * view, so code can find and compare views by name. Every field is a static final int with a
 * constant initializer, which makes it a compile-time constant: Java copies the number into each
 * class that reads it, so an edited value reaches other classes only once they are recompiled. The
 * values rise strictly from top to bottom, so each constant is distinct and any of them can serve
 * as a switch case label without clashing.
 */
package com.zy.pelsatec.feature.home;

public final class R$id {
    /**
     * Entries are ordered by name in character order, with capitals before underscores, which is
     * why ageTv (2131361924) sits just above age_item (2131361925).
     */
    public static final int ageTv = 2131361924;
    public static final int age_item = 2131361925;
    public static final int appbarLayout = 2131361986;
    /**
     * banner, bannerView and banner_person are three separate ids (2131362078, 2131362084,
     * 2131362090), so a view tagged with one is not found by looking up another.
     */
    public static final int banner = 2131362078;
    public static final int bannerView = 2131362084;
    public static final int banner_person = 2131362090;
    public static final int barView = 2131362091;
    public static final int btnNorCall = 2131362207;
    public static final int btnPrivateCall = 2131362208;
    public static final int btn_ll = 2131362240;
    public static final int button_container = 2131362254;
    /**
     * cardContainer (2131362289) and card_container (2131362297) differ only in spelling style but
     * are distinct values, so a layout and the code reading it must use the same one.
     */
    public static final int cardContainer = 2131362289;
    public static final int card_container = 2131362297;
    public static final int cl_bg = 2131362402;
    public static final int cl_view = 2131362421;
    public static final int confirm_btn = 2131362479;
    public static final int container = 2131362487;
    public static final int contentBgIv = 2131362494;
    public static final int contentContainer = 2131362496;
    public static final int emptyControlVideo = 2131362760;
    public static final int exit_btn = 2131362796;
    public static final int faq_iv = 2131362894;
    public static final int fateView = 2131362898;
    public static final int fate_tv = 2131362900;
    public static final int filter_btn = 2131362919;
    public static final int fl_send_msg = 2131362955;
    public static final int fl_voice_click = 2131362958;
    public static final int free_tag_iv = 2131362996;
    public static final int free_tag_ll = 2131362997;
    public static final int genderIv = 2131363024;
    public static final int gender_tv = 2131363026;
    public static final int goddess_iv = 2131363111;
    public static final int goto_btn = 2131363114;
    public static final int head_iv = 2131363190;
    public static final int height_item = 2131363210;
    public static final int homeRefresh = 2131363227;
    public static final int homeTopView = 2131363228;
    /**
     * home_rcv (2131363230) and home_rv (2131363231) are adjacent but not interchangeable; each
     * finds only the view tagged with its own number.
     */
    public static final int home_rcv = 2131363230;
    public static final int home_rv = 2131363231;
    public static final int home_vp = 2131363234;
    public static final int hometown_item = 2131363235;
    /**
     * Numbered sets such as iconImage1 to iconImage4, imageBackground1 to imageBackground4 and
     * svgaImage1 to svgaImage4 happen to take consecutive values, for example 2131363253 to
     * 2131363256, but nothing in the class guarantees that, so pick each member by name.
     */
    public static final int iconImage1 = 2131363253;
    public static final int iconImage2 = 2131363254;
    public static final int iconImage3 = 2131363255;
    public static final int iconImage4 = 2131363256;
    public static final int iconSvga = 2131363259;
    public static final int imageBackground1 = 2131363279;
    public static final int imageBackground2 = 2131363280;
    public static final int imageBackground3 = 2131363281;
    public static final int imageBackground4 = 2131363282;
    /**
     * The digit in a name is not an offset: imageView1 is 2131363286 and imageView2 is 2131363289,
     * so adding 1 to the first would not reach the second.
     */
    public static final int imageView1 = 2131363286;
    public static final int imageView2 = 2131363289;
    public static final int indicatorView = 2131363350;
    public static final int is_online = 2131363397;
    public static final int ivBackground = 2131363461;
    public static final int ivBanner = 2131363462;
    /**
     * ivClose (2131363478) and iv_close (2131363818) are unrelated values, and the same holds for
     * ivHead and iv_head, tvAge and tv_age, tvName and tv_name, and tvContent and tv_content.
     */
    public static final int ivClose = 2131363478;
    public static final int ivDialogBackground = 2131363500;
    public static final int ivHead = 2131363554;
    public static final int ivHeaderHeart = 2131363565;
    public static final int ivIcon = 2131363571;
    public static final int ivLevelArrow = 2131363599;
    /**
     * Each _v2 name is its own id, such as ivLiving_v2 (2131363610) right after ivLiving
     * (2131363609), so code handling either variant must ask for the matching name.
     */
    public static final int ivLiving = 2131363609;
    public static final int ivLiving_v2 = 2131363610;
    public static final int ivOnline = 2131363643;
    public static final int ivOpenFace = 2131363645;
    public static final int ivTag1 = 2131363727;
    public static final int ivTextBenefitArrow = 2131363730;
    public static final int ivTitle = 2131363736;
    public static final int ivVideo = 2131363759;
    public static final int ivVideoBenefitArrow = 2131363760;
    public static final int ivVideoCardGift = 2131363761;
    public static final int ivVideoIcon = 2131363762;
    public static final int ivVoiceBenefitArrow = 2131363764;
    public static final int iv_age = 2131363784;
    public static final int iv_bg = 2131363801;
    /**
     * iv_bg, iv_bg1 and iv_bg2 are three ids, 2131363801 to 2131363803, and iv_bg is not another
     * name for iv_bg1.
     */
    public static final int iv_bg1 = 2131363802;
    public static final int iv_bg2 = 2131363803;
    public static final int iv_close = 2131363818;
    public static final int iv_fate = 2131363843;
    public static final int iv_filter = 2131363844;
    public static final int iv_head = 2131363870;
    public static final int iv_head_v2 = 2131363872;
    public static final int iv_like = 2131363892;
    public static final int iv_notice = 2131363913;
    public static final int iv_null = 2131363914;
    public static final int iv_rank = 2131363940;
    public static final int iv_real = 2131363941;
    public static final int iv_real_person = 2131363942;
    public static final int iv_search = 2131363960;
    public static final int iv_select = 2131363962;
    public static final int iv_vip = 2131363995;
    public static final int iv_voice = 2131363996;
    public static final int job_item = 2131364000;
    public static final int layout = 2131364021;
    public static final int layout1 = 2131364022;
    public static final int layoutBenefitPanel = 2131364025;
    public static final int layoutLevels = 2131364029;
    public static final int layoutNewLevel = 2131364031;
    public static final int layoutOldLevel = 2131364032;
    public static final int layoutTextBenefit = 2131364036;
    public static final int layoutVideoBenefit = 2131364037;
    public static final int layoutVoiceBenefit = 2131364038;
    public static final int liveLayout = 2131364138;
    public static final int liveSvga = 2131364145;
    public static final int liveSvga_v2 = 2131364146;
    public static final int llNext = 2131364181;
    public static final int llOnline = 2131364182;
    public static final int llOpenFace = 2131364183;
    /**
     * llSayHi, ll_hi and ll_say_hi are three different ids (2131364190, 2131364231, 2131364248),
     * even though their names are close.
     */
    public static final int llSayHi = 2131364190;
    public static final int ll_age = 2131364203;
    public static final int ll_hi = 2131364231;
    public static final int ll_say_hi = 2131364248;
    public static final int ll_voice = 2131364259;
    public static final int mShadowLayout = 2131364321;
    public static final int mainRcv = 2131364336;
    /**
     * mainTextView1 to mainTextView4 match subTextView1 to subTextView4 only by suffix; the two
     * sets lie in unrelated ranges, 2131364337 to 2131364340 and 2131365568 to 2131365571.
     */
    public static final int mainTextView1 = 2131364337;
    public static final int mainTextView2 = 2131364338;
    public static final int mainTextView3 = 2131364339;
    public static final int mainTextView4 = 2131364340;
    public static final int manTopPagerView = 2131364349;
    public static final int match_card_tip_root = 2131364367;
    public static final int name_tv = 2131364571;
    public static final int nearby_iv = 2131364583;
    public static final int never_tip = 2131364598;
    public static final int newMessageLoopView = 2131364603;
    public static final int number_v2 = 2131364668;
    public static final int online_iv = 2131364711;
    public static final int pbVideo = 2131364771;
    /**
     * permissionBtn0 (2131364778) and permission_btn (2131364783) are distinct ids, as are
     * permissionPanel and permission_ll.
     */
    public static final int permissionBtn0 = 2131364778;
    public static final int permissionPanel = 2131364780;
    public static final int permission_btn = 2131364783;
    public static final int permission_ll = 2131364785;
    public static final int recyclerView = 2131365054;
    public static final int reset_btn = 2131365109;
    public static final int same_city_iv = 2131365295;
    public static final int status_bar_view = 2131365549;
    public static final int subTextView1 = 2131365568;
    public static final int subTextView2 = 2131365569;
    public static final int subTextView3 = 2131365570;
    public static final int subTextView4 = 2131365571;
    public static final int svgaImage1 = 2131365593;
    public static final int svgaImage2 = 2131365594;
    public static final int svgaImage3 = 2131365595;
    public static final int svgaImage4 = 2131365596;
    /**
     * svga_player, svga_ripple and svga_start step by 2 (2131365608, 2131365610, 2131365612), so
     * none of these values can be derived from another by adding 1.
     */
    public static final int svga_player = 2131365608;
    public static final int svga_ripple = 2131365610;
    public static final int svga_start = 2131365612;
    public static final int tabLayout = 2131365631;
    public static final int tagView = 2131365641;
    public static final int taskBollView = 2131365676;
    public static final int task_guide_iv = 2131365683;
    /**
     * text1 to text8 run from 2131365694 to 2131365701 and textView15 to textView18 from
     * 2131365717 to 2131365720; the numbers in these names have no link to the values.
     */
    public static final int text1 = 2131365694;
    public static final int text2 = 2131365695;
    public static final int text3 = 2131365696;
    public static final int text4 = 2131365697;
    public static final int text5 = 2131365698;
    public static final int text6 = 2131365699;
    public static final int text7 = 2131365700;
    public static final int text8 = 2131365701;
    public static final int textView15 = 2131365717;
    public static final int textView16 = 2131365718;
    public static final int textView17 = 2131365719;
    public static final int textView18 = 2131365720;
    public static final int tip_tv = 2131365768;
    public static final int toolBar = 2131365802;
    public static final int topView = 2131365819;
    public static final int tvAge = 2131365857;
    public static final int tvAreaTag = 2131365868;
    public static final int tvBadgeLabel = 2131365872;
    public static final int tvBadgeLevel = 2131365873;
    public static final int tvCallNow = 2131365888;
    public static final int tvCity = 2131365907;
    public static final int tvConfirm = 2131365918;
    public static final int tvContent = 2131365919;
    public static final int tvEmptyBenefit = 2131365965;
    public static final int tvGiveUp = 2131366034;
    public static final int tvGo = 2131366036;
    public static final int tvHeadline = 2131366054;
    public static final int tvHeight = 2131366055;
    public static final int tvInfo_v2 = 2131366067;
    public static final int tvJobTag = 2131366079;
    public static final int tvLiving = 2131366101;
    public static final int tvLiving_v2 = 2131366102;
    public static final int tvLoopView = 2131366106;
    public static final int tvMainText = 2131366111;
    public static final int tvName = 2131366143;
    public static final int tvNewLevel = 2131366145;
    public static final int tvNewLevelDesc = 2131366146;
    public static final int tvOldLevel = 2131366165;
    public static final int tvOldLevelDesc = 2131366166;
    public static final int tvOnline = 2131366169;
    public static final int tvOpenFace = 2131366170;
    public static final int tvOriginPrice1 = 2131366173;
    /**
     * tvPrice (2131366202) and tvPrice1 (2131366203) are different ids, so looking up one never
     * returns the view tagged with the other.
     */
    public static final int tvPrice = 2131366202;
    public static final int tvPrice1 = 2131366203;
    public static final int tvSayHi = 2131366275;
    public static final int tvStateIcon = 2131366306;
    public static final int tvStateMessage = 2131366307;
    public static final int tvTextBenefit = 2131366332;
    public static final int tvVideoBenefit = 2131366379;
    public static final int tvVoiceBenefit = 2131366387;
    public static final int tv_address = 2131366396;
    public static final int tv_age = 2131366411;
    public static final int tv_back = 2131366420;
    public static final int tv_close = 2131366453;
    public static final int tv_content = 2131366462;
    public static final int tv_count_down = 2131366467;
    public static final int tv_desc = 2131366472;
    public static final int tv_later = 2131366541;
    public static final int tv_lke = 2131366553;
    public static final int tv_location = 2131366555;
    public static final int tv_match_now = 2131366558;
    public static final int tv_name = 2131366573;
    /**
     * tv_name and tv_name_v2 are adjacent (2131366573, 2131366574), as are tv_signature and
     * tv_signature_v2 (2131366650, 2131366651), but each pair holds two separate ids.
     */
    public static final int tv_name_v2 = 2131366574;
    public static final int tv_null = 2131366586;
    public static final int tv_person = 2131366595;
    public static final int tv_rule = 2131366636;
    public static final int tv_second = 2131366640;
    public static final int tv_send_msg = 2131366644;
    public static final int tv_signature = 2131366650;
    public static final int tv_signature_v2 = 2131366651;
    public static final int tv_start = 2131366660;
    public static final int tv_title = 2131366679;
    public static final int tv_tricks = 2131366690;
    public static final int unread_tv = 2131366751;
    /**
     * value1_v2 (2131366804) and value2_v2 (2131366806) differ by 2, so the second cannot be
     * computed from the first.
     */
    public static final int value1_v2 = 2131366804;
    public static final int value2_v2 = 2131366806;
    public static final int videoTipTv = 2131366824;
    public static final int video_card_tv = 2131366827;
    public static final int video_player = 2131366834;
    public static final int video_rv = 2131366839;
    /**
     * view, view1, view3 and view4 have the values 2131366843, 2131366844, 2131366850 and
     * 2131366851, and view4 is the highest value in the class.
     */
    public static final int view = 2131366843;
    public static final int view1 = 2131366844;
    public static final int view3 = 2131366850;
    public static final int view4 = 2131366851;

    /**
     * The private constructor and the final class together keep this holder from being created or
     * extended, so its members are read only as static constants.
     */
    private R$id() {
    }
}
