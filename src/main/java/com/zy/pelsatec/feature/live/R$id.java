/*
 * Holds the Android view resource IDs of the live feature as public static final int constants,
 * one per ID name, with no behaviour of its own. Each field is a constant variable set by a
 * literal, so Java copies the number into every class that reads it, and a changed value reaches
 * only the classes recompiled afterwards. Fields appear in ASCII order of their names, and their
 * values rise in the same order, from 2131361924 for ageTv to 2131367080 for
 * zentetec_live_sticker_text_tab, with gaps between neighbours. The final modifier and private
 * constructor leave the static fields as the only way to use the class.
 */
package com.zy.pelsatec.feature.live;

public final class R$id {
    /**
     * Values are not contiguous: ageTv is 2131361924 and aliPayIv is 2131361943, nineteen apart,
     * so no ID can be worked out by adding an offset to a neighbour, and each must be read from
     * its own field.
     */
    public static final int ageTv = 2131361924;
    /**
     * The three aliPay constants are consecutive, 2131361943 to 2131361945, as are the three wxPay
     * ones at 2131367052 to 2131367054; the Iv, Layout and Tv in each trio are separate IDs, not
     * one ID shared by three views.
     */
    public static final int aliPayIv = 2131361943;
    public static final int aliPayLayout = 2131361944;
    public static final int aliPayTv = 2131361945;
    public static final int banner = 2131362078;
    public static final int bannerView = 2131362084;
    public static final int bgIv = 2131362117;
    public static final int bgView = 2131362121;
    /**
     * bgIv (2131362117), bgView (2131362121) and bg_iv (2131362124) are three separate IDs, so
     * changing camel case to an underscore, or back, quietly refers to a different ID rather than
     * failing.
     */
    public static final int bg_iv = 2131362124;
    public static final int btnBg = 2131362185;
    public static final int btnDonor = 2131362194;
    public static final int btnInsert = 2131362203;
    public static final int btnSave = 2131362213;
    public static final int btnThank = 2131362221;
    public static final int btnToggle = 2131362222;
    /**
     * btn_cancel (2131362229) and cancel_btn (2131362284) are distinct constants 55 apart, and
     * btn_confirm (2131362230) and sure_btn (2131365582) also differ, so neither pair can be used
     * interchangeably.
     */
    public static final int btn_cancel = 2131362229;
    public static final int btn_confirm = 2131362230;
    public static final int cancel_btn = 2131362284;
    public static final int checkAll = 2131362351;
    public static final int cityTv = 2131362365;
    public static final int clBottom = 2131362370;
    public static final int clFansPrivilege = 2131362374;
    public static final int closeIv = 2131362434;
    public static final int container = 2131362487;
    public static final int contentTv = 2131362501;
    public static final int countdownTv = 2131362549;
    public static final int coverIv = 2131362557;
    public static final int emptyGroup = 2131362761;
    public static final int emptyView = 2131362763;
    public static final int etContent = 2131362781;
    public static final int etGroupName = 2131362782;
    public static final int fansViewPager = 2131362891;
    public static final int faqLayout = 2131362893;
    public static final int flAdd = 2131362936;
    public static final int flBanner = 2131362937;
    public static final int flInactiveMember = 2131362943;
    public static final int followBtn = 2131362969;
    public static final int frameLayout = 2131362991;
    public static final int getBtn = 2131363028;
    public static final int giftBagRcv = 2131363036;
    public static final int giftIndicator = 2131363040;
    public static final int giftLayout = 2131363048;
    public static final int giftViewPager = 2131363058;
    public static final int goBackBtn = 2131363097;
    public static final int goRoomCenterBtn = 2131363101;
    public static final int group = 2131363124;
    public static final int groupLink = 2131363138;
    public static final int groupSetting = 2131363147;
    public static final int headIv = 2131363186;
    public static final int iconIv = 2131363258;
    /**
     * iconIv is 2131363258 and icon_iv is 2131363263; at the fifth character 'I' (73) comes before
     * '_' (95), which is why icon_iv follows iconIv here.
     */
    public static final int icon_iv = 2131363263;
    public static final int image = 2131363275;
    public static final int imageView = 2131363285;
    /**
     * imageView (2131363285) and imageView1 (2131363286) are adjacent, but imageView2 jumps by
     * three to 2131363289, so a numbered suffix says nothing about how far apart the values are.
     */
    public static final int imageView1 = 2131363286;
    public static final int imageView2 = 2131363289;
    public static final int imageView3 = 2131363290;
    public static final int imageView4 = 2131363291;
    public static final int imageView5 = 2131363292;
    public static final int imageView6 = 2131363293;
    public static final int inactiveMemberLayout = 2131363327;
    public static final int indicator = 2131363346;
    public static final int itemView = 2131363429;
    public static final int item_picker = 2131363432;
    public static final int ivAddMenu = 2131363446;
    public static final int ivAnchorHead = 2131363450;
    public static final int ivBack = 2131363460;
    public static final int ivCheck = 2131363475;
    public static final int ivClose = 2131363478;
    public static final int ivCloseFaq = 2131363479;
    public static final int ivDelete = 2131363498;
    public static final int ivDonor = 2131363504;
    public static final int ivEditBack = 2131363512;
    public static final int ivEmpty = 2131363517;
    public static final int ivExit = 2131363519;
    public static final int ivFansNameStatus = 2131363526;
    public static final int ivFaq = 2131363527;
    public static final int ivFollow = 2131363529;
    public static final int ivGift = 2131363539;
    public static final int ivGuard = 2131363549;
    public static final int ivHead = 2131363554;
    public static final int ivHeadStroke = 2131363563;
    public static final int ivIcon = 2131363571;
    public static final int ivInactiveMemberBack = 2131363572;
    public static final int ivInsert = 2131363573;
    public static final int ivKnow = 2131363586;
    public static final int ivLabel = 2131363587;
    public static final int ivLevel = 2131363598;
    public static final int ivLevelIcon = 2131363600;
    public static final int ivLink1 = 2131363604;
    public static final int ivLink2 = 2131363605;
    public static final int ivLinkMute = 2131363606;
    public static final int ivMask = 2131363618;
    public static final int ivMinimize = 2131363625;
    public static final int ivMyHead = 2131363633;
    public static final int ivPk = 2131363655;
    public static final int ivPrivilege = 2131363663;
    public static final int ivProgressView = 2131363664;
    public static final int ivRemove = 2131363684;
    public static final int ivRemoveMenu = 2131363685;
    public static final int ivSelect = 2131363706;
    public static final int ivSetIcon = 2131363709;
    public static final int ivSetting = 2131363710;
    public static final int ivStatus = 2131363717;
    public static final int ivTitle = 2131363736;
    public static final int ivUserHead1 = 2131363753;
    public static final int ivUserHead2 = 2131363754;
    public static final int ivUserHead3 = 2131363755;
    public static final int iv_guide_btn = 2131363863;
    public static final int iv_item_avatar = 2131363879;
    public static final int joinGroup = 2131364002;
    public static final int layout = 2131364021;
    public static final int layout1 = 2131364022;
    public static final int layout2 = 2131364023;
    public static final int layout3 = 2131364024;
    public static final int layoutSet = 2131364034;
    public static final int levelTv = 2131364097;
    public static final int likeLiverRcv = 2131364103;
    public static final int line = 2131364112;
    public static final int linearLayout = 2131364126;
    public static final int list_null = 2131364134;
    public static final int list_null_tv = 2131364135;
    public static final int liveRoomRcv = 2131364144;
    public static final int liveSvga = 2131364145;
    public static final int llFansGroupMember = 2131364165;
    public static final int llFansGroupPrivilege = 2131364166;
    public static final int llFansGroupTask = 2131364167;
    /**
     * The four load_more_* IDs run without gaps from 2131364267 to 2131364270, while
     * loading_progress, the next field, sits at 2131364273.
     */
    public static final int load_more_load_complete_view = 2131364267;
    public static final int load_more_load_end_view = 2131364268;
    public static final int load_more_load_fail_view = 2131364269;
    public static final int load_more_loading_view = 2131364270;
    public static final int loading_progress = 2131364273;
    public static final int loading_text = 2131364274;
    public static final int managerNumberTv = 2131364354;
    public static final int managerRcv = 2131364355;
    public static final int memberGroup = 2131364411;
    public static final int memberRcv = 2131364414;
    public static final int moreRoomTv = 2131364481;
    public static final int nameTv = 2131364566;
    /**
     * nameTv (2131364566) and name_tv (2131364571) are different IDs despite naming the same idea,
     * and the same holds for tvName (2131366143) and userNameTv.
     */
    public static final int name_tv = 2131364571;
    public static final int nestScroller = 2131364590;
    public static final int nextBtn = 2131364606;
    public static final int nobleBtn = 2131364630;
    public static final int nobleRcv = 2131364634;
    public static final int notJoinGroup = 2131364639;
    public static final int notObtainPrivilegeRcv = 2131364640;
    public static final int null_iv = 2131364656;
    public static final int null_ll = 2131364657;
    public static final int null_tv = 2131364658;
    public static final int numberTv = 2131364662;
    public static final int obtainPrivilegeRcv = 2131364669;
    public static final int payBtn = 2131364766;
    public static final int pbFansGroup = 2131364770;
    public static final int progressBar = 2131364898;
    /**
     * progressBar (2131364898) and progressbar (2131364907) differ only in the case of one letter
     * yet are separate IDs; lower-case 'b' sorts after upper-case 'B', which puts progressbar
     * second.
     */
    public static final int progressbar = 2131364907;
    public static final int rcvAudience = 2131364962;
    public static final int rcvDonor = 2131364966;
    public static final int rcvInsert = 2131364971;
    public static final int rcvLayout = 2131364972;
    public static final int rcvLink = 2131364973;
    public static final int rcvPlay = 2131364976;
    public static final int rcvPrivilege = 2131364977;
    public static final int rcvRank = 2131364978;
    public static final int rcvRoom = 2131364981;
    public static final int rcvWish = 2131364987;
    public static final int rechargeAmountIv = 2131365021;
    public static final int rechargeAmountTv = 2131365022;
    public static final int refreshLayout = 2131365083;
    public static final int rewardTv = 2131365124;
    public static final int rlBottom = 2131365167;
    public static final int rlError = 2131365178;
    public static final int rlLoading = 2131365183;
    public static final int rtSelect1 = 2131365256;
    public static final int rtSelect2 = 2131365257;
    public static final int sendBtn = 2131365395;
    public static final int shadowLayout = 2131365409;
    public static final int shimmerView = 2131365442;
    public static final int smartRefreshLayout = 2131365481;
    public static final int summaryTv = 2131365580;
    public static final int sure_btn = 2131365582;
    public static final int swFansLink = 2131365614;
    public static final int swInviteLink = 2131365615;
    public static final int swLink = 2131365616;
    public static final int tabLayout = 2131365631;
    public static final int taskRcv = 2131365680;
    public static final int textView = 2131365710;
    public static final int textView1 = 2131365711;
    /**
     * Sorting goes by character, not by number, so textView10 (2131365712) and textView11
     * (2131365713) sit between textView1 (2131365711) and textView2 (2131365722), and a name such
     * as textView12 would fall in the same place.
     */
    public static final int textView10 = 2131365712;
    public static final int textView11 = 2131365713;
    public static final int textView2 = 2131365722;
    public static final int textView3 = 2131365725;
    public static final int textView4 = 2131365726;
    public static final int textView5 = 2131365727;
    public static final int textView6 = 2131365728;
    public static final int textView7 = 2131365729;
    public static final int textView8 = 2131365730;
    public static final int textView9 = 2131365731;
    public static final int titleTv = 2131365785;
    public static final int title_iv = 2131365788;
    public static final int toggleGroup = 2131365800;
    public static final int tv = 2131365844;
    public static final int tv1 = 2131365845;
    public static final int tv3 = 2131365847;
    public static final int tv4 = 2131365848;
    public static final int tvActiveMember = 2131365854;
    public static final int tvAddTitle = 2131365855;
    public static final int tvAge = 2131365857;
    public static final int tvAnchorLevel = 2131365862;
    public static final int tvBalance = 2131365874;
    public static final int tvBg = 2131365876;
    public static final int tvCamera = 2131365897;
    public static final int tvCheck = 2131365902;
    public static final int tvCheckNumber = 2131365903;
    public static final int tvClock = 2131365909;
    public static final int tvClose = 2131365910;
    public static final int tvConfirm = 2131365918;
    public static final int tvDayEnd = 2131365932;
    public static final int tvDes = 2131365938;
    public static final int tvDescription = 2131365943;
    public static final int tvDistance = 2131365946;
    public static final int tvDonor = 2131365947;
    public static final int tvDonorNumber = 2131365948;
    public static final int tvEmpty = 2131365964;
    public static final int tvEmptyTitle = 2131365968;
    public static final int tvExit = 2131365976;
    public static final int tvFansGroupCurrentLv = 2131365986;
    public static final int tvFansGroupNextLv = 2131365987;
    public static final int tvFansGroupNextLvTip = 2131365988;
    public static final int tvFansMedal = 2131365990;
    public static final int tvFansPrivilege = 2131365991;
    public static final int tvFansPrivilege1 = 2131365992;
    public static final int tvFansPrivilege2 = 2131365993;
    public static final int tvFansPrivilege3 = 2131365994;
    public static final int tvFansPrivilege4 = 2131365995;
    public static final int tvFollow = 2131366001;
    public static final int tvGiftNum = 2131366019;
    public static final int tvGroupDesc = 2131366045;
    public static final int tvGroupMember = 2131366046;
    public static final int tvGroupName = 2131366047;
    public static final int tvGroupNameEdit = 2131366048;
    public static final int tvGroupTime = 2131366052;
    public static final int tvInactiveMember = 2131366064;
    public static final int tvJoinFansGroup = 2131366080;
    public static final int tvLastTitle = 2131366083;
    public static final int tvLevel = 2131366087;
    public static final int tvLink = 2131366093;
    public static final int tvLinkOpen = 2131366094;
    public static final int tvLiving = 2131366101;
    public static final int tvLoveNum = 2131366107;
    public static final int tvMinimize = 2131366126;
    public static final int tvMute = 2131366134;
    public static final int tvName = 2131366143;
    public static final int tvNowTitle = 2131366156;
    public static final int tvNumber = 2131366159;
    /**
     * tvNumber10, tvNumber100 and tvNumber20 follow character order too: "10" comes before "100"
     * because it is a prefix of it, and "100" before "20" because '1' is less than '2'; their
     * values are 2131366160, 2131366161 and 2131366162.
     */
    public static final int tvNumber10 = 2131366160;
    public static final int tvNumber100 = 2131366161;
    public static final int tvNumber20 = 2131366162;
    public static final int tvNumberCustomize = 2131366163;
    public static final int tvPrivilege = 2131366207;
    public static final int tvPublish = 2131366214;
    public static final int tvRank = 2131366219;
    public static final int tvRankBg1 = 2131366220;
    public static final int tvRankBg2 = 2131366221;
    public static final int tvRankBg3 = 2131366222;
    public static final int tvRankNum = 2131366223;
    public static final int tvRecharge = 2131366227;
    public static final int tvReject = 2131366239;
    public static final int tvRemark = 2131366249;
    public static final int tvRemove = 2131366250;
    public static final int tvRequest = 2131366254;
    public static final int tvRomantic = 2131366266;
    public static final int tvSave = 2131366274;
    public static final int tvSelect1 = 2131366284;
    public static final int tvSelect2 = 2131366285;
    public static final int tvSelect3 = 2131366286;
    public static final int tvSelectAll = 2131366287;
    public static final int tvSendGift = 2131366289;
    public static final int tvSetting = 2131366290;
    public static final int tvSort = 2131366304;
    public static final int tvStatus = 2131366308;
    public static final int tvStyleShow = 2131366310;
    public static final int tvSubmit = 2131366312;
    public static final int tvTaskDes = 2131366328;
    public static final int tvTaskName = 2131366329;
    public static final int tvTaskStatus = 2131366330;
    public static final int tvTip = 2131366341;
    public static final int tvTitle = 2131366343;
    public static final int tvTitle1 = 2131366344;
    public static final int tvTitle2 = 2131366345;
    public static final int tvTitle3 = 2131366346;
    public static final int tvUpdateTips1 = 2131366365;
    public static final int tvUpdateTips2 = 2131366366;
    public static final int tvUpdateTips3 = 2131366367;
    public static final int tvUpdateTips4 = 2131366368;
    public static final int tvUserName1 = 2131366371;
    public static final int tvUserName2 = 2131366372;
    public static final int tvUserName3 = 2131366373;
    public static final int tvValue = 2131366374;
    public static final int tvValue1 = 2131366375;
    public static final int tvValue2 = 2131366376;
    public static final int tvValue3 = 2131366377;
    public static final int tvWishStatus = 2131366394;
    /**
     * ASCII puts '_' after upper-case and before lower-case letters, so tv_age (2131366411)
     * follows tvWishStatus (2131366394) and precedes tvbg1 (2131366721); tv_age is also a
     * different ID from tvAge (2131365857).
     */
    public static final int tv_age = 2131366411;
    public static final int tv_item_name = 2131366534;
    public static final int tv_item_value = 2131366536;
    public static final int tv_level = 2131366547;
    public static final int tv_prompt = 2131366609;
    public static final int tv_ranking = 2131366615;
    public static final int tvbg1 = 2131366721;
    public static final int updateNameLayout = 2131366754;
    public static final int userNameTv = 2131366772;
    public static final int validity_period_tv = 2131366801;
    public static final int video = 2131366818;
    public static final int videoContainer = 2131366819;
    public static final int view = 2131366843;
    public static final int view1 = 2131366844;
    public static final int view11 = 2131366846;
    public static final int view2 = 2131366849;
    public static final int viewBg = 2131366858;
    public static final int viewPager = 2131366863;
    public static final int worthTv = 2131367043;
    public static final int wxPayIv = 2131367052;
    public static final int wxPayLayout = 2131367053;
    /**
     * Between wxPayTv at 2131367054 and zentetec_live_sticker_back at 2131367063 lie eight values
     * that no field here uses.
     */
    public static final int wxPayTv = 2131367054;
    /**
     * The zentetec_live_sticker_* IDs keep the prefix exactly as it stands, and any new sibling must
     * use the same prefix to sort into this block. The value 2131367066 is skipped between divider
     * and empty, and 2131367068 between empty and image_indicator. Neither can be assumed free or
     * taken.
     */
    public static final int zentetec_live_sticker_back = 2131367063;
    public static final int zentetec_live_sticker_divider = 2131367064;
    public static final int zentetec_live_sticker_done = 2131367065;
    public static final int zentetec_live_sticker_empty = 2131367067;
    public static final int zentetec_live_sticker_image_indicator = 2131367069;
    public static final int zentetec_live_sticker_image_tab = 2131367070;
    public static final int zentetec_live_sticker_item_image = 2131367071;
    public static final int zentetec_live_sticker_item_root = 2131367072;
    public static final int zentetec_live_sticker_item_text = 2131367073;
    public static final int zentetec_live_sticker_list = 2131367074;
    public static final int zentetec_live_sticker_loading = 2131367075;
    public static final int zentetec_live_sticker_tabs = 2131367076;
    public static final int zentetec_live_sticker_text_done = 2131367077;
    public static final int zentetec_live_sticker_text_indicator = 2131367078;
    public static final int zentetec_live_sticker_text_input = 2131367079;
    public static final int zentetec_live_sticker_text_tab = 2131367080;

    /**
     * As the only constructor is private, no instance can exist outside this class, and every use
     * goes through the static fields.
     */
    private R$id() {}
}
